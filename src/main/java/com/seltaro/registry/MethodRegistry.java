/*
 * Builds one shared lookup table from short string keys to MethodBean descriptors, each holding a
 * method name, its parameter names, its parameter types and a boolean flag. The table is filled
 * exactly once, when the nested holder class is first touched through getInstance or getMethods,
 * and the private constructor runs registerMethods. Every registration passes comma-separated text
 * through splitNames and parseClasses to get the name and type arrays. parseClasses maps primitive
 * keywords to their TYPE constants and loads other names with Class.forName, retrying once with
 * the last dot replaced by a dollar sign. Callers then read the same live map through getMethods.
 */
package com.seltaro.registry;

import com.app.annotation.aspect.MemoryCache;
import com.zendarel.user.login.apt.util.MethodBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 方法注册表
 */
public final class MethodRegistry {

  /**
   * Lazy holder idiom: the JVM initializes this nested class only on the first read of
   * SingletonHolder.instance, and it serializes class initialization, so the constructor and
   * registerMethods run once even if several threads call getInstance at the same moment.
   */
  private static final class SingletonHolder {
    static final MethodRegistry instance = new MethodRegistry();
  }

  /**
   * Private, so the only instance is the one created by the holder; registration happens inside
   * the constructor, meaning the map is complete before any caller can obtain the instance.
   */
  private MethodRegistry() {
    // The methods field is declared further down but its initializer still runs before this
    // constructor body, so the HashMap exists when registerMethods starts putting entries.
    registerMethods();
  }

  /**
   * The first call triggers holder initialization and with it the whole registration pass,
   * including every Class.forName lookup made by parseClasses; later calls just return the stored
   * instance.
   */
  public static MethodRegistry getInstance() {
    return SingletonHolder.instance;
  }

  /**
   * Keyed by short strings such as "lsi2" rather than by method name, because one method name
   * appears under several keys with different signatures, for example startLogin under lsi1 and
   * lsi2.
   */
  private Map<String, MethodBean> methods = new HashMap<>();

  /**
   * Goes through getInstance, so calling it first also builds the registry; it returns the HashMap
   * itself, not a copy, so a put or remove done by any caller is seen by all later callers.
   */
  public static Map<String, MethodBean> getMethods() {
    return getInstance().methods;
  }

