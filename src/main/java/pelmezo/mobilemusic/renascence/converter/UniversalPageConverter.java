package pelmezo.mobilemusic.renascence.converter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import pelmezo.mobilemusic.bean.ImgItem;
import pelmezo.mobilemusic.textutil.StringUtil;

import com.zendarel.android.converter.IConverter;
import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.listener.ViewHolderFactoryListenerManager;
import com.zendarel.bizz_v2.uicard.entity.BarBean;
import com.zendarel.bizz_v2.uicard.entity.CardBean;
import com.zendarel.bizz_v2.uicard.entity.CornerBean;
import com.zendarel.bizz_v2.uicard.entity.GroupBean;
import com.zendarel.bizz_v2.uicard.entity.PressedLogIdBean;
import com.zendarel.bizz_v2.uicard.entity.ResourcesBean;
import com.zendarel.bizz_v2.uicard.entity.StyleBean;
import com.zendarel.bizz_v2.uicard.entity.UIBar;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UICorner;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.bizz_v2.uicard.entity.UIHeader;
import com.zendarel.bizz_v2.uicard.entity.UIRecommendationPage;
import com.zendarel.bizz_v2.uicard.entity.UIResourcesBean;
import com.zendarel.bizz_v2.uicard.entity.UIStyle;
import com.zendarel.bizz_v2.uicard.entity.UniversalPageResult;
import com.zendarel.bizz_v2.uicard.ext.JasonGroupBean;
import com.zendarel.bizz_v2.uicard.ext.JasonUIGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds only static constants; every conversion builds new UI objects from the input beans, apart
 * from the listener calls and the index values written back through the beans' log-id parameter
 * maps.
 */
public class UniversalPageConverter implements IConverter<UIRecommendationPage, UniversalPageResult> {

    /**
     * Log tag used when building a style map throws.
     */
    private static final String TAG = "UniversalPageConverter";

    /**
     * Fallback background for blank spacer rows, applied by addBlank when the style is missing,
     * its color is empty, or the color is neither a skin key nor a hex color.
     */
    private static final String DEFAULT_BLANK = "#F8F8F8";

    /**
     * Origin markers passed down as the from argument. Only the header marker changes behaviour:
     * in a grid built with showType 20 it makes initRowCount stretch a blank card to fill the
     * screen width and makes initTemplateKey give blank cards showType 41 instead of 40.
     */
    private static final String CARD_HEADER = "header";
    /**
     * Marker for the main content list; no branch tests for it, so it behaves like any non-header
     * origin.
     */
    private static final String CARD_DATA = "data";

    @Override
    public UIRecommendationPage convert(UniversalPageResult universalPageResult) {
        // Returns null when the result is null, as getUIRecommendationPage does.
        return getUIRecommendationPage(universalPageResult);
    }

    /**
     * Converts a group's item list to UICards, skipping null items, so the result can be shorter
     * than the input. Returns null, not an empty list, when the list is null or empty, and callers
     * test for that; groupBean itself must be non-null. Besides the plain field copy, each card
     * gets its log-id placeholders resolved, the group's id, a style merged with the group style,
     * and converted bars, corners and tags.
     */
    public List<UICard> getUIItems(GroupBean groupBean) {
        List<CardBean> itemList = groupBean.getItemList();
        StyleBean groupStyle = groupBean.getStyle();
        List<UICard> uiItems = null;
        if (itemList != null && !itemList.isEmpty()) {
            uiItems = new ArrayList<>();
            UICard uiCard;
            for (CardBean card : itemList) {
                if (card != null) {
                    // Plain one-to-one copy; only fields listed in this block reach the UICard
                    // built here, so a new card field has to be added by hand to be carried over.
                    uiCard = new UICard();
                    uiCard.setTitle(card.getTitle());
                    uiCard.setTrack(card.getTrack());
                    uiCard.setTitleLeft(card.isTitleLeft());
                    // This copies the raw pressedLogid value; the PressedLogIdBean form is
                    // attached further down only when its index placeholder gets resolved.
                    uiCard.setPressedLogid(card.getPressedLogid());
                    uiCard.setLogContext(card.getLogContext());
                    uiCard.setSong(card.getSong());
                    uiCard.setSingerId(card.getSingerId());
                    uiCard.setTemplate(card.getTemplate());
                    uiCard.setHideImg(card.isHideImg());
                    uiCard.setActionUrl(card.getActionUrl());
                    uiCard.setImageUrl(card.getImageUrl());
                    uiCard.setSubImageUrl(card.getSubImageUrl());
                    uiCard.setSubTitle(card.getSubTitle());
                    uiCard.setConcertNumber(card.getConcertNumber());
                    uiCard.setShareActionUrl(card.getShareActionUrl());
                    uiCard.setDabangActionUrl(card.getDabangActionUrl());
                    uiCard.setSubTitle1(card.getSubTitle1());
                    uiCard.setConcertDate(card.getConcertDate());
                    uiCard.setConcertLocation(card.getConcertLocation());
                    uiCard.setRing(card.isRing());
                    uiCard.setTicketActionUrl(card.getTicketActionUrl());
                    uiCard.setConcertDetail(card.getConcertDetail());
                    uiCard.setSubscribeActionUrl(card.getSubscribeActionUrl());
                    uiCard.setSubscribeStatus(card.getSubscribeStatus());
                    uiCard.setConcertStatus(card.getConcertStatus());
                    uiCard.setWatchingNum(card.getWatchingNum());
                    uiCard.setCoverUrl(card.getCoverUrl());
                    uiCard.setRankChange(card.getRankChange());
                    uiCard.setVideoId(card.getVideoId());
                    uiCard.setPropId(card.getPropId());
                    uiCard.setVoteId(card.getVoteId());
                    uiCard.setImageBg(card.getImageBg());
                    uiCard.setShowCalendar(card.getShowCalendar());
                    uiCard.setDate(card.getDate());
                    uiCard.setFrontImageUrl(card.getFrontImageUrl());
                    uiCard.setConcertTime(card.getConcertTime());
                    uiCard.setOnlineTime(card.getOnlineTime());
                    uiCard.setVipImageUrl(card.getVipImageUrl());
                    uiCard.setVip(card.isVip());
                    uiCard.setVr(card.getVr());
                    uiCard.setConcertId(card.getConcertId());
                    uiCard.setColumnId(card.getColumnId());
                    uiCard.setDesc(card.getDesc());
                    uiCard.setVersion(card.getVersion());
                    uiCard.setUpdateTime(card.getUpdateTime());
                    uiCard.setPublishTime(card.getPublishTime());
                    uiCard.setCircle(card.isCircle());
                    uiCard.setIndex(card.getIndex());
                    uiCard.setSize(card.getSize());
                    uiCard.setIsVip(card.getIsVip());
                    uiCard.setImageList(card.getImageList());
                    uiCard.setDownloadUrl(card.getDownloadUrl());
                    uiCard.setGroupName(card.getGroupName());
                    uiCard.setSkinType(card.getSkinType());
                    uiCard.setSkinKey(card.getSkinKey());
                    uiCard.setVersionFrom(card.getVersionFrom());
                    uiCard.setVersionTo(card.getVersionTo());
                    uiCard.setServiceId(card.getServiceId());
                    uiCard.setRightIconUrl(card.getRightIconUrl());
                    uiCard.setRightUseIconUrl(card.getRightUseIconUrl());
                    uiCard.setRightDesc(card.getRightDesc());
                    uiCard.setRightUseDesc(card.getRightUseDesc());
                    uiCard.setRightJoinUrl(card.getRightJoinUrl());
                    uiCard.setProductId(card.getProductId());
                    uiCard.setResourceType(card.getResourceType());
                    uiCard.setSongId(card.getSongId());
                    uiCard.setCopyrightId(card.getCopyrightId());
                    uiCard.setCrbtFunStatus(card.isCrbtFunStatus());
                    uiCard.setVrbtFunStatus(card.isVrbtFunStatus());
                    uiCard.setVrbtBaseVipStatus(card.isVrbtBaseVipStatus());
                    uiCard.setCrbtMonthlyStatus(card.isCrbtMonthlyStatus());
                    uiCard.setChinaMobile(card.isChinaMobile());
                    uiCard.setVrbtBaseName(card.getVrbtBaseName());
                    uiCard.setCrbtFuncTagShow(card.isCrbtFuncTagShow());
                    uiCard.setCrbtFuncTagColorType(card.getCrbtFuncTagColorType());
                    uiCard.setCrbtFuncTagName(card.getCrbtFuncTagName());
                    uiCard.setVrbtFuncTagShow(card.isVrbtFuncTagShow());
                    uiCard.setVrbtFuncTagColorType(card.getVrbtFuncTagColorType());
                    uiCard.setVrbtFuncTagName(card.getVrbtFuncTagName());
                    uiCard.setVrbtBaseVipTagShow(card.isVrbtBaseVipTagShow());
                    uiCard.setVrbtBaseVipTagColorType(card.getVrbtBaseVipTagColorType());
                    uiCard.setVrbtBaseVipName(card.getVrbtBaseVipName());
                    uiCard.setRbtMonthlyTagShow(card.isRbtMonthlyTagShow());
                    uiCard.setRbtMonthlyTagColorType(card.getRbtMonthlyTagColorType());
                    uiCard.setRbtMonthlyTagName(card.getRbtMonthlyTagName());
                    uiCard.setValidTime(card.getValidTime());
                    uiCard.setPlayUrl(card.getPlayUrl());
                    uiCard.setAudioUrl(card.getAudioUrl());
                    uiCard.setCollected(card.isCollected());
                    uiCard.setPurchased(card.isPurchased());
                    uiCard.setLibraryType(card.getLibraryType());
                    uiCard.setPriceName(card.getPriceName());
                    uiCard.setOriginPrice(card.getOriginPrice());
                    uiCard.setVipPrice(card.getVipPrice());
                    uiCard.setCopyright(card.getCopyright());
                    uiCard.setContentId(card.getContentId());
                    uiCard.setPayKey(card.getPayKey());
                    uiCard.setActionId(card.getActionId());
                    uiCard.setLiveId(card.getLiveId());
                    uiCard.setConcert(card.isConcert());
                    uiCard.setDanmakuList(card.getDanmakuList());
                    uiCard.setResourceId(card.getResourceId());
                    uiCard.setRequestUrl(card.getRequestUrl());
                    uiCard.setRequireUserLevel(card.getRequireUserLevel());
                    uiCard.setNeedPay(card.getNeedPay());
                    uiCard.setInvalidTime(card.getInvalidTime());
                    uiCard.setInvalidDesc(card.getInvalidDesc());
                    uiCard.setPayInfo(card.getPayInfo());
                    uiCard.setMvType(card.getMvType());

                    uiCard.setImageCorner(card.getImageCorner());
                    // When the click log parameters carry the literal placeholder var:index, the
                    // index entry is replaced with the card's 1-based position in the original
                    // item list. Example: a card at list index 2 gets the string 3. The bean is
                    // attached to the card only in this case; a bean with a concrete index or no
                    // index entry is not set on the card by this method.
                    PressedLogIdBean pressedLogId = card.getPressedLogId();
                    if (pressedLogId != null && pressedLogId.getParam() != null
                            && pressedLogId.getParam().containsKey("index")) {
                        String indexStr = pressedLogId.getParam().get("index");
                        if (indexStr.equals("var:index")) {
                            // indexOf returns the first entry equal to this card, and null items
                            // earlier in the list still count toward the position.
                            int pos = itemList.indexOf(card);
                            pos = pos + 1;
                            pressedLogId.getParam().put("index", pos + "");
                            uiCard.setPressedLogId(pressedLogId);
                        }
                    }

                    // Same placeholder resolution for the display log parameters, done
                    // independently of the click parameters, so a card can get one resolved and
                    // not the other.
                    PressedLogIdBean displayLogId = card.getDisplayLogId();
                    if (displayLogId != null && displayLogId.getParam() != null
                            && displayLogId.getParam().containsKey("index")) {
                        String displayLogIdIndexStr = displayLogId.getParam().get("index");
                        if (displayLogIdIndexStr.equals("var:index")) {
                            int displayLogIdPos = itemList.indexOf(card);
                            displayLogIdPos = displayLogIdPos + 1;
                            displayLogId.getParam().put("index", displayLogIdPos + "");
                            uiCard.setDisplayLogId(displayLogId);
                        }
                    }

                    // Cards receive the id of their group; no card-level id is copied by this
                    // method.
                    uiCard.setId(groupBean.getId());
                    // Style merge: if the card or the group has a style, the card's converted
                    // style, or a fresh empty one, is filled from the group style wherever the
                    // card value is zero or empty, so card values win. With neither style present
                    // the card keeps a null style, which later steps such as initImageWHFactor
                    // fill in.
                    UIStyle uiStyle = getUIStyle(card.getStyle());
                    UIStyle uiGroupStyle = getUIStyle(groupStyle);
                    if (uiStyle != null || uiGroupStyle != null) {
                        if (uiStyle == null) {
                            uiStyle = new UIStyle();
                        }
                        addGroupStyle(uiStyle, uiGroupStyle);
                    }

                    // Image cards with a height but no aspect factor get factor = height in px
                    // divided by screen width in px. This calls getResources on getContext(), so a
                    // listener must be registered with ViewHolderFactoryListenerManager for such
                    // cards.
                    if (TextUtils.equals(card.getTemplate(), "image") && uiStyle != null) {
                        if (uiStyle.getImageWHFactor() == 0.0 && uiStyle.getHeight() != 0) {
                            uiStyle.setImageWHFactor(uiStyle.getHeight() / DisplayUtil.
                                    getScreenWidth(getContext().getResources()));
                        }
                    }

                    uiCard.setStyle(uiStyle);
                    uiCard.setRankNum(card.getRankNum());
                    uiCard.setSingerName(card.getSingerName());
                    uiCard.setImgItems(card.getImgItems());
                    // Bars, tags and corners go through their own helpers; each returns null for a
                    // null or empty source list.
                    uiCard.setBarList(getUIBars(card.getBarList()));
                    List<UICorner> uiCelCorners = getUICorners(card.getCornerList());
                    uiCard.setTagList(getTagTypes(card.getTagList()));
                    uiCard.setCornerList(uiCelCorners);
                    uiCard.setHideBottom(card.isHideBottom());
                    // actionTitle is only written when present, so a null in the source leaves the
                    // UICard's own default in place.
                    if (card.getActionTitle() != null) {
                        uiCard.setActionTitle(card.getActionTitle());
                    }
                    uiCard.setHotRing(card.isHotRing());
                    uiItems.add(uiCard);
                }
            }
        }
        return uiItems;
    }

