/*
 * Carries the result of a listen-url request: the play url with its format and version, the
 * audition length, the pay-complete text, the song and, when playing is refused, cannotCode with
 * dialogInfo for the hint. The two static checks compare a code with the constants below.
 */
package com.zendarel.music.entity.listen;

import com.zendarel.music.entity.Song;

/**
 * 听歌地址数据
 */
public class ListenUrlData {
    /**
     * 需开通会员才能播放
     */
    public static final String CAN_NOT_CODE_OPEN_VIP = "440001";
    /**
     * 需购买歌曲才能播放
     */
    public static final String CAN_NOT_CODE_BUY_SONG = "440004";

    private String url;
    private String formatType;
    private String version;
    private String cannotCode;
    private int auditionsLength;
    private String payCompleteText;
    private DialogInfoBean dialogInfo;
    private Song songItem;

    /**
     * The check is static, so a code can be tested without an instance. A null code returns false
     * because equals is called on the constant.
     */
    public static boolean isNeedBuySong(String code) {
        return CAN_NOT_CODE_BUY_SONG.equals(code);
    }

    public static boolean isNeedOpenVip(String code) {
        return CAN_NOT_CODE_OPEN_VIP.equals(code);
    }

    public String getUrl() {
        return url;
    }

    public String getFormatType() {
        return formatType;
    }

    public String getVersion() {
        return version;
    }

    public String getCannotCode() {
        return cannotCode;
    }

    public int getAuditionsLength() {
        return auditionsLength;
    }

    public String getPayCompleteText() {
        return payCompleteText;
    }

    public DialogInfoBean getDialogInfo() {
        return dialogInfo;
    }

    public Song getSongItem() {
        return songItem;
    }

    /**
     * Only url, formatType, version, cannotCode and auditionsLength are printed; payCompleteText,
     * dialogInfo and songItem are left out.
     */
    @Override
    public String toString() {
        return "ListenUrlData{url=" + url + ", formatType=" + formatType + ", version=" + version
                + ", cannotCode=" + cannotCode + ", auditionsLength=" + auditionsLength + "}";
    }
}
