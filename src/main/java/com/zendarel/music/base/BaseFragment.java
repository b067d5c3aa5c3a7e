/*
 * Base fragment that inflates its layout once and hands back the same root view each time the view
 * is recreated. It also binds views with ButterKnife and runs a fixed set of setup hooks.
 * onCreateView inflates or detaches the cached root, binds it when isAutoBind allows, then calls
 * beforeInit. onViewCreated then runs initListener, initViews, initStyles and initDatas, in that
 * order. mPlayStatusListener is added to PlayerStatusManager in initListener and removed in
 * onDestroyView, so a subclass must assign it before onViewCreated. Resume, pause, hidden and
 * visibility changes are passed to UEMAgent.
 */
package com.zendarel.music.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.uem.amberio.UEMAgent;

public abstract class BaseFragment extends Fragment {
    /**
     * Kept after onDestroyView, so the next onCreateView reuses this view instead of inflating the
     * layout again.
     */
    protected View mRootView;
    //是否当前可见
    protected boolean mIsResume;

    protected abstract int getLayoutId();

    private Unbinder unbinder;

    /**
     * Set in onCreate and onCreateView and cleared in onDestroyView, so it is null between a
     * view's destruction and the next view creation.
     */
    public Activity mActivity;

    /**
     * Assigned by subclasses; while it is null, registering and unregistering do nothing.
     */
    protected DefaultPlayStatusListener mPlayStatusListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // A pager's detach and attach makes the view again without onCreate, after onDestroyView cleared it.
        this.mActivity = getActivity();
        if (mRootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mRootView = inflater.inflate(getLayoutId(), parent, false);
        } else {
            // A reused root can still sit in the container of its previous view, and a View may
            // have only one parent, so it is removed first; otherwise adding it again throws
            // IllegalStateException.
            ViewGroup p = (ViewGroup) mRootView.getParent();
            if (p != null) {
                p.removeView(mRootView);
            }
        }

        if (isAutoBind()) {
            // This runs on every view creation, including a reused root, so each new Unbinder
            // replaces the previous one, which onDestroyView has already unbound.
            bindView(mRootView);
        }

        // Runs after binding, so bound views are available, and before any of the onViewCreated
        // hooks.
        beforeInit();

        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsResume = true;
        UEMAgent.onFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsResume = false;
        UEMAgent.onFragmentPause(this);
    }

    /**
     * 是否自动绑定，默认true
     *
     * @return bool
     */
    protected boolean isAutoBind() {
        return true;
    }

    protected void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
    }

    /**
     * 做一些初始化之前的操作，比如初始化一些bean 数据
     */
    protected void beforeInit() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The listener is registered before the views are set up, and the data hook runs last,
        // once views and styles are ready.
        initListener();
        initViews();
        initStyles();
        initDatas();

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Removing the listener before unbinding stops callbacks from reaching views that are
        // about to be released.
        unRegisterPlayStatusListener();
        // unbinder stays null when isAutoBind returned false and bindView was never called.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
        mActivity = null;
    }

    protected void initListener() {
        //初始化播放状态监听
        registerPlayStatusListener();
    }

    protected void registerPlayStatusListener() {
        // Each view creation adds the listener once and each onDestroyView removes it once, so a
        // detach and reattach cycle does not register it twice.
        if (mPlayStatusListener != null)
            PlayerStatusManager.getInstance().addPlayerListener(mPlayStatusListener);
    }

    protected void unRegisterPlayStatusListener() {
        if (mPlayStatusListener != null)
            PlayerStatusManager.getInstance().removePlayerListener(mPlayStatusListener);
    }

    protected void initDatas() {

    }

    /**
     * 初始化样式一些额外的操作，比如对一些view param进行处理
     */
    protected void initStyles() {
    }

    /**
     * 初始化控件相关的操作
     */
    protected void initViews() {
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        UEMAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        UEMAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