    /**
     * Converts tag cards to lightweight UICards carrying only title, subtitle, image, index and
     * converted style. Null entries are skipped and a null or empty list yields null.
     */
    private List<UICard> getTagTypes(List<CardBean> tagList) {
        List<UICard> uiCardList = null;
        if (tagList != null && !tagList.isEmpty()) {
            uiCardList = new ArrayList<>();
            for (CardBean bean : tagList) {
                if (bean != null) {
                    UICard uiCard = new UICard();
                    uiCard.setTitle(bean.getTitle());
                    uiCard.setSubTitle(bean.getSubTitle());
                    uiCard.setImageUrl(bean.getImageUrl());
                    uiCard.setIndex(bean.getIndex());
                    uiCard.setStyle(getUIStyle(bean.getStyle()));
                    uiCardList.add(uiCard);
                }
            }
        }
        return uiCardList;
    }

    /**
     * Copies the group-level fields of a GroupBean into a new UIGroup and returns null only for a
     * null bean. showType and spanSize are not set here; callers assign showType afterwards, and
     * getUIGroupWithCards also sets the span. The per-row-count style map is set only when the
     * source map exists.
     */
    public UIGroup getUIGroup(GroupBean groupBean) {
        UIGroup uiGroup = null;
        if (groupBean != null) {
            uiGroup = new UIGroup();
            Map<Integer, UIStyle> uiStyleMap = getUIStyleMap(groupBean.getStyleList());
            if (uiStyleMap != null) {
                uiGroup.setStyleList(uiStyleMap);
            }
            uiGroup.setStyle(getUIStyle(groupBean.getStyle()));
            uiGroup.setTitle(groupBean.getTitle());
            uiGroup.setTrack(groupBean.getTrack());
            uiGroup.setTitleLeft(groupBean.isTitleLeft());
            uiGroup.setTemplate(groupBean.getTemplate());
            uiGroup.setActionUrl(groupBean.getActionUrl());
            uiGroup.setImageUrl(groupBean.getImageUrl());
            uiGroup.setSubTitle(groupBean.getSubTitle());
            uiGroup.setColumnId(groupBean.getColumnId());
            uiGroup.setConcertNumber(groupBean.getConcertNumber());
            uiGroup.setShareActionUrl(groupBean.getShareActionUrl());
            uiGroup.setDabangActionUrl(groupBean.getDabangActionUrl());
            uiGroup.setSubTitle1(groupBean.getSubTitle1());
            uiGroup.setConcertDate(groupBean.getConcertDate());
            uiGroup.setConcertLocation(groupBean.getConcertLocation());
            uiGroup.setTicketActionUrl(groupBean.getTicketActionUrl());
            uiGroup.setConcertDetail(groupBean.getConcertDetail());
            uiGroup.setShareActionUrl(groupBean.getShareActionUrl());
            uiGroup.setSubImageUrl(groupBean.getSubImageUrl());
            uiGroup.setSubscribeActionUrl(groupBean.getSubscribeActionUrl());
            uiGroup.setSubscribeStatus(groupBean.getSubscribeStatus());
            uiGroup.setConcertStatus(groupBean.getConcertStatus());
            uiGroup.setVip(groupBean.isVip());
            uiGroup.setWatchingNum(groupBean.getWatchingNum());
            uiGroup.setId(groupBean.getId());
            uiGroup.setActionId(groupBean.getActionId());
            uiGroup.setVideoDuration(groupBean.getVideoDuration());
            uiGroup.setShowCalendar(groupBean.getShowCalendar());
            uiGroup.setDate(groupBean.getDate());
            uiGroup.setSingers(groupBean.getSingers());
            uiGroup.setChannelNames(groupBean.getChannelNames());
            uiGroup.setShowTimes(groupBean.getShowTimes());
            // Only the default tab's index is carried over, wrapped in a new UICard.
            if (groupBean.getDefaultTab() != null) {
                UICard defaultTab = new UICard();
                defaultTab.setIndex(groupBean.getDefaultTab().getIndex());
                uiGroup.setDefaultTab(defaultTab);
            }
            uiGroup.setBarList(getUIBars(groupBean.getBarList()));
            uiGroup.setCornerList(getUICorners(groupBean.getCornerList()));
            uiGroup.setActionTitle(groupBean.getActionTitle());
            uiGroup.setDesTitle(groupBean.getDesTitle());
            uiGroup.setContentTitle(groupBean.getContentTitle());
            uiGroup.setContentSubTitle(groupBean.getContentSubTitle());
            uiGroup.setContentList(groupBean.getContentList());
            uiGroup.setButtonText(groupBean.getButtonText());
            uiGroup.setButtonBgImgUrl(groupBean.getButtonBgImgUrl());
            uiGroup.setBorder(groupBean.getBorder());
            uiGroup.setRing(groupBean.isRing());
        }
        return uiGroup;
    }

