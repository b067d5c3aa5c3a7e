package com.zendarel.music.bean;

import java.io.Serializable;

/**
 * The bound account of a bind query: user id, phone number and whether it holds the music bag.
 */
public class UserBindQueryBean implements Serializable {
    private String uid;
    private String msisdn;
    private boolean orderMusicBag;

    public String getUid() {
        return uid;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean isOrderMusicBag() {
        return orderMusicBag;
    }
}
