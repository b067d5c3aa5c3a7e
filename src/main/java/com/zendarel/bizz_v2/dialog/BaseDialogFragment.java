/*
 * Supplies a DialogFragment whose theme is stored in its argument Bundle under the key "theme".
 * newInstance or setTheme writes that key, and onCreate reads it back, falling back to
 * Theme_Dialog when the value is 0 or absent. Both show overloads tolerate state loss: one catches
 * the IllegalStateException, and the other commits with commitAllowingStateLoss.
 */
package com.zendarel.bizz_v2.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Description:  DialogFragment基础类
 */

public class BaseDialogFragment extends DialogFragment {
    public static BaseDialogFragment newInstance(int theme) {
        Bundle args = new Bundle();
        BaseDialogFragment fragment = new BaseDialogFragment();
        args.putInt("theme", theme);
        fragment.setArguments(args);
        return fragment;
    }

    public void setTheme(int theme) {
        Bundle args = getArguments();
        if(args == null){
            args = new Bundle();
        }
        args.putInt("theme", theme);
        setArguments(args);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments() must be non-null here, so create the fragment through newInstance or call
        // setTheme before it is added.
        int theme = getArguments().getInt("theme", 0);
        // setStyle runs before super.onCreate so the chosen style is in place when the dialog is
        // built later.
        setStyle(STYLE_NORMAL, theme == 0 ? android.R.style.Theme_Dialog : theme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e){
            e.printStackTrace();
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag).addToBackStack(null);
        return transaction.commitAllowingStateLoss();
    }


}
