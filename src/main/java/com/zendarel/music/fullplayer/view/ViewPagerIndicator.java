/*
 * Draws one small rounded rectangle per ViewPager page and a highlighted one over the current
 * page. The highlight's horizontal edges, leftX and rightX, stretch while the user drags the
 * pager. When the drag stops, a short animation moves them back to the slot of the current page.
 * Page slot i spans i*(2r+d) to i*(2r+d)+2r, where r is radius and d is distance. setViewPager
 * reads the page count and attaches the page listener, which drives every change, and detaching
 * removes that listener.
 */
package com.zendarel.music.fullplayer.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zendarel.android.util.DeviceUtils;
import com.zendarel.music.R;

public class ViewPagerIndicator extends View {

    private ViewPager viewPager;

    private Paint paint;

    /**
     * Radius and gap are whole pixels; the values below are only examples, used with r=5px and
     * d=10px.
     */
    private int radius;

    private int distance;

    private int itemCount;

    private int normalColor;

    private int heightLightColor;

    private RectF rectF;

    /**
     * Horizontal edges of the highlight in pixels; while no drag is active they span one slot, for
     * example 20..30 for page 1 with r=5 and d=10.
     */
    private int leftX;
    private int rightX;

    /**
     * Page index that the restore animation targets; onPageSelected updates it.
     */
    private int currentItem;

    private ValueAnimator valueAnimator;

    private IndicatorVauleAnimator updateListener;

    /**
     * 开始拖动的位置
     */
    private int startDragPosition = -1;

    /**
     * 是否正在拖动ViewPager
     */
    private boolean startDragViewPager = false;

    /**
     * Created on the constructing thread, which for a view is the UI thread, and used to run the
     * restore 50 ms after settling starts.
     */
    private Handler handler = new Handler();


