// Stand-in for SmartRefreshLayout's RefreshKernel as the obfuscated package a names it.
package com.scwang.smartrefresh.layout.a;

public interface h extends com.scwang.smartrefresh.layout.api.h {
}
