/*
 * Swaps a progress view for a loading spinner. Starting fades the spinner in over 167 ms while the
 * progress view fades out, then spins it without end; stopping fades it back out and the progress
 * view back in. The spinner stays up for at least minPlayTime after the spin begins, so an early
 * stop is delayed on a main-thread Handler. The isLoading and isDoStopLoading flags make repeated
 * start or stop calls do nothing until the opposite call arrives.
 */
package com.zendarel.music.fullplayer.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zendarel.utils.LogUtils;

/**
 * 加载中动画
 *
 */
public class BottomLoadingUtil {
    /**
     * Bound to the main looper so the delayed stop runs on the UI thread and can touch the views.
     */
    private Handler mHandle = new Handler(Looper.getMainLooper());
    /**
     * 底部Loading动画最少显示的时间
     */
    private int minPlayTime = 667;//2/3秒
    /**
     * 是否正在加载，避免多次触发动画的标记
     */
    private boolean isLoading;
    /**
     * Set once doStopAnim has run and cleared by the next start, so a second stop before a new
     * start does nothing.
     */
    private boolean isDoStopLoading;
    private View loadingView;
    private ObjectAnimator rotationAnim;
    private View progressView;

    /**
     * 旋转动画开始的时间
     */
    private long animStartTime;

    /**
     * A null loadingView makes every start and stop a no-op; progressView is optional, and each
     * use of it is skipped when it is null.
     */
    public BottomLoadingUtil(View loadingView, View progressView) {
        this.loadingView = loadingView;
        this.progressView = progressView;
    }

    public void startLoadingAnim() {
        if (loadingView == null) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        isDoStopLoading = false;
        LogUtils.d("musicplay BottomLoadingUtil startLoadingAnim");
        final ObjectAnimator showAnim = ObjectAnimator.ofFloat(loadingView, "alpha", 0, 1);
        showAnim.setDuration(167);
        // Drives both views from one animated value, so the progress view fades out as the spinner
        // appears.
        showAnim.addUpdateListener(valueAnimator -> {
            Object value = valueAnimator.getAnimatedValue();
            if (value == null) {
                return;
            }

            float showAlpha = (float) value;
            loadingView.setAlpha(showAlpha);
            if (progressView != null) {
                progressView.setAlpha(1 - showAlpha);
            }
        });

        showAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                showAnim.removeAllListeners();
                // If stop ran during this fade, isLoading is already false and the spin never
                // starts; otherwise the minimum display time is counted from here, after the
                // fade-in, not from the start call.
                if (!isLoading) {
                    return;
                }
                startRotationAnim();
                animStartTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        showAnim.start();

        if (progressView != null) {
            ObjectAnimator hideAnim = ObjectAnimator.ofFloat(progressView, "alpha", 1, 0);
            hideAnim.setDuration(167);
            hideAnim.start();
            hideAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    @SuppressLint("WrongConstant")
    private void startRotationAnim() {
        rotationAnim = ObjectAnimator.ofFloat(loadingView, "rotation", 0, 360);
        rotationAnim.setInterpolator(new LinearInterpolator());
        rotationAnim.setDuration(2000);
        rotationAnim.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnim.setRepeatMode(ObjectAnimator.RESTART);
        rotationAnim.start();
    }

    public void stopLoadingAnim() {
        if (loadingView == null) {
            return;
        }
        if (isDoStopLoading) {
            return;
        }
        if (!isLoading) {
            return;
        }

        // Example: the spin began 200 ms ago, so isPlayEnough is false and doStopAnim is posted
        // 667 - 200 = 467 ms later; a stop during the fade-in compares against the previous run's
        // start time (0 on the first run), which normally counts as enough and stops at once.
        if (isPlayEnough()) {
            doStopAnim();
        } else {
            // Drops any earlier pending stop, so repeated stop calls during the wait leave a
            // single scheduled doStopAnim; isLoading stays true meanwhile, so a start call is
            // ignored until that stop runs.
            mHandle.removeCallbacksAndMessages(null);
            mHandle.postDelayed(() -> {
                doStopAnim();
            }, delayTime());
        }
    }

    private void doStopAnim() {
        if (rotationAnim != null) {
            // Paused rather than cancelled; each start builds a fresh rotation animator.
            rotationAnim.pause();
        }
        isDoStopLoading = true;
        isLoading = false;
        LogUtils.d("musicplay BottomLoadingUtil stopLoadingAnim");
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(loadingView, "alpha", 1, 0);
        objectAnimator.setDuration(167);
        objectAnimator.start();
        objectAnimator.addUpdateListener(valueAnimator -> {
            Object value = valueAnimator.getAnimatedValue();
            if (value == null) {
                return;
            }
            float ishowAlpha = (float) value;
            if (progressView != null) {
                progressView.setAlpha(1 - ishowAlpha);
            }
            loadingView.setAlpha(ishowAlpha);
        });
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Resets the angle once the spinner is invisible, so the next start begins
                // upright.
                loadingView.setRotation(0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        if (progressView != null) {
            ObjectAnimator oashowAnim = ObjectAnimator.ofFloat(progressView, "alpha", 0, 1);
            oashowAnim.setDuration(167);
            oashowAnim.start();
            oashowAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    /**
     * True once more than minPlayTime ms have passed since the spin began.
     */
    private boolean isPlayEnough() {
        long diffTime = SystemClock.elapsedRealtime() - animStartTime;
        return diffTime > minPlayTime || diffTime < 0;//时间回退时也判定成加载中已经播放完了
    }

    private long delayTime() {
        long diffTime = SystemClock.elapsedRealtime() - animStartTime;
        // The time still needed to reach minPlayTime, clamped so a late call yields 0 rather than
        // a negative delay.
        long delayTime = minPlayTime - diffTime;
        return delayTime > 0 ? delayTime : 0;
    }
}
