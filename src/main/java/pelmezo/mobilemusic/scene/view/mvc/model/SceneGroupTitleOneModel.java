/*
 * Controller for the group title card: it fills the title bar from a UICard and handles taps on
 * it. bindData renders the title, subtitle, right icon and skin colours, and stores the card's
 * action URL as the view's tag. onItemClick reads that tag back, so a tap works only after a bind.
 * A bus-driven skin change sets a flag and asks the RecyclerView to rebind this item, forcing the
 * next bindData to redraw the title. Taps either open a concert detail fragment or route through
 * RoutePageLauncher, depending on the URL.
 */
package pelmezo.mobilemusic.scene.view.mvc.model;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import pelmezo.mobilemusic.action.RoutePageLauncher;
import pelmezo.mobilemusic.scene.view.mvc.SceneGroupTitleOneView;
import pelmezo.mobilemusic.scene.view.mvc.controller.SceneGroupTitleOneModelController;
import pelmezo.mobilemusic.util.ConcertUtil;

import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.util.HtmlTextUtils;
import com.zendarel.lib_card_ui.R;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

import java.util.Map;

import skin.support.widget.SkinCompatTextView;
import skin.support.widget.e;

/**
 * @desc 标题分组模型
 */

public class SceneGroupTitleOneModel implements SceneGroupTitleOneModelController<UICard> {

    private SceneGroupTitleOneView mView;

    private AppCompatActivity activity;
    /**
     * Set by onChangeSkin and cleared once bindData redraws the title, so an unchanged title is
     * still repainted after a skin change.
     */
    private boolean needChangeSkin;

    public SceneGroupTitleOneModel(SceneGroupTitleOneView view, AppCompatActivity activity) {
        mView = view;
        this.activity = activity;
    }

    /**
     * Runs on the main thread for bus code 1610612772. Notifying the adapter makes the
     * RecyclerView call bindData again for this position, where the flag forces the title redraw.
     */
    @Subscribe(code = 1610612772L, thread = EventThread.MAIN_THREAD)
    public void onChangeSkin(String message) {
        ViewParent parent = mView.getParent();
        if(parent instanceof RecyclerView){
            RecyclerView recyclerView = (RecyclerView) parent;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            int pos = recyclerView.getChildAdapterPosition(mView);
            adapter.notifyItemChanged(pos);
        }
        needChangeSkin = true;
    }

    @Override
    public void bindData(UICard uiCard) {
        // Without a view or card there is nothing to fill, so the flag stays set until a real
        // bind.
        if (mView == null || uiCard == null) return;
        if (!TextUtils.isEmpty(uiCard.getTitle())) {
            // The title bar's tag caches the last rendered title. Binding "Hot" twice skips the
            // second HTML render unless a skin change set the flag in between.
            if(!TextUtils.equals(uiCard.getTitle(), (String) mView.mTitlebar.getTag()) || needChangeSkin==true) {
                HtmlTextUtils.setHtmlText(mView.mTitlebar.mTitleName, uiCard.getTitle());
                mView.mTitlebar.setTag(uiCard.getTitle());
                needChangeSkin = false;
            }
        }
        // The right arrow is shown only when the card has an action URL to open on tap.
        if (mView.mTitlebar.mRightIcon != null) {
            if (!TextUtils.isEmpty(uiCard.getActionUrl())) {
                mView.mTitlebar.setRightIconVisibility(true);
            } else {
                mView.mTitlebar.setRightIconVisibility(false);
            }
        }
        // A subtitle shows the custom layout with that text; an empty one hides the layout
        // entirely.
        if (!TextUtils.isEmpty(uiCard.getSubTitle())) {
            mView.mTitlebar.getCustomLayout().setVisibility(View.VISIBLE);
            mView.mTitlebarMore.setText(uiCard.getSubTitle());
        } else {
            mView.mTitlebar.getCustomLayout().setVisibility(View.GONE);
        }
        // Colour resource IDs are set only when the text views support skinning, so they follow
        // later skin switches.
        if (mView.mTitlebar.mTitleName instanceof SkinCompatTextView) {
            ((SkinCompatTextView) mView.mTitlebar.mTitleName).setTextColorResId(R.color.skin_MGTitleColor);
        }
        if (mView.mTitlebarMore instanceof SkinCompatTextView) {
            ((SkinCompatTextView) mView.mTitlebarMore).setTextColorResId(R.color.skin_MGSubTitleColor);
        }
        new e(mView.mTitlebar.mRightIcon).a(R.color.skin_MGSubTitleColor);
        // The action URL stored here is the only input onItemClick uses; a null or empty URL makes
        // taps do nothing.
        mView.setTag(uiCard.getActionUrl());
    }

    @Override
    public void onItemClick() {
        if(mView == null) return;
        String uri = (String) mView.getTag();
        if(TextUtils.isEmpty(uri)){
            return;
        }
        // For popover URLs, the target comes from the "url" query parameter. If the query has no
        // string "url" value, nothing opens.
        if(uri.contains("inpage-concert-popover")){
            Bundle bundle = new Bundle();
            Map<String, String> uriFrame = com.zendarel.router.utils.TextUtils.splitQueryParameters(Uri.parse(uri));
            if (uriFrame == null) return;
            Object value = uriFrame.get("url");
            if (value != null && value instanceof String) {
                try {
                    bundle.putString("url", (String) value);
                    Fragment fragment = ConcertUtil.createConcertDetailMoreFragment(mView.getContext(), bundle);
                    FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.from_bottom, R.anim.from_top);
                    // The fragment is added on top of the container with slide animations.
                    // commitAllowingStateLoss avoids an exception when the activity has already
                    // saved its state, and other failures are only printed.
                    fragmentTransaction.add(ConcertUtil.getMoreFragmentReplaceId(mView.getContext()), fragment).commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else {
            Bundle bundle = new Bundle();
            // Passes the on-screen title so the destination page can show it.
            bundle.putString("textName", mView.mTitlebar.mTitleName.getText().toString());
            // The two branches differ only in the fifth argument: false for the video list and
            // knowledge pages, true for every other URL.
            if (uri.contains("video-crbt-list") || uri.contains("video-crbt-knowledge")) {//视频彩铃列表页和铃音百科
                RoutePageLauncher.routeToAllPageLoading(activity, uri, "", 0, false, false, bundle);
            } else {
                RoutePageLauncher.routeToAllPageLoading(activity, uri, "", 0, true, false, bundle);
            }
        }
    }
}
