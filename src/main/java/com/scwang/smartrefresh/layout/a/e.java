package com.scwang.smartrefresh.layout.a;

import android.support.annotation.RestrictTo;

/**
 * 上拉加载界面
 */
@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface e extends g {

    /**
     * 设置“没有更多数据”状态
     *
     * @param noMoreData 是否是“没有更多数据”状态
     * @return 是否执行成功
     */
    boolean setNoMoreData(boolean noMoreData);

}
