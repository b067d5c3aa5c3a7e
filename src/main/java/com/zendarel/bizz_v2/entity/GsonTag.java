package com.zendarel.bizz_v2.entity;

import java.io.Serializable;

/**
 * A tag of a song sheet or column.
 */
public class GsonTag implements Serializable {

    private String tagId;
    private String tagName;
}
