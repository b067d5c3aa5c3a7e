/*
 * Serves as a central table of request addresses, where each public method returns one endpoint
 * string and stores nothing. Most methods build the address on every call by appending a fixed
 * path to a host value read from NetConfig (barrage, content, user, product or the a-host getter).
 * A few use NetConstants instead, or the NetConfig fields CONTENT_HOST_URL and HOST_ADDRESS.
 * Because the host is read at call time, a host change made in NetConfig shows up on the next
 * call, but the static final QUERY_DANMAKUHISLIST keeps the value it was given at class
 * initialization. Some methods return only a relative path or a fixed full address, and paths
 * ending in '?' expect the caller to append query parameters.
 */
package com.zendarel.bizz_v2.net;

import com.zendarel.netcofig.NetConfig;
import com.zendarel.netcofig.NetConstants;

/**
 * Every member is static and the class has no instance fields, so callers reach each address
 * through the class name, for example MiGuURL.getSIGN().
 */
public class MiGuURL {

    /**
     * Holds a relative path only, with no host and no leading slash. Whoever uses it must join it
     * to a base address, and a base without a trailing slash would run the two parts together.
     */
    public static final String OPEN_VIP_TEJI_URL = "app/v2/controller/order/vip-teji.shtml";

    public static String getQueryDanmakulist() {
        // Appends the path straight onto the barrage host with no separator, so a host value H
        // gives H followed by danmaku/danmakuList.do. Every getter below that calls a NetConfig
        // host method joins its parts the same way.
        return NetConfig.getBarrageHostAddress() + "danmaku/danmakuList.do";
    }

    /**
     * Unlike the getters around it, this value is computed once, when the class is initialized. It
     * keeps whatever the barrage host was at that moment, while getQueryDanmakuhislistpage reads
     * the host again on each call. NetConfig must therefore already hold the right barrage host
     * when this class is first touched.
     */
    public static final String QUERY_DANMAKUHISLIST = NetConfig.getBarrageHostAddress()
            + "danmaku/danmakuHisList.do";

    public static String getQueryDanmakuhislistpage() {
        return NetConfig.getBarrageHostAddress() + "danmaku/danmakuHisListPage.do";
    }

    public static String getQueryLaunchprop() {
        return NetConfig.getBarrageHostAddress() + "danmaku/launchProp.do";
    }

    public static String getPicUpload() {
        // Uses the content host, not the user or barrage host, even though the upload comes from
        // the client.
        return NetConfig.getContentHostAddress() + "picUpload.do";
    }

    public static String getQueryUserinfo() {
        return NetConfig.getUserHostAddress() + "user/queryUserInfo.do";
    }

    public static String getUploadLogidAddress() {
        // Returns the NetConstants value as it is, without joining any host.
        // getUploadLogidAddress404 below returns a fixed alternative address.
        return NetConstants.UPLOAD_LOGID_ADDRESS;
    }

    public static String getDistinguishSongReport() {
        return NetConfig.getUserHostAddress() + "user/distinguishSongReport.do";
    }

    public static String getTokenValidate() {
        return NetConfig.getUserHostAddress() + "user/tokenvalidate.do";
    }

    /**
     * 覆盖扫码，获取接口
     */
    public static String getNotifyQrCode() {
        // Unlike most user-host endpoints, this path has no user/ segment and sits directly under
        // the host.
        return NetConfig.getUserHostAddress() + "notifyQrCode.do";
    }

    public static String getGetExtowner() {
        return NetConfig.getUserHostAddress() + "user/getExtOwner.do";
    }

    /**
     * 查询用户业务和资费
     */
    public static String getGetUserServicesand() {
        // Takes its host from NetConstants.getUrlHostU, not from NetConfig. The path starts with a
        // slash, so the host value is joined without a trailing one; a host ending in a slash
        // would give a double slash.
        return NetConstants.getUrlHostU() + "/MIGUM3.0/user/userservicesand-list/v2.0";
    }

    public static String getUpdateUserinfo() {
        return NetConfig.getUserHostAddress() + "user/update_userinfo.do";
    }

    public static String getCreateMusiclist() {
        return NetConfig.getUserHostAddress() + "user/createMusicList.do";
    }

