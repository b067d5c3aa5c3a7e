/*
 * Plain holder for one captured request: NetRequestDao fills it from a row, the interceptor fills
 * it while a call runs, and the list and detail screens read it. The id stays 0 until the bean is
 * read back from the database.
 */
package com.zendarel.dev_options.libcr.bean;

/**
 * One captured HTTP request with its answer, as stored by NetRequestDao.
 */
public class NetRequestBean {
    /**
     * Row id assigned by SQLite AUTOINCREMENT.
     */
    private int id;
    private String url;
    private String method;
    private String error;
    private String header;
    private String params;
    private String body;
    private String response;
    /**
     * Times are epoch milliseconds from System.currentTimeMillis; both start at 0, so a bean that
     * was never timed reports "0ms".
     */
    private Long start_time = 0L;
    private Long end_time = 0L;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public Long getStart_time() {
        return start_time;
    }

    public void setStart_time(Long start_time) {
        this.start_time = start_time;
    }

    public Long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Long end_time) {
        this.end_time = end_time;
    }

    /**
     * The request's duration as text, e.g. "35ms".
     */
    public String getUsed_time() {
        // End minus start: start 1000 and end 1035 give "35ms".
        return (end_time - start_time) + "ms";
    }
}
