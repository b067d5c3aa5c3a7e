package com.zendarel.bizz_v2.util.recyclerinterface;

import android.view.View;

/** Hears a tap on a list row and its adapter position. */
public interface RecyclerViewItemClickListener {
    void onItemClick(View view, int position);
}
