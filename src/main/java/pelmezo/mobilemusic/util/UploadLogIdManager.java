/*
 * Collects app events into BizAnalytics and serves as its upload callback, posting the event files
 * it hands back to a log server. Each public event method builds a ParamMap, refreshes the
 * analytics global context from the full request header map, registers the singleton as upload
 * handler, and then queues the event as batched or instant. BizAnalytics later calls upLoadFile
 * for batched files, sent as multipart, or upLoadInstantFile for instant files, whose text is
 * posted as form data to a path taken from the file name. Both upload paths share one lazily
 * filled header set and answer through IUploadRes with 0 when the server accepts the file or
 * returns 413, and -1 otherwise.
 */
package pelmezo.mobilemusic.util;

import android.text.TextUtils;

import pelmezo.mobilemusic.request.headers.RequestHeaders;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.PostRequest;
import com.zendarel.bizanalytics.BizAnalytics;
import com.zendarel.bizanalytics.IUploadRes;
import com.zendarel.bizanalytics.ParamMap;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.uicard.entity.PressedLogIdBean;
import com.zendarel.netcofig.HttpPublicHeader;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.staticparam.ConfigSettingParameter;
import com.zendarel.staticparam.GlobalConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Callers normally reach it through getInstance, but the class can also be constructed directly,
 * and each instance keeps its own upload header set.
 */
public class UploadLogIdManager implements BizAnalytics.OnUploadInterface {


    /**
     * Operation names accepted by upAIUIOperation; the name is also sent as the event id.
     */
    public static final String AIUI_OPEN = "aiui_open";
    public static final String AIUI_CLOSE = "aiui_close";
    public static final String AIUI_WAKE_UP = "aiui_wake_up";
    public static final String AIUI_PARSE = "aiui_parse";
    public static String LOCAL_PARAM_UA = "Android_migu";
    /**
     * Sent as the pkgName upload header; initUpLoadHeader copies it only once, so
     * setMainProcessName has effect only if it runs before the first upload.
     */
    public static String MAIN_PROCESS_NAME = "com.zendarel.music.heytap";

    public static void setMainProcessName(String processName) {
        MAIN_PROCESS_NAME = processName;
    }

    public List<PressedLogIdBean> lists = new ArrayList<>();

    private static UploadLogIdManager uploadLogIdManager;

    /**
     * Synchronized so that concurrent first calls create only one shared instance.
     */
    public static synchronized UploadLogIdManager getInstance() {
        if (null == uploadLogIdManager) {
            uploadLogIdManager = new UploadLogIdManager();
        }
        return uploadLogIdManager;
    }

    /**
     * Returns the lowercase 32-digit hex MD5 of the string's default-charset bytes, or "" for null
     * or empty input.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(string.getBytes());
            byte[] bytes = md5.digest();
            String result = "";
            for (byte b : bytes) {
                int temp = b;
                // Maps the signed byte to 0..255, so -1 becomes 255 and prints as "ff".
                if (temp < 0) {
                    temp += 256;
                }
                // Pads with a leading zero so each byte gives two digits, for example 5 becomes
                // "05".
                if (temp < 16) {
                    result += "0";
                }
                result += Integer.toHexString(temp);
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * A type of 0 counts as absent for open and close, content is sent only for parse, and wake-up
     * or unknown names are queued with an empty map.
     */
    public void upAIUIOperation(String operation, int type, String content) {
        if (TextUtils.isEmpty(operation)) {
            return;
        }

        ParamMap map = new ParamMap();
        switch (operation) {
            case AIUI_OPEN:
                if (0 != type)
                    map.put("type", type);
                break;
            case AIUI_CLOSE:
                if (0 != type) {
                    map.put("type", type);
                }
                break;
            case AIUI_WAKE_UP:
                break;
            case AIUI_PARSE:
                if (!TextUtils.isEmpty(content)) {
                    map.put("content", content);
                }
                break;
            default:
                break;
        }

        // The context is refreshed on every event, so the queued event carries the header values
        // current at call time.
        BizAnalytics.getInstance().setGlobalContext(GsonUtil.mapToJson(RequestHeaders.buildFullHeaderMap()));
        BizAnalytics.getInstance().setOnUploadInterface(UploadLogIdManager.getInstance());
        BizAnalytics.getInstance().addEvent(operation, "event", map);
    }

