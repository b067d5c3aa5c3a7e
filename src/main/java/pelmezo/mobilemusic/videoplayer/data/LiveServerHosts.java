/*
 * Gson-mapped response holding a code, an info string and a data block with rate formats plus
 * live, VR and audio host entries. The outer getters reach into data and guard against it being
 * absent, so callers need not check data themselves. Every class here implements Serializable.
 */
package pelmezo.mobilemusic.videoplayer.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 直播断服务器地址
 */
public class LiveServerHosts implements Serializable {

    @SerializedName("code")
    private String code;
    @SerializedName("info")
    private String info;
    @SerializedName("data")
    private Data data;

    public LiveServerHosts() {
        super();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * @return the data
     */
    public Data getData() {
        return data;
    }

    /**
     * @param data the data to set
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the info
     */
    public String getInfo() {
        return info;
    }

    public String getLiveRateFormat() {
        // A missing data block gives an empty string, but a present block without liveRateFormat
        // gives null.
        return data != null ? data.liveRateFormat : "";
    }

    public String getDefaultRateFormat() {
        return data != null ? data.defaultRateFormat : "";
    }

    public Host getHosts() {
        // Unlike the rate-format getters, the host getters return null when data is absent.
        return data != null ? data.hosts : null;
    }

    public VRHost getVrHost() {
        return data != null ? data.vrHost : null;
    }

    public AudioHost getAudioHost() {
        return data != null ? data.audioHost : null;
    }

    /**
     * Data has no accessors of its own; its private fields are read only through the outer class's
     * getters.
     */
    public static class Data implements Serializable {
        @SerializedName("defaultRateFormat")
        private String defaultRateFormat;
        @SerializedName("liveRateFormat")
        private String liveRateFormat;
        @SerializedName("hosts")
        private Host hosts;
        @SerializedName("vrHost")
        private VRHost vrHost;
        @SerializedName("audioHost")
        private AudioHost audioHost;

    }

    public static class Host implements Serializable {
        @SerializedName("rateLevel")
        private String rateLevel;
        @SerializedName("liveHostAddr")
        private String liveHostAddr;
        @SerializedName("liveHostName")
        private String liveHostName;
        @SerializedName("liveHostType")
        private String liveHostType;

        public String getLiveHostAddr() {
            return liveHostAddr;
        }

        public String getRateLevel() {
            return rateLevel;
        }

        public String getLiveHostName() {
            return liveHostName;
        }

        public String getLiveHostType() {
            return liveHostType;
        }
    }

    /**
     * Inherits the four Host fields, so the same JSON keys fill them here, next to the public VR
     * fields.
     */
    public static class VRHost extends Host implements Serializable {
        @SerializedName("vrliveId")
        public String vrliveId;
        /**
         * Gson leaves this at 0 when the key is absent.
         */
        @SerializedName("vrLimit")
        public int vrLimit;
    }

    public static class AudioHost extends Host implements Serializable {
        /**
         * Like the base Host fields, these stay null when their keys are absent.
         */
        @SerializedName("liveId")
        public String liveId;
        @SerializedName("liveType")
        public String liveType;

        public String getLiveType() {
            return liveType;
        }
    }

}
