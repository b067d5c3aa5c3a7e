/*
 * Holds the data for one displayable card as a mutable bean: private fields paired with public
 * getters and setters, and no other logic. The fields cover text and image URLs, action links,
 * prices, concert and live details, ringtone status flags with their tag labels, and log-tracking
 * values. A card can nest other cards through its default tab and its tag list, so one card may
 * head a small tree of cards. No call order is needed. Each getter returns whatever the matching
 * setter last stored, or the field's initial value if the setter was never called.
 */
package com.zendarel.bizz_v2.uicard.entity;

import pelmezo.mobilemusic.bean.ImgItem;

import com.zendarel.bizz_v2.entity.SingerInfo;
import com.zendarel.music.entity.Song;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and a new card starts
 * with every reference field null and every primitive at zero or false, except the three fields
 * given explicit initial values. The class declares no equals or hashCode, so two cards holding
 * identical values are still unequal and hash apart in sets and map keys.
 */
public class UICard {

    // Template Reference - Group1
    public static final String TEMPLATE_GROUP_1_IMAGE = "image";
    public static final String TEMPLATE_GROUP_1_GRID_1 = "grid1";

    /**
     * The accessors for this flag drop the "is" prefix: callers read it with isChinaMobile() and
     * write it with setChinaMobile(). It stays false until set.
     */
    private boolean isChinaMobile; // 是否为中国移动

    /**
     * This String is read with getIsVip and written with setIsVip. It is a separate field from the
     * boolean vip further down, which isVip() and setVip use, so setting one never changes the
     * other.
     */
    private String isVip;

    private String albumName; // 所属专辑

    private String serviceId;

    private String resourceId;

    private String requestUrl;

    /**
     * This level is a primitive int, so an unset card reports level 0 and there is no separate
     * "not set" state.
     */
    private int requireUserLevel;

    /**
     * The three price fields are kept as text and nothing here parses them, so any arithmetic or
     * comparison must parse them first; an unset price is null, not "0".
     */
    private String priceName;

    private String originPrice;

    private String vipPrice;

    /**
     * The VoLTE marker is a String rather than a boolean; it is null until set, so callers testing
     * it should compare with a literal on the left to avoid a NullPointerException.
     */
    private String isVolte; // 是否为VOLTE彩铃

    private String resourceType;

    private String albumId;

    private String track;

    private String copyrightId;

    private String contentId;

    private String copyright;

    private String payKey;

    private String propId; // 道具ID
    /**
     * This boolean is the field behind isVip() and setVip, and is distinct from the String isVip
     * above.
     */
    private boolean vip;

    /**
     * This count starts at 0 and accepts any int, including negatives; the class does not check
     * the range.
     */
    private int num;

    /**
     * The rank marker is text, so sorting cards by it with String ordering is lexicographic: "10"
     * sorts before "9". Numeric order needs parsing first.
     */
    private String rankNum; // 排序标记

    /**
     * Declared as Object so any context value can be attached; readers must cast the result of
     * getLogContext, and a cast to the wrong type throws ClassCastException at the reader.
     */
    private Object logContext;

    private String libraryType;

    /**
     * The getter and setter appear before the field they access, which Java allows; the field
     * itself is declared just below.
     */
    public boolean isRing() {
        return isRing;
    }

    public void setRing(boolean ring) {
        isRing = ring;
    }

    private boolean isRing; // 是否为彩铃

    public boolean isSelectItem() {
        return isSelectItem;
    }

    public void setSelectItem(boolean selectItem) {
        isSelectItem = selectItem;
    }

    private boolean isSelectItem; // 是否被选中


    /**
     * This base-version name is a separate field from vrbtBaseVipName, which holds a tag label;
     * each has its own getter and setter, and neither is filled from the other.
     */
    private String vrbtBaseName; // 视频彩铃基础版 基础版

    /**
     * The four status flags (monthly ringtone, video-ringtone base VIP, video-ringtone function,
     * ringtone function) are stored independently of the four tag groups further down. Setting a
     * status here does not change whether its tag shows, so both must be set for a consistent
     * card.
     */
    public boolean isCrbtMonthlyStatus() {
        return crbtMonthlyStatus;
    }

    public void setCrbtMonthlyStatus(boolean crbtMonthlyStatus) {
        this.crbtMonthlyStatus = crbtMonthlyStatus;
    }

