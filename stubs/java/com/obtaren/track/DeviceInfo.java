/* Stand-in for the com.obtaren.track tracking SDK (not served): the device record the SDK reports; it keeps what it is given. */
package com.obtaren.track;

public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();
    private String appKey;
    private String channel;
    private String imei;
    private String mac;
    private String androidId;
    private String oaid;
    private String serial;

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
