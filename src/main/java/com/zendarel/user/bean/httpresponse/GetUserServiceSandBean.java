package com.zendarel.user.bean.httpresponse;

import com.zendarel.user.bean.user.ServiceInfoAnd;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the membership list v2.1: the services sit in "data".
 */
public class GetUserServiceSandBean implements Serializable {
    private String code;
    private String info;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public Data getData() {
        return data;
    }

    /**
     * The services of the user.
     */
    public static class Data implements Serializable {
        private List<ServiceInfoAnd> userServices;

        public List<ServiceInfoAnd> getUserServices() {
            return userServices;
        }
    }
}
