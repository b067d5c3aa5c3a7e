/*
 * Drives the middle section of a full-screen player: cover art that cross-fades between songs,
 * title and singer, the quality badge, the seek bar, transport buttons, the play-mode toggle,
 * download, collect or like, and radio-only controls. State comes from three places: the
 * BinderManager and PlayerController singletons queried on demand, a DefaultPlayStatusListener
 * registered in initViews, and RxBus events delivered to the @Subscribe methods. setSongInfo is
 * the shared refresh step; it reads the current song, loads the cover, switches between the
 * personality-radio layout and the normal layout, queues the cover swap and reapplies theme
 * styling. The owning player fragment and a RelatedFragment are injected through setters; they
 * receive the cover bitmap and the cover card's top offset. onDestroy undoes the registrations
 * made in onCreate and initViews.
 */
package com.zendarel.music.fullplayer.oppo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelmezo.mobilemusic.util.Constant;

import com.airbnb.lottie.LottieAnimationView;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.uicard.entity.LogEvent;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.imgloader.ITargetListener;
import com.zendarel.imgloader.ImgException;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.arrondi.fragment.MusicListManagerFragment;
import com.zendarel.music.base.BaseFragment;
import com.zendarel.music.bean.MiniFavoriteNotify;
import com.zendarel.music.collect.OPPOCollectView;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.control.MiniSongDownloadUtils;
import com.zendarel.music.control.UserBindUtils;
import com.zendarel.music.dialog.LogoGuideDialog;
import com.zendarel.music.dialog.MusicFlowDialog;
import com.zendarel.music.entity.Song;
import com.zendarel.music.fullplayer.main.FullPlayerActivity;
import com.zendarel.music.fullplayer.related.RelatedFragment;
import com.zendarel.music.fullplayer.util.GetOPPOThemeUtil;
import com.zendarel.music.fullplayer.util.OnDoubleClickListener;
import com.zendarel.music.fullplayer.view.WEqualsHImageView;
import com.zendarel.music.player.PlayStatusUtils;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.music.radio.RadioListManagerFragment;
import com.zendarel.music.report.BizAnalyticsReportUtils;
import com.zendarel.music.report.ShareReportUtils;
import com.zendarel.music.utils.DarkUtils;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.view.OPPOToast;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.utils.LogUtils;
import com.zendarel.widget.roundcorner.RoundCornerImageView;
import com.nearme.play.view.CrossFadeSwitcher;
import com.nearme.playerwrapper.ui.DefaultTimeBar;
import com.nearme.playerwrapper.ui.TimeBar;

import java.io.File;
import java.util.List;

public class OppoPlayerMiddleFragment extends BaseFragment{

    @BindView(R.id.middle_rl)
    RelativeLayout mMiddleRl;
    @BindView(R.id.cover_card)
    RelativeLayout mCoverCard;
    @BindView(R.id.song_name_tv)
    TextView mSongNameTv;
    @BindView(R.id.singer_tv)
    TextView mSingerTv;
    @BindView(2131427496)
    RoundCornerImageView mCoverBgIv;
    @BindView(R.id.cover_iv)
    WEqualsHImageView mCoverIv;
    @BindView(2131427499)
    WEqualsHImageView mCoverSecondIv;
    @BindView(R.id.lottie_view)
    LottieAnimationView mLottieView;
    @BindView(R.id.quality_iv)
    ImageView mQualityIv;
    @BindView(R.id.vip_iv)
    ImageView mVipIv;
    @BindView(R.id.play_card)
    ConstraintLayout mPlayCard;
    @BindView(R.id.play_iv)
    ImageView mPlayIv;
    @BindView(R.id.pre_iv)
    ImageView mPreIv;
    @BindView(R.id.next_iv)
    ImageView mNextIv;
    @BindView(R.id.play_list_iv)
    ImageView mPlayListIv;
    @BindView(R.id.player_time_bar)
    DefaultTimeBar mPlayerTimeBar;
    @BindView(R.id.play_mode_iv)
    ImageView mPlayModeIv;
    @BindView(R.id.download_iv)
    ImageView mDownloadIv;
    @BindView(R.id.share_iv)
    ImageView mShareIv;
    @BindView(R.id.collection_iv)
    OPPOCollectView mCollectionIv;
    @BindView(R.id.collection_ll)
    LinearLayout mCollectionLl;
    @BindView(R.id.logo_iv)
    ImageView mLogoIv;
    @BindView(R.id.like_iv)
    OPPOCollectView mLikeIv;
    @BindView(R.id.radio_frequency_iv)
    ImageView mRadioFrequencyIv;
    @BindView(2131428173)
    TextView mRadioDesc;
    @BindView(R.id.dislike_iv)
    ImageView mDislikeIv;

    /**
     * True while the user drags the seek bar; setProgress skips player updates during the drag so
     * the thumb is not pulled away from the finger.
     */
    private boolean isDragTimeBar = false;
    /**
     * Cleared in onScrubStop once a seek is issued, and set again by onSeekComplete or a song
     * change. While it is false, setProgress ignores position callbacks, so the bar keeps the
     * sought position instead of jumping back to the pre-seek one.
     */
    private boolean mIsSeekComplete = true;
    /**
     * A raw counter rather than a mode: modeType reduces it with % 3 (0 random, 1 single repeat, 2
     * list loop), and a click only increments it. For example, 2 becomes 3, which maps to mode 0.
     */
    private int mPlayMode;
    private RelatedFragment mRelatedFragment;
    private OppoPlayerFragmentNew mOppoPlayerFragmentNew;
    private Song useSong;
    private Handler mHandle;
    /**
     * mFirstImageView is the cover currently shown and mSecendImageView is the hidden one.
     * changeImageAnimation loads the next cover into the hidden view and swaps these two
     * references after the fade.
     */
    private WEqualsHImageView mFirstImageView;
    private WEqualsHImageView mSecendImageView;
    private com.zendarel.music.aidl.Song mCurrentSong;
    /**
     * Time of the last pre or next press accepted by isFastDoubleClick; presses are measured
     * against it.
     */
    private long lastClickTime;
    /**
     * Stamped in onCreate; isNeedDelayClick drops pre and next presses for 1500 ms after it.
     */
    private long fullPlayerCreateTime;
    private MusicListManagerFragment musicListManagerFragment;
    private CrossFadeSwitcher<View> animaManager;
    /**
     * elapsedRealtime at the last showPlayerAnim call; showPlayerView measures against it to keep
     * the loading animation up for at least minPlayTime.
     */
    private long animStartTime;

