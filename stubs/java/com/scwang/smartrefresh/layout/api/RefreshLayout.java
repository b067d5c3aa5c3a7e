// Stand-in for SmartRefreshLayout's RefreshLayout under its plain name, as footers see the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends i {
}
