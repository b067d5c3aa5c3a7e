/*
 * Watches the activity window for the soft keyboard and moves a related view so a chosen target
 * stays visible above it. init hooks a global layout listener onto the decor view, and start
 * records the target's rectangle in window coordinates. On every layout pass the listener compares
 * the visible height with the window height. When the keyboard state changes, it notifies the
 * callback, then scrolls, caps or translates the related view, and it undoes that shift when the
 * keyboard hides. Offset, scroll and height values are kept in fields from the show pass to the
 * hide pass.
 */
package com.zendarel.view.widget.softinput;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import com.zendarel.utils.LogUtils;
import com.nineoldandroids.view.ViewHelper;

public class InputMethodView {
    private Activity mActivity;
    private Rect mTargetRect;
    private View mRelatedView;
    private IKeyBoardVisibleListener mListener;

    /**
     * Keyboard state from the previous layout pass; work happens only when the new state differs
     * from it.
     */
    boolean isShow = false;

    /**
     * How far the target's bottom reaches below the visible height when the keyboard opens.
     */
    private int mOffset = 0;
    /**
     * Distance the parent ScrollView really scrolled, which can be less than mOffset at the end of
     * its content; it is reversed on hide.
     */
    private int mScrollY = 0;
    private int mHeight = 0;
    /**
     * Height of the related view when the cap was applied; zero means no cap was set, so hide
     * leaves the cap alone.
     */
    private int mSmallHeight = 0;

    public InputMethodView(Activity activity, View relatedView,
                           IKeyBoardVisibleListener listener) {
        this.mActivity = activity;
        this.mRelatedView = relatedView;
        this.mListener = listener;
    }

    /**
     * Needs a non-null activity; without this call the keyboard is never detected.
     */
    public void init() {
        if (mActivity != null) {
            mActivity.getWindow().getDecorView().getViewTreeObserver()
                    .addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    public void start(View targetView) {
        if (targetView == null)
            return;

        int[] point = new int[2];
        targetView.getLocationInWindow(point);
        mTargetRect = new Rect(point[0], point[1], point[0]
                + targetView.getWidth(), point[1]
                + targetView.getMeasuredHeight());
    }


    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            final View rootView = mActivity.getWindow().getDecorView();
            Rect r = new Rect();

            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.bottom - r.top;
            final int windowHeight = rootView.getHeight();
            int windowBottom = windowHeight - visibleHeight;
            // The keyboard counts as shown once less than 80% of the window is visible. For
            // example, window 1920 and visible 1200 give 0.625, shown; visible 1800 gives 0.9375,
            // hidden.
            final double scale = (double) visibleHeight / windowHeight;
            boolean isVisible = false;
            if (scale < 0.80) {
                isVisible = true;
            }

            if (isVisible != isShow) {
                if (mListener != null) {
                    mListener.onSoftKeyBoardVisible(isVisible, windowBottom);
                }
                // Without a prior call to start there is nothing to move, so only the state is
                // recorded.
                if (mTargetRect == null) {
                    isShow = isVisible;
                    return;
                }

                LogUtils.e("present", "windowBottom:" + windowBottom + "  " + windowHeight + " " + mTargetRect.bottom + "  " + visibleHeight +"   "+ mHeight + "   " + mSmallHeight);

                if (isVisible) {
                    // Only a target whose bottom falls below the visible height is moved; bottom
                    // 1500 with visible 1200 gives mOffset 300.
                    if (mTargetRect.bottom > visibleHeight) {
                        mOffset = mTargetRect.bottom - visibleHeight;
                        if(mRelatedView.getParent() instanceof ScrollView) {
                            ScrollView scrollView = (ScrollView) mRelatedView.getParent();
                            mHeight = scrollView.getMeasuredHeight();
                            // A capped scroll view whose top is still visible is shrunk rather
                            // than moved: the new cap is the old height minus mOffset. The scroll
                            // is posted so that it runs after the re-measure the cap triggers.
                            if (scrollView instanceof  CustomInputScrollView && scrollView.getTop() < visibleHeight) {
                                int height = mHeight - mTargetRect.bottom
                                        + visibleHeight;
                                mSmallHeight = mRelatedView.getMeasuredHeight();
                                ((CustomInputScrollView) scrollView).setMaxHeight(height);
                                scrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        InputMethodView.this.postScrollView(scrollView);
                                    }
                                });
                            } else {
                                // Scroll by the offset, then translate by whatever the scroll
                                // could not cover: scrolling 200 of 300 gives translationY -100.
                                postScrollView(scrollView);
                                ViewHelper.setTranslationY(scrollView, mScrollY - mOffset);
                            }
                        } else if(mRelatedView instanceof ViewGroup) {
                            // mScrollY is set only in the ScrollView branch, so here it is zero
                            // and the view moves up by the whole offset.
                            ViewHelper.setTranslationY(mRelatedView, mScrollY - mOffset);
                        }
                    }
                } else {
                    mOffset = 0;
                    if(mRelatedView.getParent() instanceof  ScrollView) {
                        ScrollView scrollView = (ScrollView) mRelatedView.getParent();
                        scrollView.scrollBy(0, -mScrollY);
                        if( scrollView instanceof CustomInputScrollView && scrollView.getTop() < visibleHeight) {
                            // Restores the old height plus any growth of the related view while it
                            // was capped, limited to the parent's height.
                            int height = mRelatedView.getMeasuredHeight() - mSmallHeight + mHeight;
                            if(scrollView.getParent() instanceof ViewGroup) {
                                height = Math.min(height, ((ViewGroup) scrollView.getParent()).getMeasuredHeight());
                            }

                            if (mSmallHeight > 0) {
                                ((CustomInputScrollView) scrollView).setMaxHeight(height);
                            }
                        } else {
                            // mOffset is already zero here, so this clears the translation set on
                            // show.
                            ViewHelper.setTranslationY(scrollView, mOffset);
                        }
                    } else {
                        ViewHelper.setTranslationY(mRelatedView, mOffset);
                    }
                    // The target rectangle is cleared too, so start must be called again before
                    // the next show moves anything.
                    mHeight = 0;
                    mSmallHeight = 0;
                    mScrollY = 0;
                    mTargetRect = null;
                }
            }
            isShow = isVisible;
        }
    };

    public interface IKeyBoardVisibleListener {
        void onSoftKeyBoardVisible(boolean visible, int windowBottom);
    }

    /**
     * scrollBy stops at the end of the content, so the distance actually moved is measured rather
     * than assumed.
     */
    protected void postScrollView(ScrollView scrollView) {
        int originY = scrollView.getScrollY();
        scrollView.scrollBy(0, mOffset);
        mScrollY = scrollView.getScrollY() - originY;
    }
}
