/*
 * Carries one user operation on a resource as plain strings: the resource type, id and name, the
 * operation type and a log id. Every field has a getter and setter. Nothing is checked, so null or
 * empty values pass through unchanged.
 */
package pelmezo.mobilemusic.bean;

/**
 * A user operation on a resource (collect / uncollect an album) as UserOpersUtils sends it.
 */
public class UserOpersVo {
    private String outResourceType;
    private String outResourceId;
    private String outOPType;
    private String outResourceName;
    /**
     * The log id is stored as given; nothing here creates or checks it.
     */
    private String logId;

    public String getOutResourceType() {
        return outResourceType;
    }

    public void setOutResourceType(String outResourceType) {
        this.outResourceType = outResourceType;
    }

    public String getOutResourceId() {
        return outResourceId;
    }

    public void setOutResourceId(String outResourceId) {
        this.outResourceId = outResourceId;
    }

    public String getOutOPType() {
        return outOPType;
    }

    public void setOutOPType(String outOPType) {
        this.outOPType = outOPType;
    }

    public String getOutResourceName() {
        return outResourceName;
    }

    public void setOutResourceName(String outResourceName) {
        this.outResourceName = outResourceName;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }
}
