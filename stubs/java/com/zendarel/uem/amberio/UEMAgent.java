// Stand-in for the UEM (user-experience monitoring) agent: the app reports clicks, list items,
// seek bars and fragment lifecycle to it. This stand-in only writes each report to the log and
// changes no behaviour; performClick still performs the click
// (through the view's click listener).
package com.zendarel.uem.amberio;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

public class UEMAgent {
    private static final String TAG = "UEMAgent";

    public static void onClick(View view) {
        record("click", view);
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
        record("dialog click " + which, listener);
    }

    public static void onLongClick(View view) {
        record("long click", view);
    }

    /**
     * Performs the click by calling the view's click listener. View.performClick is not called,
     * because views call this from their own performClick override.
     */
    public static boolean performClick(View view) {
        record("perform click", view);
        return view.callOnClick();
    }

    public static void addRecyclerViewClick(RecyclerView.ViewHolder holder) {
        record("recycler item", holder);
    }

    public static void onStopTrackingTouch(Object listener, SeekBar seekBar) {
        record("seek " + seekBar.getProgress(), listener);
    }

    public static void onCheckedChanged(Object listener, RadioGroup group, int checkedId) {
        record("checked " + checkedId, listener);
    }

    public static void onFragmentResume(Object fragment) {
        record("fragment resume", fragment);
    }

    public static void onFragmentPause(Object fragment) {
        record("fragment pause", fragment);
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
        record("fragment hidden " + hidden, fragment);
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        record("fragment visible " + isVisibleToUser, fragment);
    }

    private static void record(String event, Object source) {
        Log.d(TAG, event + ": " + (source == null ? "null" : source.getClass().getName()));
    }
}
