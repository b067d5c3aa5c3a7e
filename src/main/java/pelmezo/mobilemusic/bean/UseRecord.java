package pelmezo.mobilemusic.bean;

/**
 * One usage record sent by UseRecordUpload: useType "1" app use, "2"/"3" background play,
 * start and end times (ms) and the duration (ms of elapsed real time).
 */
public class UseRecord {
    private String useType;
    private long useStartTime;
    private long endTime;
    private long duration;

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(long useStartTime) {
        this.useStartTime = useStartTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
