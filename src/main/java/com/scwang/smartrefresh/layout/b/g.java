/*
 * Every callback of interface c is implemented with an empty body, so this class does nothing on
 * any event. A subclass can extend it and override only the callbacks it needs, leaving the rest
 * as no-ops.
 */
package com.scwang.smartrefresh.layout.b;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.i;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class g implements c {
    @Override
    public void a(com.scwang.smartrefresh.layout.a.f header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {}

    @Override
    public void a(com.scwang.smartrefresh.layout.a.f header, int headerHeight, int maxDragHeight) {}

    @Override
    public void b(com.scwang.smartrefresh.layout.a.f header, int headerHeight, int maxDragHeight) {}

    @Override
    public void a(com.scwang.smartrefresh.layout.a.f header, boolean success) {}

    /**
     * Overloads named a and b are resolved by the static type of the first parameter. The versions
     * taking a.e (footer) and those taking a.f (header) are therefore separate methods despite
     * sharing names and int parameters.
     */
    @Override
    public void a(com.scwang.smartrefresh.layout.a.e footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {}

    @Override
    public void a(com.scwang.smartrefresh.layout.a.e footer, int footerHeight, int maxDragHeight) {}

    @Override
    public void b(com.scwang.smartrefresh.layout.a.e footer, int footerHeight, int maxDragHeight) {}

    @Override
    public void a(com.scwang.smartrefresh.layout.a.e footer, boolean success) {}

    @Override
    public void onStateChanged(@NonNull i refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {}

    @Override
    public void a(@NonNull i refreshLayout) {}

    @Override
    public void onLoadMore(@NonNull i refreshLayout) {}
}
