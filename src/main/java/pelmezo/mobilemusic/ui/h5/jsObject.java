/*
 * Connects a WebView page's JavaScript to the app's player, account, payment and navigation code.
 * Most @JavascriptInterface methods either answer at once from user, player, network or preference
 * state, or pack their arguments into a Bundle, Map or bean and post a Message to the Handler
 * given at construction, with one of the constants below as its what code. Song JSON becomes Song
 * objects through parseSongInfo, tagged with the page id that an earlier call("nativeinit", ...)
 * stored in mVms. Songs queued by addSong build up in mAllSongs until a prepare method clears them
 * and startBachOperate plays from an index. fetch runs HTTP requests itself and reports through
 * message 2147, and release drops the handler and context.
 */
package pelmezo.mobilemusic.ui.h5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import pelmezo.mobilemusic.app.MobileMusicApplication;
import pelmezo.mobilemusic.bean.CustomShareItem;
import pelmezo.mobilemusic.bean.CustomShareNiNan;
import pelmezo.mobilemusic.bean.JSMusiclistItem;
import pelmezo.mobilemusic.bean.JSShareItem;
import pelmezo.mobilemusic.bean.NumberAlbumItem;
import pelmezo.mobilemusic.util.MiguSharedPreferences;
import pelmezo.mobilemusic.util.PlayH5Util;
import pelmezo.mobilemusic.util.Util;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zendarel.android.util.DES;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.constants.BizzIntentKey;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.cache.request.GetRequest;
import com.zendarel.cache.request.PostRequest;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;
import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the bridge state for one page: the target Handler, the Context, the queued song lists, the
 * page ids and the video stamps. Methods run on the WebView's JavaScript bridge thread, not the UI
 * thread, so work that touches views is posted to mHandler, which runs it on its own looper
 * thread. The Context is used only to start activities and to reach the package manager.
 */
public class jsObject {

	
	/**
	 * Bundle key under which getToken stores the text form of the token lookup result for
	 * MSG_WEB_GETTOKEN.
	 */
	public static final String MESSAGE_GETTOKEN = "message_gettoken";
	public static final String PAGE = "page";
	public static final String PAGECOUNT = "pagecount";
	/**
	 * Bundle key for the status fetch reports: 200 from onSuccess and 400 from onError, whatever
	 * the server sent.
	 */
	public static final String HTTPCODE = "httpcode";
	/**
	 * Keys read from the buySong JSON and copied under the same names into the BUY_SONG bundle.
	 * LEVEL is also the key that growthLevelUpdate reads.
	 */
	public static final String SONG_ID = "songId";
	public static final String ACTIVITYID = "activityId";
	public static final String LEVEL = "level";
	public static final String SALE_PRICE = "salePrice";
	public static final String BUY_TYPE = "buyType";
	/**
	 * Map keys that httpRequest and startFragment use, so the handler reads the values back under
	 * these names.
	 */
	public static final String INTERFACE_NAME = "interface";
	public static final String PARAMS = "params";
	public static final String CLASSNAME = "classname";
	/**
	 * Passed unchanged as message.obj by loginByActivityContainer.
	 */
	public static final String APP_VERSION = "4.2.2.7";
	public static final String HEADERS = "headers";
	/**
	 * Key for the page id in mVms. jumpToPage also uses it as a bundle key when it attaches the
	 * log id.
	 */
	public static final String KEY_LOGID = "logid";
	public static final String KEY_FROM = "from";
	/**
	 * Key under which methods pass the name of the JavaScript function that the handler should
	 * call back.
	 */
	public static final String CALL_BACK = "callback";
	/**
	 * Event names that addEventListener maps to indexes 0 to 3. eventStatus checks only
	 * PLAYER_CHANGE.
	 */
	public static final String PLAYER_CHANGE = "player.playChange";
	public static final String PLAYER_NEXT = "player.next";
	public static final String PLAYER_PRE = "player.prev";
	public static final String PLAYER_UPDATE = "player.timeupdate";
	/**
	 * The value 206 fills the gap between WEBVIEW_STARTFRAGMENT (205) and MV_SUBSCRIBE (207).
	 */
	public static final int WEBVIEW_STARTPHONENUMBERRESULT = 206;
	public static final int WEBVIEW_GET_COUPON = 1109;
	public static final int WEBVIEW_LOGOUT = 1109000;
	public static final int WEBVIEW_SSO_LOGIN = 213333;
	public static final int WEBVIEW_WLAN_LOGIN_CONTAINER = 2131;
	/**
	 * The value 262 is one above GET_PLAY_STATE (261), the last constant in the chained block.
	 */
	public static final int BUY_SONG = 262; //购买歌曲
	public static final int BUY_TYPE_PHONE = 4; 
	public static final int BUY_TYPE_OTHER = 3; 
	public static final String MEMBER_UPDATE_TYPE = "type";
	/**
	 * Filled by addSong, emptied by preparePlayAllMusics and prepareDownloadAllMusics, and read by
	 * startBachOperate. It is final, so it keeps the same list object for the bridge's whole life.
	 */
	private final List<Song> mAllSongs = new ArrayList<Song>();
	/**
	 * Written only from Java through setPlayAllsong. JavaScript reads it as the text "true" or
	 * "false" through getPlayAll.
	 */
	private boolean mbPlayAllsong = false;
	/**
	 * Set by setArgsType and returned as is by getArgsType. It stays null until the page sets it.
	 */
	private String mWebUndoType = null;
	/**
	 * Base of the chained message codes. MEMBER_SUBSCRIBE is 201 and MEMBER_SUBSCRIBE_UPDATE is
	 * 202. With the literal values placed in the gaps, the codes cover 200 through 262 once each.
	 * Changing a chained value moves every constant after it, but the literals stay put, so two
	 * codes could then clash.
	 */
	public final static int SHOW_ACTIVITY = 200;
	public final static int MEMBER_SUBSCRIBE = SHOW_ACTIVITY + 1;// 开通彩铃或KTV包月。
	public final static int MEMBER_SUBSCRIBE_UPDATE = SHOW_ACTIVITY + 2;// 开通彩铃或KTV包月的状态更新。
	
	/**
	 * The chain continues: WEBVIEW_FINISH is 203, WEBVIEW_HTTPREQUEST 204 and
	 * WEBVIEW_STARTFRAGMENT 205, after which 206 and 207 are taken by literals.
	 */
	public final static int WEBVIEW_FINISH = MEMBER_SUBSCRIBE_UPDATE + 1;// 关闭H5
	public final static int WEBVIEW_HTTPREQUEST = WEBVIEW_FINISH + 1;// H5 Http请求
	public final static int WEBVIEW_STARTFRAGMENT = WEBVIEW_HTTPREQUEST + 1;// H5 启动页面（除登陆页面）
	/**
	 * The literal 208 restarts the chain. WEBVIEW_ADDPRESSBACK is 209, and the block below runs up
	 * to SHOW_MUSICLIST_DETAIL at 217.
	 */
	public final static int WEBVIEW_WEBBACK = 208;// H5 设置返回
	public final static int WEBVIEW_ADDPRESSBACK = WEBVIEW_WEBBACK + 1;// H5 添加Key值监听

	public final static int WEBVIEW_REMOVEPRESSBACK = WEBVIEW_ADDPRESSBACK + 1;// H5 移除Key值监听
	public final static int WEBVIEW_BATCH_DOWNLOAD = WEBVIEW_REMOVEPRESSBACK + 1;// 批量下载
	public final static int WEBVIEW_TURNTO_OTHER_WAP = WEBVIEW_BATCH_DOWNLOAD + 1;// 跳转到第三方WAP
	public final static int WEBVIEW_WLAN_LOGIN = WEBVIEW_TURNTO_OTHER_WAP + 1;// WLAN登陆
	public final static int WEBVIEW_CMWAP_LOGIN = WEBVIEW_WLAN_LOGIN + 1;// CMWAP登陆
	public final static int WEBVIEW_GET_CONTACTS = WEBVIEW_CMWAP_LOGIN + 1;// get 通讯录
	public final static int SHOW_SHARE_CONTENT = WEBVIEW_GET_CONTACTS + 1;// 显示分享界面
	public final static int SHOW_MUSICLIST_DETAIL = SHOW_SHARE_CONTENT + 1;// 显示单独的专辑秀歌单详情
	/**
	 * Adds 2, not 1, so this is 219. That leaves 218 for OPERATE_WEBVIEW, which is declared near
	 * playMv.
	 */
	public final static int OPERATER_VISIABLE = SHOW_MUSICLIST_DETAIL + 2;//	控制H5底部栏显示隐藏
	/**
	 * The chain resumes at 220 and runs through WEBVIEW_NEW_PAGE (221) and the video codes 222 to
	 * 225. GO_UPDATE_ACCOUNT ends at 226.
	 */
	public final static int WEBVIEW_CALL_PHONE = OPERATER_VISIABLE + 1;// 	H5 打电话
	public final static int WEBVIEW_NEW_PAGE = WEBVIEW_CALL_PHONE + 1;//	H5 打开新页面

