package com.zendarel.bizz_v2.loader;

import com.zendarel.android.entity.NetResult;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.rx.lifecycle.ILifeCycle;

/**
 * A loader is its own request callback; its answers are parsed into NetResult (the bound of T).
 */
public abstract class BaseLoader<T extends NetResult> extends SimpleCallBack<T> {

    public void loadData(ILifeCycle lifeCycle) {
        load(lifeCycle);
    }

    protected abstract void load(ILifeCycle lifeCycle);
}