    /**
     * Produces exactly the same string as getUPDATEMUSICLIST, so the two can be used
     * interchangeably.
     */
    public static String getUpdateMusiclist() {
        return NetConfig.getUserHostAddress() + "user/updateMusicList.do";
    }

    public static String getDeleteMusiclist() {
        return NetConfig.getUserHostAddress() + "user/deleteMusicList.do";
    }

    public static String getQueryMusiclistSongs() {
        // Produces exactly the same string as getQUERYMUSICLISTSONGS.
        return NetConfig.getUserHostAddress() + "user/queryMusicListSongs.do";
    }

    public static String getMySongSorts() {
        return NetConfig.getUserHostAddress() + "user/mySongSorts.do";
    }

    public static String getGetUserFriendcircle() {
        return NetConfig.getUserHostAddress() + "user/dynamics.do";
    }

    public static String getGetUserFollowingsingers() {
        return NetConfig.getUserHostAddress() + "user/followingSingers.do";
    }

    public static String getGetUserFans() {
        return NetConfig.getUserHostAddress() + "user/follower.do";
    }

    public static String getFollowUser() {
        return NetConfig.getUserHostAddress() + "user/follow.do";
    }
    public static String getCHECKFOLLOW() {
        return NetConfig.getUserHostAddress() + "user/checkFollow.do";
    }

    public static String getUnfollowUser() {
        return NetConfig.getUserHostAddress() + "user/unfollow.do";
    }

    public static String getGetUserContactfriend() {
        return NetConfig.getUserHostAddress() + "user/getFamiliar.do";
    }

    public static String getCOLLECTIONS() {
        return NetConfig.getUserHostAddress() + "user/collections.do";
    }

    public static String getDelCollection() {
        return NetConfig.getUserHostAddress() + "user/del_collection.do";
    }

    public static String getCONCERTHISLIST() {
        return NetConfig.getUserHostAddress() + "user/concertHisList.do";
    }

    public static String getAddCollection() {
        return NetConfig.getUserHostAddress() + "user/add_collection.do";
    }

    public static String getMYDOWNLOADLISTS() {
        return NetConfig.getUserHostAddress() + "user/myDownloadLists.do";
    }

    public static String getLISTENRECORD() {
        // Sits directly under the user host with no user/ segment. listenMusicListRecord.do,
        // oprRecord.do, playVideoRecord.do, visitADRecord.do and useRecord.do follow the same
        // pattern.
        return NetConfig.getUserHostAddress() + "listenRecord.do";
    }

    public static String getQUERYMUSICLISTSONGS() {
        return NetConfig.getUserHostAddress() + "user/queryMusicListSongs.do";
    }

    public static String getQUERYBATCHUSERINFO() {
        return NetConfig.getUserHostAddress() + "user/queryBatchUserInfo.do";
    }

    public static String getQueryOps() {
        return NetConfig.getUserHostAddress() + "user/queryops.do";
    }

    public static String getRecentPlay() {
        return NetConfig.getUserHostAddress() + "user/recent_play.do";
    }

    public static String getGETHOMEPAGE() {
        return NetConfig.getUserHostAddress() + "user/getHomePage.do";
    }

    public static String getGETMYPAGE() {
        return NetConfig.getUserHostAddress() + "user/getMyPage.do";
    }

    public static String getQUERYCONTENTUSERNOW() {
        return NetConfig.getUserHostAddress() + "user/contentUserNow.do";
    }

    public static String getShareReport() {
        return NetConfig.getUserHostAddress() + "user/share_report.do";
    }

    public static String getSIGN() {
        return NetConfig.getUserHostAddress() + "user/sign.do";
    }

    public static String getISSIGNED() {
        return NetConfig.getUserHostAddress() + "user/isSigned.do";
    }

    public static String getUserMessages() {
        return NetConfig.getUserHostAddress() + "user/messages.do";
    }

    public static String getRecentMusiclists() {
        return NetConfig.getUserHostAddress() + "user/recent_musicLists.do";
    }

    public static String getCrashError() {
        // Despite the method name, the target is the generic oprRecord.do endpoint on the user
        // host.
        return NetConfig.getUserHostAddress() + "oprRecord.do";
    }

