/*
 * Fetches a song's comment count from the album-number endpoint through NetLoader, a singleton
 * obtained with getInstance. Both request methods build the same parameters. When
 * PlayerMgr.getPlayerType() returns 4 they take the column id and column resource type, otherwise
 * the content fields, and each request is tagged with the content id. setMusicCommentNum writes
 * the count straight into a given label and an optional icon. queryCommentNum only passes the
 * number to an OnCallBack and leaves the display to the caller, as CommentView does. Both read the
 * count from the first entry of getUserOpNums.
 */
package com.zendarel.music.fullplayer.view.commentview;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pelmezo.mobilemusic.bean.UserCommentBean;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.entity.OPNumitem;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.music.R;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerMgr;
import com.zendarel.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Description 查询评论数工具类
 */
public class QueryAndSetMusicCommentNumUtil {

    /**
     * Created on the first getInstance call and kept in a static field after that.
     */
    private static QueryAndSetMusicCommentNumUtil musicCommentNumUtil;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized QueryAndSetMusicCommentNumUtil getInstance() {
        if (musicCommentNumUtil == null) {
            musicCommentNumUtil = new QueryAndSetMusicCommentNumUtil();
        }
        return musicCommentNumUtil;
    }

    /**
     * 设置歌曲评论
     *
     * @param context           上下文对象
     * @param musicCommentNum   用来展示评论数量
     * @param song              当前的歌曲信息
     */
    public void setMusicCommentNum(final Activity context,final TextView musicCommentNum, Song song,ImageView commentImg) {
        // Delegates with a null callback, so no count is reported back.
        setMusicCommentNum(context, musicCommentNum, song, null,commentImg);
    }


    /**
     * When context, label or song is null, or there is no network, the method sends no request and
     * only resets the icon. The label keeps its current text and visibility.
     */
    public void setMusicCommentNum(final Activity context, final TextView musicCommentNum, Song song, OnCallBack onCallBack,ImageView commentImg) {
        if (context == null || musicCommentNum == null || song == null) {
            if(commentImg!=null){
                commentImg.setImageResource(R.drawable.musicplayer_icon_comment_22_co1);
            }
            return;
        }
        if (!NetUtil.isNetworkConnected(BaseApplication.getApplication())) {
            if(commentImg!=null){
                commentImg.setImageResource(R.drawable.musicplayer_icon_comment_22_co1);
            }
            return;
        }
        Map<String, String> mParams = new HashMap<>();
        mParams.put("needAll", "0");
        // Both id and resourceType switch on the same player-type check, so the pair always comes
        // from the same source, column or content.
        mParams.put("id", PlayerMgr.getPlayerType()==4 ? song.getColumnId() : song.getContentId());
        mParams.put("resourceType", PlayerMgr.getPlayerType()==4 ? song.getColumnResourceType() : song.getResourceType());
        // The tag is always the content id, even when the id parameter is the column id.
        NetLoader.get(MiniLibRequestUrl.getAlbumNumUrl()).tag(song.getContentId()).params(mParams)
                .execute(new SimpleCallBack<UserCommentBean>() {
                    @Override
                    public void onSuccess(UserCommentBean t) {
                        // The response may arrive after the activity has finished, and this guard
                        // stops any write to its views.
                        if(!Utils.isUIAlive(context)){
                            return;
                        }
                        long commentNum = 0;
                        // A missing or empty op-number list, or a null first item, hides the label
                        // but leaves the icon unchanged and does not invoke the callback.
                        if (t != null && t.getUserOpNums()!=null && !t.getUserOpNums().isEmpty()) {
                            OPNumitem opNumitem = t.getUserOpNums().get(0).getOpNumItem();
                            if (opNumitem != null) {
                                try {
                                    commentNum = opNumitem.getCommentNum();
                                    // Same thresholds as CommentView: 1 to 999 are shown as
                                    // digits, 1000 and up as the resource string, and anything
                                    // else as empty text.
                                    if (commentNum > 0 && commentNum < 1000) {
                                        musicCommentNum.setText(String.valueOf(commentNum));
                                    } else if (commentNum >= 1000) {
                                        musicCommentNum.setText(R.string.more_than_one_thousand);
                                    } else {
                                        musicCommentNum.setText("");
                                    }
                                    // The callback runs before the label's visibility and the icon
                                    // are set, and only when an OPNumitem was found.
                                    if (onCallBack!=null) {
                                        onCallBack.onNumberShow(commentNum);
                                    }
                                    if ( commentNum > 0) {
                                        musicCommentNum.setVisibility(View.VISIBLE);
                                        if (commentImg != null) {
                                            commentImg.setImageResource(R.drawable.musicplayer_icon_comment_22_co1_s);
                                        }
                                    } else {
                                        musicCommentNum.setVisibility(View.GONE);
                                        if (commentImg != null) {
                                            commentImg.setImageResource(R.drawable.musicplayer_icon_comment_22_co1);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any exception thrown while reading the count or updating the
                                    // views is logged, so the views may be left partly updated.
                                    LogUtils.e("QueryAndSetMusicCommentNumUtil-->", e.toString());
                                }
                            } else {
                                musicCommentNum.setVisibility(View.GONE);
                            }
                        } else {
                            musicCommentNum.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(!Utils.isUIAlive(context)){
                            return;
                        }
                        // On failure only the label is hidden. The icon and callback are left
                        // untouched.
                        musicCommentNum.setVisibility(View.GONE);
                    }
                });

    }


    /**
     * 接口回调
     */
    public interface OnCallBack {
        /**
         * Receives the raw count, which can be 1000 or more, so the receiver must do its own
         * formatting.
         */
        void onNumberShow(long number);
    }

    /**
     * Unlike setMusicCommentNum, there is no null, network or activity check here, so the caller
     * has to check UI liveness inside the callback. A result of 0 covers a real zero count, a
     * response without a count, a failed read and a failed request alike.
     */
    public void queryCommentNum(Song song, OnCallBack onCallBack){
        Map<String, String> mParams = new HashMap<>();
        mParams.put("needAll", "0");
        mParams.put("id", PlayerMgr.getPlayerType()==4 ? song.getColumnId() : song.getContentId());
        mParams.put("resourceType", PlayerMgr.getPlayerType()==4 ? song.getColumnResourceType() : song.getResourceType());
        NetLoader.get(MiniLibRequestUrl.getAlbumNumUrl()).tag(song.getContentId()).params(mParams)
                .execute(new SimpleCallBack<UserCommentBean>() {
                    @Override
                    public void onSuccess(UserCommentBean t) {
                        // Stays 0 unless every step down to getCommentNum succeeds.
                        long commentNum = 0;
                        if (t != null && t.getUserOpNums()!=null && !t.getUserOpNums().isEmpty()) {
                            OPNumitem opNumitem = t.getUserOpNums().get(0).getOpNumItem();
                            if (opNumitem != null) {
                                try {
                                    commentNum = opNumitem.getCommentNum();
                                } catch (Exception e) {
                                    LogUtils.e("QueryAndSetMusicCommentNumUtil-->", e.toString());
                                }
                            }
                        }
                        // Every success path reaches this point, so the callback fires once per
                        // response whatever its content.
                        if(onCallBack != null){
                            onCallBack.onNumberShow(commentNum);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if(onCallBack != null){
                            onCallBack.onNumberShow(0);
                        }
                    }
                });
    }
}
