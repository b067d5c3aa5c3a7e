package pelmezo.mobilemusic.ui.player.view.krc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import pelmezo.mobilemusic.R;
import com.zendarel.music.lyrics.utils.FontUtil;

import com.zendarel.android.MiGuHandler;
import com.zendarel.android.util.DeviceUtils;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.lyrics.LrcManager;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.fullplayer.view.lrc.OnclickListener;
import com.zendarel.music.player.PlayerController;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LyricView extends View
{
    private static final String TAG = "LyricView";

    /**
     * Pixels per second; actionUp starts a fling only when the drag velocity's magnitude is above
     * this.
     */
    private static final int THRESHOLD_Y_VELOCITY = 1600;

    private static final int DEFAULT_TEXT_SIZE = 16;

    private static final int DCURRENT_PLAY_TEXT_SIZE = 16;

    /**
     * Wrap width in dp used when the lyricMaxLength attribute is absent; StaticLayout breaks lines
     * at this width.
     */
    private static final int DEFAULT_MAX_LENGTH = 300;

    /**
     * Line spacing in dp used when the lineSpace attribute is absent.
     */
    private static final int DEFAULT_LINE_SPACE = 22;

    /**
     * Values of mTextAlign; they choose both the paint's alignment and the x position each line is
     * drawn at.
     */
    public static final int LEFT = 0;

    public static final int CENTER = 1;

    public static final int RIGHT = 2;

    /**
     * Values of lrcType; in static mode LRC_TYPE_HINT replaces the lyrics with a fixed tip string.
     */
    public static final int LRC_TYPE_NONE = 0;

    public static final int LRC_TYPE_HINT = 1;

    /**
     * Fling distance is velocity times this, so a release at 2000 px/s scrolls 400 px.
     */
    private final static float SLIDE_COEFFICIENT = 0.2f;

    private final static int UNITS_MILLISECOND = 1;

    /**
     * Serves both as the VelocityTracker unit, giving pixels per second, and as the millisecond
     * divisor when formatting start times.
     */
    private final static int UNITS_SECOND = 1000;

    /**
     * Duration in milliseconds of both the fling and the smooth-scroll animations.
     */
    private final static int FLING_ANIMATOR_DURATION = 500;

    private final static int INDICATOR_TIME_TEXT_SIZE = 10;

    /**
     * Only used by onLayout for the first play rectangle; drawIndicator later overwrites that
     * rectangle.
     */
    private final static int INDICATOR_ICON_PLAY_WIDTH = 15;

    private final static int INDICATOR_LINE_MARGIN = 10;

    /**
     * Replaced by a dimension resource in initAllBounds; also widens the hit area in clickPlayer.
     */
    private float INDICATOR_ICON_PLAY_MARGIN_RIGHT = 30;

    private float INDICATOR_TIME_MARGIN_LEFT = 30;

    private final int MAX_MOVE_DIS = 5;

    // 歌词数据
    private List<LyricsLineInfo> mKrcLineList = new ArrayList<LyricsLineInfo>();

    private OnPlayerClickListener mClickListener;

    /**
     * Long-press target; receives the line index under the touch point, or -1 in static mode.
     */
    private com.zendarel.music.lyrics.view.OnLongClickListener mOnLongClickListener;

    /**
     * Last smooth-scroll animator; resetView cancels it.
     */
    private ValueAnimator animator;

    /**
     * Pixel offset of the first line from the top, recomputed in onDraw after each new list.
     */
    private int firstLineToTop = 0;

    // 歌词显示器
    private TextPaint mTextPaint;

    private Paint mBtnPlayPaint;

    private Paint mTimerPaint;

    /**
     * Text drawn as the play button, loaded from a string resource in initPaint.
     */
    private String playText;

    // 歌词总数
    private int mLineCount;

    /**
     * Touch target of the play label; onLayout sets an initial box and each drawIndicator call
     * rebuilds it around the drawn text plus 50 px on every side.
     */
    private Rect mBtnPlayRect = new Rect();

    private Rect mTimerRect;

    // 默认字体大小
    private int mTextSize;

    /**
     * Height of the fade band at the top and bottom edges, set to 40% of the view width in
     * onLayout.
     */
    private float mShaderWidth = 0;

    /**
     * Pixel width at which lines are wrapped by StaticLayout.
     */
    private int mMaxLength;

    // 一行歌词的高度
    private float mLineHeight;

    // 歌词间距
    private float mLineSpace = 0;

    // 正在播放的歌词的颜色
    private int mHighLightColor;

    // 默认的歌词颜色
    private int mDefaultColor;

    // 其他歌词的颜色
    private int mLineColor = Color.parseColor("#EFEFEF");

    // 播放按钮的颜色
    private int mBtnColor = Color.parseColor("#EFEFEF");

    // 时间偏移量
    private int timeOffset;

    // 歌词滚动像素值
    private float mScrollY = 0;

    // 歌词速度
    private float mVelocity = 0;

    private int mCurrentPlayTextSize;

    // 提示信息
    private String mDefaultHint;

    // 默认提示信息的字体颜色
    private int mHintColor;

    private VelocityTracker mVelocityTracker;

    // 按下时的滚动值
    private float mLastScrollY;

    // 按下时的Y坐标
    private float mDownY;

    private int maxVelocity;

    // 对齐方向
    private int mTextAlign;

    // 当前第几句
    private int mCurrentPlayLine = 0;

    /**
     * 10 dp; a line whose baseline would fall above padding plus one text height is not drawn.
     */
    private int padding;

    private boolean mShowIndicator;

    // 按下时的X坐标
    private float mDownX;

    private MotionEvent mDownEvent;

    // 是否执行fling操作
    private boolean mFling = false;

    /**
     * Set once a drag passes 20 px and cleared by hideIndicator; while set, time updates change
     * the highlight but do not scroll.
     */
    private boolean mUserTouch = false;

    /**
     * 0-based index of the line currently at the indicator, used for the time label and the play
     * tap.
     */
    private int mLineNumberUnderIndicator = 0;

    // 最大滚动值
    private int maxScrollY;

    private Context mContext;

    private ValueAnimator mFlingAnimator;

    private GestureDetector mGestureDetector;

    /**
     * Set by setLrcList for a non-empty list and cleared by the next onDraw, which needs the
     * laid-out height to compute firstLineToTop and maxScrollY.
     */
    private boolean isSetLrc = false;

    private SharedPreferences colorAndSizeSP;

    private List<Integer> mLineFeedRecord = new ArrayList<>();

    /**
     * True when at least one line wraps, which switches drawing and line lookup to the wrap-aware
     * paths.
     */
    private boolean mEnableLineFeed = false;

    /**
     * Total extra height of all wrapped rows, added to the content height in onDraw.
     */
    private int mExtraHeight = 0;

    private boolean isTouchable = true;

    /**
     * Keeps the bus registration from running twice, since the attribute constructors register
     * before attach.
     */
    private boolean mBusRegistered = false;
    private int showLineNum = -1;
    private OnclickListener onclickListener = null;

    public boolean isStaticLrc() {
        return isStaticLrc;
    }

    public void setStaticLrc(boolean staticLrc) {
        isStaticLrc = staticLrc;
    }

    /**
     * Static mode centres short lyrics vertically or pins long ones near the top, hides the
     * indicator and draws no enlarged highlight.
     */
    private boolean isStaticLrc = false;
    private int lrcType = 0;

    public boolean isAudioSearch() {
        return isAudioSearch;
    }

    public void setAudioSearch(boolean audioSearch) {
        isAudioSearch = audioSearch;
    }

    private boolean isAudioSearch = false;
    /**
     * When set, only the playing line is drawn in a white colour resource and the next line in a
     * second colour resource; earlier and later lines are skipped.
     */
    private boolean deskManyLyrics = false;

    public boolean isDeskManyLyrics() {
        return deskManyLyrics;
    }

    public void setDeskManyLyrics(boolean deskManyLyrics) {
        this.deskManyLyrics = deskManyLyrics;
    }

    /**
     * Receives the start time in milliseconds and the text of the line chosen with the play label.
     */
    public interface OnPlayerClickListener {
        /**
         * 点击歌词触发
         *
         * @param progress 对应行的歌词的时间
         */
        void onPlayerClicked(long progress, String content);
    }

    public void setOnLongClickListener(com.zendarel.music.lyrics.view.OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    /**
     * Registers with the event bus only when no constructor or earlier attach already did.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mBusRegistered) {
            RxBus.getInstance().init(this);
            mBusRegistered = true;
        }
    }

    /**
     * Unregisters on detach and clears the flag so a later attach registers again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.getInstance().destroy(this);
        mBusRegistered = false;
    }

    /**
     * This constructor skips getAttrs, so colours, sizes, spacing and alignment keep their Java
     * default values of zero; only the hint string is loaded before initMyView needs it.
     */
    public LyricView(Context context) {
        super(context);
        mDefaultHint = getResources().getString(R.string.default_hint);
        initMyView(context);
    }

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);
        initMyView(context);
    }

    public LyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getAttrs(context, attrs);
        initMyView(context);
    }

    /**
     * Feeds the gesture detector before the touchable check; an ACTION_DOWN arriving during an
     * animation is withheld from the detector.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mFling || event.getAction() != MotionEvent.ACTION_DOWN) {
            mGestureDetector.onTouchEvent(event);
        }
        if (!isTouchable) {
            return false;
        }
        // The tracker is obtained lazily and released on up or cancel, so each gesture starts with
        // a fresh one.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                actionMove(event);
                break;

            case MotionEvent.ACTION_CANCEL:
                actionCancel(event);
                break;

            case MotionEvent.ACTION_UP:
                actionUp(event);
                break;

            default:
                break;
        }
        // Redraws after every handled event so the scroll and indicator follow the finger.
        invalidateView();
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Places the initial play box at the right edge, centred vertically, one 15 sp icon wide
        // and inset by the right margin.
        mBtnPlayRect.set((int) (getWidth() - getRawSize(TypedValue.COMPLEX_UNIT_SP, INDICATOR_ICON_PLAY_WIDTH) - getRawSize(
                        TypedValue.COMPLEX_UNIT_DIP, INDICATOR_ICON_PLAY_MARGIN_RIGHT)),
                (int) (getHeight() * 0.5f - getRawSize(TypedValue.COMPLEX_UNIT_SP, INDICATOR_ICON_PLAY_WIDTH) * 0.5f),
                (int) (getWidth() - getRawSize(TypedValue.COMPLEX_UNIT_DIP, INDICATOR_ICON_PLAY_MARGIN_RIGHT)),
                (int) (getHeight() * 0.5f + getRawSize(TypedValue.COMPLEX_UNIT_SP, INDICATOR_ICON_PLAY_WIDTH) * 0.5f));
        mShaderWidth = getWidth() * 0.4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Runs once after each non-empty setLrcList. Static lyrics taller than the view start 13
        // dp from the top and may scroll past the overflow plus 5 px; shorter ones are centred
        // with no scrolling. Otherwise the first line starts at mid-height and the scroll limit is
        // the full content height, so the last line can reach the middle.
        if (isSetLrc) {
            int height = getHeight();
            // Content height is the line count times line height plus wrapped extra height, less
            // the spacing that would follow the last line.
            float contentHeight = (mLineCount * getLineHeight(mTextPaint)) + mExtraHeight - mLineSpace;
            if (isStaticLrc) {
                if (contentHeight > height) {
                    firstLineToTop = DeviceUtils.dipToPX(mContext, 13);
                    maxScrollY = (int) (firstLineToTop + contentHeight - height) + 5;
                } else {
                    firstLineToTop = (int) ((height - contentHeight) / 2);
                    maxScrollY = 0;
                }
            } else {
                firstLineToTop = height / 2;
                maxScrollY = (int) contentHeight;
            }
            isSetLrc = false;
        }
        // In static hint mode the tip replaces the lyrics entirely.
        if (isStaticLrc && lrcType == LRC_TYPE_HINT) {
            mTextPaint.setColor(mHintColor);
            canvas.drawText(getResources().getString(R.string.static_lrc_tip),
                    getMeasuredWidth() / 2, getMeasuredHeight() / 2,
                    mTextPaint);
        } else if (scrollable()) {
            // 绘制播放小图标
            if (mShowIndicator && mLineCount > 1 && !isStaticLrc) {
                drawIndicator(canvas);
            }
            // 绘制歌词
            for (int i = 0; i < mLineCount; i++) {
                // 起始位置（居左或居右）
                float startY;
                // startY holds the horizontal x coordinate passed to drawText, matching the paint
                // alignment chosen in initPaint.
                switch (mTextAlign) {
                    case LEFT:
                        startY = (float) (10 + mBtnPlayRect.width() + INDICATOR_TIME_MARGIN_LEFT);
                        break;
                    case CENTER:
                        // 歌词居中
                        startY = (getWidth() * 0.5f);
                        break;
                    case RIGHT:
                        // mTimerRect is created empty in initAllBounds and not resized in this
                        // class, so its width here is 0.
                        startY = (float) (getWidth() - 20 - mTimerRect.width() - INDICATOR_TIME_MARGIN_LEFT);
                        break;
                    default:
                        startY = 0;
                        break;
                }

                // 当前歌词的基准偏移量
                float baseY = (float) (firstLineToTop + Math.abs(getTextHeight(mTextPaint))) + mLineFeedRecord.get(i);
                // 第一句的Y轴
                float scrollBaseY = i == 0 ? 0 :
                                        getLineHeight(mTextPaint) * i;
                // 当前歌词的Y轴（瞬时）
                float lineY =
                        baseY + scrollBaseY - mScrollY;

                // 如果当前歌词在控件顶部上方，直接跳过
                if (lineY < padding + Math.abs(getTextHeight(mTextPaint))) {
                    continue;
                }

                // 如果当前歌词在控件下方，直接结束（之后的歌词Y轴只会越来越大）
                if (i != 0) {

                    float baseYPre = (float) (firstLineToTop + Math.abs(getTextHeight(mTextPaint)))
                            + mLineFeedRecord.get(i - 1);

                    float scrollBaseYPre = i - 1 == 0 ? 0 :
                                                   getLineHeight(mTextPaint)
                                                           * (i
                                                           - 1);

                    if ((baseYPre + scrollBaseYPre - mScrollY) > getHeight()) {
                        return;
                    }
                }

                //docking
                if (deskManyLyrics && i > mCurrentPlayLine) {
                    return;
                }
                // 渐变效果
                drawShader(lineY, mTextPaint);

                // mCurrentPlayLine is 1-based, so this index is the playing line.
                if (i == mCurrentPlayLine - 1) {
                    if (isStaticLrc) {
                        mTextPaint.setTextSize(mTextSize);
                        mTextPaint.setColor(mDefaultColor);
                    } else {
                        if (deskManyLyrics) {
                            mTextPaint.setTextSize(mCurrentPlayTextSize);
                            mTextPaint.setColor(getResources().getColor(R.color.color_ffffff));
                        } else {
                            mTextPaint.setTextSize(mCurrentPlayTextSize);
                            mTextPaint.setColor(mHighLightColor);
                        }
                    }
                } else if (i == mLineNumberUnderIndicator && mShowIndicator) {
                    mTextPaint.setTextSize(mTextSize);
                    mTextPaint.setColor(mDefaultColor);
                } else {
                    if (isDeskManyLyrics()) {
                        if (mLineCount > 1) {
                            // In desk mode lines before the playing one are skipped.
                            if (i < mCurrentPlayLine - 1) {
                                continue;
                            }
                        }
                        mTextPaint.setTextSize(mTextSize);
                        mTextPaint.setColor(getResources().getColor(R.color.color_80ffffff));
                    } else {
                        mTextPaint.setTextSize(mTextSize);
                        mTextPaint.setColor(mDefaultColor);
                    }
                }

                // Wrapped lines are laid out again at draw time with the paint's current size,
                // then drawn row by row from the last row upward, each step half the spacing plus
                // one text height.
                if (mEnableLineFeed) {
                    try {
                        StaticLayout layout = new StaticLayout(mKrcLineList.get(i).getLineLyrics(), mTextPaint,
                                mMaxLength, Layout.Alignment.ALIGN_NORMAL, 1.0f, 15.0f, false);

                        canvas.save();
                        String lineLyrics = mKrcLineList.get(i).getLineLyrics();
                        // 从最后一行向上逐行绘制
                        for (int j = layout.getLineCount() - 1; j >= 0; j--) {
                            int start = layout.getLineStart(j);
                            int end;
                            // The last row ends at the string's end; other rows end where the next
                            // row starts.
                            if (j == layout.getLineCount() - 1) {
                                end = lineLyrics.length();
                                if (lineY < getHeight() && lineY > padding + Math.abs(getTextHeight(mTextPaint))) {
                                    canvas.drawText(lineLyrics.substring(start, end), startY, lineY, mTextPaint);
                                }
                                lineY -= mLineSpace * 0.5f + Math.abs(getTextHeight(mTextPaint));
                            } else {
                                end = layout.getLineStart(j + 1);
                                if (lineY < getHeight() && lineY > padding + Math.abs(getTextHeight(mTextPaint))) {
                                    canvas.drawText(lineLyrics.substring(start, end), startY, lineY, mTextPaint);
                                }
                                lineY -= mLineSpace * 0.5f + Math.abs(getTextHeight(mTextPaint));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // 如果当前歌词在控件下方，直接结束（之后的歌词Y轴只会越来越大）
                    if (lineY > getHeight()) {
                        return;
                    }
                    canvas.drawText(mKrcLineList.get(i).getLineLyrics(), startY, lineY, mTextPaint);
                }
            }
        } else {
            // 绘制提示信息
            mTextPaint.setColor(mHintColor);
            canvas.drawText(mDefaultHint, getMeasuredWidth() / 2,
                    getMeasuredHeight() / 2, mTextPaint);
        }
    }

    /**
     * 为歌词添加上下两端滑动显示效果
     */
    private void drawShader(float y, Paint p) {
        // Inside either edge band alpha rises linearly from 26 at the edge to just under 256 at
        // the band's inner side, as 230 * distance / band + 26; with a 400 px band, y = 200 gives
        // 141. Between the bands alpha is 255.
        if (y > getHeight() - mShaderWidth || y < mShaderWidth) {
            if (y < mShaderWidth) {
                int alpha = (int) (23000.0f * y / mShaderWidth * 0.01f) + 26;
                p.setAlpha(alpha);
            } else {
                int alpha = (int) ((getHeight() - y) * 23000.0f / mShaderWidth * 0.01f) + 26;
                p.setAlpha(alpha);
            }
        } else {
            p.setAlpha(255);
        }
    }

    /**
     * The text height is truncated to whole pixels before adding spacing, so 40.0 plus 22 gives
     * 62.
     */
    public float getLineHeight(Paint p) {
        return (int) Math.abs(getTextHeight(p)) + mLineSpace;
    }

    /**
     * 从配置文件得到初始属性
     *
     * @param context
     * @param attrs
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        // Registers here and sets the flag so onAttachedToWindow will not register again.
        RxBus.getInstance().init(this);
        mBusRegistered = true;
        colorAndSizeSP = context.getSharedPreferences("lrcColorAndSize", Context.MODE_PRIVATE);
        TypedArray types = context.obtainStyledAttributes(attrs, pelmezo.mobilemusic.R.styleable.LyricView);

        isStaticLrc = types.getBoolean(pelmezo.mobilemusic.R.styleable.LyricView_isStatic, false);
        // Falls back to the string resource when the attribute is missing.
        mDefaultHint = types.getString(pelmezo.mobilemusic.R.styleable.LyricView_defaultHint) != null
                        ?
                        types.getString(pelmezo.mobilemusic.R.styleable.LyricView_defaultHint)
                        :
                        getResources().getString(R.string.default_hint);
        mHintColor = types.getColor(pelmezo.mobilemusic.R.styleable.LyricView_hintColor,
                Color.parseColor("#FFFFFF"));
        mDefaultColor = types.getColor(pelmezo.mobilemusic.R.styleable.LyricView_defaultColor,
                Color.parseColor("#B2ffffff"));
        mTextAlign = types.getInt(R.styleable.LyricView_textAlign, CENTER);
        mMaxLength = types.getDimensionPixelSize(pelmezo.mobilemusic.R.styleable.LyricView_lyricMaxLength,
                (int) getRawSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_MAX_LENGTH));
        mLineSpace = types.getDimensionPixelSize(pelmezo.mobilemusic.R.styleable.LyricView_lineSpace,
                (int) getRawSize(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LINE_SPACE));
        //从SP中获取到默认的歌词颜色和歌词的大小
        this.mHighLightColor = Color.parseColor(
                colorAndSizeSP.getString("lrcColor", "#1E1E1E"));
        // Both sizes come from the same stored dp value, so the playing line is drawn at the same
        // size as the others unless the bus later changes them.
        mTextSize = DisplayUtil.dip2px(colorAndSizeSP.getInt("lrcSize", DEFAULT_TEXT_SIZE));
        mCurrentPlayTextSize = DisplayUtil.dip2px(colorAndSizeSP.getInt("lrcSize", DEFAULT_TEXT_SIZE));

        //将时间偏移，改为子线程加载
        BaseApplication.getApplication().getExecutorService().execute(new Runnable() {

            @Override
            public void run() {
                timeOffset = LrcManager.getLrcIntance().getDefaultOffsetTime();
            }
        });
        // Recycled only after every attribute has been read.
        types.recycle();
    }

    /**
     * 监听歌词播放
     */
    public void setOnPlayerClickListener(OnPlayerClickListener listener) {
        mClickListener = listener;
    }

    /**
     * 根据当前歌词的播放时间来显示歌词滚动
     *
     * @param mills
     */
    public void setCurrentTimeMillis(long mills) {
        // Called with the playback position in milliseconds; timeOffset is added inside
        // scrollToCurrentTimeMillis.
        scrollToCurrentTimeMillis(mills);
    }

    /**
     * 设置行间距
     *
     * @param space Unit:dp
     */
    private void setLineSpace(float space) {
        // The argument is taken as dp and compared against the stored pixel value before
        // converting it.
        if (mLineSpace != space) {
            mLineSpace = getRawSize(TypedValue.COMPLEX_UNIT_DIP, space);
            measureLineHeight();
            // Recomputes the scroll for the current line so it keeps its place after spacing
            // changes.
            mScrollY = measureCurrentScrollY(mCurrentPlayLine);
            invalidateView();
        }
    }

    /**
     * 重置View
     */

    public void reset() {
        resetView();
    }

    /**
     * 事件动作取消
     *
     * @param event
     */
    private void actionCancel(MotionEvent event) {
        releaseVelocityTracker();
    }

    /**
     * 事件动作触屏
     *
     * @param event
     */
    private void actionDown(MotionEvent event) {

        // Cancelling the pending hide keeps the indicator visible while the finger is down; the
        // scroll and touch positions are saved as the base for actionMove.
        removeCallbacks(hideIndicator);
        mLastScrollY = mScrollY;
        mDownX = event.getX();
        mDownY = event.getY();
        // A touch stops a running fling where it is.
        if (mFlingAnimator != null) {
            mFlingAnimator.cancel();
            mFlingAnimator = null;
        }
    }

    /**
     * 判断是否超出滚动范围
     *
     * @return
     */
    private boolean overScrolled() {
        // Having no lyrics never counts as overscroll.
        return scrollable() && (mScrollY > maxScrollY || mScrollY < 0);
    }

    /**
     * 事件动作移动
     *
     * @param event
     */
    private void actionMove(MotionEvent event) {
        //当滑动距离大于最大滑动距离
        if (scrollable() && Math.abs(event.getY() - mDownY) > 20) {
            setUserTouch(true);
            VelocityTracker velocityTracker = mVelocityTracker;
            velocityTracker.computeCurrentVelocity(UNITS_SECOND, maxVelocity);
            // Scroll follows the finger inversely: moving up 100 px from the down point adds 100
            // to mScrollY and lifts the content.
            mScrollY = (mLastScrollY + mDownY) - event.getY();
            mVelocity = velocityTracker.getYVelocity();
            measureCurrentLine();
        }
    }

    /**
     * 事件动作抬起
     *
     * @param event
     */
    private void actionUp(MotionEvent event) {

        // The indicator hides 3 seconds after release unless another touch cancels it first.
        postDelayed(hideIndicator, 3000);
        releaseVelocityTracker();
        if (scrollable()) {
            //判断是否超过顶部
            if (overScrolled() && mScrollY < 0) {
                smoothScrollTo(0);
                return;
            }
            //判断是否超过底部
            if (overScrolled() && mScrollY > maxScrollY) {
                smoothScrollTo(maxScrollY);
                return;
            }
            //是否进入快速滚动
            if (Math.abs(mVelocity) > THRESHOLD_Y_VELOCITY) {
                doFlingAnimator(mVelocity);
                return;
            }
            // 如果操作是点击了歌词的播放按钮
            if (mShowIndicator && clickPlayer(event) && mLineNumberUnderIndicator != mCurrentPlayLine - 1) {
                mShowIndicator = false;
                if (mClickListener != null) {
                    setUserTouch(false);
                    // Clamps the indicator index to the last line before reading it.
                    if (mLineNumberUnderIndicator > mKrcLineList.size() - 1) {
                        mLineNumberUnderIndicator = mKrcLineList.size() - 1;
                    }
                    mClickListener.onPlayerClicked(mKrcLineList.get(mLineNumberUnderIndicator).getStartTime().intValue(),
                            mKrcLineList.get(mLineNumberUnderIndicator).getLineLyrics());
                }
            }
        }
    }

    /**
     * 获取歌词滚动到的位置所对应的时间
     */
    private String measureCurrentTime() {
        // Start times are milliseconds; 83500 gives 83 seconds, formatted as "01:23". Indexes in
        // 1..count-1 use their own line, indexes at or past the count use the last line, and 0 or
        // below uses the first; no lyrics gives "00:00".
        String result = null;
        DecimalFormat formatter = new DecimalFormat("00");
        if (mKrcLineList != null
                && mLineCount > 0
                && (mLineNumberUnderIndicator < mLineCount && mLineNumberUnderIndicator > 0)
                ) {
            String min =
                    formatter.format(
                            mKrcLineList.get(mLineNumberUnderIndicator).getStartTime() / UNITS_SECOND / 60);
            String second =
                    formatter.format(
                            mKrcLineList.get(mLineNumberUnderIndicator).getStartTime() / UNITS_SECOND % 60);
            result = min + ":" + second;
        }
        if (mKrcLineList != null && mLineCount > 0 && mLineNumberUnderIndicator >= mLineCount) {
            String min = formatter.format(mKrcLineList.get(mLineCount - 1).getStartTime() / UNITS_SECOND / 60);
            String second =
                    formatter.format(mKrcLineList.get(mLineCount - 1).getStartTime() / UNITS_SECOND % 60);
            result = min + ":" + second;
        }
        if (mKrcLineList != null && mLineCount > 0 && mLineNumberUnderIndicator <= 0) {
            String min = formatter.format(mKrcLineList.get(0).getStartTime() / UNITS_SECOND / 60);
            String second = formatter.format(mKrcLineList.get(0).getStartTime() / UNITS_SECOND % 60);
            result = min + ":" + second;
        }
        return result == null ? "00:00" : result;
    }

    /**
     * 绘制播放歌词以及滚动条组件
     *
     * @param canvas
     */
    private void drawIndicator(Canvas canvas) {
        // Draws the start time of the line at the indicator on the left, the play label on the
        // right and a line between them at mid-height.
        float startY;
        // 绘制显示时间
        String showTime = measureCurrentTime();
        int text_height = (int) getTextHeight(mTimerPaint);
        float time_width = mTimerPaint.measureText(showTime);
        startY = INDICATOR_TIME_MARGIN_LEFT;
        // getTextHeight is usually negative, so this baseline lies half a text height below the
        // middle, which centres the glyphs on the indicator line.
        canvas.drawText(showTime, startY, (getMeasuredHeight() - text_height) / 2,
                mTimerPaint);
        // 绘制播放文字按钮

        float btn_play_width = mBtnPlayPaint.measureText(playText);
        int btn_play_height = (int) getTextHeight(mBtnPlayPaint);
        int btn_play_left = (int) (getMeasuredWidth() - 5 - btn_play_width - INDICATOR_ICON_PLAY_MARGIN_RIGHT);

        canvas.drawText(playText, btn_play_left, (getMeasuredHeight() - btn_play_height) / 2,
                mBtnPlayPaint);

        // The hit box is the label's bounds widened by 50 px on each side; clickPlayer adds the
        // right margin on top of that.
        mBtnPlayRect.left = btn_play_left - 50;
        mBtnPlayRect.top = (getMeasuredHeight() - btn_play_height) / 2 - 50;
        mBtnPlayRect.bottom = ((getMeasuredHeight() - btn_play_height) / 2) + Math.abs(btn_play_height) + 50;
        mBtnPlayRect.right = (int) (btn_play_left + btn_play_width) + 50;

        // 绘制直线
        float StartX = INDICATOR_TIME_MARGIN_LEFT + time_width + 5;
        // The line stops before the play label and its right margin.
        float StopX = getWidth() - btn_play_width - 2 - INDICATOR_ICON_PLAY_MARGIN_RIGHT - 10;
        float Y = getMeasuredHeight() / 2;
        canvas.drawLine(StartX, Y, StopX, Y, mTimerPaint);
    }

    /**
     * 计算文字高度
     *
     * @param p
     * @return
     */
    public double getTextHeight(Paint p) {
        // Ascent is negative, so the result is usually negative; ascent -37 with descent 10 gives
        // -27, and callers take the absolute value.
        Paint.FontMetrics fm = p.getFontMetrics();
        return Math.ceil(fm.descent + fm.ascent);
    }

    /**
     * 是否点击了歌词播放按钮
     *
     * @param event
     */
    private boolean clickPlayer(MotionEvent event) {
        // Both the down point and the up point must fall inside the widened box, so a press that
        // slides off the label does not count.
        if (mBtnPlayRect != null) {
            if (mDownX > (mBtnPlayRect.left - INDICATOR_ICON_PLAY_MARGIN_RIGHT)
                    && mDownX < (mBtnPlayRect.right + INDICATOR_ICON_PLAY_MARGIN_RIGHT)
                    && mDownY > (mBtnPlayRect.top - INDICATOR_ICON_PLAY_MARGIN_RIGHT)
                    && mDownY < (mBtnPlayRect.bottom + INDICATOR_ICON_PLAY_MARGIN_RIGHT)) {
                float x = event.getX();
                float y = event.getY();
                return x > (mBtnPlayRect.left - INDICATOR_ICON_PLAY_MARGIN_RIGHT) && x < (mBtnPlayRect.right
                        + INDICATOR_ICON_PLAY_MARGIN_RIGHT) && y > (mBtnPlayRect.top - INDICATOR_ICON_PLAY_MARGIN_RIGHT)
                        && y < (mBtnPlayRect.bottom + INDICATOR_ICON_PLAY_MARGIN_RIGHT);
            }
        }
        return false;
    }

    private void doFlingAnimator(float velocity) {
        // The sign-times-magnitude form equals velocity * 0.2. Positive velocity means the finger
        // moved down and scroll decreases; from 500 at -3000 px/s the target is 1100, clamped to
        // the 0..maxScrollY range.
        float dis = velocity / Math.abs(velocity) * (Math.abs(velocity) * SLIDE_COEFFICIENT);
        float finalValue = Math.min(Math.max(0, mScrollY - dis), maxScrollY);
        mFlingAnimator = ValueAnimator.ofFloat(mScrollY, finalValue);
        mFlingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScrollY = (float) animation.getAnimatedValue();
                // Recomputes the indicator line on every frame so the time label follows the
                // fling.
                measureCurrentLine();
                invalidateView();
            }
        });
        mFlingAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mVelocity = 0;
                mFling = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Only completion clears mFling here; cancellation comes through actionDown, which
                // drops the animator.
                mFling = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        mFlingAnimator.setDuration(FLING_ANIMATOR_DURATION);
        mFlingAnimator.setInterpolator(new DecelerateInterpolator());
        mFlingAnimator.start();
    }

    /**
     * touch时设置属性值
     */
    private void setUserTouch(boolean isUseTouch) {
        // Touch state and indicator visibility always change together.
        if (isUseTouch) {
            mUserTouch = true;
            mShowIndicator = true;
        } else {
            mUserTouch = false;
            mShowIndicator = false;
        }
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * The paints must exist before initAllBounds, which measures text with mTextPaint.
     */
    private void initMyView(Context context) {
        mContext = context;
        padding = DeviceUtils.dip2px(context, 10);
        // 获取滑动的最大速度
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxVelocity = configuration.getScaledMaximumFlingVelocity();
        // 初始化歌词默认画笔
        initPaint(context);
        // 初始化歌词大小
        initAllBounds();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public void onLongPress(MotionEvent event) {
                if (mOnLongClickListener != null) {
                    // Static mode reports -1; otherwise the line index is taken from the press
                    // point's offset from mid-height.
                    if (isStaticLrc) {
                        mOnLongClickListener.onLongClick(LyricView.this, -1);
                    } else {
                        mOnLongClickListener.onLongClick(LyricView.this,
                                measureCurrentLine(event.getY() - getHeight() * 0.5f));
                    }
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onclickListener != null) {
                    if (isStaticLrc) {
                        onclickListener.onclick();
                    } else {
                        // Outside static mode a tap on the play box is left to actionUp and does
                        // not reach the click listener.
                        if (!(isPlayRect(e.getX(), e.getY()))) {
                            onclickListener.onclick();
                        }
                    }
                }

                return super.onSingleTapUp(e);
            }
        });
    }

    private boolean isPlayRect(float x, float y) {
        // Uses the box bounds without the extra margin that clickPlayer adds.
        return x > mBtnPlayRect.left && x < mBtnPlayRect.right && y > mBtnPlayRect.top && y < mBtnPlayRect.bottom;
    }

    /**
     * 初始化歌词整体组件
     */
    private void initAllBounds() {
        // 再次设置歌词的字体大小
        setRawTextSize(mTextSize);
        // 再次设置歌词间的间距
        setLineSpace(mLineSpace);
        // The margins are replaced by a dimension resource here, after onLayout-independent setup;
        // onLayout and drawing use the new values.
        measureLineHeight();
        mTimerRect = new Rect();
        INDICATOR_ICON_PLAY_MARGIN_RIGHT = getResources().getDimension(R.dimen.dp_16);
        INDICATOR_TIME_MARGIN_LEFT = getResources().getDimension(R.dimen.dp_16);
    }

    /**
     * 歌词画笔
     *
     * @param context
     */
    private void initPaint(Context context) {
        // The text paint's alignment comes from mTextAlign, so getAttrs must run first; the
        // one-argument constructor leaves it at 0, which is LEFT.
        playText = context.getResources().getString(R.string.play_def_icon);

        // initialize text paint

        mTextPaint = new TextPaint();
        mTextPaint.setDither(true);
        mTextPaint.setAntiAlias(true);
        switch (mTextAlign) {
            case LEFT:
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                break;
            case CENTER:
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                break;
            case RIGHT:
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                break;
        }
        Typeface typeFace = FontUtil.getInstance().getTypeFace();
        // initialize button font
        mBtnPlayPaint = new Paint();
        mBtnPlayPaint.setDither(true);
        mBtnPlayPaint.setAntiAlias(true);

        mBtnPlayPaint.setTypeface(typeFace);

        // The button size is 50 raw pixels, not scaled, and both indicator paints take
        // mDefaultColor as it is at this point; setFontColor changes only the fields.
        mBtnPlayPaint.setTextSize(50);
        mBtnPlayPaint.setColor(mDefaultColor);

        mTimerPaint = new Paint();
        // initialize timer font
        mTimerPaint = new Paint();
        mTimerPaint.setDither(true);

        mTimerPaint.setAntiAlias(true);

        mTimerPaint.setTextSize(DisplayUtil.dip2px((float) INDICATOR_TIME_TEXT_SIZE));
        mTimerPaint.setColor(mDefaultColor);
    }

    /**
     * 设置歌词颜色
     *
     * @param defaultcolor 默认的字体的颜色
     * @param highlightcolor 高亮显示歌词的颜色
     */

    public void setFontColor(int defaultcolor, int highlightcolor) {
        // The hint and the normal lines share one colour.
        mHintColor = defaultcolor;
        mDefaultColor = defaultcolor;
        mHighLightColor = highlightcolor;
        invalidateView();
    }

    @Subscribe(code = 1073741875L)
    private void updataFontSize(Integer lrcSize) {
        // The new dp size is converted to pixels and applied per line on the next draw.
        mTextSize = DisplayUtil.dip2px(lrcSize);
        mCurrentPlayTextSize = DisplayUtil.dip2px(lrcSize);
        invalidateView();
    }

    @Subscribe(code = 1073741874L)
    private void updataFontColor(String lrcColor) {
        // The string goes through Color.parseColor, which throws IllegalArgumentException on an
        // unknown format.
        mHighLightColor = Color.parseColor(lrcColor);
        invalidateView();
    }

    @Subscribe(code = 1073741873L)
    private void addLrcTimeOffset(Integer timeOffset) {
        // Zero resets the offset; any other value accumulates, so +500 twice gives 1000.
        if (timeOffset == 0) {
            this.timeOffset = 0;
        } else {
            this.timeOffset += timeOffset;
        }
        // The view rescrolls to the adjusted time right away only when the player reports that it
        // is not playing.
        if (!PlayerController.isPlaying()) {
            scrollToCurrentTimeMillis(PlayerController.getPlayTime()
            );
            invalidateView();
        }
    }

    @Subscribe(code = 1073741876L)
    private void addLrcTimeOffset(Boolean isSet) {
        // True persists the current offset through the lyrics manager; false does nothing.
        if (isSet == true) {
            LrcManager.getLrcIntance().saveTimeOffsetFile(timeOffset);
        }
    }

    /**
     * 指定行的歌词滚动到指定位置
     *
     * @param line 指定所在第几行
     * @return
     */
    private float measureCurrentScrollY(int line) {
        if (mEnableLineFeed && line > 1 && mLineFeedRecord != null && mLineFeedRecord.size() > line - 1) {
            return mLineFeedRecord.get(line - 1) + (line - 1) * getLineHeight(mTextPaint);
        } else {
            return (line - 1) * getLineHeight(mTextPaint);
        }
    }

    private int measureCurrentLine(float y) {
        // y is the touch offset from mid-height; one line height is added before dividing. With
        // mScrollY 124, height 62 and y 0 the result is 3.
        float measureScrollY = mScrollY + getLineHeight(mTextPaint) + y;
        if (mEnableLineFeed) {
            // The wrap-aware path scans downward and returns i - 1 for the first i whose scroll
            // position plus spacing lies below the measured point; with no match it returns -1.
            for (int i = mKrcLineList.size(); i >= 0; i--) {
                if (measureScrollY > measureCurrentScrollY(i) + mLineSpace) {
                    return i - 1;
                }
            }
            return -1;
        } else {
            return (int) (measureScrollY / getLineHeight(mTextPaint));
        }
    }

    /**
     * 强制刷新界面
     */
    private void invalidateView() {
        // invalidate must run on the main thread; postInvalidate is used from any other thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    private void measureLineHeight() {
        Rect bounds = new Rect();
        // Text height is measured from the hint string's bounds, so mDefaultHint must be set
        // before this is called.
        mTextPaint.getTextBounds(mDefaultHint, 0, mDefaultHint.length(), bounds);
        mTextHeight = bounds.height();
        mLineHeight = mTextHeight + mLineSpace;
    }

    /**
     * Finds the 0-based line at the indicator: without wrapping, scroll 130 with height 62 gives
     * index 2, the line measureCurrentScrollY(3) puts at 124. The wrap-aware scan keeps the
     * previous value when no line matches.
     */
    private void measureCurrentLine() {
        float measureScrollY = mScrollY;
        if (mEnableLineFeed) {
            for (int i = mKrcLineList.size() - 1; i >= 0; i--) {
                if (measureScrollY > measureCurrentScrollY(i) + mLineSpace) {
                    mLineNumberUnderIndicator = i;
                    break;
                }
            }
        } else {
            mLineNumberUnderIndicator = (int) (measureScrollY / getLineHeight(mTextPaint));
        }

    }

    /**
     * 平滑滚动歌词到指定的位置
     */
    private void smoothScrollTo(float end) {

        // Linear 500 ms scroll; mFling stays true throughout so time updates do not start a
        // competing scroll.
        animator = ValueAnimator.ofFloat(mScrollY, end);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mScrollY = (float) animation.getAnimatedValue();
                invalidateView();
            }
        });

        animator.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mFling = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mFling = false;
                // The indicator line is recomputed only once the scroll settles.
                measureCurrentLine();
                invalidateView();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.setDuration(FLING_ANIMATOR_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();

    }

    /**
     * 是否有歌词数据
     *
     * @return
     */
    private boolean scrollable() {
        return mKrcLineList != null && mKrcLineList.size() > 0;
    }

    /**
     * 将歌词滚动到指定时间
     *
     * @param mills
     */
    private void scrollToCurrentTimeMillis(long mills) {
        int position = 0;
        // Nothing happens with two or fewer lines.
        if (mLineCount > 2) {
            if (scrollable()) {
                for (int i = 0; i < mLineCount; i++) {
                    LyricsLineInfo info = mKrcLineList.get(i);
                    // 判断播放时间播放到了哪一句
                    if (info != null && info.getStartTime() > mills + timeOffset) {
                        if (i == 0) {
                            position = 0;
                        } else {
                            position = i - 1;
                        }
                        break;
                    } else if (i == (mLineCount - 1)) {
                        position = i;
                    }
                }
            } else {
                position = 0;
            }
            // Converts the 0-based index to the 1-based mCurrentPlayLine.
            position++;
            if (mCurrentPlayLine != position) {
                mCurrentPlayLine = position;
                // While the user touches or an animation runs only the highlight moves; the scroll
                // catches up on a later call after the line changes.
                if (!mFling && !mUserTouch) {
                    smoothScrollTo(measureCurrentScrollY(position));
                }
            }
        }
    }

    /**
     * 根据时间字符串获取开始时间的毫秒数
     *
     * @param timestrs
     * @return
     */
    private long measureStartTimeMillis(String timestrs) {
        // Expects a "[mm:ss.xx]" layout: characters 1-2 are minutes, 4-5 seconds, 7-8 added
        // directly as milliseconds, so "[01:23.45]" gives 60000 + 23000 + 45 = 83045.
        long mm = Long.parseLong(timestrs.substring(1, 3));
        long ss = Long.parseLong(timestrs.substring(4, 6));
        long ms = Long.parseLong(timestrs.substring(7, 9));
        return mm * 60 * 1000 + ss * 1000 + ms;
    }

    /**
     * 重置View
     */
    private void resetView() {
        // The hint becomes a fixed loading message until a later setter or attribute changes it.
        mDefaultHint = "歌词加载中......";
        mCurrentPlayLine = 0;
        // Only the smooth-scroll animator is cancelled here.
        if (animator != null) {
            animator.cancel();
        }
        resetLyricInfo();
        invalidateView();
        mLineCount = 0;
        mScrollY = 0;

        mEnableLineFeed = false;
        mLineFeedRecord.clear();
        mExtraHeight = 0;

        mShowIndicator = false;

        // Removing earlier messages first leaves one delayed redraw, 5 s after the most recent
        // reset.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 5000);
    }

    /**
     * Message 1 only triggers a redraw; returning false marks the message as not handled here.
     */
    private MiGuHandler handler = new MiGuHandler() {

        @Override
        public boolean handleMessage(Message arg0) {
            super.handleMessage(arg0);
            switch (arg0.what) {
                case 1:
                    invalidateView();
                    break;

                default:
                    break;
            }
            return false;
        }
    };

    /**
     * 获取单位后的长度
     *
     * @param unit
     * @param f
     * @return
     */
    private float getRawSize(int unit, float f) {
        // Without a context, system resources supply the display metrics.
        Context c = getContext();
        Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        return TypedValue.applyDimension(unit, f, r.getDisplayMetrics());
    }

    /**
     * 设置字体的大小
     *
     * @param rawTextSize
     */
    private void setRawTextSize(float rawTextSize) {
        // Does nothing when the size is unchanged; otherwise heights are remeasured and the
        // current line is kept at its scroll position.
        if (rawTextSize != mTextPaint.getTextSize()) {
            mTextPaint.setTextSize(rawTextSize);

            measureLineHeight();
            mScrollY = measureCurrentScrollY(mCurrentPlayLine);
            invalidateView();
        }
    }

    /**
     * Pixel height of the hint text bounds, set by measureLineHeight and used by setLrcList for
     * wrapped-row heights.
     */
    private int mTextHeight;

    /**
     * 设置歌词列表
     *
     * @param list
     */
    public void setLrcList(List<LyricsLineInfo> list) {
        // Copies the entries into the view's own list, so later changes to the caller's list do
        // not affect it.
        mEnableLineFeed = false;
        mLineFeedRecord.clear();
        mExtraHeight = 0;
        mKrcLineList.clear();
        mKrcLineList.addAll(list);

        mLineCount = list.size();

        for (int i = 0; i < mKrcLineList.size(); i++) {
            try {
                // Each line is laid out at mMaxLength with the current paint; a line of n rows
                // adds (n - 1) * (text height + half spacing), so with 40 and 22 a three-row line
                // adds 102.
                StaticLayout layout = new StaticLayout(list.get(i).getLineLyrics(), mTextPaint, mMaxLength,
                        Layout.Alignment.ALIGN_NORMAL, 1.0f, 15.0f, false);

                if (layout.getLineCount() > 1) {
                    mEnableLineFeed = true;
                    mExtraHeight += (layout.getLineCount() - 1) * (mTextHeight + mLineSpace * 0.5);
                }

                // One running total is added per line in list order, which lets onDraw index it by
                // line.
                mLineFeedRecord.add(i, mExtraHeight);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // An empty list leaves the previous firstLineToTop and maxScrollY in place.
        if (list.size() != 0) {
            isSetLrc = true;
        }
        invalidateView();
    }

    /**
     * 释放歌词信息
     */
    private void resetLyricInfo() {
        if (mKrcLineList != null) {
            mKrcLineList.clear();
        }
    }

    public boolean isTouchable() {
        return isTouchable;
    }

    public void setTouchable(boolean touchable) {
        isTouchable = touchable;
    }

    public int getmCurrentPlayLine() {
        return mCurrentPlayLine;
    }

    public void setmCurrentPlayLine(int mCurrentPlayLine) {
        // Sets the 1-based playing line directly, without scrolling.
        this.mCurrentPlayLine = mCurrentPlayLine;
    }

    /**
     * Posted 3 s after each release; clearing the touch state lets time updates scroll again.
     */
    Runnable hideIndicator = new Runnable() {

        @Override
        public void run() {
            setUserTouch(false);
            invalidateView();

        }
    };

    public int getShowLineNum() {
        return showLineNum;
    }

    public void setShowLineNum(int showLineNum) {
        this.showLineNum = showLineNum;
    }

    public OnclickListener getOnclickListener() {
        return onclickListener;
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public void setLrcType(int lrcType) {
        this.lrcType = lrcType;
    }

    private void setFontSize(int fontSize) {
        // Applies a pixel size to the paint, then recomputes the bounds, before calling setLrcList
        // with the view's own list.
        mTextPaint.setTextSize(fontSize);
        initAllBounds();
        setLrcList(mKrcLineList);
    }
}