    public ViewPagerIndicator(Context context) {
        super(context);
        init();
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.transparent_90f));
        paint.setDither(true);
        paint.setAntiAlias(true);

        //间隔px 、半径
        radius = DeviceUtils.dip2px(getContext(), 2.5f);
        distance = DeviceUtils.dip2px(getContext(), 5f);

        //最大宽高
        rectF = new RectF(0, 0, radius * 2, radius * 2);

        normalColor = getResources().getColor(R.color.transparent_90f);

        heightLightColor = getResources().getColor(R.color.white);

        updateListener = new IndicatorVauleAnimator();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a pager or with zero pages, nothing is drawn.
        if (viewPager == null || itemCount == 0) {
            return;
        }

        paint.setColor(normalColor);
        //创建圆角矩形 首先画小圆圈
        for (int i = 1; i <= itemCount; i++) {
            rectF.left = ((radius * 2) + distance) * (i - 1);
            rectF.top = 0;
            rectF.bottom = (radius * 2);
            rectF.right = (radius * 2) * i + distance * (i - 1);

            canvas.drawRoundRect(rectF, radius, radius, paint);
        }
        //在画选中的  当前页在0的时候radui*2*1 px
        rectF.left = leftX;
        rectF.right = rightX;

        paint.setColor(heightLightColor);
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Listener-local state: lastScorll holds the previous offset, and needGetdirection and
        // isLeft decide which highlight edge follows the finger.
        float lastScorll = 0f;
        int startItem;
        private boolean needGetdirection = true;
        //是否向左
        private boolean isLeft = true;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Edges follow the finger only during a drag and only while no restore animation is
            // running.
            if (startDragViewPager && (valueAnimator == null || !valueAnimator.isRunning())) {
                //偏移量跨过页面边界时重新判断方向
                if (lastScorll > 0.8 && positionOffset < 0.2 && positionOffset != 0) {
                    needGetdirection = true;
                } else if (lastScorll < 0.2 && positionOffset > 0.8 && positionOffset != 0) {
                    needGetdirection = true;
                }
                lastScorll = positionOffset;
                if (needGetdirection) {
                    // Offsets between 0.4 and 0.6 are a dead zone: nothing is redrawn until the
                    // direction is clear.
                    if (positionOffset > 0.6) {
                        //向右移动
                        isLeft = false;
                        needGetdirection = false;
                    } else if (positionOffset < 0.4) {
                        //向左移动
                        isLeft = true;
                        needGetdirection = false;
                    } else {
                        return;
                    }
                }
                // Offset 0 means the pages are aligned, so both edges stay as they are.
                if (positionOffset != 0) {
                    if (isLeft) {
                        // The left edge stays fixed and the right edge grows; with leftX=0, r=5,
                        // d=10 and offset 0.5, rightX = 0+10+0.5*20 = 20.
                        rightX = (int) (leftX + radius * 2 + positionOffset * (distance + radius * 2));
                    } else {
                        // The right edge stays fixed and the left edge moves; with rightX=50 and
                        // offset 0.25, leftX = 50-10-0.75*20 = 25.
                        leftX = (int) (rightX - radius * 2 - (1 - positionOffset) * (distance + radius * 2));
                    }
                }
                invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentItem = position;
            //在使用手指滑动的时候不需要执行这个动画
            if (!startDragViewPager) {
                startAnimationToRestore();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Restores only if the drag flag is still set; if the settling callback already
                // cleared it, that callback has already started the restore.
                if (startDragViewPager == true) {
                    startDragViewPager = false;
                    startAnimationToRestore();
                }
            } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                startDragViewPager = true;
                if (startDragPosition == -1) {
                    startDragPosition = viewPager.getCurrentItem();
                }
                // Every new drag decides the stretch direction afresh.
                needGetdirection = true;
                startItem = currentItem;
            } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                //50毫秒后恢复指示器位置
                handler.postDelayed(() -> {
                    startDragViewPager = false;
                    startAnimationToRestore();
                }, 50);
            }
        }
    };

    /**
     * 停止拖动后将指示器动画恢复到当前页
     */
    private void startAnimationToRestore() {
        // Starts from the current, possibly stretched edges and ends on the one-slot span of
        // currentItem; for example, 0..20 moving to page 1 ends at 20..30.
        int start_leftx = leftX;
        int start_rightx = rightX;
        int end_leftx = (distance + radius * 2) * currentItem;
        int end_rightx = end_leftx + radius * 2;
        // A running animator is stopped and stripped of listeners, so only the new animator moves
        // the edges.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
        }

        // Runs 0..100 linearly over 100 ms; the shared update listener maps this percentage onto
        // the edges.
        valueAnimator = ValueAnimator.ofInt(0, 100);
        updateListener.setVaule(start_leftx, start_rightx, end_leftx, end_rightx);
        valueAnimator.addUpdateListener(updateListener);
        valueAnimator.setDuration(100);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // With no adapter, itemCount stays 0 and onDraw draws nothing; the count is read only
        // here.
        itemCount = 0;
        if (viewPager.getAdapter() != null) {
            itemCount = viewPager.getAdapter().getCount();
            currentItem = viewPager.getCurrentItem();

            // Places the highlight exactly on the current page's slot, with no stretch.
            leftX = (distance + radius * 2) * currentItem;
            rightX = leftX + radius * 2;
        }

        viewPager.addOnPageChangeListener(pageChangeListener);
        invalidate();
    }

    public void setColor(int normalColor, int heightLightColor) {
        this.normalColor = normalColor;
        this.heightLightColor = heightLightColor;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the page listener so the pager stops sending events to this view after it leaves
        // the window.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Holds the start and end edges of one restore run; startAnimationToRestore resets it before
     * each animator starts.
     */
    private class IndicatorVauleAnimator implements ValueAnimator.AnimatorUpdateListener {

        private int startLeftX;
        private int startRightX;
        private int endLeftX;
        private int endRightX;

        void setVaule(int startLeftX, int startRightX, int endLeftX, int endRightX) {
            this.startLeftX = startLeftX;
            this.startRightX = startRightX;
            this.endLeftX = endLeftX;
            this.endRightX = endRightX;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // If a drag begins during a restore, the animator is stopped and the edges stay where
            // they are, so the drag can take over from there.
            if (startDragViewPager) {
                valueAnimator.cancel();
                valueAnimator.removeAllListeners();
                valueAnimator.removeAllUpdateListeners();
            } else {
                int currentValue = (int) animation.getAnimatedValue();

                // Linear blend by percentage: going from 0 to 20 at value 50 gives 10.
                leftX = (int) (startLeftX + ((endLeftX - startLeftX) * currentValue / 100f));
                rightX = (int) (startRightX + ((endRightX - startRightX) * currentValue / 100f));
                invalidate();
            }
        }
    }
}
