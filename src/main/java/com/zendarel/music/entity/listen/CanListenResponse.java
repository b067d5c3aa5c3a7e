/*
 * Wraps the whole answer: code and info describe the call, and Data holds one result per requested
 * item plus curPlayResp, a separate result for the current play. Data, its list and curPlayResp
 * have no initial values, so each may be null.
 */
package com.zendarel.music.entity.listen;

import java.util.List;

/**
 * 可听查询接口返回
 */
public class CanListenResponse {
    private String code;
    private String info;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<CanListenResponseItem> canListenRespItemList;
        private CanListenResponseItem curPlayResp;

        public List<CanListenResponseItem> getCanListenRespItemList() {
            return canListenRespItemList;
        }

        public CanListenResponseItem getCurPlayResp() {
            return curPlayResp;
        }
    }
}
