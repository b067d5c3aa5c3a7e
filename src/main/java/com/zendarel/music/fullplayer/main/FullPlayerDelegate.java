/*
 * Chooses which of two player fragments fills full_player_fragment_replace and switches between
 * them when the skin mode changes. A mode of "migu" selects MGPlayerFragment; any other value
 * selects OppoPlayerFragmentNew. On first creation the container is replaced with the current
 * mode's fragment, and after recreation the two references are read back from the saved bundle.
 * The registered callback runs changeSkin, which adds a missing fragment or shows an existing one
 * and hides the other. A finished swipe-back or animationOut ends by finishing the hosting
 * activity.
 */
package com.zendarel.music.fullplayer.main;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import pelmezo.mobilemusic.renascence.ui.view.delegate.BaseDelegate;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.R;
import com.zendarel.music.fullplayer.migu.MGPlayerFragment;
import com.zendarel.music.fullplayer.oppo.OppoPlayerFragmentNew;
import com.zendarel.music.reciever.MiniReceiver;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.music.utils.FullPlayerManager;
import com.zendarel.music.utils.ScreenUtils;
import com.zendarel.utils.LogUtils;

public class FullPlayerDelegate extends BaseDelegate {

    /**
     * Bundle keys under which onSaveInstanceState stores each fragment reference and
     * onActivityCreated reads it back.
     */
    private static String MIGU_FRAGMENT_KEY = "mgPlayerFragment";
    private static String OPPO_FRAGMENT_KEY = "oppoPlayerFragment";
    @BindView(R.id.full_player_fragment_replace)
    FrameLayout frameLayout;
    @BindView(R.id.full_player_swipe_layout)
    SwipeBackLayout swipeLayout;
    /**
     * Either reference may be null until its mode is first selected; once created, changeSkin only
     * shows or hides it.
     */
    private MGPlayerFragment mgPlayerFragment;
    private OppoPlayerFragmentNew oppoPlayerFragmentNew;
    /**
     * Any state change reported by FullPlayerManager re-runs changeSkin; the state value is
     * ignored and the current mode is re-read.
     */
    private FullPlayerManager.StateChangeCallBack stateCallback = state -> changeSkin();

    @Override
    public int getRootLayoutId() {
        return R.layout.full_player_activity;
    }

