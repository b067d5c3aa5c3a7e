/*
 * Turns touches on the concert video background into playback gestures. A horizontal drag steps
 * the seek position, and a vertical drag changes brightness on the left half of the screen or
 * music volume on the right half. A single tap toggles the controller through the listener, and a
 * double tap posts a pause or play event. The host forwards each MotionEvent to
 * dispatchTouchEvent, which feeds the GestureDetector; on ACTION_UP it commits a pending seek,
 * then resets the per-drag state. A tip view with an icon and text is added to the anchor while a
 * gesture runs and is removed one second after the last step. setMediaPlayer must be called first,
 * because every event is ignored while the player is null, and the tip only appears once
 * setAnchorView has been called.
 */
package pelmezo.mobilemusic.videoplayer.concert;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import butterknife.ButterKnife;

import pelmezo.mobilemusic.videoplayer.baseplayer.BaseVideoViewControllerListener;

import com.zendarel.android.util.DeviceUtils;
import com.zendarel.android.util.TimeUtils;
import com.zendarel.lib_common_widget.R;
import com.zendarel.rx.rxbus.RxBus;

/**
 * 演唱会播放界面的background触控
 */

public class VideoGestureController implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener {

    /**
     * A drag is locked to the axis of its first scroll step (seek or volume/brightness).
     * mSlideMode stays at that value until ACTION_UP or ACTION_CANCEL resets it to 0.
     */
    private static final int MODE_SEEK_VALUE = 1;
    private static final int MODE_CHANGE_VOLUME = 2;
    /**
     * A scroll step whose distance along the locked axis is 3.0 or less in magnitude is ignored,
     * so small jitter neither seeks nor changes volume.
     */
    private static final float IGNORE_RATE = 3.0F;
    protected TextView mTvGestureText;
    protected ImageView mIvGestureIcon;
    private Context mContext;
    private View mRootView;
    private boolean mShowing;
    private boolean mBSeekPlayFinish;
    private boolean isShowController;
    private MediaController.MediaPlayerControl mPlayer;
    private BaseVideoViewControllerListener mListerer;
    private ViewGroup mAnchor;
    private int mSlideMode = 0;//0: init value;1:seekValue;2:modeChangeVolume
    /**
     * -1 means "not captured for this drag yet". The first step reads the live value, and
     * ACTION_UP or ACTION_CANCEL puts it back to -1.
     */
    private int mSlideTime = -1;
    /**
     * Volume is kept as a percent of mMaxVolume and is captured on the first volume step of a
     * drag. Holding it across steps lets the 2-point changes add up even when a single step does
     * not move the integer stream index.
     */
    private int mCurVolume = -1;
    private int mMaxVolume;
    /**
     * Holds the last brightness applied, from 0.01 to 1.0 once setBrightness has run; it is only
     * used to build the percent tip.
     */
    private float mBrightnessData = -1.0F;
    private AudioManager mAudioManager;
    private GestureDetector mGestureDetector;
    /**
     * Set on every press by onDown; it picks brightness (left half) or volume (right half) for the
     * whole drag.
     */
    private boolean leftTouch;
    private int screenWith;
    /**
     * Set by onSingleTapUp and cleared by onSingleTapConfirmed and onDoubleTap; onDoubleTap
     * toggles playback only while it is true.
     */
    private boolean isTrueDoubleClick;
    /**
     * Set by onDoubleTap and cleared by the next onSingleTapUp; while it is true,
     * onSingleTapConfirmed leaves the controller alone.
     */
    private boolean isDoubleClick;
    private final Runnable mHideToast = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public VideoGestureController(Context context) {
        mContext = context;
        // Inflated without a parent; show adds it to the anchor and hide removes it again.
        mRootView = LayoutInflater.from(context).inflate(R.layout.mv_view_video_gesture, null);
        ButterKnife.bind(this, mRootView);
        mTvGestureText = mRootView.findViewById(R.id.tv_gesture_text);
        mIvGestureIcon = mRootView.findViewById(R.id.iv_gesture_icon);
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            // If there is no AudioManager, mMaxVolume stays 0, and setVolumeLight then skips every
            // volume step.
            mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }

