// Stand-in for SmartRefreshLayout's OnLoadMoreListener, under the obfuscated name the code calls.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.i;

public interface b {
    void onLoadMore(@NonNull i refreshLayout);
}
