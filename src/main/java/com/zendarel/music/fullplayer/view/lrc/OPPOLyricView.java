/*
 * Draws a vertically scrolling list of lyric lines, optionally with a translation block under each
 * line, and highlights the line that matches the playback time passed to setTime; in word mode the
 * highlight also sweeps across the current line. Lyric lists and paints live in a shared drawing
 * helper. caculateLrcPosition gives every wrapped sub-line an absolute baseline Y, and onDraw
 * offsets those values by TopSpace minus scrollY. initLrcDate computes TopSpace and the scroll
 * limits on the first draw after any change that clears isSetLrc. Touch goes through a
 * GestureDetector: a drag moves scrollY with damped over-scroll, a fling runs on a worker thread,
 * and a ValueAnimator springs the view back into range or scrolls it to a line. While the user
 * scrolls, a time line is shown; a Timer and handler messages hide it after autoScrollTime, and a
 * polling message snaps to the centred line once scrolling stops.
 */
package com.zendarel.music.fullplayer.view.lrc;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zendarel.android.MiGuHandler;
import com.zendarel.android.util.DeviceUtils;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.android.util.ListUtils;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.lyrics.model.TranslateLrcLineInfo;
import com.zendarel.utils.LogUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

/**
 * Setters that change sizes, spacing, modes or the line cap clear isSetLrc, so the next onDraw
 * recomputes the vertical placement from the measured height.
 */
public class OPPOLyricView extends View {
    /**
     * Used by scrollY(int): once the content is pulled d pixels past an end, each further move is
     * divided by d/damp, so pulls of less than damp pixels still move one to one.
     */
    private int damp; //阻尼是显示距离的倍数
    /**
     * limitUpY and limitBottomY are set only when showLineCount > 0, in initLrcDate. outShowLineUp
     * and outShowLineBottom use them to draw only the rows inside that window.
     */
    private int limitUpY; //可以到达的最高点限制
    private int limitBottomY; //可以的最低点限制
    /**
     * smoothFling divides the fling velocity by this value to get the duration in ms, capped at
     * 1500; for example, 8000 px/s gives 800 ms.
     */
    private float flingTimeRate;  //软件的灵敏度，数值越大灵敏度越低，默认为10
    /**
     * Sleep time in ms between fling steps, which is also added to the elapsed count after each
     * step.
     */
    private float flingAddTime; //物理自增时间
    /**
     * Turns fling velocity into a per-step pixel move: an upward fling of -4000 px/s starts at 32
     * px per step, which raises scrollY.
     */
    private float flingRate; //滑动速率

    /**
     * Gap in pixels between lyric lines. divideLineSpace separates the wrapped sub-lines of one
     * lyric line, trcLineSpace comes before its translation block, and divideTrcLineSpace
     * separates wrapped translation rows. init converts dp values to pixels; setLineSpace stores
     * its values as given.
     */
    private int lineSpace;
    private int trcLineSpace;
    private int divideLineSpace;
    private int divideTrcLineSpace;

    /**
     * 0 means no cap; showLineCount then stays -1 and the whole view height is used.
     */
    private int maxShowCount;//最多显示歌词的行数
    /**
     * Number of rows that initLrcDate fits into the view, capped at maxShowCount. While it is -1,
     * outShowLineUp and outShowLineBottom clip against the view edges instead of the row window.
     */
    private int showLineCount;
    /**
     * Index in the lyric list of the line now playing, set by setTime.
     */
    private int currentPlayLine;
    /**
     * In word mode, the pixel width from the left edge of the current sub-line that is drawn in
     * the highlight paint.
     */
    private int currentHLLenth;
    /**
     * Wrapped sub-line of currentPlayLine that holds the current word. Sub-lines before it are
     * drawn fully highlighted.
     */
    private int currentPlayDivideLine;

    /**
     * Drawing origin for onDraw: y = TopSpace - scrollY, and each sub-line's positionY is added to
     * it.
     */
    private int x;
    private int y;
    public static final String FIXY_NONE = "none";
    public static final String FIXY_SELF_DEFINE = "self_define";
    public static final String FIXY_SELF_ADAPT = "self_adapt";

