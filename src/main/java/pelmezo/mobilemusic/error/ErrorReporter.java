/*
 * Builds one text message from an ErrorReportData plus the current user and network state. It
 * wraps that message in an exception class chosen by business type and posts it to Bugly as a
 * caught exception. Nothing is returned, and a null report is dropped without any post.
 */
package pelmezo.mobilemusic.error;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.MD5;
import com.zendarel.user.UserServiceManager;
import com.tencent.bugly.crashreport.CrashReport;

public class ErrorReporter {


    /**
     * Created lazily on the first getInstance call; the reporter keeps no other state.
     */
    private static ErrorReporter instance = null;

    public static ErrorReporter getInstance() {
        if (instance == null) {
            synchronized (ErrorReporter.class) {
                instance = new ErrorReporter();
            }
        }
        return instance;
    }

    public void reportError(ErrorReportData data) {
        if (data == null) return;

        StringBuilder builder = new StringBuilder();
        builder.append("具体信息 = " + data.getJson());
        String phoneNum = UserServiceManager.getPhoneNumber();

        // The raw phone number never enters the message; only its MD5 hash does.
        String md5Phone = MD5.md5(phoneNum);
        String uuid = UserServiceManager.getUserUid();
        builder.append("，用户信息 uuid = " + uuid);
        builder.append("，phoneMd5 = " + md5Phone);

        // Connected on Wi-Fi gives WIFI, connected any other way is labelled 4G, and no connection
        // gives the no-network label.
        if (NetUtil.isNetworkConnected(BaseApplication.getApplication())) {
            if (NetUtil.isInWifi(BaseApplication.getApplication())) {
                builder.append("，网络状态 = WIFI");
            } else {
                builder.append("，网络状态 = 4G");
            }

        } else {
            builder.append("，网络状态 = 无网络");
        }

        builder.append("，业务类型 = " + data.getBussnessType());
        builder.append("，错误类型 = " + data.getErrorType());

        Throwable throwable = null;


        // For example, a Music report with network_Error sent over Wi-Fi ends with WIFI, business
        // type Music and error type network_Error, and is carried by a MusicException.
        String typeMessage = builder.toString();

        // Pick the exception type by business type so reports are grouped per business
        if (ErrorReportData.BUSINESS_TYPE_ISING.equals(data.getBussnessType())) {
            throwable = new ISingException(typeMessage);
        } else if (ErrorReportData.BUSINESS_TYPE_MUSIC.equals(data.getBussnessType())) {
            throwable = new MusicException(typeMessage);
        } else if (ErrorReportData.BUSINESS_TYPE_CONCERT.equals(data.getBussnessType())) {
            throwable = new ConcertException(typeMessage);
        } else if (ErrorReportData.BUSINESS_TYPE_RING.equals(data.getBussnessType())) {
            throwable = new ColorRingException(typeMessage);
        } else if (ErrorReportData.BUSINESS_TYPE_PAY.equals(data.getBussnessType())) {
            throwable = new PayException(typeMessage);
        } else if (ErrorReportData.BUSINESS_TYPE_USER.equals(data.getBussnessType())) {
            throwable = new UserException(typeMessage);
        } else {
            throwable = new CommonException(typeMessage);
        }

        // The user id is set before posting, so this report is tied to the hashed phone number
        // rather than the raw one.
        CrashReport.setUserId(BaseApplication.getApplication(), md5Phone);
        CrashReport.postCatchedException(throwable);
    }
}
