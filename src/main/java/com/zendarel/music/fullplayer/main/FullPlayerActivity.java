/*
 * Hosts the full-screen music player and decides how it enters, leaves and closes. onCreate reads
 * the intent extra into the static flag MiniReceiver.mIsQuitPlayerActivityFromOppo and uses it to
 * choose the entry animation. It then loads the skin mode into FullPlayerManager and lets
 * FullPlayerDelegate pick the player fragment. RxBus events and a delayed resume-time check can
 * close this activity, possibly starting the other player activity first. The finish override
 * reads the same static flag to choose a fade or a slide-down exit, then resets it. setTSGParams
 * reports the current song to AmberStatisticPoint once, at creation.
 */
package com.zendarel.music.fullplayer.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.WindowManager;

import pelmezo.mobilemusic.util.Constant;
import pelmezo.mobilemusic.util.MiguSharedPreferences;

import com.zendarel.bizanalytics.ParamMap;
import com.zendarel.bizanalytics.amber.AmberStatisticPoint;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.bean.CloseMusicPlayerEvent;
import com.zendarel.music.collect.MusicCollectManager;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.entity.Song;
import com.zendarel.music.manager.SystemDarkModeManager;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.reciever.MiniReceiver;
import com.zendarel.music.utils.DensityUtil;
import com.zendarel.music.utils.FullPlayerManager;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.utils.NavigationBarUtil;
import com.zendarel.mvp.presenter.BaseMvpActivity;
import com.zendarel.router.facade.annotation.Route;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.utils.FixAndroidPCrash;
import com.zendarel.utils.LogUtils;