  /**
   * Called once from the constructor. Each put below stores a MethodBean built from a method name,
   * splitNames output, parseClasses output and a flag. HashMap.put replaces the value under an
   * existing key, so reusing a key would silently drop the earlier entry.
   */
  @MemoryCache
  private void registerMethods() {
    // Boolean.parseBoolean returns true only for the text "true" in any letter case and false for
    // anything else, so a misspelled flag string quietly becomes false. The names and types
    // strings are kept the same length and order; aesi4 below lists eight names and eight types.
    methods.put("aesi1", new MethodBean("onEvent",
        splitNames("context,eventId,resultCode"),
        parseClasses("android.content.Context,java.lang.String,java.lang.String"),
        Boolean.parseBoolean("true")));
    methods.put("aesi2", new MethodBean("onEvent",
        splitNames("context,eventId,map,resultCode"),
        parseClasses("android.content.Context,java.lang.String,java.util.Map,java.lang.String"),
        Boolean.parseBoolean("true")));
    methods.put("aesi3", new MethodBean("onAppDrainageEvent",
        splitNames("context,eventId,url"),
        parseClasses("android.content.Context,java.lang.String,java.lang.String"),
        Boolean.parseBoolean("true")));
    methods.put("aesi4", new MethodBean("onUserListenEvent",
        splitNames("context,eventId,playOnline,sourceId,startTime,endTime,pType,map"),
        parseClasses("android.content.Context,java.lang.String,int,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.util.Map"),
        Boolean.parseBoolean("true")));
    methods.put("aesi5", new MethodBean("reportEvent",
        splitNames("context,eventId,map"),
        parseClasses("android.content.Context,java.lang.String,java.util.Map"),
        Boolean.parseBoolean("true")));
    // The flag is set per entry and is not derived from the parameter types: this entry has no
    // Context and is false, uosi37 takes a Context yet is false, and ussi25 takes only a String
    // yet is true.
    methods.put("aesi6",
        new MethodBean("reportSearchClick", splitNames("pType,word,sid"),
            parseClasses("java.lang.String,java.lang.String,java.lang.String"),
            Boolean.parseBoolean("false")));
    // Here the key equals the method name, unlike the short coded keys around it; lookups must use
    // the key string exactly as written.
    methods.put("testLoginCallbackByUrl",
        new MethodBean("testLoginCallbackByUrl", splitNames("context,id,callBack"), parseClasses(
            "android.content.Context,java.lang.String,com.robot.core.router.RouterRequest"),
            Boolean.parseBoolean("true")));
    // The RouterRequest type is loaded by name during registration, so it must be reachable from
    // this class's loader when the registry is first built.
    methods.put("asi1", new MethodBean("getToken", splitNames("context,callBack"), parseClasses(
        "android.content.Context,com.robot.core.router.RouterRequest"), Boolean.parseBoolean("true")));
    methods.put("asi2", new MethodBean("startBindPhone", splitNames("context,jsonCallBack"), parseClasses(
        "android.content.Context,com.robot.core.router.RouterRequest"), Boolean.parseBoolean("true")));
    methods.put("asi3", new MethodBean("showChangeBindPhonePage", splitNames("context,msisdn,userName,openidType,jsonCallBack"), parseClasses(
        "android.content.Context,java.lang.String,java.lang.String,java.lang.String,com.robot.core.router.RouterRequest"), Boolean.parseBoolean("true")));
    methods.put("asi4", new MethodBean("startCancelAccount", splitNames("context,accountName,accountType,jsonCallBack"), parseClasses(
        "android.content.Context,java.lang.String,java.lang.String,com.robot.core.router.RouterRequest"), Boolean.parseBoolean("true")));
    methods.put("asi14", new MethodBean("getProtocolVersion", splitNames("context,callBack"), parseClasses(
        "android.content.Context,com.robot.core.router.RouterRequest"), Boolean.parseBoolean("true")));
    methods.put("asi16", new MethodBean("showSuperMemberDialog", splitNames("activity,from,title,content,callBack"), parseClasses(
        "android.app.Activity,java.lang.String,java.lang.String,java.lang.String,com.robot.core.router.RouterRequest"), Boolean.parseBoolean("true")));
    // An empty names string and an empty types string both give zero-length arrays, which is how a
    // no-argument method is described; lsi2 registers the same method name with one String
    // parameter.
    methods.put("lsi1",
        new MethodBean("startLogin", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("lsi2", new MethodBean("startLogin", splitNames("isFromIchang"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("lsi3",
        new MethodBean("logOut", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    // "boolean" is matched by the switch in parseClasses and becomes Boolean.TYPE, the primitive
    // type, not java.lang.Boolean, so this entry describes logOut(boolean, boolean).
    methods.put("lsi4", new MethodBean("logOut", splitNames("isCleanSOO,isManualexit"),
        parseClasses("boolean,boolean"), Boolean.parseBoolean("false")));
    methods.put("lsi5", new MethodBean("asyncAutoLogin", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("lsi6",
        new MethodBean("cancelLogin", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    // Same method name as lsi13 below, which adds a second String parameter; the two keys keep the
    // one-argument and two-argument forms apart.
    methods.put("lsi7", new MethodBean("autoLoginByTokenTwo", splitNames("token"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("lsi8", new MethodBean("getAccessToken", splitNames("userName"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("testView",
        new MethodBean("testLoginView", splitNames("btn"), parseClasses("android.view.View"),
            Boolean.parseBoolean("false")));
    // Types are exact: java.util.HashMap is the concrete class, not the Map interface, and "int"
    // becomes Integer.TYPE.
    methods.put("testMap",
        new MethodBean("testLoginMap", splitNames("data,id"), parseClasses("java.util.HashMap,int"),
            Boolean.parseBoolean("false")));
    // java.lang.Object as the third type means this descriptor accepts any reference for token.
    methods.put("onLoginCallback", new MethodBean("onLoginCallback", splitNames("context,tag,token"),
        parseClasses("android.content.Context,java.lang.String,java.lang.Object"),
        Boolean.parseBoolean("true")));
    methods.put("lsi11",
        new MethodBean("isAutoLogin", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("lsi12", new MethodBean("aiChangLogin", splitNames("sessionId,qrcodeUrl"),
        parseClasses("java.lang.String,java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("lsi13", new MethodBean("autoLoginByTokenTwo", splitNames("token,loginType"),
        parseClasses("java.lang.String,java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("lsi14", new MethodBean("requestUserHeader", splitNames("paramMap"),
        parseClasses("java.util.Map"), Boolean.parseBoolean("false")));
    // The uisi entries that follow are mostly no-argument getters, all with the flag false; uisi38
    // and uisi58 are the ones in this group that take a parameter.
    methods.put("uisi1",
        new MethodBean("getPhoneNumber", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi2",
        new MethodBean("getUserUid", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi3",
        new MethodBean("getUnifiedUserName", splitNames(""), parseClasses(""),
            Boolean.parseBoolean("false")));
    methods.put("uisi4",
        new MethodBean("getMemberLevel", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi5",
        new MethodBean("getMemberName", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi6",
        new MethodBean("getAccountName", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi7",
        new MethodBean("getAccountType", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi8",
        new MethodBean("getUid", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi9", new MethodBean("getBandPhoneType", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi10", new MethodBean("getBgIconUrl", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi11", new MethodBean("getCallbackH5Url", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi12", new MethodBean("getCallbackUrl", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi13", new MethodBean("getCouponId", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi14", new MethodBean("getCouponTotalCount", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi15", new MethodBean("getGrowthLV", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi16", new MethodBean("getGrowthRank", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi17",
        new MethodBean("getIconUrl", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi18", new MethodBean("getIsDefName", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi19", new MethodBean("getIsShowRbt", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi20", new MethodBean("getIsVrbtProvince", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi21", new MethodBean("getLoginType", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi22", new MethodBean("getMedalName", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi23", new MethodBean("getMemberCenter", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi24", new MethodBean("getMiguTotalCount", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi25", new MethodBean("getMobileType", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi26", new MethodBean("getMVSubscribeType", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi27", new MethodBean("getNeedBind", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi28", new MethodBean("getNeedUpgrade", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi29", new MethodBean("getNickName", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi30",
        new MethodBean("getPassId", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi31", new MethodBean("getRightUrl", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi32", new MethodBean("getSaveRingIds", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi33", new MethodBean("getSpecialPriceName", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi34", new MethodBean("getSpecialPriceNameGive", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi35", new MethodBean("getToneType", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi36", new MethodBean("getuSessionId", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi37",
        new MethodBean("getLoginInfoResponseJson", splitNames(""), parseClasses(""),
            Boolean.parseBoolean("false")));
    // One String parameter, so splitNames and parseClasses take their single-value branch and each
    // produce a one-element array.
    methods.put("uisi38", new MethodBean("getOpenIdType", splitNames("accountType"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uisi39",
        new MethodBean("getSignature", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi40",
        new MethodBean("getAddress", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi41",
        new MethodBean("getSex", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi42",
        new MethodBean("getBirthday", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi43", new MethodBean("getIconUrlBySP", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi44", new MethodBean("getNickNameBySP", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi45", new MethodBean("getMemLevelBySP", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi46", new MethodBean("getGrowthLVBySP", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi47",
        new MethodBean("getUidBySP", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi48", new MethodBean("getGlobalToken", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi49",
        new MethodBean("getMsisdn", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("uisi50", new MethodBean("getMemberType", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi51", new MethodBean("getRandomSessionKey", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi52", new MethodBean("getSessionKey", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi53", new MethodBean("getInfoStr", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi54", new MethodBean("getMusicCardCount", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi55", new MethodBean("getOneKeyVrbtFunc", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi56", new MethodBean("getUpdateNickName", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uisi57", new MethodBean("getUserIdentityInfos", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    // routerCallback is typed as RouterRequest, the same type used for the callBack parameters of
    // the asi entries.
    methods.put("uisi58", new MethodBean("getUserServiceSandV21",
        splitNames("routerCallback"), parseClasses("com.robot.core.router.RouterRequest"),
        Boolean.parseBoolean("false")));
    // org.json.JSONObject is loaded by Class.forName at registration time like every other
    // non-primitive type name.
    methods.put("uosi1",
        new MethodBean("bindPhoneResult", splitNames("jsonObject"),
            parseClasses("org.json.JSONObject"), Boolean.parseBoolean("false")));
    // Mixes a primitive int with library and bean classes. If android.support.v4.util.ArrayMap or
    // RxBusPayBean cannot be loaded, both attempts in parseClasses fail and that slot in the types
    // array stays null.
    methods.put("uosi2", new MethodBean("requestMember", splitNames("uid,what,params,rxBusPayBean"),
        parseClasses("java.lang.String,int,android.support.v4.util.ArrayMap,com.zendarel.user.bean.sunpay.RxBusPayBean"),
        Boolean.parseBoolean("false")));
    methods.put("uosi3", new MethodBean("startBindPhone", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    // Flag true with a Context first parameter, like uosi36 further down; uosi37 also starts with
    // a Context but is registered false.
    methods.put("uosi4",
        new MethodBean("showUserProtocol", splitNames("context,sourceId"),
            parseClasses("android.content.Context,java.lang.String"), Boolean.parseBoolean("true")));
    methods.put("uosi5", new MethodBean("finishTopMiguActivity", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uosi6", new MethodBean("showResetPasswordView", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uosi7", new MethodBean("showCoinActivity", splitNames("activity"),
        parseClasses("android.app.Activity"), Boolean.parseBoolean("true")));
    methods.put("uosi8", new MethodBean("showSomeCoinActivity", splitNames("activity"),
        parseClasses("android.app.Activity"), Boolean.parseBoolean("true")));
    methods.put("uosi9", new MethodBean("setMiguTotalCount", splitNames("miguTotalCount"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi10", new MethodBean("setCouponTotalCount", splitNames("couponTotalCount"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi11", new MethodBean("setIsVrbtProvince", splitNames("isVrbtProvince"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi12", new MethodBean("setRightUrl", splitNames("rightUrl"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi13", new MethodBean("setGrowthLV", splitNames("level"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi14", new MethodBean("setBandPhoneType", splitNames("bandPhoneType"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi15", new MethodBean("setMVType", splitNames("mvType"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi16", new MethodBean("setCouponId", splitNames("couponId"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi17", new MethodBean("setNeedBind", splitNames("needBind"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    // The method name init here is just text stored in the descriptor; nothing in this file calls
    // it.
    methods.put("uosi18", new MethodBean("init", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uosi19", new MethodBean("setAppId", splitNames("appId"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi20", new MethodBean("setAppKey", splitNames("appKey"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi21", new MethodBean("setSignature", splitNames("signature"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi22", new MethodBean("setNickname", splitNames("nickname"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi23", new MethodBean("setSex", splitNames("sex"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi24", new MethodBean("setSmallIcon", splitNames("smallIcon"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi25", new MethodBean("setBindPhone", splitNames("bindPhone"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi26",
        new MethodBean("setBgPic", splitNames("bgPic"), parseClasses("java.lang.String"),
            Boolean.parseBoolean("false")));
    methods.put("uosi27", new MethodBean("setBirthday", splitNames("birthday"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi28", new MethodBean("setAddress", splitNames("address"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi29", new MethodBean("saveLoginSuccessInfo", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uosi30", new MethodBean("setGlobalToken", splitNames("token"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi31", new MethodBean("setServices", splitNames("services"),
        parseClasses("java.util.List"), Boolean.parseBoolean("false")));
    methods.put("uosi32", new MethodBean("setMemLevel", splitNames("memLevel"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi33", new MethodBean("setServiceStatus", splitNames("serviceStatus"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi34", new MethodBean("setMember", splitNames("member"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi35", new MethodBean("setMemberType", splitNames("memberType"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi36",
        new MethodBean("showPrivacyProtocol", splitNames("context,sourceId"),
            parseClasses("android.content.Context,java.lang.String"), Boolean.parseBoolean("true")));
    // "boolean" maps to the primitive type, so this entry describes setRequestAddress(Context,
    // boolean), not a Boolean parameter.
    methods.put("uosi37",
        new MethodBean("setRequestAddress", splitNames("context,isRealse"),
            parseClasses("android.content.Context,boolean"), Boolean.parseBoolean("false")));
    methods.put("uosi38", new MethodBean("setMusicCardCount", splitNames("musicCardCount"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi40", new MethodBean("setUserActionReport", splitNames("flag"),
        parseClasses("boolean"), Boolean.parseBoolean("false")));
    methods.put("uosi41", new MethodBean("setUnionTestEnv", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("uosi42", new MethodBean("hideMobile", splitNames("mobile"),
        parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("uosi43", new MethodBean("setAcceptanceClause", splitNames("isAcceptance"),
        parseClasses("boolean"), Boolean.parseBoolean("false")));
    methods.put("uosi44", new MethodBean("showUpGradeDialog", splitNames("activity"),
        parseClasses("android.app.Activity"), Boolean.parseBoolean("true")));
    // checkIsLogin is registered three times, under ussi1 with no arguments, ussi2 with a boolean
    // and ussi4 with a View; callers pick the overload by key.
    methods.put("ussi1",
        new MethodBean("checkIsLogin", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("ussi2",
        new MethodBean("checkIsLogin", splitNames("autoJumpToLogin"), parseClasses("boolean"),
            Boolean.parseBoolean("false")));
    methods.put("ussi3",
        new MethodBean("checkIchangIsLogin", splitNames("isFromIchang"),
            parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("ussi4",
        new MethodBean("checkIsLogin", splitNames("closeKeyBoardView"), parseClasses("android.view.View"),
            Boolean.parseBoolean("false")));
    methods.put("ussi5", new MethodBean("checkIsBindPhone", splitNames(""), parseClasses(""),
        Boolean.parseBoolean("false")));
    methods.put("ussi6",
        new MethodBean("checkIsCMCCVideoRingUser", splitNames("status"),
            parseClasses("java.lang.String"), Boolean.parseBoolean("false")));
    methods.put("ussi7",
        new MethodBean("checkIsCMCCRingUser", splitNames("status"), parseClasses("java.lang.String"),
            Boolean.parseBoolean("false")));
    methods.put("ussi8",
        new MethodBean("checkIsCMCCUser", splitNames("status"), parseClasses("java.lang.String"),
            Boolean.parseBoolean("false")));
    methods.put("ussi9",
        new MethodBean("isHaveSpecialPrice", splitNames(""), parseClasses(""),
            Boolean.parseBoolean("false")));
    methods.put("ussi10",
        new MethodBean("isHaveSpecialPriceGive", splitNames(""), parseClasses(""),
            Boolean.parseBoolean("false")));
    methods.put("ussi11",
        new MethodBean("isMonthlyUser", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    // The ussi entries ending in Sync take a single RouterRequest named routerCallback and are
    // registered false.
    methods.put("ussi12",
        new MethodBean("isRingMonthlyUserSync", splitNames("routerCallback"),
            parseClasses("com.robot.core.router.RouterRequest"), Boolean.parseBoolean("false")));
    methods.put("ussi13",
        new MethodBean("isSpecialMemberSync", splitNames("routerCallback"),
            parseClasses("com.robot.core.router.RouterRequest"), Boolean.parseBoolean("false")));
    methods.put("ussi14",
        new MethodBean("isThreeYuanUserSync", splitNames("routerCallback"),
            parseClasses("com.robot.core.router.RouterRequest"), Boolean.parseBoolean("false")));
    methods.put("ussi15",
        new MethodBean("isSuperMemberSync", splitNames("routerCallback"),
            parseClasses("com.robot.core.router.RouterRequest"), Boolean.parseBoolean("false")));
    methods.put("ussi16",
        new MethodBean("isAccountTypeWeChat", splitNames(""), parseClasses(""),
            Boolean.parseBoolean("false")));
    methods.put("ussi17",
        new MethodBean("isLoginSuccess", splitNames(""), parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("ussi19",
        new MethodBean("isClubeUserInfoEmpty", splitNames(""), parseClasses(""),
            Boolean.parseBoolean("false")));
    methods.put("ussi20", new MethodBean("isLoginSuccessInfoEmptyWithSP", splitNames(""),
        parseClasses(""), Boolean.parseBoolean("false")));
    methods.put("ussi21", new MethodBean("isMusicPackageMemberSync",
        splitNames("routerCallback"), parseClasses("com.robot.core.router.RouterRequest"),
        Boolean.parseBoolean("false")));
    methods.put("ussi22", new MethodBean("isHourPackageMemberSync",
        splitNames("routerCallback"), parseClasses("com.robot.core.router.RouterRequest"),
        Boolean.parseBoolean("false")));
    methods.put("ussi23", new MethodBean("musicPkgDownCount",
        splitNames("routerCallback"), parseClasses("com.robot.core.router.RouterRequest"),
        Boolean.parseBoolean("false")));
    methods.put("ussi24",
        new MethodBean("checkIsLoginByFrom", splitNames("from"), parseClasses("java.lang.String"),
            Boolean.parseBoolean("false")));
    // The last registration; this one is flagged true even though its only parameter is a String.
    methods.put("ussi25",
        new MethodBean("checkIsLoginNoPermiss", splitNames("from"), parseClasses("java.lang.String"),
            Boolean.parseBoolean("true")));
  }

  // 参数名称拆分
  public static String[] splitNames(String value) {
    // Returns the names in the order written, so position i lines up with position i of the
    // parseClasses result for the same entry.
    String[] stringValue;
    // A null value throws NullPointerException here. The empty check matters because "".split(",")
    // yields one empty string, so without it a no-argument entry would get one blank name instead
    // of none.
    if (0 == value.length()) {
      return new String[] {};
    } else if (value.contains(",")) {
      // String.split drops trailing empty pieces and does not trim, so "a,b," gives two names and
      // "a, b" keeps a leading space in the second name.
      stringValue = value.split(",");
    } else {
      // Without a comma the whole value is the only name; for example "token" becomes a
      // one-element array.
      stringValue = new String[] { value };
    }
    return stringValue;
  }

  /**
   * Turns a comma-separated list of type names into Class objects in the same order. Primitive
   * keywords come from a switch, other names are loaded with Class.forName, and a name that cannot
   * be loaded is retried as a nested class. A slot whose type cannot be found after both tries is
   * left null, and the array length still equals the number of names.
   */
  public static Class[] parseClasses(String value) {
    Class[] classValue;
    String[] stringValue;
    // Empty input returns a zero-length array, since splitting "" would produce one empty name,
    // and Class.forName("") would then fail.
    if (0 == value.length()) {
      return new Class[] {};
    } else if (value.contains(",")) {
      stringValue = value.split(",");
      // Sized from the split result, so trailing commas are dropped the same way as in splitNames
      // and both arrays keep matching lengths for the same text.
      classValue = new Class[stringValue.length];
    } else {
      // Single type name: a one-slot array, and the name is wrapped so the loop below handles both
      // cases alike.
      classValue = new Class[1];
      stringValue = new String[] { value };
    }
    // Each slot is resolved on its own; a failure in one position does not stop the later
    // positions from being filled.
    for (int i = 0; i < stringValue.length; i++) {
      try {
        // Primitive keywords need this switch because Class.forName("int") throws
        // ClassNotFoundException. For example "java.lang.String,int" yields String.class followed
        // by Integer.TYPE, which is int.class.
        switch (stringValue[i]) {
          case "int":
            classValue[i] = Integer.TYPE;
            break;
          case "double":
            classValue[i] = Double.TYPE;
            break;
          case "float":
            classValue[i] = Float.TYPE;
            break;
          case "boolean":
            classValue[i] = Boolean.TYPE;
            break;
          case "byte":
            classValue[i] = Byte.TYPE;
            break;
          case "long":
            classValue[i] = Long.TYPE;
            break;
          case "char":
            classValue[i] = Character.TYPE;
            break;
          case "short":
            classValue[i] = Short.TYPE;
            break;
          default:
            // Class.forName(String) loads and initializes the class with the loader that defined
            // MethodRegistry, so the text must be a fully qualified name with no surrounding
            // spaces.
            classValue[i] = Class.forName(stringValue[i]);
            break;
        }
      } catch (ClassNotFoundException e) {
        // Retries the name as a nested class, because binary names of nested classes use a dollar
        // sign; "com.x.Outer.Inner" is retried as "com.x.Outer$Inner".
        try {
          // Only the last dot is replaced, so this covers one level of nesting. The name must
          // contain a dot: with none, lastIndexOf returns -1 and substring(0, -1) throws
          // StringIndexOutOfBoundsException, which only ClassNotFoundException handlers here do
          // not catch.
          int splitIndex = stringValue[i].lastIndexOf(".");
          String clzName = stringValue[i].substring(0, splitIndex) + "$"
              + stringValue[i].substring(splitIndex + 1);
          classValue[i] = Class.forName(clzName);
        } catch (ClassNotFoundException e1) {
          // After the second miss the stack trace is printed and the slot stays null; the loop
          // moves on and the caller gets no other signal.
          e1.printStackTrace();
        }
      }
    }
    // Holds one entry per listed type name, with null wherever neither lookup found a class.
    return classValue;
  }
}