    public static String getUPDATEMUSICLIST() {
        return NetConfig.getUserHostAddress() + "user/updateMusicList.do";
    }

    public static String getDYNAMICDETAIL() {
        return NetConfig.getUserHostAddress() + "user/dynamicDetail.do";
    }

    public static String getQUERYJOINRANK() {
        return NetConfig.getUserHostAddress() + "user/queryjoinrank.do";
    }

    public static String getBINDMOBILE() {
        return NetConfig.getUserHostAddress() + "user/bindMobile.do";
    }

    public static String getIosVerificationcode() {
        return NetConfig.getUserHostAddress() + "user/iosVerificationcode.do";
    }

    public static String getCommentList() {
        return NetConfig.getUserHostAddress() + "user/commentList.do";
    }

    public static String getAddComment() {
        return NetConfig.getUserHostAddress() + "user/addComment.do";
    }

    public static String getDelComment() {
        return NetConfig.getUserHostAddress() + "user/delComment.do";
    }

    public static String getSearchForAll() {
        // The trailing '?' is part of the address, so callers append parameters directly. For
        // example, adding keyword=abc gives the host, then content/search_all.do?keyword=abc.
        // Adding another '?' would put two in the address.
        return NetConfig.getContentHostAddress() + "content/search_all.do?";
    }

    public static String getSearchRingForAll() {
        // Ends with '?' like the general search, so ring-tone search parameters are appended
        // directly.
        return NetConfig.getContentHostAddress() + "content/tone_search_all.do?";
    }
    private static String getHostAddress(){
        // Reads the NetConfig HOST_ADDRESS field at call time rather than through one of the host
        // getters.
        return NetConfig.HOST_ADDRESS;
    }

    public static String getSearchSuggest() {
        // Ends with '?', so suggestion parameters are appended without adding another '?'.
        return NetConfig.getContentHostAddress() + "content/search_suggest.do?";
    }

    public static String getSearchSuggestNew() {
        // Ends with '?', like the older suggestion address above.
        return NetConfig.getContentHostAddress() + "content/suggestrec.do?";
    }

    public static String getToneSearchSuggest() {
        // Ends with '?', so parameters follow directly.
        return NetConfig.getContentHostAddress() + "content/tone_search_suggest.do?";
    }

    public static String getHotWords() {
        // Ends with '?', so parameters follow directly.
        return NetConfig.getContentHostAddress() + "content/hot_words.do?";
    }

    public static String getContentById() {
        return NetConfig.getContentHostAddress() + "content/querycontentbyId.do";
    }

    public static String getQuerySingersongs() {
        return NetConfig.getContentHostAddress() + "content/singer_songs.do";
    }

    public static String getQueryRinginfo() {
        return NetConfig.getContentHostAddress() + "content/indexrbt.do";
    }

    public static String getQueryIndexrbtdiy() {
        return NetConfig.getContentHostAddress() + "content/indexrbtdiy.do";
    }

    public static String getQuerySceneinfo() {
        return NetConfig.getContentHostAddress() + "content/indexlive.do";
    }

    public static String getQueryResourcesbytags() {
        return NetConfig.getContentHostAddress() + "content/queryResourcesByTags.do";
    }

    public static String getIndexactivity() {
        return NetConfig.getContentHostAddress() + "content/indexactivity.do";
    }

    public static String getQueryRecommended() {
        return NetConfig.getContentHostAddress() + "content/indexshow.do";
    }

    public static String getQueryIndexlivetagpage() {
        return NetConfig.getContentHostAddress() + "content/indexliveTagPage.do";
    }

    public static String getQueryPlaydetail() {
        return NetConfig.getContentHostAddress() + "content/queryPlaydetail.do";
    }

    public static String getQueryQueryplayorderurl() {
        return NetConfig.getContentHostAddress() + "content/queryPlayOrderUrl.do";
    }

    public static String getResourceInfo() {
        return NetConfig.getContentHostAddress() + "content/resourceinfo.do";
    }

    public static String getQueryIndexorderrbts() {
        return NetConfig.getContentHostAddress() + "content/indexorderrbts.do";
    }

