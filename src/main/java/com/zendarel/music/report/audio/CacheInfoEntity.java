package com.zendarel.music.report.audio;

/**
 * One request of the cache proxy during a play: when it started, the range asked, the answer and
 * when it completed, and its error text.
 */
public class CacheInfoEntity {
    private long startTime;
    private long fileLen;
    private long reqStartPos;
    private long retTime;
    private int retCode;
    private long completeTime;
    private String errorInfo;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setFileLen(long fileLen) {
        this.fileLen = fileLen;
    }

    public void setReqStartPos(long reqStartPos) {
        this.reqStartPos = reqStartPos;
    }

    public void setRetTime(long retTime) {
        this.retTime = retTime;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    @Override
    public String toString() {
        return "start:" + startTime + ",range:" + reqStartPos + "/" + fileLen + ",ret:" + retCode + "@" + retTime
                + ",complete:" + completeTime + (errorInfo == null ? "" : "," + errorInfo);
    }
}
