/*
 * Hosts one of two caller-supplied child fragments in a full-screen-themed dialog whose window is
 * sized and placed by the screen orientation at start: a bottom sheet in portrait, a side panel in
 * landscape. Sizes come from the arguments read in onCreate, with defaults when there are none.
 * onStart picks the sizes, window gravity, child fragment and animation, and records the
 * orientation in mOrientation for setDialogAnimation. The setters must be called before the view
 * is created for a child to appear. A configuration change while showing dismisses the dialog
 * instead of laying it out again.
 */
package com.zendarel.bizz_v2.fragment;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.R;

/**
 * 横竖屏切换容器Fragment
 */
public class OrientationContainerFragment extends DialogFragment {

    /**
     * Shown when the screen is portrait at start; it is also placed into the container as soon as
     * the view is created.
     */
    private Fragment orientationPortraitFragment;       //竖屏界面Fragment
    private Fragment orientationLandscapeFragment;      //横屏界面Fragment
    private Fragment videoPlayFragment;                 //播放器Fragment
    protected RelativeLayout contentLayout;             //容器布局

    private int portraitWidth;                          //竖屏宽
    private int portraitHeight;                         //竖屏高
    private int landscapeWidth;                         //横屏宽
    private int landscapeHeight;                        //横屏高
    /**
     * Set in onStart just before setDialogAnimation, which switches on it to pick the animation
     * and window gravity.
     */
    private int mOrientation;                           //横竖屏类型
    private static final int ORIENTATION_PORTRAIT_TYPE = 0;
    private static final int ORIENTATION_LANDSCAPE_TYPE = 1;

    private boolean isTransparentDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate, which runs before the dialog is built, so the style takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Bundle bundle = getArguments();
        // Defaults: portrait fills the width and wraps its height; landscape uses the 200dp
        // dimension for its width and fills the height.
        portraitHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        portraitWidth = ViewGroup.LayoutParams.MATCH_PARENT;

        landscapeWidth = (int) BaseApplication.getApplication().getResources().getDimension(R.dimen.dimen_200dp);
        landscapeHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        // When arguments exist, all four sizes are read from them, and a missing size key reads as
        // 0 rather than falling back to the defaults above.
        if (null != bundle) {
            portraitWidth = bundle.getInt("portraitWidth");
            portraitHeight = bundle.getInt("portraitHeight");
            landscapeWidth = bundle.getInt("landscapeWidth");
            landscapeHeight = bundle.getInt("landscapeHeight");
            isTransparentDialog = bundle.getBoolean("isTransparentDialog", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        return inflater.inflate(R.layout.orientant_container_layout, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentLayout = view.findViewById(R.id.orientation_content_layout);
        if(null != getDialog()) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // The portrait child goes in as soon as the view exists; onStart later replaces the
        // content with the fragment that matches the current orientation.
        if(null != getChildFragmentManager() && null != getChildFragmentManager().beginTransaction()) {
            if(null != orientationPortraitFragment) {
                getChildFragmentManager().beginTransaction().replace(R.id.orientation_content_layout, orientationPortraitFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //根据横竖屏设置布局大小、位置和显示内容
        Configuration configuration = getResources().getConfiguration();
        // Orientation is read on each start; any other value, such as undefined, leaves the
        // layout, child and mOrientation unchanged.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            changeView(portraitWidth,portraitHeight);
            orientation(Gravity.BOTTOM);
            if (null != orientationPortraitFragment) {
                getChildFragmentManager().beginTransaction().replace(R.id.orientation_content_layout, orientationPortraitFragment).commitAllowingStateLoss();
            }
            // Must be set before setDialogAnimation, which reads it.
            mOrientation = ORIENTATION_PORTRAIT_TYPE;
            setDialogAnimation();
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            changeView(landscapeWidth,landscapeHeight);
            orientation(Gravity.RIGHT);
            if (null != orientationLandscapeFragment) {
                getChildFragmentManager().beginTransaction().replace(R.id.orientation_content_layout, orientationLandscapeFragment).commitAllowingStateLoss();
            }
            mOrientation = ORIENTATION_LANDSCAPE_TYPE;
            //设置Dialog显示的动画效果
            setDialogAnimation();
        }
        // Runs after the orientation branch, so dimming is cleared whichever branch ran.
        if(isTransparentDialog) {
            setWindowBackground();
        }
    }

    private void setWindowBackground() {
        if(getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // Zero removes the darkening behind the dialog, so what lies underneath stays
                // fully visible.
                windowParams.dimAmount = 0.0f;
                window.setAttributes(windowParams);
            }
        }
    }

    /**
     * 控制view 布局 显示在右侧还是底部
     * @param gravity 窗口对齐方式
     */
    private void orientation(int gravity){
        if(null != getDialog()) {
            Window window = getDialog().getWindow();
            if(null == window) return;
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = gravity;
            // Bottom placement stretches the width; any other gravity stretches the height, so the
            // other dimension keeps the window's current value.
            if(Gravity.BOTTOM == gravity) {
                wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            window.setAttributes(wl);
            // Color 0 is fully transparent, so only the content layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation closes the dialog rather than resizing it, because the layout chosen in onStart
        // only suits the orientation at that time; failures while dismissing are printed and
        // ignored.
        try{
            if(null != getDialog() && getDialog().isShowing()){
                dismiss();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void changeView(int width, int height){
         // New params are created on each call, so sizes from the other orientation do not carry
         // over; children are aligned right and centred vertically.
         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
         contentLayout.setLayoutParams(layoutParams);
         contentLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    public void setOrientationPortraitFragment(Fragment orientationPortraitFragment) {
        this.orientationPortraitFragment = orientationPortraitFragment;
    }

    public void setOrientationLandscapeFragment(Fragment orientationLandscapeFragment) {
        this.orientationLandscapeFragment = orientationLandscapeFragment;
    }

    private void setDialogAnimation(){
        if(null != getDialog()) {
            Window window = getDialog().getWindow();
            if(null == window) return;
            switch (mOrientation) {
                case ORIENTATION_PORTRAIT_TYPE:
                    window.setWindowAnimations(R.style.BottomDialogAnimation);
                    window.setGravity(Gravity.BOTTOM);
                    break;
                case ORIENTATION_LANDSCAPE_TYPE:
                    window.setWindowAnimations(R.style.RightDialogAnimation);
                    // Replaces the RIGHT gravity set by orientation with RIGHT|TOP, pinning the
                    // panel to the top right.
                    window.setGravity(Gravity.RIGHT | Gravity.TOP);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int show(FragmentTransaction transaction,String tag){
        // Adds itself with an open transition and a back stack entry, so Back pops the dialog;
        // commitAllowingStateLoss lets the show go through even after state is saved, and the
        // commit id is returned.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag).addToBackStack(null);
        return transaction.commitAllowingStateLoss();
    }
}
