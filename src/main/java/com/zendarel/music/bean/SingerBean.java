package com.zendarel.music.bean;

import pelmezo.mobilemusic.bean.SingerItem;

import java.util.List;

/**
 * The resourceinfo answer for singers: the singers of a song.
 */
public class SingerBean {
    private List<SingerItem> resource;

    public List<SingerItem> getResource() {
        return resource;
    }
}
