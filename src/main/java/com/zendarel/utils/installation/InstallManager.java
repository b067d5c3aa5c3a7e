/*
 * Drives app downloads that start from ad clicks, and reports each stage to that ad's tracking
 * URLs. A download begins in downloadAd or parseGdtUrl, which show a confirm or network dialog on
 * the UI thread and, on consent, call startDownloadAd or startDownloadGdtAd. These resolve the URL
 * through RedirectRequest, store a DownInfo in the shared static list and pass it to
 * DownloadController, which later calls downloadStatusChanged. Finished entries get status 1 and
 * start a 60-second expiry on a background handler; a package receiver marks matching entries
 * status 2 and reports install success. mContext is set only by setContext: startDownloadAd calls
 * it itself, while startDownloadGdtAd, registerBroadcast and the query methods rely on it having
 * already run.
 */
package com.zendarel.utils.installation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.zendarel.param.AdParam;
import com.zendarel.param.RequestData;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.AppState;
import com.zendarel.utils.AutoUpdateDialog;
import com.zendarel.utils.CatchLog;
import com.zendarel.utils.DiaglogConfirmListener;
import com.zendarel.utils.FindResource;
import com.zendarel.utils.Logger;
import com.zendarel.utils.MonitorUtil;
import com.zendarel.utils.download.business.impl.DownloadController;
import com.zendarel.utils.download.download.DownloadInfo;
import com.zendarel.utils.guangdiantong.GDTAdUtil;
import com.zendarel.utils.redirect.RedirectListener;
import com.zendarel.utils.redirect.RedirectRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that DownloadController calls back through OnDownloadStateListener once
 * setContext has registered it under the key "Ad_Android_SDK".
 */
public class InstallManager implements DownloadController.OnDownloadStateListener {
    private final static String TAG = "InstallManager";
    private AdParam mParams;
    /**
     * Static, so one listener serves whichever dialog answers next; every button handler below
     * calls it once and then sets it to null, so each setDiaglogListener call covers a single
     * answer.
     */
    private static DiaglogConfirmListener mDiaglogConfirmListener;
    private InstallPrecent mInstallPrecent;
    /**
     * What the handler message means: a download has finished and the package receiver should be
     * removed if it is still registered.
     */
    private final int MESSAGE_EXPIRED = 0;
    /**
     * 1000 * 60 = 60,000 ms, so the receiver is dropped 60 seconds after the last
     * download-finished event.
     */
    private final int EXPIRED_TIME = 1000 * 60;

    public interface alertCallback {
        void onPositive();
    }

    /**
     * Static list of DownInfo entries shared by the start, stop, finish and install paths; the
     * private constructor reassigns it, so it is emptied only when the singleton is first built.
     */
    private static ArrayList<DownInfo> mInfo;
    /**
     * Runs on the "download" HandlerThread, not the main looper, so the expiry unregister happens
     * off the UI thread.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private Activity mActivity;
    private Context mContext;

    /**
     * Set once by createInstallManager and never cleared.
     */
    private static InstallManager mInstance;

    /**
     * Private, so instances come only from createInstallManager; the background thread and handler
     * are started here, once per process.
     */
    private InstallManager() {
        mInfo = new ArrayList<>();
        createHandler();
    }

    public static void setDiaglogListener(DiaglogConfirmListener l) {
        mDiaglogConfirmListener = l;
    }

    /**
     * Synchronized lazy creation, so concurrent first callers still get one instance and one
     * "download" thread.
     */
    public static synchronized InstallManager createInstallManager() {
        if (null == mInstance) {
            mInstance = new InstallManager();
        }
        return mInstance;
    }

    /**
     * Not synchronized and does not create: it returns null until createInstallManager has run at
     * least once.
     */
    public static InstallManager getInstance() {
        return mInstance;
    }

    public void setInstallPrecent(InstallPrecent p) {
        mInstallPrecent = p;
    }