    // 彩铃包月状态
    private boolean crbtMonthlyStatus;

    public boolean isVrbtBaseVipStatus() {
        return vrbtBaseVipStatus;
    }

    public void setVrbtBaseVipStatus(boolean vrbtBaseVipStatus) {
        this.vrbtBaseVipStatus = vrbtBaseVipStatus;
    }

    // true视频彩铃基础版开通状态
    private boolean vrbtBaseVipStatus;

    public boolean isVrbtFunStatus() {
        return vrbtFunStatus;
    }

    public void setVrbtFunStatus(boolean vrbtFunStatus) {
        this.vrbtFunStatus = vrbtFunStatus;
    }

    // 视频彩铃标志
    private boolean vrbtFunStatus;

    public boolean isCrbtFunStatus() {
        return crbtFunStatus;
    }

    public void setCrbtFunStatus(boolean crbtFunStatus) {
        this.crbtFunStatus = crbtFunStatus;
    }

    // 彩铃标志
    private boolean crbtFunStatus;

    private boolean isConcert; // 是否演唱会

    /**
     * This String is distinct from the PressedLogIdBean field pressedLogId near the end of the
     * class. The names differ only in the case of "Id", and getPressedLogid and getPressedLogId
     * return different things.
     */
    private String pressedLogid;

    /**
     * The explicit false matches Java's default for boolean, so a new card reports no line until
     * setShowLine(true) is called.
     */
    private boolean isShowLine = false; // 是否显示线条

    /**
     * This is the only boolean field initialised to true, so a freshly built card reports that its
     * icon follows the skin until setIconSupportSkin(false) is called.
     */
    private boolean isIconSupportSkin = true; // 图标是否支持换肤 默认支持换肤

    private boolean isAD; // 是否是广告

    private boolean isPurchased; // 是否已购买专辑

    private boolean isCollected; // 是否已收藏

    private boolean isPush; // 是否是推送

    private boolean isTitleLeft; // 标题是否在左侧

    private boolean hasNote;

    private boolean isCircle; // 是否圆形

    private boolean isHideBottom;

    private boolean isLastPosition; // 是否是最后位置

    /**
     * The accessors for this field are isDisplay and setDisplay, and a new card reports false
     * until it is set.
     */
    private boolean display; // 是否显示

    private boolean isHideImg; // 是否隐藏图片

    private String id;

    /**
     * Width and height are primitive ints starting at 0, so a card whose size was never set
     * reports a 0 by 0 size rather than null.
     */
    private int width;

    private int height;

    private int daumkStatus;

    /**
     * Whether payment is needed is kept as an int, not a boolean, so any non-zero value stores as
     * given and no check limits it to 0 or 1.
     */
    private int needPay;

    private int concertStatus;

    /**
     * This bean-typed field is distinct from the String displayLogid declared at the end.
     * getDisplayLogId returns the bean, and getDisplayLogid returns the String.
     */
    private PressedLogIdBean displayLogId;

    /**
     * The per-row item count starts at 0 and accepts any int; the class does not require it to be
     * positive, so a caller that divides by it must check for 0 itself.
     */
    private int rowCount; // 一行几个item

    private String songId; // 歌曲id

    private String playUrl; // 播放地址

    private String audioUrl; // 试听地址

    private String productId; // 商品Id

    private String publishTime;// 发布时间

    private String vipImageUrl; // vip项图片

    private String updateTime;

    private String version;

    private String desc;

    private String groupName;

    private String title;

    private String subTitle;

    private String imageUrl;

    private String subImageUrl;

    private String backgroundImageUrl; // 背景图URL

    /**
     * The index is kept as a String, separate from the int curPosition, and neither field is
     * derived from the other.
     */
    private String index;

    private String actionUrl;

    /**
     * The duration is a plain int starting at 0, and no unit is fixed by this class.
     */
    private int videoDuration;

    /**
     * The list reference is stored and returned as given. It stays null until set, so callers must
     * null-check before iterating.
     */
    private List<String> danmakuList;

    /**
     * Although its getter is named isHotRing, this field is a String and that getter returns the
     * String unchanged, not a boolean.
     */
    private String isHotRing;

    private String coverUrl;

    private String subTitle1;

    private String subTitle2;

    private String watchingNum;

    private String showCalendar;

    private String rankChange;

    private String imageBg;