    private boolean isUpdateHeight = false;

    /**
     * Set by onSongChanged when the new song's id differs from the previous one. It makes
     * changeImageAnimation cross-fade instead of replacing the cover in place, and is cleared
     * there.
     */
    private boolean isChangeSong = false;
    /**
     * Last value passed to checkQuality, kept so uiModeChange can redraw the badge in the new
     * theme without a fresh player event.
     */
    private String mQuality;
    /**
     * Minimum time in milliseconds that the loading animation stays visible once shown.
     */
    private int minPlayTime = 500;

    /**
     * Both injected collaborators may stay null; every use of them checks for null first.
     */
    public void setRelatedFragment(RelatedFragment relatedFragment) {
        this.mRelatedFragment = relatedFragment;
    }

    public void setOppoPlayerFragmentNew(OppoPlayerFragmentNew oppoPlayerFragmentNew) {
        mOppoPlayerFragmentNew = oppoPlayerFragmentNew;
    }

    /**
     * Picks one of four layouts from the screen's aspect ratio and from whether a radio station is
     * playing. The height is divided as a double, so 2400/1080 ≈ 2.22 reaches the 1.9 threshold
     * and gets a tall layout, while 1920/1080 ≈ 1.78 gets a short one. Also refreshes the cached
     * useSong as a side effect.
     */
    @Override
    protected int getLayoutId() {
        double heightWithWidth =  DisplayUtil.getScreenHeight(mActivity.getResources())/(double) DisplayUtil.getScreenWidth(mActivity.getResources());
        useSong = PlayerController.getUseSong();
        if(heightWithWidth >= 1.9){
            if(MusicUtil.isRadioStation()){
                return R.layout.fragment_play_music_player_radio;
            }else{
                return R.layout.fragment_play_music_player;
            }
        } else{
            if (MusicUtil.isRadioStation()){
                return R.layout.fragment_play_short_screen_radio;
            }else{
                return R.layout.fragment_play_short_screen;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.getInstance().init(this);
        fullPlayerCreateTime = System.currentTimeMillis();
        mHandle = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The scrub listener is attached in a post, so it runs on a later main-thread turn, and
        // only if the activity is still alive then.
        mPlayerTimeBar.post(() -> {
            if(!Utils.isUIAlive(mActivity)){
                return;
            }
            mPlayerTimeBar.addListener(progressListener);
        });
        // Cross-fader that changeImageAnimation uses to switch between the two cover views.
        animaManager = CrossFadeSwitcher.Factory.create(mActivity);
        // The two cover views start as front and back; their roles trade after every cross-fade.
        mFirstImageView = mCoverIv;
        mSecendImageView = mCoverSecondIv;
        // Asynchronous lookup. Once the current song is known, it fills in song info, the quality
        // badge, the play-mode icon and the download icon; it does nothing if no song comes back
        // or the screen is gone. The lambda parameter shadows the field, so the field is assigned
        // explicitly. modeType gets false for both flags, so no toast appears and the stored mode
        // is not written back.
        BinderManager.getInstance().getCurrentSong(mCurrentSong -> {
            if(mCurrentSong != null && Utils.isUIAlive(getActivity())){
                this.mCurrentSong = mCurrentSong;
                BinderManager.getInstance().setCurSong(mCurrentSong);
                setSongInfo();
                setQualityImg();
                mPlayMode = BinderManager.getInstance().getPlayMode();
                modeType(mPlayMode, false,false);
                setDownloadState(mCurrentSong.getMiguSongId());
            }
        });
        // Player callbacks start here and are removed in onDestroy.
        PlayerStatusManager.getInstance().addPlayerListener(mPlayStatusListener);

        // Both cover views get the same double-tap handler, because either one can be the visible
        // cover after a swap.
        mCoverIv.setOnTouchListener(new OnDoubleClickListener(doubleClickListener));
        mCoverSecondIv.setOnTouchListener(new OnDoubleClickListener(doubleClickListener));
        // Seeds the bar from the live player only when online and playing; updateProgressBar then
        // tries the last saved position and duration as well.
        if (NetUtil.isNetworkConnected() && PlayerController.isPlaying()) {
            setProgress(PlayerController.getDurTime(), PlayerController.getPlayTime(), PlayerController.getBufferPercent());
        }
        updateProgressBar();
        // Besides setting the button icon, this hides any loading animation left over from before.
        showPlayerView(PlayerController.isPlaying());
        // After layout, passes the cover card's top to the related fragment so it can offset its
        // views; skipped when none was injected.
        mCoverCard.post(() -> {
            if(!Utils.isUIAlive(mActivity)){
                return;
            }
            if(mRelatedFragment == null){
                return;
            }
            mRelatedFragment.setViewMargin(mCoverCard.getTop());
        });
    }

    /**
     * Shows the Lottie animation from the asset loading.json, whose images are under images/. It
     * records the start time so showPlayerView can hold the animation for minPlayTime.
     */
    private void showPlayerAnim() {
        if(!Utils.isUIAlive(mActivity)){
            return;
        }
        animStartTime = SystemClock.elapsedRealtime();
        mLottieView.setVisibility(View.VISIBLE);
        mLottieView.setImageAssetsFolder("images/");
        mLottieView.setAnimation("loading.json");
        mLottieView.playAnimation();
    }

    /**
     * Sets the play button icon for the given state, then hides the loading animation. The hide is
     * immediate if the animation has run longer than minPlayTime; otherwise it is posted for the
     * remaining time. Example: started 200 ms ago, so cancelAnimation runs 300 ms later on
     * mHandle.
     */
    private void showPlayerView(boolean show) {
        if(!Utils.isUIAlive(mActivity)){
            return;
        }
        if (show) {
            mPlayIv.setImageResource(R.drawable.icon_lrc_play);
        } else {
            mPlayIv.setImageResource(R.drawable.icon_lrc_pause);
        }
        if(isPlayEnough()){
            cancelAnimation();
        }else{
            mHandle.postDelayed(()-> cancelAnimation(),delayTime());
        }
    }
    /**
     * True once more than minPlayTime ms have passed since animStartTime. A negative difference
     * also counts as enough, so the hide is never put off in that case.
     */
    private boolean isPlayEnough() {
        long totalTime = SystemClock.elapsedRealtime() - animStartTime;
        return totalTime > minPlayTime || totalTime < 0;
    }
    /**
     * Milliseconds still needed to reach minPlayTime, clamped at 0. For example, 500 − 650 elapsed
     * gives 0, and 500 − 120 gives 380.
     */
    private long delayTime(){
        long totalTime = SystemClock.elapsedRealtime() - animStartTime;
        long leaveTime = minPlayTime - totalTime;
        return leaveTime > 0 ? leaveTime : 0;
    }

    /**
     * Stops and hides the animation; returns quietly when the view is not bound.
     */
    private void cancelAnimation() {
        if(mLottieView == null){
            return;
        }
        mLottieView.cancelAnimation();
        mLottieView.setVisibility(View.GONE);
    }


    /**
     * Reads the tone quality of the player's current song and hands it to checkQuality; without a
     * song, the badge is left as is.
     */
    private void setQualityImg() {
        Song song = PlayerController.getUseSong();
        if (song == null) {
            return;
        }
        checkQuality(song.getPlayToneQuality());
    }

    /**
     * Refreshes everything shown for the current song from BinderManager's cached song, and
     * returns if there is none. Called on start, on song change and on updateData events; it ends
     * by queueing the cover swap and reapplying theme styling.
     */
    private void setSongInfo() {
        com.zendarel.music.aidl.Song currentSong = BinderManager.getInstance().getCurSong();
        if (currentSong == null) {
            return;
        }
        // For the radio song type, the description line shows the song's album name.
        if(currentSong.getSongType() == com.zendarel.music.aidl.Song.SONG_TYPE_MIGU_RADIO){
            mRadioDesc.setText(currentSong.getAlbumName());
        }

        LogUtils.d("musicplay songInfo"+ currentSong.getAlbumArt());
        String coverUri = currentSong.getAlbumArt();
        // The bitmap load feeds only the backgrounds; the cover views themselves are filled by
        // changeImageAnimation through setImageView.
        MiguImgLoader.with(mActivity).asBitmap().load(coverUri).into(new ITargetListener<Bitmap>() {
            @Override
            public void onSuccess(Bitmap result) {
                // The owner gets the result before the null check, so it also receives null.
                if(mOppoPlayerFragmentNew!=null){
                    mOppoPlayerFragmentNew.setPlayerBackground(result);
                }

                if (result == null || mCoverBgIv==null) {
                    return;
                }
                // The frame behind the cover is shown only when getPercentInRange reports more
                // than 95 for the 0.9–1.0 range; otherwise it is hidden.
                if (GetOPPOThemeUtil.getColorUtil().getPercentInRange(result, new Pair<>(0.9f, 1.0f)) > 95) {
                    mCoverBgIv.setVisibility(View.VISIBLE);
                } else {
                    mCoverBgIv.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(ImgException exception) {
                // Load errors are only printed; the backgrounds keep whatever they had.
                exception.printStackTrace();
            }
        });

        // The literal "<unknown>" artist is overwritten in the song object itself, so later reads
        // of that object see the localized text.
        if ("<unknown>".equals(currentSong.getArtistName())) {
            currentSong.setArtistName(BaseApplication.getApplication().getString(R.string.nuknown_singer));
        }
        // Null or empty names also fall back to the unknown-singer text. onViewClicked compares
        // the label with that text to refuse opening a singer page.
        String singer = currentSong.getArtistName() != null && !"".equals(currentSong.getArtistName()) ? currentSong.getArtistName()
                : BaseApplication.getApplication().getString(R.string.nuknown_singer);
        mSingerTv.setText(singer);
        mSongNameTv.setText(currentSong.getTrackName());
        useSong = PlayerController.getUseSong();
        // Personality-radio layout: like, dislike and frequency views replace collect and the
        // playlist button. The cover card gets 8 dp padding, the middle row is fixed at 108 dp,
        // and the cover background gets 8 dp side and top margins.
        if(BinderManager.getInstance().isPersonalityRadio(currentSong.getOppoSongId())){
            mCoverCard.setPadding(DisplayUtil.dip2px(8),DisplayUtil.dip2px(8),DisplayUtil.dip2px(8),0);
            mCollectionIv.setVisibility(View.GONE);
            mLikeIv.setVisibility(View.VISIBLE);
            mDislikeIv.setVisibility(View.VISIBLE);
            mRadioFrequencyIv.setVisibility(View.VISIBLE);
            mPlayListIv.setVisibility(View.GONE);
            // In this layout, share is moved 20 dp in from the right edge.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mShareIv.getLayoutParams();
            params.rightMargin = DisplayUtil.dip2px(20);
            mShareIv.setLayoutParams(params);
            // The like view gets the radio heart icons and both song objects for its state;
            // checkDarkMode below sets theme-specific icons on it again.
            mLikeIv.setCollectionResource(R.drawable.icon_radio_like_empty, R.drawable.icon_radio_like_true,false);
            mLikeIv.setSong(useSong, currentSong);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mMiddleRl.getLayoutParams();
            layoutParams.height = DisplayUtil.dip2px(108);
            mMiddleRl.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mCoverBgIv.getLayoutParams();
            params1.rightMargin = DisplayUtil.dip2px(8);
            params1.leftMargin = DisplayUtil.dip2px(8);
            params1.topMargin = DisplayUtil.dip2px(8);
            mCoverBgIv.setLayoutParams(params1);
        }else{
            // Normal songs show collect and the playlist button. The frequency view is INVISIBLE
            // rather than GONE, so it still takes its space in the layout.
            mCollectionIv.setVisibility(View.VISIBLE);
            mLikeIv.setVisibility(View.GONE);
            mDislikeIv.setVisibility(View.GONE);
            mRadioFrequencyIv.setVisibility(View.INVISIBLE);
            mPlayListIv.setVisibility(View.VISIBLE);
            mCollectionIv.setSong(useSong, currentSong);
        }

        // Posted to the main handler, so the cover swap runs after this method returns, using the
        // URI captured now.
        mHandle.post(()-> changeImageAnimation(coverUri));

        // Runs last so theme backgrounds, colors and icons override the defaults set above.
        checkDarkMode();
    }

    /**
     * Applies dark or light backgrounds, text colors and icons to every themed view. It reads the
     * current song only to pick the light-mode cover card background.
     */
    private void checkDarkMode(){
        if(!Utils.isUIAlive(mActivity)){
            return;
        }
        com.zendarel.music.aidl.Song currentSong = BinderManager.getInstance().getCurSong();
        if (DarkUtils.isDarkMode(mActivity)) {
            mMiddleRl.setBackgroundResource(R.drawable.bg_play_card_song_info_dark);
            mCoverCard.setBackgroundResource(R.drawable.bg_play_card_dark);
            mSongNameTv.setTextColor(mActivity.getResources().getColor(R.color.white));
            mSingerTv.setTextColor(mActivity.getResources().getColor(R.color.transparent_50f));
            mLogoIv.setImageResource(R.drawable.icon_migu_logo_black_dark);
            mRadioFrequencyIv.setImageResource(R.drawable.bg_radio_frequency_dark);
            mDislikeIv.setImageResource(R.drawable.icon_radio_dislike_dark);
            mCollectionIv.setCollectionResource(R.drawable.icon_collection_empty_dark, R.drawable.icon_collection_true, true);
            mLikeIv.setCollectionResource(R.drawable.icon_radio_like_empty_dark, R.drawable.icon_radio_like_true, true);
        } else {
            mMiddleRl.setBackgroundResource(R.drawable.bg_play_card_song_info);
            mCollectionIv.setCollectionResource(R.drawable.icon_collection_empty, R.drawable.icon_collection_true, true);
            mLikeIv.setCollectionResource(R.drawable.icon_radio_like_empty, R.drawable.icon_radio_like_true, true);

            // In light mode, personality radio gets the white card and other songs the regular
            // one; dark mode uses a single card for both.
            if(currentSong != null && BinderManager.getInstance().isPersonalityRadio(currentSong.getOppoSongId())){
                mCoverCard.setBackgroundResource(R.drawable.bg_play_card_white);
            }else{
                mCoverCard.setBackgroundResource(R.drawable.bg_play_card);
            }

            mSongNameTv.setTextColor(mActivity.getResources().getColor(R.color.black));
            mSingerTv.setTextColor(mActivity.getResources().getColor(R.color.transparent_50));
            mLogoIv.setImageResource(R.drawable.icon_migu_logo_black);
            mRadioFrequencyIv.setImageResource(R.drawable.bg_radio_frequency);
            mDislikeIv.setImageResource(R.drawable.icon_radio_dislike);

        }
    }

    /**
     * Stores the quality before the alive check, so uiModeChange can reapply it later even when
     * the UI was gone at this call.
     */
    private void checkQuality(String quality) {
        mQuality = quality;
        if(!Utils.isUIAlive(mActivity)){
            return;
        }
        if(mQualityIv == null){
            return;
        }
        // Three known levels map to badge icons, which are tinted through DarkUtils.transform in
        // dark mode. Any other value leaves the current icon unchanged.
        if (TextUtils.equals(quality, Constant.PLAY_LEVEL_128HIGH)) {
            if (DarkUtils.isDarkMode(mActivity)) {
                mQualityIv.setImageDrawable(DarkUtils.transform(mActivity, R.drawable.icon_pq, R.color.colorWhite));
            } else {
                mQualityIv.setImageResource(R.drawable.icon_pq);
            }
        } else if (TextUtils.equals(quality, Constant.PLAY_LEVEL_320HIGH)) {
            if (DarkUtils.isDarkMode(mActivity)) {
                mQualityIv.setImageDrawable(DarkUtils.transform(mActivity, R.drawable.icon_hq, R.color.white));
            } else {
                mQualityIv.setImageResource(R.drawable.icon_hq);
            }
        } else if (TextUtils.equals(quality, Constant.PLAY_LEVEL_SQ_HIGH)) {
            if (DarkUtils.isDarkMode(mActivity)) {
                mQualityIv.setImageDrawable(DarkUtils.transform(mActivity, R.drawable.icon_sq, R.color.white));
            } else {
                mQualityIv.setImageResource(R.drawable.icon_sq);
            }
        }
    }

    /**
     * Without a song change, the cover goes straight into the visible view. On a change, the cover
     * is loaded into the hidden view, and 600 ms later the views are cross-faded and their
     * references swapped. tempImageView holds the old front view, because mFirstImageView is
     * reassigned before mSecendImageView is set.
     */
    private void changeImageAnimation(String coverUri) {
        if(mCoverCard == null){
            return;
        }
        if (!isChangeSong) {
            setImageView(mFirstImageView, coverUri);
            return;
        }
        WEqualsHImageView tempImageView = mFirstImageView;
        // Pre and next stay disabled until the fade finishes, so only one swap is in flight at a
        // time.
        setSongSwitchState(false);
        // Cleared here so a later refresh without a song change loads into the front view.
        isChangeSong = false;
        setImageView(mSecendImageView, coverUri);
        // Runs on the cover card's animation timeline 600 ms later, and is skipped if the activity
        // is gone by then.
        mCoverCard.postOnAnimationDelayed(()->{
            if(!Utils.isUIAlive(getActivity())){
                return;
            }
            animaManager.switchView(mFirstImageView,mSecendImageView);
            this.mFirstImageView = mSecendImageView;
            this.mSecendImageView = tempImageView;
            setSongSwitchState(true);
        },600);


    }

    /**
     * Loads with the loader's own animation turned off, so the cross-fade is the only transition;
     * the default cover shows while loading and on error.
     */
    private void setImageView(WEqualsHImageView imageView, String coverUri) {
        MiguImgLoader.with(mActivity)
                .load(coverUri)
                .dontAnimate()
                .error(R.drawable.oppo_full_player_cover_default)
                .placeholder(R.drawable.oppo_full_player_cover_default)
                .into(imageView);
    }

    /**
     * Enables or disables next and previous together.
     */
    private void setSongSwitchState(boolean enabled) {
        mNextIv.setEnabled(enabled);
        mPreIv.setEnabled(enabled);
    }

    /**
     * Shows the "already downloaded" icon for a song that is downloaded or still downloading, and
     * the download icon otherwise. An empty id leaves the icon unchanged.
     */
    private void setDownloadState(String miguSongId) {

        if (TextUtils.isEmpty(miguSongId)) {
            return;
        }
        boolean isDownloaded = BinderManager.getInstance().isSongDownloaded(miguSongId);
        boolean isDownloading = BinderManager.getInstance().isSongDownloading(miguSongId);
        if (isDownloaded || isDownloading) {
            mDownloadIv.setImageResource(R.drawable.music_icon_already_download);
        } else{
            mDownloadIv.setImageResource(R.drawable.music_icon_vip_download);
        }
    }

    /**
     * Restores the bar from BinderManager's last saved position and duration, falling back to the
     * live player values. The read happens in a post on the bar.
     */
    private void updateProgressBar() {
        if (mPlayerTimeBar == null) {
            return;
        }
        if(!Utils.isUIAlive(getActivity())){
            return;
        }
        mPlayerTimeBar.post(() -> {
            int curPosition = (int) BinderManager.getInstance().getLastPosition();
            int duration = (int) BinderManager.getInstance().getLastDuration();
            // Example: saved 0/240000 while the player is at 15000 gives 15000 of 240000.
            if (curPosition <= 0) {
                curPosition = PlayerController.getPlayTime();
            }
            // A missing duration, or one shorter than the position, is replaced by the player's
            // duration.
            if (duration <= 0 || curPosition > duration) {
                duration = PlayerController.getDurTime();
            }
            // If either value still is not positive, the bar is left untouched.
            if (curPosition <= 0 || duration <= 0) {
                return;
            }
            setProgress(duration, curPosition, 0);
        });

    }

    /**
     * Applies position and duration only when no drag is in progress and no seek is pending. The
     * values are set in a post and only if the activity is still alive; the buffered position
     * comes from onCachePercent.
     */
    private void setProgress(int duration, int currentPosition, int bufferProgress) {
        if(mPlayerTimeBar == null){
            return;
        }
        // Both flags are checked at call time, not when the post runs.
        if (!isDragTimeBar && mIsSeekComplete) {
            mPlayerTimeBar.post(()-> {
                if (Utils.isUIAlive(mActivity)) {
                    mPlayerTimeBar.setPosition(currentPosition);
                    mPlayerTimeBar.setDuration(duration);
                }
            });
        }
    }

    private DefaultPlayStatusListener mPlayStatusListener = new DefaultPlayStatusListener() {

        // Resets seek state, shows the loading animation and zeroes the bar, then refreshes info
        // and the download icon. It also calls radioFeedbackDeal with type 0 and the current play
        // time.
        @Override
        public void onSongChanged(Song oldSong, Song newSong) {
            if(!Utils.isUIAlive(mActivity)){
                return;
            }
            mIsSeekComplete = true;
            showPlayerAnim();
            setProgress(0, 0, 0);
            com.zendarel.music.aidl.Song currentSong = BinderManager.getInstance().getCurSong();
            // A cross-fade is requested only when a previous song was known and its id differs
            // from the new one, so the first song after opening just replaces the cover.
            if(mCurrentSong != null && !TextUtils.equals(mCurrentSong.getOppoSongId(), newSong.getMiniSongId())){
                isChangeSong = true;
            }
            if(currentSong != null){
                mCurrentSong = currentSong;
            }
            setSongInfo();
            if(currentSong != null){
                setDownloadState(currentSong.getMiguSongId());
            }
            // Same feedback call as in onComplete below.
            BinderManager.getInstance().radioFeedbackDeal(0,PlayerController.getPlayTime());
        }

        @Override
        public void onPlayQuality(String playQuality) {
            super.onPlayQuality(playQuality);
            checkQuality(playQuality);
        }

        // Buffering brings back the loading animation; the next onPlayStatus hides it once
        // minPlayTime has passed.
        @Override
        public void onBuffering(int bufferType) {
            super.onBuffering(bufferType);
            LogUtils.d("musicplayer onBuffering");
            showPlayerAnim();
        }

        // Keeps the play button in step with the player and ends the loading animation.
        @Override
        public void onPlayStatus(boolean isPlay) {
            LogUtils.d("musicplayer onPlayStatus "+ isPlay);
            showPlayerView(isPlay);
        }

        // Calls radioFeedbackDeal with type 0 and the current play time when playback completes.
        @Override
        public void onComplete(boolean b) {
            super.onComplete(b);
            BinderManager.getInstance().radioFeedbackDeal(0,PlayerController.getPlayTime());
        }

        // Any error shows the paused state and clears the loading animation.
        @Override
        public void onError(int errorType, String errorToast, String errorCode, String businessInfo) {
            showPlayerView(false);
        }

        @Override
        public void onPlayPrepared(int time, int duration) {
        }

        // Drives the bar during playback; setProgress drops these calls while dragging or while a
        // seek is pending.
        @Override
        public void onPositionChanged(int position, int percent, int duration, String info) {
            if(!Utils.isUIAlive(mActivity)){
                return;
            }
            setProgress(duration, position, percent);
        }

        // The cache percent is passed straight to the bar as its buffered position.
        @Override
        public void onCachePercent(int percent, File file) {
            if(mPlayerTimeBar != null){
                mPlayerTimeBar.setBufferedPosition(percent);
            }
        }

        // Lets position callbacks move the bar again after the seek issued in onScrubStop.
        @Override
        public void onSeekComplete() {
            mIsSeekComplete = true;
        }

    };


    private TimeBar.ScrubListener progressListener = new TimeBar.ScrubListener() {
        // The drag flag stops player callbacks from moving the thumb.
        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            isDragTimeBar = true;
        }

        // The thumb follows the finger during the drag; no seek is issued yet.
        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            if(mPlayerTimeBar != null){
                mPlayerTimeBar.setPosition(position);
            }
        }

        // The seek is issued only when the finger lifts.
        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            // Cleared before the cancel check, so even a cancelled drag lets updates resume.
            isDragTimeBar = false;
            if (canceled) {
                return;
            }
            if(mPlayerTimeBar != null){
                mPlayerTimeBar.setPosition(position);
            }
            // Without a song in the player, a toast is shown and no seek is made.
            if (PlayerController.getUseSong() == null) {
                MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.no_migu_data_tip));
                return;
            }
            // Seeks and starts playback if paused, then holds bar updates until onSeekComplete.
            PlayerController.seek((int) position);
            if (!BinderManager.getInstance().isPlaying()) {
                PlayerController.playMini();
            }
            // Set after seek is called; onSeekComplete sets it back to true.
            mIsSeekComplete = false;
        }
    };

    /**
     * Double-tapping the cover acts like tapping like (personality radio) or collect (other
     * songs). It does nothing without a song.
     */
    private OnDoubleClickListener.DoubleClickCallback doubleClickListener = () -> {
        com.zendarel.music.aidl.Song currentSong = BinderManager.getInstance().getCurSong();
        if (currentSong == null) {
            return;
        }
        // Songs for which isMiguRadioSong is true ignore the double tap.
        if(BinderManager.getInstance().isMiguRadioSong()){
            return;
        }
        if(BinderManager.getInstance().isPersonalityRadio(currentSong.getOppoSongId())){
            mLikeIv.callOnClick();
        }else{
            mCollectionIv.callOnClick();
        }
    };
    /**
     * True during the first 1500 ms after onCreate. For example, a press 1200 ms after creation is
     * ignored, and one at 1600 ms goes through.
     */
    private boolean isNeedDelayClick() {
        return System.currentTimeMillis() - fullPlayerCreateTime <= 1500;
    }

    /**
     * A single handler for all bound buttons, which dispatches on the view id. Most branches are
     * throttled by Utils.isFastDoubleClick; pre and next use the creation guard plus this class's
     * own 1000 ms check.
     */
    @OnClick({R.id.singer_tv,R.id.quality_iv, R.id.play_mode_iv, R.id.download_iv, R.id.share_iv,
            R.id.play_list_iv, R.id.play_iv, R.id.pre_iv, R.id.next_iv,R.id.logo_iv, R.id.dislike_iv,
            R.id.radio_details,R.id.logo_tv})
    public void onViewClicked(View view) {
        int i = view.getId();
        if(i == R.id.singer_tv){
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // When the label shows the unknown-singer text set by setSongInfo, a toast is shown
            // instead of opening a page.
            if(TextUtils.equals(mSingerTv.getText(),BaseApplication.getApplication().getString(
                    R.string.nuknown_singer))){
                MiguToast.showCustomToast(mActivity,BaseApplication.getApplication().getString(
                        R.string.no_singer));
                return;
            }
            BinderManager.getInstance().postMiniData("artist");
            useSong = PlayerController.getUseSong();
            if (useSong != null) {
                // The singer page opens only when supportAssociatedVip is true; otherwise the tap
                // does nothing more.
                if (BinderManager.getInstance().supportAssociatedVip()) {
                    CommonStart.startOppoSingerActivity(getActivity(),useSong);
                }
            } else {
                MiguToast.showNomalNotice(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.no_migu_data_tip));
            }
        } else if (i == R.id.quality_iv) {
            if(!Utils.isUIAlive(mActivity)){
                return;
            }
            if (Utils.isFastDoubleClick()) {
                return;
            }
            BinderManager.getInstance().postMiniData("quality");
            useSong = PlayerController.getUseSong();
            if (useSong != null) {
                MusicUtil.showQualityDialog(mActivity, useSong,false);
            } else {
                MiguToast.showNomalNotice(mActivity, BaseApplication.getApplication().getString(R.string.no_migu_data_tip));
            }
        } else if (i == R.id.play_mode_iv) {
            // Advances the mode counter, then shows a toast and saves it. Example: 1 becomes 2,
            // and list loop is announced.
            mPlayMode++;
            modeType(mPlayMode, true, true);
        } else if (i == R.id.download_iv) {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if(!MusicUtil.checkOppoIssupportAssociatedVip(mActivity)){
                return;
            }
            BinderManager.getInstance().postMiniData("download");
            useSong = PlayerController.getUseSong();
            if (useSong != null) {
                boolean isDownloaded = BinderManager.getInstance().isSongDownloaded(useSong.getSongId());
                boolean isDownloading = BinderManager.getInstance().isSongDownloading(useSong.getSongId());
                if (isDownloaded) {
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.already_download_song));
                } else if (isDownloading) {
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.song_is_downloading));
                } else {
                    // The callback rechecks that the activity is alive, because the permission
                    // check can complete after the screen is gone.
                    UserBindUtils.checkVipPermission(mActivity, 2, isVip -> {
                        if(!Utils.isUIAlive(mActivity)){
                            return;
                        }
                        if (isVip) {
                            String downloadQuality = BinderManager.getInstance().getDefaultDownloadQuality();
                            MiniSongDownloadUtils.queryDownloadUrl(useSong.getSongId(), downloadQuality,
                                    (downloadInfo, errCode, errMessage) -> {
                                        if(downloadInfo != null){
                                            downloadInfo.setAlbumName(useSong.getAlbum());
                                            // Singers joined with "|" are stored with "/" instead.
                                            downloadInfo.setArtistName(useSong.getSinger().replace("|", "/"));
                                            downloadInfo.setTrackName(useSong.getSongName());
                                            downloadInfo.setDownloadSource("player_migu");
                                            // When connected but not on Wi-Fi, MusicFlowDialog is
                                            // shown; its confirm callback updates the icon and
                                            // shows the start toast. On Wi-Fi, or with no
                                            // connection, downloadSong is called directly.
                                            if (!NetUtil.isInWifi(BaseApplication.getApplication()) && NetUtil.isNetworkConnected(BaseApplication.getApplication())) {
                                                MusicFlowDialog dialog = new MusicFlowDialog(downloadInfo, downloadQuality);
                                                dialog.show(mActivity);
                                                // mDownloadIv may be unbound by the time the dialog
                                                // is confirmed, hence the null check.
                                                dialog.setMusicFlowClickCallback(() -> {
                                                    if(mDownloadIv != null){
                                                        mDownloadIv.setImageResource(R.drawable.music_icon_already_download);
                                                    }

                                                    MiguToast.showCustomToast(mActivity,BaseApplication.getApplication().getString(R.string.start_download));
                                                });
                                            } else {
                                                BinderManager.getInstance().downloadSong(downloadInfo, downloadQuality);
                                                if(mDownloadIv != null){
                                                    mDownloadIv.setImageResource(R.drawable.music_icon_already_download);
                                                }
                                                MiguToast.showCustomToast(mActivity,BaseApplication.getApplication().getString(R.string.start_download));
                                            }
                                            // Feedback type 2 follows a successful URL query.
                                            BinderManager.getInstance().radioFeedbackDeal(2,PlayerController.getPlayTime());
                                        }else{
                                            // With no info, the error code and message go to
                                            // downloadSongWithError instead.
                                            BinderManager.getInstance().downloadSongWithError(null, downloadQuality,
                                                    errCode, errMessage);
                                        }
                                    });
                        }
                    });
                }
            } else {
                MiguToast.showNomalNotice(BaseApplication.getApplication(), BaseApplication.getApplication().getString(R.string.no_migu_data_tip));
            }
        } else if (i == R.id.share_iv) {
            BinderManager.getInstance().postMiniData("share");
            // This branch does not refresh useSong and uses the value cached by the last refresh.
            if (useSong != null) {
                LogEvent logEvent = new LogEvent();
                logEvent.setContentId(useSong.getContentId());
                logEvent.setContentName(useSong.getSongName());
                logEvent.setContentType(useSong.getResourceType());
                logEvent.setSongId(useSong.getSongId());
                BizAnalyticsReportUtils.shareReportPressEvent(FullPlayerActivity.class.toString(), logEvent);
                ShareReportUtils.shareReport(useSong.getSongId());
            }
            // Shown whether or not the analytics report ran.
            MiguToast.showCustomToast(mActivity, "此歌曲资源暂不支持分享");
        } else if (i == R.id.play_list_iv) {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            BinderManager.getInstance().postMiniData("list");
            jumpToFragment();
        } else if (i == R.id.play_iv) {
            play();
        } else if (i == R.id.pre_iv) {
            // Pre and next are ignored during the first 1500 ms after creation.
            if (isNeedDelayClick()) {
                return;
            }
            playPre();
        } else if (i == R.id.next_iv) {
            if (isNeedDelayClick()) {
                return;
            }
            playNext();
        } else if (i == R.id.logo_iv || i == R.id.logo_tv){
            if (Utils.isFastDoubleClick()) {
                return;
            }
            useSong = PlayerController.getUseSong();
            if(useSong != null){
                LogoGuideDialog dialog = LogoGuideDialog.newInstance(InstallUtil.getPlaySongUri(useSong.getContentId()), 1);
                dialog.show(mActivity);
            }else{
                MiguToast.showNomalNotice(BaseApplication.getApplication(),
                        BaseApplication.getApplication().getString(R.string.no_migu_data_tip));
            }
        } else if(i == R.id.dislike_iv){
            if (Utils.isFastDoubleClick()) {
                return;
            }
            com.zendarel.music.aidl.Song currentSong = BinderManager.getInstance().getCurSong();
            if (currentSong == null) {
                return;
            }
            CommonStart.startRadioFeedbackActivity(mActivity,PlayerController.getPlayTime(),
                    currentSong.getOppoSongId(),BinderManager.getInstance().getSingerId(currentSong.getOppoSongId()));
        } else if(i == R.id.radio_details){
            // Only posts an RxBus event with an empty payload; whatever subscribes to that code
            // handles it.
            RxBus.getInstance().post(1073741980L,"");
        }
    }

    /**
     * Maps a counter to a mode with type % 3, sets the icon, optionally shows a toast and
     * optionally stores the mode. It returns before any of that when there is no current song, so
     * a click's increment is then kept only in mPlayMode.
     */
    private void modeType(int type, boolean isByClick, boolean isSave) {
        int m = type % 3;
        com.zendarel.music.aidl.Song currentSong = BinderManager.getInstance().getCurSong();
        if (currentSong == null) {
            return;
        }
        // Personality radio has no random mode: 0 becomes single repeat and the counter is bumped.
        // Example: counter 2, click gives 3, m 0 becomes 1 and the counter is 4; the next click
        // gives 5, which is list loop.
        if(BinderManager.getInstance().isPersonalityRadio(currentSong.getOppoSongId())){
            if(m == 0){
                m = 1;
                mPlayMode = mPlayMode + 1;
            }
        }
        int modeText = 0;
        int modeImg = -1;
        // When the activity is gone, no text or icon is chosen, but isSave still stores the mode.
        if(Utils.isUIAlive(getActivity())){
            if (m == 0) {
                modeText = R.string.play_mode_random;
                modeImg = R.drawable.oppo_full_player_mode_random;
            } else if (m == 1) {
                modeText = R.string.play_mode_one_circle;
                modeImg = R.drawable.oppo_full_player_mode_single;
            } else if (m == 2) {
                modeText = R.string.play_mode_circle;
                modeImg = R.drawable.oppo_full_player_mode_circle;
            }
        }
        // Only clicks announce the new mode.
        if (isByClick && modeText != 0 && getActivity() != null) {
            String str = BaseApplication.getApplication().getString(modeText);
            OPPOToast.showNomalNotice(BaseApplication.getApplication(), str);
        }
        if (modeImg != -1) {
            mPlayModeIv.setImageResource(modeImg);
        }
        // Stores the reduced mode m, not the counter.
        if (isSave) {
            BinderManager.getInstance().setPlayMode(m);
        }
    }


    /**
     * 跳转到播放列表
     */
    private void jumpToFragment() {
        // Asynchronous; the result arrives in playListCallBack.
        MusicUtil.getPlayList(playListCallBack);
    }

    /**
     * Toggles play and pause, and updates the button at once rather than waiting for onPlayStatus.
     * With no current song, a toast is shown.
     */
    private void play() {
        com.zendarel.music.aidl.Song currentSong = BinderManager.getInstance().getCurSong();
        if (currentSong == null) {
            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.str_no_music_list));
            return;
        }
        // Both branches act the same; only the source of the "is playing" check differs.
        if (currentSong.isMiguSong()) {
            if (PlayStatusUtils.isPlaying()) {
                PlayerController.pauseMini();
                showPlayerView(false);
            } else {
                PlayerController.playMini();
                showPlayerView(true);
            }
        } else {
            if (BinderManager.getInstance().isPlaying()) {
                PlayerController.pauseMini();
                showPlayerView(false);
            } else {
                PlayerController.playMini();
                showPlayerView(true);
            }
        }
    }

    /**
     * Sets PlayerController.mChangeSongType to 11 before the throttle check, then skips back
     * unless the press falls within 1000 ms of the last accepted one.
     */
    private void playPre() {
        PlayerController.mChangeSongType = 11;
        if (isFastDoubleClick()) {
            return;
        }
        PlayerController.prevMini(true);
    }

    private void playNext() {
        PlayerController.mChangeSongType = 11;
        if (isFastDoubleClick()) {
            return;
        }
        PlayerController.nextMini(true);
    }
    /**
     * Throttle for pre and next; only accepted presses move lastClickTime. Example: presses at T,
     * T+600 and T+1100 are accepted, rejected and accepted.
     */
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A zero or negative gap, such as after a clock change, is not treated as a double click.
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Refreshes the collect view with a freshly fetched current song; the payload is ignored.
     */
    @Subscribe(code = 1073741976L, thread = EventThread.MAIN_THREAD)
    public void updateCollec(String name) {
        BinderManager.getInstance().getCurrentSong(currentSong -> {
            if (currentSong != null) {
                mCollectionIv.setSong(PlayerController.getUseSong(), currentSong);
            }
        });
    }

    /**
     * A null payload is ignored; otherwise it rereads the stored mode and redraws the icon with no
     * toast and no save.
     */
    @Subscribe(code = 1073741961L, thread = EventThread.MAIN_THREAD)
    public void playListChange(Integer integer) {
        if (integer == null) {
            return;
        }
        mPlayMode = BinderManager.getInstance().getPlayMode();
        modeType(mPlayMode, false, false);
    }

    /**
     * On a theme change, restyles the views and redraws the badge from the cached mQuality.
     */
    @Subscribe(code = 1073741978L, thread = EventThread.MAIN_THREAD)
    public void uiModeChange(String string) {
        checkDarkMode();
        checkQuality(mQuality);
    }

    /**
     * Full refresh of info, quality, mode and progress, and passes the cover card's top to the
     * related fragment again.
     */
    @Subscribe(code = 1073741975L, thread = EventThread.MAIN_THREAD)
    public void updateData(String s) {
        setSongInfo();
        setQualityImg();
        mPlayMode = BinderManager.getInstance().getPlayMode();
        modeType(mPlayMode, false, false);
        updateProgressBar();

        if(mRelatedFragment != null){
            if(mCoverCard != null){
                mRelatedFragment.setViewMargin(mCoverCard.getTop());
            }
        }
    }

    /**
     * Undoes every registration made in onCreate and initViews.
     */
    @Override
    public void onDestroy() {
        if(mPlayerTimeBar != null){
            mPlayerTimeBar.removeListener(progressListener);
        }
        PlayerStatusManager.getInstance().removePlayerListener(mPlayStatusListener);
        RxBus.getInstance().destroy(this);
        // Drops pending posts on mHandle, such as a delayed cancelAnimation or the queued cover
        // swap, so they cannot run after destruction.
        mHandle.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Handles a favorite change for songs only, and only after a VIP permission check, so non-VIP
     * users see no update.
     */
    @Subscribe(code = 1073741959L, thread = EventThread.MAIN_THREAD)
    public void onSongSync(MiniFavoriteNotify favoriteNotify) {
        LogUtils.d("musicplay onAlbumSync");
        if (favoriteNotify != null && favoriteNotify.isSong()) {
            if(!Utils.isUIAlive(mActivity)){
                return;
            }
            UserBindUtils.checkVipPermission(mActivity, 3, isVip -> {
                if(!Utils.isUIAlive(mActivity)){
                    return;
                }
                if (isVip) {
                    com.zendarel.music.aidl.Song currentSong = BinderManager.getInstance().getCurSong();
                    List<String> miguIds = favoriteNotify.getMiguIds();
                    if (currentSong != null && !ListUtils.isEmpty(miguIds)) {
                        // The flag is written to the current song whenever ids are present; the
                        // collect or like view is refreshed only when the first id matches the
                        // current song.
                        currentSong.setFavorite(favoriteNotify.isFavorite() ? 1 : 0);
                        boolean equals = TextUtils.equals(currentSong.getMiguSongId(), miguIds.get(0));
                        if (equals) {
                            if(BinderManager.getInstance().isPersonalityRadio(currentSong.getOppoSongId())){
                                mLikeIv.setSong(PlayerController.getUseSong(),currentSong);
                            }else{
                                mCollectionIv.setSong(PlayerController.getUseSong(), currentSong);
                            }

                        }
                    }
                }
            });
        }
    }

    /**
     * Shows the play queue as a sheet, or a toast when the queue is empty.
     */
    private MusicUtil.PlayListCallBack playListCallBack = new MusicUtil.PlayListCallBack() {
        @Override
        public void playListCallBack(final List<com.zendarel.music.aidl.Song> songList) {
            if(!Utils.isUIAlive(getActivity())){
                return;
            }
            // The work moves to the UI thread, and the alive check is repeated there because the
            // activity can finish in between.
            getActivity().runOnUiThread(()->{
                if(!Utils.isUIAlive(getActivity())){
                    return;
                }
                if (ListUtils.isNotEmpty(songList)) {
                    // Radio songs get the radio list sheet; other songs get the music list sheet,
                    // which is kept in musicListManagerFragment.
                    if (BinderManager.getInstance().isMiguRadioSong()) {
                        RadioListManagerFragment radioListManagerFragment =
                                new RadioListManagerFragment(songList, mActivity);
                        radioListManagerFragment.show(mActivity);
                    } else {
                        musicListManagerFragment =
                                new MusicListManagerFragment(songList, getActivity());
                        musicListManagerFragment.show(getActivity());
                    }
                } else {//暂无播放记录
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), R.string.play_no_playlist);
                }
            });

        }
    };
}