    public static String getQueryMusicpersionlist() {
        return NetConfig.getContentHostAddress() + "content/queryMusicianNotes.do";
    }

    public static String getQuerySongByname() {
        return NetConfig.getContentHostAddress() + "content/querySongByName.do";
    }

    public static String getLISTEN() {
        // Uses the product host even though the path begins with content/, unlike the content-host
        // endpoints around it.
        return NetConfig.getProductHostAddress() + "content/sub/listen.do";
    }

    public static String getLISTENSONG() {
        // Product host plus a trailing '?', so the caller appends the song parameters directly.
        return NetConfig.getProductHostAddress() + "content/sub/listenSong.do?";
    }

    public static String getQUERYCOLUMNBYTAGS() {
        return NetConfig.getContentHostAddress() + "content/queryColumnByTags.do";
    }

    public static String getQUERYMUSICLISTSBYTAGS() {
        return NetConfig.getContentHostAddress() + "content/queryMusicListsByTags.do";
    }

    public static String getCOMMENT() {
        // Goes to the user host although it sits among content-host endpoints.
        return NetConfig.getUserHostAddress() + "user/comment.do";
    }

    public static String getQUESTIONS() {
        return NetConfig.getContentHostAddress() + "content/questions.do";
    }

    public static String getINDEXPRIVATEFM() {
        return NetConfig.getContentHostAddress() + "content/indexprivatefm.do";
    }

    public static String getGetSharecontent() {
        return NetConfig.getContentHostAddress() + "content/shareInfo.do";
    }

    public static String getQUERYYUEBANG() {
        return NetConfig.getContentHostAddress() + "content/queryyuebang.do";
    }

    public static String getIndexOtherApp() {
        return NetConfig.getContentHostAddress() + "content/indexotherapp.do";
    }

    public static String getLISTENMUSICLISTRECORD() {
        return NetConfig.getUserHostAddress() + "listenMusicListRecord.do";
    }

    public static String getINDEXCOMMENTTYPE() {
        return NetConfig.getContentHostAddress() + "content/indexcommenttype.do";
    }

    public static String getQUERYCHANGE() {
        return NetConfig.getContentHostAddress() + "content/querychange.do";
    }

    public static String getINMUSICLISTS() {
        return NetConfig.getContentHostAddress() + "content/inMusicLists.do";
    }

    public static String getIndexTagPage() {
        return NetConfig.getContentHostAddress() + "content/indexTagPage.do";
    }

    public static String getIndexPropPage() {
        return NetConfig.getContentHostAddress() + "content/indexPropPage.do";
    }

    public static String getPayPropCoin() {
        // Uses a payment path on the content host. getQUERYMGBALANCE places the older
        // payment/queryMGBalance.do on the product host instead.
        return NetConfig.getContentHostAddress() + "payment/queryMGBalanceNew.do";
    }


    public static String getIndexDanmakuStyle() {
        // Danmaku style data comes from the barrage host, not the content host.
        return NetConfig.getBarrageHostAddress() + "danmaku/indexDanmakuStyle.do";
    }

    public static String getINDEX24HOURSITEM() {
        return NetConfig.getContentHostAddress() + "content/index24hoursitem.do";
    }

    public static String getLIVEADS() {
        // Also on the barrage host, together with liveControl.do below.
        return NetConfig.getBarrageHostAddress() + "danmaku/liveAds.do";
    }

    public static String getLIVECONTROL() {
        return NetConfig.getBarrageHostAddress() + "danmaku/liveControl.do";
    }

    public static String getBilliboardRank() {
        return NetConfig.getContentHostAddress() + "content/indexrank.do";
    }

    public static String getDescByType() {
        // Has no .do suffix, so it ends exactly at get-desc-by-type.
        return NetConfig.getProductHostAddress() + "get-desc-by-type";
    }

    public static String getMVPLAYINFO() {
        return NetConfig.getContentHostAddress() + "content/mvplayinfo.do";
    }

    public static String getINDEXMUSICLIST() {
        return NetConfig.getContentHostAddress() + "content/indexmusiclist.do";
    }

    public static String getQueryLatestMusicLists() {
        return NetConfig.getContentHostAddress() + "content/queryLatestMusicLists.do";
    }

