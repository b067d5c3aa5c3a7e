// Stand-in for SmartRefreshLayout's RefreshState: where the load-more footer stands.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Loading, LoadFinish
}
