package com.zendarel.design.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Keeps a builder's dialog in a fragment, so it lives with the activity's fragment manager. A
 * fragment restored without its builder shows an empty dialog.
 */
public class MiguDialogFragment extends DialogFragment {

    private MiguDialogBuilder mBuilder;

    void setBuilder(MiguDialogBuilder builder) {
        mBuilder = builder;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return mBuilder != null ? mBuilder.create() : super.onCreateDialog(savedInstanceState);
    }
}
