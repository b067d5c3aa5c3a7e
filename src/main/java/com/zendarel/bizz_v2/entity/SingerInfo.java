package com.zendarel.bizz_v2.entity;

import java.io.Serializable;

/**
 * A singer as listed in songs and cards.
 */
public class SingerInfo implements Serializable {

    private String id;
    private String name;
}
