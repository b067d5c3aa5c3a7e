package com.zendarel.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog fragment built from a layout: subclasses name the layout, bind its views and pick the
 * window animation; the window sits at the bottom at full width unless initWindow says otherwise.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Activity mActivity;

    protected abstract int getLayoutId();

    /** Binds the views of the inflated layout; subclasses bind their own fields. */
    protected void initBind(View view) {
    }

    protected abstract int getAnimId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated in the activity, not the dialog's themed wrapper: the rows' clicks take their context as the Activity.
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), container, false);
        initBind(view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (getAnimId() != 0) {
                window.setWindowAnimations(getAnimId());
            }
            initWindow(window);
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initWindow(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    /** Whether a tap outside the window closes the dialog (once the dialog exists). */
    protected void setOutsideCancel(boolean cancel) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(cancel);
        }
    }

    public BaseDialogFragment show(FragmentManager manager) {
        super.show(manager, getClass().getSimpleName());
        return this;
    }

    /**
     * Shows over the given activity; an activity that is gone or not a FragmentActivity shows
     * nothing.
     */
    public BaseDialogFragment show(Activity activity) {
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            show(((FragmentActivity) activity).getSupportFragmentManager());
        }
        return this;
    }
}