	public final static int WEBVIEW_VIDEO_REQ = WEBVIEW_NEW_PAGE + 1;//	H5 视频请求
	public final static int WEBVIEW_VIDEO_SOURCE = WEBVIEW_VIDEO_REQ + 1;//	H5 设置视频源
	public final static int WEBVIEW_VIDEO_SDK_VISIBLE = WEBVIEW_VIDEO_SOURCE + 1;//	H5 设置视频播放器的显示或隐藏
	public final static int OPERATE_SONG_IN_VIDEO_WEB = WEBVIEW_VIDEO_SDK_VISIBLE + 1;// 视频H5点击歌曲名	
	public final static int GO_UPDATE_ACCOUNT = OPERATE_SONG_IN_VIDEO_WEB + 1;// 添加完记住用户名

	/**
	 * GO_UPDATE_ACCOUNT + 2 gives 228. The skipped 227 is OPEN_ALBUM, declared three lines below
	 * as GO_UPDATE_ACCOUNT + 1, and the two concert codes after this one are 229 and 230.
	 */
	public final static int START_MIGU_YINXIANG = GO_UPDATE_ACCOUNT + 2;// 听现演唱会激活	
	public final static int START_MIGU_YINXIANG_SAOMA = START_MIGU_YINXIANG + 1;// 听现演唱会扫码	
	public final static int START_MIGU_YINXIANG_JIHUO = START_MIGU_YINXIANG_SAOMA + 1;// 听现演唱会激活流程	
	public final static int OPEN_ALBUM= GO_UPDATE_ACCOUNT + 1;// 演唱会打开专辑
	
	/**
	 * ABLUM_ORDER is the literal 244. CLOSE_CUSTOMER_SERVICE starts a second run at 241, so
	 * CHOOSE_IMG is 242 and OPEN_OTHERS_USER_CENTER is 243, just below ABLUM_ORDER.
	 */
	public final static int ABLUM_ORDER= 244;
	public final static int CLOSE_CUSTOMER_SERVICE= 241;// 关闭客服H5
	public final static int CHOOSE_IMG= CLOSE_CUSTOMER_SERVICE + 1;// 选择图片
	public final static int OPEN_OTHERS_USER_CENTER = CHOOSE_IMG + 1;// 执行行为跳转到另一个用户的ID的个人中心页面

	/**
	 * Counts on from ABLUM_ORDER: 245, 246, 247 and 248, then MSG_WEB_GETTOKEN 249 and
	 * OPEN_CURR_USER_CENTER 250.
	 */
	public final static int OPEN_SINGER_MAIN_PAGE= ABLUM_ORDER + 1;// 点击专辑跳到歌手主页
	public final static int JUMP_TO_HOME = OPEN_SINGER_MAIN_PAGE + 1;// 跳到首页
	public final static int JUMP_TO_DIGITAL= JUMP_TO_HOME + 1;// 跳到原来的数字专辑
	public final static int JUMP_TO_PLAYMV = JUMP_TO_DIGITAL + 1;// 跳转到MV播放链接
	public final static int MSG_WEB_GETTOKEN = JUMP_TO_PLAYMV + 1;// 获取到token
	public final static int OPEN_CURR_USER_CENTER = MSG_WEB_GETTOKEN + 1;// 打开当前用户中心
	/**
	 * START_FRIENDPAY is 250 + 2 = 252, and CRBT_SUBSCRIBE takes 251. GROWTH_LEVEL_UPDATE is then
	 * 253 and OPEN_IMGS 254.
	 */
	public final static int START_FRIENDPAY = OPEN_CURR_USER_CENTER + 2;// 邀请好友支付消息
	public final static int CRBT_SUBSCRIBE = OPEN_CURR_USER_CENTER + 1;// 同意退订彩铃/VIP
	public final static int GROWTH_LEVEL_UPDATE = START_FRIENDPAY + 1;// 用户升级
	public final static int OPEN_IMGS= GROWTH_LEVEL_UPDATE + 1;// 打开图片列表
	
	/**
	 * SHOW_DIALOG is 255, and the codes after it run to GET_PLAY_STATE at 261.
	 */
	public final static int SHOW_DIALOG= OPEN_IMGS + 1;// 显示开通互动彩铃等
	public final static int UPLOAD_VIDEO_RINGTONE= SHOW_DIALOG + 1;// 上传视频彩铃
	public final static int ADD_PLAY_CHANGE_LISTENER= UPLOAD_VIDEO_RINGTONE + 1;// 播放变化监听
	public final static int ADD_PLAY_PRE_LISTENER= ADD_PLAY_CHANGE_LISTENER + 1;// 上一首监听
	public final static int ADD_PLAY_NEXT_LISTENER= ADD_PLAY_PRE_LISTENER + 1;// 下一首监听
	public final static int ADD_PLAY_UPDATE_LISTENER= ADD_PLAY_NEXT_LISTENER + 1;// 播放时间变化监听
	public final static int GET_PLAY_STATE= ADD_PLAY_UPDATE_LISTENER + 1;// 查询播放状态
	
	
	/**
	 * The literals 231 to 240 fill the range between START_MIGU_YINXIANG_JIHUO (230) and
	 * CLOSE_CUSTOMER_SERVICE (241). START_ALL_THIRDPAY at 2330 lies outside the 200 to 262 block.
	 */
	public final static int WEBVIEW_PLAY_ALLSONG = 240;
	public final static int WEBVIEW_CLOSE_DIALOG = 239;
	public final static int DISMISS_LOADING_DIALOG= 238;// 关闭提示框
	public final static int SHOW_LOADING_DIALOG= 237;// 更新包月提示框
	public final static int SHOW_MORE_OPERS_DIALOG = 236;// 更多操作弹出框
	public final static int OPEN_MUSIC_COMMON_FRAGMENT = 235;// 打开音乐盒首页、H5或者热门音乐榜或者热门歌手榜
	public final static int SAVE_BITMAP = 234;// 保存图片到本地
	public final static int START_PRESENT_ALBUM_FRAGMENT = 232;// 限量用户选票触发
	public final static int MUSIC_SUBSCRIBE = 231;// 购买数字专辑前，先要判断是否买过该专辑
	public final static int START_PHONEPAY = 233;// 购买限量单曲的消息
	public final static int START_ALL_THIRDPAY = 2330;// 所有第三方支付
	public final static int MV_SUBSCRIBE = 207;
	
	/**
	 * Null until call("nativeinit", ...) creates it. After that it holds the page id under
	 * KEY_LOGID and the start source under KEY_FROM.
	 */
	private ArrayMap<String,String> mVms ;
	/**
	 * Created lazily by setVideoStamp. It maps a caller-chosen index to a stamp string.
	 */
	private ArrayMap<Integer,String> mVideoStamp;
	private Context mContext;
	private Handler mHandler;
	
	/**
	 * Private, so every instance is built with a Context and a Handler.
	 */
	private jsObject(){}

	/**
	 * Only stores its arguments. The page can call methods as soon as the object is registered
	 * with the WebView, and the fields stay set until release.
	 */
	public jsObject(Context context,Handler handler) {
		mContext = context;
		mHandler = handler;
	}

	/**
	 * Returns "" while nativeinit has not run. After nativeinit it returns the stored pageid,
	 * which is "" when the vms object had none.
	 */
	private String getLogid() {
		return (null != mVms) ? mVms.get(KEY_LOGID) : "";
	}
	
