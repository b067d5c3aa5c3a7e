// Stand-in for the sign-in SDK's callback type BoolCallBack: a yes/no answer of an SDK page (password found, account upgraded).
package com.cmcc.migusso.sdk.common;

public interface BoolCallBack {
    void callback(boolean b);
}
