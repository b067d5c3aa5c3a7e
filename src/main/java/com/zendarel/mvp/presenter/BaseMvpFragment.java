/*
 * Creates the delegate once in onCreate, then in each onCreateView lets it inflate its layout with
 * the container's parameters, set up its widgets and hand back the root.
 */
package com.zendarel.mvp.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendarel.mvp.view.AppDelegate;

/**
 * A fragment whose view is an {@link AppDelegate} of the class {@link #getDelegateClass()} names.
 */
public abstract class BaseMvpFragment<T extends AppDelegate> extends Fragment {
    protected T mViewDelegate;

    /**
     * The class is created through newInstance, so it needs an accessible no-argument constructor;
     * otherwise onCreate throws.
     */
    protected abstract Class<T> getDelegateClass();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            mViewDelegate = getDelegateClass().newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create the view delegate of " + getClass().getName(), e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view recreated for the same fragment reuses the delegate, which inflates a new root
        // each time.
        mViewDelegate.create(getActivity(), inflater, container, savedInstanceState);
        mViewDelegate.initWidget();
        return mViewDelegate.getRootView();
    }
}