    /**
     * Both lists are stored by reference. getCornerList and getBarList return the same list
     * object, so adding to the returned list changes this card.
     */
    private List<UICorner> cornerList;

    private List<UIBar> barList;

    private String voteId;

    private String concertId;

    private String concertDetail;

    private String subscribeActionUrl; // 预约

    private String shareActionUrl; // 分享

    private String ticketActionUrl; // 抢占

    private String date;

    private String validTime;

    /**
     * The concert number is a primitive long starting at 0, while concertDate below is a boxed
     * Long that starts as null.
     */
    private long concertNumber;

    private String concertTime;// 演唱会时间

    /**
     * This list of show times is separate from the single concertTime String above, and setting
     * one does not fill the other.
     */
    private List<String> showTimes;// 演唱会时间集合

    /**
     * Because this is a boxed Long, an unset card returns null from getConcertDate, and assigning
     * that result to a primitive long throws NullPointerException on unboxing.
     */
    private Long concertDate; // 演唱会时间

    private String concertLocation; // 演唱会 地点

    private String liveId; // 直播 id

    /**
     * This flag is an int starting at 0, so any value can be stored and no check limits it to 0 or
     * 1.
     */
    private int vr; // vr 标志

    private String actionTitle;

    private String actionImageUrl;

    private String dabangActionUrl;

    private String columnId;

    private List<ImgItem> imgItems;

    private String onlineTime;

    /**
     * The Song is held by reference; changes made to the returned object appear in every card
     * sharing it.
     */
    private Song song;

    /**
     * Each of the four tag groups is a show flag, a colour-type string and a label string, all set
     * separately. A tag whose show flag is true can still have a null label or colour if only the
     * flag was set.
     */
    private boolean rbtMonthlyTagShow; // 彩铃包月标签是否显示
    private String rbtMonthlyTagColorType;
    private String rbtMonthlyTagName; // 彩铃包月标签文案

    private boolean vrbtBaseVipTagShow; // 视频彩铃基础版标签是否显示
    private String vrbtBaseVipTagColorType; // 视频彩铃基础版标签颜色
    private String vrbtBaseVipName; // 视频彩铃基础版标签文案

    private boolean vrbtFuncTagShow; // 视频彩铃标签是否显示
    private String vrbtFuncTagColorType; // 视频彩铃标签颜色
    private String vrbtFuncTagName; // 视频彩铃标签文案

    private boolean crbtFuncTagShow;// 彩铃标签是否显示
    private String crbtFuncTagColorType; // 彩铃标签颜色
    private String crbtFuncTagName; // 彩铃标签文案

    /**
     * The tag accessors are plain pass-throughs with no coupling between a group's show flag,
     * colour and label.
     */
    public boolean isRbtMonthlyTagShow() {
        return rbtMonthlyTagShow;
    }

    public void setRbtMonthlyTagShow(boolean rbtMonthlyTagShow) {
        this.rbtMonthlyTagShow = rbtMonthlyTagShow;
    }

    public String getRbtMonthlyTagColorType() {
        return rbtMonthlyTagColorType;
    }

    public void setRbtMonthlyTagColorType(String rbtMonthlyTagColorType) {
        this.rbtMonthlyTagColorType = rbtMonthlyTagColorType;
    }

    public String getRbtMonthlyTagName() {
        return rbtMonthlyTagName;
    }

    public void setRbtMonthlyTagName(String rbtMonthlyTagName) {
        this.rbtMonthlyTagName = rbtMonthlyTagName;
    }

    public boolean isVrbtBaseVipTagShow() {
        return vrbtBaseVipTagShow;
    }

    public void setVrbtBaseVipTagShow(boolean vrbtBaseVipTagShow) {
        this.vrbtBaseVipTagShow = vrbtBaseVipTagShow;
    }

    public String getVrbtBaseVipTagColorType() {
        return vrbtBaseVipTagColorType;
    }

    public void setVrbtBaseVipTagColorType(String vrbtBaseVipTagColorType) {
        this.vrbtBaseVipTagColorType = vrbtBaseVipTagColorType;
    }

    public String getVrbtBaseVipName() {
        return vrbtBaseVipName;
    }

    public void setVrbtBaseVipName(String vrbtBaseVipName) {
        this.vrbtBaseVipName = vrbtBaseVipName;
    }

    public boolean isVrbtFuncTagShow() {
        return vrbtFuncTagShow;
    }

