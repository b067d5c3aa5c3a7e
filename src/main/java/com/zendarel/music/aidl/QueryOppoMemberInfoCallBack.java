/*
 * Callback signalling that a member-info query succeeded.
 */
package com.zendarel.music.aidl;

public interface QueryOppoMemberInfoCallBack {
    /**
     * 查询会员信息成功的回调
     */
    void onOppoMemberInfoSuccess();
}
