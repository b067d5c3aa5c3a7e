/*
 * Holds display text together with link spans over it. Class b stores the text and a list of a_2
 * entries. Each a_2 marks a range by start and end offsets and has a LinkType. One constructor
 * fills its url; the other fills selfAim and selfContent, and the setters can change any field
 * afterwards. Nothing here checks the offsets against the text or against each other.
 */
package com.ctetin.expandabletextviewlibrary.a;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.List;

/**
 * 链接数据
 */
public class b {
    /**
     * 显示文本
     */
    private String       a;
    /**
     * 链接列表
     */
    private List<a_2> b;

    public String a() {
        return a;
    }

    /**
     * Both setters are named a, so the argument type chooses which one runs: a String sets the
     * text, a List sets the links.
     */
    public void a(String text) {
        this.a = text;
    }

    public List<a_2> b() {
        return b;
    }

    public void a(List<a_2> links) {
        this.b = links;
    }

    /**
     * start and end are stored exactly as given; neither constructor nor setter checks their order
     * or range.
     */
    public static class a_2 {
        /**
         * 起始位置
         */
        private int    start;
        /**
         * 结束位置
         */
        private int    end;
        /**
         * 链接
         */
        private String url;
        /**
         * Filled by the five-argument constructor; the four-argument one leaves it null.
         */
        private String  selfAim;
        /**
         * 文本
         */
        private String  selfContent;
        /**
         * 链接类型
         */
        private LinkType mType;

        public String getSelfAim() {
            return selfAim;
        }

        public void setSelfAim(String selfAim) {
            this.selfAim = selfAim;
        }

        public String getSelfContent() {
            return selfContent;
        }

        public void setSelfContent(String selfContent) {
            this.selfContent = selfContent;
        }

        public LinkType getType() {
            return mType;
        }

        public void setType(LinkType mType) {
            this.mType = mType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * selfAim and selfContent stay null with this constructor.
         */
        public a_2(int start, int end, String url, LinkType type) {
            this.start = start;
            this.end = end;
            this.url = url;
            this.mType = type;
        }

        /**
         * url stays null with this constructor.
         */
        public a_2(int start, int end, String aim,String content,LinkType type) {
            this.start = start;
            this.end = end;
            this.selfAim=aim;
            this.selfContent=content;
            this.mType = type;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }
    }
}
