/*
 * Holds a parsed column answer in three levels: the outer object wraps Data, Data carries the
 * column text and picture plus the Item episodes, and each Item reaches its Song through
 * getMap().getSongItem(). None of these references is initialised here and there are no setters
 * for them, so each can be null and a reader checks data, list, map and songItem in turn.
 */
package com.zendarel.music.bean;

import com.zendarel.music.entity.Song;

import java.util.List;

/**
 * A star radio column (radioMingXingDetail): its title, summary, picture and episodes; each
 * episode carries its song in map.songItem.
 */
public class RadioStationDetailBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String summary;
        private String columnPicUrl;
        private List<Item> list;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getColumnPicUrl() {
            return columnPicUrl;
        }

        public List<Item> getList() {
            return list;
        }
    }

    public static class Item {
        private int index;
        private String title;
        private String summary;
        private String publishTime;
        private S map;

        public int getIndex() {
            return index;
        }

        /**
         * index and summary are the only Item fields with setters, so callers can renumber
         * episodes or replace a summary after parsing without touching the rest.
         */
        public void setIndex(int index) {
            this.index = index;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public S getMap() {
            return map;
        }
    }

    public static class S {
        private Song songItem;

        public Song getSongItem() {
            return songItem;
        }
    }
}
