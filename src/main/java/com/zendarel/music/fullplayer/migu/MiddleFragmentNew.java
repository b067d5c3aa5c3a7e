/*
 * Drives the middle area of the full-screen player: a square album cover with a background and
 * shadow, the singer name, a tone-quality icon, and a short lyric strip, or a description panel
 * instead of lyrics when a radio station is playing. setViewHeight sizes the cover from the height
 * left above the lyrics and then loads the current song's cover, singer, lyrics and quality icon.
 * A play-status listener reacts to song changes: a manual change runs a cover swap animation, any
 * other change updates the covers directly. RxBus subscriptions refresh lyrics, quality and text
 * size, and taps post MiddleChangeEvent to switch the middle view.
 */
package com.zendarel.music.fullplayer.migu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelmezo.mobilemusic.action.RoutePageLauncher;
import pelmezo.mobilemusic.util.Constant;
import pelmezo.mobilemusic.util.DeviceUtils;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSharedPreferences;
import com.zendarel.bizz_v2.dialog.MiguDialogUtil;
import com.zendarel.bizz_v2.flow.FlowManager;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.request.GetRequest;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;
import com.zendarel.music.R2;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.base.BaseFragment;
import com.zendarel.music.bean.SingerBean;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.dialog.LogoGuideDialog;
import com.zendarel.music.dialog.SelectSingerDialog;
import com.zendarel.music.fullplayer.util.LrcProgressUtils;
import com.zendarel.music.fullplayer.view.lrc.NormalLyricView;
import com.zendarel.music.lyrics.LrcManager;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.player.PlayerMgr;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.music.utils.LyricUtils;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.utils.NavigationBarUtil;
import com.zendarel.music.utils.ScreenUtils;
import com.zendarel.music.view.MarqueeTextView;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.utils.LogUtils;
import com.zendarel.widget.roundcorner.RoundCornerImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View references are bound from the layout and may be null once the view is torn down, which is
 * why callbacks that can arrive late check them before use.
 */
public class MiddleFragmentNew extends BaseFragment {
    @BindView(R2.id.ll_top)
    LinearLayout llTop;
    @BindView(R2.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R2.id.iv_cover_above)
    RoundCornerImageView ivCoverAbove;
    @BindView(R2.id.iv_cover_below)
    RoundCornerImageView ivCoverBelow;
    @BindView(R2.id.iv_shadow)
    RoundCornerImageView ivShadow;
    @BindView(R2.id.iv_background)
    ImageView ivBackground;
    @BindView(R2.id.tv_singer)
    MarqueeTextView tvSinger;
    @BindView(R2.id.iv_tone_quality)
    ImageView ivToneQuality;
    @BindView(R2.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R2.id.full_player_cover_lrcview)
    NormalLyricView lrcView;
    @BindView(R2.id.rl_middle)
    RelativeLayout rlMiddle;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    /**
     * Description panel shown in place of the lyric view while a radio station plays; initViews
     * swaps the visibility of the two.
     */
    @BindView(2131427762)
    View mViewDetails;
    private PopupWindow mTonePopWindow;
    /**
     * Time of the last click that isFastDoubleClick accepted; rejected clicks leave it unchanged.
     */
    private long lastClickTime;
    /**
     * Last known height of the middle area, zero until either the layout listener or setViewHeight
     * supplies one.
     */
    private int measuredHeight;
    /**
     * True while the fragment is paused or hidden; the song-change animation is skipped then and
     * setCover loads the lower cover image directly.
     */
    private boolean isFragmentHidden = false;
    /**
     * Whether the current song had a non-empty album art URL when setCover last ran; the end of
     * the swap animation reads it to choose which image views to reload.
     */
    private boolean hasCoverImg;
    /**
     * Main-looper handler for the delayed start of the upper cover animation; its pending
     * callbacks are dropped on every song change and in onDestroyView.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    public static final int CHANGE_SONG_ANIMATION = 820;
    private boolean isCurrentPage = true;
    /**
     * Starts from PlayerMgr.middleState being 1 and afterwards follows MiddleChangeEvent, where
     * only type 2 sets it.
     */
    private boolean isCover = (1 == PlayerMgr.middleState);
    /**
     * Static flag read when the song changes to decide whether to animate; setCover clears it at
     * its end, so it covers one song change at most.
     */
    public static boolean isManualChangSong = false;
    /**
     * While true, onViewClicked ignores every tap.
     */
    private boolean isLeftRightAnimation = false;
    /**
     * Set once setViewHeight has applied a height to bound views; initViews reapplies a stored
     * height only while it is still false.
     */
    private boolean isUpdateHeight = false;

    private Dialog loadingDialog; //加载dialog

