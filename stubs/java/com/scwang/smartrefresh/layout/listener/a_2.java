// Stand-in for SmartRefreshLayout's CoordinatorLayoutListener, under the obfuscated name the library pieces call:
// told whether refresh and load-more may start, as the app bar moves.
package com.scwang.smartrefresh.layout.listener;

public interface a_2 {
    void a(boolean enableRefresh, boolean enableLoadMore);
}
