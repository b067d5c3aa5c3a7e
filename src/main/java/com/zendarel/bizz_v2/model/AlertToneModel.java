/*
 * Holds one ringtone's media store values: id, music name, file name, file path, duration, and
 * whether it is a system tone. The class has only setters.
 */
package com.zendarel.bizz_v2.model;

/**
 * A ringtone of the device's media store.
 */
public class AlertToneModel {

    private String id;
    private String musicName;
    private String fileName;
    private String filePath;
    private boolean systemRingtone;
    private int duration;

    public void setId(String id) {
        this.id = id;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setSystemRingtone(boolean systemRingtone) {
        this.systemRingtone = systemRingtone;
    }

    /**
     * Stored exactly as given; no unit conversion or range check happens here.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }
}
