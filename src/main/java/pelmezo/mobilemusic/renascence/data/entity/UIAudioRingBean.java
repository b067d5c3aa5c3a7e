/*
 * Holds one ring-tone list entry as a mutable, serializable record. It keeps server values as raw
 * strings next to view state such as expansion, visibility flags, playback progress and music
 * status. Every method is a plain getter or setter that reads or overwrites one field with no
 * validation, conversion or copying, so the object carries whatever the last caller stored.
 * Callers may fill fields in any order, and nothing ties fields together. Related values, such as
 * progress and its maximum, must be kept consistent by the code that sets them.
 */
package pelmezo.mobilemusic.renascence.data.entity;

import pelmezo.mobilemusic.bean.musiclibgson.GsonContent;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field therefore makes earlier serialized instances fail to deserialize
 * with an InvalidClassException.
 */
public class UIAudioRingBean implements Serializable {
    /**
     * Flag-like values such as isDiy, status and willExpire are stored as text, not booleans.
     * Callers must compare strings and handle null, which every String field holds until its
     * setter runs.
     */
    private String resourceType;
    private String isDiy;
    private String status;
    private String validateDate;
    private String copyrightId;
    private String contentId;
    private String willExpire;
    private String rbtType;
    private String rbtName;
    private String author;
    private String coverImg;
    private String listenCount;
    private String playUrlPath;
    private String vipType;
    private String settingId;
    /**
     * This is a separate int from the String isDiy field, and the two are never synchronized here.
     * It is 0 until set.
     */
    private int diyType;

    /**
     * The explicit 0 matches the Java default, so getTemplate returns 0 for any bean whose
     * template was never set.
     */
    private int template = 0;

    private String ringTypeName;
    private String ringNum;
    /**
     * This is 0 on a fresh instance, so anything that picks a layout by this value sees 0 for
     * beans nobody configured.
     */
    private int itemViewType;
    private int videoRingState;
    private int videoRingCount;
    /**
     * The explicit false initializers here and below equal the default for boolean fields. Every
     * flag in the class starts false.
     */
    private boolean isHide = false;
    private boolean isShowMore = false;
    private boolean isUp;
    private boolean isHavingLine = false;
    private boolean isNoRing;
    private boolean isListHide;
    private int controlPosition;//for数据控制item
    private int dataListSize; //for数据控制item
    private int ringType;
    /**
     * This is never clamped, so it can exceed maxProgress or go negative if a caller stores such
     * values.
     */
    private int progress; //播放进度
    /**
     * This defaults to 0, so a ratio must guard against zero. For example, progress 30 with
     * maxProgress 0 throws ArithmeticException in int division and gives Infinity in float
     * division.
     */
    private int maxProgress; //播放进度最大的
    /**
     * This is independent of playUrlPath, and setting one never changes the other.
     */
    private String realPlayUrl;

    private boolean isShowDownloadProgress = false;

    /**
     * The list reference is stored as given, and it is null until setHighLight is called.
     */
    private List<String> highLight;  // 高亮显示的文本

    /**
     * A new instance reports stoped until setMusicStatus is called.
     */
    private GsonContent.MusicStatus musicStatus = GsonContent.MusicStatus.stoped;
    private boolean isItemShowMore; //是否展开item的更多
    private boolean isCollected; //是否收藏
    private boolean isClicked;
    private boolean isLastItem;
    private String descText;
    private boolean isDataError;
    private boolean isUseVisibility; //使用
    private boolean isFreeVisibility;//免费
    private boolean isLikeVisibility;//喜欢
    private boolean isShareVisibility;//分享
    private boolean isDeleteVisibility;//删除
    /**
     * Both delay fields are plain ints that default to 0, and they are not linked to each other.
     */
    private int delayStatus;// 延时可设铃状态
    private int canDelay;// 是否可延时标识
    private String songId;
    private String productId;
    private boolean isOthers;

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public String getValidateDate() {
        return validateDate;
    }

    public void setValidateDate(String validateDate) {
        this.validateDate = validateDate;
    }

    /**
     * The getter keeps the "Is" in its name because the field is a String. JavaBeans introspection
     * therefore sees a String property named isDiy, not a boolean diy.
     */
    public String getIsDiy() {
        return isDiy;
    }