    /**
     * Treats a click as a repeat when it comes 1 to 999 ms after the last accepted one. Example:
     * accepted at 0 ms, a click at 600 ms returns true and is not recorded, so one at 1100 ms
     * gives 1100 and is accepted. A zero or negative difference is never a repeat.
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 流量标志：已订购套餐且剩余流量大于0
     */
    private boolean mIsShowFlowFlag = false;

    @Override
    protected int getLayoutId() {
        return R.layout.migu_fragment_middle_new;
    }

    @Override
    protected void beforeInit() {
        // Paired with RxBus destroy in onDestroyView, so the @Subscribe handlers below live as
        // long as the view.
        RxBus.getInstance().init(this);
    }

    @Override
    protected void initViews() {
        initFlowFlag();
        // Runs on every layout pass, but comparing with measuredHeight limits setLrc to passes
        // where the middle area's height really changed; the null check covers passes after the
        // views are gone.
        rlMiddle.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
          if(rlMiddle == null){
              return;
          }
            int height = rlMiddle.getMeasuredHeight();
            if (measuredHeight != height) {
                setLrc();
                measuredHeight = height;
            }
        });
        // setViewHeight may have been called before the views were bound, storing the height and
        // returning early; this applies that stored height now.
        if(isUpdateHeight == false && measuredHeight != 0){
            setViewHeight(measuredHeight);
        }
        // Fetches the current song asynchronously, caches it in BinderManager, and shows either
        // the radio description (album name) or the lyric view.
        BinderManager.getInstance().getCurrentSong(
                song -> {
                    BinderManager.getInstance().setCurSong(song);
                    if(MusicUtil.isRadioStation()){
                        mTvDesc.setText(song.getAlbumName());
                        if(mViewDetails != null){
                            mViewDetails.setVisibility(View.VISIBLE);
                        }
                        if(lrcView != null){
                            lrcView.setVisibility(View.GONE);
                        }
                    }else {
                        if(mViewDetails != null){
                            mViewDetails.setVisibility(View.GONE);
                        }
                        if(lrcView != null){
                            lrcView.setVisibility(View.VISIBLE);
                        }
                    }
                }
        );
    }

    /**
     * Sizes the cover square from the height left for it. noLyricHeight is the given height minus
     * the natural height of the top row and the minimum height of one 16dp lyric line; the cover
     * gets that minus 20dp. When that room, less any navigation bar, exceeds 75% of the screen
     * width, the cover is capped at 75% and the background at 67%; otherwise both follow the
     * available height. Ends by reloading all song info.
     */
    public void setViewHeight(int height){
        measuredHeight = height;
        // The height is stored before this check so that initViews can apply it once the views
        // exist.
        if(rlTop == null){
            return;
        }
        isUpdateHeight = true;
        // UNSPECIFIED specs let rlTop report its own content height, not one limited by its
        // parent.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rlTop.measure(w, h);
        int tempHeight = rlTop.getMeasuredHeight();
        int widthScreen = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());

        int noLyricHeight = height - tempHeight - NormalLyricView.getMinHeightLastOneLine(BaseApplication.getApplication(), Utils.dp2px(BaseApplication.getApplication(),16));

        int coverMaxWidth = noLyricHeight - Utils.dp2px(BaseApplication.getApplication(), 20);

        int navigationBarHeight = 0;
        // The navigation bar height is only taken off in the comparison below; the fallback branch
        // subtracts it only when gesture navigation is on.
        if(ScreenUtils.deviceHasNavigationBar()){
            navigationBarHeight = NavigationBarUtil.getNavigationBarHeight(BaseApplication.getApplication());
        }

        int coverWidth, shadowWidth, imgLeftFix;

        // Wide branch example: screen width 1080 gives cover 810, background 723 and a 55dp top
        // margin, chosen only if coverMaxWidth minus the bar height is above 810.
        if (coverMaxWidth - navigationBarHeight > widthScreen * COVER_WIDTH) {
            coverWidth = (int) (widthScreen * COVER_WIDTH);
            shadowWidth = (int) (widthScreen * SHADOW_WIDTH);
            imgLeftFix = Utils.dp2px(BaseApplication.getApplication(), 55);
        } else {
			// 计算cover的宽高，采用cover最大值，保证高度跟歌词部分不重叠即可
            coverWidth = noLyricHeight - Utils.dp2px(BaseApplication.getApplication(), 20) -
                    (ScreenUtils.navigationGestureEnabled(BaseApplication.getApplication()) ? NavigationBarUtil.getNavigationBarHeight(BaseApplication.getApplication()) : 0);

            // Height-driven branch example: noLyricHeight 700 px at 3x density (20dp = 60 px), no
            // gesture nav, gives cover 640, background (int)(640 * 0.9) = 576 and a margin of
            // (int)(640 * 0.2) = 128.
            shadowWidth =
                    (int) ((noLyricHeight - Utils.dp2px(BaseApplication.getApplication(), 20) -
                            (ScreenUtils.navigationGestureEnabled(BaseApplication.getApplication()) ? NavigationBarUtil.getNavigationBarHeight(BaseApplication.getApplication()) : 0)) * 0.9);
            imgLeftFix = (int) (coverWidth * 0.2);
        }

        bgWidth = coverWidth;

        // The cover is a square coverWidth wide with a 10dp top margin; the cast requires rlCover
        // to sit in a RelativeLayout.
        ViewGroup.LayoutParams params = rlCover.getLayoutParams();
        params.width = coverWidth;
        params.height = params.width;
        ((RelativeLayout.LayoutParams) params).topMargin = Utils.dp2px(BaseApplication.getApplication(), 10);
        rlCover.setLayoutParams(params);
        rlCover.setVisibility(View.VISIBLE);
        ivBackground.setVisibility(View.VISIBLE);
        ivShadow.setVisibility(View.VISIBLE);

        // These params size ivBackground, not ivShadow; its top margin is imgLeftFix.
        ViewGroup.LayoutParams shadowParams = ivBackground.getLayoutParams();
        shadowParams.width = shadowWidth;
        shadowParams.height = shadowParams.width;
        ((RelativeLayout.LayoutParams) shadowParams).topMargin = imgLeftFix;
        ivBackground.setLayoutParams(shadowParams);

        // Placeholder resource used by the cover loads that follow.
        defaultImg = R.drawable.musicplayer_album_default_img;
        // initLrc has to run before setLrc so the lyric view is styled and synced to the play time
        // before lines are set on it.
        BinderManager.getInstance().getCurrentSong(
                song -> {
                    BinderManager.getInstance().setCurSong(song);
                    setCover();
                    initLrc();
                    setSinger();
                    setLrc();
                    setQualityImg();
                }
        );
    }

    /**
     * Styles the lyric view for a compact strip: lines up to 4/5 of screen width (864 px on a 1080
     * px screen), three visible lines, no timeline or touch, and edge fading. The highlighted and
     * dim lines share one color, so only neighbouring lines stand out. Ends by jumping to the
     * current play time.
     */
    private void initLrc(){
        lrcView.setMaxLineLenth(4 * DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources()) / 5);
        changeLrcTextSzie(1.0f);
        int highLineColor = getActivity().getResources().getColor(R.color.transparent_45f);
        int highLineShadowColor = getActivity().getResources().getColor(R.color.transparent_45f);
        int nearLineColor = getActivity().getResources().getColor(R.color.transparent_70f);
        int dimColor = getActivity().getResources().getColor(R.color.transparent_45f);
        lrcView.setTextColor(highLineColor, nearLineColor, dimColor, highLineShadowColor);
        lrcView.setMaxShowCount(3);
        lrcView.forbidTimeLine(true);
        lrcView.forbidTouch(true);
        lrcView.setOpenShader(true);
        //渐变比例
        float[] shaderProportion = {0.00f, 0.1f, 0.9f, 1.00f};
        // Fades the top and bottom 10% of the strip while the middle 80% stays solid.
        lrcView.setShaderProportion(shaderProportion);
        lrcView.setFixY(0, "self_adapt");
        lrcView.setTime(PlayerController.getPlayTime(), true);
    }

    /**
     * Fractions of screen width used by setViewHeight when the available height allows a
     * width-limited cover.
     */
    private static final double COVER_WIDTH = 0.75;
    private static final double SHADOW_WIDTH = 0.67;
    /**
     * Cover width computed by the last setViewHeight call.
     */
    private int bgWidth;
    /**
     * Placeholder drawable for cover loads, set in setViewHeight.
     */
    private int defaultImg;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isFragmentHidden = hidden;
        // When shown again the lyrics jump straight to the current play time instead of waiting
        // for the next position update.
        if (!hidden && lrcView != null) {
            lrcView.setTime(PlayerController.getPlayTime(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the hidden flag on every resume, whatever onHiddenChanged last reported.
        isFragmentHidden = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFragmentHidden = true;
    }

    /**
     * The listener must be assigned before super.registerPlayStatusListener, which works with
     * mPlayStatusListener.
     */
    @Override
    protected void registerPlayStatusListener() {
        mPlayStatusListener = new DefaultPlayStatusListener() {
            @Override
            public void onSongChanged(com.zendarel.music.entity.Song oldSong, com.zendarel.music.entity.Song newSong) {
                // Song changes that arrive after the activity is gone are ignored.
                if(!Utils.isUIAlive(mActivity)){
                    return;
                }
                if (mHandler != null) {
                    // Drops any pending delayed upper-cover start from an earlier animation so it
                    // can't fire during the new change.
                    mHandler.removeCallbacksAndMessages(null);
                }
                // Read before setCover because setCover resets isManualChangSong to false.
                boolean manualChange = isManualChangSong;
                setCover();
                if (manualChange) {
                    setAnimation();
                } else {
                    // Without an animation the same event setAnimation posts at its end is posted
                    // right away.
                    RxBus.getInstance().post(1073741967L, "");
                }
                setSinger();
            }

            @Override
            public void onPlayPrepared(int time, int duration) {
                if(!Utils.isUIAlive(mActivity)){
                    return;
                }
                setQualityImg();
            }

            @Override
            public void onPlayStatus(boolean playStatus) {

            }

            @Override
            public void onPositionChanged(int position, int percent, int duration, String info) {
                // Position updates move the lyric highlight; unlike the other callbacks this one
                // has no activity check.
                LrcProgressUtils.refreshLrcProgress(lrcView, position, false);
            }
        };
        super.registerPlayStatusListener();
    }

    @Override
    public void onDestroyView() {
        // Dismisses the quality dialog if showing, unsubscribes from RxBus, and removes delayed
        // callbacks so none touch views after they are gone.
        super.onDestroyView();
        if(mQualityDialog != null && mQualityDialog.isShowing()){
            mQualityDialog.dismiss();
        }
        RxBus.getInstance().destroy(this);

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * A null event is ignored; type 2 sets isCover and any other type clears it.
     */
    @Subscribe
    public void onMiddleChanged(MiddleChangeEvent event) {
        if (event == null) {
            return;
        }
        isCover = 2 == event.getType();
    }

    /**
     * Shows the cached song's artist, or the localized unknown-singer text when the name is null,
     * empty or the literal "<unknown>"; in the last case the cached song object itself is
     * rewritten. onViewClicked compares the shown text with that same string to detect an unknown
     * singer.
     */
    private void setSinger() {
        Song curSong = BinderManager.getInstance().getCurSong();
        if (curSong == null) {
            return;
        }
        if ("<unknown>".equals(curSong.getArtistName())) {
            curSong.setArtistName(BaseApplication.getApplication().getResources().getString(R.string.nuknown_singer));
        }
        String singerName = "";
        if (curSong.getArtistName() != null && !"".equals(curSong.getArtistName())) {
            singerName += curSong.getArtistName();
        } else {
            singerName += getResources().getString(R.string.nuknown_singer);
        }
        tvSinger.setText(singerName);
    }

    /**
     * Swaps covers after a manual song change. setCover has already put the new image on the upper
     * view while the lower view still holds the old one. The lower view is shown and scales out,
     * the upper view is hidden and scales in 120 ms later, and background and shadow fade out then
     * in. When the upper animation ends, lyrics are refreshed and both views get the new cover.
     */
    private void setAnimation() {
        LogUtils.d("musicplay setAnimation");
        // While hidden no animation runs; only the end event is posted so listeners still get it.
        if(isFragmentHidden){
            RxBus.getInstance().post(1073741967L, "");
            return;
        }
        //底部显示新图
        ivCoverBelow.setVisibility(View.VISIBLE);
        //顶部专辑隐藏
        ivCoverAbove.setVisibility(View.GONE);

        // The fade only runs when setViewHeight has made the background visible.
        if (ivBackground.getVisibility() == View.VISIBLE) {
            Animation alphaAnimationHide = AnimationUtils.loadAnimation(BaseApplication.getApplication(), R.anim.alpha_change_song_hide);
            final Animation alphaAnimationShow = AnimationUtils.loadAnimation(BaseApplication.getApplication(), R.anim.alpha_change_song_show);
            ivBackground.setAnimation(alphaAnimationHide);
            ivShadow.setAnimation(alphaAnimationHide);
            alphaAnimationHide.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation arg0) {
                }

                @Override
                public void onAnimationRepeat(Animation arg0) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    // The fragment may be detached by the time the fade-out ends.
                    if(!isAdded() || ivBackground == null){
                        return;
                    }
                    ivBackground.setAnimation(alphaAnimationShow);
                    ivShadow.setAnimation(alphaAnimationShow);
                }
            });
        }

        //底部图片缩放后隐藏
        Animation scaleAnimationHide = AnimationUtils.loadAnimation(BaseApplication.getApplication(), R.anim.scale_change_song_hide);
        // The lower view, still showing the old cover, scales out and is hidden when that
        // animation ends.
        ivCoverBelow.startAnimation(scaleAnimationHide);
        scaleAnimationHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if(!isAdded() || ivCoverBelow == null){
                    return;
                }
                ivCoverBelow.setVisibility(View.GONE);
            }
        });

        //上半部分显示新图
        final Animation scaleAnimationShow = AnimationUtils.loadAnimation(BaseApplication.getApplication(), R.anim.scale_change_song_show);
        // The 120 ms delay staggers the upper cover's entry behind the lower cover's exit; the
        // callback is dropped if the fragment is no longer added.
        mHandler.postDelayed(() -> {
            if(!isAdded()){
                return;
            }
            ivCoverAbove.setVisibility(View.VISIBLE);
            ivCoverAbove.startAnimation(scaleAnimationShow);
        }, 120);
        // Reset on each run so the upper animation's end handler does its work once per swap.
        mIsAnimationEnd = false;
        scaleAnimationShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                if(!isAdded() || ivCoverAbove == null){
                    return;
                }
                // Repeated end callbacks for the same swap return here.
                if (mIsAnimationEnd) {
                    return;
                }
                mIsAnimationEnd = true;

                setLrc();
                Song curSong = BinderManager.getInstance().getCurSong();
                if (curSong == null) {
                    return;
                }
                String coveUrl = curSong.getAlbumArt();

                if (!TextUtils.isEmpty(coveUrl)) {
                    // The upper view is reloaded only when setCover found no URL for it; the lower
                    // view always gets the new cover so both match once the animation is cleared.
                    if (!hasCoverImg) {
                        MiguImgLoader.with(mActivity)
                                .load(coveUrl)
                                .error(R.drawable.default_player_cover)
                                .placeholder(defaultImg)
                                .dontAnimate()
                                .into(ivCoverAbove);
                    }
                    MiguImgLoader.with(mActivity)
                            .load(coveUrl)
                            .error(R.drawable.default_player_cover)
                            .placeholder(defaultImg)
                            .dontAnimate()
                            .into(ivCoverBelow);

                } else {
                    // With no URL the upper view always shows the default cover, and the lower one
                    // is reset only when hasCoverImg is false.
                    if (!hasCoverImg) {
                        ivCoverBelow.setImageResource(R.drawable.default_player_cover);
                    }
                    ivCoverAbove.setImageResource(R.drawable.default_player_cover);
                }
                // Posted after the covers are set, the same event that non-animated song changes
                // post at once.
                RxBus.getInstance().post(1073741967L, "");
                ivCoverAbove.clearAnimation();
                ivCoverBelow.clearAnimation();
            }
        });
    }

    /**
     * Loads the current song's cover into the upper view, using the image it already shows as the
     * placeholder so nothing blanks during loading. The lower view is updated directly only when
     * hidden or when the change was not manual; otherwise setAnimation fills it. An empty URL
     * means the default cover. Returns early while the views are unbound.
     */
    private void setCover() {
        LogUtils.d("musicplay setCover isManualChangSong = " + isManualChangSong);
        Song curSong = BinderManager.getInstance().getCurSong();
        if(curSong == null || ivCoverAbove == null){
            return;
        }
        String coveUrl = curSong.getAlbumArt();
        if(TextUtils.isEmpty(coveUrl)){
            hasCoverImg = false;
        }else{
            hasCoverImg = true;
        }
        if (hasCoverImg) {
            Drawable drawable = ivCoverAbove.getDrawable();
            if(drawable == null) {
                MiguImgLoader.with(mActivity)
                        .load(coveUrl)
                        .error(R.drawable.default_player_cover)
                        .placeholder(defaultImg)
                        .dontAnimate()
                        .into(ivCoverAbove);
            }else {
                LogUtils.d("musicplay setCover drawable");
                MiguImgLoader.with(mActivity)
                        .load(coveUrl)
                        .error(R.drawable.default_player_cover)
                        .placeholder(drawable)
                        .dontAnimate()
                        .into(ivCoverAbove);
            }

            if(isFragmentHidden || !isManualChangSong){
                MiguImgLoader.with(mActivity)
                        .load(coveUrl)
                        .error(R.drawable.default_player_cover)
                        .placeholder(defaultImg)
                        .dontAnimate()
                        .into(ivCoverBelow);
            }

        } else {
            ivCoverAbove.setImageResource(R.drawable.default_player_cover);
            if(isFragmentHidden || !isManualChangSong){
                ivCoverBelow.setImageResource(R.drawable.default_player_cover);
            }
        }
        // Cleared on every completed run, so each manual change affects one call only.
        isManualChangSong = false;
    }

    /**
     * The flag is true only when a non-empty productId is stored and FlowManager reports more than
     * zero flow left; every other case clears it.
     */
    private void initFlowFlag() {
        String productId = BizzSharedPreferences.get("productId", "");

        if (!TextUtils.isEmpty(productId)) {
            if (FlowManager.getFlowLeft() > 0) {
                mIsShowFlowFlag = true;
                return;
            }
        }

        mIsShowFlowFlag = false;
    }

	/**
	 * 音质变化时刷新音质图标
	 *
	 * @param value 不用
	 */
	@Subscribe(code = 1073741968L, thread = EventThread.MAIN_THREAD)
	public void toneChangSong(String value) {
		// Runs on the main thread per its annotation; the string payload is ignored.
		LogUtils.d("toneChangSong");
		setQualityImg();
	}

    /**
     * Picks the quality icon in priority order: a local song with no download quality gets the
     * local icon; a 3D-effect song gets the 3D icon. Otherwise the play quality is used, replaced
     * by the download quality for downloaded songs that have one. PLAY_LEVEL_64HIGH maps to lq,
     * 320HIGH to hq, SQ_HIGH to sq, and 128HIGH, any other value or an empty one to pq.
     */
    private void setQualityImg() {
        com.zendarel.music.entity.Song curSong = PlayerController.getUseSong();
        if (curSong == null || ivToneQuality == null) {
            return;
        }
        LogUtils.d("musicplay setQualityImg getRealToneFlag = " + curSong.getPlayToneQuality());
        LogUtils.d("musicplay setQualityImg getDownloadQuality = " + curSong.getDownloadToneQuality());
        if(curSong.isLocal() && TextUtils.isEmpty(curSong.getDownloadToneQuality())){
            ivToneQuality.setImageResource(R.drawable.musicplayer_icon_local);
            return;
        }
        if (curSong.is3DEffect()) {
            ivToneQuality.setImageResource(R.drawable.musicplayer_icon_3d);
        } else {
            String playLavel = curSong.getPlayToneQuality();
            if(curSong.isDownload() && !TextUtils.isEmpty(curSong.getDownloadToneQuality())){
                playLavel = curSong.getDownloadToneQuality();
            }

            LogUtils.d("musicplay setQualityImg playLevel = " + playLavel);

            if (!TextUtils.isEmpty(playLavel)) {
                if (playLavel.equals(Constant.PLAY_LEVEL_64HIGH)) {
                    ivToneQuality.setImageResource(R.drawable.musicplayer_icon_lq);
                } else if (playLavel.equals(Constant.PLAY_LEVEL_320HIGH)) {
                    ivToneQuality.setImageResource(R.drawable.musicplayer_icon_hq);
                } else if (playLavel.equals(Constant.PLAY_LEVEL_SQ_HIGH)) {
                    ivToneQuality.setImageResource(R.drawable.musicplayer_icon_sq);
                } else if (playLavel.equals(Constant.PLAY_LEVEL_128HIGH)) {
                    ivToneQuality.setImageResource(R.drawable.musicplayer_icon_pq);
                } else {
                    ivToneQuality.setImageResource(R.drawable.musicplayer_icon_pq);
                }

            } else {
                ivToneQuality.setImageResource(R.drawable.musicplayer_icon_pq);
            }
        }
    }

    /**
     * Clears the lyric content and hides the view.
     */
    private void resetLrc() {
        lrcView.resetView();
        lrcView.setVisibility(View.GONE);
    }

    /**
     * Feeds the lyric view from LrcManager. In static mode a single line starting at time 0
     * prompts the user to tap for lyrics; otherwise line-level lyrics are set, or word-level
     * lyrics plus the parser's play offset when isMrc is set. The progress is then refreshed. Any
     * exception is logged and swallowed, so a layout pass or bus event can't crash the fragment.
     */
    private void setLrc() {
        try {
            if (LrcManager.isStaticLrc) {
                List<LyricsLineInfo> lrcForLineList = new ArrayList<LyricsLineInfo>();
                LyricsLineInfo lrcLine = new LyricsLineInfo();
                lrcLine.setStartTime(0);
                lrcLine.setLineLyrics(BaseApplication.getApplication().getResources().getString(R.string.click_for_lyrics));
                lrcForLineList.add(lrcLine);
                lrcView.setLrcForLine(lrcForLineList);
            } else {
                if (!LrcManager.getLrcIntance().isMrc) {
                    lrcView.setLrcForLine(LrcManager.getLrcIntance().mLrcLineList);
                } else {
                    if (LrcManager.getLrcIntance().isMrc) {
                        lrcView.setLrcForWords(LrcManager.getLrcIntance().lyricsLineTreeMap);
                        if (LrcManager.getLrcIntance().getLyricsParser() != null) {
                            int lrcOffet = LrcManager.getLrcIntance().getLyricsParser().getPlayOffset();
                            lrcView.setProgressOffset(lrcOffet);
                        }
                    }
                }
            }
            LrcProgressUtils.refreshLrcProgress(lrcView, true);
        } catch (Exception e) {
            LogUtils.i("musicplay migu middle setlrc exception" + e.getMessage());
        }
    }

    /**
     * Refreshes cover, singer and quality without touching lyrics or running an animation.
     */
    private void refreshSongInfo() {
        setCover();
        setSinger();
        setQualityImg();
    }

    /**
     * Taps are dropped during the left-right animation and within a second of the last accepted
     * tap; the logo tap also passes the shared Utils double-click check. The current song is read
     * once and may be null, in which case most branches show a no-data notice.
     */
    @OnClick({R2.id.rl_middle, R2.id.iv_tone_quality, R2.id.full_player_cover_lrcview, R2.id.tv_singer, R2.id.logo_iv, R2.id.radio_details})
    public void onViewClicked(View view) {
        if (isLeftRightAnimation) {
            return;
        }
        if (isFastDoubleClick()) {
            return;
        }
        final com.zendarel.music.entity.Song curSong = PlayerController.getUseSong();
        int i = view.getId();
        if (i == R.id.rl_middle) {
            // Tapping the middle area opens the lyric view, except for radio stations.
            if (!MusicUtil.isRadioStation()) {
                showLrc();
            }

        } else if (i == R.id.iv_tone_quality) {
            if(!Utils.isUIAlive(getActivity())){
                return;
            }
            if (curSong != null) {
                MusicUtil.showQualityDialog(getActivity(), curSong, false);
            } else {
                MiguToast.showNomalNotice(BaseApplication.getApplication(), getActivity().getString(R.string.no_migu_data_tip));
            }
        } else if (i == R.id.full_player_cover_lrcview) {
            showLrc();
        } else if (i == R.id.tv_singer) {
            if (curSong != null) {
                // Unknown singers are detected by comparing the shown text with the same string
                // setSinger puts there.
                if (TextUtils.equals(tvSinger.getText(), BaseApplication.getApplication().getString(R.string.nuknown_singer))) {
                    MiguToast.showCustomToast(mActivity, BaseApplication.getApplication().getString(R.string.no_singer));
                } else {
                    // The singer page opens only when the binder reports associated VIP support;
                    // otherwise the tap does nothing.
                    if (BinderManager.getInstance().supportAssociatedVip()) {
                        CommonStart.startOppoSingerActivity(getActivity(), curSong);
                    }
                }
            } else {
                MiguToast.showNomalNotice(BaseApplication.getApplication(), getActivity().getString(R.string.no_migu_data_tip));
            }
        } else if (i == R.id.logo_iv) {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (curSong != null) {
                // Shows the logo guide dialog with a play URI built from the song's content id.
                LogoGuideDialog msgVerifyDialog = LogoGuideDialog.newInstance(InstallUtil.getPlaySongUri(curSong.getContentId()), 1);
                msgVerifyDialog.show(mActivity);
            } else {
                MiguToast.showNomalNotice(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.no_migu_data_tip));
            }
        } else if (i == R.id.radio_details) {
            // Posts a type 3 middle change, then a separate coded event, in this order.
            RxBus.getInstance().post(new MiddleChangeEvent(3));
            RxBus.getInstance().post(1073741981L, "");

        }
    }

    /**
     * Posts a type 1 middle change; onMiddleChanged treats every type but 2 as not showing the
     * cover.
     */
    private void showLrc() {
        RxBus.getInstance().post(new MiddleChangeEvent(1));
    }

    /**
     * Null songs are ignored; otherwise the checks in chooseSongQuality run.
     */
    private void doChangeQuality(com.zendarel.music.entity.Song curSong) {
        LogUtils.d("musicplay requestListenUrl onSuccess");
        if (curSong == null) {
            return;
        }
        chooseSongQuality(curSong);
    }

    /**
     * A song whose full-song-or-ring value is 2 gets a failure notice and stops here; a song with
     * none of the pq, hq or sq formats gets a notice that no quality is available.
     */
    private void chooseSongQuality(com.zendarel.music.entity.Song song) {
        if (song == null) {
            return;
        }
        LogUtils.d("musicplay chooseSongQuality getRealToneFlag = "
                + song.getPlayToneQuality());

        if (song.getFullSongOrRing() == 2) {
            MiguToast.showFailNotice(BaseApplication.getApplication().getResources().getString(R.string.str_import_ring_change_qaulity_tips));
            return;
        }
        if (song.getPqFormat() == null && song.getHqFormat() == null && song.getSqFormat() == null) {
            MiguToast.showNomalNotice(BaseApplication.getApplication(),
                    R.string.str_import_ring_no_qaulity_tips);
        }
    }

    //更改歌词
    @Subscribe(code = 1073741879L)
    public void setLrc(String string) {
        // String payload ignored; re-reads lyrics from LrcManager.
        setLrc();
    }

    @Subscribe(code = 1008749L, thread = EventThread.MAIN_THREAD)
    public void refreshSongInfos(String string) {
        // String payload ignored.
        refreshSongInfo();
    }

    /**
     * Opens the singer page for the song. The singer id may hold several ids joined by "|":
     * "12|34" splits into two, which shows a loading dialog and requests the singer list so the
     * user can pick one. A single id routes straight to the singer page, and an empty id shows a
     * failure notice.
     */
    private void jumpToSingerDetail(com.zendarel.music.entity.Song curSong) {
        if (curSong == null) {
            return;
        }
        Bundle bundle = new Bundle();
        String singerId = curSong.getSingerId();
        if (TextUtils.isEmpty(singerId)) {
            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.str_singer_id_null));
            return;
        }
        // split takes a regex, so the pipe has to be escaped.
        String[] singerIds = singerId.split("\\|");
        if (singerIds != null && singerIds.length > 1) {
            //说明有多个歌手,需要进行弹框处理
            if (loadingDialog == null) {
                // The loading dialog is created once and reused for later requests.
                loadingDialog = MiguDialogUtil.showLoadingTipFullScreen(mActivity, null, null);
            }
            getSingersInfo(mActivity, "2002", singerId);
            return;
        }
        bundle.putString("singerName", curSong.getSinger());
        bundle.putString("singerId", singerId);
        bundle.putBoolean("delay_show_animation", false);
        RoutePageLauncher.routeToPage(mActivity, "singer-info", "", 0, true, bundle);
    }

    /**
     * Requests resource info with the given type and id and needSimple "01", showing the loading
     * dialog if one exists. On error the dialog is dismissed and a network failure toast shown. On
     * success with a non-empty resource list, a full-width bottom sheet lists the singers and
     * tapping one routes to that singer's page. The finally block dismisses the dialog on every
     * success path, including an empty result or an exception.
     */
    public void getSingersInfo(final Activity activity, String resourcetype, String resourceId) {
        Map<String, String> paramting = new HashMap<String, String>();
        paramting.put("resourceType", resourcetype);
        paramting.put("resourceId", resourceId);
        paramting.put("needSimple", "01");
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        ((GetRequest) ((GetRequest) NetLoader.get(MiGuURL.getResourceInfo())
                .tag(BaseApplication.getApplication()))
                .params(paramting)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication())))
                .execute(new SimpleCallBack<SingerBean>() {

                    @Override
                    public void onError(ApiException e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.network_error_content_no));
                    }

                    @Override
                    public void onSuccess(final SingerBean bean) {
                        try {
                            if (null != bean && null != bean.getResource() && bean.getResource().size() > 0) {
                                final SelectSingerDialog dia = new SelectSingerDialog(activity, R.style.musicdraw_dialog1);
                                Window window = dia.getWindow();
                                if (window != null) {
                                    WindowManager.LayoutParams attributes = window.getAttributes();
                                    // The picker spans the full screen width and is anchored at
                                    // the bottom.
                                    attributes.width = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
                                    attributes.gravity = Gravity.BOTTOM;
                                    window.setAttributes(attributes);
                                }
                                dia.setListeners(v -> dia.dismiss());
                                dia.setOnItemClickListener((parent, view, position, id) -> {
                                    dia.dismiss();
                                    Bundle bundle = new Bundle();
                                    // position indexes the same list passed to setSingers, so the
                                    // tapped row maps to its singer.
                                    bundle.putString("singerName", bean.getResource().get(position).getSinger());
                                    bundle.putString("singerId", bean.getResource().get(position).getSingerId());
                                    RoutePageLauncher.routeToPage(activity, "singer-info", "", 0, true, bundle);
                                });
                                dia.setSingers(bean.getResource());
                                dia.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    }
                });
    }

    private BaseDialogFragment mQualityDialog;

    /**
     * Guards the upper cover animation's end handler so it runs once per swap; setAnimation resets
     * it.
     */
    private boolean mIsAnimationEnd = false;

    /**
     * 字体大小
     */
    private void changeLrcTextSzie(float scale) {
        // Turns the scale into a dp text size through LyricUtils, applies the same pixel size to
        // all four line kinds and a line spacing of that many dp, then commits. Skipped while the
        // lyric view is unbound, since bus events can arrive then.
        if(lrcView != null){
            int textsize = LyricUtils.getTextSize(scale);
            int fontSize = DeviceUtils.dip2px(BaseApplication.getApplication(), textsize);
            int innerSize = fontSize * 21 / 16;
            lrcView.setTextSize(fontSize, fontSize, fontSize, fontSize);
            lrcView.setLineSpace(DisplayUtil.dip2px(BaseApplication.getApplication(), textsize), DisplayUtil.dip2px(BaseApplication.getApplication(), textsize)
                    , DisplayUtil.dip2px(BaseApplication.getApplication(), textsize), DisplayUtil.dip2px(BaseApplication.getApplication(), textsize));
            lrcView.commit();
        }
    }

    /**
     * 刷新观感
     */
    @Subscribe(code = 1073741983L, thread = EventThread.MAIN_THREAD)
    public void updateData(String sizescale) {
        // The payload must be a number string: Float.valueOf throws NumberFormatException on any
        // other text and NullPointerException on null.
        changeLrcTextSzie(Float.valueOf(sizescale));
    }

}
