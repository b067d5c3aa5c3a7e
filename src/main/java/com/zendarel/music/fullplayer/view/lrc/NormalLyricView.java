/*
 * Draws song lyrics as a vertically scrolling list, highlighting the playing line either whole
 * (line mode) or word by word with a clipped overlay (word mode), with optional translation rows
 * under each line. Lyric data and paints live in lrcMsg. The setters call caculateLrcPosition to
 * give every row a baseline offset, and the next onDraw runs initLrcDate to derive TopSpace,
 * maxScrollPosition and the visible-row limits from the view height. setTime picks the playing
 * line and highlight width, then scrolls by animation or by jump. Drags and flings move scrollY
 * with damped overscroll, and a one-shot Timer posts message 1 so auto scrolling resumes after
 * idle.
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
 * A row is drawn with its baseline at TopSpace - scrollY + positionY, so raising scrollY moves the
 * text up. When no gesture or animation is running, scrollY lies within 0..maxScrollPosition;
 * drags and flings may push it past either end, and release or fling end animates it back.
 */
public class NormalLyricView extends View {

    private int TopSpace;//首行行距

    /**
     * Written from the UI thread, the fling thread and animator updates; the scrollY(int) method
     * and the other writers synchronize on this view.
     */
    private int scrollY = 0;//滑动距离

    private GestureDetector mGestureDetector;
    private boolean isTouch = false;//是否有触摸滑动动作
    private boolean canAutoScroll = true;//歌词可否被自动滑动
    private boolean isSetLrc = false;//是否已经设置数据，
    /**
     * Stop request read by the fling loop and by the animator update listener; whichever consumes
     * it resets it to false.
     */
    private volatile boolean interrupt = false;

    private int maxScrollPosition;//最大滚动距离

    private boolean forbidTouch;//是否禁止触摸
    private boolean forbidTimeLine;//禁止时间轴回调
    private boolean forbidHLLine;//禁止变色效果
    private boolean translate;//是否开启翻译显示
    private boolean isStatic; //锁定歌词效果

    private boolean showDefaultText = true;//显示默认值
    private String defaultText;//默认显示值

    private Context context;

    public static final String FIXY_NONE = "none";
    public static final String FIXY_SELF_DEFINE = "self_define";
    public static final String FIXY_SELF_ADAPT = "self_adapt";
    /**
     * Subtracted from TopSpace in initLrcDate; in FIXY_SELF_ADAPT mode it is recomputed there from
     * the spare height.
     */
    private int fixY = 0;  //纵坐标整体偏移量
    private String fixYMode = FIXY_NONE;

    private LyricMsgForDraw lrcMsg;//歌词绘制数据

    /**
     * Counts split rows, plus one per lyric line when the layout includes translations.
     */
    private int allLineCount;//总歌词行数
    private int currentPlayLine;//当前播放行
    /**
     * In word mode, index of the split row of currentPlayLine that is being sung; rows before it
     * are fully highlighted.
     */
    private int currentPlayDivideLine;//当前播放的被拆分行
    /**
     * Pixel width, from the left edge of the centered row, that the word-mode highlight clip
     * covers.
     */
    private int currentHLLenth;//当前高亮进度


    private int y;//Y轴位置
    private int x;//X轴位置

    private float mDownPosX, mDownPosY;

    /**
     * A fling lasts |velocity| / flingTimeRate ms, capped at 1500; see smoothFling.
     */
    private float flingTimeRate;//快速滑动的时间系数
    private float flingAddTime;//每次计时器时间间隔
    private float flingRate;//fling快速滑动强度

    /**
     * Overscroll resistance in pixels: within damp px past an edge a drag moves fully, farther out
     * each step is divided by distance/damp.
     */
    private int damp;//阻尼系数

    private int allLrcHeight;//歌词总高度

    /**
     * Stop positions of the four gradient colours along shaderArea; 0.15 and 0.85 make the outer
     * 15% at each end fade.
     */
    private float[] shaderProportion;
    private LinearGradient textLinearGradient;
    private LinearGradient HLtextLinearGradient;
    /**
     * Gradient line as {x0, y0, x1, y1}; x stays 0 so the fade is vertical only.
     */
    private int[] shaderArea;
    private boolean needShaderInit;//需要初始化shader

    private boolean showTimeLine = false;//是否显示时间轴

    private boolean openShader = true;//开启变色功能

    private int divideLineSpace; //设置歌词每行的间距
    private int lineSpace; //设置歌词每句的间距
    private int trcLineSpace; //设置翻译歌词每句的间距
    private int divideTrcLineSpace; //设置翻译歌词每行的间距

    private int autoScrollTime;//自动滑动时间
    private int maxLineLenth;//歌词行最大长度（最大宽度）
    private int maxShowCount;//设置歌词最大显示行数
    /**
     * -1 means no row limit; a positive value is set by initLrcDate from maxShowCount and the view
     * height.
     */
    private int showLineCount;

    /**
     * Rows whose baseline is at or above this y are hidden when a row limit is active.
     */
    private int limitUpY; //歌词最上方边界点
    private int limitBottomY;//歌词最下方边界点

    /**
     * Milliseconds added to the play time, only in word mode.
     */
    private int offset = 0;

    private OnLrcLongClickListener onLongClickListener;//长按事件
    private View.OnClickListener onClickListener;
    private PlayOnClickListener playOnClickListener; // 播放功能点击
    private TimeLineCallBack timeLineCallBack; //时间回调

    private ValueAnimator animator;//滑动用的属性

    private Timer timer;
    private TimerTask timerTask;

    private Rect playRect;

    /**
     * Selects the branch in onDraw and setTime; 0 before any lyrics are set, which draws rows
     * without any highlight.
     */
    private int mode;	// 	1:逐字  2:逐行

    /**
     * Pixels the fade gradient extends beyond limitUpY and limitBottomY.
     */
    private static final int SHADOWWIDH = 15;  //距离边界阴影长度

    //高亮滑动位置，高亮会居中
    private int mScrollPosition = -1;

    public NormalLyricView(Context context) {
        super(context);
        init(context);
    }

