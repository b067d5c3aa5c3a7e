/*
 * Holds one membership record as four strings: level, name, type and phone number. Only the level
 * and the type have setters, so they are the fields callers can change after it is filled.
 */
package com.zendarel.user.bean.user;

import java.io.Serializable;

/**
 * The user's membership level as the membership list answers it.
 */
public class ClubUserInfo implements Serializable {
    private String memLevel;
    private String memName;
    private String memberType;
    private String msisdn;

    public String getMemLevel() {
        return memLevel;
    }

    public void setMemLevel(String memLevel) {
        this.memLevel = memLevel;
    }

    public String getMemName() {
        return memName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
