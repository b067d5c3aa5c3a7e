/*
 * Drives the full-screen player page. onViewCreated applies the skin, binds views, sets margins
 * for the status and navigation bars, and puts a top and a bottom fragment into the layout in one
 * transaction. It also loads a blurred background from the current song's album art and hides the
 * share button in radio-station mode. onDestroyView releases the RxBus registration and removes
 * both fragments, so it depends on onViewCreated having set mActivity and the fragment fields.
 * Back and share clicks arrive through onViewClicked.
 */
package com.zendarel.music.fullplayer.migu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.bizz_v2.uicard.entity.LogEvent;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.imgloader.glidewrapper.MiguBlurTransformation;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.report.BizAnalyticsReportUtils;
import com.zendarel.music.report.ShareReportUtils;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.utils.NavigationBarUtil;
import com.zendarel.mvp.view.AppDelegate;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.skin.SkinManager;
import com.zendarel.utils.LogUtils;

public class MGPlayerDelegate extends AppDelegate {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.migu_full_player_content)
    RelativeLayout content_rl;

    private ImageView full_player_bg;

    /**
     * Created only when a FragmentManager is available; onDestroyView later passes both of them to
     * remove.
     */
    private BottomFragmentNew mBottomFragment;
    private TopFragmentNew mTopFragment;
    private AppCompatActivity mActivity;

    @Override
    public int getRootLayoutId() {
        return R.layout.migu_player_fragment;
    }

    /**
     * Needs mRootView inflated. ButterKnife.bind must come before the margin helpers because it
     * fills content_rl, which they adjust.
     */
    public void onViewCreated() {
        SkinManager.getInstance().applySkin(mRootView, true);
        mActivity = (AppCompatActivity) getActivity();
        RxBus.getInstance().init(this);
        ButterKnife.bind(this, mRootView);
        ScreenUtil.setTitleMarginStatusHeight(mActivity, content_rl);
        NavigationBarUtil.setViewMarginNavigationHeight(mActivity, content_rl, 0);
        // Both fragments go in one transaction, so they attach together. commit only schedules the
        // transaction, so they are not yet added when this method returns.
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            mTopFragment = new TopFragmentNew();
            ft.replace(R.id.layout_head, mTopFragment);
            mBottomFragment = new BottomFragmentNew();
            ft.replace(R.id.layout_bottom, mBottomFragment);
            ft.commit();
        }

        //设置背景
        full_player_bg = mRootView.findViewById(R.id.migu_full_player_bg);
        setBackgroundImage();
        // In radio-station mode the share button is hidden, so the share branch of onViewClicked
        // cannot be reached from it.
        if (MusicUtil.isRadioStation()) {
            ivShare.setVisibility(View.GONE);
        }
    }

    /**
     * RxBus is released first, so that happens even when the activity is already gone. In that
     * case the fragment removal is skipped. commitAllowingStateLoss is used because this can run
     * after the activity has saved its state.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onDestroyView() {
        RxBus.getInstance().destroy(this);
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(mTopFragment).remove(mBottomFragment).commitAllowingStateLoss();
    }


    /**
     * Both ids are bound to this one method, which tells them apart by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                BinderManager.getInstance().postMiniData("back");
                getActivity().finish();
                break;
            case R.id.iv_share:
                BinderManager.getInstance().postMiniData("share");
                // Reporting happens only when a song is in use. With no song, the share click
                // still posts its marker and shows the toast.
                Song useSong = PlayerController.getUseSong();
                if (useSong != null) {
                    LogEvent logEvent = new LogEvent();
                    logEvent.setContentId(useSong.getContentId());
                    logEvent.setContentName(useSong.getSongName());
                    logEvent.setContentType(useSong.getResourceType());
                    logEvent.setSongId(useSong.getSongId());
                    BizAnalyticsReportUtils.shareReportPressEvent(com.zendarel.music.fullplayer.main.FullPlayerActivity.class.toString(), logEvent);
                    ShareReportUtils.shareReport(useSong.getSongId());
                }
                // This toast is shown on every share click, whether or not a song was reported.
                MiguToast.showCustomToast(mActivity, "此歌曲资源暂不支持分享");
                break;
        }
    }


    /**
     * Chooses one of three loads. With album art and no current drawable, the pure default is the
     * placeholder. With album art and an existing drawable, that drawable is the placeholder, so
     * the old background stays until the new one fades in. Without album art, the default cover is
     * blurred. With no current song, nothing is loaded.
     */
    private void setBackgroundImage() {
        LogUtils.d("musicplay setBackgroundImage");
        // Returns early when the activity is not alive, so no image load starts against a finished
        // activity.
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        com.zendarel.music.aidl.Song song = BinderManager.getInstance().getCurSong();
        if (song != null) {
            String path = song.getAlbumArt();
            if (!TextUtils.isEmpty(path)) {
                Drawable drawable = full_player_bg.getDrawable();
                if (drawable == null) {
                    MiguImgLoader.with(mActivity).load(path)
                            .placeholder(R.drawable.default_pure_bg)
                            .error(R.drawable.default_pure_bg)
                            .transform(new MiguBlurTransformation(mActivity, Bitmap.Config.RGB_565, 15, 16))
                            .crossFadeNoSupportGif(500)
                            .into(full_player_bg);
                } else {
                    LogUtils.d("musicplay setBackgroundImage drawable");
                    MiguImgLoader.with(mActivity).load(path)
                            .placeholder(drawable)
                            .error(R.drawable.default_pure_bg)
                            .transform(new MiguBlurTransformation(mActivity, Bitmap.Config.RGB_565, 15, 16))
                            .crossFadeNoSupportGif(500)
                            .into(full_player_bg);
                }
            } else {
                MiguImgLoader.with(mActivity).load(R.drawable.default_player_cover)
                        .error(R.drawable.default_player_cover)
                        .transform(new MiguBlurTransformation(mActivity, Bitmap.Config.RGB_565, 15, 16))
                        .crossFadeNoSupportGif(500)
                        .into(full_player_bg);
            }
        }
        // Runs whenever the UI is alive, including when there is no song. It sets the view's
        // background layer, not its image, to the pure default.
        full_player_bg.setBackgroundResource(R.drawable.default_pure_bg);
    }


    /**
     * Reapplies the navigation-bar margin to content_rl; MGPlayerFragment calls it on resume and
     * whenever it becomes visible.
     */
    public void hideChanged() {
        NavigationBarUtil.setViewMarginNavigationHeight(getActivity(), content_rl, 0);
    }
}