    public NormalLyricView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NormalLyricView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs on the thread that owns the handler and does nothing once the hosting UI is no longer
     * alive.
     */
    private MiGuHandler handler = new MiGuHandler() {
        @Override
        public boolean handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!Utils.isUIAlive(getContext())) {
                return false;
            }
            // Message 1 comes from the idle timer: it clears the drag highlight, hides the time
            // line and animates back to the playing line, unless a finger is still down.
            if (msg.what == 1) {
                if (!isTouch) {//若手指没有触摸
                    canAutoScroll = true;//重置歌词可滑动
                    mScrollPosition = -1;
                    setTimeLine(false);
                    autoScroll();//启动自动滚动
                }
            } else if (msg.what == 2) {
                if (!isTouch) {//若手指没有触摸
                    autoToPosition();
                    mScrollPosition = -1;
                }
            }
            return false;
        }
    };

    /**
     * Cancelling the previous Timer first keeps at most one pending idle countdown, so each touch
     * restarts the full autoScrollTime (3000 ms by default).
     */
    private void reStartTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so it only enqueues a message; the view
                // work happens in the handler.
                if (!isTouch) {
                    handler.sendEmptyMessage(1);
                }
            }
        };
        timer.schedule(timerTask, autoScrollTime);
    }

    /**
     * All sizes are set here before lrcMsg is built, because LyricMsgForDraw receives maxLineLenth
     * as the wrap width.
     */
    private void init(Context context) {
        this.context = context;
        setClickable(true);

        // Four fifths of the screen width, e.g. 864 px on a 1080 px wide screen.
        maxLineLenth = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources()) * 4 / 5;
        TopSpace = 0;
        flingTimeRate = 10f;
        flingAddTime = 15f;
        flingRate = 0.008f;
        damp = 5;
        currentPlayLine = 0;
        autoScrollTime = 3000;
        showLineCount = -1;
        maxShowCount = 0;
        defaultText = "歌词加载中···";
        // Spacings are given in dp and converted to px by getRawSize.
        divideLineSpace = (int) getRawSize(20);
        lineSpace = (int) getRawSize(20);
        trcLineSpace = (int) getRawSize(7);
        divideTrcLineSpace = (int) getRawSize(20);
        needShaderInit = true;
        shaderProportion = new float[]{0f, 0.15f, 0.85f, 1.0f};
        lrcMsg = new LyricMsgForDraw(maxLineLenth, getContext());
        initGesture();
        playRect = new Rect();

    }

    /**
     * Gesture flow: onDown stops auto scrolling and any fling, onScroll drags, onFling starts the
     * inertial thread, onSingleTapUp restarts the idle timer, and onLongPress reports the row
     * under the finger.
     */
    private void initGesture() {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // getLineIndex counts translation rows too when translations are on, so the
                // listener may get a row count rather than a lyric line index.
                int line = getLineIndex(e.getY());
                LogUtils.i("LRC" , "onLongPress" + line);
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(NormalLyricView.this, line);
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LogUtils.i("LRC" , "SingleTapUp");
                reStartTimer();
                isTouch = false;
                setTimeLine(false);//隐藏时间面板
                if(onClickListener != null){
                    onClickListener.onClick(NormalLyricView.this);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!showTimeLine) {
                    setTimeLine(true);//显示时间面板
                }
                // distanceY is the previous minus the current y, so a finger moving up gives a
                // positive value and raises scrollY.
                scrollY((int) (distanceY));
                invalidateView();
                return super.onScroll(e1, e2, distanceX, distanceY);

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogUtils.i("LRC" , "onFling" + velocityY);
                smoothFling(velocityY);
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                LogUtils.i("LRC" , "onDown");
                isTouch = true;
                canAutoScroll = false;//停止歌词自动滑动
                // Set only while a fling runs; a true flag left behind would end the next fling or
                // cancel the next animator update.
                if (fling) {//如果歌词惯性滑动，停止惯性滑动
                    interrupt = true;
                }
                return true;
            }
        });
    }

    /**
     * A mostly horizontal move is handed back to the parent; otherwise the parent is kept from
     * intercepting so vertical drags stay here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (forbidTouch) {
            return false;
        }

        float moveX = event.getX();
        float moveY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = moveX;
                mDownPosY = moveY;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Compares the total travel since ACTION_DOWN; e.g. dx 40, dy 10 releases the
                // gesture and restarts the idle timer.
                if (Math.abs(moveX - mDownPosX) > Math.abs(moveY - mDownPosY)) {
                    isTouch = false;//无触摸动作
                    reStartTimer();
                    getParent().requestDisallowInterceptTouchEvent(false);//不接受对父容器触摸事件的拦截请求
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }

        // UP after a drag or fling is not consumed by the detector (onScroll and onFling fall back
        // to super), so it reaches the snap-back below; a tap UP is consumed by onSingleTapUp.
        if (!mGestureDetector.onTouchEvent(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                LogUtils.i("LRC" , "up");
                reStartTimer();
                isTouch = false;
                // After a fling this call returns early because fling is still true; the fling
                // thread does its own snap-back when it ends.
                if (scrollY < 0) {
                    smoothMoveToPosition(0);
                } else if (scrollY > maxScrollPosition) {
                    smoothMoveToPosition(maxScrollPosition);
                }
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A 45 dp square at the left edge, vertically centered.
        int size = (int) getRawSize(45);
        playRect.set(0, getMeasuredHeight() / 2 - size / 2, size, getMeasuredHeight() / 2 + size / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        //显示默认提示文字
        if (showDefaultText) {
            // Until lyrics arrive only this text is drawn, at the view center.
            canvas.drawText(defaultText, getWidth() / 2.0f, getHeight() / 2.0f, lrcMsg.mTextPaint.paint);
            return;
        }

        if (lrcMsg.getLrcList() == null) {
            return;
        }

        if (lrcMsg.getLrcList().size() == 0) {
            return;
        }

        // Layout limits need getHeight(), known only after layout, so they are computed lazily on
        // the first draw after any setter clears isSetLrc.
        if(!isSetLrc){
            isSetLrc=true;
            //首次设置歌词需要进行一些初始化操作
            initLrcDate();
        }
        //设置渐变
        setShader();

        // y is the screen position of the layout origin; x is the horizontal middle every row is
        // drawn at.
        y = TopSpace - scrollY;
        x = getWidth() / 2;

        //时间提线
        if (showTimeLine && !isStatic && !forbidTimeLine) {
            putTime();
        }// end

        LyricsLineInfo lineinfo;
        // Loop counters are the fields i and j; rows are visited top to bottom, each line's split
        // rows followed by its translation rows.
        for(i = 0 ; i < lrcMsg.getLrcList().size() ; i++){
            lineinfo = lrcMsg.getLrcList().get(i);
            LyricsLineInfo scrollLineinfo = null;
            for(j = 0 ; j < lineinfo.getSplitLyricsLineInfos().size() ; j++ ){
                LyricsLineInfo line = lineinfo.getSplitLyricsLineInfos().get(j);
                // Every split row of line mScrollPosition sets scrollLineinfo, so all rows of that
                // line get the drag-highlight overlay.
                if(mScrollPosition == i){
                    //记录滑动位置的信息
                    scrollLineinfo = lineinfo.getSplitLyricsLineInfos().get(j);
                }
                // Rows above the visible band are skipped; the first row below it ends the whole
                // draw, since every later row has a larger positionY.
                if (outShowLineUp(y + line.positionY)){
                    continue;
                }else if(outShowLineBottom(y + line.positionY)) {
                    return;
                }
                if (isStatic) {
                    canvas.drawText(line.getLineLyrics(), x, y + line.positionY, lrcMsg.mTextPaint.paint);
                    continue;
                }
                if (forbidHLLine) {
                    canvas.drawText(line.getLineLyrics(), x, y + line.positionY, lrcMsg.mTextPaint.paint);
                    continue;
                }
                // Line mode: all rows of the playing line use the highlight paint.
                if (mode == 2) {//逐行
                    // 如果是需要高亮的行，用高亮色
                    canvas.drawText(line.getLineLyrics(), x, y + line.positionY
                            ,i == currentPlayLine ? lrcMsg.mHLTextPaint.paint: lrcMsg.mTextPaint.paint);
                    // The drag highlight is painted over the normal text, so it is skipped on the
                    // playing line, which is already highlighted.
                    if(scrollLineinfo != null && i != currentPlayLine){
                        //在滑动高亮位置不是播放行时，需要显示滑动高亮
                        canvas.drawText(line.getLineLyrics(), x, y + line.positionY
                                , lrcMsg.mTextHightPaint.paint);
                    }

                } else if (mode == 1) {//逐字

                    // Word mode: earlier split rows of the playing line are fully highlighted, the
                    // current one is half painted, and later ones are normal.
                    if(i == currentPlayLine && j <= currentPlayDivideLine){
                        if(j < currentPlayDivideLine){
                            canvas.drawText(line.getLineLyrics(), x, y + line.positionY
                                    , lrcMsg.mHLTextPaint.paint);
                        } else{
                            //首先画出普通颜色歌词
                            int sc = canvas.save();
                            canvas.drawText(line.getLineLyrics(), x, y + line.positionY
                                    , lrcMsg.mTextPaint.paint);
                            // Left edge of the centered row, e.g. width 1080 and text width 400
                            // give 340; with currentHLLenth 100 the clip spans x 340 to 440.
                            int position = (int) ((getWidth() - lrcMsg.mHLTextPaint.paint.measureText(line.getLineLyrics())) * 0.5);
                            // The clip spans from baseline minus textHeight to baseline plus the
                            // descent, so only the horizontal extent limits the highlight.
                            canvas.clipRect(position, y + line.positionY - lrcMsg.mHLTextPaint.textHeight
                                    ,  currentHLLenth + position, y + line.positionY + lrcMsg.mHLTextPaint.baselineToDes);
                            canvas.drawText(line.getLineLyrics(), x, y + line.positionY
                                    , lrcMsg.mHLTextPaint.paint);
                            // Restoring removes the clip before the next row is drawn.
                            canvas.restoreToCount(sc);
                        }
                    }else{
                        //非正在播放的部分画出普通颜色歌词
                        canvas.drawText(line.getLineLyrics(), x, y + line.positionY
                                , lrcMsg.mTextPaint.paint);
                        // In word mode the drag overlay is shown only on rows outside the sung
                        // part of the playing line.
                        if(scrollLineinfo != null){
                            //在滑动高亮位置时，需要显示滑动高亮
                            canvas.drawText(line.getLineLyrics(), x, y + line.positionY
                                    , lrcMsg.mTextHightPaint.paint);
                        }
                    }
                }
            }//end j
            //翻译歌词
            if (translate && lrcMsg.getTrcLrcList() != null
                    && lrcMsg.getTrcLrcList().size() > i
                    && lrcMsg.getTrcLrcList().get(i).getSplitTranslateLrcLineInfos() != null
                    && lrcMsg.getTrcLrcList().get(i).getSplitTranslateLrcLineInfos().size() != 0) {

                for(j = 0 ; j < lrcMsg.getTrcLrcList().get(i).getSplitTranslateLrcLineInfos().size() ; j++){
                    TranslateLrcLineInfo trcLine = lrcMsg.getTrcLrcList().get(i).getSplitTranslateLrcLineInfos().get(j);
                    if (outShowLineUp(y + trcLine.positionY)){
                        continue;
                    }else if(outShowLineBottom(y + trcLine.positionY)){
                        return;
                    }
                    // The playing line's translation uses the highlighted translation paint.
                    canvas.drawText(trcLine.getLineLyrics(), x, y + trcLine.positionY
                            , i == currentPlayLine ? lrcMsg.mHLTrcTextPaint.paint: lrcMsg.mTrcTextPaint.paint);
                }
            }//end  trc
        }//end i
    }

    /**
     * With a row limit, rows whose baseline falls within the top textHeight px or at or above
     * limitUpY are hidden; without one, only rows above the top edge are.
     */
    private boolean outShowLineUp(int y){
        if (showLineCount > 0) {//限定歌词显示行数
            if (y < lrcMsg.mTextPaint.textHeight) {//最上方的渐变散去
                return true;
            } else if (y <= limitUpY) {//限定显示行数
                return true;
            }
        } else {
            if (y < 0){//最上方的渐变散去
                return true;
            }
        }
        return false;
    }

    /**
     * Rows below the view, or at or below limitBottomY when a row limit is active, are not drawn.
     */
    private boolean outShowLineBottom(int y){
        if (y > getHeight()) {
            return true;
        }
        if (showLineCount > 0) {
            return y >= limitBottomY;
        }

        return false;
    }

    /**
     * Formats the start time of the line under the time line as mm:ss; e.g. 83500 ms gives "01:23"
     * by integer division.
     */
    private void putTime() {
        int timeLine = getCurrentTimeLine();

        String timeStr = format.format(lrcMsg.getLrcList().get(timeLine).getStartTime() / 1000 / 60) + ":"
                + format.format(lrcMsg.getLrcList().get(timeLine).getStartTime() / 1000 % 60);
        if (timeLineCallBack != null && !forbidTimeLine) {
            timeLineCallBack.currentLineTime(timeStr);
        }
    }

    //计算Y轴位置
    private void caculateLrcPosition(boolean l) {
        if (lrcMsg.getLrcList()== null) {
            return;
        } else if (lrcMsg.getLrcList().size() == 0) {
            return;
        }
        allLineCount = 0;
        int allHeight = 0;
        int sigalHeight = lrcMsg.mTextPaint.textHeight;
        int B2D = lrcMsg.mTextPaint.baselineToDes;
        int sigalTrcHeight = lrcMsg.mTrcTextPaint.textHeight;
        int B2DTrc = lrcMsg.mTrcTextPaint.baselineToDes;

        for (int i = 0; i < lrcMsg.getLrcList().size(); i++) {
            LyricsLineInfo lineInfo = lrcMsg.getLrcList().get(i);
            for(int j = 0 ; j < lineInfo.getSplitLyricsLineInfos().size() ; j++){
                LyricsLineInfo lineInfoSplit = lineInfo.getSplitLyricsLineInfos().get(j);
                // Each row adds its height above the baseline first, so positionY is the baseline;
                // e.g. textHeight 60, descent 14 and lineSpace 60 give baselines 46 and 166 for
                // two one-row lines and a total of 180.
                lineInfoSplit.positionY = allHeight += sigalHeight - B2D;
                allHeight += B2D;
                if (j != lineInfo.getSplitLyricsLineInfos().size() - 1) {
                    allHeight += divideLineSpace; //节奏行间隔
                }
                allLineCount += 1;
            }
            if (l) {
                if (lrcMsg.getTrcLrcList() != null) {
                    if (lrcMsg.getTrcLrcList().size() != 0 && i < lrcMsg.getTrcLrcList().size()) {
                        // The gap between a line and its translation is added only when that line
                        // has a translation entry.
                        allHeight += trcLineSpace;//歌词与翻译行间隔
                        List<TranslateLrcLineInfo> trcSplit = lrcMsg.getTrcLrcList().get(i).getSplitTranslateLrcLineInfos();
                        for(int j = 0 ; j < trcSplit.size() ; j++){
                            TranslateLrcLineInfo infoTrc = trcSplit.get(j);
                            infoTrc.positionY = allHeight += sigalTrcHeight - B2DTrc;
                            allHeight += B2DTrc;
                            if (j != trcSplit.size() - 1) {
                                allHeight += divideTrcLineSpace; //节奏行间隔
                            }
                        }
                    }
                }
                // Counted once per lyric line while l is true, whether or not a translation entry
                // exists.
                allLineCount += 1;//歌词和翻译算一行
            }
            // No gap is added after the last line, so the total ends at the last row's descent.
            if (i != lrcMsg.getLrcList().size() - 1) {
                allHeight += lineSpace;    //句间隔
            }
        }
        allLrcHeight = allHeight;
    }

    /*
     * 惯性滑动
     */
    private volatile boolean fling = false;

    /**
     * Runs the inertia on a background thread in 15 ms steps whose size falls linearly to zero;
     * afterwards any overscroll is animated back on the UI thread.
     */
    private void smoothFling(float velocity) {
        // s is the step size in px at the start; onFling gives negative velocity for an upward
        // finger, so the minus sign makes scrollY grow.
        final float s = -velocity * flingRate; // 整个惯性滑动过程滑动的总距离
        final float time; // 整个滑动时间
        // Example: velocity -3000 lasts 300 ms, starts at 24 px per step and covers about 250 px
        // over 21 steps.
        if (Math.abs(velocity / flingTimeRate) > 1500) {
            time = 1500;
        } else {
            time = Math.abs(velocity / flingTimeRate);// millisecond
        }
        fling = true;

        new Thread() {
            @Override
            public void run() {
                int currentTime = 0; // ms
                while (currentTime <= time) {
                    // onDown and onDetachedFromWindow set this to stop the fling; the flag is
                    // reset here so later gestures are not affected.
                    if (interrupt) {
                        interrupt = false;
                        break;
                    }
                    float rate = (1 - currentTime / time); // 速率随着时间线性变化
                    float v = s * rate; // 当前速率
                    boolean closeToEdge = scrollY(((int) (v))); // 移动，到了边缘则返回true
                    if (closeToEdge) {
                        // Past an edge the remaining time is cut by two thirds, e.g. at 100 of 300
                        // ms it jumps to 233, so the damped overscroll ends sooner.
                        currentTime = (int) (currentTime + (time - currentTime) * 2f / 3f);// 到达边缘后将剩余时间按比例缩短
                    }

                    // Off the main thread this posts the redraw rather than calling invalidate
                    // directly.
                    invalidateView();
                    try {
                        Thread.sleep((long) flingAddTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        interrupt = false;
                        fling = false;
                    }
                    currentTime += flingAddTime;
                }// end while
                // Cleared before posting, because smoothMoveToPosition returns early while fling
                // is true.
                fling=false;

                post(new Runnable() {
                    @Override
                    public void run() {
                        if (scrollY < 0) {
                            smoothMoveToPosition(0);
                        } else if (scrollY > maxScrollPosition) {
                            smoothMoveToPosition(maxScrollPosition);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * Animates scrollY linearly to toPositon over 200 ms; ignored during a fling so the two do not
     * fight over scrollY.
     */
    private void smoothMoveToPosition(int toPositon) {
        if (fling)
            return;
        // Update listeners are removed from the old animator so it cannot write scrollY after the
        // new one starts.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        animator = ValueAnimator.ofInt(scrollY, toPositon);
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

    }

    /**
     * A final redraw when the animation ends or is cancelled.
     */
    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            invalidateView();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            invalidateView();

        }
    };


    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {

            // An interrupt cancels the animator, but this update's value is still applied below.
            if (interrupt) {
                animator.cancel();
                animator.removeAllUpdateListeners();
                interrupt = false;
            }
            synchronized (NormalLyricView.this) {
                scrollY = (int) animation.getAnimatedValue();
            }
            invalidateView();
        }
    };


    /**
     * Moves scrollY by distanceY and returns true when the move reaches past either bound; past an
     * edge the move is first clamped to the edge and then damped.
     */
    private synchronized boolean scrollY(int distanceY) {


        int scrollYTemp = scrollY + distanceY;
        if (scrollYTemp >= 0 && scrollYTemp <= maxScrollPosition) {//边界内移动
            scrollY = scrollYTemp;
            return false;
        } else {//边缘移动
            if (scrollYTemp < 0) {
                if (scrollY > 0) {
                    scrollY = 0;
                }
                // Example with damp 5 and maxScrollPosition 0: dragging 20 px from 0 gives
                // 20/(20/5) = 5, and the next 20 px drag from 5 gives 20/(25/5) = 4.
                float tempDamp = 0 - scrollYTemp < damp ? damp : 0 - scrollYTemp;
                // The float result is truncated to int by the compound assignment.
                scrollY += (distanceY / (tempDamp / (float) (damp)));
            } else {
                if (scrollY < maxScrollPosition) {
                    scrollY = maxScrollPosition;
                }
                float tempDamp = scrollYTemp - maxScrollPosition < damp ? damp : scrollYTemp - maxScrollPosition;
                scrollY += (distanceY / (tempDamp / (float) (damp)));
            }
            return true;
        }

    }

    private int i;
    private int j;
    /**
     * Needs allLrcHeight from caculateLrcPosition and a laid-out height; derives showLineCount,
     * fixY, TopSpace, maxScrollPosition and, with a row limit, limitUpY, limitBottomY and
     * shaderArea.
     */
    private void initLrcDate() {

        int viewHeight = getHeight();
        int headShadow = lrcMsg.mTextPaint.textHeight / 3; //滑动第一行歌词始终会有阴影
        int textHeightAndLineSpace = lrcMsg.mTextPaint.textHeight + lineSpace;
        /** 计算显示歌词最大行数  */
        if (maxShowCount != 0) {
            // Example with 120 px per row, headShadow 20 and maxShowCount 5: height 400 first
            // fails at i = 4 (400 < 500), giving 3 rows; height 130 fits exactly one row; height
            // 100 gives 0, which later counts as no limit.
            for (int i = 1; i <= maxShowCount; i++) {
                if(i == 1){
                    if(viewHeight > textHeightAndLineSpace * i && viewHeight < textHeightAndLineSpace * i + headShadow){
                        showLineCount = 1;
                        break;
                    }
                }
                if (viewHeight < textHeightAndLineSpace * i + headShadow) {
                    showLineCount = i - 1;
                    break;
                } else if (i == maxShowCount) {
                    showLineCount = maxShowCount;
                }
            }
        }

        /** 计算整体偏移量 */
        if (fixYMode.equals(FIXY_SELF_ADAPT) && showLineCount > 0) {
            // Centers by a quarter of the spare height, e.g. (400 - (3 * 120 + 20)) / 4 = 5;
            // FIXY_SELF_DEFINE keeps the value given to setFixY.
            fixY = (viewHeight - (showLineCount * textHeightAndLineSpace + headShadow)) / 4;
        } else if (fixYMode.equals(FIXY_NONE)) {
            fixY = 0;
        }

        /** 计算首行距顶部的距离以及设置最大滚动距离  */
        if (allLrcHeight > getHeight()) {//歌词高度大于屏幕高度
            if (showLineCount > 0) {
                if (showLineCount % 2 == 0) {//限定歌词显示行数为偶数情况
                    TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight - lineSpace / 2;
                    maxScrollPosition = allLrcHeight - getHeight() / 2;
                } else {//限定歌词显示行数为奇数情况
                    TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight / 2;
                    maxScrollPosition = allLrcHeight;


                }
            } else {
                if (isStatic) {
                    TopSpace = lrcMsg.mTextPaint.textHeight / 2 + (int) (getHeight() * shaderProportion[1]) / 2;
                    maxScrollPosition = allLrcHeight - getHeight() / 2 + (int) (getHeight() * shaderProportion[1]) / 2;
                } else {
                    // TopSpace centers a row box vertically, and maxScrollPosition lets the last
                    // line scroll up to that spot.
                    TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight / 2;
                    LogUtils.i("LrcView topSpace：" + TopSpace + "  height:" + getHeight() + "  textHeight" + lrcMsg.mTextPaint.textHeight);
                    maxScrollPosition = allLrcHeight - lrcMsg.mTextPaint.textHeight / 2;
                }
            }
        } else {
            if(showLineCount > 0 && showLineCount < allLineCount){
                if(showLineCount % 2 == 0){//限定歌词显示行数为偶数情况
                    TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight;
                    maxScrollPosition = allLrcHeight - getHeight() / 2;
                }else{//限定歌词显示行数为奇数情况
                    TopSpace = getHeight() / 2 - lrcMsg.mTextPaint.textHeight / 2;
                    maxScrollPosition = allLrcHeight;
                }
            }else{
                // Text that fits, with no row limit in effect, does not scroll and is centered as
                // a block.
                maxScrollPosition = 0;
                TopSpace = (getHeight() - allLrcHeight) / 2;
            }

        }
        TopSpace -= fixY;//屏幕偏移

        /** 计算界限，以及阴影区域，设置限定显示歌词行时 */
        if(showLineCount > 0) {
            int curTopSpace = headShadow;//第一行歌词距离边界的位置
            int curBottomSpace = 0;

            if (showLineCount % 2 == 0) {
                curTopSpace += (showLineCount / 2 - 1) * (lrcMsg.mTextPaint.textHeight + lineSpace);//播放行上面的行间距
            } else {
                curTopSpace += (showLineCount / 2) * (lrcMsg.mTextPaint.textHeight + lineSpace);//播放行上面的行间距
            }

            limitUpY = TopSpace - curTopSpace;
            curBottomSpace = (showLineCount / 2 + 1) * (lrcMsg.mTextPaint.textHeight + lineSpace) - lineSpace;//播放行下面的行间距
            limitBottomY = TopSpace + curBottomSpace;
            // The fade is widened by SHADOWWIDH beyond the band and rebuilt on the next setShader.
            shaderArea = new int[]{0, limitUpY - SHADOWWIDH, 0, limitBottomY + SHADOWWIDH};
            needShaderInit = true;
        }
    }

    /**
     * 歌词自动滚动
     **/
    private void autoScroll() {
        if(lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())){
            return ;
        }
        if (canAutoScroll && !isStatic) {
            // The target equals the top of the line's first row box (baseline minus textHeight
            // plus descent), which puts that box top at TopSpace.
            int position = getLyricPositionY(currentPlayLine);
            if (position >= 0) {
                smoothMoveToPosition(position - lrcMsg.mTextPaint.textHeight + lrcMsg.mTextPaint.baselineToDes);
            }
        }
    }

    /**
     * Scrolls to the line recorded by setHeightLycPosition, using the same target as autoScroll.
     */
    private void autoToPosition() {
        if(lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())){
            return ;
        }
        if (isStatic) {
            return;
        }
        //有滑动高亮，居中移动到滑动高亮位置
        int position = getLyricPositionY(mScrollPosition);
        if (position >= 0) {
            smoothMoveToPosition(position - lrcMsg.mTextPaint.textHeight + lrcMsg.mTextPaint.baselineToDes);
        }
    }
    /**
     * 歌词移动至当前行
     **/
    private void moveToPosition() {
        if(lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())){
            return;
        }
        int position = getLyricPositionY(currentPlayLine);
        if (position >= 0) {
            synchronized (this) {
                scrollY = position - lrcMsg.mTextPaint.textHeight + lrcMsg.mTextPaint.baselineToDes;
            }
            invalidateView();
        }
    }

    private int getCurrentTimeLine() {
        if(lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())){
            return 0;
        }
        for (int i = 0; i < lrcMsg.getLrcList().size(); i++) {
            int begin = getLyricPositionY(i);
            if (begin >= 0) {
                int end = begin - (int) (lrcMsg.mTextPaint.textHeight * 3 / 2.0f) + lrcMsg.mTextPaint.baselineToDes;
                // The last line is checked first so scrolling past every threshold selects it.
                if (i == lrcMsg.getLrcList().size() - 1 && scrollY >= end) {
                    return i;
                }
                if (scrollY < end && i == 0) {
                    return i;
                } else if (scrollY < end) {
                    return i - 1;
                }
            }
        }

        return 0;
    }

    /**
     * The time line is forced hidden with fewer than two lines or in static mode; the callback
     * fires on every call, not just on change.
     */
    private void setTimeLine(boolean visible) {
        if (lrcMsg.getLrcList() == null || lrcMsg.getLrcList().size() <= 1 || isStatic) {
            showTimeLine = false;
        } else {
            showTimeLine = visible;
        }

        if (timeLineCallBack != null && !forbidTimeLine) {
            timeLineCallBack.CallBack(showTimeLine);//显示隐藏时间栏
        }

    }

    /**
     * Both lyric paints get a vertical four-stop gradient whose ends use the colour from
     * getTranColor; both translation paints take the normal-text gradient.
     */
    private void setShader() {
        if (needShaderInit) {
            int textcolor = lrcMsg.mTextPaint.paint.getColor();
            int textcolor_half = lrcMsg.getTranColor(textcolor);

            int HLtextcolor = lrcMsg.mHLTextPaint.paint.getColor();
            int HLtextcolor_half = lrcMsg.getTranColor(HLtextcolor);
            LogUtils.i("LrcView  " + textcolor + " ====" + textcolor_half + "=======" + HLtextcolor+"=======" + HLtextcolor_half);

            // Without a row limit the gradient spans the full view height.
            if (shaderArea == null) {
                shaderArea = new int[]{0, 0, 0, getHeight()};
            }
            textLinearGradient = new LinearGradient(shaderArea[0], shaderArea[1],
                    shaderArea[2], shaderArea[3],
                    new int[]{textcolor_half, textcolor, textcolor, textcolor_half},
                    shaderProportion, Shader.TileMode.CLAMP);

            HLtextLinearGradient = new LinearGradient(shaderArea[0], shaderArea[1],
                    shaderArea[2], shaderArea[3],
                    new int[]{HLtextcolor_half, HLtextcolor, HLtextcolor, HLtextcolor_half},
                    shaderProportion, Shader.TileMode.CLAMP);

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
     * Converts dp to px, using system resources when there is no context.
     */
    private float getRawSize(float value) {
        Context c = getContext();
        Resources r;

        if (c == null)
            r = Resources.getSystem();
        else
            r = c.getResources();

        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, r.getDisplayMetrics());
    }

    /**
     * Callable from any thread: off the main thread it posts the redraw.
     */
    public void invalidateView() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * Pads to two digits, e.g. 5 becomes "05".
     */
    private DecimalFormat format = new DecimalFormat("00");

    /**
     * 返回某行歌词距离顶部的px
     */
    private int getLyricPositionY(int lineIndex) {
        // The result is a layout offset, not a screen y; callers subtract the text metrics to get
        // a scroll target.
        if(lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())){
            return -1;
        }
        if(lineIndex < lrcMsg.getLrcList().size()){
            LyricsLineInfo lyricsLineInfo = lrcMsg.getLrcList().get(lineIndex);
            if(lyricsLineInfo == null || lyricsLineInfo.getSplitLyricsLineInfos() == null || lyricsLineInfo.getSplitLyricsLineInfos().size() == 0){
                return -1;
            }
            return lyricsLineInfo.getSplitLyricsLineInfos().get(0).positionY;
        }
        return -1;
    }

    /**
     * touchY holds a touch Y. The result counts rows: a translation row whose start time is within
     * 10 ms of its line's adds one, so with translations on it is not a plain line index. A touch
     * less than half a gap above a row's baseline picks that row, otherwise the one before. Any
     * null or empty entry returns 0.
     */
    private int getLineIndex(float touchY) {
        if(lrcMsg == null || ListUtils.isEmpty(lrcMsg.getLrcList())){
            return 0;
        }
        int index = 0;
        // Same screen origin as onDraw, so positionY + y is the row's baseline on screen.
        int y = TopSpace - scrollY;
        for (int i = 0; i < lrcMsg.getLrcList().size(); i++) {
            LyricsLineInfo lineInfo = lrcMsg.getLrcList().get(i);
            if(lineInfo == null){
                return 0;
            }
            List<LyricsLineInfo> split = lineInfo.getSplitLyricsLineInfos();
            if(ListUtils.isEmpty(split)){
                return 0;
            }
            LyricsLineInfo splitInfo = split.get(0);
            if(splitInfo == null){
                return 0;
            }

            if (touchY < splitInfo.positionY + y) {
                // Example with lineSpace 60 and a row baseline at 300: a touch at 280 picks that
                // row, one at 250 picks the row before.
                if (touchY + lineSpace / 2 > splitInfo.positionY + y) {
                    return index;
                } else {
                    if (i == 0) {
                        return 0;
                    } else {
                        return index - 1;
                    }
                }
            } else {
                index++;
            }
            if (translate && lrcMsg.getTrcLrcList() != null
                    && lrcMsg.getTrcLrcList().size() > i) {
                TranslateLrcLineInfo TtranslateLineInfo = lrcMsg.getTrcLrcList().get(i);
                if(TtranslateLineInfo == null){
                    return 0;
                }
                List<TranslateLrcLineInfo> ttranslateInfo = TtranslateLineInfo.getSplitTranslateLrcLineInfos();
                if(ListUtils.isEmpty(ttranslateInfo)){
                    return 0;
                }
                TranslateLrcLineInfo TsplitInfo = ttranslateInfo.get(0);
                if(TsplitInfo == null){
                    return 0;
                }

                if(lineInfo.getStartTime() >= TtranslateLineInfo.getStartTime() - 10
                        && lineInfo.getStartTime() <= TtranslateLineInfo.getStartTime() + 10 ){
                    //检验一下主歌词  翻译
                    if (touchY < TsplitInfo.positionY + y) {
                        if (touchY + trcLineSpace / 2 > TsplitInfo.positionY + y) {
                            return index;
                        } else {
                            if (i == 0) {
                                return 0;
                            } else {
                                return index - 1;
                            }
                        }
                    } else {
                        index++;
                    }
                }//检验一下主歌词  翻译  end
            }

        }
        return index - 1;
    }

    public void setLrcForLine(List<LyricsLineInfo> list) {
        // Only when lrcMsg accepts the list: line mode is chosen, rows are laid out, and the next
        // draw recomputes limits and drops the default text.
        if (lrcMsg.getLrcForLine(list)) {
            mode = 2;
            caculateLrcPosition(translate);
            isSetLrc = false;
            showDefaultText = false;
        }
    }

    /**
     * 设置展示歌词
     *
     * @param list 带字节信息歌词
     */

    public void setLrcForWords(TreeMap<Integer, LyricsLineInfo> list) {
        // Same as setLrcForLine, but in word mode.
        if (lrcMsg.getLrcForWords(list)) {
            mode = 1;
            caculateLrcPosition(translate);
            isSetLrc = false;
            showDefaultText = false;
        }
    }


    public void setTrcLrc(List<TranslateLrcLineInfo> TtranslateInfo) {
        // Relayout for the new translations, then jump to the playing line since every row offset
        // may have changed.
        lrcMsg.setTrcLrc(TtranslateInfo);
        caculateLrcPosition(translate);
        isSetLrc = false;
        moveToPosition();
    }

    public void openTrc(boolean l) {
        // Turning translations on or off changes every row offset, so rows are laid out again and
        // the view jumps back to the playing line.
        translate = l;
        caculateLrcPosition(translate);
        isSetLrc = false;
        moveToPosition();
    }

    /**
     * 设置播放时间
     *
     * @param time 当前播放时间
     */
    public void setTime(long time, boolean isDrag) {
        // Without lyrics or in static mode only a redraw happens; no line or highlight changes.
        if (lrcMsg.getLrcList() == null) {
            invalidateView();
            return;
        }
        if (isStatic) {
            invalidateView();
            return;
        }

        if (mode == 1) {
            time += offset;
        }

        for (int i = 0; i < lrcMsg.getLrcList().size(); i++) {
            if (time == 0 || lrcMsg.getLrcList().get(i).getStartTime() > time) {//在该歌词行前1行
                int playCurrentLine = 0;

                playCurrentLine = i - 1 < 0 ? 0 : i - 1;

                if (playCurrentLine != currentPlayLine || currentPlayLine == 0) {
                    currentPlayLine = playCurrentLine;
                    if (isDrag) {
                        moveToPosition();
                    } else {
                        autoScroll();
                    }
                }
                break;
            } else if (i == lrcMsg.getLrcList().size() - 1 && currentPlayLine != i) {
                currentPlayLine = i;
                if (isDrag) {
                    moveToPosition();
                } else {
                    autoScroll();
                }
                break;
            }
        }


        // Adds word durations from the line's start time across its split rows until the total
        // passes time; that gives the split row and the word being sung.
        if (mode == 1) {

            currentPlayDivideLine = 0;

            LyricsLineInfo lineinfo = lrcMsg.getLrcList().get(currentPlayLine);
            int timeTotal = lineinfo.getStartTime();

            List<LyricsLineInfo> DivideLineinfos = lineinfo.getSplitLyricsLineInfos();
            int DivideLineIndex = -1;
            boolean isGetDivideLine = false;
            LyricsLineInfo DivideLineinfo = null;
            if(DivideLineinfos != null){
                for(int j = 0 ; j < DivideLineinfos.size() ; j++){
                    DivideLineinfo = DivideLineinfos.get(j);
                    if(DivideLineinfo == null){
                        continue;
                    }
                    // Only words that also have a duration are counted.
                    for (int i = 0; i < DivideLineinfo.getLyricsWords().length; i++) {
                        if (i < DivideLineinfo.getWordsDisInterval().length) {
                            timeTotal += DivideLineinfo.getWordsDisInterval()[i];
                            if (time < timeTotal) {
                                DivideLineIndex = i;
                                isGetDivideLine = true;
                                break;
                            }
                        }
                    }
                    // Set for each visited row, so it ends on the matching row, or on the last row
                    // when time is past every word.
                    currentPlayDivideLine = j;
                    if(isGetDivideLine){
                        break;
                    }
                }
            }

            if (DivideLineinfo != null) {
                currentHLLenth = 0;
                // No word passed time, so the last visited row is fully highlighted.
                if (DivideLineIndex == -1) {
                    currentHLLenth = (int) (lrcMsg.mHLTextPaint.paint.measureText(DivideLineinfo.getLineLyrics()) + 0.5f);
                } else {
                    String text;
                    if (DivideLineIndex == 0) {
                        text = "";
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < DivideLineIndex; i++) {
                            sb.append(DivideLineinfo.getLyricsWords()[i]);
                        }
                        text = sb.toString();
                    }
                    if (text.length() != 0) {
                        currentHLLenth = (int) (lrcMsg.mHLTextPaint.paint.measureText(text) + 0.5f);
                    }

                    if(DivideLineinfo.getLyricsWords()[DivideLineIndex] != null){
                        // Adds the elapsed fraction of the current word; e.g. start 10000,
                        // durations 300 and 400, time 10500: word 1 is 200 of 400 ms in, so half
                        // its width is added to the width of word 0.
                        currentHLLenth += (lrcMsg.mHLTextPaint.paint.measureText(DivideLineinfo.getLyricsWords()[DivideLineIndex]))* (time - timeTotal + DivideLineinfo.getWordsDisInterval()[DivideLineIndex])
                                / DivideLineinfo.getWordsDisInterval()[DivideLineIndex];
                    }
                }
            }
        }
        invalidateView();
    }

    /*
     * 点击时间轴，滑动到选中行并从该行开始播放
     */
    public void timeLinePlay() {
        // Hands scrolling back to playback and clears the drag highlight before the checks below.
        canAutoScroll = true;
        mScrollPosition = -1;
        if (lrcMsg.getLrcList() == null) {
            return;
        }
        if (lrcMsg.getLrcList().size() == 0) {
            return;
        }
        // The line under the time line is taken from the current scrollY.
        int playItem = getCurrentTimeLine();

        setTimeLine(false);
        int offset = getLyricPositionY(playItem);
        if (offset != -1) {
            // The local offset is a pixel target, the same as autoScroll uses; the line's start
            // time goes to the listener.
            int scroll = offset - lrcMsg.mTextPaint.textHeight + lrcMsg.mTextPaint.baselineToDes;
            int ptime = lrcMsg.getLrcList().get(playItem).getStartTime();
            smoothMoveToPosition(scroll);
            if (playOnClickListener != null) {
                playOnClickListener.onClick(ptime);
            }
        }
    }

    /**
     * 歌词拖动手势中，高亮滑动位置
     */
    public void setHeightLycPosition() {
        if (lrcMsg.getLrcList() == null) {
            return;
        }
        if (lrcMsg.getLrcList().size() == 0) {
            return;
        }
        // The drag position is recorded only while the time line is showing.
        if (showTimeLine) {
            //满足时间轴未消失，记录当前滑动位置
            mScrollPosition = getCurrentTimeLine();
        } else {
            mScrollPosition = -1;
        }
    }

    /**
     * 重置歌词
     */
    public void resetView() {
        // Clears scroll and layout values; the next setLrcFor call lays the rows out again.
        scrollY = 0;
        allLrcHeight = 0;
        maxScrollPosition = 0;

        // Stops a running fling or animation; the next fling step or animator update clears the
        // flag.
        if (fling || (animator != null && animator.isRunning())) {
            interrupt = true;
        }
        fling = false;
        isTouch = false;
        canAutoScroll = true;
        // Forces initLrcDate to run again on the next draw with lyrics.
        isSetLrc = false;

        setTimeLine(false);
        // onDraw shows only defaultText until setLrcForLine or setLrcForWords succeeds.
        showDefaultText = true;

        currentPlayLine = 0;
        currentHLLenth = 0;
        currentPlayDivideLine = 0;
        // The pending idle countdown is dropped, so no message 1 arrives after a reset.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        offset = 0;
        invalidateView();
    }

    /**
     * 提交设置修改
     */
    public void commit() {
        invalidateView();
    }

    /**
     * 设置歌词行最大长度（最大宽度）
     **/
    public void setMaxLineLenth(int length) {
        maxLineLenth = length;
        lrcMsg.setMaxWidth(length);
    }

    /**
     * 设置歌词字体大小
     **/
    public void setTextSize(int LrcSize, int HLLrcSize, int trcSize, int HLtrcSize) {
        // Text sizes change textHeight and the descent, which feed every row offset, so rows are
        // laid out again.
        lrcMsg.setLrcTextSize(LrcSize, HLLrcSize);
        lrcMsg.setTrcLrcTextSize(trcSize, HLtrcSize);
        caculateLrcPosition(translate);

        isSetLrc = false;
        moveToPosition();
    }

    /**
     * 设置歌词字体颜色
     **/
    public void setTextColor(int LrcColor, int HLLrcColor, int trcColor, int HLtrcColor) {
        lrcMsg.setLrcTextColor(LrcColor, HLLrcColor);
        lrcMsg.setTrcLrcTextColor(trcColor, HLtrcColor);
        // The gradients carry the colours, so they are rebuilt only while gradients are enabled.
        needShaderInit = openShader;
    }

    /**
     * 设置歌曲行间距
     **/
    public void setLineSpace( float lyclineSpace,  float lycDividelineSpace ,
                               float trclineSpace , float trcDividelineSpace) {
        // The values are pixels, truncated to int.
        divideLineSpace = (int) lycDividelineSpace;
        lineSpace = (int) lyclineSpace;
        trcLineSpace = (int) trclineSpace;
        divideTrcLineSpace = (int) trcDividelineSpace;
        caculateLrcPosition(translate);
        isSetLrc = false;
        moveToPosition();
    }

    /**
     * 开关歌词渐变
     **/
    public void setOpenShader(boolean hasShader) {
        openShader = hasShader;
        // Rebuild only when enabling; disabling clears the shader on every paint in setShader.
        needShaderInit = openShader;
    }


    /**
     * 设置歌词偏移
     **/
    public void setProgressOffset(int offset) {
        // Offsets accumulate, e.g. +200 then -100 leaves 100 ms; passing 0 resets to 0.
        if (offset == 0) {
            this.offset = 0;
        } else {
            this.offset += offset;
        }
    }

    public int getOffset() {
        return this.offset;
    }

    /**
     * 是否禁止播放时间回调
     **/
    public void forbidTimeLine(boolean forbid) {
        forbidTimeLine = forbid;
    }


    /**
     * 设置歌词最大显示行数
     **/
    public void setMaxShowCount(int count) {
        // Applied by initLrcDate on the next draw.
        maxShowCount = count;
        isSetLrc = false;
    }

    /**
     * 是否禁止触摸
     **/
    public void forbidTouch(boolean forbid) {
        forbidTouch = forbid;
    }

    /**
     * 是否禁止变色效果
     **/
    public void forbidHLLine(boolean forbid) {
        forbidHLLine = forbid;
    }

    /**
     * 锁定歌词效果
     **/
    public void isStatic(boolean _static) {
        // Static mode draws rows in the plain paint, skips auto scroll and the time line, and
        // changes the layout branch in initLrcDate.
        isStatic = _static;
        isSetLrc = false;
    }
    /**
     * 设置渐变比例
     **/
    public void setShaderProportion(float[] proportion) {
        // Needs exactly four values, each at most 1.0; otherwise the call is ignored. The array is
        // stored as given.
        if (proportion.length == 4) {
            for (float tmp : proportion) {
                if (tmp > 1.0f) {
                    return;
                }
            }
        } else {
            return;
        }
        shaderProportion = proportion;
        needShaderInit = true;
        isSetLrc = false;

    }

    /** 设置歌词整体偏移(上下偏移)
     * @param fixY  偏移量
     * @param fixYMode  偏移模式  FIXY_SELF_DEFINE自定义偏移量 FIXY_SELF_ADAPT自适应
     */
    public void setFixY(int fixY, String fixYMode) {
        // Unknown modes are ignored; accepted values take effect on the next initLrcDate.
        if(TextUtils.equals(fixYMode, FIXY_NONE) || TextUtils.equals(fixYMode, FIXY_SELF_DEFINE)
                || TextUtils.equals(fixYMode, FIXY_SELF_ADAPT)){
            this.fixY = fixY;
            this.fixYMode = fixYMode;
            isSetLrc = false;
        }
    }

    /**
     * 设置VIEW长度，使最后一行歌词处于中间位置
     *
     * @param dimension sp
     */
    public static int getMinHeightLastOneLine(Context context, int dimension) {
        // dimension is the pixel text size passed to Paint.setTextSize.
        int sixteenDpPx = DeviceUtils.dip2px(context, 16);
        // The dp distance scales with dimension relative to 16 dp in px, times 24; e.g. at density
        // 3, 16 dp is 48 px, so dimension 48 gives 24 dp, which is 72 px.
        float dimensionMin = dimension / (float) sixteenDpPx * 1.2f * 20f;
        int dimensionPix = DeviceUtils.dip2px(context, dimensionMin);

        Paint paint = new Paint();
        paint.setTextSize(dimension);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Full line height from ascent to descent, rounded up.
        int textLineHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
        int minHeightLastOneLine = dimensionPix + textLineHeight;

        return minHeightLastOneLine;
    }

    public void setPlayOnClickListener(PlayOnClickListener playOnClickListener) {
        this.playOnClickListener = playOnClickListener;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is stored here and called from onSingleTapUp; it is not passed to View.
        onClickListener = l;
    }


    public void setOnLongClickListener(OnLrcLongClickListener onLongClickListener) {
        // Receives the row index from getLineIndex on long press.
        this.onLongClickListener = onLongClickListener;
    }

    /**
     * Receives the time-line visibility and the mm:ss text of the line under it.
     */
    public void setTimeLineCallBack(TimeLineCallBack timeLineCallBack) {
        this.timeLineCallBack = timeLineCallBack;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the fling thread, the idle Timer, the scroll animator and any queued idle message
        // before the view detaches.
        if (fling) {
            interrupt = true;
        }
        if(timer != null){
            timer.cancel();
        }
        timerTask = null;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (handler != null) {
            handler.removeMessages(1);
        }
        super.onDetachedFromWindow();
    }
}
