/*
 * Holds one UI card as it arrives in JSON. Gson fills each private field from the key named in
 * that field's @SerializedName annotation, and the rest of the program reads and writes the values
 * through getters and setters that only return or assign the field, with no checks or conversion.
 * Cards nest, because tagList and defaultTab are themselves CardBean, so one parse builds a tree
 * of cards that uses the same mapping at every level. Keys missing from the payload leave
 * reference fields null and primitive fields false or 0, so readers must tell absent data from
 * real values. Nothing here is synchronized, and equals and hashCode are not overridden, so two
 * cards compare by identity even when every field matches.
 */
package com.zendarel.bizz_v2.uicard.entity;

import pelmezo.mobilemusic.bean.ImgItem;

import com.google.gson.annotations.SerializedName;
import com.zendarel.bizz_v2.entity.SingerInfo;
import com.zendarel.music.entity.Song;

import java.util.List;

/**
 * No explicit constructor is declared. The implicit no-argument constructor lets Gson create the
 * instance, and because no field has an initializer, every field holds its Java default before
 * JSON values are copied in. Declaration order has no effect on the mapping: fields declared
 * further down, between and after the accessors, are read and written exactly like those at the
 * top.
 */
public class CardBean {
    /**
     * Kept as the raw JSON text. Nothing in this class parses it into a date type, so any format
     * rules belong to the code that reads it.
     */
    @SerializedName("date")
    private String date;
    /**
     * This key spells "id" in lower case and is stored as a String. Gson matches keys
     * case-sensitively, so this key and the displayLogId key below fill two separate fields. A
     * payload that carries both sets both, and neither overwrites the other.
     */
    @SerializedName("displayLogid")
    private String displayLogid;
    @SerializedName("actionId")
    private String actionId;
    /**
     * A boolean key that is absent or JSON null leaves the field false, so false cannot tell "no"
     * apart from "not sent". Gson's boolean adapter also accepts a JSON string here and passes it
     * to Boolean.parseBoolean, so "TRUE" gives true and any other text gives false.
     */
    @SerializedName("hasNote")
    private boolean hasNote;
    @SerializedName("isCircle")
    private boolean isCircle;
    @SerializedName("isHideImg")
    private boolean isHideImg;
    /**
     * A list field stays null, not empty, when its key is missing, so readers must null-check
     * before iterating. The getter returns this same list instance and the setter stores the
     * caller's list as given. A caller that adds or removes items therefore changes the card
     * itself.
     */
    @SerializedName("imgItems")
    private List<ImgItem> imgItems;
    @SerializedName("isConcert")
    private boolean isConcert;
    /**
     * Each element is a full CardBean parsed with this same mapping, so a tag can carry its own
     * tags and default tab. Only the payload limits how deep the nesting goes.
     */
    @SerializedName("tagList")
    private List<CardBean> tagList;
    /**
     * This is the object-valued counterpart of displayLogid above; the two keys differ only by the
     * capital I. getDisplayLogId returns this bean and getDisplayLogid returns the String, so
     * choose the accessor by its case.
     */
    @SerializedName("displayLogId")
    private PressedLogIdBean displayLogId;
    @SerializedName("template")
    private String template;
    @SerializedName("isTitleLeft")
    private boolean isTitleLeft;
    @SerializedName("cornerList")
    private List<CornerBean> cornerList;
    private String isHotRing;
    @SerializedName("groupName")
    private String groupName;
    @SerializedName("skinKey")
    private String skinKey;
    @SerializedName("skinType")
    private String skinType;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("copyright")
    private String copyright;
    @SerializedName("columnId")
    private String columnId;
    @SerializedName("barList")
    private List<BarBean> barList;
    @SerializedName("serviceId")
    private String serviceId;
    /**
     * This is the first of four tag groups: vrbt base vip, vrbt func, crbt func and rbt monthly.
     * Each group has a show flag, a colour type and a name. The three parts are independent
     * fields, so a tag can be flagged as shown while its name or colour type is null.
     */
    @SerializedName("vrbtBaseVipTagShow")
    private boolean vrbtBaseVipTagShow;
    @SerializedName("copyrightId")
    private String copyrightId;
    @SerializedName("showCalendar")
    private String showCalendar;
    @SerializedName("audioUrl")
    private String audioUrl;
    @SerializedName("version")
    private String version;
    @SerializedName("channelNames")
    private List<String> channelNames;
    @SerializedName("contentList")
    private List<String> contentList;
    @SerializedName("contentId")
    private String contentId;
    @SerializedName("vrbtBaseVipStatus")
    private boolean vrbtBaseVipStatus;
    @SerializedName("vrbtBaseVipTagColorType")
    private String vrbtBaseVipTagColorType;
    @SerializedName("vrbtBaseVipName")
    private String vrbtBaseVipName;
    /**
     * Stored as a String even when the server sends a number. Gson's String adapter reads a JSON
     * number token as its text, so 3 arrives as "3" and -1 as "-1". Any arithmetic needs an
     * explicit parse by the reader.
     */
    @SerializedName("rankChange")
    private String rankChange;
    @SerializedName("isRing")
    private boolean isRing;
    /**
     * String-typed, and separate from the boolean vip key further down. getIsVip returns this text
     * while isVip() returns the boolean, so the two accessors report two different JSON keys that
     * may disagree.
     */
    @SerializedName("isVip")
    private String isVip;
    @SerializedName("actionTitle")
    private String actionTitle;
    /**
     * Another CardBean nested inside this one. The setter accepts any card, including this same
     * instance. Gson's toJson follows references without detecting cycles, so a card tree that
     * loops back on itself would recurse until the stack overflows if it were ever serialized.
     */
    @SerializedName("defaultTab")
    private CardBean defaultTab;
    @SerializedName("propId")
    private String propId;
    /**
     * Declared as Object, so Gson chooses the runtime shape from the JSON. An object becomes a
     * map, an array becomes a list, a number becomes a Double and text becomes a String. Readers
     * must check the type before casting, and on serialization Gson writes whatever object is
     * stored here according to its actual class.
     */
    @SerializedName("logContext")
    private Object logContext;
    @SerializedName("vrbtBaseName")
    private String vrbtBaseName;
    @SerializedName("contentTitle")
    private String contentTitle;
    @SerializedName("hideBottom")
    private boolean hideBottom;
    @SerializedName("danmakuList")
    private List<String> danmakuList;
    @SerializedName("vrbtFuncTagShow")
    private boolean vrbtFuncTagShow;
    @SerializedName("actionImageUrl")
    private String actionImageUrl;
    @SerializedName("ticketImageUrl")
    private String ticketImageUrl;
    @SerializedName("isCollected")
    private boolean isCollected;
    @SerializedName("vrbtFuncTagColorType")
    private String vrbtFuncTagColorType;
    @SerializedName("requestUrl")
    private String requestUrl;
    @SerializedName("vrbtFuncTagName")
    private String vrbtFuncTagName;
    @SerializedName("style")
    private StyleBean style;
    @SerializedName("crbtFuncTagShow")
    private boolean crbtFuncTagShow;
    @SerializedName("showTimes")
    private List<String> showTimes;
    @SerializedName("crbtFuncTagColorType")
    private String crbtFuncTagColorType;
    @SerializedName("crbtFuncTagName")
    private String crbtFuncTagName;
    @SerializedName("rbtMonthlyTagShow")
    private boolean rbtMonthlyTagShow;
    @SerializedName("rbtMonthlyTagColorType")
    private String rbtMonthlyTagColorType;
    @SerializedName("rbtMonthlyTagName")
    private String rbtMonthlyTagName;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("onlineTime")
    private String onlineTime;
    /**
     * An int field takes a JSON number directly and also accepts a quoted numeric string such as
     * "2". A non-numeric string makes the parse fail with a JsonSyntaxException. A missing key or
     * JSON null leaves 0, so a level of 0 and an absent level look the same.
     */
    @SerializedName("requireUserLevel")
    private int requireUserLevel;
    /**
     * Held as an int rather than a boolean, so readers decide how each nonzero value is treated. A
     * payload without the key yields 0.
     */
    @SerializedName("needPay")
    private int needPay;
    @SerializedName("invalidTime")
    private String invalidTime;
    @SerializedName("invalidDesc")
    private String invalidDesc;
    @SerializedName("payInfo")
    private String payInfo;
    @SerializedName("crbtFunStatus")
    private boolean crbtFunStatus;
    @SerializedName("resourceType")
    private String resourceType;
    @SerializedName("payKey")
    private String payKey;
    @SerializedName("songId")
    private String songId;
    /**
     * A plain identifier kept as text, separate from contentId, songId, resourceId and the other
     * id fields. Nothing here links them or requires them to match.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("concertId")
    private String concertId;
    @SerializedName("crbtMonthlyStatus")
    private boolean crbtMonthlyStatus;
    @SerializedName("isChinaMobile")
    private boolean isChinaMobile;
    @SerializedName("vrbtFunStatus")
    private boolean vrbtFunStatus;
    @SerializedName("isCanDelete")
    private boolean isCanDelete;
    @SerializedName("imageBg")
    private String imageBg;
    @SerializedName("voteId")
    private String voteId;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("subImageUrl")
    private String subImageUrl;
    /**
     * The String form of the pressed-log key, with "id" in lower case. The pressedLogId key
     * further down maps to a PressedLogIdBean instead, and the two are filled independently from
     * the same payload.
     */
    @SerializedName("pressedLogid")
    private String pressedLogid;
    @SerializedName("playUrl")
    private String playUrl;
    @SerializedName("isPurchased")
    private boolean isPurchased;
    @SerializedName("videoId")
    private String videoId;
    @SerializedName("size")
    private String size;
    @SerializedName("frontImageUrl")
    private String frontImageUrl;
    @SerializedName("validTime")
    private String validTime;
    @SerializedName("downloadUrl")
    private String downloadUrl;
    @SerializedName("originPrice")
    private String originPrice;
    @SerializedName("vipImageUrl")
    private String vipImageUrl;
    @SerializedName("priceName")
    private String priceName;
    @SerializedName("publishTime")
    private String publishTime;
    @SerializedName("singerName")
    private String singerName;
    @SerializedName("singerId")
    private String singerId;
    @SerializedName("concertDetail")
    private String concertDetail;
    @SerializedName("desTitle")
    private String desTitle;
    @SerializedName("showChargeButton")
    private String showChargeButton;
    @SerializedName("subTitle1")
    private String subTitle1;
    @SerializedName("rightIconUrl")
    private String rightIconUrl;
    @SerializedName("desc")
    private String desc;
    @SerializedName("rightUseIconUrl")
    private String rightUseIconUrl;
    @SerializedName("subTitle2")
    private String subTitle2;
    /**
     * Like the other int fields, this defaults to 0 when absent. A count of zero therefore looks
     * the same as a missing count.
     */
    @SerializedName("num")
    private int num;
    /**
     * Stored as the bare int from the payload. No unit conversion happens here, so every reader
     * must assume the same unit.
     */
    @SerializedName("videoDuration")
    private int videoDuration;
    @SerializedName("productId")
    private String productId;
    @SerializedName("watchingNum")
    private String watchingNum;
    /**
     * Element strings are stored as received. Null entries inside the JSON array stay null in the
     * list rather than being dropped.
     */
    @SerializedName("imageList")
    private List<String> imageList;
    @SerializedName("rightUseDesc")
    private String rightUseDesc;
    @SerializedName("shareActionUrl")
    private String shareActionUrl;
    @SerializedName("liveId")
    private String liveId;
    @SerializedName("ticketActionUrl")
    private String ticketActionUrl;
    @SerializedName("subscribeStatus")
    private String subscribeStatus;
    @SerializedName("subscribeActionUrl")
    private String subscribeActionUrl;
    /**
     * Each element is parsed as a SingerInfo with Gson's reflective mapping for that class. The
     * singerName and singerId fields on this card are separate keys, and nothing here keeps them
     * in step with this list.
     */
    @SerializedName("singers")
    private List<SingerInfo> singers;
    @SerializedName("pressedLogId")
    private PressedLogIdBean pressedLogId;
    @SerializedName("albumName")
    private String albumName;
    @SerializedName("albumId")
    private String albumId;
    @SerializedName("mvType")
    private String mvType;
    @SerializedName("versionFrom")
    private String versionFrom;
    @SerializedName("versionTo")
    private String versionTo;
    @SerializedName("actionUrl")
    private String actionUrl;
    @SerializedName("concertLocation")
    private String concertLocation;
    @SerializedName("dabangActionUrl")
    private String dabangActionUrl;
    @SerializedName("rightDesc")
    private String rightDesc;
    @SerializedName("title")
    private String title;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("libraryType")
    private String libraryType;
    @SerializedName("concertTime")
    private String concertTime;
    /**
     * A boolean key that is distinct from the String isVip key above. This field, not that one, is
     * what isVip() returns.
     */
    @SerializedName("vip")
    private boolean vip;
    @SerializedName("rightJoinUrl")
    private String rightJoinUrl;
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("buttonBgImgUrl")
    private String buttonBgImgUrl;
    /**
     * A missing key leaves 0 here and in border below, so readers cannot tell a 0 from the payload
     * apart from a missing value.
     */
    @SerializedName("imageCorner")
    private int imageCorner;
    @SerializedName("commentsNum")
    private String commentsNum;
    @SerializedName("rankNum")
    private String rankNum;
    @SerializedName("updateCycle")
    private String updateCycle;
    @SerializedName("border")
    private int border;
    /**
     * Text rather than an int, so an index such as 10 arrives as "10". Comparing indexes as
     * strings would sort "10" before "9".
     */
    @SerializedName("index")
    private String index;
    @SerializedName("resourceId")
    private String resourceId;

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

