// Stand-in for SmartRefreshLayout's RefreshLayout as the obfuscated package a names it.
package com.scwang.smartrefresh.layout.a;

public interface i extends com.scwang.smartrefresh.layout.api.i {
}
