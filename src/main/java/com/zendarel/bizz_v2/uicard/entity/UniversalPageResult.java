/*
 * Models a card page as received: top-level status strings plus a Data object holding the header,
 * top bar, group list, skin resources and next-page URL. Members have getters only, and nothing in
 * these classes assigns a field, so each reads null until it is filled from outside.
 */
package com.zendarel.bizz_v2.uicard.entity;

import java.util.List;

/**
 * A card page as the page server sends it: result code and info, data version, and the page data
 * (header, top bar, groups, skin resources and the next page's URL).
 */
public class UniversalPageResult {

    private String code;
    private String info;
    private String updateDate;
    private String dataVersion;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public Data getData() {
        return data;
    }

    /**
     * Static nested, so it can be created without an enclosing UniversalPageResult.
     */
    public static class Data {
        private Header header;
        private CardBean topBar;
        /**
         * Typed as GroupBean, so the list can also hold subclasses such as JasonGroupBean.
         */
        private List<GroupBean> contentItemList;
        private List<ResourcesBean> resources;
        private String nextPageUrl;

        public Header getHeader() {
            return header;
        }

        public CardBean getTopBar() {
            return topBar;
        }

        public List<GroupBean> getContentItemList() {
            return contentItemList;
        }

        public List<ResourcesBean> getResources() {
            return resources;
        }

        public String getNextPageUrl() {
            return nextPageUrl;
        }
    }

    public static class Header {
        /**
         * The header keeps its own group list and style, separate from the list in Data.
         */
        private List<GroupBean> contentItemList;
        private StyleBean style;

        public List<GroupBean> getContentItemList() {
            return contentItemList;
        }

        public StyleBean getStyle() {
            return style;
        }
    }
}
