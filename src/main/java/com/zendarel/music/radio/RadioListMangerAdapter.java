/*
 * Binds each Song to a row showing its track name. The row that BinderManager reports as current
 * gets a visible play-mark animated drawable and a highlight colour, while the others hide the
 * icon and use black. While playing, the drawable is started, and when its animation ends a
 * main-thread handler posts notifyItemChanged for that row. The rebind then starts a fresh
 * drawable, so the animation loops through repeated rebinds. Detaching any row clears every
 * pending post.
 */
package com.zendarel.music.radio;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.Animatable2Compat;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.recyclerinterface.RecyclerViewHolder;
import com.zendarel.bizz_v2.util.recyclerinterface.RecyclerViewItemClickListener;
import com.zendarel.music.R;
import com.zendarel.music.adapter.BaseRecyclerAdapter;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;

import java.util.List;

public class RadioListMangerAdapter extends BaseRecyclerAdapter<Song, RadioListMangerAdapter.RadioListMangerHolder> {

    /**
     * Copied into each holder as it is created, so it must be set before holders exist.
     */
    protected RecyclerViewItemClickListener itemClickListener;
    /**
     * One shared field, replaced with a new drawable each time the current row is bound.
     */
    private AnimatedVectorDrawableCompat animatedVectorDrawableCompat;
    private Context mContext;

    public RadioListMangerAdapter(Activity activity, List<Song> list) {
        super(activity, list, R.layout.view_radio_list_manager_item);
        animatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(activity, R.drawable.music_play_mark);
        mContext = activity;
    }

    public void setItemClickListener(RecyclerViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected RadioListMangerHolder initViewHolder(View root) {
        RadioListMangerHolder radioListMangerHolder = new RadioListMangerHolder(root);
        radioListMangerHolder.setItemClickListener(itemClickListener);
        return radioListMangerHolder;
    }

    /**
     * Bound to the main looper, so posted row refreshes run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void setData(RadioListMangerHolder holder, int position) {
        Song song = getItem(position);
        // A null item returns without changing the row.
        if (song == null) {
            return;
        }
        holder.mTitleTv.setText(song.getTrackName());
        try {
            if (BinderManager.getInstance().isSameCurrentSong(song)) {
                // A fresh drawable per bind keeps this row's callback and animation state apart
                // from any earlier instance.
                animatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(mContext, R.drawable.music_play_mark);
                holder.iv_anim_play.setVisibility(View.VISIBLE);
                holder.iv_anim_play.setImageDrawable(animatedVectorDrawableCompat);
                holder.mTitleTv.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.color_ec3258));
                if (BinderManager.getInstance().isPlaying()) {
                    animatedVectorDrawableCompat.clearAnimationCallbacks();
                    animatedVectorDrawableCompat.start();
                    if (animatedVectorDrawableCompat != null) {
                        // 注册动画结束监听
                        animatedVectorDrawableCompat.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {
                                super.onAnimationStart(drawable);

                            }
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                // 通过Handler的post方式刷新
                                if (mHandler != null) {
                                    mHandler.post(() -> notifyItemChanged(holder.getLayoutPosition()));
                                }
                            }
                        });
                    }
                } else {
                    // While paused, the row stays highlighted with a still icon.
                    animatedVectorDrawableCompat.stop();
                }
            } else {
                holder.iv_anim_play.setImageDrawable(null);
                holder.iv_anim_play.setVisibility(View.INVISIBLE);
                holder.mTitleTv.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.black));
            }

        } catch (Exception e) {
            // Any exception from the binding above is printed and swallowed, leaving the row only
            // partly updated.
            e.printStackTrace();
        }
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull RadioListMangerHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Passing null removes every pending post, including refreshes queued for rows still on
        // screen. Those rows stop looping until they are next rebound.
        mHandler.removeCallbacksAndMessages(null);
    }

    static class RadioListMangerHolder extends RecyclerViewHolder {
        TextView mTitleTv;
        ImageView iv_anim_play;

        /**
         * Looks up the title and animation views by id in the item layout.
         */
        RadioListMangerHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.title_tv);
            iv_anim_play = itemView.findViewById(R.id.iv_anim_play);

        }
    }


}