    public void setVrbtFuncTagShow(boolean vrbtFuncTagShow) {
        this.vrbtFuncTagShow = vrbtFuncTagShow;
    }

    public String getVrbtFuncTagColorType() {
        return vrbtFuncTagColorType;
    }

    public void setVrbtFuncTagColorType(String vrbtFuncTagColorType) {
        this.vrbtFuncTagColorType = vrbtFuncTagColorType;
    }

    public String getVrbtFuncTagName() {
        return vrbtFuncTagName;
    }

    public void setVrbtFuncTagName(String vrbtFuncTagName) {
        this.vrbtFuncTagName = vrbtFuncTagName;
    }

    public boolean isCrbtFuncTagShow() {
        return crbtFuncTagShow;
    }

    public void setCrbtFuncTagShow(boolean crbtFuncTagShow) {
        this.crbtFuncTagShow = crbtFuncTagShow;
    }

    public String getCrbtFuncTagColorType() {
        return crbtFuncTagColorType;
    }

    public void setCrbtFuncTagColorType(String crbtFuncTagColorType) {
        this.crbtFuncTagColorType = crbtFuncTagColorType;
    }

    public String getCrbtFuncTagName() {
        return crbtFuncTagName;
    }

    public void setCrbtFuncTagName(String crbtFuncTagName) {
        this.crbtFuncTagName = crbtFuncTagName;
    }

    private String isUpdate;

    private String payInfo;

    private String invalidTime;

    /**
     * The explicit 0 is the same as Java's default for int, so an unset card reports position 0,
     * the same value as a card that really is at the first position.
     */
    private int curPosition = 0; // 当前位置

    private String tagName;