@Route(path = "song-player")
public class FullPlayerActivity extends BaseMvpActivity<FullPlayerDelegate> {
    /**
     * Delay in milliseconds before onResume checks whether BinderManager reports a song that
     * belongs to the other player activity.
     */
    private final int DELAY = 1000;
    /**
     * Main-thread handler for that delayed check; onPause and onDestroy drop every pending
     * callback, so the check cannot run once the activity has left the foreground.
     */
    private Handler mWeakHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no intent, the static flag keeps whatever value another component left in it; true
        // gives a fade-in entry, false a slide up from the bottom.
        if (intent != null) {
            boolean mIsQuitPlayerActivityFromOppo = intent.getBooleanExtra("isFromFullPlayer", false);
            LogUtils.d("musicplay" + " onCreate isFromFullPlayer = " + mIsQuitPlayerActivityFromOppo);
            MiniReceiver.mIsQuitPlayerActivityFromOppo = mIsQuitPlayerActivityFromOppo;
        }
        if (MiniReceiver.mIsQuitPlayerActivityFromOppo) {
            overridePendingTransition(R.anim.alpha_in2, R.anim.still);
        } else {
            overridePendingTransition(R.anim.bottom_in, R.anim.still);
        }
        // The flag is cleared right after choosing the entry so it cannot affect later launches;
        // only closeMiguOpenOppo sets it again before this activity finishes.
        MiniReceiver.mIsQuitPlayerActivityFromOppo = false;
        LogUtils.i("FullPlayerManager init mode ");
        // The mode is read from preferences, defaulting to "oppo", and must be set before the
        // delegate's onActivityCreated at the end of this method, because that call chooses the
        // hosted fragment from FullPlayerManager.getMode().
        FullPlayerManager.initMode(MiguSharedPreferences.get("skin_mode", "oppo"));
        // On API 26 only, and only for translucent or floating windows,
        // FixAndroidPCrash.fixOrientation runs before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && FixAndroidPCrash.isTranslucentOrFloating(this)) {
            FixAndroidPCrash.fixOrientation(this);
        }
        setupTheme();
        super.onCreate(savedInstanceState);
        DensityUtil.setCustomDensity(this, BaseApplication.getApplication());
        // Registers this activity's @Subscribe methods with RxBus; onDestroy unregisters them.
        RxBus.getInstance().init(this);
        setTSGParams();
        if (mViewDelegate != null) {
            mViewDelegate.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets the delegate put its fragment references into the bundle so onActivityCreated can
        // recover them after recreation.
        mViewDelegate.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled, and only while the UI is alive. Result 2 opens the
        // more-options dialog when a current song is really playing, else shows a toast; result 3
        // posts RxBus code 1073741976L with an empty string.
        if (requestCode == 0 && Utils.isUIAlive(this)) {
            if (resultCode == 2) {
                if (PlayerController.getUseSong() != null && PlayerController.isRealPlaying()) {
                    MusicUtil.showMoreDialog(this, PlayerController.getUseSong(), 1);
                } else {
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), getString(R.string.no_migu_data_tip));
                }
            } else if (resultCode == 3) {
                RxBus.getInstance().post(1073741976L, "");
            }
        }
    }

    protected void setupTheme() {
        NavigationBarUtil.setStatusNavBarColor(this, 0, 0);
    }

    @Override
    protected void onDestroy() {
        LogUtils.i("musicplay" + " onDestroy");
        // Teardown order: unsubscribe from RxBus, cancel the pending delayed check, then let the
        // delegate call FullPlayerManager.destroy before the framework teardown.
        RxBus.getInstance().destroy(this);
        if (mWeakHandler != null) {
            mWeakHandler.removeCallbacksAndMessages(null);
        }
        if (mViewDelegate != null) {
            mViewDelegate.onDestroyView();
        }
        super.onDestroy();
    }

    @Override
    protected Class<FullPlayerDelegate> getDelegateClass() {
        return FullPlayerDelegate.class;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is kept on only while the player is resumed; onPause clears the window flag
        // again.
        setKeepScreenOn(true);
        // 延迟检查当前是否为oppo的歌曲，是则打开oppo播放器并关闭自己
        mWeakHandler.postDelayed(() -> {
            if (BinderManager.getInstance().isOppoSong()) {
                CommonStart.startOppoPlayerActivity(this, true);
                finish();
            }
        }, DELAY);
        // A new SystemDarkModeManager is created on every resume and handed the current
        // configuration.
        new SystemDarkModeManager(this).uiModeChanged(getResources().getConfiguration());
    }

    @Override
    protected void onPause() {
        super.onPause();
        setKeepScreenOn(false);
        // Clearing callbacks here means the one-second check only fires if the activity stays
        // resumed for the whole delay.
        mWeakHandler.removeCallbacksAndMessages(null);
    }

    private void setKeepScreenOn(boolean isScreenOn) {
        if (isScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Calls Activity.finish directly and so skips this class's finish override: no exit transition
     * is chosen, the flag is not reset and BinderManager is not notified.
     */
    public void finishSelf() {
        LogUtils.d("musicplay" + " finishSelf");
        super.finish();
    }

    /**
     * Delegates to the view's slide or fade-out animation; the activity finishes only when that
     * animation ends.
     */
    public void animationOut() {
        if (mViewDelegate != null) {
            mViewDelegate.animationOut();
        }
    }

    @Override
    public void finish() {
        // overridePendingTransition has to follow super.finish to change the exit animation. A set
        // flag gives a fade, otherwise the player slides down; afterwards the flag is cleared and
        // BinderManager receives false.
        super.finish();
        if (MiniReceiver.mIsQuitPlayerActivityFromOppo) {
            LogUtils.d("musicplay" + " finish alpha_out");
            overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        } else {
            LogUtils.d("musicplay" + " finish bottom_out");
            overridePendingTransition(R.anim.still, R.anim.bottom_out);
        }
        MiniReceiver.mIsQuitPlayerActivityFromOppo = false;
        BinderManager.getInstance().notifyOppoPlayerActivityStatus(false);
    }

    /**
     * Any CloseMusicPlayerEvent closes the player through the finish override, unless the UI is
     * already gone.
     */
    @Subscribe
    public void close(CloseMusicPlayerEvent event) {
        if (!Utils.isUIAlive(this)) {
            return;
        }
        finish();
    }

    /**
     * 设置TSG相关参数
     */
    private void setTSGParams() {
        // Example: a play tone quality equal to PLAY_LEVEL_320HIGH yields HQ_FORMAT, while an
        // empty or unmatched one keeps the PQ_FORMAT default. isOnline is "00" only for music type
        // 0. A from type outside 0, 1, 2, 3, 5 and 99 (say 4) reports no page. Exceptions are
        // printed and swallowed so onCreate continues.
        try {
            Song currentSong = PlayerController.getUseSong();
            if (currentSong == null) {
                return;
            }
            ParamMap paramMap = new ParamMap();
            paramMap.put("resourceType", currentSong.getResourceType());
            paramMap.put("copyrightId", currentSong.getCopyrightId());
            paramMap.put("contentId", currentSong.getContentId());
            paramMap.put("songId", currentSong.getSongId());
            paramMap.put("songName", currentSong.getSongName());
            String formatId = Constant.PQ_FORMAT;
            String level = currentSong.getPlayToneQuality();
            if (!TextUtils.isEmpty(level) && level.equals(Constant.PLAY_LEVEL_64HIGH)) {
                formatId = Constant.LQ_FORMAT;
            } else if (!TextUtils.isEmpty(level) && level.equals(Constant.PLAY_LEVEL_128HIGH)) {
                formatId = Constant.PQ_FORMAT;
            } else if (!TextUtils.isEmpty(level) && level.equals(Constant.PLAY_LEVEL_320HIGH)) {
                formatId = Constant.HQ_FORMAT;
            } else if (!TextUtils.isEmpty(level) && level.equals(Constant.PLAY_LEVEL_SQ_HIGH)) {
                formatId = Constant.SQ_FORMAT;
            }
            paramMap.put("formatId", formatId);
            if (currentSong.getMusicType() == 0) {
                paramMap.put("isOnline", "00");
            } else {
                paramMap.put("isOnline", "01");
            }
            if (0 == currentSong.getFromType()) {
                AmberStatisticPoint.getInstance().replacePage(hashCode(), "song-player", paramMap);
            } else if (1 == currentSong.getFromType()) {
                AmberStatisticPoint.getInstance().replacePage(hashCode(), "mg-product-audio", paramMap);
            } else if (2 == currentSong.getFromType()) {
                AmberStatisticPoint.getInstance().replacePage(hashCode(), "fm-player", paramMap);
            } else if (3 == currentSong.getFromType()) {
                AmberStatisticPoint.getInstance().replacePage(hashCode(), "scene-radio-player", paramMap);
            } else if (5 == currentSong.getFromType()) {
                AmberStatisticPoint.getInstance().replacePage(hashCode(), "star-radio-player", paramMap);
            } else if (99 == currentSong.getFromType()) {
                AmberStatisticPoint.getInstance().replacePage(hashCode(), "ac-sing-appreciate", paramMap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Event code 4353L refreshes every collect view.
     */
    @Subscribe(code = 4353L, thread = EventThread.MAIN_THREAD)
    public void onLoginIn(String obj) {
        LogUtils.i("UserLogin" + " Fullplayer send");
        MusicCollectManager.getInstance().notifyAllColllectView();
    }

    /**
     * Event code 4354L refreshes the collect views first, then clears MusicCollectManager.
     */
    @Subscribe(code = 4354L, thread = EventThread.MAIN_THREAD)
    public void onLoginOut(String obj) {
        LogUtils.i("UserLogout" + " Fullplayer send");
        MusicCollectManager.getInstance().notifyAllColllectView();
        MusicCollectManager.getInstance().clear();
    }

    /**
     * Sets the flag before finish so the exit is a fade; the other player activity is started only
     * when open is true.
     */
    @Subscribe(code = 1073741973L, thread = EventThread.MAIN_THREAD)
    public void closeMiguOpenOppo(Boolean open) {
        LogUtils.d("musicplay" + " closeMiguOpenOppo");
        MiniReceiver.mIsQuitPlayerActivityFromOppo = true;
        if (open) {
            CommonStart.startOppoPlayerActivity(this, true);
        }
        finish();
    }

    @Subscribe(code = 1073741974L, thread = EventThread.MAIN_THREAD)
    public void closeMigu(String obj) {
        LogUtils.d("musicplay" + " closeMigu");
        finish();
    }
}
