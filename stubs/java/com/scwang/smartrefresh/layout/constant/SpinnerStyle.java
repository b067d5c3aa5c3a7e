// Stand-in for SmartRefreshLayout's SpinnerStyle: how a footer moves; Translate moves it up with the content.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