    public static String queryOPNumItemsAction() {
        // Unlike the other methods, this one has no get prefix, so callers invoke
        // queryOPNumItemsAction directly.
        return NetConfig.getContentHostAddress() + "content/queryOPNumItemsAction.do";
    }

    public static String getPlayVideoRecord() {
        return NetConfig.getUserHostAddress() + "playVideoRecord.do";
    }

    /**
     * 上传铃音
     */
    public static String getQueryUploaddiy() {
        // DIY ring uploads go to the product host under tone/. Listing and upload checking for DIY
        // rings use the rbt/ prefix instead.
        return NetConfig.getProductHostAddress() + "tone/uploaddiyrbt.do";
    }

    /**
     * 查询铃音
     **/
    public static String getQueryRinglist() {
        return NetConfig.getProductHostAddress() + "tone/tonelist.do";
    }

    /**
     * 查询diy铃音
     **/
    public static String getQueryRingdiylist() {
        // Uses the rbt/ prefix, while deleting DIY rings uses tone/delDiyCrbt.do.
        return NetConfig.getProductHostAddress() + "rbt/myDiyCrbt.do";
    }

    /**
     * 校验diy铃音上传
     **/
    public static String getCheckRingdiyName() {
        // Also under rbt/ on the product host, like the DIY listing above.
        return NetConfig.getProductHostAddress() + "rbt/uploadCheck.do";
    }

    /**
     * 删除diy铃音
     */
    public static String getDeleteRingdiylist() {
        return NetConfig.getProductHostAddress() + "tone/delDiyCrbt.do";
    }

    /**
     * 是否彩铃用户
     **/
    public static String getQueryCheckringuser() {
        return NetConfig.getProductHostAddress() + "tone/isrbtuser.do";
    }

    /**
     * 设置彩铃
     **/
    public static String getQueryOrderring() {
        return NetConfig.getProductHostAddress() + "tone/toneset.do";
    }

    /**
     * 彩铃赠送
     **/
    public static String getQueryPresenttone() {
        return NetConfig.getProductHostAddress() + "tone/presentTone.do";
    }

    /**
     * 彩铃赠送历史
     **/
    public static String getQueryPresenthistory() {
        return NetConfig.getProductHostAddress() + "tone/present_history.do";
    }

    /**
     * 删除彩铃
     **/
    public static String getQueryTonedel() {
        return NetConfig.getProductHostAddress() + "tone/tonedel.do";
    }

    /**
     * 删除diy彩铃
     */
    public static String getQueryDelcrbtdiy() {
        return NetConfig.getProductHostAddress() + "tone/delCrbtDiy.do";
    }

    public static String getQueryDelvrbtdiy() {
        // Pairs with getQueryDelcrbtdiy, with the same tone/ prefix and a vrbt segment in place of
        // crbt.
        return NetConfig.getProductHostAddress() + "tone/delVrbtDiy.do";
    }

    /**
     * 设置基地
     */
    public static String getQueryBaseset() {
        return NetConfig.getProductHostAddress() + "tone/baseset.do";
    }

    /**
     * 删除基地
     */
    public static String getQueryBasedel() {
        return NetConfig.getProductHostAddress() + "tone/basedel.do";
    }

    public static String getDownloadBiz() {
        return NetConfig.getProductHostAddress() + "music/download_biz.do";
    }

    public static String getDownloadUrl() {
        return NetConfig.getProductHostAddress() + "music/download_url.do";
    }

    /**
     * 批量下载歌曲
     **/
    public static String getBatchdownloadBiz() {
        // The path segment starts with an upper-case B, unlike download_biz.do, and is sent
        // exactly as written.
        return NetConfig.getProductHostAddress() + "music/Batchdownload_biz.do";
    }

    /**
     * 获取计费点
     */
    public static String getQueryPolicy() {
        // Has a deeper, versioned sub-path under payment/ on the product host.
        return NetConfig.getProductHostAddress() + "payment/sunsdk2.0/queryPolicyNew.do";
    }

    public static String getGetConfirmPayReq() {
        // Under payment/migusdk/, a different sub-path from the policy query above.
        return NetConfig.getProductHostAddress() + "payment/migusdk/getConfirmPayReqNew.do";
    }

