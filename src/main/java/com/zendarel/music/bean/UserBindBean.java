package com.zendarel.music.bean;

import java.io.Serializable;

/**
 * The data of an account-bind answer; callers read only the answer's code.
 */
public class UserBindBean implements Serializable {
}
