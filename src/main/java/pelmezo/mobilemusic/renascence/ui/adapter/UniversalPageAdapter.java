/*
 * Turns a converted page's groups into grid rows. setData keeps only groups with a known showType.
 * getItemViewType returns that showType so onCreateViewHolder can build the matching view, and
 * onBindViewHolder binds by the view's class. The constructor registers the adapter with
 * ViewHolderFactoryListenerManager, so the converter can get the context from it and hand it the
 * skin resources.
 */
package pelmezo.mobilemusic.renascence.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import pelmezo.mobilemusic.renascence.ui.view.mvc.GroupTwoView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.RingPlayerView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.RowOneView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.RowThreeView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.VideoStateGroupView;
import pelmezo.mobilemusic.scene.view.mvc.SceneGroupTitleOneView;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.listener.ViewHolderFactoryListenerManager;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.bizz_v2.uicard.entity.UIResourcesBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The card view factory of a converted page: each row's showType picks its view (row1 50,
 * row3 1111, video state group 70, video ring 215, scene title 1211, concert carousel 1212) and
 * its span in a 720-unit grid row. Rows whose showType has no view are left out. It is the listener the page
 * converter asks for the context and hands the page's skin resources to.
 */
public class UniversalPageAdapter extends RecyclerView.Adapter<UniversalPageAdapter.CardHolder>
        implements ViewHolderFactoryListenerManager.ViewHolderFactoryListener {

    /**
     * 720 columns let a row's span be given in fine units. For example, 360 is half a row and 240
     * a third.
     */
    public static final int SPAN_COUNT = 720;

    static final int SHOW_TYPE_ROW_ONE = 50;
    static final int SHOW_TYPE_ROW_THREE = 1111;
    static final int SHOW_TYPE_VIDEO_STATE_GROUP = 70;
    static final int SHOW_TYPE_VIDEO_RING = 215;
    static final int SHOW_TYPE_SCENE_GROUP_TITLE = 1211;
    /**
     * The concert carousel has no case of its own in onCreateViewHolder; it reaches the default
     * branch.
     */
    static final int SHOW_TYPE_SCENE_GROUP_TWO = 1212;

    private final Activity mActivity;
    private final List<UIGroup> mGroups = new ArrayList<>();
    private List<UIResourcesBean> mResourceList;

    public UniversalPageAdapter(Activity activity) {
        mActivity = activity;
        // Registered before any data arrives, so the converter run in the activity's onSuccess
        // already reaches this adapter.
        ViewHolderFactoryListenerManager.getInstance().setListener(this);
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public void setResourceList(List<UIResourcesBean> resourceList) {
        mResourceList = resourceList;
    }

    public void setData(List<UIGroup> groups) {
        // Clears first, then adds only non-null groups with a known showType, so a null list
        // empties the page. For example, showTypes 50, 99 and 215 keep two rows.
        mGroups.clear();
        if (groups != null) {
            for (UIGroup group : groups) {
                if (group != null && isKnownShowType(group.getShowType())) {
                    mGroups.add(group);
                }
            }
        }
        // The whole list is redrawn because rows can be removed, added or reordered at once.
        notifyDataSetChanged();
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int span = mGroups.get(position).getSpanSize();
                // Spans outside 1 to 720 fall back to a full row. For example, 0, -5 and 900
                // become 720, while 240 stays 240.
                return span > 0 && span <= SPAN_COUNT ? span : SPAN_COUNT;
            }
        };
    }

    /**
     * Shared with setData so every stored group has a view in onCreateViewHolder.
     */
    static boolean isKnownShowType(int showType) {
        switch (showType) {
            case SHOW_TYPE_ROW_ONE:
            case SHOW_TYPE_ROW_THREE:
            case SHOW_TYPE_VIDEO_STATE_GROUP:
            case SHOW_TYPE_VIDEO_RING:
            case SHOW_TYPE_SCENE_GROUP_TITLE:
            case SHOW_TYPE_SCENE_GROUP_TWO:
                return true;
            default:
                return false;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the raw showType, so views are recycled only among rows with the same
        // showType.
        return mGroups.get(position).getShowType();
    }

    @Override
    public int getItemCount() {
        return mGroups.size();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case SHOW_TYPE_ROW_ONE:
                view = new RowOneView(mActivity);
                break;
            case SHOW_TYPE_ROW_THREE:
                view = new RowThreeView(mActivity);
                break;
            case SHOW_TYPE_VIDEO_STATE_GROUP:
                view = new VideoStateGroupView(mActivity, null, mActivity);
                break;
            case SHOW_TYPE_VIDEO_RING:
                view = new RingPlayerView(mActivity);
                break;
            case SHOW_TYPE_SCENE_GROUP_TITLE:
                view = new SceneGroupTitleOneView(mActivity);
                break;
            default:
                // After setData's filter, only showType 1212 reaches this branch. Its view is
                // built with the screen width.
                view = new GroupTwoView(mActivity, mActivity,
                        DisplayUtil.getScreenWidth(mActivity.getResources()));
                break;
        }
        // Full width and wrapped height; the grid then sets the width to fit the row's span.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        UIGroup group = mGroups.get(position);
        View view = holder.itemView;
        // Binding goes by view class, not by showType. The row and group views get the group
        // twice, while the scene title gets only its UICard.
        if (view instanceof RowOneView) {
            ((RowOneView) view).bindData(group, group);
        } else if (view instanceof RowThreeView) {
            ((RowThreeView) view).bindData(group, group);
        } else if (view instanceof VideoStateGroupView) {
            ((VideoStateGroupView) view).bindData(group);
        } else if (view instanceof RingPlayerView) {
            ((RingPlayerView) view).bindData(group);
        } else if (view instanceof SceneGroupTitleOneView) {
            ((SceneGroupTitleOneView) view).bindData(group.getUICard());
        } else if (view instanceof GroupTwoView) {
            ((GroupTwoView) view).bindData(group, group);
        }
    }

    /**
     * A bare holder; binding goes straight to itemView.
     */
    static class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(View itemView) {
            super(itemView);
        }
    }
}