	/**
	 * Returns null only when the text is not valid JSON, since that is the one place a
	 * JSONException is thrown and the Song is built after it. Missing keys become "" through
	 * optString, and "groupcode" is stored as the column id. The current page log id is attached
	 * so later playback and share actions carry it.
	 */
	private Song parseSongInfo(String songInfo){
		Song song = null;
		try {
			JSONObject songJson = new JSONObject(songInfo);
			song = new Song();
			song.setSinger(songJson.optString("singer"));
			song.setAlbum(songJson.optString("album"));
			song.setSingerId(songJson.optString("singerid"));
			song.setAlbumId(songJson.optString("albumid"));
			song.setContentId(songJson.optString("contentid"));
			song.setColumnId(songJson.optString("groupcode"));
			song.setToneControl(songJson.optString("toneControl"));
			song.setLogId(getLogid());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return song;
	}

	/**
	 * Uses Gson, which returns null for empty input. The following setLogid then throws, the
	 * catch-all handler catches it, and the method returns null, so callers see both bad and empty
	 * JSON as null.
	 */
	private CustomShareItem parseShareInfo(String shareItem){
		CustomShareItem item = null;
		try {
			item = new GsonBuilder().create().fromJson(shareItem, CustomShareItem.class);
			item.setLogid(getLogid());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}
	
	/**
	 * Same pattern as parseShareInfo for the other share bean. Empty or unparsable text gives
	 * null.
	 */
	private CustomShareNiNan parseShareNiNan(String shareItem){
		CustomShareNiNan  item = null;
		try {
			item = new GsonBuilder().create().fromJson(shareItem, CustomShareNiNan.class);
			item.setmLogid(getLogid());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return item;
	}
	
	@JavascriptInterface
	public boolean downloadMusic(String songInfo) {
		Song song = parseSongInfo(songInfo);
		if(song == null){
			return false;
		}else{
			
			return true;
		}
		
	}

	/**
	 * 重置List，准备将要播放（批量下载）的歌曲加载到里面
	 * 
	 * @return
	 */
	@JavascriptInterface
	public boolean preparePlayAllMusics() {
		LogUtils.d("musicplay preparePlayAllMusics");
		if (mAllSongs == null) {
			return false;
		}
		int length = mAllSongs.size();
		if(length>0){
			mAllSongs.clear();
		}
		return true;
	}

	/**
	 * 重置List，准备将要播放（批量下载）的歌曲加载到里面
	 * 
	 * @return
	 */
	@JavascriptInterface
	public boolean prepareDownloadAllMusics() {
		LogUtils.d("musicplay prepareDownloadAllMusics");
		if (mAllSongs == null) {
			return false;
		}
		int length = mAllSongs.size();
		if(length>0){
			mAllSongs.clear();
		}
		return true;
	}

	/**
	 * 开始下载
	 * 
	 * @param startIndex
	 * @return
	 */
	@JavascriptInterface
	public boolean startBachOperate(int startIndex) {
		LogUtils.d("musicplay startBachOperate startindex = " + startIndex);
		if (null != mAllSongs && mAllSongs.size() > 0) {
			if (startIndex < mAllSongs.size()) {
				Song songTmp = mAllSongs.get(startIndex);
				PlayerController.play(mAllSongs, songTmp);
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}

	}

	/**
	 * 是否登陆
	 * 
	 * @return
	 */
	@JavascriptInterface
	public boolean isLogin() {
		return UserServiceManager.isLoginSuccess();
	}

	/**
	 * 触发登陆
	 * 
	 * @return
	 */
	@JavascriptInterface
	public boolean toLogin(String callback) {
		LogUtils.d("musicplay toLogin");
		int type = NetUtil.checkNetWork();
		if (type != 1000) {
			Message message = mHandler.obtainMessage(WEBVIEW_WLAN_LOGIN);
			message.obj = callback;
			if (message == null) {
				return false;
			}
			mHandler.sendMessage(message);
		} else {

			Message message = mHandler.obtainMessage(WEBVIEW_CMWAP_LOGIN);
			message.obj = callback;
			if (message == null) {
				return false;
			}
			mHandler.sendMessage(message);
		}

		return true;
	}
	
	
	/**
	 * 登陆（新版）
	 */
	@JavascriptInterface
	public boolean loginByActivityContainer() {
		Message message = mHandler.obtainMessage(WEBVIEW_WLAN_LOGIN_CONTAINER);
		if (message == null) {
			return false;
		}
		message.obj = APP_VERSION;
		mHandler.sendMessage(message);
		return true;
	}

	/**
	 * 关闭客服H5
	 * 
	 * @return
	 */
	@JavascriptInterface
	public boolean close() {
		Message message = mHandler.obtainMessage(CLOSE_CUSTOMER_SERVICE);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}

	/**
	 * 客户端-JS交互
	 * 
	 * @param type
	 * @param parame
	 * @param fuc
	 */
	@JavascriptInterface
	public void call(String type, String parame, String fuc) {
		LogUtils.d("musicplay call type = " + type);
		LogUtils.d("musicplay call json = " + parame);
		LogUtils.d("musicplay call fuc = " + fuc);
		
		// Must run before song or share calls if they are to carry the page id. A payload without
		// a "vms" object throws in getJSONObject, and mVms is then left as it was.
		if("nativeinit".equals(type)){
			try {
				JSONObject obj = new JSONObject(parame);
				obj = obj.getJSONObject("vms");
		        String page = obj.optString("pageid");
		        String startFrom = obj.optString("from");
		        if(null == mVms){
		        	mVms = new ArrayMap<String, String>();
		        }
		        mVms.put(KEY_LOGID, page);
		        mVms.put(KEY_FROM, startFrom);
			} catch (Exception e) {
				e.printStackTrace();
			}	
		} else if("openImgs".equals(type)){
			Bundle bundle = new Bundle();
			bundle.putString(BizzSettingParameter.BUNDLE_DATA, parame);
			bundle.putString(BizzSettingParameter.BUNDLE_RESOURCE_TYPE, type);
			Message message = new Message();
			message.what = 2137;
			message.obj = bundle;
			if(mHandler != null) mHandler.sendMessage(message);
		} else if("growthLevelUpdate".equals(type)){
			try {
				JSONObject obj = new JSONObject(parame);
				String lev = obj.optString(LEVEL);
				UserServiceManager.setGrowthLV(lev);
				RxBus.getInstance().post(1008768L, "");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if("sign".equals(type)){
			//指令积分变化 ，积分详情H5触发重新获取接口
			RxBus.getInstance().post(1008771L, "");
		} else if("migubi".equals(type)){
			//指令咪咕币变化 咪咕币转增H5触发重新获取接口
			RxBus.getInstance().post(1073741828L, "");
		} else if("presentView".equals(type)){
			if(mHandler != null){
				mHandler.sendEmptyMessage(SHOW_DIALOG);
			}
		} else if("inform".equals(type)){
			try {
				JSONObject obj = new JSONObject(parame);
				if (obj.optString("type") != null) {
					String informType = obj.optString("type");
					switch (informType) {
						case "refresh_migu_coupon":
							RxBus.getInstance().post(4353L, "");//领完券回来刷新精选页
							break;
						case "show_h5_Dialog":
							String h5Url = obj.optString("url");
							//订阅H5显示弹框事件
							RxBus.getInstance().post(1610612740L, h5Url);
							if (mHandler != null) {
								mHandler.sendEmptyMessage(SHOW_DIALOG);//显示H5弹框界面的通用接口
							}
							break;

					}
                }
            } catch (Exception e) {
				e.printStackTrace();
			}
		} else if ("action.logout".equals(type)){
            if(mHandler != null){
                mHandler.sendEmptyMessage(WEBVIEW_LOGOUT);
            }
		} else if ("buySong".equals(type)){
			if (TextUtils.isEmpty(parame)) {
				return;
			}
			try {
				JSONObject obj = new JSONObject(parame);
				String contentId = obj.optString(SONG_ID);
				String level = obj.optString(LEVEL);
				Bundle data = new Bundle();
				if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(level)) {
					return;
				}
				Message message = mHandler.obtainMessage(BUY_SONG);
				if (message == null) {
					message = Message.obtain();
					message.what = BUY_SONG;
				}
				data.putString(SONG_ID, contentId);
				data.putString(LEVEL, level);
				data.putString(CALL_BACK, fuc);
				message.obj = data;
				mHandler.sendMessage(message);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if ("opCollection".equals(type) || "isRingUser".equals(type)) {
			// 不做处理
		} else if ("member".equals(type) || "route".equals(type)){
			// 不做处理
		//退出大弹框界面
		} else if ("dismissView".equals(type)) {
			if (MobileMusicApplication.getInstance().transparentH5 != null) {
				MobileMusicApplication.getInstance().transparentH5.dismiss();
				MobileMusicApplication.getInstance().transparentH5 = null;
			}
		} else if("music-recognizer".equals(type)){//调第三方认歌功能
			Bundle bundle = new Bundle();
			try {
				JSONObject obj = new JSONObject(parame);
				String activeId = obj.optString("activeID");
				bundle.putString(CALL_BACK, fuc);
				BizzSettingParameter.H5_LISTENING_KNOW_SONG_ACTIVE_ID = activeId;
				Message message = new Message();
				message.what = 2141;
				message.obj = bundle;
				if(mHandler != null){
					mHandler.sendMessage(message);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if("CommentFragment".equals(type)){//打开评论页
			Bundle bundle = new Bundle();
			try {
				JSONObject obj = new JSONObject(parame);
				String resourceId = obj.optString(BizzSettingParameter.BUNDLE_RESOURCE_ID);
				String resourceType = obj.optString(BizzSettingParameter.BUNDLE_RESOURCE_TYPE);
				bundle.putString(BizzSettingParameter.BUNDLE_RESOURCE_ID, resourceId);
				bundle.putString(BizzSettingParameter.BUNDLE_RESOURCE_TYPE, resourceType);
				bundle.putString(CALL_BACK, fuc);
				
				Message message = new Message();
				message.what = 2135;
				message.obj = bundle;
				if(mHandler != null) mHandler.sendMessage(message);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ("getAccessToken".equals(type)){
			getToken(fuc);
		} else if ("close".equals(type)){
			Message message = mHandler.obtainMessage(CLOSE_CUSTOMER_SERVICE);
			if (message == null) {
				return;
			}
			mHandler.sendMessage(message);
		} else if("thirdPay".equals(type)){ //所有第三方支付
			Bundle bundle = new Bundle();
			bundle.putString(CALL_BACK, fuc);
			bundle.putString(BizzIntentKey.BUNDLE_THIRD_PAY_JSON_STR, parame);
			Message message = new Message();
			message.what = START_ALL_THIRDPAY;
			message.obj = bundle;
			if(mHandler != null) mHandler.sendMessage(message);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString(CALL_BACK, fuc);
			if(mHandler != null){
				mHandler.sendEmptyMessage(2136);
			}
		}
	}
	
	/**
	 * 客户端-JS交互
	 * 
	 * @param url
	 * @param parameters
	 * @param callbackFn
	 * @param method
	 * @param h5headers
	 */
	@JavascriptInterface
	public void fetch(final String url, final String parameters,final String callbackFn, String method,final String h5headers) {  
	    GetRequest getRequest;
	    PostRequest postRequest;
	    if (!TextUtils.isEmpty(method) && !TextUtils.equals(method, "GET")){
	        postRequest = (PostRequest) NetLoader.getInstance().post(url).addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication())).addDataModule(String.class);
	        // Built when the request asks for headers. The string form of each top-level key's
	        // value is copied, so nested objects are sent as JSON text.
	        postRequest.addHeaders(new NetHeader() {
	            @Override
	            public Map<String, String> generateHeaders() {
                    Map<String,String> map = new HashMap<>();
                    try {
                        JSONObject object = new JSONObject(h5headers);
                        Iterator keysItr = object.keys();
                        while (keysItr.hasNext()){
                            String key = (String) keysItr.next();
                            map.put(key,object.optString(key));
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
	                return map;
	            }
	        }).addParams(new NetParam() {

				@Override
				public Map<String, String> generateParams() {
					Map<String,String> map = new HashMap<>();
					try {
						JSONObject object = new JSONObject(parameters);
						Iterator keysItr = object.keys();
						while (keysItr.hasNext()){
							String key = (String) keysItr.next();
							map.put(key,object.optString(key));
						}
					} catch (Exception e){
						e.printStackTrace();
					}
					return map;
				}
			});

			// The two result callbacks post the same message code, and HTTPCODE tells the handler
			// which one ran. onStart and onFinished do nothing.
			postRequest.execute(new SimpleCallBack<String>() {
				@Override
				public void onSuccess(String data) {
					try {
						Bundle bundle = new Bundle();
						bundle.putString(BizzSettingParameter.BUNDLE_MESSAGE,data);
						bundle.putString(CALL_BACK, callbackFn);
						bundle.putInt(HTTPCODE,200);

						Message message = new Message();
						message.what = 2147;
						message.obj = bundle;
						if(mHandler != null) mHandler.sendMessage(message);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				// Sends the exception message, which may be null, with the fixed code 400.
				@Override
				public void onError(ApiException e) {
					try {
						Bundle bundle = new Bundle();
						bundle.putString(BizzSettingParameter.BUNDLE_MESSAGE,e.getMessage());
						bundle.putString(CALL_BACK, callbackFn);
						bundle.putInt(HTTPCODE,400);

						Message message = new Message();
						message.what = 2147;
						message.obj = bundle;
						if(mHandler != null) mHandler.sendMessage(message);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}

				@Override
				public void onStart() {

				}

				@Override
				public void onFinished(boolean isSuccess) {

				}
			});
	    }else {
	        getRequest = (GetRequest) NetLoader.getInstance().get(url).addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication())).addDataModule(String.class);
	        getRequest.addHeaders(new NetHeader() {
	            @Override
	            public Map<String, String> generateHeaders() {
                    Map<String,String> map = new HashMap<>();
                    try {
                        JSONObject object = new JSONObject(h5headers);
                        Iterator keysItr = object.keys();
                        while (keysItr.hasNext()){
                            String key = (String) keysItr.next();
                            map.put(key,object.optString(key));
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
	                return map;
	            }
	        }).addParams(new NetParam() {

				@Override
				public Map<String, String> generateParams() {
					Map<String,String> map = new HashMap<>();
					try {
						JSONObject object = new JSONObject(parameters);
						Iterator keysItr = object.keys();
						while (keysItr.hasNext()){
							String key = (String) keysItr.next();
							map.put(key,object.optString(key));
						}
					} catch (Exception e){
						e.printStackTrace();
					}
	            	return map;
				}
			});

			getRequest.execute(new SimpleCallBack<String>() {
				@Override
				public void onSuccess(String data) {
					try {
						Bundle bundle = new Bundle();
						bundle.putString(BizzSettingParameter.BUNDLE_MESSAGE,data);
						bundle.putString(CALL_BACK, callbackFn);
						bundle.putInt(HTTPCODE,200);

						Message message = new Message();
						message.what = 2147;
						message.obj = bundle;
						if(mHandler != null) mHandler.sendMessage(message);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onError(ApiException e) {
					try {
						Bundle bundle = new Bundle();
						bundle.putString(BizzSettingParameter.BUNDLE_MESSAGE,e.getMessage());
						bundle.putString(CALL_BACK, callbackFn);
						bundle.putInt(HTTPCODE,400);

						Message message = new Message();
						message.what = 2147;
						message.obj = bundle;
						if(mHandler != null) mHandler.sendMessage(message);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}

				@Override
				public void onStart() {

				}

				@Override
				public void onFinished(boolean isSuccess) {

				}
			});
	    }

	}
	
	/**
	 * 选择图片
	 * @param callback
	 * @return
	 */
	@JavascriptInterface
	public boolean chooseImage(String callback) {
		Message message = mHandler.obtainMessage(CHOOSE_IMG);
		if (message == null) {
			return false;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put("callback", callback);
		message.obj = map;
		mHandler.sendMessage(message);
		return true;
	}

	/**
	 * 客户端是否有可用网络
	 * 
	 * @return
	 */
	@JavascriptInterface
	public boolean isNetAvailable() {
		// NetUtil.getCurrentNetType returning 999 is treated as no network, and any other value
		// counts as available.
		return NetUtil.getCurrentNetType() != 999;
	}

	/**
	 * 触发登陆，获取支持的登陆方式
	 * 
	 * @return
	 */
	@JavascriptInterface
	public boolean login(int type) {
		LogUtils.d("musicplay login");
		Bundle data = new Bundle();
		data.putString("wlan_login_type", "" + type);
		Message message = mHandler.obtainMessage(WEBVIEW_WLAN_LOGIN, data);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}

	/**
	 * 获取用户等级信息
	 * 
	 * @return
	 */
	@JavascriptInterface
	public String getMemberLevel() {
		if (isLogin() && !TextUtils.isEmpty(UserServiceManager.getMemberLevel())) {
			return UserServiceManager.getMemberLevel();
		} else {
			return "0";
		}
	}

	/**
	 * 操作歌曲（由于大一统的播放界面之前使用过该接口，所以为了不影响之前的逻辑，不做修改）
	 * 
	 * @param songInfo
	 * @return
	 */
	@JavascriptInterface
	public boolean operateMusic(String songInfo) {
		Song song = null;
		try {
			play = true;
			song = new Song();
			JSONObject songJson = new JSONObject(songInfo);
			song.setCopyrightId(songJson.getString("contentid"));
			song.setUnionMember(songJson.optInt("area"));
			song.setLogId(getLogid());
		} catch (Exception e) {
			e.printStackTrace();
			song = null;
		}
		if (song == null || mHandler == null) {
			return false;
		}
		PlayH5Util.getAndPlaySongItemByContentId("2", song, mHandler, true, false);
		return true;
	}
	
	/**
	 * allSong is filled by addSong and replaced by playMusic. play is set true by operateMusic and
	 * false by playMusic.
	 */
	public List<Song> allSong = new ArrayList<Song>();
	public boolean isPlayAllSong = false;
	private boolean play = true;
	/**
	 * 操作歌曲（视频次级页面）
	 * 
	 * @param songInfo
	 * @return
	 */
	@JavascriptInterface
	public boolean operateSongInVideoWeb(String songInfo) {
		Message message;
		Song songItem = parseSongInfo(songInfo);
		if(songItem == null){
			return false;
		}else{
			if(mHandler == null){
				return false;
			}
			message = mHandler.obtainMessage(OPERATE_SONG_IN_VIDEO_WEB,songItem);
		}

		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	

	/**
	 * 打开听现演唱会扫码
	 * 
	 */
	@JavascriptInterface
	public boolean startMiguYXSaoMa() {
		Message message;
		if(mHandler == null){
			return false;
		}
		message = mHandler.obtainMessage(START_MIGU_YINXIANG_SAOMA);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 打开听现演唱会激活流程
	 * 
	 */
	@JavascriptInterface
	public boolean startMiguYXJiHuo() {
		Message message;
		if(mHandler == null){
			return false;
		}
		message = mHandler.obtainMessage(START_MIGU_YINXIANG_JIHUO);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	

	/**
	 * 获取移动设备android系统版本号
	 * @return
	 */
	@JavascriptInterface
	public int getMobileOSVersion(){
		return Util.getAndroidOSVersion();
	}

	/**
	 * 控制下游底部栏操作按钮的显示或隐藏
	 * @param operater  0:显示操作栏  1：隐藏操作栏
	 */
	@JavascriptInterface
	public void setBottomOperaterVisiable(int operater){
		if(mHandler == null){
			return;
		}
		Message message = mHandler.obtainMessage(OPERATER_VISIABLE, operater);
		if(message != null){
			mHandler.sendMessage(message);
		}
	}
	
	/**
	 * 刷新，前进，后退
	 * @param operater
	 */
	@JavascriptInterface
	public void operateWebView(int operater){
		if(mHandler == null){
			return;
		}
		Message message = mHandler.obtainMessage(OPERATE_WEBVIEW, operater);
		if(message != null){
			mHandler.sendMessage(message);
		}
	}

	@JavascriptInterface
	public boolean canGoBackOrForward(int operater){
		if(operater == 1){
			return BizzSettingParameter.mWebCanGoBack;
		} else {
			return BizzSettingParameter.mWebCanGoForward;
		}
		
	}
	/**
	 * CALL PHONE
	 * @param phone
	 */
	@JavascriptInterface
	public void callPhone(String phone){
		if(mHandler == null){
			return;
		}
		Message message = mHandler.obtainMessage(WEBVIEW_CALL_PHONE, phone);
		if(message != null){
			mHandler.sendMessage(message);
		}
	}

	/**
	 * 执行行为跳转到另一个用户的ID的个人中心页面
	 * @param txt
	 */
	@JavascriptInterface
	public boolean startOtherUserCenter(String txt){
		if(mHandler == null){
			return false;
		}
		Message message = mHandler.obtainMessage(OPEN_OTHERS_USER_CENTER);
		if(message == null){
			return false;
		}
		message.obj = txt;
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 打开当前用户的个人中心页面
	 */
	@JavascriptInterface
	public boolean startCurrUserCenter(){
		if(mHandler == null){
			return false;
		}
		Message message = mHandler.obtainMessage(OPEN_CURR_USER_CENTER);
		if(message == null){
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 显示分享框
	 */
	@JavascriptInterface
	public boolean setShareShow(int type, String data){
		CustomShareItem shareItem = parseShareInfo(data);
		if(shareItem == null){
			return false;
		}else{
			JSShareItem shareJS = new JSShareItem();
			shareJS.setShareType(type);
			shareJS.setCustomShareItem(shareItem);
			Message messege = new Message();
			messege.obj = shareJS;
			messege.what = SHOW_SHARE_CONTENT;
			mHandler.sendMessage(messege);
		}
		return true;
	}
	
	/**
	 * 显示分享框
	 */
	@JavascriptInterface
	public boolean showShare(int type, String data){
		JSShareItem jsShareItem = null;
		switch(type){
		case 1:
			Song song = parseSongInfo(data);
			if(song == null){
				return false;
			}else{
				jsShareItem = new JSShareItem();
				jsShareItem.setShareType(type);
				jsShareItem.setSong(song);
			}
			break;			
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 11:
			CustomShareItem shareItem = parseShareInfo(data);
			if(shareItem == null){
				return false;
			}else{
				jsShareItem = new JSShareItem();
				jsShareItem.setShareType(type);
				jsShareItem.setCustomShareItem(shareItem);
			}
			
			break;
			
		case 12:
			CustomShareNiNan niNanShareItem = parseShareNiNan(data);
			if(niNanShareItem == null){
				return false;
			}else{
				// Copies field by field into a CustomShareItem, including H5URL into mH5Url, so
				// the handler receives one item type for every share.
				CustomShareItem shareItem1  = new CustomShareItem();
				shareItem1.setLogid(niNanShareItem.getmLogid());
				shareItem1.setImgUrl(niNanShareItem.getImgUrl());
				shareItem1.setTitle(niNanShareItem.getTitle());
				shareItem1.setSubTitle(niNanShareItem.getSubTitle());
				shareItem1.setmH5Url(niNanShareItem.getH5URL());
				shareItem1.setUrl(niNanShareItem.getUrl());
				shareItem1.setId(niNanShareItem.getId());
				jsShareItem = new JSShareItem();
				jsShareItem.setShareType(type);
				jsShareItem.setCustomShareItem(shareItem1);
			}
			
			break;
			
		}
		if(jsShareItem == null){
			return false;
		}
		if(mHandler == null){
			return false;
		}
		Message message = mHandler.obtainMessage(SHOW_SHARE_CONTENT, jsShareItem);
		if(message == null){
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 添加完记住用户名
	 * @param callback
	 * @return
	 */
	@JavascriptInterface
	public boolean goUpdateAccount(String callback) {
		if(mHandler == null){
			return false;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put("callback", callback);
		Message message = mHandler.obtainMessage(GO_UPDATE_ACCOUNT, map);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 演唱会打开专辑
	 * 
	 */
	@JavascriptInterface
	public boolean openAlbum(String paramAlbumId,String paramTitle,String paramGroupCode,String paramSingerName) {
		if(mHandler == null){
			return false;
		}
		Bundle data = new Bundle();
		data.putString(BizzSettingParameter.BUNDLE_ALBUMID, paramAlbumId);
		data.putString(BizzSettingParameter.BUNDLE_TITLE, paramTitle);
		data.putString(BizzSettingParameter.BUNDLE_GROUPCODE, paramGroupCode);
		data.putString(BizzSettingParameter.BUNDLE_SINGERNAME, paramSingerName);
		Message message = mHandler.obtainMessage(OPEN_ALBUM,data);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}

	/**
	 * 	打开专辑所对应歌手的详情页
	 * @param name
	 * @param id
	 * @return
	 */
	@JavascriptInterface
	public boolean openSingerInfoDetail(String name, String id){
		Bundle bundle = new Bundle();
		bundle.putString("singerName", name);
		bundle.putString("singerId", id);
		Message message = mHandler.obtainMessage(OPEN_SINGER_MAIN_PAGE);
		message.setData(bundle);
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 显示ShowMusiclistFragment
	 * @param title
	 * @param url
	 * @return
	 */
	@JavascriptInterface
	public boolean openMusiclistDetail(String title, String url){
		if(TextUtils.isEmpty(title) || TextUtils.isEmpty(url)){
			return false;
		}
        JSMusiclistItem item = new JSMusiclistItem();
		item.setTitle(title);
		item.setUrl(url);
		if(mHandler == null){
			return false;
		}
		Message message = mHandler.obtainMessage(SHOW_MUSICLIST_DETAIL, item);
		if(message == null){
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	/**
	 * 显示ShowMusiclistFragment
	 * @param url
	 * @return
	 */
	@JavascriptInterface
	public boolean openMusiclistDetail(String url){
		if(TextUtils.isEmpty(url) || TextUtils.isEmpty(url)){
			return false;
		}
        JSMusiclistItem item = new JSMusiclistItem();
		item.setTitle(url);
		item.setUrl(url);
		if(mHandler == null){
			return false;
		}
		Message message = mHandler.obtainMessage(SHOW_MUSICLIST_DETAIL, item);
		if(message == null){
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 获取http请求头字段信息
	 * @return
	 */
	@JavascriptInterface
	public String getHttpRequestHeader() {
		JSONObject builder = new JSONObject();
		try {
			if (UserServiceManager.isLoginSuccess()) {
				builder.put("migu-x-up-calling-line-id", ConfigSettingParameter.SERVER_INIT_PARAM_MDN);
				if (!UserServiceManager.isClubeUserInfoEmpty()) {
					String msisdn = UserServiceManager.getMsisdn();
					if (!TextUtils.isEmpty(msisdn)) {
						builder.put("migu-x-up-calling-line-id", msisdn);
					}
					String mMemberType = UserServiceManager.getMemberType();
					if(!TextUtils.isEmpty(mMemberType)){
						builder.put("memberType", mMemberType);
					}
				}
				if (UserServiceManager.isLoginSuccess()) {
					String uid = UserServiceManager.getUid();
					if(!TextUtils.isEmpty(uid)){
						builder.put("uid", uid);
					}
					String uSessionId = UserServiceManager.getuSessionId();
					if(!TextUtils.isEmpty(UserServiceManager.getuSessionId())){
						builder.put("uSessionId", uSessionId);
					}
				}
				
				String mMember = UserServiceManager.getMemberLevel();
				if(!TextUtils.isEmpty(mMember)){
					builder.put("member", mMember);
				}
				String randomsessionkey = UserServiceManager.getRandomSessionKey();
				if (!TextUtils.isEmpty(randomsessionkey)) {
					builder.put("randomsessionkey", randomsessionkey);
				}
				String sessionKey = UserServiceManager.getSessionKey();
				if (!TextUtils.isEmpty(sessionKey)) {
					builder.put("sessionKey", sessionKey);
				}
			}
			
			builder.put("mode", "android");

			if (BizzSettingParameter.B_EDITOR_APK) {
			}
			// IMEI and IMSI are added only when known, and only after DES encoding with the shared
			// key.
			if (!TextUtils.isEmpty(ConfigSettingParameter.IMEI_INFO)) {
				builder.put("imei", DES.encode(DES.S_DES_KEY, ConfigSettingParameter.IMEI_INFO));
			}

			if (!TextUtils.isEmpty(ConfigSettingParameter.IMSI_INFO)) {
				builder.put("imsi", DES.encode(DES.S_DES_KEY, ConfigSettingParameter.IMSI_INFO));
			}

			builder.put("channel", ConfigSettingParameter.CONSTANT_CHANNEL_VALUE);
			builder.put("subchannel", ConfigSettingParameter.CONSTANT_SUBCHANNEL_VALUE);
			builder.put("sst-user-agent", ConfigSettingParameter.MODEL_INFO);
			String globaltoken = UserServiceManager.getGlobalToken();
			builder.put("token", globaltoken);
			builder.put("SST_NETWORK_TYPE", NetUtil.getNetType());
			builder.put("SST_NETWORK_STANDARD", NetUtil.getCurrentNetWorkStandard());
			
			if (UserServiceManager.isLoginSuccess()) {
				UserServiceManager.getPassId(); 
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

	/**
	 * http请求头字段信息(随机)
	 * @return
	 */
	@JavascriptInterface
	public String getHttpRequestHeaderNoDefault() {
		JSONObject builder = new JSONObject();
		try {
			long timeStap = System.currentTimeMillis();
			String timeSempStr = new SimpleDateFormat("yyyyMMddhhmmss", Locale.getDefault()).format(timeStap);
			String sessionKey = "";
			if(UserServiceManager.isLoginSuccess()){
				sessionKey = UserServiceManager.getPhoneNumber();
			}
			String randKey = NetUtil.getRandKey(sessionKey, timeSempStr);
			builder.put("timestep", timeSempStr);
			builder.put("randkey", randKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return builder.toString();
	}
	
	/**
	 * http请求url参数
	 * @return
	 */
	@JavascriptInterface
	public String getHttpRequestUrlParam() {
		JSONObject builder = new JSONObject();
		try {
			builder.put("ua", BizzSettingParameter.LOCAL_PARAM_USER_AGENT);
			builder.put("version",ConfigSettingParameter.LOCAL_PARAM_VERSION);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return builder.toString();
	}

	@JavascriptInterface
	public void requestMemSubscribe(String level, String months, String callback){
		if(mHandler == null){
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("member", level);
		bundle.putString("months", months);
		bundle.putString("callback", callback);
		bundle.putString("transaction_id", "");
		Message message = mHandler.obtainMessage(MEMBER_SUBSCRIBE, bundle);
		if(message != null){
			mHandler.sendMessage(message);
		}
	} 
	
	
	@JavascriptInterface
	public void requestMemSubscribe(String platform, String callback){
		if(mHandler == null){
			return;
		}
		try {
			JSONObject obj = new JSONObject(platform);
			String months = obj.optString("months");
			String member = obj.optString("level");
			int buyType = obj.optInt("buyType");
			String salePrice = obj.optString("salePrice");
			
			Bundle data = new Bundle();
			data.putString("months", months);
			data.putString("member", member);
			data.putInt("buyType", buyType);
			data.putString("salePrice", salePrice);
			data.putString("callback", callback);
			data.putString("transaction_id", "");
			Message message = mHandler.obtainMessage(MEMBER_SUBSCRIBE, data);
			if(message != null){
				mHandler.sendMessage(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	} 
	
	@JavascriptInterface
	public void requestMemSubscribe(String level, String months, String transaction_id, String callback){
		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put("member", level);
		map.put("months", months);
		map.put("callback", callback);
		map.put("transaction_id", transaction_id);
		Message message = mHandler.obtainMessage(MEMBER_SUBSCRIBE, map);
		if(message != null){
			mHandler.sendMessage(message);
		}
	}  
	
	@JavascriptInterface
	public void requestMemSubscribeUpdate(String callback, String month){
		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put("callback", callback);
		map.put("type", month);
		Message message = mHandler.obtainMessage(MEMBER_SUBSCRIBE_UPDATE, map);
		if(message != null){
			mHandler.sendMessage(message);
		}
	}

	@JavascriptInterface
	public void requestMVSubscribe(String paytype, String months, String callback){
		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put("paytype", paytype);
		map.put("months", months);
		map.put("callback", callback);
		map.put("transaction_id", "");
		Message message = mHandler.obtainMessage(MV_SUBSCRIBE, map);
		if(message != null){
			mHandler.sendMessage(message);
		}
	}

	@JavascriptInterface
	public void requestMVSubscribe(String paytype, String months, String transaction_id, String callback){
		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put("paytype", paytype);
		map.put("months", months);
		map.put("callback", callback);
		map.put("transaction_id", transaction_id);
		Message message = mHandler.obtainMessage(MV_SUBSCRIBE, map);
		if(message != null){
			mHandler.sendMessage(message);
		}
	}
	
	/**
	 * 购买数字专辑前，先要判断是否买过该专辑
	 * @param transaction_id
	 * @param callback
	 */
	@JavascriptInterface
	public void downloadMusic(String transaction_id, String callback){
		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put("callback", callback);
		map.put("transaction_id", transaction_id);
		Message message = mHandler.obtainMessage(MUSIC_SUBSCRIBE, map);
		if(message != null){
			mHandler.sendMessage(message);
		}
	}

	@JavascriptInterface
	public String getUid() {
		return UserServiceManager.getUid();
	}

	@JavascriptInterface
	public void setCurrentMember(String member) {
		UserServiceManager.setMemLevel(member);
		if ("3".equals(member)) {
			try {
				UserServiceManager.setServiceStatus("1");

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@JavascriptInterface
	public void requestCrbtSubscribe(String callback){
		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put("callback", callback);
		Message message = mHandler.obtainMessage(CRBT_SUBSCRIBE, map);
		if(message != null){
			mHandler.sendMessage(message);
		}
	}
	
	@JavascriptInterface
	public void setMVType(int mvType) {
		UserServiceManager.setMVType(String.valueOf(mvType));
	}

	@JavascriptInterface
	public void finishWebView(){
		if(mHandler != null){
		    mHandler.sendEmptyMessage(WEBVIEW_FINISH);
		}
	}
	
	@JavascriptInterface
	public void httpRequest(String interfaceName, String params, String headers, String callback){
		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put(CALL_BACK, callback);
		map.put(INTERFACE_NAME, interfaceName);
		map.put(PARAMS, params);
		map.put(HEADERS, headers);
		Message message = mHandler.obtainMessage(WEBVIEW_HTTPREQUEST, map);
		mHandler.sendMessage(message);
	}
	
	@JavascriptInterface
	public void startFragment(String className, String params){
		
		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put(PARAMS, params);
		map.put(CLASSNAME, className);
		Message message = mHandler.obtainMessage(WEBVIEW_STARTFRAGMENT, map);
		mHandler.sendMessage(message);
	}
	
	
	@JavascriptInterface
	public void startPhoneNumberFragmentForResult(String callback){
		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put(CALL_BACK, callback);
		Message message = mHandler.obtainMessage(WEBVIEW_STARTPHONENUMBERRESULT, map);
		mHandler.sendMessage(message);
	}
	
	/**
	 * 判断是否是中国移动的卡
	 * 
	 * @return
	 */
	@JavascriptInterface
	public boolean isChinaMobileSIMCARD() {
		return Util.bMobileSIMka();
	}
	
	/**
	 * 设置支付配置
	 * @param type
	 */
	@JavascriptInterface
	public void setChargeSel(String type){
		// type must be decimal integer text. Otherwise Integer.valueOf throws
		// NumberFormatException out of this call and nothing is saved.
		MiguSharedPreferences.setChargeSelect(Integer.valueOf(type));
	}
	
	/**
	 * 返回支付配置
	 * @return
	 */
	@JavascriptInterface
	public int getChargeSel(){
		return MiguSharedPreferences.getChargeSelect();
	}
	
	/**
	 * 存WEB退出动作对应的事件类型
	 * @param type
	 */
	@JavascriptInterface
	public void setArgsType(String type){
		mWebUndoType = type;
	}
	
	/**
	 * web退出动作要执行的操作类型 
	 * @return 0位默认操作，1为刷新操作
	 */
	@JavascriptInterface
	public String getArgsType(){
		return mWebUndoType;
	}

	@JavascriptInterface
	public void toast(String message){
		MiguToast.showNomalNotice(BaseApplication.getApplication(), message);
	}

	@JavascriptInterface
		public String getPlayAll(){
			if(mbPlayAllsong){
				return "true"; 
			}else{
				return "false";
			}
		}
		
	
	public void setPlayAllsong(boolean play){
		mbPlayAllsong = play;
	}
	
	
	@JavascriptInterface
	public void addPressBackCallback(String callbackName){

		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put(CALL_BACK, callbackName);
		Message message = mHandler.obtainMessage(WEBVIEW_ADDPRESSBACK, map);
		mHandler.sendMessage(message);
	}
	
	@JavascriptInterface
	public void removePressBackCallback(){
		if(mHandler == null){
			return;
		}
		Message message = mHandler.obtainMessage(WEBVIEW_REMOVEPRESSBACK);
		mHandler.sendMessage(message);
	}
	
	@JavascriptInterface
	public void addSong(String songInfo){
		Song song = parseSongInfo(songInfo);
		if(song != null){
			allSong.add(song);
			mAllSongs.add(song);
		}
	}
	
	@JavascriptInterface
	public String getPlayingContentID(){
		Song song = PlayerController.getUseSong();
		return song != null ?song.getContentId() :"";
	}

	@JavascriptInterface
	public boolean isPlaying() {
		try {
			return PlayerController.isPlaying();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@JavascriptInterface
	public void PauseMusic() {
		LogUtils.d("musicplay PauseMusic");
		try {
			if (PlayerController.isPlaying()) {
				PlayerController.pause();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@JavascriptInterface
	public void setWebBack(boolean webback){
		if(mHandler == null){
			return;
		}
		Message message = mHandler.obtainMessage(WEBVIEW_WEBBACK, webback);
		mHandler.sendMessage(message);
	}

	@JavascriptInterface
	public boolean playMusic(String songInfo) {
		LogUtils.d("musicplay playMusic songinfo = " + songInfo);
		boolean result = false;
		play = false;
		Song song = parseSongInfo(songInfo);
		if (song != null) {
			Song currentSong = PlayerController.getUseSong();
			if (currentSong != null && currentSong.equals(song)) {
				if (PlayerController.isPlaying()) {
					PlayerController.pause();
				} else {
					PlayerController.play();
				}
			} else {
				allSong.clear();
				allSong.add(song);
				PlayH5Util.getSongItemByContentId(allSong, mHandler,true, 0, allSong.get(0).getColumnId(),"2", false);
			}
			result = true;
		}
		return result;
	}

	@JavascriptInterface
	public boolean playMv(String mvInfo) {
		LogUtils.d("musicplay playMv mvinfo = " + mvInfo);
		return false;
	}
	
	/**
	 * Fills the code 218 left free by OPERATER_VISIABLE.
	 */
	public final static int OPERATE_WEBVIEW = 218;

	/**
	 * 跳转到第三方WAP
	 * @param url
	 */
	@JavascriptInterface
	public void turnToOtherWap(String url){
		if(mHandler == null){
			return;
		}
		Bundle data = new Bundle();
		data.putString("turnto_other_wap", url);
		Message message = mHandler.obtainMessage(WEBVIEW_TURNTO_OTHER_WAP, data);
		mHandler.sendMessage(message);
	}

	/**
	 * 打开推荐应用，activitys为以#分隔的Activity类名，依次尝试启动
	 * @param packageName
	 * @param activitys
	 * @return
	 */
	@JavascriptInterface
	public boolean OpenRecommengApp(String packageName, String activitys){
		if(TextUtils.isEmpty(activitys)){
			return false;
		}
		List<String> classNames = new ArrayList<String>();
		String rest = activitys;
		int index = 0;
		while(index != -1){
			index = rest.indexOf("#");
			if(index != -1){
				classNames.add(rest.substring(0, index));
				rest = rest.substring(index + 1);
			}else{
				classNames.add(rest);
			}
		}
		if(packageName != null && packageName.length() != 0 && RecommengAppIsExist(packageName)){
			Intent intent = new Intent();
			// FLAG_ACTIVITY_NEW_TASK lets the start succeed when mContext is not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			for(int i = 0; i < classNames.size(); i++){
				intent.setClassName(packageName, classNames.get(i));
				try {
					mContext.startActivity(intent);
					break;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * 下载推荐应用
	 * @param url
	 * @return
	 */
	@JavascriptInterface
	public boolean DownloadRecommengApp(String url){
		if(TextUtils.isEmpty(url)){
			return false;
		}
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		mContext.startActivity(intent);
		return true;
	}

	/**
	 * H5 打开新页面
	 * @param title
	 * @param url
	 * @return
	 */
	@JavascriptInterface
	public boolean jumpToNewPage(String title, String url){
		if(TextUtils.isEmpty(url)){
			return false;
		}
		Bundle data = new Bundle();
		data.putString("title", title);
		data.putString("url", url);
		Message message = mHandler.obtainMessage(WEBVIEW_NEW_PAGE, data);
		if(message == null){
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}

	/**
	 * 用浏览器打开链接
	 * @param url
	 * @return
	 */
	@JavascriptInterface
	public boolean startUrlByBrowser(String url){
		if(TextUtils.isEmpty(url)){
			return false;
		}
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		mContext.startActivity(intent);
		return true;
	}

	/**
	 * 推荐应用是否已安装
	 * @param packageName
	 * @return
	 */
	@JavascriptInterface
	public boolean RecommengAppIsExist(String packageName){
		if(packageName == null || "".equals(packageName)){
			return false;
		}
		PackageManager packageManager = mContext.getPackageManager();
		try {
			packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
	
	/**
	 * 获取地址本
	 * @param callback
	 */
	@JavascriptInterface
	public void getAddressBook(String callback){
		if(mHandler == null){
			return;
		}
		Map<String,String> map = new ArrayMap<String,String>();
		map.put(CALL_BACK, callback);
		Message message = mHandler.obtainMessage(WEBVIEW_GET_CONTACTS, map);
		mHandler.sendMessage(message);
	}
	
	/**
	 * read config info
	 * @param key
	 * @return boolean
	 */
	@JavascriptInterface
	public boolean readBooleanSharedPreferences (String key) {
		
		return MiguSharedPreferences.readBooleanSetting(key);
	}
	
	/**
	 * write config info
	 * @param key
	 * @param value
	 */
	@JavascriptInterface
	public void writeBooleanSharedPreferences (String key, boolean value) {
		
		MiguSharedPreferences.writeBooleanSetting(key, value);
	}
	/**
	 * 播放
	 * 
	 * @param params  请求参数直接传递给ＳＤＫ
	 * @param isauto
	 * @param type
	 * @return
	 */
	@JavascriptInterface
	public boolean playVideo(String params,boolean isauto,int type,boolean isLive) {
		Bundle data = new Bundle();
		data.putString("video_request_params", params);
		data.putBoolean("video_request_isauto", isauto);
		data.putInt("video_request_type", type);
		data.putBoolean("video_is_live", isLive);
		data.putBoolean("video_is_refresh",false);
		
		Message message = mHandler.obtainMessage(WEBVIEW_VIDEO_REQ, data);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 播放
	 * 
	 * @param params  请求参数直接传递给ＳＤＫ
	 * @param isauto
	 * @param type
	 * @return
	 */
	@JavascriptInterface
	public boolean playVideo(String params,boolean isauto,int type,boolean isLive,boolean isRefresh) {
		LogUtils.d("musicplay playVideo reqParams = " + params);
		Bundle data = new Bundle();
		data.putString("video_request_params", params);
		data.putBoolean("video_request_isauto", isauto);
		data.putInt("video_request_type", type);
		data.putBoolean("video_is_live", isLive);
		data.putBoolean("video_is_refresh", isRefresh);

		Message message = mHandler.obtainMessage(WEBVIEW_VIDEO_REQ, data);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	
	@JavascriptInterface
	public boolean playVideoByUrl(String url,String hq,boolean isauto,boolean isLive) {
		LogUtils.d("musicplay playVideoByUrl url = " + url );
		Bundle data = new Bundle();
		data.putString("video_url", url);
		data.putString("video_hqurl", hq);
		data.putBoolean("video_request_isauto", isauto);
		data.putBoolean("video_is_live", isLive);
		data.putBoolean("video_is_refresh",true);
		
		Message message = mHandler.obtainMessage(WEBVIEW_VIDEO_SOURCE, data);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 播放
	 * 
	 * @param url
	 * @param hq
	 * @param isauto
	 * @param isLive
	 * @param isRefresh
	 * @return
	 */
	@JavascriptInterface
	public boolean playVideoByUrl(String url,String hq,boolean isauto,boolean isLive,boolean isRefresh) {
		LogUtils.d("musicplay playVideoByUrl url = " + url );
		Bundle data = new Bundle();
		data.putString("video_url", url);
		data.putString("video_hqurl", hq);
		data.putBoolean("video_request_isauto", isauto);
		data.putBoolean("video_is_live", isLive);
		data.putBoolean("video_is_refresh",isRefresh);
		
		Message message = mHandler.obtainMessage(WEBVIEW_VIDEO_SOURCE, data);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	
	/**
	 * 设置视频播放器的显示或隐藏
	 * @param visible
	 * @return
	 */
	@JavascriptInterface
	public boolean setVideoPlayerVisible(boolean visible) {
		Bundle data = new Bundle();
		data.putBoolean("migu_video_sdk_visible", visible);

		Message message = mHandler.obtainMessage(WEBVIEW_VIDEO_SDK_VISIBLE, data);
		if (message == null) {
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	@JavascriptInterface
	public String getVideoStamp(int index) {
		if(null != mVideoStamp)
		{
			return mVideoStamp.get(index);	
		}
		return null;
	}

	@JavascriptInterface
	public void setVideoStamp(int index, String stamp){
		if(null == mVideoStamp)
		{
			mVideoStamp = new ArrayMap<Integer, String>();
		}
		mVideoStamp.put(index, stamp);
	}
	
	@JavascriptInterface
	public String getSessionId(){
		if(UserServiceManager.isLoginSuccess()){
			return UserServiceManager.getuSessionId();
		}
		return null;
	}
	
	
	/**
	 * 获取用户的PASSID
	 * @return
	 */
	@JavascriptInterface
	public String getPassId(){
		if(UserServiceManager.isLoginSuccess()){
			return UserServiceManager.getPassId();
		}
		return null;
	}
	
	/**
	 * （限量单曲的支付）显示选票成功的图层界面
	 * @param result
	 * @return
	 */
	@JavascriptInterface
	public boolean startPresentAlbum(String result){
		if(mHandler == null){
			return false;
		}
		Gson gson = new GsonBuilder().create();
		NumberAlbumItem albumItem = gson.fromJson(result, NumberAlbumItem.class);
		Bundle bundle = new Bundle();
		bundle.putString(BizzSettingParameter.BUNDLE_ALBUM_SINGER, albumItem.getmSinger());
		bundle.putString(BizzSettingParameter.BUNDLE_ALBUM_NAME, albumItem.getmAlbumName());
		bundle.putInt(BizzSettingParameter.BUNDLE_ALBUM_PRICE, albumItem.getmPrice());
		bundle.putString(BizzSettingParameter.BUNDLE_ALBUM_ID, albumItem.getmAlbumID());
		Message message = mHandler.obtainMessage(START_PRESENT_ALBUM_FRAGMENT, bundle);
		if(message == null){
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 支付宝支付
	 * @param result
	 * @param callback
	 * @return
	 */
	@JavascriptInterface
	public boolean startPhonePayAlbum(String result, String callback){
		if(mHandler == null){
			return false;
		}
		Gson gson = new GsonBuilder().create();
		NumberAlbumItem albumItem = gson.fromJson(result, NumberAlbumItem.class);
		Bundle bundle = new Bundle();
		bundle.putString(BizzSettingParameter.BUNDLE_PAYTYPE, albumItem.getmPayType());
		bundle.putString(BizzSettingParameter.BUNDLE_ALBUM_NAME, albumItem.getmAlbumName());
		bundle.putString(BizzSettingParameter.BUNDLE_ALBUM_ID, albumItem.getmAlbumID());
		bundle.putString(BizzSettingParameter.BUNDLE_COPYRIGHTID, albumItem.copyrightId);
		bundle.putInt(BizzSettingParameter.BUNDLE_ALBUM_NUM, albumItem.getmSum());
		bundle.putInt(BizzSettingParameter.BUNDLE_ALBUM_PRICE, albumItem.getmPrice());
		bundle.putString(CALL_BACK, callback);
		Message message = mHandler.obtainMessage(START_PHONEPAY, bundle);
		if(message == null){
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 保存图片到本地
	 * @param callback
	 * @return
	 */
	@JavascriptInterface
	public boolean startSaveImage(String callback){
		if(mHandler == null){
			return false;
		}
		Bundle bundle = new Bundle();
		bundle.putString(BizzSettingParameter.BUNDLE_ALBUM_IMAGEURL, callback);
		Message message = mHandler.obtainMessage(SAVE_BITMAP, bundle);
		if(message == null){
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
	/**
	 * 调到特定页面操作
	 * @param type
	 * @param info
	 * @return
	 */
	@JavascriptInterface
	public boolean jumpToPage(String type, String info){
		Bundle bundle = new Bundle();
		bundle.putString(BizzSettingParameter.BUNDLE_COMMON_MUSIC, info);
		bundle.putInt(BizzSettingParameter.BUNDLE_COMMON_TYPE, Integer.parseInt(type));
		bundle.putString(KEY_LOGID, getLogid());//用户打点的logid加上去
		Message message = mHandler.obtainMessage(OPEN_MUSIC_COMMON_FRAGMENT, bundle);
		if(message == null){
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}

	
	/**
	 * 邀请好友支付
	 * @param param
	 * @return
	 */
	@JavascriptInterface
	public boolean FriendPay(String param){
		if(mHandler == null){
			return false;
		}
		Gson gson = new GsonBuilder().create();
		NumberAlbumItem albumItem = gson.fromJson(param, NumberAlbumItem.class);
		Bundle bundle = new Bundle();
		bundle.putString(BizzSettingParameter.BUNDLE_ALBUM_ID, albumItem.getmAlbumID());
		bundle.putInt(BizzSettingParameter.BUNDLE_ALBUM_NUM, albumItem.getmSum());
		Message message = mHandler.obtainMessage(START_FRIENDPAY, bundle);
		if(message == null){
			return false;
		}
		mHandler.sendMessage(message);
		return true;
	}
	
    /****
     * 调用分享接口
     * */
    @JavascriptInterface
    public boolean share(String content,String wechatParam,String sinaParam,String animesParam,String callbackFn,String channels) {
        Bundle mBundle = new Bundle();
        return true;
    }
	
	/**
	 * 获取用户业务信息
	 * @return
	 */
	@JavascriptInterface
	public String getUserBusiness(String type){
		if(UserServiceManager.isLoginSuccess()){
			ServiceInfo info = new ServiceInfo();
			info.isOrderCrFunc = UserServiceManager.getBandPhoneType();//是否订购个性化功能
			Gson gson = new Gson();
			return gson.toJson(info);
		}
		return "用户未登录";
	}

	/**
	 * @return
	 */
	@JavascriptInterface
	public boolean getUserBusiness(){
		if(UserServiceManager.isLoginSuccess()){
			String type = UserServiceManager.getBandPhoneType();//是否订购个性化功能
			return UserServiceManager.checkIsCMCCRingUser(type);
		}
		return false;
	}
	
    /**
     * Gson serializes the field name as the JSON key.
     */
    class ServiceInfo{
    	public String isOrderCrFunc;
    }
    
    /**
	 * 触发登陆，获取支持的登陆方式
	 * 
	 * @return
	 */
	@JavascriptInterface
	public boolean login() {
		LogUtils.d("musicplay login");
		int type = NetUtil.checkNetWork();
		if (type != 1000) {
			Message message = mHandler.obtainMessage(WEBVIEW_WLAN_LOGIN);
			if (message == null) {
				return false;
			}
			mHandler.sendMessage(message);
		} else {

			Message message = mHandler.obtainMessage(WEBVIEW_CMWAP_LOGIN);
			if (message == null) {
				return false;
			}
			mHandler.sendMessage(message);
		}

		return true;
	}
    
	 /**
     * 获取token
     */
    @JavascriptInterface
    public void getToken(final String fuc) {
    	UserServiceManager.getToken(null, new RouterCallback() {
			@Override
			public void callback(RobotActionResult robotActionResult) {
                if(mHandler != null){
                    Bundle bundle = new Bundle();
                    Message message = mHandler.obtainMessage(MSG_WEB_GETTOKEN);
                    if (message == null) {
                        message = Message.obtain();
                        message.what = MSG_WEB_GETTOKEN;
                    }

                    bundle.putString(MESSAGE_GETTOKEN, String.valueOf(robotActionResult.getResult()));
                    bundle.putString(CALL_BACK, fuc);
                    message.obj = bundle;
                    mHandler.sendMessage(message);
                }
			}
		});
    }

	/**
	 * 上传视频彩铃
	 * @param activityId
	 */
	@JavascriptInterface
	public void callUploadVideoRingtone(final String activityId) {
        if(mHandler != null){
            Bundle bundle = new Bundle();
            Message message = mHandler.obtainMessage(UPLOAD_VIDEO_RINGTONE);
            if (message == null) {
                message = Message.obtain();
                message.what = UPLOAD_VIDEO_RINGTONE;
            }
            bundle.putString(ACTIVITYID,activityId);
            message.obj = bundle;
            mHandler.sendMessage(message);
        }
    }

    /**
     * 监听多媒体事件
     */
    @JavascriptInterface
    public void addEventListener(String[] str){
		if(str != null && str.length != 0){
			for(String name : str){
				int index = -1;
				switch (name){
					case PLAYER_CHANGE:
						index = 0;
						break;
					case PLAYER_PRE:
						index = 1;
						break;
					case PLAYER_NEXT:
						index = 2;
						break;
					case PLAYER_UPDATE:
						index = 3;
						break;
				}

				switch (index){
					case 0:
                        LogUtils.e("cp-url:------","jsObjct PLAYER_CHANGE");
                        Message message0 = mHandler.obtainMessage(ADD_PLAY_CHANGE_LISTENER);
                        mHandler.sendMessage(message0);
                        break;
					case 1:
                        LogUtils.e("cp-url:------","jsObjct PLAYER_PRE");
                        Message message1 = mHandler.obtainMessage(ADD_PLAY_PRE_LISTENER);
                        mHandler.sendMessage(message1);
                        break;
                    case 2:
                        LogUtils.e("cp-url:------","jsObjct PLAYER_NEXT");
                        Message message2 = mHandler.obtainMessage(ADD_PLAY_NEXT_LISTENER);
                        mHandler.sendMessage(message2);
                        break;
                    case 3:
                        LogUtils.e("cp-url:------","jsObjct PLAYER_UPDATE");
                        Message message3 = mHandler.obtainMessage(ADD_PLAY_UPDATE_LISTENER);
                        mHandler.sendMessage(message3);
                        break;
                }
            }
        }
    }

    /**
     * 监听播放状态
     */
	@JavascriptInterface
	public void eventStatus(String str){
		if(str.equals(PLAYER_CHANGE)){
			Message message1 = mHandler.obtainMessage(GET_PLAY_STATE);
			mHandler.sendMessage(message1);
		}
	}
	/**
	 * 获取当前唯一登录用户
	 * @return
	 */
	@JavascriptInterface
	public String getLoginUser(){
		try {
			String uid = TextUtils.isEmpty(UserServiceManager.getUid()) ? "" : UserServiceManager.getUid();
			String passid = TextUtils.isEmpty(UserServiceManager.getPassId()) ? "" : UserServiceManager.getPassId();
			String mobile = TextUtils.isEmpty(UserServiceManager.getPhoneNumber()) ? "" : UserServiceManager.getPhoneNumber();
			String nickname = TextUtils.isEmpty(UserServiceManager.getNickName()) ? "" : UserServiceManager.getNickName();
			String imgSrc = TextUtils.isEmpty(UserServiceManager.getIconUrl()) ? "" : UserServiceManager.getIconUrl();
			String member = TextUtils.isEmpty(UserServiceManager.getMemberLevel()) ? "" : UserServiceManager.getMemberLevel();

			JSONObject obj = new JSONObject();
			obj.put("uid", uid);
			obj.put("passid", passid);
			obj.put("mobile", mobile);
			obj.put("nickname", nickname);
			obj.put("imgSrc", imgSrc);
			obj.put("member", member);
			return JSON.parse(obj.toString()).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取App版本号
	 * @return
	 */
	@JavascriptInterface
	public String getVersion(){
		return Utils.getAppVersion(BaseApplication.getApplication());
	}
	/**
	 * 判断是否能播放MV，购买MV的价格
	 * @return
	 */
	@JavascriptInterface
	public double getMVPrice(){
		return 0 ;
	}
	
	/**
	 * 判断是否是移动稽核用户
	 * -1 不是移动用户；3:是移动畅听；4：是移动宝账用户；
	 * @return
	 */
	@JavascriptInterface
	public int isChinaMobileAcount(){
		return -1;
	}
	
	/**
	 * After this, methods that check mHandler return early or post nothing, and a pending getToken
	 * result is dropped.
	 */
	public void release(){
		mHandler = null;
		mContext = null;
	}
}
