/*
 * Holds one converted card page for display: status strings, the header, one top-bar card, the
 * list of rows and the link to the next page. Setters store lists and objects by reference, so
 * later changes to a passed list show here too.
 */
package com.zendarel.bizz_v2.uicard.entity;

import java.util.List;

/**
 * A converted card page: header, top bar, the rows to show and the next page's URL.
 */
public class UIRecommendationPage {

    private String updateDate;
    private String dataVersion;
    /**
     * code and info are strings, the same types as the matching fields of UniversalPageResult.
     */
    private String code;
    private String info;
    private UIHeader header;
    /**
     * The top bar is a single UICard, while each entry of data is a UIGroup row.
     */
    private UICard topBar;
    private List<UIGroup> data;
    private String nextPageUrl;

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public UIHeader getHeader() {
        return header;
    }

    public void setHeader(UIHeader header) {
        this.header = header;
    }

    public UICard getTopBar() {
        return topBar;
    }

    public void setTopBar(UICard topBar) {
        this.topBar = topBar;
    }

    public List<UIGroup> getData() {
        return data;
    }

    public void setData(List<UIGroup> data) {
        this.data = data;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }
}
