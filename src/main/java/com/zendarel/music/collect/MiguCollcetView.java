/*
 * Like-icon collect button. doLayout inflates an icon and two animation layers, collect and
 * unCollect swap the icon's drawable, and a collect with animation plays one ripple animation on
 * each layer. Both collect and unCollect use the views found in doLayout, so doLayout must run
 * first.
 */
package com.zendarel.music.collect;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.utils.LogUtils;

public class MiguCollcetView extends OPPOCollectView {
    private ImageView ivCollect;
    private ImageView ivAnimLayer1;
    private ImageView ivAnimLayer2;
    private boolean isCollectAnimationShow; // 是否正在显示收藏动画
    /**
     * Both animations are loaded once on first use and reused by every later collect.
     */
    private Animation secondAnimation1;
    private Animation thirdAnimation1;

    public MiguCollcetView(@NonNull Context context) {
        super(context);
    }

    public MiguCollcetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MiguCollcetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doLayout() {
        // Lets the child layers draw outside this view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
        LayoutInflater.from(getContext()).inflate(R.layout.migu_collect_layout, this);
        ivCollect = findViewById(R.id.iv_collect);
        ivAnimLayer1 = findViewById(R.id.iv_anim_layer1);
        ivAnimLayer2 = findViewById(R.id.iv_anim_layer2);
        ivCollect.setImageResource(R.drawable.musicplayer_icon_like_22_co1);
    }

    @Override
    public void collect(boolean animation) {
        LogUtils.i("miguCollectView collect");
        // Hides layers left visible by an animation that is still running, so the new state starts
        // from the plain icon.
        if (ivAnimLayer1.getVisibility() == VISIBLE) ivAnimLayer1.setVisibility(INVISIBLE);
        if (ivAnimLayer2.getVisibility() == VISIBLE) ivAnimLayer2.setVisibility(INVISIBLE);
        ivCollect.setImageResource(R.drawable.musicplayer_icon_like_22_s);
        if(animation) {
            showCollectAnimation();
        }
    }

    @Override
    public void unCollect(boolean animation) {
        LogUtils.i("miguCollectView uncollect");
        if (ivAnimLayer1.getVisibility() == VISIBLE) ivAnimLayer1.setVisibility(INVISIBLE);
        if (ivAnimLayer2.getVisibility() == VISIBLE) ivAnimLayer2.setVisibility(INVISIBLE);
        ivCollect.setImageResource(R.drawable.musicplayer_icon_like_22_co1);
    }

    @Override
    public void doCollectTips(boolean isCollect) {
        if(isCollect) {
            MiguToast.showSuccessNotice(BaseApplication.getApplication(),"收藏成功");
        } else {
            MiguToast.showSuccessNotice(BaseApplication.getApplication(),"取消收藏");
        }
    }

    @Override
    public void doErrorCollectTips(boolean isCollect) {
        if(isCollect) {
            MiguToast.showFailNotice("收藏失败");
        } else {
            MiguToast.showFailNotice("取消收藏失败");
        }
    }

    /**
     * Both animations are cancelled and started again, so a second collect during a running
     * animation restarts it.
     */
    private void showCollectAnimation() {
        isCollectAnimationShow = true;
        ivAnimLayer1.setVisibility(View.VISIBLE);
        ivAnimLayer2.setVisibility(View.VISIBLE);
        if (null == secondAnimation1) {
            secondAnimation1 = AnimationUtils.loadAnimation(getContext(), R.anim.ripple_music_player_heart_second_floor);
        }
        secondAnimation1.cancel();
        ivAnimLayer1.startAnimation(secondAnimation1);
        if (null == thirdAnimation1) {
            thirdAnimation1 = AnimationUtils.loadAnimation(BaseApplication.getApplication(), R.anim.ripple_music_player_heart_third_floor);
        }
        // The old listener is removed before cancel. Cancelling a running Animation reports its
        // end, and the old listener would then hide the layers that were just made visible.
        thirdAnimation1.setAnimationListener(null);
        thirdAnimation1.cancel();
        ivAnimLayer2.startAnimation(thirdAnimation1);
        // Set after startAnimation. Only the end of thirdAnimation1 hides both layers and clears
        // isCollectAnimationShow, since secondAnimation1 has no listener.
        thirdAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                LogUtils.i("miguCollectView onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.i("miguCollectView onAnimationEnd");
                ivAnimLayer1.setVisibility(View.INVISIBLE);
                ivAnimLayer2.setVisibility(View.INVISIBLE);
                isCollectAnimationShow = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
