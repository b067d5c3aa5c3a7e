// Stand-in for SmartRefreshLayout's OnMultiPurposeListener, under the obfuscated name the library pieces call: header and
// footer movements (a/b), refresh (a(i)), load-more and state changes.
package com.scwang.smartrefresh.layout.b;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.i;

public interface c extends f, com.scwang.smartrefresh.layout.listener.b {
    void a(com.scwang.smartrefresh.layout.a.f header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    void a(com.scwang.smartrefresh.layout.a.f header, int headerHeight, int maxDragHeight);

    void b(com.scwang.smartrefresh.layout.a.f header, int headerHeight, int maxDragHeight);

    void a(com.scwang.smartrefresh.layout.a.f header, boolean success);

    void a(com.scwang.smartrefresh.layout.a.e footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    void a(com.scwang.smartrefresh.layout.a.e footer, int footerHeight, int maxDragHeight);

    void b(com.scwang.smartrefresh.layout.a.e footer, int footerHeight, int maxDragHeight);

    void a(com.scwang.smartrefresh.layout.a.e footer, boolean success);

    void a(@NonNull i refreshLayout);
}
