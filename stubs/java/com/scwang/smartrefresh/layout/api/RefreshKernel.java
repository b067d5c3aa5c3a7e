// Stand-in for SmartRefreshLayout's RefreshKernel under its plain name.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel extends h {
}