    @Override
    public void initWidget() {
        LogUtils.d("musicplay" + " initWidget");
        swipeLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewPositionChanged(View view, float fractionAnchor, float fractionScreen) {

            }

            @Override
            public void onViewSwipeFinished(View view, boolean isEnd) {
                // Only a completed swipe (isEnd true) finishes the activity, through its finish
                // override, and only while the activity UI is alive.
                if (isEnd) {
                    if (!Utils.isUIAlive(getActivity())) {
                        return;
                    }
                    getActivity().finish();
                }
            }
        });
        FullPlayerManager.registerCallBack(stateCallback);
    }

    private void changeSkin() {
        LogUtils.d("musicplay" + " changeSkin");
        FragmentManager fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The same skin-change animations serve enter, exit, pop enter and pop exit.
            transaction.setCustomAnimations(R.anim.skin_change_in, R.anim.skin_change_out, R.anim.skin_change_in, R.anim.skin_change_out);
            // Trace: starting in "oppo" mode only the oppo fragment exists; switching to "migu"
            // adds MGPlayerFragment and hides the oppo one; switching back shows the oppo fragment
            // and hides MGPlayerFragment. Neither fragment is ever removed.
            if (FullPlayerManager.getMode().equals("migu")) {
                if (mgPlayerFragment == null) {
                    mgPlayerFragment = new MGPlayerFragment();
                    transaction.add(R.id.full_player_fragment_replace, mgPlayerFragment);
                    if (oppoPlayerFragmentNew != null) {
                        transaction.hide(oppoPlayerFragmentNew);
                    }
                } else {
                    transaction.show(mgPlayerFragment);
                    if (oppoPlayerFragmentNew != null) {
                        transaction.hide(oppoPlayerFragmentNew);
                    }
                }
            } else {
                if (oppoPlayerFragmentNew == null) {
                    oppoPlayerFragmentNew = new OppoPlayerFragmentNew();
                    transaction.add(R.id.full_player_fragment_replace, oppoPlayerFragmentNew);
                    if (mgPlayerFragment != null) {
                        transaction.hide(mgPlayerFragment);
                    }
                } else {
                    transaction.show(oppoPlayerFragmentNew);
                    if (mgPlayerFragment != null) {
                        transaction.hide(mgPlayerFragment);
                    }
                }
            }
            // commitAllowingStateLoss lets a skin switch commit even after the state was saved, at
            // the cost of losing that change if the activity is then recreated.
            transaction.commitAllowingStateLoss();
        }
    }

    public void onDestroyView() {
        FullPlayerManager.destroy();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        // A fresh start builds only the current mode's fragment. After recreation the
        // FragmentManager restores the fragments itself, so only the references are read back; one
        // never created was never saved and stays null.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = ((AppCompatActivity) getActivity()).getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (FullPlayerManager.getMode().equals("migu")) {
                    mgPlayerFragment = new MGPlayerFragment();
                    transaction.replace(R.id.full_player_fragment_replace, mgPlayerFragment);
                } else {
                    oppoPlayerFragmentNew = new OppoPlayerFragmentNew();
                    transaction.replace(R.id.full_player_fragment_replace, oppoPlayerFragmentNew);
                }
                transaction.commitAllowingStateLoss();
            }
        } else {
            mgPlayerFragment = (MGPlayerFragment) getSaveFragment(savedInstanceState, MIGU_FRAGMENT_KEY);
            oppoPlayerFragmentNew = (OppoPlayerFragmentNew) getSaveFragment(savedInstanceState, OPPO_FRAGMENT_KEY);
        }
    }

    /**
     * Called from the activity before its super.onSaveInstanceState, so both references are in the
     * bundle that the framework saves.
     */
    public void onSaveInstanceState(Bundle outState) {
        LogUtils.d("musicplay" + " onSaveInstanceState");
        saveFragment(oppoPlayerFragmentNew, outState, OPPO_FRAGMENT_KEY);
        saveFragment(mgPlayerFragment, outState, MIGU_FRAGMENT_KEY);
    }

    private Fragment getSaveFragment(Bundle savedInstanceState, String key) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            return activity.getSupportFragmentManager().getFragment(savedInstanceState, key);
        } else {
            return null;
        }
    }

    private void saveFragment(Fragment fragment, Bundle outState, String key) {
        // Null fragments are skipped, so no key is written for a skin that was never shown.
        if (fragment == null) {
            return;
        }
        if (getActivity() instanceof AppCompatActivity) {
            ((AppCompatActivity) getActivity()).getSupportFragmentManager().putFragment(outState, key, fragment);
        }
    }

    public void animationOut() {
        // Default exit slides the layout down by the display height over 300 ms; when the static
        // flag is set it is replaced by a fade from 1 to 0 over 400 ms. The flag is cleared either
        // way.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(swipeLayout, "translationY", 0f, ScreenUtils.getDisplayHeight(BaseApplication.getApplication()));
        objectAnimator.setDuration(300);
        LogUtils.d("musicplay" + " animationOut");
        if (MiniReceiver.mIsQuitPlayerActivityFromOppo) {
            LogUtils.d("musicplay" + " animationOut alpha_out");
            objectAnimator = ObjectAnimator.ofFloat(swipeLayout, "alpha", 1, 0);
            objectAnimator.setDuration(400);
        }
        MiniReceiver.mIsQuitPlayerActivityFromOppo = false;
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.d("musicplay" + " animationOut onAnimationEnd");
                // finish runs the activity override, which sets its own exit transition; the
                // following overridePendingTransition(0, 0) replaces it, since the view has
                // already animated out.
                getActivity().finish();
                getActivity().overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }
}
