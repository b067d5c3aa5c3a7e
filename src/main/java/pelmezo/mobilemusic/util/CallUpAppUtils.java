/*
 * Turns external launch data into in-app navigation and records how long the app spends in the
 * foreground and background. openActionPage dispatches on the uri scheme. migumusic and http links
 * go to startActionForMiguMusic, which decodes the uri, reads its programa value with cutString
 * and calls BannerJumpUtils.jumpToPage with a page code and an id or URL. mgmusic links, and links
 * without programa, go to startActionForMgMusic and RoutePageUtil. doResume reads the activity's
 * intent on resume and reaches openActionPage through openPlayer. notifyForeground and
 * notifyBackground share timestamps in MiguSharedPreferences: each stores its own moment and
 * uploads a UseRecord for the span since the other's.
 */
package pelmezo.mobilemusic.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import pelmezo.mobilemusic.bean.UseRecord;
import pelmezo.mobilemusic.renascence.RoutePageUtil;

import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayStatusUtils;
import com.zendarel.music.player.PlayerController;
import com.zendarel.router.launcher.ARouter;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CallUpAppUtils {

    /**
     * 根据外部uri中的programa参数跳转到对应页面
     *
     * @param activity
     * @param uri
     * @param isOpenFullPlayer
     */
    public static void startActionForMiguMusic(final Activity activity, final Uri uri, boolean isOpenFullPlayer) {
        // Both arguments are required; if either is null, nothing is routed.
        if (null == activity || null == uri) {
            return;
        }
        LogUtils.d("musicplay startFromExternal uri = " + uri.toString());
        // 音视频彩铃
        String music_ycc = "video-crbt-order";
        String id_ycc = "id";
        if (uri.getHost() != null) {
            // A video-crbt-order host with a non-empty id goes straight to the page of that name
            // and skips all programa handling. If the id is missing, it falls through to the
            // parsing below.
            if (TextUtils.equals(uri.getHost(), music_ycc)) {
                String id = uri.getQueryParameter(id_ycc);
                if (!TextUtils.isEmpty(id)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", uri.getQueryParameter(id_ycc));
                    RoutePageUtil.routeToPage(activity, music_ycc, "", 0, false, bundle);
                    return;
                }
            }
        }
        // The whole uri string is searched below, not only its query, so a key can match anywhere
        // in it.
        String param = uri.toString();
        if (param.trim().length() == 0) {
            return;
        }
        // Decoding first lets percent-encoded keys and values be found by plain text search. If
        // decoding throws, the exception is only printed and param keeps its encoded form.
        try {
            param = URLDecoder.decode(param, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // cutString returns an empty string when the key is absent, so a uri without programa is
        // handed to startActionForMgMusic.
        String programa = cutString("programa=", "&", param);
        if (TextUtils.isEmpty(programa)) {
            startActionForMgMusic(uri, activity, isOpenFullPlayer);
        } else {
            // Each branch below pulls its id or URL with cutString and passes it to
            // BannerJumpUtils.jumpToPage with a fixed page code. Some branches pass the value
            // twice; others pass null as the last argument.
            if ("orderdetail".equals(programa)) {
                String contentSendRingid = cutString("contentid=", "&", param);
                LogUtils.d("musicplay startFromExternal 歌单详情");
                BannerJumpUtils.jumpToPage(activity, 1025, contentSendRingid, null);
            } else if ("joinmusicer".equals(programa)) {
                // Because this key contains h5, cutString returns everything after h5URL= to the
                // end of the string. A URL with its own & parameters therefore stays whole.
                String sendRingUrl = cutString("h5URL=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2027, sendRingUrl, sendRingUrl);
            } else if ("moreconcert".equals(programa)) {
                String contentid = cutString("contentid=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2129, contentid, contentid);
            } else if ("createnote".equals(programa)) {
                String sendRingUrl = cutString("h5URL=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2028, sendRingUrl, sendRingUrl);
            } else if ("video-info".equals(programa)) {
                LogUtils.d("musicplay startFromExternal 短视频");
                String contentHongLiu = cutString("contentid=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2142, contentHongLiu, contentHongLiu);
            } else if ("ticketdetail".equals(programa)) {
                /** 电影票跳转 */
                String movieid = cutString("contentid=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2105, movieid, null);
            } else if ("digitalalbum".equals(programa)) {
                LogUtils.d("musicplay startFromExternal 咪咕数字专辑");
                String digitalalbum = cutString("contentid=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2019, digitalalbum, null);
            } else if ("ringdetail".equals(programa)) {
                LogUtils.d("musicplay startFromExternal 彩铃");
                String ringdetailid = cutString("contentid=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2122, ringdetailid, ringdetailid);
            } else if ("diyRingdetail".equals(programa)) {
                // This branch opens no page itself; it only posts an event with this id on RxBus
                // for its subscribers.
                RxBus.getInstance().post(1008751L, "");
            } else if ("miguvideo".equals(programa)) {
                LogUtils.d("musicplay startFromExternal 咪咕出品乐坊");
                String memebervideo = cutString("contentid=", "&", param);
                String VideoUrl = cutString("h5URL=", "&", param);
                /** 有h5时优先h5 */
                if (TextUtils.isEmpty(VideoUrl)) {
                    BannerJumpUtils.jumpToPage(activity, 2101, memebervideo, null);
                } else {
                    BannerJumpUtils.jumpToPage(activity, 2120, VideoUrl + "&showType=1", VideoUrl + "&showType=1");
                }
            } else if ("migumusiccolumn".equals(programa)) {
                /** 音频专题 */
                LogUtils.d("musicplay startFromExternal 咪咕出品音频专题");
                String migumusiccolumn = cutString("contentid=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2102, migumusiccolumn, null);
            } else if ("miguvideocolumn".equals(programa)) {
                /** 视频专题 */
                String miguvideocolumn = cutString("contentid=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2103, miguvideocolumn, null);
            } else if ("migutextcolumn".equals(programa)) {
                /** 文本专题特约专栏 */
                String migutextcolumn = cutString("contentid=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2123, migutextcolumn, null);
            } else if ("usercenter".equals(programa)) {
                /** 用户主页 */
                String usercenter = cutString("userid=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2119, usercenter, null);
            } else if ("albumdetail".equals(programa)) {
                LogUtils.d("musicplay startFromExternal 专辑详情");
                // 专辑的参数是albumId
                String sendRingUrl = cutString("albumId=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 1301, sendRingUrl, null);
            } else if ("rankingdetail".equals(programa)) {
                LogUtils.d("musicplay startFromExternal 榜单详情");
                /** 排行榜、榜单 */
                String rinkListId = cutString("contentid=", "&", param);
                String rankListIdTest = cutString("type=", "&", param);
                // Only the presence of a type value matters: any non-empty type picks code 2026,
                // none picks 2009, and contentid is passed either way.
                if (TextUtils.isEmpty(rankListIdTest)) {
                    /** 通用榜单界面 */
                    BannerJumpUtils.jumpToPage(activity, 2009, rinkListId, null);
                } else {
                    /** 彩铃榜单 */
                    BannerJumpUtils.jumpToPage(activity, 2026, rinkListId, null);
                }
            } else if ("digitalcommonalbum".equals(programa)) {
                /** 通用数字专辑 */
                String digitalcommon = cutString("contentid=", "&", param);
                /** 详情 */
                BannerJumpUtils.jumpToPage(activity, 2025, digitalcommon, null);
            } else if ("digitalbuyalbum".equals(programa)) {
                /** 已购数字专辑 */
                String digitalbuy = cutString("id=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 2019, digitalbuy, null);
            } else if ("mvdetail".equals(programa)) {
                String mvId = cutString("contentid=", "&", param);
                /** MV详情页 */
                BannerJumpUtils.jumpToPage(activity, 1004, mvId, null);

            } else if ("mvdetail".equals(programa)) {
                LogUtils.d("musicplay startFromExternal 普通专辑");
                String sendRingContentId = cutString("contentid=", "&", param);
                BannerJumpUtils.jumpToPage(activity, 1301, sendRingContentId, null);
            } else if ("ringTopic".equals(programa)) {
                String ringTopicContentId = cutString("contentid=", "&", param);
                String ringTopicType = cutString("type=", "&", param);
                // cutString never returns null, so a missing type yields an empty string here and
                // selects code 2107.
                if (ringTopicType.equals("1")) {
                    /** 咪咕彩铃 */
                    BannerJumpUtils.jumpToPage(activity, 2106, ringTopicContentId, null);
                } else {
                    /** 原创彩铃 */
                    BannerJumpUtils.jumpToPage(activity, 2107, ringTopicContentId, null);
                }

            } else if ("singerdetail".equals(programa)) {
                LogUtils.d("musicplay startFromExternal 歌手详情");
                String sendRingid = cutString("singerid=", "&", param);
                /** 跳轉歌手詳情 */
                BannerJumpUtils.jumpToPage(activity, 2002, sendRingid, null);
            } else if ("mainplayer".equals(programa)) {
                LogUtils.d("musicplay startFromExternal 调起播放器播歌");
                String contentid = cutString("contentid=", "&", param);
                // An empty contentid leaves this branch without any action.
                if (!TextUtils.isEmpty(contentid)) {
                    Song song = PlayerController.getUseSong();
                    // If the requested song is the one already loaded, the full-screen player
                    // opens and play is called only when nothing is playing. No new content is
                    // loaded.
                    if (song != null && song.getContentId().equals(contentid)) {
                        RoutePageUtil.startFullScreenActivity();
                        if (!PlayStatusUtils.isPlaying()) {
                            PlayerController.play();
                        }
                    } else {
                        // Otherwise the id's length picks the route. An 18-character id goes to
                        // code 1302 with -1 as the id and the content id as the extra value. Any
                        // other length goes to 2140 with the id in both places.
                        if (contentid.length() != 18) {
                            BannerJumpUtils.jumpToPage(activity, 2140, contentid, contentid);
                        } else {
                            BannerJumpUtils.jumpToPage(activity, 1302, "-1", contentid);
                        }
                    }
                }

            } else if ("action".equals(programa)) {
                String rechargeType = cutString("type=", "&", param);

                String actionUrl = cutString("h5URL=", "&", param);
                // Only a missing type or type 0 opens the h5URL; any other type value ends the
                // branch without routing.
                if (TextUtils.isEmpty(rechargeType) || rechargeType.equals("0")) {
                    BannerJumpUtils.jumpToPage(activity, 2120, actionUrl, actionUrl);
                }
            } else if ("topicdetail".equals(programa)) {
                String Type = cutString("type=", "&", param);
                String H5URL = cutString("h5URL=", "&", param);
                // Same rule as the action branch: only an empty or 0 type opens the page.
                if (TextUtils.isEmpty(Type) || Type.equals("0")) {
                    BannerJumpUtils.jumpToPage(activity, 2120, H5URL, H5URL);
                }
            } else {
                // Any programa value not matched above falls back to playing content, first by
                // contentid, then by rpid.
                LogUtils.d("musicplay startFromExternal 调起应用或播放界面");
                String contentId = cutString("contentid=", "&", param);
                if (null != contentId && !"".equals(contentId)) {
                    // When the uri carries accessPlatformID, a global flag in BizzSettingParameter
                    // records the source. A uri containing the fixed marker sets
                    // isFromMIGUPARTApp; any other sets isFromMMApp. Nothing in this class resets
                    // either flag.
                    if (uri.toString().contains("accessPlatformID")) {
                        if (uri.toString().contains("014730R")) {
                            BizzSettingParameter.isFromMIGUPARTApp = true;
                        } else {
                            BizzSettingParameter.isFromMMApp = true;
                        }
                    }
                    RoutePageUtil.startFullScreenActivity();
                    BannerJumpUtils.jumpToPage(activity, 1302, contentId, null);
                } else {
                    String rpid = cutString("rpid=", "&", param);
                    // With no rpid parameter but a uri starting with the short-link prefix, 20 is
                    // that prefix's length. The rest of the uri becomes the rpid; for example, a
                    // trailing path abc123 gives rpid abc123.
                    if (rpid.equals("") && uri.toString().startsWith("http://mm.example/z/")) {
                        rpid = uri.toString().substring(20);
                    }
                    if (!TextUtils.isEmpty(rpid)) {
                        RoutePageUtil.startFullScreenActivity();
                        BannerJumpUtils.jumpToPage(activity, 1302, rpid, null);
                    }
                }
            }
        }

    }

    public static String cutString(String keyword, String sign, String sour) {
        // keyword's length is read before any check, so keyword must not be null.
        int keywordLen = keyword.length();
        if (sour == null || sour.length() == 0) {
            return "";
        }
        int beginIndex = sour.indexOf(keyword);
        if (beginIndex == -1) {
            return "";
        }
        beginIndex += keywordLen;
        int endIndex = sour.indexOf(sign, beginIndex);
        // Keys containing h5 carry URLs whose own & must be kept. For example, h5URL=page?a=1&b=2
        // yields page?a=1&b=2 rather than page?a=1.
        if (!TextUtils.isEmpty(keyword)) {
            String keywordTemp = keyword.toLowerCase();
            if (keywordTemp.contains("h5")) {
                endIndex = -1;
            }
        }
        if (endIndex == -1) {
            return sour.substring(beginIndex, sour.length());
        } else {
            return sour.substring(beginIndex, endIndex);
        }
    }

    /**
     * Runs on activity resume. It marks the app as running, acts once on the intent according to
     * its activeType extra (0 when missing), then clears the intent so a later resume does not
     * repeat the action.
     */
    public static void doResume(Activity activity) {
        if (BizzSettingParameter.B_WEIXIN_FRIEND_SHARE_ACTIVITY_RUN) {
            BizzSettingParameter.B_WEIXIN_FRIEND_SHARE_ACTIVITY_RUN = false;
        }
        ConfigSettingParameter.APP_ACTIVITY_RUN = true;
        Intent intent = activity.getIntent();
        if (intent != null) {
            LogUtils.d("musicplay doResume intent = " + intent.toString());
            // Type 1 opens the player from the intent's data only once PlayerController reports
            // its init state. ARouter is initialised before openPlayer routes that data.
            if (intent.getIntExtra("activeType", 0) == 1) {
                //notifaction跳转到前台，显示播放界面
                if (PlayerController.isInitFinishsing()) {
                    ARouter.init(activity.getApplication());
                    openPlayer(activity);
                }
            } else if (intent.getIntExtra("activeType", 0) == 2) {
                // Type 2 only initialises ARouter; type 3 does nothing.
                ARouter.init(activity.getApplication());
            } else if (intent.getIntExtra("activeType", 0) == 3) {

            } else if (intent.getIntExtra("activeType", 0) == 4) {
                //H5跳转
                String landingUrl = intent.getStringExtra("landingurl");
                String title = intent.getStringExtra("title");
                // Type 4 re-sends the intent's data as an ACTION_VIEW intent. If no activity can
                // handle it, the landingurl extra, when present, is opened with Util.startWeb.
                Intent intentForm5 = new Intent();
                intentForm5.setAction(Intent.ACTION_VIEW);
                if (intent.getData() != null) {
                    intentForm5.setData(Uri.parse(intent.getData().toString()));
                }
                try {
                    activity.startActivity(intentForm5);
                } catch (ActivityNotFoundException e) {
                    if (!TextUtils.isEmpty(landingUrl)) {
                        Util.startWeb(activity, title, landingUrl, false, false);
                    }
                    e.printStackTrace();
                }
            }
            // Clearing the intent makes getIntent return null on later resumes, so none of the
            // branches above runs twice for the same launch.
            activity.setIntent(null);
        }

    }

    /**
     * Does nothing when Utils.isUIAlive reports the activity is gone. Otherwise it passes the
     * intent's data and its isOpenFullPlayer extra (false by default) to openActionPage, printing
     * any exception instead of throwing it.
     */
    private static void openPlayer(Activity activity) {
        if (!Utils.isUIAlive(activity)) {
            return;
        }
        if (activity.getIntent() != null) {
            Uri uri = activity.getIntent().getData();
            try {
                boolean isOpenFullPlayer = activity.getIntent().getBooleanExtra("isOpenFullPlayer", false);
                openActionPage(uri, activity, isOpenFullPlayer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty host returns before the intent data is cleared. migumusic and http links are posted
     * to a Handler on the calling thread's looper, so routing runs on a later pass of that looper.
     * mgmusic routes at once, and migumusicmain and miguising are accepted but do nothing.
     * Afterwards the intent data is cleared; the posted task holds its own final uri, so it still
     * sees the original.
     */
    public static void openActionPage(final Uri uri, final Activity activity, final boolean isOpenFullPlayer) {
        if (null == uri || null == activity) {
            return;
        }
        LogUtils.d("musicplay openActionPage uri = " + uri.toString());
        try {
            if (TextUtils.isEmpty(uri.getHost()) || uri.toString().length() <= 0) {
                return;
            } else if ("migumusic".equals(uri.getScheme()) || "http".equals(uri.getScheme())) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        startActionForMiguMusic(activity, uri, isOpenFullPlayer);
                    }
                });
            } else if ("migumusicmain".equals(uri.getScheme())) {
            } else if ("mgmusic".equals(uri.getScheme())) {
                startActionForMgMusic(uri, activity, isOpenFullPlayer);
            } else if ("miguising".equals(uri.getScheme())) {
            }
            // 把 data设置空 防止下次在Resum中多次出发openPlayer()
            activity.getIntent().setData(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理三方uri跳转
     *
     * @param uri
     * @param activity
     * @param isOpenFullPlayer
     */
    private static void startActionForMgMusic(Uri uri, Activity activity, boolean isOpenFullPlayer) {
        // Query parameters are parsed from a re-parsed copy of the uri. If parsing throws, extras
        // stays null and the mini player is shown.
        if (null == uri || null == activity) {
            return;
        }
        Map<String, String> extras = null;
        try {
            extras = com.zendarel.router.utils.TextUtils.splitQueryParameters(Uri.parse(uri.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean showMini;
        String hideMiniPlayer = extras != null ? extras.get("hideMiniPlayer") : null;
        // showMini is true unless hideMiniPlayer has a value other than 0. For example,
        // hideMiniPlayer=1 hides the mini player, while hideMiniPlayer=0 or no parameter shows it.
        if (TextUtils.isEmpty(hideMiniPlayer) || hideMiniPlayer.equals("0")) {
            showMini = true;
        } else {
            showMini = false;
        }
        LogUtils.d("musicplay startActionForMgMusic showMini = " + showMini + " isOpenFullPlayer = " + isOpenFullPlayer);
        // Only a true isOpenFullPlayer is forwarded, in a Bundle; otherwise the route gets null
        // extras.
        if (isOpenFullPlayer) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isOpenFullPlayer", true);
            RoutePageUtil.routeToPage(activity, uri, "", 0, showMini, bundle);
        } else {
            RoutePageUtil.routeToPage(activity, uri, "", 0, showMini, null);
        }
    }

    public static void routeOnNewIntent(String mBackPlayFrom, Activity activity) {
        try {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(mBackPlayFrom) && mBackPlayFrom.equals("todownloading")) {
                bundle.putString(BizzSettingParameter.FROM_NOTIFY,
                        "todownloading");
                RoutePageUtil.routeToPage(activity, "music/local/download/manager",
                        "", 0, true, bundle);
            } else if (!TextUtils.isEmpty(mBackPlayFrom) && mBackPlayFrom.equals("todownloaded")) {
                bundle.putString(BizzSettingParameter.FROM_NOTIFY,
                        "todownloaded");
                RoutePageUtil.routeToPage(activity, "music/local/mine/main-localmusic",
                        "", 0, true, bundle);
            } else if (!TextUtils.isEmpty(mBackPlayFrom) && mBackPlayFrom.equals(BizzSettingParameter.FROM_NOTIFY)) {
                Song song = PlayerController.getUseSong();
                if (song != null && song.isIChang()) {
                } else {
                    RoutePageUtil.startFullScreenActivity();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the app comes to the foreground; the work runs on the RxJava io scheduler, so
     * the caller is not blocked. It stores the new start time as both wall-clock and
     * elapsed-realtime values. If a background time exists, it uploads a record of the background
     * span: type 2 while the player plays (after uploadInfoOverBackPlay), otherwise type 3.
     */
    public static void notifyForeground(final Context context, final boolean isCreate) {
        Observable.create(new Observable.OnSubscribe<Object>() {

            @Override
            public void call(Subscriber<? super Object> subscriber) {
                MiguSharedPreferences.setUseStartTime(System.currentTimeMillis());
                MiguSharedPreferences.setCodeSystemclockStart(SystemClock.elapsedRealtime());
                // A stored background time of zero or less means no background span has been
                // recorded yet, so nothing is uploaded.
                if (MiguSharedPreferences.getBackRunTime() <= 0) {
                    return;
                }
                UseRecord useRecord = new UseRecord();
                useRecord.setEndTime(System.currentTimeMillis());
                if (PlayerController.isPlaying()) {
                    useRecord.setUseType("2");
                    BackPlayTimeRecordUtils.uploadInfoOverBackPlay();
                } else {
                    useRecord.setUseType("3");
                }
                useRecord.setUseStartTime(MiguSharedPreferences.getBackRunTime());
                // Duration comes from elapsedRealtime, so wall-clock changes do not skew it. For
                // example, going to the background at 100000 ms and returning at 160000 ms gives
                // 60000 ms.
                useRecord.setDuration(SystemClock.elapsedRealtime() - MiguSharedPreferences.getCodeSystemclockBack());
                UseRecordUpload.uploadUseRecord(useRecord);
                SharedPreferences pref = context.getSharedPreferences("CellularData", Context.MODE_PRIVATE);
                boolean prefIsNew = pref.getBoolean("isNew", false);
                if (isCreate && prefIsNew) {
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Counterpart of notifyForeground, also run on the io scheduler. It stores the background time
     * pair, then, if a start time exists, uploads a type 1 record of the foreground span. When the
     * player is playing, it calls uploadInfoOverFrontPlay first.
     */
    public static void notifyBackground(final Context context, final boolean isNew) {
        Observable.create(new Observable.OnSubscribe<Object>() {

            @Override
            public void call(Subscriber<? super Object> subscriber) {
                MiguSharedPreferences.setBackRunTime(System.currentTimeMillis());
                MiguSharedPreferences.setCodeSystemclockBack(SystemClock.elapsedRealtime());
                // Without a stored start time there is no foreground span to report.
                if (MiguSharedPreferences.getUseStartTime() <= 0) {
                    return;
                }
                if (PlayerController.isPlaying()) {
                    BackPlayTimeRecordUtils.uploadInfoOverFrontPlay();
                }
                UseRecord useRecord = new UseRecord();
                useRecord.setEndTime(System.currentTimeMillis());
                useRecord.setUseType("1");
                useRecord.setUseStartTime(MiguSharedPreferences.getUseStartTime());
                useRecord.setDuration(SystemClock.elapsedRealtime() - MiguSharedPreferences.getCodeSystemclockStart());
                UseRecordUpload.uploadUseRecord(useRecord);
            }
        }).subscribeOn(Schedulers.io()).subscribe();
    }
}
