/*
 * Describes one of the user's services as six strings: type, service status, activation status,
 * end time, payment type and allowtimes. Only the service status has a setter, so it is the one
 * field callers can overwrite after the object is filled.
 */
package com.zendarel.user.bean.user;

import java.io.Serializable;

/**
 * One service (membership, package...) of the user and its state.
 */
public class ServiceInfoAnd implements Serializable {
    private String serviceType;
    private String serviceStatus;
    private String activeStatus;
    private String endTime;
    private String payType;
    private String allowtimes;

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getAllowtimes() {
        return allowtimes;
    }
}
