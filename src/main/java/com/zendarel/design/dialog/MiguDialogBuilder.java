/*
 * Stores a context, style, layout id, touch-outside flag and IEvent, and create turns them into a
 * new, filled Dialog on each call. createFragment instead passes this builder itself to a
 * MiguDialogFragment.
 */
package com.zendarel.design.dialog;

import android.app.Dialog;
import android.content.Context;

import com.zendarel.design.R;

/**
 * Builds a dialog from a layout and hands it, with its views in place, to the IEvent that fills
 * it in.
 */
public class MiguDialogBuilder {

    private final Context mContext;
    private final int mStyle;
    private int mLayoutId;
    private boolean mCanceledOnTouchOutside = true;
    private IEvent mListener;

    public MiguDialogBuilder(Context context) {
        // Uses the migu_dialog style from this module's resources.
        this(context, R.style.migu_dialog);
    }

    public MiguDialogBuilder(Context context, int style) {
        mContext = context;
        mStyle = style;
    }

    public MiguDialogBuilder setContentView(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public MiguDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        mCanceledOnTouchOutside = cancel;
        return this;
    }

    public MiguDialogBuilder setListener(IEvent listener) {
        mListener = listener;
        return this;
    }

    public Dialog create() {
        Dialog dialog = new Dialog(mContext, mStyle);
        // setContentView must have been called first; the layout is in place before the IEvent
        // runs, so its views can be found.
        dialog.setContentView(mLayoutId);
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        // Without a listener the dialog is returned with the layout's own texts and no handlers.
        if (mListener != null) {
            mListener.Event(dialog, new EventHelper());
        }
        return dialog;
    }

    public MiguDialogFragment createFragment() {
        MiguDialogFragment fragment = new MiguDialogFragment();
        fragment.setBuilder(this);
        return fragment;
    }
}