        screenWith = DeviceUtils.getScreenWidth(mContext);
        mGestureDetector = new GestureDetector(context, this);
        mGestureDetector.setOnDoubleTapListener(this);
    }


    public void setAnchorView(ViewGroup anchor) {
        mAnchor = anchor;
    }

    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        mPlayer = player;
    }

    public void dispatchTouchEvent(MotionEvent event) {
        if (mPlayer == null) {
            return;
        }

        // The detector callbacks for this event run before the end-of-drag reset below, so they
        // still see the current drag's mode and captured values.
        mGestureDetector.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only a seek step sets mBSeekPlayFinish, so a volume drag, a brightness drag or a
            // plain tap never seeks on release. The seek happens once, to the last clamped
            // mSlideTime.
            if (mBSeekPlayFinish) {
                if (null != mAnchor) {
                    mAnchor.removeCallbacks(mHideToast);
                }
                hide();
                mPlayer.seekTo(mSlideTime);
                mBSeekPlayFinish = false;
                mSlideTime = -1;
            }
            mCurVolume = -1;
            mSlideMode = 0;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            mBSeekPlayFinish = false;
            mSlideTime = -1;
            mCurVolume = -1;
            mSlideMode = 0;
        }
    }

    private void show() {
        if (mRootView != null && mAnchor != null) {
            try {
                // mShowing keeps the same view from being added to the anchor twice.
                if (!mShowing) {
                    mAnchor.addView(mRootView);

                    mShowing = true;

                    if (mAnchor != null) {
                        mAnchor.postDelayed(mHideToast, 1000);
                    }
                }
            } catch (Exception e) {

            }

            // Every step restarts the one-second timer, so the tip stays up while steps keep
            // coming and goes away one second after the last one.
            if (mAnchor != null) {
                mAnchor.removeCallbacks(mHideToast);
                mAnchor.postDelayed(mHideToast, 1000);
            }
        }
    }

    private void hide() {
        if (mRootView != null && mAnchor != null) {
            // Both the timer and a seek release call this; once mShowing is false, later calls do
            // nothing.
            if (mShowing) {
                try {
                    mAnchor.removeCallbacks(mHideToast);
                    mAnchor.removeView(mRootView);
                } catch (IllegalArgumentException ex) {
                }
                mShowing = false;
            }
        }
    }

    // 0: forward seek, 1: backward seek, 2: swipe down, 3: swipe up
    public void slideEvent(int mode) {
        switch (mode) {
            case 0:
                slideLeft(0);
                break;
            case 1:
                slideLeft(1);
                break;
            case 2:
                setVolumeLight(2);
                break;
            case 3:
                setVolumeLight(3);
                break;
        }
        show();
    }

    private void slideLeft(int mode) {
        int duration = mPlayer.getDuration();

        // When the duration is 0 or less, no seek starts and mBSeekPlayFinish stays unset.
        if (duration > 0) {
            mBSeekPlayFinish = true;
            // The first step of a drag captures the live position, and later steps build on the
            // stored value. Example: from 5000 ms, three forward steps give 8000 ms.
            if (mSlideTime == -1) {
                mSlideTime = mPlayer.getCurrentPosition();
            }

            if (mode == 0) {
                mSlideTime += 1000;
                // Example: with a duration of 60000, a slide time of 59500 plus 1000 clamps to
                // 60000.
                if (mSlideTime >= duration) {// 快进超过视频时长时，显示时长
                    mSlideTime = duration;
                }

                showGestureTip(TimeUtils.makeTimeString(mSlideTime) + "/" + TimeUtils.makeTimeString(duration), 2);

            } else if (mode == 1) {
                mSlideTime -= 1000;
                if (mSlideTime <= 0) {// 快退超过视频时长时，显示 00：00
                    mSlideTime = 0;
                }
                showGestureTip(TimeUtils.makeTimeString(mSlideTime) + "/" + TimeUtils.makeTimeString(duration), 3);
            }
        }
    }

    // left half of the screen changes brightness, right half changes volume
    private void setVolumeLight(int mode) {
        if (leftTouch) {
            if (mode == 2) {
                setBrightness(-0.01F);
                showGestureTip((int) (mBrightnessData * 100) + "%", 4);
            } else if (mode == 3) {
                setBrightness(0.01F);
                showGestureTip((int) (mBrightnessData * 100) + "%", 4);
            }
        } else {
            if (mMaxVolume > 0) {
                if (mCurVolume == -1) {
                    // Example: a max of 15 and a stream volume of 7 give 100*7/15 = 46 percent.
                    mCurVolume = 100 * mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / mMaxVolume;
                }

                if (mode == 2) {
                    mCurVolume -= 2;
                    if (mCurVolume <= 0) {
                        mCurVolume = 0;
                    }
                } else if (mode == 3) {
                    mCurVolume += 2;
                    if (mCurVolume >= 100) {
                        mCurVolume = 100;
                    }
                }

                if (mAudioManager != null) {
                    // The percent is mapped back to a stream index with integer division, and flag
                    // 0 shows no system volume UI. Example: 48*15/100 = 7, so the index does not
                    // change, but mCurVolume keeps 48; 54 is the first step that reaches index 8.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurVolume * mMaxVolume / 100, 0);
                }

                // At 0 percent the muted icon is shown instead of the speaker icon.
                if (mCurVolume == 0) {
                    showGestureTip(mCurVolume + "%", 1);
                } else {
                    showGestureTip(mCurVolume + "%", 0);
                }
            }
        }
    }

    protected void setBrightness(float data) {
        Activity activity = (Activity) mContext;
        if (activity != null) {
            // The current window value is read again on every step. A value of 0 or below, which
            // includes the -1 that means follow the system setting, starts from 0.5.
            mBrightnessData = activity.getWindow().getAttributes().screenBrightness;
            if (mBrightnessData <= 0.00F) {
                mBrightnessData = 0.50F;
            } else if (mBrightnessData < 0.01F) {
                mBrightnessData = 0.01F;
            }

            WindowManager.LayoutParams lpa = activity.getWindow().getAttributes();
            lpa.screenBrightness = mBrightnessData + data;

            // The result is kept between 0.01 and 1.0, so the window is never set to 0. Example:
            // 1.0 + 0.01 clamps to 1.0 and the tip shows 100%.
            if (lpa.screenBrightness > 1.0F) {
                lpa.screenBrightness = 1.0F;
            } else if (lpa.screenBrightness < 0.01F) {
                lpa.screenBrightness = 0.01F;
            }
            mBrightnessData = lpa.screenBrightness;

            activity.getWindow().setAttributes(lpa);
        }
    }

    private void showGestureTip(String tip, int type) {
        mTvGestureText.setText(tip);
        // Type codes: 0 is volume on, 1 is muted, 2 is forward seek, 3 is backward seek and 4 is
        // brightness; any other value leaves the icon as it was.
        switch (type) {
            case 0:
                mIvGestureIcon.setBackgroundResource(R.drawable.video_voice_open_vertical);
                break;
            case 1:
                mIvGestureIcon.setBackgroundResource(R.drawable.video_voice_close_vertical);
                break;
            case 3:
                mIvGestureIcon.setBackgroundResource(R.drawable.video_reverse_vertical);
                break;
            case 2:
                mIvGestureIcon.setBackgroundResource(R.drawable.video_speed_vertical);
                break;
            case 4:
                mIvGestureIcon.setBackgroundResource(R.drawable.video_light);
                break;
            default:
                break;
        }
    }

    public void setShowControllerListener(BaseVideoViewControllerListener listener) {
        mListerer = listener;
    }

    //---------------------------------------------手势事件监听---------------------------------------------
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Log.e("jwx", "onDoubleTap:event=" + e.getAction());
        // Playback toggles only when a player and a listener are both set and onSingleTapUp came
        // before this tap. The current playing state picks whether the pause event or the play
        // event is posted.
        if (mPlayer != null && mListerer != null && isTrueDoubleClick) {
            if (mPlayer.isPlaying()) {
                RxBus.getInstance().post(1610612752L, "Concert_Pause");
            } else {
                RxBus.getInstance().post(1610612804L, "Concert_Play");
            }
        }
        isDoubleClick = true;
        isTrueDoubleClick = false;
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        Log.e("jwx", "onSingleTapConfirmed:event=" + e.getAction());
        // onDown sets isShowController, and any seek or volume step clears it, so a press that
        // changed something does not toggle the controller.
        if (isShowController) {
            if (mListerer != null && !isDoubleClick) {
                if (mListerer.getShowState()) {
                    mListerer.hideController();
                } else {
                    mListerer.showController();
                }
            }
        }
        isTrueDoubleClick = false;
        return true;
    }


    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        isDoubleClick = false;
        isTrueDoubleClick = true;
        Log.e("jwx", "onSingleTapUp:event=" + e.getAction());
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The larger of the two distances picks the axis for this step, and the first step of a
        // drag fixes mSlideMode. After that, steps along the other axis return false and do
        // nothing. Example: distanceX -5 and distanceY 2 start a seek drag that steps forward.
        if (Math.abs(distanceX) >= Math.abs(distanceY)) {
            if (mSlideMode == 0) {
                mSlideMode = MODE_SEEK_VALUE;
            }

            if (mSlideMode != MODE_SEEK_VALUE) {
                return false;
            }

            if ((distanceX > IGNORE_RATE) || (distanceX < -IGNORE_RATE)) {
                // distanceX is the previous x minus the current x, so a negative value means the
                // finger moved right, which seeks forward.
                if (distanceX < 0) {
                    slideEvent(0);
                } else {
                    slideEvent(1);
                }
                isShowController = false;
            }
        } else {
            if (mSlideMode == 0) {
                mSlideMode = MODE_CHANGE_VOLUME;
            }

            if (mSlideMode != MODE_CHANGE_VOLUME) {
                return false;
            }

            if ((distanceY > IGNORE_RATE) || (distanceY < -IGNORE_RATE)) {
                // A negative distanceY means the finger moved down, so mode 2 lowers the level and
                // mode 3 raises it.
                if (distanceY < 0) {
                    slideEvent(2);
                } else {
                    slideEvent(3);
                }
                isShowController = false;
            }
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }


    @Override
    public boolean onDown(MotionEvent e) {
        // The width is read again on each press, so the left/right split follows the current
        // screen width, for example after rotation.
        screenWith = DeviceUtils.getScreenWidth(mContext);
        // Example: with a width of 1080, a raw x of 500 gives 1000 < 1080, so the touch counts as
        // left and changes brightness.
        leftTouch = (2 * e.getRawX() < screenWith);
        isShowController = true;
        return true;
    }
}