    /**
     * Pixels taken off TopSpace. In self-adapt mode initLrcDate overwrites it, in none mode it is
     * reset to 0, and in self-define mode the value from setFixY is kept.
     */
    private int fixY = 0;
    private String fixYMode = "none";
    private Context context;
    /**
     * Screen Y where content Y 0 sits when scrollY is 0; initLrcDate puts it near the vertical
     * centre.
     */
    private int TopSpace;
    /**
     * Wrap width given to the drawing helper; it defaults to four fifths of the screen width, for
     * example 864 px on a 1080 px screen.
     */
    private int maxLineLenth;
    /**
     * Total content height computed by caculateLrcPosition, from the first row's top to the last
     * row's descent.
     */
    private int allLrcHeight;
    /**
     * Scroll offset in content pixels. It is written by the UI thread, the animator and the fling
     * thread, so writes go through synchronized blocks or the synchronized scrollY(int). It can go
     * below 0 or above maxScrollPosition during over-scroll.
     */
    private int scrollY = 0;
    /**
     * Upper scroll bound. When a touch is released or a fling ends beyond it, the view springs
     * back to it.
     */
    private int maxScrollPosition;
    /**
     * Set on touch-down during a fling, and by resetView and onDetachedFromWindow. The fling loop
     * and the animator update listener check it, stop, and clear it.
     */
    private volatile boolean interrupt = false;
    /**
     * True while the fling thread runs; smoothMoveToPosition does nothing during that time.
     */
    private volatile boolean fling = false;
    /**
     * 2 means line-by-line lyrics, with the whole current line highlighted. 1 means word-by-word
     * lyrics, with the highlight growing across words. It is 0 until lyrics are accepted.
     */
    private int mode;
    /**
     * When true, translation rows are laid out, drawn and counted by getLineIndex.
     */
    private boolean translate;
    private boolean forbidTouch;
    private boolean forbidTimeLine;
    private boolean forbidHLLine;
    /**
     * Static mode draws every row in the normal paint and never auto-scrolls. It also never shows
     * the time line, and setTime only redraws.
     */
    private boolean isStatic;
    /**
     * One-shot timer that, after autoScrollTime ms, posts SHOW_TIME_LINE so the time line hides
     * and auto-scroll resumes. reStartTimer replaces it each time.
     */
    private Timer timer;
    private TimerTask timerTask;
    private String defaultText;
    private ValueAnimator animator;
    private OPPOLyricMsgForDraw lrcMsg;
    private int allLineCount;
    private GestureDetector mGestureDetector;
    /**
     * True from touch-down until the gesture ends; the timer and handler will not move the view
     * while it is set.
     */
    private boolean isTouch = false;
    /**
     * Cleared on touch-down so that setTime does not scroll away from what the user is looking at;
     * set again when the time line hides or timeLinePlay runs.
     */
    private boolean canAutoScroll = true;
    /**
     * lineIndex and splitIndex are onDraw's loop counters, kept as fields.
     */
    private int lineIndex;
    private int splitIndex;
    /**
     * False means initLrcDate must run on the next draw.
     */
    private boolean isSetLrc = false;
    /**
     * Vertical gradients that fade rows near the top and bottom of shaderArea, built by setShader.
     */
    private LinearGradient textLinearGradient;
    private LinearGradient HLtextLinearGradient;
    private boolean showTimeLine = false;
    /**
     * True until lyrics are accepted, and again after resetView; while it is set, onDraw draws
     * only the placeholder text.
     */
    private boolean showDefaultText = true;
    /**
     * Delay in ms after the last touch before the time line hides.
     */
    private int autoScrollTime;
    /**
     * Index of the lyric line under the time line while the user scrolls, drawn with an extra
     * overlay paint; -1 when there is none.
     */
    private int mScrollPosition = -1;
    /**
     * Gradient stops: top fade, start of full colour, end of full colour, bottom fade.
     */
    private float[] shaderProportion;
    private boolean needShaderInit;
    /**
     * Gradient start and end points as x0, y0, x1, y1. It defaults to the full view height; with a
     * line cap it becomes the row window plus a 15 px margin.
     */
    private int[] shaderArea;
    /**
     * A 45 dp square set in onMeasure, centred vertically at the left edge.
     */
    private Rect playRect;
    /**
     * Delay in ms before snapping to the centred line once polling shows that scrolling has
     * stopped.
     */
    private int autoScrollPositionTime = 300;
    /**
     * Message codes: hide the time line, snap to the line under it, and poll for the scroll to
     * settle.
     */
    private final int SHOW_TIME_LINE = 0x01;
    private final int TOUCH_MODE = 0x02;
    private final int CHECK_SCROLL = 0x03;
    /**
     * Line index read at the last CHECK_SCROLL poll; -1 when no earlier reading is waiting to be
     * compared.
     */
    private int mCurrentPosition = -1;
    /**
     * Polling interval in ms for CHECK_SCROLL.
     */
    private final int CHECK_SCROLL_TIME = 100;
    private OnLrcLongClickListener onLongClickListener;
    private TimeLineCallBack timeLineCallBack;
    private boolean openShader = true;
    /**
     * Receives messages posted from the Timer thread and from itself. Each message is ignored once
     * the context is no longer alive.
     */
    private MiGuHandler handler = new MiGuHandler() {
        @Override
        public boolean handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!Utils.isUIAlive(getContext()))
                return false;
            // Timer fired: unless a finger is down, this hides the time line, clears the scroll
            // highlight and animates back to the playing line.
            if (msg.what == SHOW_TIME_LINE) {
                if (!isTouch) {
                    canAutoScroll = true;
                    setTimeLine(false);
                    mScrollPosition = -1;
                    autoScroll();
                }
            } else if (msg.what == TOUCH_MODE) {
                if (!isTouch) {
                    autoToPosition();
                }
            } else if (msg.what == CHECK_SCROLL) {
                int current = getCurrentTimeLine();
                if (mCurrentPosition == current) {
                    mCurrentPosition = -1;
                    handler.sendEmptyMessageDelayed(TOUCH_MODE, autoScrollPositionTime);
                } else {
                    mCurrentPosition = getCurrentTimeLine();
                    handler.sendEmptyMessageDelayed(CHECK_SCROLL, CHECK_SCROLL_TIME);
                }
            }
            return false;
        }
    };

    /**
     * A cancelled Timer cannot schedule again, so a new one is created for each restart. While the
     * time line is showing, this also restarts settle polling so the view snaps to the nearest
     * line.
     */
    private void reStartTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // isTouch is checked when the timer fires, because a finger may have gone down
                // after the timer was scheduled.
                if (!isTouch) {
                    handler.sendEmptyMessage(SHOW_TIME_LINE);
                }
            }
        };
        timer.schedule(timerTask, autoScrollTime);

        if (showTimeLine) {
            mCurrentPosition = getCurrentTimeLine();
            handler.removeMessages(CHECK_SCROLL);
            handler.sendEmptyMessageDelayed(CHECK_SCROLL, CHECK_SCROLL_TIME);
        }
    }

    /**
     * Shared by all three constructors. Fling tuning, spacing in dp converted to pixels, and the
     * drawing helper are set up here, before any lyrics arrive.
     */
    private void init(Context context) {
        this.context = context;
        setClickable(true);
        maxLineLenth = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources()) * 4 / 5;
        TopSpace = 0;
        flingTimeRate = 10.0f;
        flingAddTime = 15.0f;
        flingRate = 0.008f;
        damp = 5;
        currentPlayLine = 0;
        autoScrollTime = 3000;
        // Stays -1 until initLrcDate finds a cap to apply.
        showLineCount = -1;
        maxShowCount = 0;
        defaultText = "歌词加载中···";
        divideLineSpace = (int) getRawSize(20.0f);
        lineSpace = (int) getRawSize(20.0f);
        trcLineSpace = (int) getRawSize(7.0f);
        divideTrcLineSpace = (int) getRawSize(20f);
        needShaderInit = true;
        shaderProportion = new float[]{0f, 0.15f, 0.85f, 1f};
        // The helper receives the wrap width and holds the lyric lists and every paint that onDraw
        // uses.
        lrcMsg = new OPPOLyricMsgForDraw(maxLineLenth, getContext());
        initGesture();
        playRect = new Rect();
    }


    public OPPOLyricView(Context context) {
        super(context);
        init(context);
    }

    public OPPOLyricView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public OPPOLyricView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void initGesture() {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            //长点
            @Override
            public void onLongPress(MotionEvent e) {
                // Maps the press Y to a row index; with translation on, that index counts
                // translation rows too.
                int lineIndex = getLineIndex(e.getY());
                LogUtils.i("LRC", "onLongPress" + lineIndex);
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(OPPOLyricView.this, lineIndex);
                }
            }

            //单击
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LogUtils.i("LRC", "SingleTapUp");
                // A tap ends the touch state and restarts the hide timer, so the time line
                // disappears autoAfter the delay.
                reStartTimer();
                isTouch = false;
                if (onClickListener != null) {
                    onClickListener.onClick(OPPOLyricView.this);
                }
                return true;
            }

            //滑动
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                LogUtils.i("LRC", "onScroll" + distanceY);
                // The first scroll of a gesture shows the time line and notifies the callback.
                if (!showTimeLine) {
                    setTimeLine(true);
                }
                // distanceY is positive when the finger moves up, which raises scrollY and moves
                // the content up.
                scrollY((int) distanceY);
                invalidateView();
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            //甩动
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogUtils.i("LRC", "onFling" + velocityY);
                smoothFling(velocityY);
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            //按下
            @Override
            public boolean onDown(MotionEvent e) {
                LogUtils.i("LRC", "onDown");
                // Every gesture starts here. A running fling is told to stop, and auto-scroll
                // pauses until the time line hides.
                isTouch = true;
                canAutoScroll = false;
                if (fling) {
                    interrupt = true;
                }
                return true;
            }
        });
    }

    private float mDownPosX;
    private float mDownPosY;
    private int touchState = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (forbidTouch) {
            return false;
        }
        final float x = event.getX();
        final float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                touchState = 1;
                //解决父视图可能抢占事件
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(x - mDownPosX);
                float deltaY = Math.abs(y - mDownPosY);
                // Equal deltas, including no movement at all, leave ownership unchanged.
                if (deltaX != deltaY) {
                    // A downward pull while already at or above the top gives the gesture to the
                    // parent and springs back to 0.
                    if (scrollY <= 0 && y > mDownPosY) {
                        isTouch = false;
                        reStartTimer();
                        getParent().requestDisallowInterceptTouchEvent(false);
                        smoothMoveToPosition(0);
                        return false;
                    }
                    // A horizontal move before any vertical claim goes to the parent. Once
                    // touchState is 2, later horizontal drift stays with this view.
                    if ((deltaX > deltaY) && (touchState == 1 || touchState == 3)) {
                        if (touchState == 1) {
                            touchState = 3;
                        }
                        isTouch = false;
                        reStartTimer();
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    }
                    if (touchState == 1) {
                        touchState = 2;
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touchState = 0;
                break;
            case MotionEvent.ACTION_UP:
                touchState = 0;
                break;
            default:
                break;
        }
        // On an ACTION_UP or ACTION_CANCEL the detector does not consume, such as the end of a
        // slow drag, restart the hide timer and spring back into range. After a fling this call is
        // ignored because fling is still true, and the fling thread snaps back itself.
        if (!mGestureDetector.onTouchEvent(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                LogUtils.i("LRC", "up");
                reStartTimer();
                isTouch = false;
                if (scrollY < 0) {
                    smoothMoveToPosition(0);
                } else if (scrollY > maxScrollPosition) {
                    smoothMoveToPosition(maxScrollPosition);
                }
            }
        }
        // Events not handed to the parent are always consumed, so the rest of the gesture keeps
        // arriving here.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 45 dp square, centred vertically within the measured height.
        int w = (int) getRawSize(45f);
        playRect.set(0, getMeasuredHeight() / 2 - w / 2, w, getMeasuredHeight() / 2 + w / 2);
    }

    /**
     * Draw order: placeholder text, empty list, lazy layout, shaders, the single-message case,
     * then every lyric sub-line followed by its translation rows. Rows above the window are
     * skipped, and the first row below it ends the draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (showDefaultText) {
            lrcMsg.mTextPaint.paint.setTextAlign(Paint.Align.CENTER); //居中显示
            // Centred horizontally with a 10 dp shift to the right, and on the vertical midline.
            canvas.drawText(defaultText, getWidth() / 2f + layoutOffset, getHeight() / 2f, lrcMsg.mTextPaint.paint);
            lrcMsg.mTextPaint.paint.setTextAlign(Paint.Align.LEFT);
            return;
        }

        if (lrcMsg.getLrcList() == null || lrcMsg.getLrcList().size() == 0) {
            return;
        }
        // initLrcDate needs the measured height, so it runs here rather than when lyrics are set.
        if (!isSetLrc) {
            isSetLrc = true;
            initLrcDate();
        }
        setShader();

        LyricsLineInfo firstLineInfo = lrcMsg.getLrcList().get(0);
        if (firstLineInfo != null && firstLineInfo.getLineLyrics() != null) {
            String strShow = firstLineInfo.getLineLyrics();
            // If the first line contains either marker phrase, that text alone is drawn centred
            // instead of the list.
            if (strShow.contains("暂无歌词") || strShow.contains("纯音乐")) {
                lrcMsg.mTextPaint.paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(strShow, getWidth() / 2f + layoutOffset, getHeight() / 2f, lrcMsg.mTextPaint.paint);
                lrcMsg.mTextPaint.paint.setTextAlign(Paint.Align.LEFT);
                return;
            }
        }
        y = TopSpace - scrollY;
        x = 0;

        // While the user scrolls, this reports the start time of the line under the time line and
        // marks that line for the overlay.
        if (showTimeLine && !isStatic && !forbidTimeLine) {
            putTime();
            setHeightLycPosition();
        }

        for (lineIndex = 0; lineIndex < lrcMsg.getLrcList().size(); lineIndex++) {
            boolean isTxtHighliht = false;
            LyricsLineInfo lyricsLineInfo1 = lrcMsg.getLrcList().get(lineIndex);
            for (splitIndex = 0; splitIndex < lyricsLineInfo1.getSplitLyricsLineInfos().size(); splitIndex++) {
                LyricsLineInfo lyricsLineInfo = lyricsLineInfo1.getSplitLyricsLineInfos().get(splitIndex);
                if (mScrollPosition == lineIndex) {
                    isTxtHighliht = true;
                }

                if (outShowLineUp(y + lyricsLineInfo.positionY)) {
                    continue;
                }

                // Rows are laid out in increasing Y, so the first row below the window ends the
                // whole draw, including any later translations.
                if (outShowLineBottom(y + lyricsLineInfo.positionY)) {
                    return;
                }


                if (isStatic) {

                    canvas.drawText(lyricsLineInfo.getLineLyrics(), x,
                            y + lyricsLineInfo.positionY, lrcMsg.mTextPaint.paint);
                    continue;
                }

                //强制只显示整首的歌词
                if (forbidHLLine) {
                    canvas.drawText(lyricsLineInfo.getLineLyrics(), x,
                            y + lyricsLineInfo.positionY, lrcMsg.mTextPaint.paint);
                    continue;
                }

                // Line mode draws the playing line in the highlight paint. A line under the time
                // line gets an overlay unless it is the playing line.
                if (mode == 2) {
                    canvas.drawText(lyricsLineInfo.getLineLyrics(), x,
                            y + lyricsLineInfo.positionY, (lineIndex == currentPlayLine ? lrcMsg.mHLTextPaint : lrcMsg.mTextPaint).paint);
                    if (isTxtHighliht && lineIndex != currentPlayLine) {
                        canvas.drawText(lyricsLineInfo.getLineLyrics(), x,
                                y + lyricsLineInfo.positionY, lrcMsg.mTextHightPaint.paint);
                    }

                } else if (mode == 1) {
                    // Word mode: sub-lines before currentPlayDivideLine are fully highlighted. The
                    // current sub-line is drawn in the highlight-line normal paint, then redrawn
                    // in the highlight paint clipped to currentHLLenth pixels, so the highlight
                    // sweeps from left to right.
                    if (lineIndex == currentPlayLine && splitIndex <= currentPlayDivideLine) {
                        if (splitIndex < currentPlayDivideLine) {
                            canvas.drawText(lyricsLineInfo.getLineLyrics(), x,
                                    y + lyricsLineInfo.positionY, lrcMsg.mHLTextPaint.paint);
                        } else {
                            // The clip is saved and restored so it does not limit later rows.
                            int saveCount = canvas.save();
                            canvas.drawText(lyricsLineInfo.getLineLyrics(), x,
                                    y + lyricsLineInfo.positionY, lrcMsg.mHLNomalTextPaint.paint);
                            // The clip box runs from one text height above the baseline to the
                            // descent below it, and from x 0 to the highlighted width.
                            canvas.clipRect(0, (int) (y + lyricsLineInfo.positionY - lrcMsg.mHLTextPaint.textHeight), currentHLLenth + 0, (int) (y + lyricsLineInfo.positionY + lrcMsg.mHLTextPaint.baselineToDes));
                            canvas.drawText(lyricsLineInfo.getLineLyrics(), x,
                                    y + lyricsLineInfo.positionY, lrcMsg.mHLTextPaint.paint);
                            canvas.restoreToCount(saveCount);
                        }

                    } else {
                        canvas.drawText(lyricsLineInfo.getLineLyrics(), x,
                                y + lyricsLineInfo.positionY, lrcMsg.mTextPaint.paint);
                        if (isTxtHighliht) {
                            canvas.drawText(lyricsLineInfo.getLineLyrics(), x,
                                    y + lyricsLineInfo.positionY, lrcMsg.mTextHightPaint.paint);
                        }
                    }
                }

            }


            if (!translate) {
                continue;
            }

            // The translation list may be shorter than the lyric list; lines past its end have no
            // translation drawn.
            if (lrcMsg.getTrcLrcList() == null || lrcMsg.getTrcLrcList().size() <= lineIndex) {
                continue;
            }

            if (lrcMsg.getTrcLrcList().get(lineIndex).getSplitTranslateLrcLineInfos() == null ||
                    lrcMsg.getTrcLrcList().get(lineIndex).getSplitTranslateLrcLineInfos().size() == 0) {
                continue;
            }

            for (splitIndex = 0; splitIndex < lrcMsg.getTrcLrcList().get(lineIndex).getSplitTranslateLrcLineInfos().size(); splitIndex++) {
                TranslateLrcLineInfo lyricsLineInfo = lrcMsg.getTrcLrcList().get(lineIndex).getSplitTranslateLrcLineInfos().get(splitIndex);
                if (outShowLineUp(y + lyricsLineInfo.positionY)) {
                    continue;
                }

                if (outShowLineBottom(y + lyricsLineInfo.positionY)) {
                    return;
                }

                // The translation of the playing line uses the highlight translation paint.
                canvas.drawText(lyricsLineInfo.getLineLyrics(), x,
                        y + lyricsLineInfo.positionY, (lineIndex == currentPlayLine ? lrcMsg.mHLTrcTextPaint : lrcMsg.mTrcTextPaint).paint);

            }
        }
    }

    /**
     * Returns true when a baseline lies above the visible area. With a line cap, that means less
     * than one text height from the top, or at or above limitUpY. Without a cap, it means the
     * text's top would be cut off at the view's top edge.
     */
    private boolean outShowLineUp(int y) {
        if (showLineCount > 0) {
            if (y < lrcMsg.mTextPaint.textHeight) {
                return true;
            }

            if (y <= limitUpY) {
                return true;
            }
        } else {
            if (y < lrcMsg.mTextPaint.textHeight - lrcMsg.mTextPaint.baselineToDes) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when a baseline lies below the view. With a line cap, a baseline at or below
     * limitBottomY also counts as outside.
     */
    private boolean outShowLineBottom(int y) {
        if (y > getHeight()) {
            return true;
        }

        if (showLineCount > 0) {
            if (y < limitBottomY) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Formats the start time in ms of the line under the time line as mm:ss, for example 83500 ms
     * as 01:23, and passes it to the callback unless the time line is forbidden.
     */
    private void putTime() {
        int firstLine = getCurrentTimeLine();
        String strTime = format.format(lrcMsg.getLrcList().get(firstLine).getStartTime() / 1000 / 60) + ":" +
                format.format((lrcMsg.getLrcList().get(firstLine).getStartTime() / 1000 % 60));
        if (timeLineCallBack != null && !forbidTimeLine) {
            timeLineCallBack.currentLineTime(strTime);
        }
    }

    /**
     * Gives each wrapped sub-line a baseline Y starting from 0 and stores the total height in
     * allLrcHeight. For example, with textHeight 60, descent 14 and both gaps at 20, a two-row
     * line has baselines 46 and 126 and ends at 140, so the next line's first baseline is 206.
     */
    private void caculateLrcPosition(boolean trc) {
        if (lrcMsg.getLrcList() == null || lrcMsg.getLrcList().size() == 0)
            return;

        allLineCount = 0;
        int height = lrcMsg.mTextPaint.textHeight;
        int desline = lrcMsg.mTextPaint.baselineToDes;

        int trcHeight = lrcMsg.mTrcTextPaint.textHeight;
        int trcDesline = lrcMsg.mTrcTextPaint.baselineToDes;


        int y = 0;
        for (int i = 0; i < lrcMsg.getLrcList().size(); i++) {
            LyricsLineInfo lyricsLineInfo = lrcMsg.getLrcList().get(i);
            for (int j = 0; j < lyricsLineInfo.getSplitLyricsLineInfos().size(); j++) {
                lyricsLineInfo.getSplitLyricsLineInfos().get(j).positionY = y + height - desline;
                y = y + height - desline + desline;
                if (j != lyricsLineInfo.getSplitLyricsLineInfos().size() - 1) {
                    y = y + divideLineSpace;
                }
                allLineCount++;
            }

            // When trc is true, each lyric line counts once more in allLineCount even without a
            // matching translation. A translation block starts after trcLineSpace and is laid out
            // with the translation paint's metrics.
            if (trc) {
                if (lrcMsg.getTrcLrcList() != null && lrcMsg.getTrcLrcList().size() != 0
                        && i < lrcMsg.getTrcLrcList().size()) {
                    y += trcLineSpace;
                    for (int j = 0; j < lrcMsg.getTrcLrcList().get(i).getSplitTranslateLrcLineInfos().size(); j++) {
                        lrcMsg.getTrcLrcList().get(i).getSplitTranslateLrcLineInfos().get(j).positionY = y + trcHeight - trcDesline;
                        y = y + trcHeight - trcDesline + trcDesline;
                        if (j != lrcMsg.getTrcLrcList().get(i).getSplitTranslateLrcLineInfos().size() - 1) {
                            y += divideTrcLineSpace;
                        }
                    }
                }
                allLineCount++;
            }
            if (i != lrcMsg.getLrcList().size() - 1)
                y += lineSpace;
        }
        allLrcHeight = y;
    }

    /**
     * Runs the fling on a new thread, moving scrollY every flingAddTime ms with a speed that falls
     * linearly to 0. When a step goes out of range, scrollY(int) returns true and the remaining
     * time is cut to a third. For example, velocityY -6000 gives 48 px per step over 600 ms, which
     * is about 40 steps.
     */
    private void smoothFling(final float velocityY) {
        final float speed = -velocityY * flingRate;
        float time = Math.abs(velocityY / flingTimeRate) > 1500 ? 1500 : Math.abs(velocityY / flingTimeRate);
        fling = true;
        final float totaltime = time;

        new Thread(() -> {
            int timeCount = 0;
            while (timeCount <= totaltime) {
                // Set by a touch-down, resetView or detach; the loop clears the flag and stops at
                // once.
                if (interrupt) {
                    interrupt = false;
                    break;
                }
                float v = (1 - timeCount / totaltime) * speed;
                if (scrollY((int) v)) {
                    timeCount = (int) (timeCount + (totaltime - timeCount) * 2 / 3);
                }
                invalidateView();
                try {
                    Thread.sleep((long) flingAddTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    interrupt = false;
                    fling = false;
                }
                timeCount = (int) (timeCount + flingAddTime);
            }
            fling = false;
            // The spring-back is posted to the UI thread because ValueAnimator must start on a
            // thread with a Looper. fling is already false here, so smoothMoveToPosition is no
            // longer blocked.
            post(() -> {
                if (scrollY < 0) {
                    smoothMoveToPosition(0);
                } else if (scrollY > maxScrollPosition) {
                    smoothMoveToPosition(maxScrollPosition);
                }
            });
        }).start();
    }

    /**
     * Animates scrollY linearly to endScrollY over 200 ms, cancelling any running animation first.
     * It does nothing during a fling, and the fling thread calls it when the fling is done.
     */
    private void smoothMoveToPosition(int endScrollY) {
        if (fling) {
            return;
        }

        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }

        animator = ValueAnimator.ofInt(scrollY, endScrollY);
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }


    /**
     * Each frame writes scrollY under the view lock that scrollY(int) also uses. If interrupt was
     * set, the animation is cancelled, but this frame's value is still applied.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener = animation -> {
        if (interrupt) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            interrupt = false;
        }
        synchronized (OPPOLyricView.this) {
            scrollY = (int) animation.getAnimatedValue();
        }
        invalidateView();
    };

    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            invalidateView();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            invalidateView();
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    };

    /**
     * Inside [0, maxScrollPosition] the delta is applied directly and false is returned. Past an
     * end, scrollY is first clamped to that end if it was inside, then dY divided by
     * overshoot/damp is added, and true is returned. For example, with damp 5, scrollY -20 and dY
     * -10, the overshoot is 30 and scrollY becomes -21.
     */
    private synchronized boolean scrollY(int dY) {
        int t = scrollY + dY;
        //正常值
        if (t >= 0 && t <= maxScrollPosition) {
            scrollY = t;
            return false;
        }
        //太小
        if (t < 0) {
            if (scrollY > 0) {
                scrollY = 0;
            }
            int d = 0 - t;
            float p = d < damp ? damp : d;
            scrollY += dY / (p / damp);
        }
        //太大
        else {
            if (scrollY < maxScrollPosition) {
                scrollY = maxScrollPosition;
            }
            int d = t - maxScrollPosition;
            float p = d < damp ? damp : d;
            scrollY += dY / (p / damp);
        }
        return true;
    }

    /**
     * Uses the measured height and the laid-out content to find how many rows fit, the fixY shift,
     * TopSpace, maxScrollPosition and the clip window.
     */
    private void initLrcDate() {
        int viewheight = getHeight();
        int paddingY = lrcMsg.mTextPaint.textHeight / 3;
        int singleLineHeight = lrcMsg.mTextPaint.textHeight + lineSpace;
        if (maxShowCount != 0) {
            // Finds the largest i where i rows plus paddingY fit; a single row is accepted even
            // when the padding does not fit. For example, height 300, row height 80 and padding 20
            // give 100, 180, 260, then 340, which is too tall, so 3 rows fit.
            for (int i = 1; i <= maxShowCount; i++) {
                if (i == 1 && viewheight > singleLineHeight * i && viewheight < singleLineHeight * i + paddingY) {
                    showLineCount = 1;
                    break;
                } else if (viewheight < singleLineHeight * i + paddingY) {
                    showLineCount = i - 1;
                    break;
                } else if (i == maxShowCount) {
                    showLineCount = maxShowCount;
                }
            }
        }

        // Self-adapt splits a quarter of the leftover height off TopSpace; in the example above,
        // (300 - 260) / 4 = 10.
        if (fixYMode.equals(FIXY_SELF_ADAPT) && showLineCount > 0) {
            fixY = (viewheight - (showLineCount * singleLineHeight + paddingY)) / 4;
        } else if (fixYMode.equals(FIXY_NONE)) {
            fixY = 0;
        }

        //起始Y值到终点Y值的差值超过显示歌词区域的高度
        if (allLrcHeight > getHeight()) {
            if (showLineCount > 0) {
                if (showLineCount % 2 == 0) {
                    TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight - lineSpace / 2;
                    maxScrollPosition = allLrcHeight - getHeight() / 2;
                } else {
                    TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight / 2;
                    maxScrollPosition = allLrcHeight;
                }
            } else if (isStatic) {
                TopSpace = lrcMsg.mTextPaint.textHeight / 2 + (int) (getHeight() * shaderProportion[1]) / 2;
                maxScrollPosition = allLrcHeight - getHeight() / 2 + (int) (getHeight() * shaderProportion[1]) / 2;
            } else {
                TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight / 2;
                LogUtils.i("LrcView topSpace：" + TopSpace + "  height:" + getHeight() + "  textHeight" + lrcMsg.mTextPaint.textHeight);
                maxScrollPosition = allLrcHeight - lrcMsg.mTextPaint.textHeight / 2;
            }
        } else {
            if (showLineCount > 0 && showLineCount < allLineCount) {
                if (showLineCount % 2 == 0) {
                    TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight;
                    maxScrollPosition = allLrcHeight - getHeight() / 2;
                } else {
                    TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight / 2;
                    maxScrollPosition = allLrcHeight;
                }
            } else {
                TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight / 2;
                maxScrollPosition = allLrcHeight - lrcMsg.mTextPaint.textHeight / 2;
            }
        }
        TopSpace -= fixY;
        // The window holds offsetCount rows above the anchor row and downCount rows from it
        // downward. With 3 rows, 80 px each, padding 20 and TopSpace 120, limitUpY is 20 and
        // limitBottomY is 260.
        if (showLineCount > 0) {
            int downCount = showLineCount / 2 + 1;
            int offsetCount = showLineCount % 2 == 0 ? showLineCount / 2 - 1 : showLineCount / 2;
            limitUpY = TopSpace - (lrcMsg.mTextPaint.textHeight + lineSpace) * offsetCount - paddingY;
            limitBottomY = TopSpace + (lrcMsg.mTextPaint.textHeight + lineSpace) * downCount - lineSpace;

            // The gradient follows the row window with a 15 px margin and is rebuilt on the next
            // draw.
            shaderArea = new int[]{0, limitUpY - 15, 0, limitBottomY + 15};
            needShaderInit = true;
        }
    }

    /**
     * Animates so the playing line's text top sits at TopSpace: the target is its first baseline
     * minus the text height plus the descent. For example, baseline 206, height 60 and descent 14
     * give 160. It is skipped while canAutoScroll is false or in static mode.
     */
    private void autoScroll() {
        if (lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())) {
            return;
        }
        if (!canAutoScroll) {
            return;
        }
        if (isStatic) {
            return;
        }
        int positionY = getLyricPositionY(currentPlayLine);
        if (positionY < 0) {
            return;
        }
        smoothMoveToPosition(positionY - lrcMsg.mTextPaint.textHeight + lrcMsg.mTextPaint.baselineToDes);
    }

    /**
     * Snaps to the line currently under the time line, using the same anchor as autoScroll, and
     * only while the time line is shown.
     */
    private void autoToPosition() {
        if (lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())) {
            return;
        }
        if (isStatic) {
            return;
        }

        if (showTimeLine) {
            int positionY = getLyricPositionY(getCurrentTimeLine());
            if (positionY < 0) {
                return;
            }
            smoothMoveToPosition(positionY - lrcMsg.mTextPaint.textHeight + lrcMsg.mTextPaint.baselineToDes);
        }
    }

    /**
     * Jumps to the playing line without animation, ignoring canAutoScroll and isStatic.
     */
    private void moveToPosition() {
        if (lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())) {
            return;
        }

        int positionY = getLyricPositionY(currentPlayLine);
        if (positionY < 0) {
            return;
        }

        synchronized (this) {
            scrollY = positionY - lrcMsg.mTextPaint.textHeight + lrcMsg.mTextPaint.baselineToDes;
        }
        invalidateView();
    }

    private int getCurrentTimeLine() {
        if (lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())) {
            return 0;
        }
        int nextTimePosition = 0;
        for (int i = 0; i < lrcMsg.getLrcList().size(); i++) {
            int positionY = getLyricPositionY(i);
            if (positionY < 0) {
                continue;
            }
            nextTimePosition = positionY - (int) (lrcMsg.mTextPaint.textHeight * 3 / 2f) + lrcMsg.mTextPaint.baselineToDes;
            if (i == lrcMsg.getLrcList().size() - 1) {
                if (scrollY >= nextTimePosition) {
                    return i;
                }
            }

            if (scrollY < nextTimePosition && i == 0) {
                return i;
            } else if (scrollY < nextTimePosition) {
                return i - 1;
            }
        }
        return 0;
    }

    /**
     * The time line is forced off for one line or fewer and in static mode; the callback hears the
     * result unless the time line is forbidden.
     */
    private void setTimeLine(boolean isShow) {
        if (lrcMsg.getLrcList() == null || lrcMsg.getLrcList().size() <= 1 || isStatic) {
            showTimeLine = false;
        } else {
            showTimeLine = isShow;
        }

        if (timeLineCallBack != null && !forbidTimeLine) {
            timeLineCallBack.CallBack(showTimeLine);
        }
    }


    /**
     * Rebuilds the gradients only when needShaderInit is set. The helper's getTranColor value of
     * each colour is used at both ends, and the full colour between stops 1 and 2. The translation
     * paints share the normal-text gradient.
     */
    private void setShader() {
        if (needShaderInit) {
            int startColor = lrcMsg.mTextPaint.paint.getColor();
            int startColor2 = lrcMsg.getTranColor(startColor);
            int endColor = lrcMsg.mHLTextPaint.paint.getColor();
            int endColor2 = lrcMsg.getTranColor(endColor);
            LogUtils.i("LrcView  " + startColor + " ====" + startColor2 + "=======" + endColor + "=======" + endColor2);
            // With no line cap, the gradient spans the full view height.
            if (shaderArea == null) {
                shaderArea = new int[]{0, 0, 0, getHeight()};
            }
            textLinearGradient = new LinearGradient(shaderArea[0], shaderArea[1], shaderArea[2],
                    shaderArea[3], new int[]{startColor2, startColor, startColor, startColor2}, shaderProportion, Shader.TileMode.CLAMP);
            HLtextLinearGradient = new LinearGradient(shaderArea[0], shaderArea[1], shaderArea[2],
                    shaderArea[3], new int[]{endColor2, endColor, endColor, endColor2}, shaderProportion, Shader.TileMode.CLAMP);
            needShaderInit = false;
        }

        if (openShader) {
            lrcMsg.mTextPaint.paint.setShader(textLinearGradient);
            lrcMsg.mHLTextPaint.paint.setShader(HLtextLinearGradient);
            lrcMsg.mTrcTextPaint.paint.setShader(textLinearGradient);
            lrcMsg.mHLTrcTextPaint.paint.setShader(textLinearGradient);
        } else {
            lrcMsg.mTextPaint.paint.setShader(null);
            lrcMsg.mHLTextPaint.paint.setShader(null);
            lrcMsg.mTrcTextPaint.paint.setShader(null);
            lrcMsg.mHLTrcTextPaint.paint.setShader(null);
        }
    }


    /**
     * Converts dp to pixels for the current density, falling back to system resources when there
     * is no context.
     */
    private float getRawSize(float size) {
        Context c = getContext();
        Resources r;
        if (c == null)
            r = Resources.getSystem();
        else
            r = c.getResources();

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, r.getDisplayMetrics());
    }

    /**
     * The fling thread calls this too, so off the main thread it posts the invalidate instead.
     */
    public void invalidateView() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else
            postInvalidate();
    }

    /**
     * Two-digit minutes and seconds for putTime.
     */
    private DecimalFormat format = new DecimalFormat("00");

    /**
     * Shifts centred messages 10 dp to the right.
     */
    private int layoutOffset = (int) getRawSize(10f);

    //根据行号得到歌词的y位置
    private int getLyricPositionY(int lineIndex) {
        // Returns the first sub-line's baseline, or -1 when the list is empty, the index is past
        // the end, or the line has no sub-lines.
        if (lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())) {
            return -1;
        }
        if (lineIndex >= lrcMsg.getLrcList().size()) {
            return -1;
        }
        LyricsLineInfo lyricsLineInfo = lrcMsg.getLrcList().get(lineIndex);
        if (lyricsLineInfo != null) {
            if (lyricsLineInfo.getSplitLyricsLineInfos() != null && lyricsLineInfo.getSplitLyricsLineInfos().size() != 0) {
                return lyricsLineInfo.getSplitLyricsLineInfos().get(0).positionY;
            }
        }
        return -1;
    }

    //根据Y位置得到歌词行号
    private int getLineIndex(float y) {
        if (lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())) {
            return 0;
        }
        y -= TopSpace - scrollY;
        int count = 0;
        for (int i = 0; i < lrcMsg.getLrcList().size(); i++) {
            LyricsLineInfo lyricsLineInfo = lrcMsg.getLrcList().get(i);
            if (lyricsLineInfo == null) {
                return 0;
            }
            List<LyricsLineInfo> lyricsInfos = lyricsLineInfo.getSplitLyricsLineInfos();
            if (ListUtils.isEmpty(lyricsInfos)) {
                return 0;
            }
            LyricsLineInfo firstSplitInfo = lyricsInfos.get(0);
            if (firstSplitInfo == null) {
                return 0;
            }
            float positionY = firstSplitInfo.positionY;
            if (y < positionY) {
                if (y + lineSpace / 2 > positionY) {
                    return count;
                }
                if (i == 0) {
                    return 0;
                }
                return count - 1;
            }
            count++;

            if (!translate) {
                continue;
            }

            if (lrcMsg.getTrcLrcList() == null || lrcMsg.getTrcLrcList().size() <= i) {
                continue;

            }
            TranslateLrcLineInfo translateLrcLineInfo = lrcMsg.getTrcLrcList().get(i);
            if (translateLrcLineInfo == null) {
                return 0;
            }
            List<TranslateLrcLineInfo> trcLyricsInfos = translateLrcLineInfo.getSplitTranslateLrcLineInfos();
            if (ListUtils.isEmpty(trcLyricsInfos)) {
                return 0;
            }
            TranslateLrcLineInfo tranLyricsLineInfo = trcLyricsInfos.get(0);
            if (tranLyricsLineInfo == null) {
                return 0;
            }

            // A translation counts as a row only when its start time is within 10 ms of its lyric
            // line's start time.
            if (lyricsLineInfo.getStartTime() < (translateLrcLineInfo.getStartTime() - 10) || lyricsLineInfo.getStartTime() > (translateLrcLineInfo.getStartTime() + 10)) {
                continue;
            }

            positionY = tranLyricsLineInfo.positionY;
            if (y < positionY) {
                if (y + trcLineSpace / 2 > positionY) {
                    return count;
                }
                if (i == 0) {
                    return 0;
                }
                return count - 1;
            }
            count++;
        }
        // A Y below every row returns the last counted row.
        return count - 1;
    }


    //设置歌词，行模式//
    public void setLrcForLine(List<LyricsLineInfo> list) {
        // Only when the helper accepts the list does the view switch to line mode, lay out the
        // rows and schedule initLrcDate.
        if (lrcMsg.getLrcForLine(list)) {
            mode = 2;
            caculateLrcPosition(translate);
            isSetLrc = false;
            showDefaultText = false;
        }
    }

    //设置歌词，逐字模式//
    public void setLrcForWords(TreeMap<Integer, LyricsLineInfo> list) {
        // Only when the helper accepts the map does the view switch to word mode, lay out the rows
        // and schedule initLrcDate.
        if (lrcMsg.getLrcForWords(list)) {
            mode = 1;
            caculateLrcPosition(translate);
            isSetLrc = false;
            showDefaultText = false;
        }
    }

    //设置翻译歌词
    public void setTrcLrc(List<TranslateLrcLineInfo> lrcTrcList) {
        // Lays the rows out again with the new translations and jumps to the playing line.
        lrcMsg.setTrcLrc(lrcTrcList);
        caculateLrcPosition(translate);
        isSetLrc = false;
        moveToPosition();
    }

    public void openTrc(boolean open) {
        // Lays out with or without translation rows and then jumps, so the playing line stays at
        // the anchor.
        translate = open;
        caculateLrcPosition(open);
        isSetLrc = false;
        moveToPosition();
    }


    public void setTime(long time, boolean isRight) {
        if (lrcMsg.getLrcList() == null || isStatic) {
            invalidateView();
            return;
        }

        if (mode == 1) {
            // The user offset applies only to word-mode timing.
            time += offset;
        }

        for (int i = 0; i < lrcMsg.getLrcList().size(); i++) {
            if (lrcMsg.getLrcList().get(i).getStartTime() > time || time == 0) {
                int preLine = i - 1 < 0 ? 0 : i - 1;
                if (preLine != currentPlayLine || currentPlayLine == 0) {
                    currentPlayLine = preLine;
                    if (isRight) {
                        moveToPosition();
                    } else {
                        autoScroll();
                    }
                }
                break;
            } else if (i == lrcMsg.getLrcList().size() - 1) {
                if (currentPlayLine != i) {
                    currentPlayLine = i;
                    if (isRight) {
                        moveToPosition();
                    } else {
                        autoScroll();
                    }
                }
                break;
            }
        }


        // Adds word durations to the line's start time until time falls inside one word. If time
        // is past every word, index stays -1 and the last sub-line is fully highlighted. For
        // example, start 10000, durations 300, 400, 500 and time 10500 reach 10700 at the second
        // word, so index is 1.
        if (mode == 1) {
            int index = -1;
            int startincount = 0;
            currentPlayDivideLine = 0;
            LyricsLineInfo mLineInfo = null;
            if (ListUtils.isNotEmpty(lrcMsg.getLrcList())) {
                boolean isFind = false;
                LyricsLineInfo line = lrcMsg.getLrcList().get(currentPlayLine);
                startincount = line.getStartTime();
                List<LyricsLineInfo> splitList = line.getSplitLyricsLineInfos();
                if (splitList != null) {
                    for (int j = 0; j < splitList.size(); j++) {
                        LyricsLineInfo splitLine = splitList.get(j);
                        mLineInfo = splitLine;
                        if (splitLine != null) {
                            for (int i = 0; i < splitLine.getLyricsWords().length; i++) {
                                if (i < splitLine.getWordsDisInterval().length) {
                                    startincount += splitLine.getWordsDisInterval()[i];
                                    if (time < startincount) {
                                        index = i;
                                        isFind = true;
                                        break;
                                    }
                                }
                            }
                            currentPlayDivideLine = j;
                            if (isFind) {
                                break;
                            }
                        }
                    }
                }
            }
            if (mLineInfo != null) {
                currentHLLenth = 0;
                if (index == -1) {
                    // Time is past every word, so the whole sub-line width is highlighted.
                    currentHLLenth = (int) (lrcMsg.mHLTextPaint.paint.measureText(mLineInfo.getLineLyrics()) + 0.5f);
                } else {
                    if (index != 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < index; i++) {
                            sb.append(mLineInfo.getLyricsWords()[i]);
                        }
                        if (sb.toString().length() != 0) {
                            currentHLLenth = (int) (lrcMsg.mHLTextPaint.paint.measureText(sb.toString()) + 0.5f);
                        }
                    }
                    if (mLineInfo.getLyricsWords()[index] != null) {
                        // Adds the elapsed fraction of the current word to the width of the
                        // earlier words. In the example, time 10500 falls in a word running from
                        // 10300 for 400 ms, so (10500 - 10700 + 400) / 400 gives half of that
                        // word's width.
                        currentHLLenth = (int) (currentHLLenth + lrcMsg.mHLTextPaint.paint.measureText(mLineInfo.getLyricsWords()[index])
                                * (time - startincount + mLineInfo.getWordsDisInterval()[index]) / (mLineInfo.getWordsDisInterval()[index]));
                    }
                }
            }
        }
        invalidateView();
    }


    /**
     * Hides the time line, animates to the line under it, and passes that line's start time in ms
     * to the play listener.
     */
    public void timeLinePlay() {
        canAutoScroll = true;
        mScrollPosition = -1;
        if (lrcMsg.getLrcList() == null || lrcMsg.getLrcList().size() == 0)
            return;
        int index = getCurrentTimeLine();
        setTimeLine(false);
        int positionY = getLyricPositionY(index);
        if (positionY == -1) {
            return;
        }

        int scrolly = positionY - lrcMsg.mTextPaint.textHeight + lrcMsg.mTextPaint.baselineToDes;
        int time = lrcMsg.getLrcList().get(index).getStartTime();
        smoothMoveToPosition(scrolly);
        if (playOnClickListener != null)
            playOnClickListener.onClick(time);
    }

    /**
     * Marks the line under the time line for the overlay paint, or clears the mark when the time
     * line is hidden.
     */
    public void setHeightLycPosition() {
        if (lrcMsg.getLrcList() == null || lrcMsg.getLrcList().size() == 0)
            return;
        if (showTimeLine) {
            mScrollPosition = getCurrentTimeLine();

        } else {
            mScrollPosition = -1;
        }
    }

    /**
     * Returns the view to the placeholder state, resetting scroll, highlight and word offset, and
     * cancels the timer.
     */
    public void resetView() {

        scrollY = 0;
        allLrcHeight = 0;
        maxScrollPosition = 0;
        // interrupt is set only when a fling or animation is running. The fling loop checks it
        // first, so a leftover true value would end the next fling on its first step.
        interrupt = fling || (animator != null && animator.isRunning());
        fling = false;
        isTouch = false;
        canAutoScroll = true;
        isSetLrc = false;
        setTimeLine(false);
        showDefaultText = true;
        currentPlayLine = 0;
        currentHLLenth = 0;
        currentPlayDivideLine = 0;

        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        offset = 0;
        invalidateView();
    }

    public void commit() {
        // Redraws without any relayout.
        invalidateView();
    }

    public void setMaxLineLenth(int width) {
        // Only the wrap width is stored here; row positions are not recomputed by this method.
        maxLineLenth = width;
        lrcMsg.setMaxWidth(width);
    }

    public void setTextSize(int lrcTextSize, int lrcHlTextSize, int lrcTrcTextSize, int lrcTrcHlTextSize) {
        // New text sizes change the row metrics, so the rows are laid out again and the view jumps
        // to the playing line.
        lrcMsg.setLrcTextSize(lrcTextSize, lrcHlTextSize);
        lrcMsg.setTrcLrcTextSize(lrcTrcTextSize, lrcTrcHlTextSize);
        caculateLrcPosition(translate);
        isSetLrc = false;
        moveToPosition();
    }

    public void setTextColor(int lrcTextColor, int lrcHlTextColor, int lrcTrcTextColor, int lrcTrcHlTextColor) {
        lrcMsg.setLrcTextColor(lrcTextColor, lrcHlTextColor);
        lrcMsg.setTrcLrcTextColor(lrcTrcTextColor, lrcTrcHlTextColor);
        // The gradients are rebuilt on the next draw only when shaders are on.
        needShaderInit = openShader;
    }

    public void setLineSpace(float lineSpace, float divideLineSpace, float trcSpace, float divideTrcSpace) {
        // The values are pixels, truncated to int; the rows are then laid out again.
        this.divideLineSpace = (int) (divideLineSpace);
        this.lineSpace = (int) (lineSpace);
        this.trcLineSpace = (int) (trcSpace);
        this.divideTrcLineSpace = (int) (divideTrcSpace);

        caculateLrcPosition(translate);
        isSetLrc = false;
        moveToPosition();
    }

    public void setOpenShader(boolean openShader) {
        this.openShader = openShader;
        // Turning shaders on forces the gradients to rebuild from the current colours.
        needShaderInit = openShader;
    }

    /**
     * Milliseconds added to the playback time in word mode; resetView clears it.
     */
    private int offset = 0;

    public void setProgressOffset(int offset) {
        // Non-zero values add up, and 0 resets; for example, +200 and then -50 leave 150.
        if (offset == 0) {
            this.offset = 0;
        } else {
            this.offset += offset;
        }
    }

    public int getOffset() {
        return offset;
    }

    public void forbidTimeLine(boolean forbidTimeLine) {
        this.forbidTimeLine = forbidTimeLine;
    }

    public void setMaxShowCount(int count) {
        // Takes effect on the next draw through initLrcDate.
        this.maxShowCount = count;
        isSetLrc = false;
    }

    public void forbidTouch(boolean forbidTouch) {
        this.forbidTouch = forbidTouch;
    }

    public void forbidHLLine(boolean forbidHLLine) {
        this.forbidHLLine = forbidHLLine;
    }

    public void isStatic(boolean staticLocation) {
        this.isStatic = staticLocation;
        isSetLrc = false;
    }

    //四组数分别为头部、高亮起始点、高亮终点、尾部，可不传，默认（0,0.15,0.85,1）
    public void setShaderProportion(float[] p) {
        // Accepted only when there are exactly four values and none is above 1. The array is kept
        // by reference.
        if (p.length != 4) {
            return;
        }
        for (float temp : p) {
            if (temp > 1) {
                return;
            }
        }
        shaderProportion = p;
        needShaderInit = true;
        isSetLrc = false;
    }

    /**
     * 通过mode,设置上下间距，导致高亮行可能不在视线中间
     * mode值： self_define  自定义间距，自定义值为传进来的间距值。
     * self_adapt:根据当前可见行数自适应居中。显示3行、5行、7行... 会适配居中情况。
     * none:取消间距，还原默认垂直居中位置（默认模式）
     */
    public void setFixY(int fixY, String mode) {
        // Unknown modes are ignored; an accepted value is applied on the next draw.
        if (TextUtils.equals(mode, FIXY_NONE) || TextUtils.equals(mode, FIXY_SELF_DEFINE) || TextUtils.equals(mode, FIXY_SELF_ADAPT)) {
            this.fixY = fixY;
            this.fixYMode = mode;
            isSetLrc = false;
        }
    }

    /**
     * 获取最后一行是否完整显示，通过height计算
     * 是为容器最小height
     */
    public static int getMinHeightLastOneLine(Context context, int textSize) {
        // Adds a spacing term, scaled by textSize relative to 16 dp, to the text's
        // ascent-to-descent height measured with a fresh Paint.
        int dpSize = DeviceUtils.dip2px(context, (float) textSize / DeviceUtils.dip2px(context, 16) * 1.2f * 20);
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int height = (int) Math.ceil((fontMetrics.descent - fontMetrics.ascent));
        return dpSize + height;
    }


    private PlayOnClickListener playOnClickListener;

    public void setPlayOnClickListener(PlayOnClickListener playOnClickListener) {
        this.playOnClickListener = playOnClickListener;
    }

    private OnClickListener onClickListener;

    /**
     * The listener is stored here rather than passed to View, so only single taps seen by the
     * gesture detector fire it.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        onClickListener = l;
    }


    public void setOnLongClickListener(OnLrcLongClickListener l) {
        onLongClickListener = l;
    }

    public void setTimeLineCallBack(TimeLineCallBack timeLineCallBack) {
        this.timeLineCallBack = timeLineCallBack;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running fling, cancels the timer and animator, and calls the handler's
        // removeCallbacks before the view is detached.
        interrupt = fling;
        if (timer != null) {
            timer.cancel();
        }
        timerTask = null;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (handler != null) {
            handler.removeCallbacks();
        }
        super.onDetachedFromWindow();
    }
}
