/*
 * Shows a list of SCBlock entries as radio cards in a RecyclerView. setDatas or the constructor
 * fills the backing list. Each bind writes three text fields, loads the block's image through
 * MiguImgLoader with a placeholder color, and makes the card row route to the block's
 * actionImageUrl. The Context given to the constructor is used for inflating and image loading,
 * and it is cast to Activity for routing.
 */
package com.zendarel.music.cards_v7.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelmezo.mobilemusic.template.data.SCBlock;

import com.zendarel.bizz_v2.manager.RouteServiceManager;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class MusicHomePageRadioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. The two-argument constructor stores the given list as it is, so this can stay
     * null until setDatas creates one.
     */
    private List<SCBlock> datas;
    private LayoutInflater mLayoutInflater;
    private Context context;

    public void setDatas(List<SCBlock> data) {
        if (datas == null) {
            datas = new ArrayList<SCBlock>();
        }
        // When the caller passes the backing list itself, it is copied first, because the clear
        // below would otherwise empty the source before it is read.
        if (data == datas) {
            data = new ArrayList<SCBlock>(data);
        }
        datas.clear();
        if (data.isEmpty()) {
            return;
        }
        // Null entries are dropped, so the adapter can hold fewer items than the input. For input
        // [a, null, b] it holds [a, b] and reports 2 items.
        for (int i = 0; i < data.size(); i++) {
            SCBlock scBlock = data.get(i);
            if (scBlock != null) {
                datas.add(scBlock);
            }
        }
    }

    public MusicHomePageRadioAdapter(Context context) {
        this(null, context);
    }

    public MusicHomePageRadioAdapter(List<SCBlock> datas, Context context) {
        this.datas = datas;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ListUtils.isEmpty(datas)) {
            return null;
        }
        View view = mLayoutInflater.inflate(R.layout.radio_station_star_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is handed to UEMAgent before the null check, so it is registered even when
        // the position has no block.
        UEMAgent.addRecyclerViewClick(holder);
        SCBlock scBlock = datas == null ? null : datas.get(position);
        // A null block leaves the holder showing whatever it was last bound to.
        if (scBlock == null) {
            return;
        }
        final ViewHolder vh = (ViewHolder) holder;
        //名称、标题与描述内容
        vh.mTitleTv.setText(scBlock.txt);
        vh.mNameTv.setText(scBlock.txt2);
        vh.mDescTv.setText(scBlock.txt3);
        MiguImgLoader
                .with(context)
                .load(scBlock.img)
                .placeholder(R.color.skin_MGImgPlaceHolderColor)
                .into(vh.mImageIv);

        vh.mRadioLl.setOnClickListener(v -> {
            // The cast requires the constructor's Context to be an Activity, and a click with any
            // other Context throws ClassCastException. The action comes from the block captured at
            // bind time.
            RouteServiceManager.routeToAllPage((Activity) context, scBlock.actionImageUrl, "", 0, true, false, null);
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Looks up the card's child views once per inflated layout. Binding uses only the image, the
     * three text views and the row layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageIv;
        private TextView mTitleTv;
        private TextView mNameTv;
        private ConstraintLayout mImageRl;
        private ImageView mDescIv;
        private TextView mDescTv;
        private RelativeLayout mDescRl;
        private CardView mCardView;
        private LinearLayout mRadioLl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageIv = itemView.findViewById(R.id.iv_imge);
            mTitleTv = itemView.findViewById(R.id.tv_title);
            mNameTv = itemView.findViewById(R.id.tv_name);
            mImageRl = itemView.findViewById(R.id.rl_image);
            mDescIv = itemView.findViewById(R.id.iv_desc);
            mDescTv = itemView.findViewById(R.id.tv_desc);
            mDescRl = itemView.findViewById(R.id.rl_desc);
            mCardView = itemView.findViewById(R.id.cv_desc);
            mRadioLl = itemView.findViewById(R.id.radio_ll);
        }
    }
}