    public String getPressedLogid() {
        return pressedLogid;
    }

    public void setPressedLogid(String pressedLogid) {
        this.pressedLogid = pressedLogid;
    }

    /**
     * Returns the shapeless value described at the field, or null when the key was absent. Callers
     * must test with instanceof before casting.
     */
    public Object getLogContext() {
        return logContext;
    }

    public void setLogContext(Object logContext) {
        this.logContext = logContext;
    }

    public String getVrbtBaseName() {
        return vrbtBaseName;
    }

    public void setVrbtBaseName(String vrbtBaseName) {
        this.vrbtBaseName = vrbtBaseName;
    }

    public boolean isChinaMobile() {
        return isChinaMobile;
    }

    public void setChinaMobile(boolean chinaMobile) {
        isChinaMobile = chinaMobile;
    }

    public boolean isCrbtFunStatus() {
        return crbtFunStatus;
    }

    public void setCrbtFunStatus(boolean crbtFunStatus) {
        this.crbtFunStatus = crbtFunStatus;
    }

    public boolean isVrbtFunStatus() {
        return vrbtFunStatus;
    }

    public void setVrbtFunStatus(boolean vrbtFunStatus) {
        this.vrbtFunStatus = vrbtFunStatus;
    }

    public boolean isVrbtBaseVipStatus() {
        return vrbtBaseVipStatus;
    }