    public void setIsDiy(String isDiy) {
        this.isDiy = isDiy;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCopyrightId() {
        return copyrightId;
    }

    public void setCopyrightId(String copyrightId) {
        this.copyrightId = copyrightId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getWillExpire() {
        return willExpire;
    }

    public void setWillExpire(String willExpire) {
        this.willExpire = willExpire;
    }

    public String getRbtType() {
        return rbtType;
    }

    public void setRbtType(String rbtType) {
        this.rbtType = rbtType;
    }

    public String getRbtName() {
        return rbtName;
    }

    public void setRbtName(String rbtName) {
        this.rbtName = rbtName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getListenCount() {
        return listenCount;
    }

    public void setListenCount(String listenCount) {
        this.listenCount = listenCount;
    }

    public String getPlayUrlPath() {
        return playUrlPath;
    }

    public void setPlayUrlPath(String playUrlPath) {
        this.playUrlPath = playUrlPath;
    }

    public List<String> getHighLight() {
        return highLight;
    }

    /**
     * No copy is made, so later changes to the caller's list are visible through getHighLight.
     * Null is accepted as well.
     */
    public void setHighLight(List<String> highLight) {
        this.highLight = highLight;
    }

    public int getTemplate() {
        return template;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public String getRingTypeName() {
        return ringTypeName;
    }

    public void setRingTypeName(String ringTypeName) {
        this.ringTypeName = ringTypeName;
    }

    public String getRingNum() {
        return ringNum;
    }

    public void setRingNum(String ringNum) {
        this.ringNum = ringNum;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public int getVideoRingState() {
        return videoRingState;
    }

    public void setVideoRingState(int videoRingState) {
        this.videoRingState = videoRingState;
    }

    public int getVideoRingCount() {
        return videoRingCount;
    }

    public void setVideoRingCount(int videoRingCount) {
        this.videoRingCount = videoRingCount;
    }

    /**
     * The boolean accessors drop the "is" from their field names. JavaBeans introspection
     * therefore sees a property named hide, not isHide, and the same holds for the other boolean
     * pairs.
     */
    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public boolean isShowMore() {
        return isShowMore;
    }

    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setUp(boolean up) {
        isUp = up;
    }

    public boolean isHavingLine() {
        return isHavingLine;
    }

    public void setHavingLine(boolean havingLine) {
        isHavingLine = havingLine;
    }

    public boolean isNoRing() {
        return isNoRing;
    }

    public void setNoRing(boolean noRing) {
        isNoRing = noRing;
    }

    public boolean isListHide() {
        return isListHide;
    }

    public void setListHide(boolean listHide) {
        isListHide = listHide;
    }

    public int getControlPosition() {
        return controlPosition;
    }

    public void setControlPosition(int controlPosition) {
        this.controlPosition = controlPosition;
    }

    public int getDataListSize() {
        return dataListSize;
    }

    public void setDataListSize(int dataListSize) {
        this.dataListSize = dataListSize;
    }

    public int getRingType() {
        return ringType;
    }

    public void setRingType(int ringType) {
        this.ringType = ringType;
    }

    public GsonContent.MusicStatus getMusicStatus() {
        return musicStatus;
    }

    public void setMusicStatus(GsonContent.MusicStatus musicStatus) {
        this.musicStatus = musicStatus;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * This does no check against maxProgress, so the two setters can be called in either order.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Setting a smaller maximum does not adjust a progress value already stored.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public String getRealPlayUrl() {
        return realPlayUrl;
    }

    public void setRealPlayUrl(String realPlayUrl) {
        this.realPlayUrl = realPlayUrl;
    }

    /**
     * This is false on a fresh instance because of its explicit initializer.
     */
    public boolean isShowDownloadProgress() {
        return isShowDownloadProgress;
    }

    public void setShowDownloadProgress(boolean showDownloadProgress) {
        isShowDownloadProgress = showDownloadProgress;
    }

    public boolean isItemShowMore() {
        return isItemShowMore;
    }

    public void setItemShowMore(boolean itemShowMore) {
        isItemShowMore = itemShowMore;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public boolean isClicked() {
        return isClicked;
    }

    public void setClicked(boolean clicked) {
        isClicked = clicked;
    }

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public String getDescText() {
        return descText;
    }

    public void setDescText(String descText) {
        this.descText = descText;
    }

    /**
     * This defaults to false. Nothing here sets it from the other fields, so it is true only after
     * a caller sets it.
     */
    public boolean isDataError() {
        return isDataError;
    }

    public void setDataError(boolean dataError) {
        isDataError = dataError;
    }

    public boolean isUseVisibility() {
        return isUseVisibility;
    }

    public void setUseVisibility(boolean useVisibility) {
        isUseVisibility = useVisibility;
    }

    public boolean isFreeVisibility() {
        return isFreeVisibility;
    }

    public void setFreeVisibility(boolean freeVisibility) {
        isFreeVisibility = freeVisibility;
    }

    public boolean isLikeVisibility() {
        return isLikeVisibility;
    }

    public void setLikeVisibility(boolean likeVisibility) {
        isLikeVisibility = likeVisibility;
    }

    public boolean isDeleteVisibility() {
        return isDeleteVisibility;
    }

    public void setDeleteVisibility(boolean deleteVisibility) {
        isDeleteVisibility = deleteVisibility;
    }

    public boolean isShareVisibility() {
        return isShareVisibility;
    }

    public void setShareVisibility(boolean shareVisibility) {
        isShareVisibility = shareVisibility;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isOthers() {
        return isOthers;
    }

    /**
     * This assigns isOthers directly, the same way the unqualified assignments in the other
     * boolean setters do.
     */
    public void setOthers(boolean others) {
        this.isOthers = others;
    }

    public int getDiyType() {
        return diyType;
    }

    /**
     * This does not touch isDiy; the two DIY fields are set independently.
     */
    public void setDiyType(int diyType) {
        this.diyType = diyType;
    }

    public int getCanDelay() {
        return canDelay;
    }

    public void setCanDelay(int canDelay) {
        this.canDelay = canDelay;
    }

    public int getDelayStatus() {
        return delayStatus;
    }

    public void setDelayStatus(int delayStatus) {
        this.delayStatus = delayStatus;
    }
}
