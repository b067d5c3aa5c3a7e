/*
 * A compound view that shows a comment icon and a comment count label for a song. updateView sets
 * the icon's state from the song's music type and full-or-ring values. When asked to, it then
 * fetches the count through QueryAndSetMusicCommentNumUtil.queryCommentNum and applies it in the
 * callback. A generation counter discards callbacks from queries that a later updateView has
 * overtaken. clearData empties the label, and the next updateView reads that label to choose its
 * interim icon.
 */
package com.zendarel.music.fullplayer.view.commentview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.R;
import com.zendarel.music.entity.Song;

public class CommentView extends RelativeLayout {
    private Context mContext;
    /**
     * Incremented once by each updateView that passes the null and UI-alive guard. Each query
     * callback compares it with the value it captured.
     */
    private int mQueryGeneration;

    public ImageView mCommentImageView;
    public TextView mCommentNumView;

    public CommentView(Context context) {
        super(context);
        init(context);
    }

    public CommentView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.view_comment, this);
        mCommentImageView = root.findViewById(R.id.iv_comment);
        mCommentNumView = root.findViewById(R.id.tv_comment_num);
        // Fix the width to fit the longest possible label
        int width = (int) mCommentNumView.getPaint().measureText(getResources().getString(R.string.more_than_one_thousand));
        mCommentNumView.setWidth(width);
    }

    public void updateView(Activity activity, Song playingSong, boolean isNumShow){
        if(playingSong == null || !Utils.isUIAlive(activity)){
            return;
        }

        // Captured before the request starts. If two quick calls produce generations 1 and 2, the
        // callback holding 1 sees mQueryGeneration == 2 and returns without touching the views.
        final int generation = ++mQueryGeneration;
        int type = playingSong.getMusicType();
        int fullOrRing = playingSong.getFullSongOrRing();

        if(type == 1 || fullOrRing == 2){
            if(type == 1 && !playingSong.isMatchSuccess()){
                mCommentImageView.setImageResource(R.drawable.musicplayer_icon_comment_22_co1);
            }else{
                mCommentImageView.setImageResource(R.drawable.musicplayer_icon_comment_22_co1);
            }
            mCommentImageView.setEnabled(false);
        }else{
            // Until the new count arrives, the label's previous text decides the icon. A count
            // left over from the last song keeps the highlighted icon, unless clearData emptied it
            // first.
            if(!TextUtils.isEmpty(mCommentNumView.getText())){
                mCommentImageView.setImageResource(R.drawable.musicplayer_icon_comment_22_co1_s);
            }else{
                mCommentImageView.setImageResource(R.drawable.musicplayer_icon_comment_22_co1);
            }
            mCommentImageView.setEnabled(true);
        }
        mCommentNumView.setTextColor(getResources().getColor(R.color.white));

        // The label stays hidden until the callback shows it. When isNumShow is false, the label's
        // text and visibility are left as they were.
        if(isNumShow){
            mCommentNumView.setVisibility(GONE);
            if((type != 1 && fullOrRing != 2)){
                QueryAndSetMusicCommentNumUtil.getInstance().queryCommentNum(playingSong, num -> {
                    // The callback can arrive after the activity has gone or after a newer
                    // updateView, and both cases are ignored.
                    if(!Utils.isUIAlive(activity) || generation != mQueryGeneration){
                        return;
                    }
                    // Examples: 0 or less gives empty text and a hidden label, 999 gives "999",
                    // and 1000 or more gives the more_than_one_thousand string.
                    if (num > 0 && num < 1000) {

                        mCommentNumView.setText(String.valueOf(num));
                    } else if (num >= 1000) {
                        mCommentNumView.setText(R.string.more_than_one_thousand);
                    } else {
                        mCommentNumView.setText("");
                    }
                    if(num > 0){
                        mCommentNumView.setVisibility(VISIBLE);
                        mCommentImageView.setImageResource(R.drawable.musicplayer_icon_comment_22_co1_s);
                    }else{
                        mCommentNumView.setVisibility(GONE);
                        mCommentImageView.setImageResource(R.drawable.musicplayer_icon_comment_22_co1);
                    }
                });
            }
        }
    }

    public void clearData(){
        mCommentNumView.setText("");
    }
}
