/*
 * Asks an external music app's content provider whether playing together is allowed, and reports
 * three flags to a callback. The query runs inside a runnable posted through RobotSdk, so the
 * callback is invoked from that runnable rather than directly from the caller. A dead UI, an
 * unsupported binder feature, a null response or JSON that fails to parse all report the three
 * flags as false.
 */
package com.zendarel.music.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.bean.PlayTogetherDataBean;
import com.zendarel.utils.LogUtils;
import com.robot.core.RobotSdk;

public class GetPlayTogetherDataUtil {

    public interface PlayTogetherInfoCallBack{
        void onPlayTogetherInfo(boolean isAllowedPlayTogether, boolean isPlayTogetherTipAgain, boolean isLossAudioFocus);
    }

    /**
     * context must still be usable when the runnable runs. callBack must be non-null, because each
     * return path calls it.
     */
    public static void getPlayTogetherData(Context context, PlayTogetherInfoCallBack callBack){
        RobotSdk.getInstance().post(BaseApplication.getApplication(),"migu://com.zendarel.thread_service/worker/new_thread_runnable",
                new Runnable() {
                    @Override
                    public void run() {
                        if (!Utils.isUIAlive(context)){
                            callBack.onPlayTogetherInfo(false,false,false);
                            return;
                        }
                        if (!BinderManager.getInstance().isSupportHeytapCloseMiguPlayPage()){
                            callBack.onPlayTogetherInfo(false,false,false);
                            return;
                        }
                        LogUtils.d("getPlayTogetherData");
                        // Calls the provider method queryPlayTogether with an empty argument and
                        // no extras. The returned Bundle carries the JSON under playTogetherData.
                        Bundle response = context.getContentResolver().call(Uri.parse("content://com.heytap.music.externalContentProvider"), "queryPlayTogether", "", null);

                        if (response == null){
                            callBack.onPlayTogetherInfo(false,false,false);
                            return;
                        }
                        String playTogetherData = response.getString("playTogetherData");
                        LogUtils.d("playTogetherData = " +  playTogetherData);
                        PlayTogetherDataBean playTogetherDataBean;
                        try {
                            // Gson returns null for a null string, and malformed JSON is caught,
                            // so both cases end in the all-false branch below.
                            playTogetherDataBean = new Gson().fromJson(playTogetherData, PlayTogetherDataBean.class);
                        } catch (JsonParseException e) {
                            playTogetherDataBean = null;
                        }
                        if (playTogetherDataBean == null){
                            callBack.onPlayTogetherInfo(false,false,false);
                            return;
                        }
                        // The bean's tips-again value and loss-of-audio-focus value map to the
                        // callback's second and third arguments.
                        callBack.onPlayTogetherInfo(playTogetherDataBean.isAllowedPlayTogether(), playTogetherDataBean.isPlayTogetherTipsAgain(), playTogetherDataBean.isMiguLossAudioFocus());
                    }
                });
    }

}
