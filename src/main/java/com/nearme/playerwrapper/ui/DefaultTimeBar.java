/*
 * A horizontal seek bar view that draws the elapsed-time and total-time labels at its two ends, a
 * track between them with buffered, played and ad-marker segments, and a rectangular scrubber
 * handle. Users move it by touch, D-pad keys or accessibility scroll actions. Callers push state
 * in through setDuration, setPosition, setBufferedPosition and setAdGroupTimesMs, and each of
 * these calls updateBarBounds, which turns millisecond values into pixel rectangles. onDraw paints
 * those rectangles through a reused offscreen bitmap. All three input paths share one scrub cycle:
 * startScrubbing, onScrubMove reports carrying scrubPosition, then stopScrubbing, while the
 * scrubbing flag makes updateBarBounds follow scrubPosition instead of position.
 */
package com.nearme.playerwrapper.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.nearme.R;
import com.nearme.blur.DisplayUtil2;

import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View implements TimeBar {
    public static final int DEFAULT_BAR_HEIGHT_DP = 4;
    public static final int DEFAULT_TOUCH_TARGET_HEIGHT_DP = 26;
    public static final int DEFAULT_AD_MARKER_WIDTH_DP = 4;
    public static final int DEFAULT_SCRUBBER_ENABLED_SIZE_DP = 12;
    public static final int DEFAULT_SCRUBBER_DISABLED_SIZE_DP = 0;
    public static final int DEFAULT_SCRUBBER_DRAGGED_SIZE_DP = 16;

    public static final int DEFAULT_PLAYED_COLOR = 0xFFFFFFFF;
    public static final int DEFAULT_AD_MARKER_COLOR = 0xB2FFFF00;


    /**
     * A negative y offset, about 50dp above the view's top edge, past which a touch drag slows to
     * one third speed. At density 3.0 it is (int)(-150 + 0.5) = (int)(-149.5) = -149.
     */
    public final int verticalDragThresholdPx;
    /**
     * Set only by touch events and read only by onDraw, where it chooses the drag look: a thin
     * played line, a large handle and no ad markers. The scrubbing field is separate and also
     * covers key and accessibility scrubs.
     */
    public boolean scrubbingActive = false;

    // Bitmap used for drawing the bar offscreen.
    public Bitmap offscreenBitmap = null;

    // Canvas used for drawing the offscreen Bitmap.
    public Canvas offscreenCanvas = null;

    /**
     * Handle center x, recomputed by every onDraw that has a positive duration and by ACTION_DOWN,
     * then passed to the TimeBarListener.
     */
    public int scrubberCenterX = 0;

    /**
     * Handle size used in the normal, non-dragging drawing.
     */
    public int thinScrubberWidthPx = DisplayUtil2.dip2px(getContext(), 2.f);
    public int thinScrubberHeightPx = DisplayUtil2.dip2px(getContext(), 8.f);

    /**
     * Larger handle size used while a touch drag is active.
     */
    public int scrubberWidthPx = DisplayUtil2.dip2px(getContext(), 8.f);
    public int scrubberHeightPx = DisplayUtil2.dip2px(getContext(), 33.f);

    /**
     * Read only in ACTION_DOWN, to inset the center x that is reported to the TimeBarListener.
     */
    public int touchTargetWidthPx = DisplayUtil2.dip2px(getContext(), 48.f);
    /**
     * Height of maskBitmap and the corner radius of the round rect drawn into it in onLayout.
     */
    public int cornerRadiusPx = DisplayUtil2.dip2px(getContext(), 10.f);
    //横边距
    public int horizontalPaddingPx = DisplayUtil2.dip2px(getContext(), 10.f);
    //粗细
    public int barThicknessPx = DisplayUtil2.dip2px(getContext(), 2.f);


    public final Rect touchBounds;
    public final Rect barBounds;
    public final Rect bufferedBounds;
    public final Rect progressBounds;
    public final Paint playedPaint;
    public final Paint bufferedPaint;
    public final Paint unplayedPaint;
    public final Paint adMarkerPaint;
    public final Paint playedAdMarkerPaint;
    public final Paint backgroundPaint;
    public final Paint scrubberPaint;
    public final Paint scrubberHandlePaint;
    public final Paint positionTextPaint;
    public final Paint durationTextPaint;
    public int positionTextWidth;
    public int durationTextWidth;
    /**
     * A copy-on-write set, so a listener can add or remove listeners while the loops below are
     * dispatching; adding the same listener twice has no effect.
     */
    public final CopyOnWriteArraySet<TimeBar.ScrubListener> scrubListeners;
    public final Drawable scrubberDrawable;

    public final int barHeight;
    public final int touchTargetHeight;
    public final int adMarkerWidth;
    public final int scrubberEnabledSize;
    public final int scrubberDisabledSize;
    public final int scrubberDraggedSize;

    /**
     * Optional; notified only for touch scrubs, never for key or accessibility scrubs.
     */
    public ScrubCallback scrubCallback;

    // Notified with the scrub position when a touch scrub starts and when it ends.
    public interface ScrubCallback {
        void onDown(Long time);
        void onUp();
    }

    // Notified with the scrubber's center x while a touch scrub is in progress.
    public interface TimeBarListener {
        /**
         * scrubberCenterX is an x coordinate within this view, in pixels.
         */
        void onDown(int scrubberCenterX);

        void onMove(int scrubberCenterX);

        void onUp();
    }

    // Reference x used to slow down scrubbing while the finger is dragged above the bar.
    public int lastScrubX;

    public final StringBuilder formatBuilder;
    public final Formatter formatter;
    /**
     * Kept as one final instance so that removeCallbacks in onKeyDown cancels exactly the runnable
     * posted earlier.
     */
    public final Runnable keyScrubStopRunnable;

    public TimeBarListener timeBarListener;
    public long duration;
    public long position;
    public long bufferedPosition;
    public long scrubPosition;
    public int adGroupCount;
    public long keyTimeIncrement;
    public int keyCountIncrement;
    /**
     * True from startScrubbing until stopScrubbing; while true, updateBarBounds places the played
     * edge at scrubPosition instead of position.
     */
    public boolean scrubbing;

    // Location of this view on screen.
    public int[] screenLocation;
    // Touch point relative to this view.
    public Point touchPoint;
    public int playedColor;

    @Nullable
    public long[] adGroupTimesMs;
    @Nullable
    public boolean[] playedAdGroups;
    /**
     * Read only inside setBufferedPosition, so changing it takes effect on the next call to that
     * method.
     */
    public boolean hideBufferedPosition;
    /**
     * Strip with rounded bottom corners, built in onLayout and recycled on detach.
     */
    public Bitmap maskBitmap;
    public Paint maskPaint;
    public int playedEndColor;

    /**
     * @param context The {@link Context} for the view.
     * @param attrs   Attributes extracted from the inflating tag.
     */
    @SuppressLint("ObsoleteSdkInt")
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayUtil2.dip2px(getContext(), 22.f); // result is not used
        touchBounds = new Rect();
        barBounds = new Rect();
        bufferedBounds = new Rect();
        progressBounds = new Rect();
        playedPaint = new Paint();
        bufferedPaint = new Paint();
        unplayedPaint = new Paint();
        adMarkerPaint = new Paint();
        scrubberHandlePaint = new Paint();
        playedAdMarkerPaint = new Paint();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setARGB(0xFF, 0X1C, 0x1C, 0x1C);
        backgroundPaint.setAntiAlias(true);
        scrubberPaint = new Paint();
        scrubberPaint.setAntiAlias(true);
        positionTextPaint = new Paint();
        positionTextPaint.setAntiAlias(true);
        // Labels start at the scrubber-enabled size in dp; the styled-attribute branch below
        // replaces this with 9dp.
        positionTextPaint.setTextSize(dipToPixels(displayMetrics, DEFAULT_SCRUBBER_ENABLED_SIZE_DP));
        durationTextPaint = new Paint();
        durationTextPaint.setAntiAlias(true);
        durationTextPaint.setTextSize(dipToPixels(displayMetrics, DEFAULT_SCRUBBER_ENABLED_SIZE_DP));
        scrubListeners = new CopyOnWriteArraySet<>();
        // The result is negative, meaning above the view, so only a finger lifted well above the
        // bar triggers slow scrubbing.
        verticalDragThresholdPx = (int) (displayMetrics.density * -50 + 0.5f);
        int defaultBarHeight = dipToPixels(displayMetrics, DEFAULT_BAR_HEIGHT_DP);
        int defaultTouchTargetHeight = dipToPixels(displayMetrics, DEFAULT_TOUCH_TARGET_HEIGHT_DP);
        int defaultAdMarkerWidth = dipToPixels(displayMetrics, DEFAULT_AD_MARKER_WIDTH_DP);
        int defaultScrubberEnabledSize = dipToPixels(displayMetrics, DEFAULT_SCRUBBER_ENABLED_SIZE_DP);
        int defaultScrubberDisabledSize = dipToPixels(displayMetrics, DEFAULT_SCRUBBER_DISABLED_SIZE_DP);
        int defaultScrubberDraggedSize = dipToPixels(displayMetrics, DEFAULT_SCRUBBER_DRAGGED_SIZE_DP);
        int defaultTextSizePx = dipToPixels(displayMetrics, 9);
        // Without attrs, every size and the main colors fall back to the defaults computed above.
        if (attrs != null) {
            TypedArray a =
                    context.getTheme().obtainStyledAttributes(attrs, R.styleable.DefaultTimeBar, 0, 0);
            try {
                scrubberDrawable = a.getDrawable(R.styleable.DefaultTimeBar_scrubber_drawable);
                if (scrubberDrawable != null) {
                    setDrawableLayoutDirection(scrubberDrawable);
                    // The touch target is at least as tall as the drawable's minimum height,
                    // unless touch_target_height is set explicitly.
                    defaultTouchTargetHeight =
                            Math.max(scrubberDrawable.getMinimumHeight(), defaultTouchTargetHeight);
                }
                barHeight = a.getDimensionPixelSize(R.styleable.DefaultTimeBar_bar_height,
                        defaultBarHeight);
                touchTargetHeight = a.getDimensionPixelSize(R.styleable.DefaultTimeBar_touch_target_height,
                        defaultTouchTargetHeight);
                adMarkerWidth =
                        a.getDimensionPixelSize(R.styleable.DefaultTimeBar_ad_marker_width, defaultAdMarkerWidth);
                scrubberEnabledSize = a.getDimensionPixelSize(
                        R.styleable.DefaultTimeBar_scrubber_enabled_size, defaultScrubberEnabledSize);
                scrubberDisabledSize = a.getDimensionPixelSize(
                        R.styleable.DefaultTimeBar_scrubber_disabled_size, defaultScrubberDisabledSize);
                scrubberDraggedSize = a.getDimensionPixelSize(
                        R.styleable.DefaultTimeBar_scrubber_dragged_size, defaultScrubberDraggedSize);
                playedColor = a.getInt(R.styleable.DefaultTimeBar_played_color, DEFAULT_PLAYED_COLOR);
                playedEndColor = a.getInt(R.styleable.DefaultTimeBar_played_end_color, DEFAULT_PLAYED_COLOR);
                // Unset colors are derived from playedColor. With the default 0xFFFFFFFF, the
                // buffered color becomes 0xCCFFFFFF and the unplayed color 0x33FFFFFF.
                int scrubberColor =
                        a.getInt(R.styleable.DefaultTimeBar_scrubber_color, opaqueColor(playedColor));
                int bufferedColor =
                        a.getInt(R.styleable.DefaultTimeBar_buffered_color, bufferedColor(playedColor));
                int unplayedColor =
                        a.getInt(R.styleable.DefaultTimeBar_unplayed_color, unplayedColor(playedColor));
                int adMarkerColor =
                        a.getInt(R.styleable.DefaultTimeBar_ad_marker_color, DEFAULT_AD_MARKER_COLOR);
                int playedAdMarkerColor = a.getInt(R.styleable.DefaultTimeBar_played_ad_marker_color,
                        playedAdMarkerColor(adMarkerColor));
                int scrubberTextColor =
                        a.getInt(R.styleable.DefaultTimeBar_scrubber_text_color, scrubberTextColor(playedColor));
                int scrubberTextDurationColor =
                        a.getInt(R.styleable.DefaultTimeBar_scrubber_text_duration_color, scrubberTextColor(playedColor));
                scrubberPaint.setColor(scrubberColor);
                bufferedPaint.setColor(bufferedColor);
                unplayedPaint.setColor(unplayedColor);

                // The played segment uses the scrubber color, while the drawn handle
                // (scrubberHandlePaint) uses playedColor.
                playedPaint.setColor(scrubberColor);
                adMarkerPaint.setColor(adMarkerColor);
                scrubberHandlePaint.setColor(playedColor);
                positionTextPaint.setColor(scrubberTextColor);
                positionTextPaint.setTextSize(defaultTextSizePx);
                durationTextPaint.setColor(scrubberTextDurationColor);
                durationTextPaint.setTextSize(defaultTextSizePx);
                playedAdMarkerPaint.setColor(playedAdMarkerColor);
            } finally {
                a.recycle();
            }
        } else {
            barHeight = defaultBarHeight;
            touchTargetHeight = defaultTouchTargetHeight;
            adMarkerWidth = defaultAdMarkerWidth;
            scrubberEnabledSize = defaultScrubberEnabledSize;
            scrubberDisabledSize = defaultScrubberDisabledSize;
            scrubberDraggedSize = defaultScrubberDraggedSize;
            playedPaint.setColor(DEFAULT_PLAYED_COLOR);
            scrubberPaint.setColor(DEFAULT_PLAYED_COLOR);
            bufferedPaint.setColor(bufferedColor(DEFAULT_PLAYED_COLOR));
            unplayedPaint.setColor(unplayedColor(DEFAULT_PLAYED_COLOR));
            adMarkerPaint.setColor(DEFAULT_AD_MARKER_COLOR);
            scrubberDrawable = null;
        }
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        // Bound once here, so that onKeyDown can post and cancel the same instance.
        keyScrubStopRunnable = this::stopScrubbingAfterKey;
        int scrubberPadding = 0;
        if (scrubberDrawable != null) {
            scrubberPadding = (scrubberDrawable.getMinimumWidth() + 1) / 2;
        } else {
            // Half of the largest of the three scrubber sizes, rounded up; with 12, 0 and 16 px
            // the result is (16 + 1) / 2 = 8.
            int maxScrubberSize = Math.max(scrubberDisabledSize,
                    Math.max(scrubberEnabledSize, scrubberDraggedSize));
            scrubberPadding = (maxScrubberSize + 1) / 2;
        }
        // duration starts at this negative sentinel, so touch, scrubBy and accessibility scrolling
        // all refuse input (each checks duration <= 0) until setDuration supplies a positive
        // value.
        duration = -9223372036854775807L;
        keyTimeIncrement = -9223372036854775807L;
        // With no time increment set, each key press moves duration / 20.
        keyCountIncrement = 20;

        setFocusable(true);
        // On API 16 and above, an AUTO setting is raised to YES so accessibility services always
        // see the bar and can use its scroll actions.
        if (PlayerUtil.SDK_INT >= 16 && getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    // TimeBar implementation.

    @Override
    public void addListener(TimeBar.ScrubListener listener) {
        scrubListeners.add(listener);
    }

    @Override
    public void removeListener(TimeBar.ScrubListener listener) {
        scrubListeners.remove(listener);
    }

    @Override
    public void setKeyTimeIncrement(long time) {
        // Time and count increments exclude each other: setting a time disables the count, and
        // getPositionIncrement then reads only keyTimeIncrement.
        PlayerUtil.checkArgument(time > 0);
        this.keyCountIncrement = -1;
        this.keyTimeIncrement = time;
    }

    @Override
    public void setKeyCountIncrement(int count) {
        PlayerUtil.checkArgument(count > 0);
        // Storing the sentinel in keyTimeIncrement makes getPositionIncrement fall back to
        // duration / count.
        this.keyCountIncrement = count;
        this.keyTimeIncrement = -9223372036854775807L;
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
        // The content description follows playback position, so accessibility services hear the
        // current time.
        setContentDescription(getProgressText());

        updateBarBounds();
    }

    @Override
    public void setBufferedPosition(long bufferedPosition) {
        // A stored 0 keeps bufferedBounds.right at the bar's left edge, so onDraw draws no
        // buffered segment.
        this.bufferedPosition = hideBufferedPosition ? 0 : bufferedPosition;

        updateBarBounds();
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
        // Losing the duration in the middle of a drag ends the scrub as canceled, because no
        // position can be derived any more.
        if (scrubbing && duration == -9223372036854775807L) {
            stopScrubbing(true);
        }

        updateBarBounds();
    }

    // View implementation.

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the view during a scrub ends it as canceled and releases the parent's touch
        // interception.
        if (scrubbing && !enabled) {
            stopScrubbing(true);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view ignores the whole gesture until
        // enabled and given a positive duration.
        if (!isEnabled() || duration <= 0) {
            return false;
        }
        // Allocated on the first touch and reused for every later event.
        if (screenLocation == null) {
            screenLocation = new int[2];
            touchPoint = new Point();
        }

        // Raw screen coordinates minus the view's on-screen location give view-local coordinates.
        getLocationOnScreen(screenLocation);
        touchPoint.set((int) event.getRawX() - screenLocation[0], (int) event.getRawY() - screenLocation[1]);

        Point touchPosition = touchPoint;
        int touchX = touchPosition.x;
        int touchY = touchPosition.y;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A gesture begins only inside the touch-target band set by onLayout; downs
                // outside it fall through and return false.
                if (touchBounds.contains((int) touchX, (int) touchY)) {
                    scrubbingActive = true;
                    // startScrubbing runs before the scrubber moves, so onScrubStart receives the
                    // position the bar showed before the touch.
                    startScrubbing();
                    updateScrubberPosition(touchX);
                    // The touched pixel is turned into milliseconds; updateBarBounds then rebuilds
                    // progressBounds from that value, because scrubbing is now true.
                    scrubPosition = getScrubberPosition();
                    updateBarBounds();
                    invalidate();
                    if (timeBarListener != null) {
                        // progressPercent holds the played segment's right edge in pixels, clamped
                        // between the progress left edge and the bar's right edge.
                        int progressPercent = PlayerUtil.constrainValue(progressBounds.right, progressBounds.left, barBounds.right);
                        // Worked example: barBounds width 800, edge x 400 and touchTargetWidthPx
                        // 144 give 400 * 656 / 800 = 328, and the center is 328 + 72 = 400.
                        int scrubberLeft = progressPercent * (barBounds.width() - touchTargetWidthPx) / barBounds.width();
                        scrubberCenterX = scrubberLeft + touchTargetWidthPx / 2;
                        timeBarListener.onDown(scrubberCenterX);
                    }
                    if (scrubCallback != null) {
                        scrubCallback.onDown(scrubPosition);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrubbing) {
                    scrubbingActive = true;
                    // Above the threshold, only a third of the finger's travel since lastScrubX is
                    // applied. With lastScrubX 300 and touchX 390, the new x is 300 + 90 / 3 =
                    // 330.
                    if (touchY < verticalDragThresholdPx) {
                        touchX = ((touchX - lastScrubX) / 3) + lastScrubX;
                    } else {
                        // Within the threshold the finger position is used as is and becomes the
                        // reference point for any later slowed movement.
                        lastScrubX = touchX;
                    }
                    updateScrubberPosition(touchX);
                    scrubPosition = getScrubberPosition();
                    // Move reports are sent only here and from scrubBy; ACTION_DOWN reports
                    // through onScrubStart instead.
                    for (TimeBar.ScrubListener listener : scrubListeners) {
                        listener.onScrubMove(this, scrubPosition);
                    }
                    updateBarBounds();
                    invalidate();

                    if (timeBarListener != null) {
                        // scrubberCenterX is the value from the latest onDraw or down event, not
                        // one recomputed from this move.
                        timeBarListener.onMove(scrubberCenterX);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // These callbacks fire on every up or cancel that reaches this point, even when no
                // scrub was started.
                scrubbingActive = false;

                if (timeBarListener != null) {
                    timeBarListener.onUp();
                }

                if (scrubCallback != null) {
                    scrubCallback.onUp();
                }
                if (scrubbing) {
                    // Only ACTION_CANCEL reports the scrub as canceled; ACTION_UP commits it.
                    stopScrubbing(event.getAction() == MotionEvent.ACTION_CANCEL);
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    @TargetApi(23)
    private void setDrawableLayoutDirection(Drawable drawable) {
        int layoutDirection = getLayoutDirection();
        // Drawable layout direction exists only from API 23, so on older versions the drawable
        // keeps its own direction.
        if (PlayerUtil.SDK_INT >= 23) {
            drawable.setLayoutDirection(layoutDirection);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        if (scrubberDrawable != null && scrubberDrawable.isStateful()) {
            // setState returns true only when the drawable's look changed, which avoids needless
            // redraws.
            if (scrubberDrawable.setState(getDrawableState())) {
                invalidate();
            }
        }
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        boolean invalidate = false;
        // As in setDrawableLayoutDirection, this applies only from API 23 and redraws only when
        // the drawable reports a change.
        if (scrubberDrawable != null && PlayerUtil.SDK_INT >= 23) {
            invalidate = scrubberDrawable.setLayoutDirection(layoutDirection);
        }
        if (invalidate) {
            invalidate();
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // Skips the drawable's state animation as well, for example when the view is first shown.
        if (scrubberDrawable != null) {
            scrubberDrawable.jumpToCurrentState();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();

        // The labels show playback position and duration; scrubPosition is not shown here.
        String strProgress = getProgressText();
        String strDuration = getDurationText();
        Paint.FontMetrics fontMetrics = positionTextPaint.getFontMetrics();
        // Adding half the text height to the bar's center y and subtracting the descent gives a
        // baseline that centers the glyphs vertically on the bar.
        int posY = (int) (progressBounds.centerY() +
                (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.descent);
        canvas.drawText(strProgress, 0, posY, positionTextPaint);
        canvas.drawText(strDuration, getWidth() - durationTextWidth, posY, durationTextPaint);
        // These widths feed updateBarBounds below, which places the bar between the two labels.
        positionTextWidth = (int) positionTextPaint.measureText(strProgress);
        durationTextWidth = (int) positionTextPaint.measureText(strDuration);
        updateBarBounds();
        // Drag style: thin played line, large handle and no ad markers. Otherwise: full-height
        // played segment, ad markers and a thin handle.
        if (scrubbingActive) {
            // The offscreen bitmap is reused across frames. It is recreated when missing, recycled
            // by onDetachedFromWindow, or of a different size than the view.
            if (offscreenBitmap == null || offscreenBitmap.isRecycled()
                    || offscreenBitmap.getWidth() != getWidth() || offscreenBitmap.getHeight() != getHeight()) {
                offscreenBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                offscreenCanvas = new Canvas(offscreenBitmap);
            }
            // The reused bitmap still holds the previous frame, so it is cleared to transparent
            // before drawing.
            offscreenCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            int barHeight = barBounds.height();
            int barY = barBounds.centerY() - barHeight / 2;

            offscreenCanvas.drawRect(barBounds, unplayedPaint);

            int bufferedLeft = bufferedBounds.left;
            int bufferedRight = bufferedBounds.right;
            // The buffered segment is drawn only to the right of the played part, so the two
            // colors never overlap.
            bufferedLeft = Math.max(bufferedLeft, progressBounds.right);
            if (bufferedRight > bufferedLeft) {
                offscreenCanvas.drawRect(bufferedLeft, barY, bufferedRight, barY + barHeight, bufferedPaint);
            }
            // The played part is a centered line barThicknessPx tall. At density 3 that is 6px,
            // drawn from centerY - 3 to centerY + 3.
            if (progressBounds.width() > 0) {
                offscreenCanvas.drawRect(progressBounds.left,
                        barBounds.centerY() - barThicknessPx  / 2,
                        progressBounds.right,
                        barBounds.centerY() + barThicknessPx  / 2,
                        playedPaint);
            }
            canvas.drawBitmap(offscreenBitmap, 0, 0, null);


            // draw scrubber slider
            if (duration > 0) {
                int playedX = PlayerUtil.constrainValue(progressBounds.right, progressBounds.left, barBounds.right);
                int playedY = progressBounds.centerY();
                // Maps the played x so the handle stays inside the bar. Bar 100..900, handle width
                // 8 and playedX 500 give 100 + 792 * 400 / 800 = 496, so the center is 500.
                int scrubberLeft = barBounds.left + (barBounds.right - barBounds.left - scrubberWidthPx) * (playedX - barBounds.left) / (barBounds.right - barBounds.left);
                scrubberCenterX = scrubberLeft + scrubberWidthPx / 2;
                Rect scrubberBounds = new Rect(scrubberLeft, playedY -scrubberHeightPx / 2
                        , scrubberLeft + scrubberWidthPx, playedY + scrubberHeightPx / 2);
                canvas.drawRect(scrubberBounds, scrubberHandlePaint); // 画滑块
            }
        } else {

            // Same bitmap reuse rule as the drag branch above.
            if (offscreenBitmap == null || offscreenBitmap.isRecycled()
                    || offscreenBitmap.getWidth() != getWidth() || offscreenBitmap.getHeight() != getHeight()) {
                offscreenBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                offscreenCanvas = new Canvas(offscreenBitmap);
            }
            offscreenCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            int barHeight = barBounds.height();
            int barY = barBounds.centerY() - barHeight / 2;

            offscreenCanvas.drawRect(barBounds, unplayedPaint);

            int bufferedLeft = bufferedBounds.left;
            int bufferedRight = bufferedBounds.right;
            bufferedLeft = Math.max(bufferedLeft, progressBounds.right);
            if (bufferedRight > bufferedLeft) {
                offscreenCanvas.drawRect(bufferedLeft, barY, bufferedRight, barY + barHeight, bufferedPaint);
            }
            // Outside a drag, the played segment fills the bar's whole height.
            if (progressBounds.width() > 0) {
                offscreenCanvas.drawRect(progressBounds.left, barY, progressBounds.right, barY + barHeight, playedPaint);
            }

            int adMarkerOffset = adMarkerWidth / 2;
            for (int i = 0; i < adGroupCount; i++) {
                long adGroupTimeMs = adGroupTimesMs[i];
                // Clamping into [0, duration] keeps markers for out-of-range times at the bar's
                // ends.
                adGroupTimeMs = PlayerUtil.constrainValue(adGroupTimeMs, 0, duration);
                // Worked example: bar width 800, duration 100000 ms, marker at 50000 ms and marker
                // width 4 give 400 - 2 = 398. The next line keeps the marker fully inside the bar.
                int markerPositionInBar = (int) (adGroupTimeMs * barBounds.width() / duration) - adMarkerOffset;
                markerPositionInBar = Math.min(barBounds.width() - adMarkerWidth, Math.max(0, markerPositionInBar));
                int markerLeft = barBounds.left + markerPositionInBar;
                // playedAdGroups runs parallel to adGroupTimesMs, and both must hold at least
                // adGroupCount entries.
                Paint paint = playedAdGroups[i] ? playedAdMarkerPaint : adMarkerPaint;
                offscreenCanvas.drawRect(markerLeft, barY, markerLeft + adMarkerWidth, barY + barHeight, paint);
            }
            canvas.drawBitmap(offscreenBitmap, 0, 0, null);


            // draw scrubber slider
            if (duration > 0) {
                int playedX = PlayerUtil.constrainValue(progressBounds.right, progressBounds.left, barBounds.right);
                int playedY = progressBounds.centerY();
                int scrubberLeft = barBounds.left + (barBounds.right - barBounds.left - thinScrubberWidthPx) * (playedX - barBounds.left) / (barBounds.right - barBounds.left);
                scrubberCenterX = scrubberLeft + thinScrubberWidthPx / 2;
                Rect scrubberBounds = new Rect(scrubberLeft, playedY -thinScrubberHeightPx / 2
                        , scrubberLeft + thinScrubberWidthPx, playedY + thinScrubberHeightPx / 2);
                canvas.drawRect(scrubberBounds, scrubberHandlePaint); // 画滑块
            }
        }

        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Centers the touch band vertically. With a height of 100 and touchTargetHeight 78, barY =
        // 11 and the band spans 11..89.
        int barY = (height - touchTargetHeight) / 2;
        int start = getPaddingLeft();
        int end = width - getPaddingRight();
        int top1 = touchTargetHeight + barY;
        touchBounds.set(start, barY, end, top1);
        // Centers the bar within the touch band. With a band of 78 and barHeight 12, barTop = 33 +
        // barY.
        int barTop = (touchTargetHeight - barHeight) / 2 + barY;
        barBounds.set(touchBounds.left, barTop, touchBounds.right, barTop + barHeight);
        if (width > 0) {
            // The mask is created only when absent or recycled; otherwise the existing bitmap is
            // drawn into again.
            if (maskBitmap == null || maskBitmap.isRecycled()) {
                maskBitmap = Bitmap.createBitmap(width, cornerRadiusPx, Bitmap.Config.ARGB_4444);
            }
            Canvas maskBitmapCanvas = new Canvas(maskBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            // The rect spans from -radius to +radius, so only its lower half lands in the bitmap:
            // a strip with rounded bottom corners.
            RectF rectF = new RectF(0, -cornerRadiusPx, width, cornerRadiusPx);
            maskBitmapCanvas.drawRoundRect(rectF, cornerRadiusPx, cornerRadiusPx, paint);
            maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }
        // onLayout sets only the bar's top and bottom; updateBarBounds then recomputes its left
        // and right from the label widths.
        updateBarBounds();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // UNSPECIFIED takes the touch-target height, AT_MOST is capped by it, and EXACTLY keeps
        // the given size; the width is always the spec size.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            measuredHeight = touchTargetHeight;
        } else if (heightMode != MeasureSpec.EXACTLY) {
            measuredHeight = Math.min(touchTargetHeight, measuredHeight);
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
        Drawable drawable = scrubberDrawable;
        // Refreshes the drawable's state here as well, so it matches the view before the first
        // draw.
        if (drawable != null && drawable.isStateful()) {
            if (drawable.setState(getDrawableState())) {
                invalidate();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling is safe to undo: onLayout and onDraw check isRecycled and rebuild their
        // bitmaps when the view is attached and laid out again.
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
        }
        if (offscreenBitmap != null && !offscreenBitmap.isRecycled()) {
            offscreenBitmap.recycle();
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SELECTED) {
            // Selected events, such as those sent by performAccessibilityAction, carry the spoken
            // position text.
            event.getText().add(getProgressText());
        }
        event.setClassName(DefaultTimeBar.class.getName());
    }

    @TargetApi(21)
    @Override
    @SuppressLint("ObsoleteSdkInt")
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(DefaultTimeBar.class.getCanonicalName());
        info.setContentDescription(getProgressText());
        // Without a positive duration, no scroll actions are offered, which matches
        // performAccessibilityAction's refusal.
        if (duration <= 0) {
            return;
        }
        // API 21 and above use AccessibilityAction objects, API 16–20 use the integer constants,
        // and older versions get no actions.
        if (PlayerUtil.SDK_INT >= 21) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        } else if (PlayerUtil.SDK_INT >= 16) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!isEnabled()) {
            return super.onKeyDown(keyCode, event);
        }

        long positionIncrement = getPositionIncrement();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // Falls through to the right-key case with the increment negated, so both
                // directions share one code path.
                positionIncrement = -positionIncrement;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (scrubBy(positionIncrement)) {
                    removeCallbacks(keyScrubStopRunnable);
                    // The scrub stays open between presses: each press reposts the stop for 1000
                    // ms later, so a burst of presses forms one scrub that ends a second after the
                    // last press.
                    postDelayed(keyScrubStopRunnable, 1000L);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (scrubbing) {
                    removeCallbacks(keyScrubStopRunnable);
                    // Center or Enter commits the key scrub at once instead of waiting for the
                    // delayed stop.
                    keyScrubStopRunnable.run();
                    return true;
                }
            // When no scrub is active, Center and Enter also fall through here and go to the
            // superclass.
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @TargetApi(16)
    @Override
    public boolean performAccessibilityAction(int action, Bundle args) {
        if (super.performAccessibilityAction(action, args)) {
            return true;
        }
        if (duration <= 0) {
            return false;
        }
        // Each successful step is a complete start, move and stop. The action still returns true
        // and announces even when the position was already at a limit.
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            if (scrubBy(-getPositionIncrement())) {
                stopScrubbing(false);
            }
        } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            if (scrubBy(getPositionIncrement())) {
                stopScrubbing(false);
            }
        } else {
            return false;
        }
        // Announces the new position through onInitializeAccessibilityEvent, which adds the
        // progress text.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        return true;
    }

    @Override
    public void setAdGroupTimesMs(@Nullable long[] adGroupTimesMs,
                                  @Nullable boolean[] playedAdGroups, int adGroupCount) {
        // A count of 0 allows null arrays; any other count requires both arrays.
        PlayerUtil.checkArgument(adGroupCount == 0 || (adGroupTimesMs != null && playedAdGroups != null));
        this.adGroupCount = adGroupCount;
        this.adGroupTimesMs = adGroupTimesMs;
        this.playedAdGroups = playedAdGroups;
        updateBarBounds();
    }

    // Internal methods.

    /**
     * Starts a scrubbing gesture.
     */
    public final void startScrubbing() {
        scrubbing = true;
        setPressed(true);
        // Stops parent scroll containers from taking over the gesture while the user drags
        // horizontally.
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        for (TimeBar.ScrubListener listener : scrubListeners) {
            // The start position comes from the current pixel geometry, not from scrubPosition.
            listener.onScrubStart(this, getScrubberPosition());
        }
    }

    /**
     * Stops a scrubbing gesture.
     */
    public final void stopScrubbing(boolean canceled) {
        scrubbing = false;
        setPressed(false);
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        invalidate();
        // Stop listeners receive the pixel-derived position, which may differ from scrubPosition
        // by rounding.
        for (TimeBar.ScrubListener listener : scrubListeners) {
            listener.onScrubStop(this, getScrubberPosition(), canceled);
        }
    }

    /**
     * Updates the position of the scrubber on a move event.
     */
    public final void updateScrubberPosition(float x) {
        // Clamps the x into the bar, so a drag past either end pins the scrubber at that end.
        progressBounds.right = PlayerUtil.constrainValue((int) x, barBounds.left, barBounds.right);
    }

    /**
     * Attempts to scrub by a certain amount.
     *
     * @param amount Amount to scrub by, in milliseconds.
     */
    public final boolean scrubBy(long amount) {
        // Also rejects the initial sentinel duration, since it is negative.
        if (duration <= 0) {
            return false;
        }
        // The step is measured from the drawn position, so it is relative to what is on screen.
        long previousPosition = getScrubberPosition();
        scrubPosition = PlayerUtil.constrainValue(previousPosition + amount, 0L, duration);
        // At a limit, such as 0 when moving backward, nothing changes and no scrub is started, so
        // the caller gets false.
        if (scrubPosition == previousPosition) {
            return false;
        }
        if (!scrubbing) {
            startScrubbing();
        }
        for (TimeBar.ScrubListener listener : scrubListeners) {
            listener.onScrubMove(this, scrubPosition);
        }
        updateBarBounds();
        return true;
    }

    /**
     * Updates the bar bounds.
     */
    public final void updateBarBounds() {
        // Update specified rect bounds.
        barBounds.left = positionTextWidth + horizontalPaddingPx;
        // The bar's left edge sits just past the position label and its right edge just before the
        // duration label. Width 1080, labels of 80 and padding 30 give a bar from 110 to 970.
        barBounds.right = getWidth() - (durationTextWidth + horizontalPaddingPx);

        // Calculate new progressBounds, progressBounds depend on two conditions.
        // 1. Update the progress percent when scrubbing.
        // 2. The progress percent is always the same as position / duration. (not scrubbing)
        bufferedBounds.set(barBounds);
        progressBounds.set(barBounds);
        // While scrubbing, the scrub target rather than playback decides where the played segment
        // ends.
        long newProgressMs = scrubbing ? scrubPosition : position;

        // Update new progress percent into progressBounds.
        long duration = this.duration;
        if (duration > 0) {
            // The int width times a long position is computed in long. A width of 860, 60000 ms
            // buffered and a duration of 240000 give 215px; the result is capped at the bar's
            // right edge.
            int bufferedPixelWidth = (int) ((barBounds.width() * bufferedPosition) / duration);
            bufferedBounds.right = Math.min(barBounds.left + bufferedPixelWidth, barBounds.right);

            int progressPixelWidth = (int) ((barBounds.width() * newProgressMs) / duration);
            progressBounds.right = Math.min(barBounds.left + progressPixelWidth, barBounds.right);
        } else {
            // An unknown or zero duration collapses both segments to the bar's left edge.
            bufferedBounds.right = barBounds.left;
            progressBounds.right = barBounds.left;
        }

        // Update inner part of the seek bar with refreshed progressBounds.
        invalidate(touchBounds);
    }

    /**
     * 获取视频总时长
     */
    public Long getDuration() {
        return duration;
    }

    /**
     * 获取视频总时长
     *
     * @return 格式化后的字串
     */
    public String getDurationText() {
        // The initial sentinel is shown as 00:00 by formatTime.
        return formatTime(duration);
    }

    /**
     * 获取视频播放位置（就是进度条左边时间）
     *
     * @return 格式化后的字串
     */
    public String getProgressText() {
        // During a drag this still shows the playback position; the drag target is shown by
        // getScrubsText.
        return formatTime(position);
    }

    /**
     * 获取滑动后的位置
     *
     * @return 格式化后的字串
     */
    public String getScrubsText() {
        return formatTime(scrubPosition);
    }

    public final String formatTime(long timeMs) {
        if (timeMs == -9223372036854775807L) {
            timeMs = 0;
        }
        // Rounds to the nearest second: 65600 ms gives 66 s, shown as 01:06. Minutes are never
        // split into hours, so 3600000 ms shows as 60:00.
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;

        long minutes = totalSeconds / 60;
        // The shared formatter appends to formatBuilder, so it is emptied first; this makes the
        // method unsafe for concurrent callers.
        formatBuilder.setLength(0);
        return (minutes < 10) ? formatter.format("%02d:%02d", minutes, seconds).toString()
                : formatter.format("%d:%02d", minutes, seconds).toString();
    }

    public static int dipToPixels(DisplayMetrics displayMetrics, int dipValue) {
        // Rounds to the nearest pixel: 4dp at density 2.75 gives 11 + 0.5 = 11.5, truncated to 11.
        return (int) (dipValue * displayMetrics.density + 0.5f);
    }

    public static int opaqueColor(int color) {
        // Forces full alpha and keeps the RGB channels.
        return 0xFF000000 | color;
    }

    public static int unplayedColor(int color) {
        // Keeps the RGB channels at alpha 0x33; 0xFFFFFFFF becomes 0x33FFFFFF.
        return 0x33000000 | (color & 0x00FFFFFF);
    }

    public static int bufferedColor(int color) {
        // Keeps the RGB channels at alpha 0xCC; 0xFFFFFFFF becomes 0xCCFFFFFF.
        return 0xCC000000 | (color & 0x00FFFFFF);
    }

    public static int playedAdMarkerColor(int color) {
        // Same as unplayedColor: the marker's RGB at alpha 0x33.
        return 0x33000000 | (color & 0x00FFFFFF);
    }

    public static int scrubberTextColor(int playedColor) {
        // ORs the red channel fully on and keeps the other bits, so 0xFF0000FF becomes 0xFFFF00FF.
        return 0xFFFF0000 | (playedColor & 0x00FFFFFF);
    }

    private long getPositionIncrement() {
        // A fixed time step wins if set; otherwise the step is duration / keyCountIncrement, for
        // example 200000 / 20 = 10000 ms, or 0 while the duration is the sentinel.
        return (keyTimeIncrement == -9223372036854775807L)
                ? ((duration == -9223372036854775807L) ? 0 : (duration / keyCountIncrement))
                : keyTimeIncrement;
    }

    private long getScrubberPosition() {
        if (barBounds.width() <= 0 || duration == -9223372036854775807L) {
            return 0;
        }
        // Scales the played width back to milliseconds: 150px of an 600px bar with a duration of
        // 120000 gives 30000 ms.
        return progressBounds.width() * duration / barBounds.width();
    }

    private void stopScrubbingAfterKey() {
        // Posted by onKeyDown, so a key scrub ends as committed rather than canceled.
        stopScrubbing(false);
    }
}
