package com.zendarel.mvp.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view half of a page: inflates the layout named by {@link #getRootLayoutId()} and sets up
 * its widgets in {@link #initWidget()}; the activity or fragment holding it is the presenter.
 */
public abstract class AppDelegate {
    protected View mRootView;
    private Activity mActivity;

    public abstract int getRootLayoutId();

    public void create(Activity activity, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = activity;
        mRootView = inflater.inflate(getRootLayoutId(), container, false);
    }

    public View getRootView() {
        return mRootView;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void initWidget() {
    }
}
