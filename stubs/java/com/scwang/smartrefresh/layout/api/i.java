// Stand-in for SmartRefreshLayout's RefreshLayout interface, under the obfuscated name the library pieces call:
// o = setEnableNestedScroll, m = isEnableLoadMore.
package com.scwang.smartrefresh.layout.api;

public interface i {
    i o(boolean enabled);

    boolean m();
}
