package com.zendarel.music.database.base;

/**
 * 常量
 */

public class DbConstant {
    /** 音频ID */
    public static final String SONG_ID = "songId";
    /** 音频内容ID */
    public static final String CONTENT_ID = "contentId";
    /** MD5 */
    public static final String LOCAL_PATH_MD5 = "mLocalPathMd5";
    /** 音频文件 */
    public static final String LOCAL_URL = "mLocalUrl";
    /** 播放类型 */
    public static final String MUSIC_TYPE = "mMusicType";
    /** 下载品质  */
    public static final String DOWNLOAD_QUALITY = "downloadQuality";
    /** 文件的路径Md5值 */
    public static final String filePathMd5 = "filePathMd5";
}
