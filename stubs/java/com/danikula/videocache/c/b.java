// Stand-in for the request statistic callback of the obfuscated AndroidVideoCache fork: the proxy
// reports each upstream request's start, range, response, completion and errors.
package com.danikula.videocache.c;

public interface b {

    void onReqStartTime(long time);

    void onReqRang(long reqStartPos, long curFileLen);

    void onReqResponse(long retTime, int retCode);

    void onReqComplete(long completeTime);

    void onReqErrorInfo(int errorType, String errorInfo, String errorMsg);

    void onReqProcess(String process);
}