    /**
     * Static value set outside this class; 0 means no operation_type field is added to the alert
     * event.
     */
    public static int operation = 0;
    /**
     * An HTTP 413 reply is reported to BizAnalytics as result 0, the same as a success.
     */
    public static final int FILE_SIZE_ERROR_CODE = 413;

    /**
     * 弹窗按钮的点击
     */
    public void upFlowAlertPressed(int operationType) {
        ParamMap map = new ParamMap();
        map.put("alert_action", operationType);
        if (0 != operation) {
            map.put("operation_type", operation);
        }
        BizAnalytics.getInstance().setGlobalContext(GsonUtil.mapToJson(RequestHeaders.buildFullHeaderMap()));
        BizAnalytics.getInstance().setOnUploadInterface(UploadLogIdManager.getInstance());
        BizAnalytics.getInstance().addEvent("flow_alert_pressed", "event", map);
    }

    /**
     * Copies only entries whose key and value are both non-null; isRealtime selects instant versus
     * batched queuing, and any exception is printed and dropped.
     */
    public void upInfo(PressedLogIdBean bean) {
        if (bean == null) {
            return;
        }
        try {
            Map<String, String> params = bean.getParam();
            if (params == null) {
                return;
            }
            ParamMap map = new ParamMap();

            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            BizAnalytics.getInstance().setGlobalContext(GsonUtil.mapToJson(RequestHeaders.buildFullHeaderMap()));
            BizAnalytics.getInstance().setOnUploadInterface(UploadLogIdManager.getInstance());
            if (bean.isRealtime()) {
                BizAnalytics.getInstance().addInstantEvent(bean.getEventId(), "event", map);
            } else {
                BizAnalytics.getInstance().addEvent(bean.getEventId(), "event", map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Header set shared by both upload paths, filled once by initUpLoadHeader.
     */
    private HttpHeaders header = new HttpHeaders();

    /**
     * execute() runs the request synchronously on the calling thread.
     */
    private void UpLoadFile(final String path, final IUploadRes res) {
        initUpLoadHeader();

        // When offline it returns without invoking the callback.
        if (!NetUtil.isNetworkAvailable()) {
            return;
        }

        try {
            PostRequest postRequest = OkGo.post(NetConfig.getUploadLogidAddress() + MiGuURL.getUploadLogIdPath());

            // removeAllHeaders clears any defaults before the shared header set is applied; the
            // file path is also sent in the flag-sign-body-stream-file header.
            Response response = postRequest.params("file", new File(path)).removeAllHeaders().headers(header).headers("Content-Type", "multipart/form-data").headers("flag-sign-body-stream-file", path).execute();
            if (null != response) {
                response.close();
                if (response.isSuccessful()) {
                    res.onResult(0, path);
                } else {
                    if (response.code() == FILE_SIZE_ERROR_CODE) {
                        res.onResult(0, path);
                    } else {
                        //failed..
                        res.onResult(-1, path);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            res.onResult(-1, path);
        }
    }

    /**
     * Posts the whole file text as the "data" form field to the real-time path extended by
     * getFileSuffix; offline it reports -1, but an empty or unreadable file, or a thrown request,
     * leaves the callback uncalled.
     */
    private void realTimeReport(final String path, final IUploadRes res) {
        initUpLoadHeader();
        if (!NetUtil.isNetworkAvailable()) {
            res.onResult(-1, path);
            return;
        }
        String fileData = readFileBodyString(path);
        String fileSuffixPath = getFileSuffix(path);
        if (!TextUtils.isEmpty(fileData)) {
            try {
                PostRequest postRequest = OkGo.post(NetConfig.getUploadLogidAddress() + MiGuURL.getRealTimeReportPath() + fileSuffixPath)
                        .addInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()));
                Response response = postRequest.params("data", fileData).removeAllHeaders().headers(header).headers("Content-Type",
                        "application/x-www-form-urlencoded").execute();
                if (null != response) {
                    response.close();
                    if (response.isSuccessful()) {
                        res.onResult(0, path);
                    } else {
                        if (response.code() == FILE_SIZE_ERROR_CODE) {
                            res.onResult(0, path);
                        } else {
                            //failed..
                            res.onResult(-1, path);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void upLoadFile(String filePath, final IUploadRes res) {
        UpLoadFile(filePath, res);
    }

    @Override
    public void upLoadInstantFile(String filePath, final IUploadRes res) {
        realTimeReport(filePath, res);
    }

    /**
     * Sizes the buffer from available() and decodes it as UTF-8; any failure yields "", which
     * makes realTimeReport skip the upload.
     */
    private String readFileBodyString(String filePath) {
        File file = new File(filePath);
        FileInputStream fis;
        try {
            fis = new FileInputStream(file);
            byte[] buf = new byte[fis.available()];
            fis.read(buf);
            fis.close();
            return new String(buf, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Derives an endpoint suffix from the text after the last dot: "a.playtmp" gives "/play",
     * "a.eventtsgtmp" gives "/tsg/event", "a.loginstant" gives "/log", and other names give "".
     */
    private String getFileSuffix(String filePath) {
        try {
            File file = new File(filePath);
            String suffixFile = "";
            if (!file.isDirectory()) {
                String fileName = file.getName();
                // With no dot lastIndexOf returns -1, so the whole file name is used.
                suffixFile = fileName.substring(fileName.lastIndexOf(".") + 1);
            }

            if (!TextUtils.isEmpty(suffixFile)) {
                if (suffixFile.indexOf("tmp") != -1) {
                    if (suffixFile.indexOf("tsg") != -1) {
                        return "/tsg/" + suffixFile.substring(0, suffixFile.indexOf("tsg"));
                    } else {
                        return "/" + suffixFile.substring(0, suffixFile.indexOf("tmp"));
                    }
                } else if (suffixFile.indexOf("instant") != -1) {
                    if (suffixFile.indexOf("tsg") != -1) {
                        return "/tsg/" + suffixFile.substring(0, suffixFile.indexOf("tsg"));
                    } else {
                        return "/" + suffixFile.substring(0, suffixFile.indexOf("instant"));
                    }
                } else {
                    return "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A non-empty did marks the header set as built, so later calls return at once.
     */
    private void initUpLoadHeader() {
        String did = header.get("did");
        if (!TextUtils.isEmpty(did)) {
            return;
        }
        header.put("ua", RequestHeaders.filterValue(BizzSettingParameter.LOCAL_PARAM_UA));
        header.put("version", RequestHeaders.filterValue(BizzSettingParameter.LOCAL_PARAM_VERSION));
        header.put("osVersion", RequestHeaders.filterValue(DeviceUtils.getReleaseVersion()));
        header.put(GlobalConstants.NET_HEADER_AVERSIONID_KEY, RequestHeaders.filterValue(ConfigSettingParameter.AVERSIONID));
        // The device id is the MD5 of the four filtered identifiers joined in this order.
        did = RequestHeaders.filterValue(ConfigSettingParameter.IMEI_INFO) + RequestHeaders.filterValue(ConfigSettingParameter.OA_ID) + RequestHeaders.filterValue(ConfigSettingParameter.HW_ID) + RequestHeaders.filterValue(ConfigSettingParameter.ANDROID_ID);
        did = md5(did);
        header.put("did", did);
        header.put("pkgName", MAIN_PROCESS_NAME);
        // Replaces the value stored under the same key a few lines above.
        header.put(GlobalConstants.NET_HEADER_AVERSIONID_KEY, HttpPublicHeader.getAversionIdHeader(BaseApplication.getApplication()));
    }
}