    private String videoId;

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    private String subscribeStatus;// 关注状态

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getNeedPay() {
        return needPay;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public String getInvalidDesc() {
        return invalidDesc;
    }

    public void setInvalidDesc(String invalidDesc) {
        this.invalidDesc = invalidDesc;
    }

    /**
     * The invalid description is stored separately from invalidTime and validTime, and no accessor
     * fills one from another.
     */
    private String invalidDesc;

    public String getVrbtBaseName() {
        return vrbtBaseName;
    }

    public void setVrbtBaseName(String vrbtBaseName) {
        this.vrbtBaseName = vrbtBaseName;
    }

    public String getPressedLogid() {
        return pressedLogid;
    }

    public void setPressedLogid(String pressedLogid) {
        this.pressedLogid = pressedLogid;
    }

    public boolean isChinaMobile() {
        return isChinaMobile;
    }

    public void setChinaMobile(boolean chinaMobile) {
        isChinaMobile = chinaMobile;
    }

    public boolean isLastPosition() {
        return isLastPosition;
    }

    public void setLastPosition(boolean isLastPosition) {
        this.isLastPosition = isLastPosition;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    /**
     * Returns the stored reference unchanged, so the caller needs to know which type was put in
     * with setLogContext.
     */
    public Object getLogContext() {
        return logContext;
    }

    public void setLogContext(Object logContext) {
        this.logContext = logContext;
    }

    public int getCurPosition() {
        return curPosition;
    }

    public void setCurPosition(int curPosition) {
        this.curPosition = curPosition;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getRankChange() {
        return rankChange;
    }

    public void setRankChange(String rankChange) {
        this.rankChange = rankChange;
    }

    public String getVoteId() {
        return voteId;
    }

    public void setVoteId(String voteId) {
        this.voteId = voteId;
    }

    public String getPropId() {
        return propId;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public String getImageBg() {
        return imageBg;
    }

    public void setImageBg(String imageBg) {
        this.imageBg = imageBg;
    }

    public String getDesTitle() {
        return desTitle;
    }

    public void setDesTitle(String desTitle) {
        this.desTitle = desTitle;
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public String getContentSubTitle() {
        return contentSubTitle;
    }

    public void setContentSubTitle(String contentSubTitle) {
        this.contentSubTitle = contentSubTitle;
    }

    /**
     * Returns the same list object that was set, not a copy, so the caller and the card share it.
     */
    public List<String> getContentList() {
        return contentList;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonBgImgUrl() {
        return buttonBgImgUrl;
    }

    public void setButtonBgImgUrl(String buttonBgImgUrl) {
        this.buttonBgImgUrl = buttonBgImgUrl;
    }

    public int getBorder() {
        return border;
    }

    public void setBorder(int border) {
        this.border = border;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public PressedLogIdBean getDisplayLogId() {
        return displayLogId;
    }

    public void setDisplayLogId(PressedLogIdBean displayLogId) {
        this.displayLogId = displayLogId;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getIsVolte() {
        return isVolte;
    }

    public void setIsVolte(String isVolte) {
        this.isVolte = isVolte;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public boolean isAD() {
        return isAD;
    }

    public void setAD(boolean AD) {
        isAD = AD;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public void setFrontImageUrl(String frontImageUrl) {
        this.frontImageUrl = frontImageUrl;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    /**
     * The front image URL has no link to imageUrl, subImageUrl or backgroundImageUrl, and each is
     * read only through its own getter.
     */
    private String frontImageUrl;

    /**
     * The padding array is stored and returned by reference, with no length check. If it was set
     * with two elements, reading element 3 from it throws ArrayIndexOutOfBoundsException, and
     * edits to the caller's array show up in the card.
     */
    private int[] arrPadding;
    private String buttonText;
    private String buttonBgImgUrl;
    private int border;
    private String contentTitle;
    private String contentSubTitle;
    private List<String> contentList;
    private String desTitle;
    /**
     * The corner value is an int starting at 0, and it is independent of the boolean isCircle
     * flag.
     */
    private int imageCorner; // 圆角

    public int[] getArrPadding() {
        return arrPadding;
    }

    public void setArrPadding(int[] arrPadding) {
        this.arrPadding = arrPadding;
    }

    /**
     * The style object is held by reference and is null until setStyle is called.
     */
    private UIStyle style;

    public UIStyle getStyle() {
        return style;
    }

    public void setStyle(UIStyle style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSubImageUrl() {
        return subImageUrl;
    }

    public void setSubImageUrl(String subImageUrl) {
        this.subImageUrl = subImageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public List<UICorner> getCornerList() {
        return cornerList;
    }

    public void setCornerList(List<UICorner> cornerList) {
        this.cornerList = cornerList;
    }

    public List<UIBar> getBarList() {
        return barList;
    }

    public void setBarList(List<UIBar> barList) {
        this.barList = barList;
    }

    /**
     * The template is plain text; comparing it with the group constants above must use equals,
     * because == compares references.
     */
    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public String getWatchingNum() {
        return watchingNum;
    }

    public void setWatchingNum(String watchingNum) {
        this.watchingNum = watchingNum;
    }

    public String getDabangActionUrl() {
        return dabangActionUrl;
    }

    public void setDabangActionUrl(String dabangActionUrl) {
        this.dabangActionUrl = dabangActionUrl;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getSubTitle1() {
        return subTitle1;
    }

    public void setSubTitle1(String subTitle1) {
        this.subTitle1 = subTitle1;
    }

    public String getSubTitle2() {
        return subTitle2;
    }

    public void setSubTitle2(String subTitle2) {
        this.subTitle2 = subTitle2;
    }

    public String getShowChargeButton() {
        return showChargeButton;
    }

    public void setShowChargeButton(String showChargeButton) {
        this.showChargeButton = showChargeButton;
    }

    public long getConcertNumber() {
        return concertNumber;
    }

    public void setConcertNumber(long concertNumber) {
        this.concertNumber = concertNumber;
    }

    /**
     * Returns the boxed Long, which may be null when no date was set.
     */
    public Long getConcertDate() {
        return concertDate;
    }

    public void setConcertDate(Long concertDate) {
        this.concertDate = concertDate;
    }

    public String getConcertLocation() {
        return concertLocation;
    }

    public void setConcertLocation(String concertLocation) {
        this.concertLocation = concertLocation;
    }

    public String getTicketActionUrl() {
        return ticketActionUrl;
    }

    public void setTicketActionUrl(String ticketActionUrl) {
        this.ticketActionUrl = ticketActionUrl;
    }

    public String getShareActionUrl() {
        return shareActionUrl;
    }

    public void setShareActionUrl(String shareActionUrl) {
        this.shareActionUrl = shareActionUrl;
    }

    public String getConcertDetail() {
        return concertDetail;
    }

    public void setConcertDetail(String concertDetail) {
        this.concertDetail = concertDetail;
    }

    public String getSubscribeActionUrl() {
        return subscribeActionUrl;
    }

    public void setSubscribeActionUrl(String subscribeActionUrl) {
        this.subscribeActionUrl = subscribeActionUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getConcertStatus() {
        return concertStatus;
    }

    public void setConcertStatus(int concertStatus) {
        this.concertStatus = concertStatus;
    }

    public int getDaumkStatus() {
        return daumkStatus;
    }

    public void setDaumkStatus(int daumkStatus) {
        this.daumkStatus = daumkStatus;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getActionImageUrl() {
        return actionImageUrl;
    }

    public void setActionImageUrl(String actionImageUrl) {
        this.actionImageUrl = actionImageUrl;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    /**
     * This getter reads the vipImageUrl field, the same one written by setVipImageUrl, even though
     * the two method names are spelled differently.
     */
    public String getVipImgaeUrl() {
        return vipImageUrl;
    }

    public void setVipImageUrl(String vipImageUrl) {
        this.vipImageUrl = vipImageUrl;
    }

    public int getVr() {
        return vr;
    }

    public void setVr(int vr) {
        this.vr = vr;
    }

    public String getConcertId() {
        return concertId;
    }

    public void setConcertId(String concertId) {
        this.concertId = concertId;
    }

    public Song getSong() {
        return song;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    public String getConcertTime() {
        return concertTime;
    }

    public void setConcertTime(String concertTime) {
        this.concertTime = concertTime;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    /**
     * The default tab is itself a UICard, so cards can nest. Setting a card as its own default tab
     * forms a cycle, and any recursive walk over default tabs would then never finish.
     */
    public UICard getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(UICard defaultTab) {
        this.defaultTab = defaultTab;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * Returns the String displayLogid, not the PressedLogIdBean returned by getDisplayLogId.
     */
    public String getDisplayLogid() {
        return displayLogid;
    }

    public void setDisplayLogid(String displayLogid) {
        this.displayLogid = displayLogid;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getRankNum() {
        return rankNum;
    }

    public void setRankNum(String rankNum) {
        this.rankNum = rankNum;
    }

    public int getImageCorner() {
        return imageCorner;
    }

    public void setImageCorner(int imageCorner) {
        this.imageCorner = imageCorner;
    }

    public boolean isTitleLeft() {
        return isTitleLeft;
    }

    public void setTitleLeft(boolean titleLeft) {
        isTitleLeft = titleLeft;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Returns the String isVip field; the boolean VIP flag is read with isVip() instead.
     */
    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getRightIconUrl() {
        return rightIconUrl;
    }

    public void setRightIconUrl(String rightIconUrl) {
        this.rightIconUrl = rightIconUrl;
    }

    public String getRightUseIconUrl() {
        return rightUseIconUrl;
    }

    public void setRightUseIconUrl(String rightUseIconUrl) {
        this.rightUseIconUrl = rightUseIconUrl;
    }

    public String getRightDesc() {
        return rightDesc;
    }

    public void setRightDesc(String rightDesc) {
        this.rightDesc = rightDesc;
    }

    public String getRightUseDesc() {
        return rightUseDesc;
    }

    public void setRightUseDesc(String rightUseDesc) {
        this.rightUseDesc = rightUseDesc;
    }

    public String getRightJoinUrl() {
        return rightJoinUrl;
    }

    public void setRightJoinUrl(String rightJoinUrl) {
        this.rightJoinUrl = rightJoinUrl;
    }

    private String rightIconUrl;

    private String rightUseIconUrl;

    private String rightDesc;

    private String rightUseDesc;

    private String rightJoinUrl;

    public List<String> getChannelNames() {
        return channelNames;
    }

    public void setChannelNames(List<String> channelNames) {
        this.channelNames = channelNames;
    }

    public List<String> getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(List<String> showTimes) {
        this.showTimes = showTimes;
    }

    public List<SingerInfo> getSingers() {
        return singers;
    }

    public void setSingers(List<SingerInfo> singers) {
        this.singers = singers;
    }

    public String getSkinType() {
        return skinType;
    }

    public void setSkinType(String skinType) {
        this.skinType = skinType;
    }

    public String getSkinKey() {
        return skinKey;
    }

    public void setSkinKey(String skinKey) {
        this.skinKey = skinKey;
    }

    public String getVersionFrom() {
        return versionFrom;
    }

    public void setVersionFrom(String versionFrom) {
        this.versionFrom = versionFrom;
    }

    public String getVersionTo() {
        return versionTo;
    }

    public void setVersionTo(String versionTo) {
        this.versionTo = versionTo;
    }

    public List<String> getDanmakuList() {
        return danmakuList;
    }

    public void setDanmakuList(List<String> danmakuList) {
        this.danmakuList = danmakuList;
    }

    public boolean isConcert() {
        return isConcert;
    }

    public void setConcert(boolean concert) {
        isConcert = concert;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public int getRequireUserLevel() {
        return requireUserLevel;
    }

    public void setRequireUserLevel(int requireUserLevel) {
        this.requireUserLevel = requireUserLevel;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getShowCalendar() {
        return showCalendar;
    }

    public void setShowCalendar(String showCalendar) {
        this.showCalendar = showCalendar;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getCopyrightId() {
        return copyrightId;
    }

    public void setCopyrightId(String copyrightId) {
        this.copyrightId = copyrightId;
    }

    public boolean isIconSupportSkin() {
        return isIconSupportSkin;
    }

    public void setIconSupportSkin(boolean iconSupportSkin) {
        isIconSupportSkin = iconSupportSkin;
    }

    public int getActionBtnIndex() {
        return actionBtnIndex;
    }

    public void setActionBtnIndex(int actionBtnIndex) {
        this.actionBtnIndex = actionBtnIndex;
    }

    /**
     * Returns the PressedLogIdBean, not the String returned by getPressedLogid.
     */
    public PressedLogIdBean getPressedLogId() {
        return pressedLogId;
    }

    public void setPressedLogId(PressedLogIdBean pressedLogId) {
        this.pressedLogId = pressedLogId;
    }

    public boolean isHideBottom() {
        return isHideBottom;
    }

    public void setHideBottom(boolean hideBottom) {
        isHideBottom = hideBottom;
    }

    public boolean isHasNote() {
        return hasNote;
    }

    public void setHasNote(boolean hasNote) {
        this.hasNote = hasNote;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public void setCircle(boolean circle) {
        isCircle = circle;
    }

    public String getSingerId() {
        return singerId;
    }

    public void setSingerId(String singerId) {
        this.singerId = singerId;
    }

    public boolean isHideImg() {
        return isHideImg;
    }

    public void setHideImg(boolean hideImg) {
        isHideImg = hideImg;
    }

    /**
     * The tag list holds further UICard instances, stored and returned by reference, so nested
     * cards can be edited through the returned list.
     */
    public List<UICard> getTagList() {
        return tagList;
    }

    public void setTagList(List<UICard> tagList) {
        this.tagList = tagList;
    }

    public List<ImgItem> getImgItems() {
        return imgItems;
    }

    public void setImgItems(List<ImgItem> imgItems) {
        this.imgItems = imgItems;
    }

    public String getMvType() {
        return mvType;
    }

    public void setMvType(String mvType) {
        this.mvType = mvType;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getLibraryType() {
        return libraryType;
    }

    public void setLibraryType(String libraryType) {
        this.libraryType = libraryType;
    }

    /**
     * Named like a boolean getter, but it returns the String field as stored, which is null until
     * setHotRing is called.
     */
    public String isHotRing() {
        return isHotRing;
    }

    public void setHotRing(String hotRing) {
        isHotRing = hotRing;
    }

    /**
     * The image list is separate from imgItems, which holds ImgItem objects; the two lists are
     * never synced.
     */
    private List<String> imageList;

    private String singerName;

    private List<UICard> tagList;

    private String skinType;

    private String skinKey;

    private String versionFrom;

    private String versionTo;

    /**
     * The singer list is held separately from the single singerName and singerId strings, and no
     * accessor fills one from the others.
     */
    private List<SingerInfo> singers;

    private String template;

    private String singerId; // 歌手专属

    /**
     * This index starts at 0, and 0 is also a valid first index, so a card whose button index was
     * never set cannot be told apart from one set to the first button.
     */
    private int actionBtnIndex;

    private String actionId;

    private String mvType;

    private List<String> channelNames;

    /**
     * Held by reference, so a change to the returned default tab shows in every card that points
     * at it.
     */
    private UICard defaultTab;

    private String displayLogid;

    private PressedLogIdBean pressedLogId;

    private String downloadUrl;

    private String size;

    /**
     * The charge-button flag is a String, not a boolean, and is null until set.
     */
    private String showChargeButton;

}
