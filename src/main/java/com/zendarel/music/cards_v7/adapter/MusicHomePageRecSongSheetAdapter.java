/*
 * Shows recommended song-sheet SCBlocks as fixed-width grid items in a RecyclerView. Each bind
 * fills a SongSheetGridItemTwoLayerView renderer with title, image and play count, and sets width
 * and edge padding from pixel values computed once in the constructor. It also routes on click and
 * reports a display event. When a block has no play count, a second request fetches it and writes
 * it back into the block's extra field, which later binds reuse. The count view's tag holds the
 * bound resId, so a late response only updates a view still showing that item.
 */
package com.zendarel.music.cards_v7.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelmezo.mobilemusic.template.data.SCBlock;

import com.zendarel.android.util.DeviceUtils;
import com.zendarel.android.util.ListUtils;
import com.zendarel.baseutil.DisplayUtil;
import com.zendarel.bizz_v2.manager.RouteServiceManager;
import com.zendarel.bizz_v2.uicard.entity.LogEvent;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetParam;
import com.zendarel.gridview.SongSheetGridItemTwoLayerView;
import com.zendarel.music.R;
import com.zendarel.music.cards_v7.entity.MusicHomePagePlayNumsBean;
import com.zendarel.music.cards_v7.loader.MusicPageLoaderV7;
import com.zendarel.music.report.AmberDisplayReportUtils;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.LogUtils;
import com.calsario.robot_statistics.RobotStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicHomePageRecSongSheetAdapter extends RecyclerView.Adapter {

    private List<SCBlock> datas;
    private LayoutInflater mLayoutInflater;
    private Context context;
    /**
     * These pixel sizes are derived once in the constructor from the Context and screen width, and
     * nothing here recomputes them.
     */
    private int itemWidth = 0;
    private int dp9 = 0;
    private int dp14 = 0;
    private int dp19 = 0;

    public MusicHomePageRecSongSheetAdapter(Context context) {
        this(null, context);
    }

    public MusicHomePageRecSongSheetAdapter(List<SCBlock> datas, Context context) {
        this.datas = datas;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        dp9 = DeviceUtils.dip2px(context, 9);
        dp14 = DeviceUtils.dip2px(context, 14);
        dp19 = DeviceUtils.dip2px(context, 19);
        // item宽度为（屏幕宽度-54dp）的三分之一
        itemWidth = (DeviceUtils.getScreenWidth(context) - DisplayUtil.dip2px(54)) / 3;
    }

    public void setDatas(List<SCBlock> data) {
        if (datas == null) {
            datas = new ArrayList<SCBlock>();
        }
        // The list is copied when the caller passes the backing list itself, because otherwise
        // clear would empty the source before addAll. Null entries are kept here, and
        // onBindViewHolder skips them.
        if (data == datas) {
            data = new ArrayList<SCBlock>(data);
        }
        datas.clear();
        datas.addAll(data);
        if (data.isEmpty()) {
        }
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it change what the
     * adapter binds.
     */
    public List<SCBlock> getData() {
        return datas;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ListUtils.isEmpty(datas)) {
            return null;
        }
        View view = mLayoutInflater.inflate(R.layout.item_music_homepage_recsong_sheet, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UEMAgent.addRecyclerViewClick(holder);
        SCBlock scBlock = datas == null ? null : datas.get(position);
        if (scBlock == null || holder == null) {
            return;
        }

        SongSheetGridItemTwoLayerView.Renderer renderer = new SongSheetGridItemTwoLayerView.Renderer();
        //名称、图片与播放数
        renderer.setTitle(TextUtils.isEmpty(scBlock.txt) ? "" : scBlock.txt);
        renderer.setImageUrl(TextUtils.isEmpty(scBlock.img) ? "" : scBlock.img);
        // extra is cast to String, so any other non-null type stored there throws
        // ClassCastException at bind time.
        renderer.setPlayNum(scBlock.extra == null ? "" : (String) scBlock.extra);

        // The lambda reads scBlock.logEvent when clicked, and by then it holds the LogEvent set by
        // report at the end of this bind.
        holder.itemView.setOnClickListener(v -> {
            RouteServiceManager.routeToAllPage((Activity) context, scBlock.action, "", 0, true, false, null);
            AmberDisplayReportUtils.reportPressEvent(scBlock.resId, "mgzq@3000", scBlock.logEvent);
        });
        final ViewHolder vh = (ViewHolder) holder;
        vh.view.binds(renderer);
        ViewGroup.LayoutParams layoutParams = vh.view.getLayoutParams();
        // Every item gets itemWidth, whatever width its layout declares.
        layoutParams.width = itemWidth;
        vh.view.setLayoutParams(layoutParams);
        //齐平处理
        holder.itemView.findViewById(R.id.uikit_gridview_item_sub_title).setVisibility(View.GONE);
        ((ImageView) holder.itemView.findViewById(R.id.uikit_gridview_item_image)).setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = datas.size();
        //前两项左侧dp14
        if (size % 2 == 0) {
            if (position == 0 || position == 1) {
                vh.linearLayout.setPadding(dp14, 0, 0, 0);
            } else if (position == size - 2 || position == size - 1) {
                //末尾项左侧dp9，右侧dp19
                vh.linearLayout.setPadding(dp9, 0, dp19, 0);
            } else {
                vh.linearLayout.setPadding(dp9, 0, 0, 0);
            }
        } else {
            if (position == 0 || position == 1) {
                vh.linearLayout.setPadding(dp14, 0, 0, 0);
            } else if (position == size - 1) {
                vh.linearLayout.setPadding(dp9, 0, dp19, 0);
            } else {
                vh.linearLayout.setPadding(dp9, 0, 0, 0);
            }
        }
        // The tag is set before any request starts, so the callback can compare it with the resId
        // it asked for. Binding the view to another block overwrites it.
        vh.view.mTvListenCount.setTag(R.id.uikit_gridview_item_listen_num, scBlock.resId);
        // Once a fetch succeeds the value is stored in extra, so later binds of the same block
        // skip this request.
        if (scBlock.extra == null || "".equals(scBlock.extra)) {
            loadPlayNums(scBlock, position, vh.view.mTvListenCount);
        }
        RobotStatistics.get().bindDataToView(holder.itemView, scBlock.track);
        // Display is reported on every bind, so a block that is rebound, for instance when
        // scrolled back into view, is reported again.
        report(scBlock, position);
    }

    public void report(SCBlock scBlock, int position) {
        // Each call replaces the previous LogEvent with a fresh one, indexed by the adapter
        // position as a string.
        scBlock.logEvent = new LogEvent();
        scBlock.logEvent.setIndex(String.valueOf(position));
        scBlock.logEvent.setContentId(scBlock.resId);
        scBlock.logEvent.setContentType(scBlock.resType);
        scBlock.logEvent.setContentName(scBlock.txt);
        AmberDisplayReportUtils.reportDisplayEvent(scBlock.resId, "mgzq@3000", scBlock.logEvent);
    }

    // 当卡查询返回的播放数量为空时，则用另外的接口查询一次,如果当前holder已经不在显示区域，则不进行更新
    private void loadPlayNums(SCBlock scBlock, int position, TextView view) {
        if (scBlock == null) {
            if (ListUtils.isEmpty(datas) && position > datas.size()) {
                return;
            }
            scBlock = datas.get(position);
        }
        SCBlock finalScBlock = scBlock;
        // The request sends the block's resId and resType as the id and resourceType parameters.
        // Errors are only logged, and the text stays as bound.
        MusicPageLoaderV7.loadPlayNums(new NetParam() {
            @Override
            public Map<String, String> generateParams() {
                Map<String, String> mParams = new HashMap<>();
                mParams.put("id", finalScBlock.resId);
                mParams.put("resourceType", finalScBlock.resType);
                return mParams;
            }
        }, new SimpleCallBack<MusicHomePagePlayNumsBean>() {
            @Override
            public void onError(ApiException e) {
                LogUtils.d("loadPlayNums onError:" + e.getMessage());
            }

            @Override
            public void onSuccess(MusicHomePagePlayNumsBean bean) {
                LogUtils.d("loadPlayNums onSuccess:" + bean);
                if (bean != null) {
                    // Only the first userOpNums entry is read. A null bean, an empty list or a
                    // missing opNumItem leaves the view unchanged.
                    if (!ListUtils.isEmpty(bean.userOpNums) && bean.userOpNums.get(0) != null && bean.userOpNums.get(0).opNumItem != null) {
                        if (view != null && view.getTag(R.id.uikit_gridview_item_listen_num) != null) {
                            // The text is updated only if the view's tag still equals the resId of
                            // the requested item. A recycled or rebound view keeps its newer content.
                            if (TextUtils.equals((String) view.getTag(R.id.uikit_gridview_item_listen_num), finalScBlock.resId)) {
                                String playNumDesc = bean.userOpNums.get(0).opNumItem.playNumDesc;
                                finalScBlock.extra = playNumDesc;
                                view.setText(playNumDesc);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a holder created for
        // one position at a different position.
        return position;
    }

    /**
     * Holds the grid item view and its wrapping LinearLayout, whose padding onBindViewHolder sets
     * per position.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private SongSheetGridItemTwoLayerView view;
        private LinearLayout linearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.music_home_recsong_item_v7);
            linearLayout = itemView.findViewById(R.id.music_home_recsongs_item_ll_v7);
        }

        public void binds(SongSheetGridItemTwoLayerView.Renderer renderer) {
            view.binds(renderer);
        }
    }
}
