package com.zendarel.music.aidl;

/**
 * Plain in-process callback, not a binder interface.
 */
public interface OpenVipCallBack {
    /**
     * 开通会员的结果回调
     * @param isOpenVip true开通成功，false未开通
     */
    void onOpenVip(boolean isOpenVip);
}
