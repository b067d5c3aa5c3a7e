/*
 * Extends Song with download bookkeeping and stores it in the ORMLite table "DownloadSong". Each
 * annotated field becomes a column, while isNeedDelete has no annotation and lives only in memory.
 * Progress, length, speed and state are set from outside through setters. The is* predicates
 * decode downloadState into named stages, and copySong builds a fresh entry from an existing Song.
 */
package com.zendarel.music.entity.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.ObjectCopyUtils;

@DatabaseTable(tableName = "DownloadSong")
public class DownloadSong extends Song {

    private static final long serialVersionUID = 900795976303203076L;
    @DatabaseField
    private String downloadUrl;// 下载链接
    @DatabaseField
    private float downloadProgress;// 下载百分比
    @DatabaseField
    private long downloadLength;// 当前下载长度
    @DatabaseField
    private long networkSpeed;// 当前下载网速
    @DatabaseField
    private int downloadState = 0;// 当前下载状态
    @DatabaseField
    private String bizType;
    @DatabaseField
    private String formatid;
    @DatabaseField
    private long downloadDate;     // 后台下载延期时间
    @DatabaseField
    private int downloadOnly;     // 仅限下载
    @DatabaseField
    private long downloadBeginTime;     // 下载请求时间
    @DatabaseField
    private long downloadEndTime;     // 下载完成时间
    @DatabaseField
    private long downloadUrlTime;     // downloadUrl的有效期
    @DatabaseField
    private String transtionId;     // 交易ID
    @DatabaseField
    private String payType;     // 支付类型
    @DatabaseField
    private String params;     // 上报参数
    @DatabaseField
    private String price;     // 价格
    private boolean isNeedDelete;     // 标记删除

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public float getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(float downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    public void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public long getNetworkSpeed() {
        return networkSpeed;
    }

    public void setNetworkSpeed(long networkSpeed) {
        this.networkSpeed = networkSpeed;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getFormatid() {
        return formatid;
    }

    public void setFormatid(String formatid) {
        this.formatid = formatid;
    }

    public long getDownloadDate() {
        return downloadDate;
    }

    public void setDownloadDate(long downloadDate) {
        this.downloadDate = downloadDate;
    }

    public int getDownloadOnly() {
        return downloadOnly;
    }

    public void setDownloadOnly(int downloadOnly) {
        this.downloadOnly = downloadOnly;
    }

    public long getDownloadBeginTime() {
        return downloadBeginTime;
    }

    public void setDownloadBeginTime(long downloadBeginTime) {
        this.downloadBeginTime = downloadBeginTime;
    }

    public long getDownloadEndTime() {
        return downloadEndTime;
    }

    public void setDownloadEndTime(long downloadEndTime) {
        this.downloadEndTime = downloadEndTime;
    }

    public long getDownloadUrlTime() {
        return downloadUrlTime;
    }

    public void setDownloadUrlTime(long downloadUrlTime) {
        this.downloadUrlTime = downloadUrlTime;
    }

    public String getTranstionId() {
        return transtionId;
    }

    public void setTranstionId(String transtionId) {
        this.transtionId = transtionId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isNeedDelete() {
        return isNeedDelete;
    }

    public void setNeedDelete(boolean needDelete) {
        isNeedDelete = needDelete;
    }

    /**
     * Each predicate below compares downloadState with one fixed code, so at most one of them is
     * true at a time. A code outside 0 to 8 makes all of them false.
     */
    public boolean isWait() {
        return downloadState == 1;
    }

    public boolean isStart() {
        return downloadState == 2;
    }

    public boolean isDownloadiing() {
        return downloadState == 3;
    }

    public boolean isError() {
        return downloadState == 6;
    }

    public boolean isPause() {
        return downloadState == 4;
    }

    public boolean isDelete() {
        return downloadState == 8;
    }

    public boolean isPay() {
        return downloadState == 7;
    }

    public boolean isNone() {
        return downloadState == 0;
    }

    public boolean isFinish() {
        return downloadState == 5;
    }

    /**
     * Creates an empty DownloadSong and hands it, the source and Song.class to
     * ObjectCopyUtils.cpoyObjectAttr. Any exception from that call is printed and swallowed, so
     * the caller still receives the new object, possibly with Song fields unfilled, and never sees
     * an error. The download fields start at their initial values, for example downloadState 0.
     */
    public static DownloadSong copySong(Song song) {
        DownloadSong ringSong = new DownloadSong();
        try {
            ObjectCopyUtils.cpoyObjectAttr(song, ringSong, Song.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ringSong;
    }
}