    public static String getOrderServiceMonthly() {
        return NetConfig.getProductHostAddress() + "music/orderServiceMonthly.do";
    }

    public static String getQUERYMGBALANCE() {
        return NetConfig.getProductHostAddress() + "payment/queryMGBalance.do";
    }

    public static String getConcertRecommend() {
        // Concert recommendations come from the barrage host, not the content host.
        return NetConfig.getBarrageHostAddress() + "danmaku/concertrecommend.do";
    }

    /**
     * 获取专区流量资费值
     */
    public static String getZYFlowSlidebarPath() {
        // Has no .do suffix and no folder segment; the name is appended directly to the product
        // host.
        return NetConfig.getProductHostAddress() + "getZyFlowSlidebar";
    }

    /**
     * 获取我的彩铃
     */
    public static String getQueryLib() {
        return NetConfig.getProductHostAddress() + "rbt/queryLib.do";
    }
    public static String getCheckVersion() {
        // One of three version endpoints. update_check.do below uses the same host, and
        // getCheckVersionNew builds its address from CONTENT_HOST_URL.
        return NetConfig.getProductHostAddress() + "check_version.do";
    }

    public static String getUpdateCheck() {
        return NetConfig.getProductHostAddress() + "update_check.do";
    }

    public static String getAdRecord() {
        return NetConfig.getUserHostAddress() + "visitADRecord.do";
    }

    public static String getUSERECORD() {
        return NetConfig.getUserHostAddress() + "useRecord.do";
    }

    /**
     * 上传logid备用地址
     */
    public static String getUploadLogidAddress404() {
        // A fixed full address that does not depend on NetConfig, so switching hosts does not
        // change it.
        return "https://app.musicapp.example/log/backup";
    }
    public static String getDelUserInfo(){
    	return NetConfig.getUserHostAddress() + "user/delUserInfo.do";
    }
    public static String getPROTOCOL(){
    	// Uses the a-host getter, the only one in this table, and points to an .shtml page rather
    	// than a .do endpoint.
    	return NetConfig.getaHostUrlAddress()+"v2/controller/about/protocol.shtml";
    }

    /**
     * 检测微信迁移提示框
     */
    public static String getWECHATMIGRATIONPROMPT() {
        return NetConfig.getUserHostAddress() + "user/weChatMigrationPrompt.do";
    }

    /**
     * 找回资产
     */
    public static String getFINDBACKASSETS() {
        return NetConfig.getUserHostAddress() + "user/findbackAssets.do";
    }

    public static String getCheckVersionNew(){
        // Reads the CONTENT_HOST_URL field rather than calling getContentHostAddress. The path
        // starts with a slash, so it is joined to a host value without a trailing slash.
        return NetConfig.CONTENT_HOST_URL+ "/MIGUM2.0/resource/client/version/v1.0";
    }

    /**
     * 半有感流量详情
     * */
    public static String getFlowOrderPath(){
        // Returns only a relative path without a leading slash; the caller must put a host in
        // front, and that host must end in a slash.
        return "property/getZyFlowOrderInfo.do";
    }
    /**半有感流量阈值**/
    public static String getZyFlowThresholdPath(){
        // Relative path like getFlowOrderPath, to be joined to a host by the caller.
        return "property/getZyFlowThreshold.do";
    }
    /**实时上报**/
    public static String getRealTimeReportPath(){return "/log/tokafka";}
    /**半有感签名**/
    public static String getSignPath(){
        // Relative path in the same property/ folder as the two above.
        return "property/getZySign.do";
    }
    public static String getTestH5(){
        // A fixed full address whose query string is already present, so any further parameters
        // must be added with '&', not '?'.
        return "http://h5dev.musicapp.example:8080/workshop/app/egg/list?token=YOUR_TOKEN";
    }

    public static String getTestWhileH5(){
        // The same base as getTestH5 but with no query string, so parameters added here must start
        // with '?'.
        return "http://h5dev.musicapp.example:8080/workshop/app/egg";
    }
    public static String getUploadLogIdPath(){
        // Starts with a slash, unlike the property/ paths, so it belongs after a host that has no
        // trailing slash.
        return "/log/upload";
    }

}