    /**
     * Main dispatcher from group beans to display rows. Returns null for a null or empty list,
     * otherwise a list that may be empty. A group with a template goes through the switch and
     * skips the item scan below; many templates share a builder and differ only in showType and
     * span. An unmatched template yields a row only for a JasonGroupBean; other beans with it are
     * dropped. The from marker is forwarded only to the grid and billboard builders.
     */
    private List<UIGroup> getUIGroupList(List<GroupBean> groupList, String from) {
        List<UIGroup> uiGroupList = null;
        if (groupList != null && !groupList.isEmpty()) {
            uiGroupList = new ArrayList<>();
            for (GroupBean groupBean : groupList) {
                if (groupBean != null) {

                    String templateType = groupBean.getTemplate();
                    // The group's template decides the row layout; a null or empty template sends
                    // the group to the item scan further down instead.
                    if (!TextUtils.isEmpty(templateType)) {
                        switch (templateType) {
                            case "blank":
                                addBlank(uiGroupList, groupBean);
                                break;
                            case "group1":
                                addGroup1(uiGroupList, groupBean, 20, from);
                                break;
                            case "song1":
                                getUIGroupWithCard(uiGroupList, groupBean, 112, 720);
                                break;
                            case "tab1":
                                getUIGroupWithCards(uiGroupList, groupBean, 110, 720);
                                break;
                            // A top bar row carries only the first item's title; no showType or
                            // span is assigned, so the UIGroup keeps its own defaults.
                            case "topbar": {
                                UIGroup topBarGroup = new UIGroup();
                                List<CardBean> topBarItems = groupBean.getItemList();
                                if (topBarItems != null && topBarItems.size() > 0) {
                                    topBarGroup.setTitle(topBarItems.get(0).getTitle());
                                }
                                uiGroupList.add(topBarGroup);
                            }
                            break;
                            case "navigation_group_1":
                                addGroup1(uiGroupList, groupBean, 9114, from);
                                break;
                            case "blank1":
                                getUIGroupWithCard(uiGroupList, groupBean, 1112, 720);
                                break;
                            case "tab2":
                                // tab2 goes through the zero-row-count path with showType 9261,
                                // whose special case keeps cards without their own template at a
                                // span of 180, four to a 720 row. Nothing is added when the group
                                // has no items.
                                List<UICard> uiItems = getUIItems(groupBean);
                                if (uiItems != null) {
                                    initRowCountZero(uiGroupList, 9261, uiItems, from, groupBean);
                                }
                                break;
                            case "group2":
                                getUIGroupWithCards(uiGroupList, groupBean, 22, 720);
                                break;
                            case "scene_group_2":
                                getUIGroupWithCards(uiGroupList, groupBean, 1212, 720);
                                break;
                            case "scene_menu_group_1":
                                addGroup1(uiGroupList, groupBean, 1213, from);
                                break;
                            case "dabang": //大放送
                                getUIGroupWithCards(uiGroupList, groupBean, 101, 720);
                                break;
                            case "concert_sessions": //演唱会
                                getUIGroupWithCards(uiGroupList, groupBean, 103, 720);
                                break;
                            case "rank_list_row1": //排行榜
                                getUIGroupWithCard(uiGroupList, groupBean, 113, 720);
                                break;
                            case "rank_list_row2": //排行榜
                                getUIGroupWithCard(uiGroupList, groupBean, 116, 720);
                                break;
                            case "vrbt_rec": //彩铃推荐
                                // vrbt_rec and vrbt_tips share addOneLineTitle and differ only in
                                // the showType passed.
                                addOneLineTitle(uiGroupList, groupBean, 9271);
                                break;
                            case "vrbt_rec_detail":
                                // vrbt_rec_detail, tab4, tab5 and menu_group_3 all produce one row
                                // holding every item as a light card, told apart by showType.
                                addMenuGroup(uiGroupList, groupBean, 9270);
                                break;
                            case "vrbt_tips":
                                addOneLineTitle(uiGroupList, groupBean, 9272);
                                break;
                            case "group_title_1":
                                addGroupTitle1(uiGroupList, groupBean, 60);
                                break;
                            case "scene_group_title_1":
                                addGroupTitle1(uiGroupList, groupBean, 1211);
                                break;
                            case "video_state_group_1":
                                getUIGroupWithCards(uiGroupList, groupBean, 70, 720);
                                break;
                            case "label_group_1":
                                getUIGroupWithCards(uiGroupList, groupBean, 100, 720);
                                break;
                            case "label_group_2":
                                getUIGroupWithCards(uiGroupList, groupBean, 99, 720);
                                break;
                            case "song_group_1":
                                addGroup1(uiGroupList, groupBean, 20, from);
                                break;
                            case "video_1":
                                // video_1 keeps only the group's video id.
                                getUIGroupNewCard(uiGroupList, groupBean);
                                break;
                            case "song_list_tab":
                                getUIGroupWithCards(uiGroupList, groupBean, 90, 720);
                                break;
                            case "digital_album_group":
                                getUIGroupWithCards(uiGroupList, groupBean, 231, 720);
                                break;
                            case "menu_group_1":
                                addGroup1(uiGroupList, groupBean, 30, from);
                                break;
                            case "banner_group_1":
                                getUIGroupWithCards(uiGroupList, groupBean, 10, 720);
                                break;
                            case "open_ring1":
                                addOpenRing1(uiGroupList, groupBean, 9115);
                                break;
                            case "button2":
                                addGroup1(uiGroupList, groupBean, 2111, from);
                                break;
                            case "button3":
                                addButton3(uiGroupList, groupBean, 2112);
                                break;
                            case "menu_group_2":
                                getUIGroupWithCards(uiGroupList, groupBean, 31, 720);
                                break;
                            case "group_title_2":
                                addSmartIcon(uiGroupList, groupBean, 61);
                                break;
                            case "tab4":
                                addMenuGroup(uiGroupList, groupBean, 9265);
                                break;
                            case "tab5":
                                addMenuGroup(uiGroupList, groupBean, 9300);
                                break;
                            case "text2":
                                addGroupText2(uiGroupList, groupBean, 9110);
                                break;
                            case "menu_group_3":
                                addMenuGroup(uiGroupList, groupBean, 9264);
                                break;
                            case "smart_icon":
                                addSmartIcon(uiGroupList, groupBean, 9263);
                                break;
                            case "button4":
                                addGroup1(uiGroupList, groupBean, 230, from);
                                break;
                            case "banner_group_2":
                                getUIGroupWithCards(uiGroupList, groupBean, 232, 720);
                                break;
                            case "menu_group_singer":
                                getUIGroupWithCards(uiGroupList, groupBean, 233, 720);
                                break;
                            case "header_singer":
                                getUIGroupWithCards(uiGroupList, groupBean, 234, 720);
                                break;
                            case "photo_album_group":
                                getUIGroupWithCards(uiGroupList, groupBean, 235, 720);
                                break;
                            case "singer_billboard_item":
                                getUIGroupWithCard(uiGroupList, groupBean, 117, 720);
                                break;
                            case "mv_billboard_details":
                                // The MV and new-album billboard templates each build one
                                // full-width row whose fields sit on the group itself instead of
                                // on a card.
                                addMvGroup(uiGroupList, groupBean, 236, from);
                                break;
                            case "new_album_billboard_details":
                                addNewAlbumGroup(uiGroupList, groupBean, 237, from);
                                break;
                            case "text3":
                                addGroupText3(uiGroupList, groupBean, 237);
                                break;
                            case "banner_group_3":
                                getUIGroupWithCards(uiGroupList, groupBean, 238, 720);
                                break;
                            case "dailyGrid1":
                                addGroup1(uiGroupList, groupBean, 241, from);
                                break;
                            case "concert_menu_group_1":
                                getUIGroupWithCards(uiGroupList, groupBean, 50000, 720);
                                break;
                            case "concert_down_menu":
                                // concert_down_menu, video_title, search_grid1 and video_topic all
                                // become title rows through addGroupTitle1, with showTypes 50001
                                // to 50004.
                                addGroupTitle1(uiGroupList, groupBean, 50001);
                                break;
                            case "video_title":
                                addGroupTitle1(uiGroupList, groupBean, 50002);
                                break;
                            case "search_grid1":
                                addGroupTitle1(uiGroupList, groupBean, 50003);
                                break;
                            case "video_topic":
                                addGroupTitle1(uiGroupList, groupBean, 50004);
                                break;
                            case "ugclive_menu_group_1":
                                getUIGroupWithCards(uiGroupList, groupBean, 244, 720);
                                break;
                            default:
                                // Any template not matched above becomes a JasonUIGroup wrapping
                                // the bean's item, but only for JasonGroupBean instances; other
                                // beans produce no row.
                                if (groupBean instanceof JasonGroupBean) {
                                    JasonUIGroup jasonUIGroup = new JasonUIGroup(((JasonGroupBean) groupBean).getItem());
                                    uiGroupList.add(jasonUIGroup);
                                }
                                break;
                        }
                        // Skips the item scan so a templated group is converted exactly once.
                        continue;
                    }
                    // A group without a template is not rendered itself; only its items whose
                    // template is smart_icon become rows, one each with showType 9263, and every
                    // other item is ignored.
                    if (groupBean.getItemList() != null) {
                        List<CardBean> cardBeenList = groupBean.getItemList();
                        for (CardBean cardBean : cardBeenList) {
                            if (cardBean == null) {
                                continue;
                            }
                            String cardBeanTemplateType = cardBean.getTemplate();
                            if (!TextUtils.isEmpty(cardBeanTemplateType)) {
                                switch (cardBeanTemplateType) {
                                    case "smart_icon":
                                        addSmartIcon(uiGroupList, cardBean, 9263);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return uiGroupList;
    }

    /**
     * Builds one full-width text row with showType 220 whose single card holds the group title and
     * its converted style.
     */
    private void addGroupText3(List<UIGroup> uiGroupList, GroupBean groupBean, int showType) {
        UIGroup uiGroup = new UIGroup();
        uiGroup.setShowType(220);
        uiGroup.setSpanSize(720);
        uiGroup.setTemplate(groupBean.getTemplate());
        UICard uiCard = new UICard();
        uiCard.setTitle(groupBean.getTitle());
        UIStyle uiStyle = getUIStyle(groupBean.getStyle());
        uiCard.setStyle(uiStyle);
        uiGroup.setUICard(uiCard);
        uiGroupList.add(uiGroup);
    }

    /**
     * Builds one full-width row with showType 237 carrying the album billboard fields directly on
     * the group; no card or style is attached.
     */
    private void addNewAlbumGroup(List<UIGroup> uiGroupList, GroupBean groupBean, int i, String from) {
        UIGroup uiGroup = new UIGroup();
        uiGroup.setSpanSize(720);
        uiGroup.setShowType(237);
        uiGroup.setSingerName(groupBean.getSingerName());
        uiGroup.setSingerId(groupBean.getSingerId());
        uiGroup.setCopyrightId(groupBean.getCopyrightId());
        uiGroup.setTemplate(groupBean.getTemplate());
        uiGroup.setContentId(groupBean.getContentId());
        uiGroup.setActionUrl(groupBean.getActionUrl());
        uiGroup.setRankNum(groupBean.getRankNum());
        uiGroup.setSongId(groupBean.getSongId());
        uiGroup.setImgItems(groupBean.getImgItems());
        uiGroup.setResourceType(groupBean.getResourceType());
        uiGroup.setAlbumId(groupBean.getAlbumId());
        uiGroup.setAlbumName(groupBean.getAlbumName());
        uiGroup.setImageUrl(groupBean.getImageUrl());
        uiGroupList.add(uiGroup);
    }

    /**
     * Builds one full-width row with showType 236 carrying the MV billboard fields and converted
     * style directly on the group; no card is attached.
     */
    private void addMvGroup(List<UIGroup> uiGroupList, GroupBean groupBean, int i, String from) {
        UIGroup uiGroup = new UIGroup();
        uiGroup.setShowType(236);
        uiGroup.setSpanSize(720);
        uiGroup.setTemplate(groupBean.getTemplate());
        uiGroup.setActionUrl(groupBean.getActionUrl());
        uiGroup.setSingerName(groupBean.getSingerName());
        uiGroup.setSingerId(groupBean.getSingerId());
        uiGroup.setCopyrightId(groupBean.getCopyrightId());
        uiGroup.setTemplate(groupBean.getTemplate());
        uiGroup.setContentId(groupBean.getContentId());
        uiGroup.setActionUrl(groupBean.getActionUrl());
        uiGroup.setRankNum(groupBean.getRankNum());
        uiGroup.setSongId(groupBean.getSongId());
        uiGroup.setImgItems(groupBean.getImgItems());
        uiGroup.setImageUrl(groupBean.getImageUrl());
        uiGroup.setTitle(groupBean.getTitle());
        uiGroup.setRankNum(groupBean.getRankNum());
        uiGroup.setSingerName(groupBean.getSingerName());
        uiGroup.setStyle(getUIStyle(groupBean.getStyle()));
        uiGroupList.add(uiGroup);
    }

    /**
     * Uses the converted group as its own card, so the view reads the group's fields through the
     * card slot. Adds nothing for a null bean.
     */
    private void addGroupText2(List<UIGroup> uiGroupList, GroupBean groupBean, int i) {
        UIGroup group = getUIGroup(groupBean);
        if (group != null) {
            group.setUICard(group);
            group.setShowType(i);
            uiGroupList.add(group);
        }
    }

    /**
     * Converts the same bean twice, so the row and its card are separate objects built from
     * identical data. The row gets the given showType and no span of its own.
     */
    private void addGroupTitle1(List<UIGroup> uiGroupList, GroupBean groupBean, int showType) {
        UIGroup uiGroup = getUIGroup(groupBean);
        UIGroup group = getUIGroup(groupBean);
        if (group != null) {
            group.setUICard(uiGroup);
            group.setShowType(showType);
            uiGroupList.add(group);
        }
    }

    /**
     * Adds the fully converted group as a row with showType i; unlike addGroupText2 no card is
     * attached.
     */
    private void addButton3(List<UIGroup> uiGroupList, GroupBean groupBean, int i) {
        UIGroup uiGroup = getUIGroup(groupBean);
        if (uiGroup != null) {
            uiGroup.setShowType(i);
            uiGroupList.add(uiGroup);
        }
    }

    /**
     * Same shape as addButton3, used for open_ring1 with showType 9115.
     */
    private void addOpenRing1(List<UIGroup> uiGroupList, GroupBean groupBean, int i) {
        UIGroup uiGroup = getUIGroup(groupBean);
        if (uiGroup != null) {
            uiGroup.setShowType(i);
            uiGroupList.add(uiGroup);
        }
    }

    /**
     * Builds the page: copies update date, data version, code and info, then converts the header
     * list with the header marker plus its style, the top bar card, and the content list with the
     * data marker. Header groups are converted before content groups, and resources reach the
     * listener before the content list is set on the page. Returns null for a null result.
     */
    private UIRecommendationPage getUIRecommendationPage(UniversalPageResult universalPageResult) {
        UIRecommendationPage uiRecommendationPage = null;
        if (universalPageResult != null) {
            uiRecommendationPage = new UIRecommendationPage();
            uiRecommendationPage.setUpdateDate(universalPageResult.getUpdateDate());
            uiRecommendationPage.setDataVersion(universalPageResult.getDataVersion());
            uiRecommendationPage.setCode(universalPageResult.getCode());
            uiRecommendationPage.setInfo(universalPageResult.getInfo());
            // Without data the page carries only the copied metadata.
            if (universalPageResult.getData() != null) {
                if (universalPageResult.getData().getHeader() != null) {
                    UIHeader uiHeader = new UIHeader();
                    uiHeader.setData(getUIGroupList(universalPageResult.getData().getHeader()
                            .getContentItemList(), CARD_HEADER));
                    uiHeader.setStyle(getUIStyle(universalPageResult.getData().getHeader().getStyle()));
                    uiRecommendationPage.setHeader(uiHeader);
                }
                // The top bar is a single card built apart from the content rows.
                if(universalPageResult.getData().getTopBar() != null) {
                    uiRecommendationPage.setTopBar(setTopBar(universalPageResult.getData().getTopBar()));
                }
                // Content groups get the data marker, so neither the blank-width stretch nor
                // showType 41 applies to them.
                List<UIGroup> uiGroupList = getUIGroupList(universalPageResult.getData().
                        getContentItemList(), CARD_DATA);
                if (universalPageResult.getData() != null) {
                    // The next-page URL is copied only when the page's own value is empty.
                    if (TextUtils.isEmpty(uiRecommendationPage.getNextPageUrl())) {
                        uiRecommendationPage.setNextPageUrl(universalPageResult.getData().
                                getNextPageUrl());
                    }
                }
                // Resources are not stored on the page; they are handed to the registered listener
                // and dropped when none is registered.
                if(universalPageResult.getData().getResources() != null ){
                    callSetResources(getUiResources(universalPageResult.getData().getResources()));
                }
                uiRecommendationPage.setData(uiGroupList);
            }
        }
        return uiRecommendationPage;
    }

    /**
     * Context comes from the listener registered with ViewHolderFactoryListenerManager and is null
     * when none is registered. Image cards with a height, and header grids with a blank card, call
     * getResources on the result, so those inputs need a listener in place.
     */
    private Context getContext(){
        if(ViewHolderFactoryListenerManager.getInstance().getListener()!=null){
            return ViewHolderFactoryListenerManager.getInstance().getListener().getContext();
        }
        return null;
    }

    /**
     * Does nothing when no listener is registered.
     */
    private void callSetResources(List<UIResourcesBean> uiResourcesBeanList ){
        if(ViewHolderFactoryListenerManager.getInstance().getListener()!=null){
            ViewHolderFactoryListenerManager.getInstance().getListener().setResourceList(uiResourcesBeanList);
        }
    }

    /**
     * Returns a new list in every case, empty for null or empty input, with one UIResourcesBean
     * per source entry carrying its skin key and vars.
     */
    private List<UIResourcesBean> getUiResources(List<ResourcesBean> resourcesBeanList){
        List<UIResourcesBean> uiResourcesBeens = new ArrayList<>();
        if(resourcesBeanList != null && resourcesBeanList.size() > 0){
            for(int i = 0;i < resourcesBeanList.size();i++){
                UIResourcesBean uiResourcesBean = new UIResourcesBean();
                uiResourcesBean.setSkinKey(resourcesBeanList.get(i).getSkinKey());
                uiResourcesBean.setVars(resourcesBeanList.get(i).getVars());
                uiResourcesBeens.add(uiResourcesBean);
            }
        }
        return uiResourcesBeens;
    }

    /**
     * Builds the top-bar card from a subset of fields: title, note flag, subtitle, converted style
     * and singer id. topBar must be non-null; the caller checks.
     */
    private UICard setTopBar(CardBean topBar) {
        UICard uiCard = new UICard();
        uiCard.setTitle(topBar.getTitle());
        uiCard.setHasNote(topBar.isHasNote());
        uiCard.setSubTitle(topBar.getSubTitle());
        uiCard.setStyle(getUIStyle(topBar.getStyle()));
        uiCard.setSingerId(topBar.getSingerId());
        return uiCard;
    }


    /**
     * video_1 row: full width, showType 9112, and a card holding only the video id.
     */
    private void getUIGroupNewCard(List<UIGroup> uiGroupList, GroupBean groupBean) {
        UIGroup uiGroup = new UIGroup();
        UICard uiCard = new UICard();
        uiCard.setVideoId(groupBean.getVideoId());
        uiGroup.setShowType(9112);
        uiGroup.setSpanSize(720);
        uiGroup.setUICard(uiCard);
        uiGroupList.add(uiGroup);
    }

    /**
     * Spacer row with showType 40. The row is added to the list first and filled in afterwards,
     * which works because the list holds the same object. Background rule: no style gives a new
     * style with the default color; an empty color becomes the default; a color that neither
     * starts with skin nor passes StringUtil.isHexColor is replaced, so red becomes #F8F8F8 while
     * a skin key is kept.
     */
    private void addBlank(List<UIGroup> uiGroupList, GroupBean groupBean) {
        UIGroup uiGroup = new UIGroup();
        uiGroupList.add(uiGroup);
        uiGroup.setTemplate(groupBean.getTemplate());
        uiGroup.setShowType(40);
        UICard uiCard = new UICard();
        UIStyle uiStyle = getUIStyle(groupBean.getStyle());
        if (uiStyle == null) {
            uiStyle = new UIStyle();
            uiStyle.setBackgroundColor(DEFAULT_BLANK);
        } else {
            String backgroundColor = uiStyle.getBackgroundColor();
            if (TextUtils.isEmpty(backgroundColor)) {
                uiStyle.setBackgroundColor(DEFAULT_BLANK);
            } else {
                // getUIStyle has already reordered the color, so a 9-character RGBA value arrives
                // here as ARGB, e.g. #11223380 as #80112233.
                if (!backgroundColor.startsWith("skin")&&!StringUtil.isHexColor(uiStyle.getBackgroundColor())){
                    uiStyle.setBackgroundColor(DEFAULT_BLANK);
                }
            }
        }
        uiCard.setStyle(uiStyle);
        uiGroup.setUICard(uiCard);
    }

    /**
     * Smart-icon row with showType i and one card taking style, image, titles and action title
     * from the bean. Only the first tag is read: its action URL becomes the card's play URL and
     * its image the action image; further tags are ignored.
     */
    private void addSmartIcon(List<UIGroup> uiGroupList, CardBean cardBean, int i) {
        UIGroup uiGroup = new UIGroup();
        uiGroupList.add(uiGroup);
        uiGroup.setShowType(i);
        UICard uiCard = new UICard();
        uiCard.setStyle(getUIStyle(cardBean.getStyle()));
        uiCard.setImageUrl(cardBean.getImageUrl());
        uiCard.setTitle(cardBean.getTitle());
        uiCard.setSubTitle(cardBean.getSubTitle());
        uiCard.setActionTitle(cardBean.getActionTitle());
        if (cardBean.getTagList() != null && cardBean.getTagList().size() > 0) {
            CardBean cardBean1 = cardBean.getTagList().get(0);
            uiCard.setPlayUrl(cardBean1.getActionUrl());
            uiCard.setActionImageUrl(cardBean1.getImageUrl());
        }

        uiGroup.setUICard(uiCard);
    }

    /**
     * One row holding every non-null item as a light card with template, image, action and share
     * URLs, titles, style, library type and hot-ring flag. The card list is empty rather than null
     * when there are no items, and the row is added either way.
     */
    private void addMenuGroup(List<UIGroup> uiGroupList, GroupBean groupBean, int i) {
        UIGroup uiGroup = new UIGroup();
        uiGroupList.add(uiGroup);
        uiGroup.setTemplate(groupBean.getTemplate());
        uiGroup.setShowType(i);
        uiGroup.setStyle(getUIStyle(groupBean.getStyle()));
        List<UICard> uiCards = new ArrayList<>();
        if (groupBean.getItemList() != null) {
            for (CardBean cardBean : groupBean.getItemList()) {
                if (cardBean != null) {
                    UICard uiCard = new UICard();
                    uiCard.setTemplate(cardBean.getTemplate());
                    uiCard.setImageUrl(cardBean.getImageUrl());
                    uiCard.setActionUrl(cardBean.getActionUrl());
                    uiCard.setShareActionUrl(cardBean.getShareActionUrl());
                    uiCard.setTitle(cardBean.getTitle());
                    uiCard.setSubTitle(cardBean.getSubTitle());
                    uiCard.setStyle(getUIStyle(cardBean.getStyle()));
                    uiCard.setLibraryType(cardBean.getLibraryType());
                    uiCard.setHotRing(cardBean.isHotRing());
                    uiCards.add(uiCard);
                }
            }
        }
        uiGroup.setUICards(uiCards);
    }

    /**
     * Ring bar row: group fields come from the card, and each non-null bar becomes a card. The
     * card list is empty, not null, when the card has no bars.
     */
    private void addRingBar(List<UIGroup> uiGroupList, CardBean cardBean, int i) {
        UIGroup uiGroup = new UIGroup();
        uiGroupList.add(uiGroup);
        uiGroup.setShowType(i);
        uiGroup.setStyle(getUIStyle(cardBean.getStyle()));
        uiGroup.setResourceType(cardBean.getResourceType());
        uiGroup.setContentId(cardBean.getContentId());
        uiGroup.setTitle(cardBean.getTitle());
        uiGroup.setCopyrightId(cardBean.getCopyrightId());
        uiGroup.setSubTitle(cardBean.getSubTitle());
        uiGroup.setImageUrl(cardBean.getImageUrl());
        List<UICard> uiCards = new ArrayList<>();
        if (cardBean.getBarList() != null) {
            for (BarBean barBean : cardBean.getBarList()) {
                if (barBean != null) {
                    UICard uiCard = new UICard();
                    uiCard.setImageUrl(barBean.getImageUrl());
                    uiCard.setActionUrl(barBean.getActionUrl());
                    uiCard.setBackgroundImageUrl(barBean.getBackgroundImageUrl());
                    uiCard.setTitle(barBean.getTitle());
                    uiCard.setNum(barBean.getNum());
                    // Bar sizes arrive in dp and are stored in px.
                    uiCard.setWidth(DisplayUtil.dip2px(barBean.getWidth()));
                    uiCard.setHeight(DisplayUtil.dip2px(barBean.getHeight()));
                    uiCards.add(uiCard);
                }
            }
        }
        uiGroup.setUICards(uiCards);
    }

    /**
     * One row per converted card, each with the same showType and span; group-level fields are not
     * copied, so each row carries only its card. Nothing is added for a group without non-null
     * items.
     */
    private void getUIGroupWithCard(List<UIGroup> uiGroupList, GroupBean groupBean, int showType, int spanSize) {
        List<UICard> uiCardList = getUIItems(groupBean);
        if (uiCardList != null && !uiCardList.isEmpty()) {
            UIGroup uiGroup;
            for (UICard uiCard : uiCardList) {
                uiGroup = new UIGroup();
                uiGroup.setUICard(uiCard);
                uiGroup.setShowType(showType);
                uiGroup.setSpanSize(spanSize);
                uiGroupList.add(uiGroup);
            }
        }
    }

    /**
     * A single row holding the group's fields and all its cards. The row is added only when the
     * group has at least one non-null item; otherwise the converted group is discarded.
     */
    private void getUIGroupWithCards(List<UIGroup> uiGroupList, GroupBean groupBean, int showType, int spanSize) {
        UIGroup uiGroup = getUIGroup(groupBean);
        List<UICard> uiCardList = getUIItems(groupBean);
        if (uiCardList != null && !uiCardList.isEmpty() && uiGroup != null) {
            uiGroup.setUICards(uiCardList);
            uiGroup.setShowType(showType);
            uiGroup.setSpanSize(spanSize);
            uiGroupList.add(uiGroup);
        }
    }

    /**
     * Grid groups: without a rowCountList the cards go through initRowCountZero, which appends
     * straight to the output list; with one, initRowCount fills a local list that is appended
     * afterwards. Either way rows follow the cards' order. A group with no items adds nothing.
     */
    private void addGroup1(List<UIGroup> uiGroupList, GroupBean groupBean, int showType, String from) {
        List<UICard> uiCardList = getUIItems(groupBean);
        if (uiCardList != null) {
            // Only initRowCount writes into this local list; on the other path it stays empty and
            // the addAll is skipped.
            List<UIGroup> uiGroups = new ArrayList<>();
            List<Integer> rowCountList = groupBean.getRowCountList();
            // Per-row-count styles; null when the group has no style list.
            Map<Integer, UIStyle> uiStyleMap = getUIStyleMap(groupBean.getStyleList());
            if (rowCountList == null || rowCountList.isEmpty()) {
                initRowCountZero(uiGroupList, showType, uiCardList, from, groupBean); //处理itemList带有template的情况
            } else {
                initRowCount(showType, uiGroups, uiCardList, rowCountList, uiStyleMap, from, groupBean);
            }
            if (!uiGroups.isEmpty()) {
                uiGroupList.addAll(uiGroups);
            }
        }
    }


    /**
     * One-line title row: a single card with the group's image, action URL, title, template and
     * subtitle.
     */
    private void addOneLineTitle(List<UIGroup> uiGroupList, GroupBean groupBean, int showType) {
        if (groupBean != null) {
            UIGroup uiGroup = new UIGroup();
            UICard uiCard = new UICard();
            uiCard.setImageUrl(groupBean.getImageUrl());
            uiCard.setActionUrl(groupBean.getActionUrl());
            uiCard.setTitle(groupBean.getTitle());
            uiCard.setTemplate(groupBean.getTemplate());
            uiCard.setSubTitle(groupBean.getSubTitle());
            uiGroup.setUICard(uiCard);
            uiGroup.setShowType(showType);
            uiGroupList.add(uiGroup);
        }
    }

    /**
     * Lays out a grid group from rowCountList, whose entries are the card counts of successive
     * rows; once the list runs out the last entry repeats. For each card it finds the row size, a
     * span of 720 divided by that size (2 per row gives 360, 3 gives 240, 4 gives 180), a column
     * position of i modulo the largest row size, paddings and an image aspect factor, and appends
     * one row per card to uiGroupList.
     */
    private void initRowCount(int showType, List<UIGroup> uiGroupList, List<UICard> uiCardList,
                              List<Integer> rowCountList, Map<Integer, UIStyle> uiStyleMap, String from, GroupBean groupBean) {
        // Largest row size, or 1 when the list is empty.
        int maxRowCount = getMaxRowCountListItem(rowCountList);
        int rowCountListSize = rowCountList == null ? 0 : rowCountList.size();
        int cardsSize = uiCardList.size();
        int size = uiStyleMap != null ? uiStyleMap.size() : -1;
        if (cardsSize > 0) {

            //减去有效区的宽度，剩下的作为一个blank的宽度
            if (TextUtils.equals(from, CARD_HEADER) && showType == 20) {
                // The stretched blank card's own width is left out of the sum. Example:
                // screen 1080 px and other cards of 300 and 400 px leave the blank at 380 px. If
                // several blank cards exist, only the last one is stretched. getContext() must be
                // non-null here.
                double width = 0;
                UICard uiCard;
                boolean containBlank = false;
                int blankIndex = -1;
                // Sums every non-zero card width, blank cards included, and remembers the index of
                // the last blank card seen.
                for (int k = 0; k < cardsSize; k++) {
                    uiCard = uiCardList.get(k);
                    if (uiCard.getTemplate() != null && TextUtils.equals("blank", uiCard.getTemplate())) {
                        containBlank = true;
                        blankIndex = k;
                    }
                    if (uiCard.getStyle() != null && uiCard.getStyle().getWidth() != 0) {
                        width += uiCard.getStyle().getWidth();
                    }
                }
                if (containBlank && blankIndex != -1) {
                    uiCard = uiCardList.get(blankIndex);
                    UIStyle uiStyle = uiCard.getStyle();
                    if (uiStyle != null) {
                        uiStyle.setWidth(DisplayUtil.getScreenWidth(getContext().getResources()) - (width - uiStyle.getWidth()));
                        uiCard.setStyle(uiStyle);
                        uiCardList.set(uiCardList.indexOf(uiCard), uiCard);
                    }
                }
            }


            // Rows go straight into the list passed in; addGroup1 passes its local list here.
            List<UIGroup> tempGroup = uiGroupList;
            int rowCountIndex = 0;
            UICard uiCard;
            String template;
            UIGroup groupNew;
            int currentRowCount = 0;
            int startIndex = 0;
            boolean isLastRow = false;
            for (int i = 0; i < cardsSize; i++) {
                uiCard = uiCardList.get(i);
                // A new row size is read only when i reaches the first index of the next row,
                // which startIndex tracks. Example: rowCountList [2, 4] gives size 2 for cards 0
                // and 1 and size 4 from card 2 on.
                if (rowCountIndex < rowCountListSize && i >= startIndex) {
                    currentRowCount = rowCountList.get(rowCountIndex);
                    rowCountIndex++;
                    startIndex += currentRowCount;
                }
                // The last row is taken to start at cardsSize minus the current row size, and the
                // flag stays set for every later card. Example: [2, 4] with 6 cards flags cards 2
                // to 5; their row interval is zeroed before padding is computed, so their fourth
                // padding value is 0.
                if (i == cardsSize - currentRowCount) {
                    isLastRow = true;
                }
                if (isLastRow) {
                    UIStyle uiStyle = uiCard.getStyle();
                    if (uiStyle != null) {
                        uiStyle.setRowInterval(0);
                    }
                }
                if (uiCard != null) {
                    groupNew = new UIGroup();
                    template = uiCard.getTemplate();
                    // Cards without a template skip span and padding here; they still get an image
                    // factor, a row count and a row of their own.
                    if (!TextUtils.isEmpty(template)) {
                        // A template with a dedicated showType gets span 720 and that showType
                        // from initTemplateKey. Otherwise the card takes the grid's showType, a
                        // span from the row size, a column position and the group's template, and
                        // the zero checks keep a row size of 0 from dividing by zero.
                        if (!initTemplateKey(groupNew, template, showType, from)) {
                            groupNew.setSpanSize(720 / (currentRowCount == 0 ? 1 : currentRowCount));
                            groupNew.setCurPosition(i % (maxRowCount == 0 ? 1 : maxRowCount));//位置
                            groupNew.setTemplate(groupBean.getTemplate());
                            groupNew.setShowType(showType);
                            initPadding(groupNew, maxRowCount, i, uiCard, template, currentRowCount, rowCountList);
                        }
                        // Grid templates such as circle_grid_1 and disk_grid are known to
                        // initTemplateKey and so first got span 720; this call resets their span
                        // from the row size and computes their padding.
                        needInitSpanSize(groupNew, template, currentRowCount, maxRowCount, i, uiCard, rowCountList);

                    }
                    // Runs after the span is final because the default aspect factor depends on
                    // it. Example: a card in a 2-per-row grid with no factor gets 0.5162.
                    initImageWHFactor(groupNew, uiStyleMap, size, currentRowCount, uiCard);
                    // The view gets the row size through the card.
                    uiCard.setRowCount(currentRowCount);
                    groupNew.setUICard(uiCard);
                    tempGroup.add(groupNew);
                }
            }
        }
    }

    /**
     * Layout for groups without row counts: each card with a template becomes its own row with
     * span 720 from initTemplateKey, taking the template's showType when it is known and the
     * grid's showType otherwise. A card without a template becomes a row only for showType 9261,
     * with span 180, and is dropped otherwise. Rows are appended to uiGroupList directly.
     */
    private void initRowCountZero(List<UIGroup> uiGroupList, int showType, List<UICard> uiCardList, String from, GroupBean groupBean) {
        List<UIGroup> tempGroup = uiGroupList;
        for (int i = 0; i < uiCardList.size(); i++) {
            UICard uiCard = uiCardList.get(i);
            if (uiCard != null) {
                UIGroup uiGroup;
                String template = uiCard.getTemplate();
                if (!TextUtils.isEmpty(template)) {
                    uiGroup = new UIGroup();
                    uiGroup.setUICard(uiCard);
                    tempGroup.add(uiGroup);
                    // The row is already in the list, so setting showType afterwards still reaches
                    // the output.
                    if (!initTemplateKey(uiGroup, template, showType, from)) {
                        uiGroup.setShowType(showType);
                    }
                } else {
                    if (9261 == showType) {
                        uiGroup = new UIGroup();
                        uiGroup.setUICard(uiCard);
                        tempGroup.add(uiGroup);
                        uiGroup.setShowType(showType);
                        uiGroup.setSpanSize(180);
                    }
                }
            }
        }
    }

    /**
     * Builds a style holding only the group's height and its picMarginX and marginX converted from
     * dp to px; the height is copied without conversion. A null group or group style yields an
     * empty style.
     */
    private UIStyle initGroupStyle(GroupBean groupBean) {
        UIStyle uiStyle = new UIStyle();
        if (groupBean != null && groupBean.getStyle() != null) {
            //从group里面获取space
            uiStyle.setHeight(groupBean.getStyle().getHeight());
            uiStyle.setPicMarginX(DisplayUtil.dip2px(groupBean.getStyle().getPicMarginX()));
            uiStyle.setMarginX(DisplayUtil.dip2px((float) groupBean.getStyle().getMarginX()));
        }
        return uiStyle;
    }

    /**
     * Maps a card or group template to a dedicated showType. It always sets the template and a
     * span of 720 first, even for unknown templates, then returns true only when the template is
     * listed; an unknown template leaves showType untouched and returns false. The switch needs a
     * non-null template, which callers ensure with TextUtils.isEmpty beforehand.
     */
    public boolean initTemplateKey(UIGroup uiGroup, String template, int showType, String from) {
        uiGroup.setTemplate(template);
        uiGroup.setSpanSize(720);
        boolean hasTemplateKey = false;
        switch (template) {
            case "vrbt_tips": {
                uiGroup.setShowType(9272);
                hasTemplateKey = true;
            }
            break;
            case "vrbt_rec": {//彩铃推荐
                uiGroup.setShowType(9271);
                hasTemplateKey = true;
            }
            break;
            case "vrbt_rec_detail": {
                uiGroup.setShowType(9270);
                hasTemplateKey = true;
            }
            break;
            //-----------------------------标题类别
            case "group_title_1": {
                uiGroup.setShowType(60);
                hasTemplateKey = true;
            }
            break;
            case "scene_group_title_1": {//情景标题
                uiGroup.setShowType(1211);
                hasTemplateKey = true;
            }
            break;
            case "song_group_title_1": {
                uiGroup.setShowType(63);
                hasTemplateKey = true;
            }
            break;
            case "row1": {
                uiGroup.setShowType(50);
                hasTemplateKey = true;
            }
            break;
            case "row2": {
                uiGroup.setShowType(9113);
                hasTemplateKey = true;
            }
            break;
            case "row3": {
                uiGroup.setShowType(1111);
                hasTemplateKey = true;
            }
            break;
            case "text2": {
                uiGroup.setShowType(9110);
                hasTemplateKey = true;
            }
            break;
            case "text3": {
                uiGroup.setShowType(220);
                hasTemplateKey = true;
            }
            break;
            case "button_ring_play": {//播放按钮组件
                uiGroup.setShowType(221);
                hasTemplateKey = true;
            }
            break;
            case "text_ring_singer": {
                uiGroup.setShowType(222);
                hasTemplateKey = true;
            }
            break;
            case "ring_order_price": {
                uiGroup.setShowType(223);
                hasTemplateKey = true;
            }
            break;
            case "concert_info_wait": {//演唱会信息(未开始)
                uiGroup.setShowType(201);
                hasTemplateKey = true;
            }
            break;
            case "concert_info_play": {//演唱会信息(播放中)
                uiGroup.setShowType(202);
                hasTemplateKey = true;
            }
            break;
            case "dabang": {//大放送
                uiGroup.setShowType(101);
                hasTemplateKey = true;
            }
            break;
            case "goods_group_1": {
                uiGroup.setShowType(102);
                hasTemplateKey = true;
            }
            break;
            case "concert_sessions": {//演唱会
                uiGroup.setShowType(103);
                hasTemplateKey = true;
            }
            break;
            case "row_concert_sessions": {//演唱会
                uiGroup.setShowType(104);
                hasTemplateKey = true;
            }
            break;
            case "song1": {
                uiGroup.setShowType(112);
                hasTemplateKey = true;
            }
            break;
            case "blank1": {
                uiGroup.setShowType(1112);
                hasTemplateKey = true;
            }
            break;
            case "navigation_group_1": {
                uiGroup.setShowType(9114);
                hasTemplateKey = true;
            }
            break;
            case "live_grid1": {
                uiGroup.setShowType(62);
                hasTemplateKey = true;
            }
            break;
            case "video_ring_make_button": {
                uiGroup.setShowType(9111);
                hasTemplateKey = true;
            }
            break;
            case "blank": {//占位
                // Blank cards get 41 only inside a header grid built with showType 20, the same
                // case in which initRowCount stretches the blank to fill the screen width;
                // elsewhere they get 40.
                if (showType == 20 && TextUtils.equals(from, CARD_HEADER)) {
                    uiGroup.setShowType(41);
                } else {
                    uiGroup.setShowType(40);
                }
                hasTemplateKey = true;
            }
            break;
            case "rank_list_row1": {//排行榜
                uiGroup.setShowType(113);
                hasTemplateKey = true;
            }
            break;
            case "rank_list_row2": {//排行榜
                uiGroup.setShowType(116);
                hasTemplateKey = true;
            }
            break;
            case "circle_grid_1": {
                uiGroup.setShowType(115);
                hasTemplateKey = true;
            }
            break;
            case "radius_grid_1": {
                uiGroup.setShowType(114);
                hasTemplateKey = true;
            }
            break;
            case "disk_grid": {
                uiGroup.setShowType(111);
                hasTemplateKey = true;
            }
            break;
            case "video_state_group_1": {
                uiGroup.setShowType(70);
                hasTemplateKey = true;
            }
            break;
            case "group_footer_1": {
                uiGroup.setShowType(1113);
                hasTemplateKey = true;
            }
            break;
            case "button2": {
                uiGroup.setShowType(2111);
                hasTemplateKey = true;
            }
            break;
            case "open_ring1": {//开通铃音模版
                uiGroup.setShowType(9115);
                hasTemplateKey = true;
            }
            break;
            case "button3": {
                uiGroup.setShowType(2112);
                hasTemplateKey = true;
            }
            break;
            case "video_ring_order"://视频铃音
                uiGroup.setShowType(215);
                hasTemplateKey = true;
                break;
            case "color_ring_row2":
                uiGroup.setShowType(9262);
                hasTemplateKey = true;
                break;
            case "image2":
                uiGroup.setShowType(9266);
                hasTemplateKey = true;
                break;
            case "smart_icon":
                uiGroup.setShowType(9263);
                hasTemplateKey = true;
                break;
            case "ring_detail"://彩铃详情页列表
                uiGroup.setShowType(224);
                hasTemplateKey = true;
                break;
            case "group_title_2":
                uiGroup.setShowType(61);
                hasTemplateKey = true;
                break;
            case "ringtone_player"://单个彩铃播放
                uiGroup.setShowType(9268);
                hasTemplateKey = true;
                break;
            case "ringtone_bar"://彩铃搜索栏
                uiGroup.setShowType(9269);
                hasTemplateKey = true;
                break;
            case "dynamic1":
                uiGroup.setShowType(229);
                hasTemplateKey = true;
                break;
            case "button4":
                uiGroup.setShowType(230);
                hasTemplateKey = true;
                break;
            case "digital_album_group": //数字专辑
                uiGroup.setShowType(231);
                hasTemplateKey = true;
                break;
            case "banner_group_2":
                uiGroup.setShowType(232);
                hasTemplateKey = true;
                break;
            case "menu_group_singer":
                uiGroup.setShowType(233);
                hasTemplateKey = true;
                break;
            case "header_singer":
                uiGroup.setShowType(234);
                hasTemplateKey = true;
                break;
            case "photo_album_group": //图集
                uiGroup.setShowType(235);
                hasTemplateKey = true;
                break;
            case "singer_billboard_item":
                uiGroup.setShowType(117);
                hasTemplateKey = true;
                break;
            case "mv_billboard_details":
                uiGroup.setShowType(236);
                hasTemplateKey = true;
                break;
            case "new_album_billboard_details":
                uiGroup.setShowType(237);
                hasTemplateKey = true;
                break;
            case "banner_group_3":
                uiGroup.setShowType(238);
                hasTemplateKey = true;
                break;
            case "dailyGrid1":
                uiGroup.setShowType(241);
                hasTemplateKey = true;
                break;
            case "my_ring_top":
                uiGroup.setShowType(239);
                hasTemplateKey = true;
                break;
            case "my_ring_item":
                uiGroup.setShowType(240);
                hasTemplateKey = true;
                break;
            case "my_ring_item2":
                uiGroup.setShowType(245);
                hasTemplateKey = true;
                break;
            case "skin_grid1":
                uiGroup.setShowType(242);
                hasTemplateKey = true;
                break;
        }
        return hasTemplateKey;
    }

    /**
     * Six grid templates take a span of 720 divided by the row size instead of the fixed 720 from
     * initTemplateKey, then get the same padding as plain grid cells. Example: disk_grid in a row
     * of 3 gets span 240.
     */
    private void needInitSpanSize(UIGroup uiGroup, String template, int currentRowCount, int maxRowCount, int i, UICard uiCard, List<Integer> rowCountList) {
        if ("circle_grid_1".equals(template) || "radius_grid_1".equals(template) || "disk_grid".equals(template)
                || "image2".equals(template) || "skin_grid1".equals(template) || "dailyGrid1".equals(template)) {
            uiGroup.setSpanSize(720 / currentRowCount);
            initPadding(uiGroup, maxRowCount, i, uiCard, template, currentRowCount, rowCountList);
        }
    }

    /**
     * Computes the card's padding array from its span and column: the first value is the leading
     * space, the third the trailing space, the fourth the row interval, and the second is 0 in
     * every branch. marginX, colInterval and rowInterval come from the card style, or are 0 when
     * it has none.
     */
    private void initPadding(UIGroup group, int maxRowCount, int i, UICard card, String template, int currentRowCount, List<Integer> rowCountList) {
        // find the first index of the row holding item i and that row's item count
        int startIndex = 0;
        // After the loop maxRowCount holds the size of the row containing i, so columns below are
        // counted within that row. Example: [2, 4] and i = 3 give startIndex 2, row size 4, column
        // 1.
        for (Integer rowCountItem : rowCountList) {
            startIndex += rowCountItem;
            if (i < startIndex) {
                startIndex -= rowCountItem;
                maxRowCount = rowCountItem;
                break;
            }
        }
        if (group != null) {
            int rowInterval = 0, colInterval = 0, marginX = 0;
            UIStyle uiStyle = card.getStyle();
            if (uiStyle != null) {
                // Style lengths set by getUIStyle are in px; they are cast to int here, dropping
                // any fraction.
                marginX = (int) uiStyle.getMarginX();
                colInterval = (int) uiStyle.getColInterval();
                rowInterval = (int) uiStyle.getRowInterval();
            }
            // The span picks the formula: 180 is four per row, 360 two, 720 one, and any other
            // span such as 240 uses the general edge and middle split.
            switch (group.getSpanSize()) {
                case 180:
                    // Four per row: each card takes half the column gap on both sides and no outer
                    // margin.
                    card.setArrPadding(new int[]{colInterval / 2, 0, colInterval / 2, rowInterval});
                    break;
                case 360:
                    // Two per row: the outer sides get marginX and the inner gap is split, with
                    // the odd pixel going to the right card. Example: colInterval 15 gives the
                    // left card 7 on its right and the right card 8 on its left, 15 in total.
                    int remainder = colInterval % 2;
                    int lastCol = (i - startIndex) % maxRowCount;
                    if (lastCol == 0) {
                        card.setArrPadding(new int[]{marginX, 0, colInterval / 2, rowInterval});
                    } else if (lastCol == 1) {
                        card.setArrPadding(new int[]{colInterval / 2 + remainder, 0, marginX, rowInterval});
                    }
                    break;
                case 720:
                    // Full-width cards get marginX on both sides and a one-line title limit
                    // written into their style.
                    card.setArrPadding(new int[]{marginX, 0, marginX, rowInterval});
                    if (card.getStyle() != null) {
                        card.getStyle().setTitleMaxLine(1);
                    }
                    break;
                default:
                    // General case: edge cards get marginX outside and two thirds of the gap
                    // inside, middle cards a third on each side. For an odd row size with a
                    // margin, a third of marginX moves from the edges to the middle so every card
                    // has the same total padding. Example: 3 per row, colInterval 30, marginX 12
                    // give first 12 and 16, middle 14 and 14, last 16 and 12, each totalling 28
                    // with both gaps 30.
                    boolean isOdd = currentRowCount % 2 != 0 && marginX != 0;
                    int cols = (i - startIndex) % maxRowCount;
                    if (cols == 0) {
                        card.setArrPadding(new int[]{marginX, 0, isOdd ? colInterval * 2 / 3 - marginX / 3 : colInterval * 2 / 3, rowInterval});
                    } else if (cols == currentRowCount - 1) {
                        card.setArrPadding(new int[]{isOdd ? colInterval * 2 / 3 - marginX / 3 : colInterval * 2 / 3, 0, marginX, rowInterval});
                    } else {
                        int space = isOdd ? colInterval / 3 + marginX / 3 : colInterval / 3;
                        card.setArrPadding(new int[]{space, 0, space, rowInterval});
                    }
                    break;
            }
        }
    }

    /**
     * Largest entry of rowCountList, or 1 for a null or empty list. Example: [2, 4, 3] gives 4.
     */
    private int getMaxRowCountListItem(List<Integer> rowCountList) {
        int maxRowCount = 1;
        if (rowCountList != null && !rowCountList.isEmpty()) {
            maxRowCount = rowCountList.get(0);
            for (int rowCount : rowCountList) {
                if (rowCount > maxRowCount) {
                    maxRowCount = rowCount;
                }
            }
        }
        return maxRowCount;
    }

    /**
     * Fills in a card's style for grid layout; startSpanSize receives the row size and is the key
     * into the per-row-count style map. A card without a style takes the map entry for its row
     * size, or a new empty style. With an entry present, its non-zero or non-empty title and
     * subtitle lines, margin, colors and sizes, and a subtitle align other than -1, override the
     * card's, while its aspect factor only fills a card factor of 0. A factor still 0 then gets a
     * default by span.
     */
    private void initImageWHFactor(UIGroup group, Map<Integer, UIStyle> uiStyleMap, int size, Integer startSpanSize, UICard uiCard) {
        if (uiCard.getStyle() == null && uiStyleMap != null) {
            if (uiStyleMap.containsKey(startSpanSize)) {
                uiCard.setStyle(uiStyleMap.get(startSpanSize));
            }
        }
        UIStyle uiStyle = null;
        if (uiCard.getStyle() == null) {
            uiStyle = new UIStyle();
            uiCard.setStyle(uiStyle);
        } else {
            uiStyle = uiCard.getStyle();
        }
        if (uiStyle != null) {
            if (uiStyleMap != null) {
                if (uiStyleMap.containsKey(startSpanSize)) {
                    UIStyle uiStyle2 = uiStyleMap.get(startSpanSize);
                    if (uiStyle2 != null) {
                        if ((uiStyle.getImageWHFactor() == 0 && uiStyle2.getImageWHFactor() != 0)) {
                            uiStyle.setImageWHFactor(uiStyle2.getImageWHFactor());
                        }
                        if (uiStyle2.getTitleMaxLine() != 0) {
                            uiStyle.setTitleMaxLine(uiStyle2.getTitleMaxLine());
                        }
                        if (uiStyle2.getSubTitle1MaxLine() != 0) {
                            uiStyle.setSubTitle1MaxLine(uiStyle2.getSubTitle1MaxLine());
                        }
                        if (uiStyle2.getSubTitleMarginX() != 0) {
                            uiStyle.setSubTitleMarginX(uiStyle2.getSubTitleMarginX());
                        }
                        if (!TextUtils.isEmpty(uiStyle2.getTitleColor())) {
                            uiStyle.setTitleColor(uiStyle2.getTitleColor());
                        }
                        if (!TextUtils.isEmpty(uiStyle2.getSubTitleColor())) {
                            uiStyle.setSubTitleColor(uiStyle2.getSubTitleColor());
                        }
                        if (uiStyle2.getSubTitle1Size() != 0) {
                            uiStyle.setSubTitle1Size(uiStyle2.getSubTitle1Size());
                        }

                        if (uiStyle2.getTitleSize() != 0) {
                            uiStyle.setTitleSize(uiStyle2.getTitleSize());
                        }
                        // -1 counts as an unset subtitle alignment in the map entry.
                        if (uiStyle2.getSubTitleAlign() != -1) {
                            uiStyle.setSubTitleAlign(uiStyle2.getSubTitleAlign());
                        }
                    }
                }
            }
            // Default aspect factors: 1.0 for spans 180, 240 and any other value, 0.5162 for 360
            // and 0.4155 for 720; a card's own non-zero factor is kept.
            if (uiStyle.getImageWHFactor() == 0) {
                switch (group.getSpanSize()) {
                    case 180:
                        uiStyle.setImageWHFactor(1.0);
                        break;
                    case 240:
                        uiStyle.setImageWHFactor(1.0);
                        break;
                    case 360:
                        uiStyle.setImageWHFactor(0.5162);
                        break;
                    case 720:
                        uiStyle.setImageWHFactor(0.4155);
                        break;
                    default:
                        uiStyle.setImageWHFactor(1.0);
                        break;
                }
            }
        }
    }

    /**
     * Converts the group's style list, keyed in this file by row count, into an ArrayMap of
     * UIStyles. Entries with a null key or a null StyleBean are left out. Returns null only for a
     * null input; if conversion throws, the error is logged and the entries converted so far are
     * returned.
     */
    private Map<Integer, UIStyle> getUIStyleMap(Map<Integer, StyleBean> styleBeanMap) {
        Map<Integer, UIStyle> uiStyleMap = null;
        if (styleBeanMap != null) {
            try {
                uiStyleMap = new ArrayMap<>();
                UIStyle uiStyle;
                for (Map.Entry<Integer, StyleBean> validStyleEntry : styleBeanMap.entrySet()) {
                    uiStyle = getUIStyle(validStyleEntry.getValue());
                    Integer key = validStyleEntry.getKey();
                    if (uiStyle != null && key != null) {
                        uiStyleMap.put(key, uiStyle);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
        }
        return uiStyleMap;
    }

    /**
     * Converts a StyleBean into a UIStyle: lengths go through DisplayUtil.dip2px, colors through
     * RGBA2ARGBColor, and 0/1/2 alignment codes become Gravity LEFT, CENTER and RIGHT. Counts,
     * factors, text sizes, marginBottom and the subtitle alignments are copied unconverted.
     * Returns null for a null bean, which callers read as no style.
     */
    private UIStyle getUIStyle(StyleBean styleBean) {
        UIStyle uiStyle = null;
        if (styleBean != null) {
            uiStyle = new UIStyle();
            uiStyle.setBackgroundColor(RGBA2ARGBColor(styleBean.getBackgroundColor()));
            uiStyle.setBackgroundImageUrl(styleBean.getBackgroundImageUrl());
            // Raw colInterval for now; a later setColInterval call in this method replaces it with
            // the px value, so the final field is in px.
            uiStyle.setColInterval(styleBean.getColInterval());
            uiStyle.setCorner(styleBean.getCorner());
            uiStyle.setFrontImageUrl(styleBean.getFrontImageUrl());
            uiStyle.setImageWHFactor(styleBean.getImageWHFactor());
            uiStyle.setRowInterval(DisplayUtil.dip2px((float) styleBean.getRowInterval()));
            uiStyle.setWhFactor(styleBean.getWhFactor());
            uiStyle.setPostion(styleBean.getPosition());
            uiStyle.setHeight(DisplayUtil.dip2px((float) styleBean.getHeight()));
            uiStyle.setWidthFactor(styleBean.getWidthFactor());
            uiStyle.setWidth(DisplayUtil.dip2px((float) styleBean.getWidth()));
            uiStyle.setMarginX(DisplayUtil.dip2px((float) styleBean.getMarginX()));
            uiStyle.setPaddingLeft(DisplayUtil.dip2px((float) styleBean.getPaddingLeft()));

            uiStyle.setTitleMaxLine(styleBean.getTitleMaxLine());
            uiStyle.setSubTitleMaxLine(styleBean.getSubTitleMaxLine());
            uiStyle.setTitleSize(styleBean.getTitleSize());
            uiStyle.setPicMarginX(DisplayUtil.dip2px(styleBean.getPicMarginX()));

            // Title and subtitle colors are written only when present; background, subtitle1 and
            // shadow colors go through RGBA2ARGBColor unconditionally.
            if (styleBean.getTitleColor() != null) {
                uiStyle.setTitleColor(RGBA2ARGBColor(styleBean.getTitleColor()));
            }

            if (styleBean.getSubTitleColor() != null) {
                uiStyle.setSubTitleColor(RGBA2ARGBColor(styleBean.getSubTitleColor()));
            }
            int titleAlign = styleBean.getTitleAlign();
            // Example: 1 becomes Gravity.CENTER. A value outside 0 to 2, such as -1, is kept as it
            // is, and addGroupStyle reads a card's -1 as unset.
            switch (titleAlign) {
                case 0: {
                    titleAlign = Gravity.LEFT;
                }
                break;
                case 1: {
                    titleAlign = Gravity.CENTER;
                }
                break;
                case 2: {
                    titleAlign = Gravity.RIGHT;
                }
                break;
                default:
                    break;
            }
            uiStyle.setCircleImage(styleBean.isCircleImage());
            uiStyle.setShowPageControl(styleBean.getShowPageControl());
            uiStyle.setTitleAlign(titleAlign);
            // Subtitle alignment is not mapped to Gravity; initImageWHFactor treats -1 in a map
            // entry as unset, while addGroupStyle treats 0 on the card as unset.
            uiStyle.setSubTitleAlign(styleBean.getSubTitleAlign());
            uiStyle.setIntervalX(DisplayUtil.dip2px((float) styleBean.getIntervalX()));
            uiStyle.setIntervalY(DisplayUtil.dip2px((float) styleBean.getIntervalY()));
            // Replaces the raw colInterval set earlier with its px value.
            uiStyle.setColInterval(DisplayUtil.dip2px((float) styleBean.getColInterval()));
            uiStyle.setHeight(DisplayUtil.dip2px((float) styleBean.getHeight()));
            uiStyle.setPaddingX(DisplayUtil.dip2px((float) styleBean.getPaddingX()));
            uiStyle.setPaddingY(DisplayUtil.dip2px((float) styleBean.getPaddingY()));
            uiStyle.setSubTitleSize(styleBean.getSubTitleSize());
            uiStyle.setSubTitle1Size(styleBean.getSubTitle1Size());
            uiStyle.setSubTitle1Color(RGBA2ARGBColor(styleBean.getSubTitle1Color()));
            uiStyle.setSubTitle1Align(styleBean.getSubTitle1Align());
            uiStyle.setSubTitle1MaxLine(styleBean.getSubTitle1MaxLine());
            uiStyle.setActionImageH(DisplayUtil.dip2px((float) styleBean.getActionImageH()));
            uiStyle.setActionImageW(DisplayUtil.dip2px((float) styleBean.getActionImageW()));
            uiStyle.setShowPageControl(styleBean.getShowPageControl());
            int align = styleBean.getAlign();
            // Same 0/1/2 mapping for the general align; other values pass through unchanged.
            switch (align) {
                case 0: {
                    align = Gravity.LEFT;
                }
                break;
                case 1: {
                    align = Gravity.CENTER;
                }
                break;
                case 2: {
                    align = Gravity.RIGHT;
                }
                break;
                default:
                    break;
            }
            uiStyle.setAlign(align);
            uiStyle.setShadowColor(RGBA2ARGBColor(styleBean.getShadowColor()));
            uiStyle.setTitleMarginX(DisplayUtil.dip2px((float) styleBean.getTitleMarginX()));
            uiStyle.setSubTitleMarginX(DisplayUtil.dip2px((float) styleBean.getSubTitleMarginX()));

            uiStyle.setLabelH(DisplayUtil.dip2px((float) styleBean.getLabelH()));
            uiStyle.setMenuImgTitleDis(DisplayUtil.dip2px((float) styleBean.getMenuImgTitleDis()));
            uiStyle.setImageH(DisplayUtil.dip2px((float) styleBean.getImageH()));
            uiStyle.setImageW(DisplayUtil.dip2px((float) styleBean.getImageW()));
            uiStyle.setShowPlayBar(styleBean.getShowPlayBar());
            uiStyle.setMarginBottom(styleBean.getMarginBottom());
        }
        return uiStyle;
    }

    /**
     * Backfills a card style from its group style: most fields are copied only when the card value
     * is 0 or empty, so card values take precedence. Example: a card colInterval of 0 and a group
     * colInterval of 24 px give the card 24 px. align, labelH, menuImgTitleDis and showPlayBar are
     * copied unconditionally, so the group's values replace the card's. Does nothing if either
     * style is null.
     */
    private void addGroupStyle(UIStyle uiStyle, UIStyle goupUiStyle) {
        if (uiStyle != null && goupUiStyle != null) {
            if (TextUtils.isEmpty(uiStyle.getBackgroundColor())) {
                uiStyle.setBackgroundColor(goupUiStyle.getBackgroundColor());
            }
            if (TextUtils.isEmpty(uiStyle.getBackgroundImageUrl())) {
                uiStyle.setBackgroundImageUrl(goupUiStyle.getBackgroundImageUrl());
            }
            if (uiStyle.getColInterval() == 0) {
                uiStyle.setColInterval(goupUiStyle.getColInterval());
            }
            if (uiStyle.getCorner() == 0) {
                uiStyle.setCorner(goupUiStyle.getCorner());
            }
            if (TextUtils.isEmpty(uiStyle.getFrontImageUrl())) {
                uiStyle.setFrontImageUrl(goupUiStyle.getFrontImageUrl());
            }
            if (uiStyle.getImageWHFactor() == 0) {
                uiStyle.setImageWHFactor(goupUiStyle.getImageWHFactor());
            }
            if (uiStyle.getRowInterval() == 0) {
                uiStyle.setRowInterval(goupUiStyle.getRowInterval());
            }
            if (uiStyle.getWhFactor() == 0) {
                uiStyle.setWhFactor(goupUiStyle.getWhFactor());
            }
            if (uiStyle.getPostion() == 0) {
                uiStyle.setPostion(goupUiStyle.getPostion());
            }
            if (uiStyle.getHeight() == 0) {
                uiStyle.setHeight(goupUiStyle.getHeight());
            }
            if (uiStyle.getWidthFactor() == 0) {
                uiStyle.setWidthFactor(goupUiStyle.getWidthFactor());
            }
            if (uiStyle.getWidth() == 0) {
                uiStyle.setWidth(goupUiStyle.getWidth());
            }
            if (uiStyle.getMarginX() == 0) {
                uiStyle.setMarginX(goupUiStyle.getMarginX());
            }
            if (uiStyle.getPaddingLeft() == 0) {
                uiStyle.setPaddingLeft(goupUiStyle.getPaddingLeft());
            }
            if (uiStyle.getSubTitleMaxLine() == 0) {
                uiStyle.setSubTitleMaxLine(goupUiStyle.getSubTitleMaxLine());
            }
            if (uiStyle.getTitleSize() == 0) {
                uiStyle.setTitleSize(goupUiStyle.getTitleSize());
            }
            if (TextUtils.isEmpty(uiStyle.getTitleColor())) {
                uiStyle.setTitleColor(goupUiStyle.getTitleColor());
            }
            if (TextUtils.isEmpty(uiStyle.getSubTitleColor())) {
                uiStyle.setSubTitleColor(goupUiStyle.getSubTitleColor());
            }
            // Title alignment is inherited only when the card's is -1. The switch below changes
            // only values 0 to 2, which getUIStyle has already turned into Gravity constants, so a
            // group value normally passes through unchanged.
            if (uiStyle.getTitleAlign() == -1) {
                int titleAlign = goupUiStyle.getTitleAlign();
                switch (titleAlign) {
                    case 0: {
                        titleAlign = Gravity.LEFT;
                    }
                    break;
                    case 1: {
                        titleAlign = Gravity.CENTER;
                    }
                    break;
                    case 2: {
                        titleAlign = Gravity.RIGHT;
                    }
                    break;
                    default:
                        break;
                }
                uiStyle.setTitleAlign(titleAlign);
            }
            if (uiStyle.getSubTitleAlign() == 0) {
                uiStyle.setSubTitleAlign(goupUiStyle.getSubTitleAlign());
            }
            if (uiStyle.getIntervalX() == 0) {
                uiStyle.setIntervalX(goupUiStyle.getIntervalX());
            }
            if (uiStyle.getIntervalY() == 0) {
                uiStyle.setIntervalY(goupUiStyle.getIntervalY());
            }
            if (uiStyle.getColInterval() == 0) {
                uiStyle.setColInterval(goupUiStyle.getColInterval());
            }
            if (uiStyle.getPaddingX() == 0) {
                uiStyle.setPaddingX(goupUiStyle.getPaddingX());
            }
            if (uiStyle.getPaddingY() == 0) {
                uiStyle.setPaddingY(goupUiStyle.getPaddingY());
            }
            if (uiStyle.getSubTitleSize() == 0) {
                uiStyle.setSubTitleSize(goupUiStyle.getSubTitleSize());
            }
            if (TextUtils.isEmpty(uiStyle.getSubTitle1Color())) {
                uiStyle.setSubTitle1Color(goupUiStyle.getSubTitle1Color());
            }
            if (uiStyle.getSubTitle1Align() == 0) {
                uiStyle.setSubTitle1Align(goupUiStyle.getSubTitle1Align());
            }
            if (uiStyle.getSubTitle1MaxLine() == 0) {
                uiStyle.setSubTitle1MaxLine(goupUiStyle.getSubTitle1MaxLine());
            }
            if (uiStyle.getPicMarginX() == 0) {
                uiStyle.setPicMarginX(goupUiStyle.getPicMarginX());
            }
            if (uiStyle.getActionImageH() == 0) {
                uiStyle.setActionImageH(goupUiStyle.getActionImageH());
            }
            if (uiStyle.getActionImageW() == 0) {
                uiStyle.setActionImageW(goupUiStyle.getActionImageW());
            }
            if (uiStyle.getShowPageControl() == 0) {
                uiStyle.setShowPageControl(goupUiStyle.getShowPageControl());
            }
            // Unconditional: the group's align replaces the card's even when the card set one.
            uiStyle.setAlign(goupUiStyle.getAlign());
            if (TextUtils.isEmpty(uiStyle.getShadowColor())) {
                uiStyle.setShadowColor(goupUiStyle.getShadowColor());
            }
            if (uiStyle.getTitleMarginX() == 0) {
                uiStyle.setTitleMarginX(goupUiStyle.getTitleMarginX());
            }
            if (uiStyle.getSubTitleMarginX() == 0) {
                uiStyle.setSubTitleMarginX(goupUiStyle.getSubTitleMarginX());
            }
            if (uiStyle.getTitleMaxLine() == 0) {
                uiStyle.setTitleMaxLine(goupUiStyle.getTitleMaxLine());
            }

            uiStyle.setLabelH(goupUiStyle.getLabelH());
            uiStyle.setMenuImgTitleDis(goupUiStyle.getMenuImgTitleDis());
            if (uiStyle.getImageH() == 0) {
                uiStyle.setImageH(goupUiStyle.getImageH());
            }
            if (uiStyle.getImageW() == 0) {
                uiStyle.setImageW(goupUiStyle.getImageW());
            }
            if (uiStyle.getSubTitle1Size() == 0) {
                uiStyle.setSubTitle1Size(goupUiStyle.getSubTitle1Size());
            }
            uiStyle.setShowPlayBar(goupUiStyle.isShowPlayBar());
        }
    }

    /**
     * Converts corner badges, mapping the two-digit position code to Gravity: the tens digit picks
     * the vertical place (1 top, 2 centre, 3 bottom) and the units digit the horizontal (1 left, 2
     * centre, 3 right). Example: 21 becomes LEFT | CENTER_VERTICAL. Any unlisted code, 33
     * included, becomes RIGHT | BOTTOM. Null entries are skipped and a null or empty list yields
     * null.
     */
    private List<UICorner> getUICorners(List<CornerBean> cornerList) {
        List<UICorner> uiCelCorners = null;
        if (cornerList != null && !cornerList.isEmpty()) {
            uiCelCorners = new ArrayList<>();
            for (CornerBean corner : cornerList) {
                if (corner != null) {
                    UICorner uiCelCorner = new UICorner();
                    uiCelCorner.setImageUrl(corner.getImageUrl());
                    uiCelCorner.setActionUrl(corner.getActionUrl());
                    int postion = corner.getPostion();
                    switch (postion) {
                        case 11: {//左上
                            postion = Gravity.LEFT | Gravity.TOP;
                        }
                        break;
                        case 12: {//上中
                            postion = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                        }
                        break;
                        case 13: {//右上
                            postion = Gravity.RIGHT | Gravity.TOP;
                        }
                        break;
                        case 21: {//中心左
                            postion = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                        }
                        break;
                        case 22: {//中心
                            postion = Gravity.CENTER;
                        }
                        break;
                        case 23: {//中心右
                            postion = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                        }
                        break;
                        case 31: {//左下
                            postion = Gravity.LEFT | Gravity.BOTTOM;
                        }
                        break;
                        case 32: {//下中
                            postion = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        }
                        break;
                        default://右下
                            postion = Gravity.RIGHT | Gravity.BOTTOM;
                            break;
                    }
                    uiCelCorner.setPostion(postion);
                    uiCelCorner.setOffsetX(corner.getOffsetX());
                    uiCelCorner.setOffsetY(corner.getOffsetY());
                    uiCelCorner.setTitle(corner.getTitle());
                    uiCelCorner.setStyle(getUIStyle(corner.getStyle()));
                    uiCelCorners.add(uiCelCorner);
                }
            }
        }
        return uiCelCorners;
    }

    /**
     * Converts bars: position 11 maps to TOP, 21 to CENTER_VERTICAL and anything else to BOTTOM;
     * align 0, 1 and 2 map to LEFT, CENTER and RIGHT and any other value to LEFT, unlike
     * getUIStyle, which keeps unknown aligns raw. Null entries are skipped and a null or empty
     * list yields null.
     */
    private List<UIBar> getUIBars(List<BarBean> barBeans) {
        List<UIBar> uiBars = null;
        if (barBeans != null && !barBeans.isEmpty()) {
            uiBars = new ArrayList<>();
            for (BarBean bar : barBeans) {
                if (bar != null) {
                    UIBar uiBar = new UIBar();
                    uiBar.setTitle(bar.getTitle());
                    int postion = bar.getPostion();
                    switch (postion) {
                        case 11: {//顶部
                            postion = Gravity.TOP;
                        }
                        break;
                        case 21: {//居中
                            postion = Gravity.CENTER_VERTICAL;
                        }
                        break;
                        default://底部
                            postion = Gravity.BOTTOM;
                            break;
                    }
                    uiBar.setPostion(postion);
                    int align = bar.getAlign();
                    switch (align) {
                        case 0: {
                            align = Gravity.LEFT;
                        }
                        break;
                        case 1: {
                            align = Gravity.CENTER;
                        }
                        break;
                        case 2: {
                            align = Gravity.RIGHT;
                        }
                        break;
                        default:
                            align = Gravity.LEFT;
                            break;
                    }
                    uiBar.setAlign(align);
                    uiBar.setActionUrl(bar.getActionUrl());
                    uiBar.setImageUrl(bar.getImageUrl());
                    uiBar.setSubImageUrl(bar.getSubImageUrl());
                    uiBar.setSubTitle(bar.getSubTitle());
                    uiBar.setStyle(getUIStyle(bar.getStyle()));
                    uiBars.add(uiBar);
                }
            }
        }
        return uiBars;
    }

    /**
     * Moves the alpha of a 9-character color from the end to the front: #RRGGBBAA becomes
     * #AARRGGBB, e.g. #11223380 becomes #80112233. The first character is dropped and replaced by
     * #. Values starting with skin, null or blank values, and any other length such as a
     * 7-character #RRGGBB are returned unchanged.
     */
    private String RGBA2ARGBColor(String color) {
        if (!StringUtil.isNullOrBlank(color) && color.length() == 9) {
            if (!color.startsWith("skin")) {
                String content = color.substring(1, 7);
                String transparency = color.substring(color.length() - 2);
                return "#" + transparency + content;
            } else {
                return color;
            }
        } else {
            return color;
        }
    }

    /**
     * Copies each non-null image item's file id and image into a new ImgItem; returns null for a
     * null or empty list.
     */
    private List<ImgItem> convertImageList(List<ImgItem> imgItems) {
        List<ImgItem> images = null;
        if (imgItems != null && !imgItems.isEmpty()) {
            images = new ArrayList<>();
            for (ImgItem img : imgItems) {
                if (img != null) {
                    ImgItem image = new ImgItem();
                    image.setFileId(img.getFileId());
                    image.setImg(img.getImg());
                    image.setFileId(img.getFileId());
                    images.add(image);
                }
            }
        }
        return images;
    }
}