    //点击广告需要启动下载服务，所以context非空。只需设置一次。
    public void setContext(Context context) {
        // The cast throws ClassCastException unless an Activity is passed; mActivity is replaced
        // on every call, but the application context is taken only from the first call.
        mActivity = (Activity) context;
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
        // Runs on every call, including each time startDownloadAd reaches onBack, so the listener
        // is re-added under the same key each time.
        DownloadController.getController(mContext).addDownloadStateListener("Ad_Android_SDK", this);
    }

    /**
     * Called only from the constructor; the thread's looper must exist before the Handler is bound
     * to it, which is why start() comes first.
     */
    private void createHandler() {
        mHandlerThread = new HandlerThread("download");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Fires EXPIRED_TIME after the last finished download; unregisterBroadcast
                    // catches its own errors, so the outer catch is reached only by the log call.
                    case MESSAGE_EXPIRED:
                        try {
                            unregisterBroadcast();
                            Logger.d("Ad_Android_SDK", "移除广播 end");
                        } catch (Exception e) {
                            CatchLog.sendLog(1, TAG + e.getMessage(), null);
                        }

                        break;
                }
            }
        };
    }

    public void setParams(AdParam params) {
        mParams = params;
    }

    /**
     * Uses mContext, so it needs setContext first; without it the NullPointerException is caught
     * and only logged, and no receiver is registered.
     */
    public void registerBroadcast() {
        try {
            IntentFilter filter;

            filter = new IntentFilter("android.intent.action.MEDIA_MOUNTED");
            filter.addAction("android.intent.action.PACKAGE_ADDED");
            // PACKAGE_ADDED intents carry a package: URI, so the filter needs this scheme to match
            // them; MEDIA_MOUNTED is also in the filter but onReceive ignores every action except
            // PACKAGE_ADDED.
            filter.addDataScheme("package");


            mContext.registerReceiver(apkInstallListener, filter);
            Logger.d("Ad_Android_SDK", "注册广播");
            Logger.writeLog(mContext, "注册广播", 2);
        } catch (Exception e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), null);
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException on Android,
     * so calling this a second time (match then timer, or timer then match) only logs through
     * CatchLog.
     */
    public void unregisterBroadcast() {
        try {
            mContext.unregisterReceiver(apkInstallListener);
            Logger.d("Ad_Android_SDK", "注销广播");
        } catch (Exception e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), null);
        }

    }

    /**
     * Final field, so register and unregister always pass the same receiver object.
     */
    private final BroadcastReceiver apkInstallListener = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            String action = arg1.getAction();
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                Logger.d("Ad_Android_SDK", "有应用被add" + arg1.getDataString());
                // The receiver unregisters itself once a PACKAGE_ADDED matches a downloaded
                // entry, so each registration handles one matching install event;
                // registerBroadcast must run again to catch the next one.
                boolean matched = false;
                for (DownInfo info : mInfo) {
                    //第一次安装上报（1：下载完成，2：已安装）
                    if (info.status == 1) {
                        Logger.d("Ad_Android_SDK", info.package_name);
                        Logger.d("Ad_Android_SDK", arg1.getDataString());
                        // getDataString has the form "package:com.example.app", so a substring
                        // test against package_name "com.example.app" matches; a shorter name that
                        // is contained in another package's name would also match.
                        if (arg1.getDataString().contains(info.package_name)) {
                            info.status = 2;
                            matched = true;
                            // When the install-success array carries the GDT flag, the flags are
                            // removed by GDTAdUtil before the URLs are reported; otherwise the
                            // array is reported as it is.
                            if (GDTAdUtil.haveGDTFlag(info.url_install_success)) {
                                report(GDTAdUtil.removeGDTFlags(info.url_install_success));
                            } else {
                                report(info.url_install_success);
                            }

                        }else if(info.package_name.equals("noPackage")){
                            info.status = 2;
                            matched = true;
                            if (GDTAdUtil.haveGDTFlag(info.url_install_success)) {
                                report(GDTAdUtil.removeGDTFlags(info.url_install_success));
                            } else {
                                report(info.url_install_success);
                            }
                        }
                        Logger.d("Ad_Android_SDK", "安装监控");
                    }
                }
                if (matched) {
                    unregisterBroadcast();
                }
            }
        }
    };

    /**
     * Looks the task up in DownloadController by URL, using the application context from
     * setContext.
     */
    public DownloadInfo getDownloadInfo(String url) {
        return DownloadController.getController(mContext).queryDownloadTask(url);
    }

    /**
     * Returns -1 when DownloadController has no task for the URL; otherwise it returns the task's
     * own status code.
     */
    public int getDownloadStatus(String url) {
        DownloadInfo info = getDownloadInfo(url);
        if (null != info) {
            return info.getStatus();
        } else {
            return -1;
        }
    }

    /**
     * Iterates over an array copy so that mInfo.remove inside the loop cannot disturb the
     * iteration; an entry matches if either its resolved url or its original oldUrl equals the
     * argument.
     */
    public void stopDownloadAd(String url) {
        Object[] array = mInfo.toArray();
        for (Object o : array) {
            DownInfo downInfo = (DownInfo) o;
            if (null != downInfo && ((!TextUtils.isEmpty(downInfo.oldUrl) && url.equals(downInfo.oldUrl)) || (!TextUtils.isEmpty(downInfo.url) && url.equals(downInfo.url)))) {
                mInfo.remove(downInfo);
                // Stopped by the resolved url kept on the entry, even when the match was made on
                // oldUrl.
                DownloadController.getController(mContext).stopDownloadApp(downInfo.title, downInfo.url);
            }
        }
    }

    /**
     * Install events from DownloadController are not used; install detection relies on
     * apkInstallListener instead.
     */
    @Override
    public void installStatusChanged(Intent i) {
    }

    @Override
    public void downloadError(int reason, Intent updateIntent) {

        Logger.d("Ad_Android_SDK", "downloadError  errorCode = " + reason);
    }

    /**
     * Handles two actions from DownloadController: "com.zendarel.download.finished" marks and
     * reports matching entries, and "com.zendarel.download.running" passes on progress.
     */
    @Override
    public void downloadStatusChanged(Intent updateIntent) {

        if (null == updateIntent) {
            return;
        }
        String url = updateIntent.getStringExtra("url");

        //取出Intent中附加的数据
        String action = updateIntent.getAction();
        if (!TextUtils.isEmpty(action) && action.equals("com.zendarel.download.finished")) {
            Logger.d("Ad_Android_SDK", "download finished");
            for (DownInfo info : mInfo) {
                // Matches on the resolved url that onBack stored, not oldUrl; every matching entry
                // is reported, so duplicates in mInfo each fire their URLs.
                if (url.equals(info.url)) {
                    // 1：下载完成
                    info.status = 1;
                    report(info.url_download_success);
                    // Install-start URLs are reported as soon as the download finishes; there is
                    // no separate event for the installer opening.
                    report(info.url_install_start);
                    if (null != mInstallPrecent) {
                        // The progress callback is forced to 100 here, because the running action
                        // may never send a final 100.
                        mInstallPrecent.getPrecent(100);
                    }
                    Logger.d("Ad_Android_SDK", "下载完成监控");
                    Logger.writeLog(mContext, "监控：下载完成", 2);
                }
            }
            Logger.d("Ad_Android_SDK", "移除广播 start");
            // Runs even if no entry matched. Removing first restarts the timer: if two downloads
            // finish 30 s apart, the receiver is removed 60 s after the second, at 90 s, not at 60
            // s.
            mHandler.removeMessages(MESSAGE_EXPIRED);
            //如果60秒之后，此handler还没被remove，则移除接收者
            mHandler.sendEmptyMessageDelayed(MESSAGE_EXPIRED, EXPIRED_TIME);
        }

        if (!TextUtils.isEmpty(action) && action.equals("com.zendarel.download.running")) {
            // A running intent without the extra reports 0%.
            int percent = updateIntent.getIntExtra("download_percent", 0);
            if (null != mInstallPrecent) {
                Logger.e_dev("Ad_Android_SDK", "下载进度为：" + percent + "%");
                mInstallPrecent.getPrecent(percent);
            }
        }
    }


    /**
     * Synchronized so that report URLs from the download thread, the receiver and the redirect
     * callbacks are sent one array at a time; the sending itself is done in sendMonitor.
     */
    private synchronized void report(JSONArray urlArray) {
        sendMonitor(urlArray);
    }

    /**
     * Protected, so a subclass can change how URLs are sent. A null array, for example a key
     * missing from the ad JSON, sends nothing, and one bad element is logged without stopping the
     * rest.
     */
    protected void sendMonitor(JSONArray urlArray) {
        if (null != urlArray) {
            int length = urlArray.length();
            for (int index = 0; index < length; index++) {
                try {
                    String url = urlArray.getString(index);
                    MonitorUtil.startMonitorRequest(url, null);
                    Logger.e("Ad_Android_SDK", "report url: " + url);
                } catch (JSONException e) {
                    CatchLog.sendLog(1, TAG + e.getMessage(), null);
                }
            }
        } else {
            Logger.d("Ad_Android_SDK", "sendMonitor: no valid url");
        }
    }

    /**
     * Returns silently on an invalid URL or null Activity. needDiag true always asks for
     * confirmation; false goes through showNetAlert, which may start the download without a
     * dialog, depending on the network type.
     */
    public void downloadAd(final Activity context, final DownInfo downInfo, final boolean needDiag, final boolean showDownloadIndicator) {
        if (!URLUtil.isValidUrl(downInfo.url) || null == context) {

            return;
        }
        if (needDiag) {
            context.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    InstallManager.createDiag(context, new alertCallback() {

                        @Override
                        public void onPositive() {
                            startDownloadAd(context, downInfo, showDownloadIndicator);
                        }
                    });

                }
            });
        } else {
            context.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    InstallManager.showNetAlert(context, new WifiAlertCallback() {

                        @Override
                        public void onPositive() {
                            startDownloadAd(context, downInfo, showDownloadIndicator);
                        }
                    });

                }
            });
        }


    }

    /**
     * Duplicates are detected by the original oldUrl only, so one ad clicked twice keeps a single
     * entry even if the redirect resolves to a different url.
     */
    public boolean containsDownInfo(DownInfo info) {
        for (DownInfo downInfo : mInfo) {
            if (downInfo.oldUrl.equals(info.oldUrl)) {
                return true;
            }

        }
        return false;
    }

    /**
     * 上报下载，并开始下载服务
     */
    public synchronized void startDownloadAd(final Context context, final DownInfo downInfo, boolean showDownloadIndicator) {
        RedirectListener l = new RedirectListener() {
            @Override
            public void onError(String errorMessage) {
                Logger.e_dev("Ad_Android_SDK", errorMessage);
            }

            @Override
            public void onBack(String url,
                               String oldUrl) {

                // The caller's DownInfo is changed in place: url becomes the resolved address used
                // by the downloader and by downloadStatusChanged, and oldUrl keeps the clicked
                // address for containsDownInfo and stopDownloadAd.
                downInfo.url = url;
                downInfo.oldUrl = oldUrl;
                downInfo.title = "正在下载";

                if (!containsDownInfo(downInfo)) {
                    mInfo.add(downInfo);
                }
                // Binds mContext and the download-state listener before startDownloadApp, so the
                // finish callback for this download reaches this instance.
                setContext(context);
                DownloadController.getController(context)
                        .startDownloadApp(downInfo);
                report(downInfo.url_download_start);
                Logger.e("Ad_Android_SDK", "下载地址：" + downInfo.url);
                Logger.d("Ad_Android_SDK", "开始下载监控");
            }
        };
        RedirectRequest request = new RedirectRequest(l, downInfo.url, showDownloadIndicator);
        request.startRequest();
    }


    /**
     * Reads mParams, so setParams must have been called. Boolean.parseBoolean is true only for
     * "true" in any case; a missing or other value takes the network-alert branch.
     */
    public synchronized void parseGdtUrl(final Activity context, final String msg, final boolean needDiag) {
        if (TextUtils.isEmpty(msg) || null == context) {
            return;
        }
        if (Boolean.parseBoolean(mParams.getParameter("download_alert"))) {

            context.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The dialog is built on mActivity, from the last setContext, and not on the
                    // context argument, which here only supplies the UI thread.
                    InstallManager.createDiag(mActivity, new alertCallback() {
                        @Override
                        public void onPositive() {
                            // The needDiag argument is forwarded as the showDownloadIndicator flag
                            // of the redirect request.
                            startDownloadGdtAd(msg, needDiag);
                        }
                    });

                }
            });

        } else {
            context.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    InstallManager.showNetAlert(mActivity, new WifiAlertCallback() {
                        @Override
                        public void onPositive() {
                            startDownloadGdtAd(msg, needDiag);
                        }
                    });

                }
            });
        }
    }

    public interface WifiAlertCallback {
        void onPositive();

    }

    /**
     * Takes the ad's JSON text: "url" is required, while "package_name" and the four report-URL
     * arrays are optional.
     */
    public synchronized void startDownloadGdtAd(String msg, boolean showDownloadIndicator) {
        try {
            Logger.writeLog(mContext, "start download ad", 2);
            // Registered before the JSON is parsed, so PACKAGE_ADDED events are heard from the
            // start of the request.
            registerBroadcast();

            final JSONObject json = new JSONObject(msg);
            final String url = json.optString("url");

            if (TextUtils.isEmpty(url)) {
                Logger.e_dev("Ad_Android_SDK", "下载地址为空");
                return;
            }

            RedirectListener l = new RedirectListener() {
                @Override
                public void onError(String errorMessage) {
                    Logger.e_dev("Ad_Android_SDK", errorMessage);
                }

                @Override
                public void onBack(String url,
                                   String oldUrl) {

                    // A new entry is built for each call, so the same ad downloaded twice is found
                    // by containsDownInfo through oldUrl, and the second entry is not added.
                    DownInfo downInfo = new DownInfo();
                    downInfo.url = url;
                    downInfo.oldUrl = oldUrl;
                    downInfo.package_name = json.optString("package_name", "noPackage");
                    // optJSONArray returns null for a missing or non-array key; report then logs
                    // "no valid url" rather than failing.
                    downInfo.url_download_start = json.optJSONArray("url_download_start");
                    downInfo.url_download_success = json.optJSONArray("url_download_success");
                    downInfo.url_install_success = json.optJSONArray("url_install_success");
                    downInfo.url_install_start = json.optJSONArray("url_install_start");
                    downInfo.title = "正在下载";

                    if (!containsDownInfo(downInfo)) {
                        mInfo.add(downInfo);
                    }
                    // Uses mContext, unlike startDownloadAd, which rebinds it from its argument;
                    // the listener registration done in setContext must already be in place for
                    // the finish callback to arrive.
                    DownloadController.getController(mContext)
                            .startDownloadApp(downInfo);
                    report(downInfo.url_download_start);
                    Logger.e("Ad_Android_SDK", "下载地址：" + downInfo.url);
                    Logger.d("Ad_Android_SDK", "开始下载监控");
                    Logger.writeLog(mContext, "监控：开始下载", 2);
                }
            };
            RedirectRequest request = new RedirectRequest(l, url, showDownloadIndicator);
            request.startRequest();
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e_dev("Ad_Android_SDK", "下载数据异常");
            CatchLog.sendLog(1, TAG + e.getMessage(), null);
        }
    }

    /**
     * Prefers the activity from AppState.getActivity() and keeps the passed one only if that call
     * throws; the network type is still read from the passed context.
     */
    public static void showNetAlert(Activity context, final WifiAlertCallback wifiCallback) {
        Activity context1 = context;
        try {
            context1 = AppState.getActivity();
        } catch (Exception e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), null);
        }
        try {

            String netTypeString = RequestData.getNetType(context);
            // When getNetType returns "2" the callback runs at once with no dialog; any other
            // value asks first. A null return throws, and the outer catch only logs it.
            if (netTypeString.equals("2")) {
                wifiCallback.onPositive();
            } else {
                // The custom AutoUpdateDialog is used when the layout id lookup is positive;
                // otherwise the fallback below builds a plain AlertDialog with fixed Chinese text.
                if (FindResource.getIdByName(context1.getApplicationContext(), "layout", "miguad_diag_layout") > 0) {

                    AutoUpdateDialog.Builder customBuilder = new AutoUpdateDialog.Builder(context1);
                    customBuilder
                            .setMessage(context1.getString(FindResource.getIdByName(context1.getApplicationContext(),
                                    "string", "miguad_wifiAlertTitle")))
                            .setNegativeButton(
                                    context1.getString(
                                            FindResource.getIdByName(context1.getApplicationContext(), "string",
                                                    "miguad_updateCancelButton")),
                                    new android.content.DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            UEMAgent.onClick(this, dialog, which);
                                            if (null != mDiaglogConfirmListener) {
                                                mDiaglogConfirmListener.onCancel();
                                                mDiaglogConfirmListener = null;
                                            }
                                            dialog.dismiss();
                                        }
                                    })
                            .setPositiveButton(
                                    context1.getString(
                                            FindResource.getIdByName(context1.getApplicationContext(), "string",
                                                    "miguad_updateConfirmButton")),
                                    new android.content.DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            UEMAgent.onClick(this, dialog, which);

                                            switch (which) {
                                                case Dialog.BUTTON_POSITIVE:
                                                    // The callback runs before the confirm listener is
                                                    // notified and cleared, so an exception thrown by
                                                    // the download start skips dismiss and is caught by
                                                    // the outer handler.
                                                    wifiCallback.onPositive();
                                                    if (null != mDiaglogConfirmListener) {
                                                        mDiaglogConfirmListener.onConfirm();
                                                        mDiaglogConfirmListener = null;
                                                    }
                                                    break;
                                                case Dialog.BUTTON_NEGATIVE:

                                                    if (null != mDiaglogConfirmListener) {
                                                        mDiaglogConfirmListener.onCancel();
                                                        mDiaglogConfirmListener = null;
                                                    }

                                                    break;
                                                default:

                                                    break;

                                            }
                                            dialog.dismiss();

                                        }
                                    });
                    Dialog dialog = customBuilder.create();
                    // Taps outside the dialog do not close it, so it is closed only through its
                    // buttons or by the system.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();

                } else {


                    AlertDialog dialog = new AlertDialog.Builder(context1)
                            .setMessage("当前为非wifi环境，是否继续下载？")
                            .setPositiveButton("下载",
                                    new AlertDialog.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface arg0,
                                                            int arg1) {

                                            UEMAgent.onClick(this, arg0, arg1);

                                            wifiCallback.onPositive();
                                            if (null != mDiaglogConfirmListener) {
                                                mDiaglogConfirmListener.onConfirm();
                                                mDiaglogConfirmListener = null;
                                            }
                                        }
                                    }
                            )
                            .setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface arg0,
                                                            int arg1) {

                                            UEMAgent.onClick(this, arg0, arg1);

                                            if (null != mDiaglogConfirmListener) {
                                                mDiaglogConfirmListener.onCancel();
                                                mDiaglogConfirmListener = null;
                                            }

                                        }
                                    }
                            ).show();
                    // show() has already been called on the builder, so this flag is set on a
                    // dialog that is already visible.
                    dialog.setCanceledOnTouchOutside(false);
                }
            }
        } catch (Exception e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), null);
            e.printStackTrace();
        }
    }

    /**
     * Like showNetAlert but with no network check, so the user is always asked; it is used when
     * needDiag or the download_alert parameter asks for confirmation.
     */
    private static void createDiag(Activity context, final alertCallback aCallback) {
        Activity context1 = context;
        try {
            context1 = AppState.getActivity();
        } catch (Exception e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), null);
        }
        try {
            if (null == context1) {
                Logger.e("Ad_Android_SDK", "context null");
            }
            // Same layout test as in showNetAlert: a positive id selects the custom dialog with
            // the title string "miguad_updateTitle", and any other result uses the fallback.
            if (FindResource.getIdByName(context1.getApplicationContext(), "layout", "miguad_diag_layout") > 0) {
                AutoUpdateDialog.Builder customBuilder = new AutoUpdateDialog.Builder(context1);
                customBuilder
                        .setMessage(

                                context1.getString(FindResource.getIdByName(context1.getApplicationContext(), "string",
                                        "miguad_updateTitle")))
                        .setNegativeButton(
                                context1.getString(
                                        FindResource.getIdByName(context1.getApplicationContext(), "string",
                                                "miguad_updateCancelButton")),
                                new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        UEMAgent.onClick(this, dialog, which);
                                        if (null != mDiaglogConfirmListener) {
                                            mDiaglogConfirmListener.onCancel();
                                            mDiaglogConfirmListener = null;
                                        }
                                        dialog.dismiss();
                                    }
                                })
                        .setPositiveButton(
                                context1.getString(
                                        FindResource.getIdByName(context1.getApplicationContext(), "string",
                                                "miguad_updateConfirmButton")),
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        UEMAgent.onClick(this, dialog, which);

                                        switch (which) {
                                            case Dialog.BUTTON_POSITIVE:
                                                // The download starts before the shared confirm
                                                // listener is told and cleared, the same order as in
                                                // showNetAlert.
                                                aCallback.onPositive();
                                                if (null != mDiaglogConfirmListener) {
                                                    mDiaglogConfirmListener.onConfirm();
                                                    mDiaglogConfirmListener = null;
                                                }
                                                break;
                                            case Dialog.BUTTON_NEGATIVE:

                                                if (null != mDiaglogConfirmListener) {
                                                    mDiaglogConfirmListener.onCancel();
                                                    mDiaglogConfirmListener = null;
                                                }

                                                break;
                                            default:

                                                break;

                                        }
                                        dialog.dismiss();
                                    }
                                });
                Dialog dialog = customBuilder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

            } else {
                // Built with create() and then shown, unlike the builder show() used in
                // showNetAlert, so the outside-touch flag is set here before the dialog appears.
                AlertDialog dialog = new AlertDialog.Builder(context1)
                        .setMessage("确认下载？")
                        .setPositiveButton("下载",
                                new AlertDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0,
                                                        int arg1) {

                                        UEMAgent.onClick(this, arg0, arg1);

                                        aCallback.onPositive();

                                        if (null != mDiaglogConfirmListener) {
                                            mDiaglogConfirmListener.onConfirm();
                                            mDiaglogConfirmListener = null;
                                        }
                                    }
                                }
                        )
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0,
                                                        int arg1) {

                                        UEMAgent.onClick(this, arg0, arg1);

                                        if (null != mDiaglogConfirmListener) {
                                            mDiaglogConfirmListener.onCancel();
                                            mDiaglogConfirmListener = null;
                                        }

                                    }
                                }
                        )
                        .create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        } catch (Exception e) {
            CatchLog.sendLog(1, TAG + e.getMessage(), null);
        }
    }


}
