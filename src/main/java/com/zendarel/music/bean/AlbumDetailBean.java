/*
 * Gson-mapped model of an album answer. The top-level resource list holds ResourceBean entries,
 * and each entry carries the album's descriptive strings, an OPNumitem, singer and cover images,
 * and its track list. All fields are private and exposed only through getters, so their values
 * come from deserialization.
 */
package com.zendarel.music.bean;

import com.google.gson.annotations.SerializedName;
import com.zendarel.bizz_v2.entity.OPNumitem;
import com.zendarel.music.entity.Song;

import java.util.List;

import pelmezo.mobilemusic.bean.ImgItem;

/**
 * The album answer of resourceinfo.do (resourceType 2003): the album in resource[0] with its
 * tracks in songItems.
 */
public class AlbumDetailBean {
    /**
     * Stays null when the JSON lacks this key. The getter returns the stored list itself rather
     * than a copy.
     */
    private List<ResourceBean> resource;

    public List<ResourceBean> getResource() {
        return resource;
    }

    /**
     * One resource entry, with the album's id and title stored beside its tracks.
     */
    public static class ResourceBean {
        private String albumId;
        private String title;
        private String singer;
        private String summary;
        private String albumAliasName;
        private String publishTime;
        private String publishCorp;
        private String albumClass;
        private String language;
        private OPNumitem opNumItem;
        private List<ImgItem> singerImgs;
        private List<ImgItem> imgItems;
        /**
         * The JSON key songItems maps onto the field named list. Renaming the field leaves
         * deserialization working, but changing the annotation value breaks it.
         */
        @SerializedName("songItems")
        private List<Song> list;

        public String getAlbumId() {
            return albumId;
        }

        public String getTitle() {
            return title;
        }

        public String getSinger() {
            return singer;
        }

        public String getSummary() {
            return summary;
        }

        public String getAlbumAliasName() {
            return albumAliasName;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getPublishCorp() {
            return publishCorp;
        }

        public String getAlbumClass() {
            return albumClass;
        }

        public String getLanguage() {
            return language;
        }

        public OPNumitem getOpNumItem() {
            return opNumItem;
        }

        public List<ImgItem> getSingerImgs() {
            return singerImgs;
        }

        public List<ImgItem> getImgItems() {
            return imgItems;
        }

        public List<Song> getList() {
            return list;
        }
    }
}
