/*
 * Provides a heart "collect" button built from one icon and two overlay image layers inflated from
 * a layout. updateCollectState picks the icon from the collected flag, the current-play flag and
 * an optional icon id, and hides the overlays. showCollectAnimation makes the overlays visible and
 * runs two ripple animations on them. When the second of those animations ends, it hides the
 * overlays again and notifies an optional listener. The two animations are loaded once and reused
 * on each call.
 */
package com.zendarel.music.fullplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;

public class MusicPlayerHeartCollectView extends RelativeLayout {

    private ImageView ivCollect;

    private ImageView ivAnimLayer1;

    private ImageView ivAnimLayer2;

    private Context mContext;

    /**
     * Icon for the uncollected, currently playing state; setImageRes can replace it.
     */
    private int mNormalImageRes = R.drawable.musicplayer_icon_like_22_co4;

    /**
     * Icon for the collected state and for both overlay layers; setImageRes can replace it.
     */
    private int mHighlightImageRes = R.drawable.musicplayer_icon_like_22_s;

    private android.view.animation.Animation secondAnimation1;
    private android.view.animation.Animation thirdAnimation1;
    /**
     * Set when a ripple starts and cleared when the third-floor animation ends; the no-argument
     * showCollectAnimation checks it so an already running ripple is not restarted.
     */
    private boolean isCollectAnimationShow;

    public MusicPlayerHeartCollectView(Context context) {
        super(context);
        init(context);
    }

    public MusicPlayerHeartCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MusicPlayerHeartCollectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_collect_item, this);
        ivCollect = view.findViewById(R.id.iv_collect);
        ivAnimLayer1 = view.findViewById(R.id.iv_anim_layer1);
        ivAnimLayer2 = view.findViewById(R.id.iv_anim_layer2);
        // The first icon is co1 rather than mNormalImageRes, which matches the uncollected,
        // not-currently-playing look of updateCollectState.
        ivCollect.setImageResource(R.drawable.musicplayer_icon_like_22_co1);
    }

    public void setImageRes(int highlightImageRes, int normalImageRes) {
        mNormalImageRes = normalImageRes;
        mHighlightImageRes = highlightImageRes;
        // Both overlay layers always show the highlight image, so the ripple matches the collected
        // icon.
        ivAnimLayer1.setImageResource(mHighlightImageRes);
        ivAnimLayer2.setImageResource(mHighlightImageRes);
        ivCollect.setImageResource(R.drawable.musicplayer_icon_like_22_co1);
    }

    public void setCollectState(boolean state) {
        // With no song in use, the icon is left unchanged.
        if (PlayerController.getUseSong() == null) {
            return;
        }
        updateCollectState(state);
    }

    public void setCollectionState(Song useSong, boolean state) {
        if (null == useSong) {
            return;
        }
        // Shows a network-error notice only when the device is offline and state is true; this
        // method does not change the icon.
        if (!NetUtil.isNetworkConnected() && state) {
            MiguToast.showNomalNotice(
                    BaseApplication.getApplication(),
                    BaseApplication.getApplication().getResources()
                            .getString(R.string.net_error_fullcreen));
        }
    }

    public void showCollectAnimation(){
        // The overload that takes a listener has no such check, so calling it directly restarts a
        // running ripple.
        if(!isCollectAnimationShow){
            showCollectAnimation(null);
        }
    }

    /**
     * The ripple end is taken from the third-floor animation alone: its end hides both layers,
     * clears the flag and then calls the listener.
     */
    public void showCollectAnimation(final OnAnimationEndListener listener) {
        isCollectAnimationShow=true;
        ivAnimLayer1.setVisibility(VISIBLE);
        ivAnimLayer2.setVisibility(VISIBLE);
        if (secondAnimation1 == null) {
            secondAnimation1 = AnimationUtils.loadAnimation(BaseApplication.getApplication(), R.anim.ripple_music_player_heart_second_floor);
        }
        // Cancelling first makes a reused animation start again from its beginning.
        secondAnimation1.cancel();
        ivAnimLayer1.startAnimation(secondAnimation1);

        if (thirdAnimation1 == null) {
            thirdAnimation1 = AnimationUtils.loadAnimation(BaseApplication.getApplication(), R.anim.ripple_music_player_heart_third_floor);
        }
        // Animation.cancel reports an end to its listener, so the old listener is removed first;
        // otherwise cancelling would hide the layers and fire the previous caller's callback.
        thirdAnimation1.setAnimationListener(null);
        thirdAnimation1.cancel();
        ivAnimLayer2.startAnimation(thirdAnimation1);
        thirdAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivAnimLayer1.setVisibility(INVISIBLE);
                ivAnimLayer2.setVisibility(INVISIBLE);
                isCollectAnimationShow=false;
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Passes isCurrPlay false, so an uncollected state always shows co1.
     */
    public void updateCollectState(boolean collect) {
        updateCollectState(collect, false);
    }

    /**
     * @param collect
     * @param isCurrPlay 是否是当前播放 非当前播放 显示图标灰色
     */
    public void updateCollectState(boolean collect, boolean isCurrPlay) {
        updateCollectState(collect, isCurrPlay, 0);
    }

    /**
     * @param collect
     * @param isCurrPlay 是否是当前播放 非当前播放 显示图标灰色
     */
    public void updateCollectState(boolean collect, boolean isCurrPlay, int iconId) {
        // Each state update shows the icon and hides both overlay layers, so it also clears any
        // ripple that is still visible.
        if (ivCollect.getVisibility() != VISIBLE) {
            ivCollect.setVisibility(VISIBLE);
        }

        if (ivAnimLayer1.getVisibility() == VISIBLE) {
            ivAnimLayer1.setVisibility(INVISIBLE);
        }
        if (ivAnimLayer2.getVisibility() == VISIBLE) {
            ivAnimLayer2.setVisibility(INVISIBLE);
        }

        if (collect) {
            // iconId 0 selects mHighlightImageRes; any other value is used as the drawable id
            // directly.
            ivCollect.setImageDrawable(getResources().getDrawable(iconId == 0 ? mHighlightImageRes : iconId));
        } else {
            // An uncollected current song shows mNormalImageRes, falling back to co1 when it is 0;
            // an uncollected song that is not current always shows co1.
            if (isCurrPlay) {
                ivCollect.setImageResource(mNormalImageRes == 0
                        ? R.drawable.musicplayer_icon_like_22_co1 : mNormalImageRes);
            } else {
                ivCollect.setImageResource(R.drawable.musicplayer_icon_like_22_co1);
            }
        }
    }

    /**
     * Called once, when the third-floor ripple animation ends.
     */
    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }
}
