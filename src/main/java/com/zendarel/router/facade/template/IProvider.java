package com.zendarel.router.facade.template;

import android.content.Context;

/**
 * A service found by its route path; init runs once when it is created.
 */
public interface IProvider {
    void init(Context context);
}