    public void setVrbtBaseVipStatus(boolean vrbtBaseVipStatus) {
        this.vrbtBaseVipStatus = vrbtBaseVipStatus;
    }

    public boolean isCrbtMonthlyStatus() {
        return crbtMonthlyStatus;
    }

    public void setCrbtMonthlyStatus(boolean crbtMonthlyStatus) {
        this.crbtMonthlyStatus = crbtMonthlyStatus;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    /**
     * Reads vipPrice, which is declared near the end of the class. A Java method may use a field
     * declared later in the same class, and Gson maps that field like any other.
     */
    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getPayKey() {
        return payKey;
    }

    public void setPayKey(String payKey) {
        this.payKey = payKey;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    /**
     * Backed by contentSubTitle, whose annotated declaration sits just below these accessors
     * rather than with the other fields.
     */
    public String getContentSubTitle() {
        return contentSubTitle;
    }

    public void setContentSubTitle(String contentSubTitle) {
        this.contentSubTitle = contentSubTitle;
    }

    /**
     * Returns the stored list itself, not a copy. An edit through the returned list is visible to
     * every holder of this card.
     */
    public List<String> getContentList() {
        return contentList;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }

    /**
     * Declared in the middle of the accessors, but it maps the contentSubTitle key the same way as
     * the fields at the top of the class.
     */
    @SerializedName("contentSubTitle")
    private String contentSubTitle;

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

    /**
     * Returns the PressedLogIdBean parsed from displayLogId with a capital I. It is null when only
     * the lower-case String key was sent.
     */
    public PressedLogIdBean getDisplayLogId() {
        return displayLogId;
    }

    public void setDisplayLogId(PressedLogIdBean displayLogId) {
        this.displayLogId = displayLogId;
    }

    /**
     * Returns the nested tag cards, or null when the key was missing. An empty JSON array gives an
     * empty list instead, so readers see two different "no tags" states.
     */
    public List<CardBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<CardBean> tagList) {
        this.tagList = tagList;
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

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getCopyrightId() {
        return copyrightId;
    }

    public void setCopyrightId(String copyrightId) {
        this.copyrightId = copyrightId;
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

    /**
     * For fields named isX, the accessors are isX() and setX(...), while the JSON key keeps the is
     * prefix. Gson reads the field annotation and ignores these method names, so renaming an
     * accessor does not change the key.
     */
    public boolean isCollected() {
        return isCollected;
    }

    /**
     * Assigns without this. because the parameter name differs from the field name. Nothing is
     * shadowed, so the bare field name refers to the instance field.
     */
    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public String getFrontImageUrl() {
        return frontImageUrl;
    }

    public void setFrontImageUrl(String frontImageUrl) {
        this.frontImageUrl = frontImageUrl;
    }

    public StyleBean getStyle() {
        return style;
    }

    public void setStyle(StyleBean style) {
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

    public List<CornerBean> getCornerList() {
        return cornerList;
    }

    public void setCornerList(List<CornerBean> cornerList) {
        this.cornerList = cornerList;
    }

    public List<BarBean> getBarList() {
        return barList;
    }

    public void setBarList(List<BarBean> barList) {
        this.barList = barList;
    }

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

    /**
     * Declared between accessors, yet it maps the concertNumber key normally. Absent means 0.
     */
    @SerializedName("concertNumber")
    private int concertNumber;

    public int getConcertNumber() {
        return concertNumber;
    }

    public void setConcertNumber(int concertNumber) {
        this.concertNumber = concertNumber;
    }

    /**
     * Returns a boxed Long, which is null when the key is missing or JSON null. Assigning the
     * result to a long without a null check throws NullPointerException on unboxing.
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

    public String getConcertDetail() {
        return concertDetail;
    }

    public void setConcertDetail(String concertDetail) {
        this.concertDetail = concertDetail;
    }

    public String getShareActionUrl() {
        return shareActionUrl;
    }

    public void setShareActionUrl(String shareActionUrl) {
        this.shareActionUrl = shareActionUrl;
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

    /**
     * A primitive int, so a card without the key reports 0. A reader cannot tell that 0 apart from
     * a real status value of 0.
     */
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

    /**
     * Returns the boolean vip key, not the String isVip key. Use getIsVip for the text value.
     */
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

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getVipImageUrl() {
        return vipImageUrl;
    }

    public int getVr() {
        return vr;
    }

    public void setVr(int vr) {
        this.vr = vr;
    }

    public void setVipImageUrl(String vipImageUrl) {
        this.vipImageUrl = vipImageUrl;
    }

    public String getConcertId() {
        return concertId;
    }

    public void setConcertId(String concertId) {
        this.concertId = concertId;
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
     * Returns the single nested default card, or null when none was sent. The card comes from the
     * same parse as this one, so changes made through it show up in this card's tree.
     */
    public CardBean getDefaultTab() {
        return defaultTab;
    }

    public void setDefaultTab(CardBean defaultTab) {
        this.defaultTab = defaultTab;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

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

    /**
     * Song is a separate entity type that Gson fills from the nested song object through
     * reflection on that class. The result is null when the key was absent.
     */
    public Song getSong() {
        return song;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Returns the bean parsed from pressedLogId with a capital I. getPressedLogid returns the
     * separate String key.
     */
    public PressedLogIdBean getPressedLogId() {
        return pressedLogId;
    }

    public void setPressedLogId(PressedLogIdBean pressedLogId) {
        this.pressedLogId = pressedLogId;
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

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public List<ImgItem> getImgItems() {
        return imgItems;
    }

    public void setImgItems(List<ImgItem> imgItems) {
        this.imgItems = imgItems;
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

    public String getUpdateCycle() {
        return updateCycle;
    }

    public void setUpdateCycle(String updateCycle) {
        this.updateCycle = updateCycle;
    }

    public String getCommentsNum() {
        return commentsNum;
    }

    public void setCommentsNum(String commentsNum) {
        this.commentsNum = commentsNum;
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

    public boolean isHideBottom() {
        return hideBottom;
    }

    public void setHideBottom(boolean hideBottom) {
        this.hideBottom = hideBottom;
    }

    public boolean isRing() {
        return isRing;
    }

    public void setRing(boolean ring) {
        isRing = ring;
    }

    public String getTicketImageUrl() {
        return ticketImageUrl;
    }

    public void setTicketImageUrl(String ticketImageUrl) {
        this.ticketImageUrl = ticketImageUrl;
    }

    public String getVersionTo() {
        return versionTo;
    }

    public void setVersionTo(String versionTo) {
        this.versionTo = versionTo;
    }

    public String getVersionFrom() {
        return versionFrom;
    }

    public void setVersionFrom(String versionFrom) {
        this.versionFrom = versionFrom;
    }

    /**
     * The matching setter sits further down, after the skin accessors. The pairing is by name only
     * and has no effect on behaviour.
     */
    public String getGroupName() {
        return groupName;
    }

    public String getSkinKey() {
        return skinKey;
    }

    public void setSkinKey(String skinKey) {
        this.skinKey = skinKey;
    }

    public String getSkinType() {
        return skinType;
    }

    public void setSkinType(String skinType) {
        this.skinType = skinType;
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
     * Returns the String isVip key exactly as received. It may be null even when the boolean vip
     * is true.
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

    public String getInvalidDesc() {
        return invalidDesc;
    }

    public void setInvalidDesc(String invalidDesc) {
        this.invalidDesc = invalidDesc;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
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

    public String getLibraryType() {
        return libraryType;
    }

    public void setLibraryType(String libraryType) {
        this.libraryType = libraryType;
    }

    /**
     * Despite the is prefix, this returns the stored String as received, not a boolean. It is null
     * when the isHotRing key was absent.
     */
    public String isHotRing() {
        return isHotRing;
    }

    /**
     * Assigns straight to the field with no this. because the parameter name differs. Gson ignores
     * this setter when parsing.
     */
    public void setHotRing(String hotRing) {
        isHotRing = hotRing;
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

    /**
     * Returns track from the trailing block of fields at the end of the class. It is null when the
     * key was absent.
     */
    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    /**
     * These trailing fields are mapped like the ones at the top; their place after the accessors
     * matters neither to Gson nor to the methods above that use them. concertDate is the only
     * boxed number in the class, so, unlike the int fields, it can be null.
     */
    @SerializedName("concertDate")
    private Long concertDate;
    /**
     * Unlike concertDate above, this and the next two int fields fall back to 0 when the key is
     * missing or JSON null.
     */
    @SerializedName("concertStatus")
    private int concertStatus;
    @SerializedName("daumkStatus")
    private int daumkStatus;
    /**
     * Stored as text alongside originPrice and priceName. Nothing here parses or compares the
     * prices.
     */
    @SerializedName("vipPrice")
    private String vipPrice;
    @SerializedName("vr")
    private int vr;
    @SerializedName("track")
    private String track;
    /**
     * The nested song object. Like every reference field in the class, it is null until the
     * payload or a setter fills it.
     */
    @SerializedName("song")
    private Song song;

}
