// Stand-in for SmartRefreshLayout's RefreshKernel interface, under the obfuscated name the library pieces call.
package com.scwang.smartrefresh.layout.api;

public interface h {
    i getRefreshLayout();
}
