/*
 * Holds a membership list answer: a result code, the user's own membership record, other members'
 * records, the user's services, a rights URL and a free flag. It offers getters only, so its
 * fields are filled from outside its own methods, for example by deserialization.
 */
package com.zendarel.user.bean.httpresponse;

import com.zendarel.user.bean.user.ClubUserInfo;
import com.zendarel.user.bean.user.ServiceInfoAnd;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the membership list (userservicesand-list v2.0).
 */
public class GetUserServiceSand implements Serializable {
    private String code;
    private ClubUserInfo clubuserInfo;
    private List<ClubUserInfo> otherClubuserInfo;
    private List<ServiceInfoAnd> userServices;
    private String rightUrl;
    private String isFree;

    public String getCode() {
        return code;
    }

    public ClubUserInfo getClubuserInfo() {
        return clubuserInfo;
    }

    public List<ClubUserInfo> getOtherClubuserInfo() {
        return otherClubuserInfo;
    }

    public List<ServiceInfoAnd> getUserServices() {
        return userServices;
    }

    public String getRightUrl() {
        return rightUrl;
    }

    public String getIsFree() {
        return isFree;
    }
}
