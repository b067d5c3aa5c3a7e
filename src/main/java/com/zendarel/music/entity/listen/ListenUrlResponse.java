/*
 * Wraps the listen-url call: code and info describe the call, and data holds its ListenUrlData,
 * which may be null.
 */
package com.zendarel.music.entity.listen;

/**
 * 听歌地址接口返回
 */
public class ListenUrlResponse {
    private String code;
    private String info;
    private ListenUrlData data;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public ListenUrlData getData() {
        return data;
    }
}
