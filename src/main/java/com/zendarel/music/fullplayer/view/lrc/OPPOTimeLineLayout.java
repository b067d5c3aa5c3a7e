/*
 * Horizontal time-line bar for OPPOLyricView that shows the time of the line under the finger. Its
 * TimeLineCallBack sets that time text and shows or hides the whole bar. A click anywhere on the
 * bar calls timeLinePlay on the lyric view attached through setLrcView. Touches stop the parent
 * from intercepting events from down until up.
 */
package com.zendarel.music.fullplayer.view.lrc;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.music.R;

/*  OPPO的时间轴布局
 */
public class OPPOTimeLineLayout extends LinearLayout {

    private TimeLineCallBack timeLineCallBack;
    private TextView time;
    private FrameLayout play;

    public OPPOTimeLineLayout(Context context) {
        super(context);
        init();
    }

    public OPPOTimeLineLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OPPOTimeLineLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.oppo_full_player_time_line, this);
        setOrientation(HORIZONTAL);
        time = view.findViewById(R.id.full_player_timeline_time);
        play = view.findViewById(R.id.full_player_timeline_play);
        // Callers drive the bar through this callback: CallBack(true) shows it, false removes it
        // from layout with GONE.
        timeLineCallBack = new TimeLineCallBack() {
            @Override
            public void currentLineTime(String currentLineTime) {
                time.setText(currentLineTime);
            }

            @Override
            public void CallBack(boolean isTouch) {
                setVisibility(isTouch ? VISIBLE : GONE);
            }

        };

        // Inflating into this layout returns the layout itself, so the listener covers the whole
        // bar, not just the play frame.
        view.setOnClickListener(view1 -> {
            if (normalLyricView != null) {
                normalLyricView.timeLinePlay();
            }
        });
    }

    public TimeLineCallBack getTimeLineCallBack() {
        return timeLineCallBack;
    }
    /**
     * Null until setLrcView is called, and clicks are ignored until then.
     */
    private OPPOLyricView normalLyricView;

    public void setLrcView(OPPOLyricView lrcView) {
        normalLyricView = lrcView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN claims the gesture from the parent and ACTION_UP releases it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.onTouchEvent(event);
    }
}
