/*
 * Binds a CoordinatorLayout's app bar offsets to a listener. When the given view is a
 * CoordinatorLayout, it calls o(false) on the kernel's refresh layout. It then attaches an offset
 * listener to each direct AppBarLayout child, and that listener forwards two flags to the a_2
 * listener. Any Throwable is swallowed, so a failed binding never reaches the caller.
 */
package com.scwang.smartrefresh.layout.c;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.h;
import com.scwang.smartrefresh.layout.api.i;
import com.scwang.smartrefresh.layout.listener.a_2;

/**
 * 将CoordinatorLayout中AppBarLayout的偏移变化通知给刷新控件的辅助类
 */
public class c {

    public static void a(View coordinatorLayout, final h kernel, final a_2 listener){
        try {
            if (coordinatorLayout instanceof CoordinatorLayout) {
                kernel.getRefreshLayout().o(false);
                a((ViewGroup)coordinatorLayout,kernel.getRefreshLayout(), listener);
            }
        } catch (Throwable e) {
            // 绑定失败时忽略
        }
    }

    private static void a(ViewGroup coordinatorLayout, final i refreshLayout, final a_2 listener) {
        // Every AppBarLayout child gets its own listener. Listeners are added on each call, so
        // binding twice registers twice.
        for (int i = coordinatorLayout.getChildCount()-1;i >= 0;i--) {
            View child = coordinatorLayout.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // First flag: the bar is fully expanded. Second flag: refreshLayout.m() is
                        // true and the bar is fully collapsed. With a scroll range of 200, offset
                        // 0 gives (true, false), offset -200 gives (false, m()), and offset -100
                        // gives (false, false).
                        listener.a(verticalOffset >= 0, refreshLayout.m() && (appBarLayout.getTotalScrollRange()+verticalOffset <= 0));
                    }
                });
            }
        }
    }

}
