/*
 * Gson model for a download-url response: NetResult's common fields plus one data object. The
 * nested DownloadUrl maps the contentId, formatId, url, suffix, size and songId JSON keys onto
 * private fields through @SerializedName. Because of that mapping, the m-prefixed Java names do
 * not affect parsing, and renaming a field is safe as long as its annotation stays.
 */
package com.zendarel.music.bean;

import com.google.gson.annotations.SerializedName;
import com.zendarel.android.entity.NetResult;

/**
 * Description: 获取下载url接口 实体类
 */
public class DownloadUrlResult extends NetResult {
    /**
     * Read from the "data" key; if the key is absent, mData stays null, so getData can return
     * null.
     */
    @SerializedName("data")
    private DownloadUrl mData;

    public DownloadUrl getData() {
        return mData;
    }

    public void setData(DownloadUrl data) {
        this.mData = data;
    }

    /**
     * Declared static so Gson can create it without an enclosing DownloadUrlResult instance.
     */
    public static class DownloadUrl {
        @SerializedName("contentId")
        private String mContentId;
        @SerializedName("formatId")
        private String mFormatId;
        @SerializedName("url")
        private String mUrl;
        @SerializedName("suffix")
        private String mSuffix;
        /**
         * size is held as a String, so any numeric use needs parsing by the caller.
         */
        @SerializedName("size")
        private String mSize;
        @SerializedName("songId")
        private String mSongId;

        public String getSuffix() {
            return mSuffix;
        }

        public void setSuffix(String suffix) {
            mSuffix = suffix;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            mUrl = url;
        }

        public String getSize() {
            return mSize;
        }

        public void setSize(String size) {
            mSize = size;
        }

        public String getFormatId() {
            return mFormatId;
        }

        public void setFormatId(String formatId) {
            mFormatId = formatId;
        }

        public String getContentId() {
            return mContentId;
        }

        public void setContentId(String contentId) {
            mContentId = contentId;
        }

        public String getSongId() {
            return mSongId;
        }

        public void setSongId(String songId) {
            mSongId = songId;
        }
    }
}
