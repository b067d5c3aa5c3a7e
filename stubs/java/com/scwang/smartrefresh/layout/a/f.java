// Stand-in for SmartRefreshLayout's RefreshHeader, under the obfuscated name the library pieces call.
package com.scwang.smartrefresh.layout.a;

public interface f extends g {
}
