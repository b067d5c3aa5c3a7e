// Stand-in for the sign-in SDK's callback type ICallBack: a plain notice of an SDK page (page cancelled, signed out).
package com.cmcc.migusso.sdk.common;

public interface ICallBack {
    void callback();
}
