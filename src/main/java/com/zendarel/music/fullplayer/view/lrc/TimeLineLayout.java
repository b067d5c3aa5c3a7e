/*
 * Time-line bar for NormalLyricView showing the time of the touched lyric line. Callers update the
 * time text and toggle visibility through the TimeLineCallBack built in init. Only the play icon
 * is clickable, and it asks the attached lyric view to play from that line.
 */
package com.zendarel.music.fullplayer.view.lrc;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.music.R;

public class TimeLineLayout extends LinearLayout {

    private TimeLineCallBack timeLineCallBack;
    private TextView time;
    private ImageView play;

    public TimeLineLayout(Context context) {
        super(context);
        init();
    }

    public TimeLineLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeLineLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.full_player_time_line, this);
        setOrientation(HORIZONTAL);
        time = view.findViewById(R.id.full_player_timeline_time);
        play = view.findViewById(R.id.full_player_timeline_play);
        // CallBack(false) hides the bar with GONE so it takes no layout space.
        timeLineCallBack = new TimeLineCallBack() {
            @Override
            public void currentLineTime(String currentLineTime) {
                time.setText(currentLineTime);
            }

            @Override
            public void CallBack(boolean isTouch) {
                if (isTouch) {
                    setVisibility(VISIBLE);
                } else {
                    setVisibility(GONE);
                }
            }
        };
        initClick();
    }

    private void initClick() {
        // Only the play icon reacts to clicks, unlike the OPPO bar where the whole row does.
        play.setOnClickListener(view -> {
            if (normalLyricView != null) {
                normalLyricView.timeLinePlay();
            }
        });
    }

    public TimeLineCallBack getTimeLineCallBack() {
        return timeLineCallBack;
    }
    /**
     * Null until setLrcView is called, and taps on play do nothing until then.
     */
    private NormalLyricView normalLyricView;

    public void setLrcView(NormalLyricView lrcView) {
        normalLyricView = lrcView;
    }
}
