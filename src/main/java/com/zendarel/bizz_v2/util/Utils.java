/*
 * Static helpers used across the app: full-width to half-width text conversion, weighted string
 * length, hashing, window and TextView tweaks, click-rate limiting, log-id building, count
 * formatting, clipboard copy, RxBus event posts and media path lookups. The methods are largely
 * independent. The only shared mutable state is lastClickTime and threeindex, which both
 * isFastDoubleClick overloads and isFastThreeClick read and write without synchronization, so a
 * call to one moves the time window that the others measure from.
 */
package com.zendarel.bizz_v2.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.Size;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.R;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.rx.rxbus.RxBus;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class Utils {
    static final char DBC_SPACE = ' '; // 半角空格
    static final char SBC_SPACE = '　'; // 全角空格\u3000

    static final char DBC_CHAR_START = 33; // 半角!
    static final char DBC_CHAR_END = 126; // 半角~

    /**
     * Full-width forms from 65281 to 65374 map one-to-one onto ASCII 33 to 126 by subtracting
     * CONVERT_STEP, e.g. 65281 - 65248 = 33.
     */
    static final char SBC_CHAR_START = 65281; // 全角！
    static final char SBC_CHAR_END = 65374; // 全角～

    // 半角字符与全角字符第一个字符 ，半角与全角之间差值，使用ACSII值计算
    static final int CONVERT_STEP = 65248; // 全角半角转换间隔

    private static long lastClickTime; // 存储上次点击时间
    /**
     * Counts calls to isFastThreeClick since its last true result; slow calls do not reset it, and
     * the double-click checks never touch it.
     */
    static int threeindex;

    /**
     * 全角转半角 如：全角空格转半角空格，全角！转半角!
     *
     * @param s
     * @return String
     */
    public static String qj2bj(String s) {
        // Null input is passed through as null rather than converted.
        if (s == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(s.length());
        char[] carr = s.toCharArray();
        for (int i = 0; i < s.length(); i++) {
            // A full-width character in range is shifted down, e.g. 65374 - 65248 = 126. The
            // full-width space (U+3000) lies outside this range, so it needs the separate branch
            // below; every other character is copied unchanged.
            if (carr[i] >= SBC_CHAR_START && carr[i] <= SBC_CHAR_END) {
                builder.append((char) (carr[i] - CONVERT_STEP));
            } else if (carr[i] == SBC_SPACE) { // 如果是全角空格
                builder.append(DBC_SPACE); // 转成半角空格
            } else {
                builder.append(carr[i]);
            }
        }
        return builder.toString();
    }

    /**
     * 获取应用的版本号
     *
     * @param ctx
     * @return
     */
    public static String getAppVersion(Context ctx) {
        // Returns the versionName of the app's own package; if the lookup throws, the stack trace
        // is printed and an empty string is returned.
        try {
            PackageInfo pinfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return pinfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将dp单位转换成px
     *
     * @param context
     * @param dp
     * @return
     */
    public static int dp2px(Context context, float dp) {
        if (dp <= 0) {
            return 0;
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28. A dp of zero or less returns 0 without touching the context.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 获取字符串长度
     *
     * @param value
     * @return
     */
    public static int length(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // Each char counts 1, plus 1 more when it is not ASCII, so "ab中" gives 1 + 1 + 2 = 4.
        // Counting is per UTF-16 char, so a surrogate pair counts 4.
        int valueLength = 0;
        char[] temp = value.toCharArray();
        for (char item : temp) {
            // 是字母还是中文
            valueLength++;
            if (!isLetter(item)) {
                // 中文就计2位
                valueLength++;
            }
        }
        return valueLength;
    }

    /**
     * 是字母还是中文
     *
     * @param c
     * @return
     */
    public static boolean isLetter(char c) {
        // c / 0x80 is 0 only for c below 128, so true means any ASCII char, digits and punctuation
        // included, not just letters.
        int k = 0x80;
        return c / k == 0 ? true : false;
    }

    public static String md5(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5".toUpperCase());
            // The first digest covers data and resets the MessageDigest. Its 16 result bytes are
            // then fed back in and digested again, so the returned hex is the MD5 of the MD5 of
            // data.
            byte[] bytes = digest.digest(data);
            for (byte b : bytes) {
                digest.update(b);
            }
            byte[] temp = digest.digest();
            StringBuilder hexstr = new StringBuilder();
            String shaHex = "";
            for (byte b : temp) {
                // Masking with 0xFF stops negative bytes from sign-extending, and the zero pad
                // keeps every byte at two uppercase hex chars, giving 32 chars in all.
                shaHex = Integer.toHexString(b & 0xFF);
                if (shaHex.length() < 2) {
                    hexstr.append(0);
                }
                hexstr.append(shaHex.toUpperCase());
            }
            return hexstr.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 判断服务是否开启
     *
     * @return
     */
    public static boolean isServiceWork(Context context, String serviceName) {
        boolean isWork = false;
        ActivityManager myAM = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 40 running services are examined, and the match is an exact comparison with the
        // full class name, so a service outside that list reports false.
        List<ActivityManager.RunningServiceInfo> myList = myAM.getRunningServices(40);
        if (myList.size() <= 0) {
            return false;
        }
        for (int i = 0; i < myList.size(); i++) {
            String mName = myList.get(i).service.getClassName();
            if (mName.equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    public static boolean hasFPUSupport() {
        // Every ABI string other than exactly "armeabi" reports true.
        return !"armeabi".equals(Build.CPU_ABI);
    }

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Returns true when the last accepted click was less than 1000 ms ago. A true result
        // leaves lastClickTime unchanged, so the window runs from the first accepted tap: taps at
        // 0, 600 and 1100 ms give false, true, false. A difference of zero or less counts as not
        // fast.
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isFastDoubleClick(int ms) { // 单位毫秒
        long time = System.currentTimeMillis();
        // Same rule as the fixed 1000 ms version with a caller-chosen window; an ms of 1 or less
        // can never return true, because no whole difference lies strictly between 0 and ms.
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < ms) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static void toggleFullscreen(Activity act, boolean isFullscreen) {
        // Flipping the bit on the attributes copy has no visible effect until setAttributes hands
        // it back to the window below.
        WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
        if (isFullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;

        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        act.getWindow().setAttributes(attrs);
    }

    /**
     * 判断EditText是否可以垂直滚动
     *
     * @param editText
     * @return
     */
    public static boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int offset = editText.getScrollY();
        //editText内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //editText现在显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() -
                editText.getCompoundPaddingBottom();
        // This needs the EditText to be laid out already, since getLayout supplies the content
        // height. With a range of 500 and an extent of 300 the difference is 200: offset 0 passes
        // the second test and any positive offset passes the first, so any difference above 1
        // yields true. A negative difference (content shorter than the view) yields false at
        // offset 0.
        int scrollDifference = scrollRange - scrollExtent;
        //整体高度-可视高度==0说明内容无需滚动
        if (scrollDifference == 0) {
            return false;
        }
        //已滚动过或尚未滚动到最底部
        return (offset > 0) || (offset < scrollDifference - 1);
    }

    /**
     * 创建方案ID
     *
     * @param method    协议方法
     * @param productId 产品ID
     * @return 方案ID
     */
    public static String createLogId(String method, String productId) {
        // Passing an empty itemId makes every case below fall back to its own default item id.
        return createLogId(method, productId, "");
    }

    /**
     * 创建方案ID
     *
     * @param method    协议方法
     * @param productId 产品ID
     * @param itemId    内容ID
     * @return 方案ID
     */
    public static String createLogId(String method, String productId, String itemId) {
        StringBuilder builder = new StringBuilder();
        // Builds method@productId@itemId, using a per-method default when itemId is null or empty;
        // e.g. ("bd", "p1", "") gives "bd@p1@900000015". A method with no matching case returns an
        // empty string, a null method throws NullPointerException from the string switch, and a
        // null productId is appended as "null".
        switch (method) {
            case "bd":
                builder.append("bd");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000015" : itemId);
                break;
            case "zj":
                builder.append("zj");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "90000009" : itemId);
                break;
            case "gd":
                builder.append("gd");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "90000002" : itemId);
                break;
            case "lm":
                builder.append("lm");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "90000003" : itemId);
                break;
            case "mv":
                builder.append("mv");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000021" : itemId);
                break;
            case "qz":
                builder.append("qz");
                builder.append("@");
                // qz, clsy, tgsq90000008 and 24hot900000016 omit productId, so their result has a
                // single @.
                builder.append(TextUtils.isEmpty(itemId)? "900000014" : itemId);
                break;
            case "yb":
                builder.append("yb");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000015" : itemId);
                break;
            case "szzj":
                builder.append("szzj");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "90000009" : itemId);
                break;
            case "xsgs":
                builder.append("xsgs");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000021" : itemId);
                break;
            case "ych":
                builder.append("ych");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000023" : itemId);
                break;
            case "smv":
                builder.append("smv");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000022" : itemId);
                break;
            case "ychtab":
                builder.append("ychtab");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000017" : itemId);
                break;
            case "XS":
                builder.append("XS");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000029" : itemId);
                break;
            case "cl":
                builder.append("cl");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "2900000019" : itemId);
                break;
            case "gs":
                builder.append("gs");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000020" : itemId);
                break;
            case "clsy":
                builder.append("clsy");
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000018" : itemId);
                break;
            case "cjdt":
                builder.append("cjdt");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000024" : itemId);
                break;
            // The case key carries trailing digits, but only the shorter prefix is written, so the
            // output starts "tgsq@".
            case "tgsq90000008":
                builder.append("tgsq");
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "90000008" : itemId);
                break;
            case "spcldg":
                builder.append("spcldg");
                builder.append("@");
                builder.append(productId);
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000026" : itemId);
                break;
            // As with tgsq, only the "24hot" prefix is written before the @.
            case "24hot900000016":
                builder.append("24hot");
                builder.append("@");
                builder.append(TextUtils.isEmpty(itemId)? "900000016" : itemId);
                break;
        }
        return builder.toString();
    }

    /**
     * 将int转换成返回万为单位的字
     *
     * @param count
     * @return
     */
    public static String convertToStr(int count) {
        // Negative counts are clamped to 0 rather than formatted with a sign.
        if (count < 0) {
            count = 0;
        }
        // The boundary is inclusive, so 10000 prints as "10000" while 10001 becomes "1.0" plus the
        // first suffix.
        if (count <= 10000) {
            return count + "";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            String num;
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            String str;
            if (count < 100000000) {
                // 123456 / 10000.0 = 12.3456, formatted HALF_UP to "12.3". Values just below the
                // upper bound round up to a five-digit figure: 99999999 gives "10000.0" with this
                // suffix.
                double value = count / 10000.0;
                num = decimalFormat.format(value);
                str = "\u4e07";
            } else {
                // Counts of 100000000 and above are scaled by 1e8 instead, e.g. 250000000 gives
                // "2.5" plus the second suffix.
                double value = count / 100000000.0;
                num = decimalFormat.format(value);
                str = "\u4ebf";
            }
            return num + str;
        }
    }

    /**
     * 将字符串转换成返回万为单位的字
     *
     * @param count
     * @return
     */
    public static String convertToStr(String count) {
        try {
            // Text that is not a decimal int (overflow included) has its stack trace printed and
            // is returned unchanged; a null string also throws NumberFormatException and so
            // returns null.
            int countInt = Integer.parseInt(count);
            return convertToStr(countInt);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return count;
    }

    /**
     * 颜色是否有效
     *
     * @param color
     * @return
     */
    public static boolean parseColor(@Size(min = 1) String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        boolean result = false;
        // Only the leading '#' and a total length of 7 or 9 are checked; the remaining chars are
        // not checked as hex digits, so "#zzzzzz" returns true.
        if (color.charAt(0) == '#') {
            if (color.length() == 7 || color.length() == 9) { // #ACACAC   #ff31c27c
                result = true;
            }
        }
        return result;
    }

    /**
     * UI是否存活（是否可用于设置UI）
     */
    public static synchronized boolean isUIAlive(Context context) {
        if (null == context) {
            return false;
        }
        // Contexts that are not an Activity, such as the application context, are always reported
        // alive.
        boolean isAlive = true;
        try {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing()) {
                    isAlive = false;
                }
                // sdk大于等于android 4.2
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                    isAlive = false;
                }
            }
        } catch (Exception e) {
        }
        return isAlive;
    }

    /**
     * 绑定在Activity上的Fragment是否可用
     *
     * @param fragment
     */
    public static synchronized boolean isUIAlive(Fragment fragment) {
        try {
            if (null == fragment) {
                return false;
            }
            // The fragment must be added and neither being removed nor detached; its host Activity
            // is then checked, and a null Activity fails through the null check in the Context
            // overload.
            if (!fragment.isAdded() || fragment.isRemoving() || fragment.isDetached()) {
                return false;
            }

            if (isUIAlive(fragment.getActivity())) {
                return true;
            }
            return false;
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean isFastThreeClick() {
        long time = System.currentTimeMillis();
        // The count rises on every call, and true needs a third or later call landing within 1000
        // ms of lastClickTime. Taps at 0, 300 and 600 ms give false, false, true, and the count
        // resets to 0. Two taps minutes apart followed by a quick one also return true, because
        // slow taps never reset the count.
        long timeD = time - lastClickTime;
        threeindex++;
        if (0 < timeD && timeD < 1000 && threeindex >= 3) {
            threeindex = 0;
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static int cal(String text) {
        Paint paint = new Paint();
        Rect rect = new Rect();
        // Measures the tight bounding box using a fresh default Paint, so the width reflects the
        // default text size rather than any view's paint; null text throws.
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * @param textView
     * @param resId    文本上方图标
     */
    public static void setDrawableTop(TextView textView, int resId, int textColor) {
        Drawable dateDrawable = textView.getContext().getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing unless bounds are set first, so the drawable is sized
        // to its minimum dimensions. The call replaces all four compound drawables, clearing the
        // other sides, and textColor is a color resource id resolved through getColor, not an ARGB
        // value.
        dateDrawable.setBounds(0, 0, dateDrawable.getMinimumWidth(), dateDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, dateDrawable, null, null);
        textView.setTextColor(textView.getContext().getResources().getColor(textColor));
    }

    /**
     * @param textView
     * @param resId    文本前图标
     */
    public static void setDrawableLeft(TextView textView, int resId, int textColor) {
        Drawable dateDrawable = textView.getContext().getResources().getDrawable(resId);
        // Same steps as setDrawableTop, with the drawable placed before the text and the other
        // three sides cleared.
        dateDrawable.setBounds(0, 0, dateDrawable.getMinimumWidth(), dateDrawable.getMinimumHeight());
        textView.setCompoundDrawables(dateDrawable, null, null, null);
        textView.setTextColor(textView.getContext().getResources().getColor(textColor));
    }

    /**
     * @param textView
     * @param resId    文本后图标
     */
    public static void setDrawableRight(TextView textView, int resId, int textColor) {
        Drawable dateDrawable = textView.getContext().getResources().getDrawable(resId);
        // Same steps as setDrawableTop, with the drawable placed after the text.
        dateDrawable.setBounds(0, 0, dateDrawable.getMinimumWidth(), dateDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, dateDrawable, null);
        textView.setTextColor(textView.getContext().getResources().getColor(textColor));
    }

    /**
     * @param textView
     * @param resId    文本下方图标
     */
    public static void setDrawableBottom(TextView textView, int resId, int textColor) {
        Drawable dateDrawable = textView.getContext().getResources().getDrawable(resId);
        // Same steps as setDrawableTop, with the drawable placed below the text.
        dateDrawable.setBounds(0, 0, dateDrawable.getMinimumWidth(), dateDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, null, dateDrawable);
        textView.setTextColor(textView.getContext().getResources().getColor(textColor));
    }

    // 剪贴板 复制指定文本
    public static void copyText(Context context, String copytext) {
        // Null or empty text shows the failure notice and leaves the clipboard as it was.
        if (TextUtils.isEmpty(copytext)) {
            MiguToast.showFailNotice(context, R.string.share_copy_text_error);
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context
                .CLIPBOARD_SERVICE);
        cmb.setText(copytext);
        MiguToast.showSuccessNotice(context, R.string.share_copy_text_ok);
    }

    /**
     * 更新数据和刷新checkbox状态
     */
    public static void freshDataAndCheckboxState() {
        // Subscribers registered on RxBus under this event code receive the "freshData" payload.
        RxBus.getInstance().post(1610612780L, "freshData");
    }

    /**
     * 隐藏底部Dialog
     */
    public static void dismissBatchChoiceDialog() {
        // Posts an empty payload under its own event code for subscribers listening on that code.
        RxBus.getInstance().post(1610612784L, "");
    }

    /**
     * 当前时间戳
     */
    public static String getNowTimeStamp() {
        long timestamp = System.currentTimeMillis();
        // Integer division truncates milliseconds to whole seconds, e.g. 12345678 ms gives
        // "12345".
        String nowtime = String.valueOf(timestamp / 1000);
        return nowtime;
    }

    public static String getVideoRingDuration(String url) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // With a null url no data source is set before the metadata lookup.
            if (null != url) {
                HashMap<String, String> headers = null;
                headers = new HashMap<String, String>();
                // The data source is given this fixed User-Agent header for the request.
                headers.put("User-Agent",
                        "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                retriever.setDataSource(url, headers);
            }
            //获取时长
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration;
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            // release runs on every path, including after the return above.
            retriever.release();
        }
        return null;
    }

    /**
     * 检测当前设备是否有虚拟按键
     *
     * @param context
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        try {
            Resources rs = context.getResources();
            // Starts from the framework's config_showNavigationBar flag; if the resource cannot be
            // read, false is returned at once.
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id);
            }
        } catch (Exception e) {
            return hasNavigationBar;
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            // The qemu.hw.mainkeys property overrides the resource: "1" forces false, "0" forces
            // true, and any other value keeps the resource result. A failure of the reflective
            // call returns the result from the resource step.
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            return hasNavigationBar;
        }
        return hasNavigationBar;
    }

    /**
     * 反射获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusHeight(Context context) {
        // Stays -1 when the reflective lookup or the resource resolution throws.
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            // The field value is the framework's resource id for the status bar height, which is
            // then resolved to pixels for this context.
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    // 剪贴板 复制指定文本
    public static void copyText(final String copytext) {
        // Same as the Context overload, but it uses the application context, so it can be called
        // without an Activity.
        if (TextUtils.isEmpty(copytext)) {
            MiguToast.showFailNotice(BaseApplication.getApplication(), R.string.share_copy_text_error);
            return;
        }
        ClipboardManager cmb = (ClipboardManager) BaseApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(copytext);
        MiguToast.showSuccessNotice(BaseApplication.getApplication(), R.string.share_copy_text_ok);
    }

    /*拍视频返回*/
    public static void onCameraResult(Context activity, int requestCode, int resultCode, Intent mIntent) {
        // Posts the path only when requestCode is 821 and resultCode is RESULT_OK; the posted path
        // may be null.
        if (requestCode == 821) {
            if (resultCode == Activity.RESULT_OK && requestCode == 821) {
                String path = getPathFromUri(activity, mIntent.getData());
                RxBus.getInstance().post(1610612744L, path);
            }
        }
    }

    public static String getPathFromUri(Context activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A file URI yields its path, a content URI is resolved through the content resolver, and
        // any other scheme yields the whole URI string.
        if (scheme.equals("file")) {
            return uri.getPath();
        } else if (scheme.equals("content")) {
            return getRealVideoPathFromURI(activity.getContentResolver(), uri);
        } else {
            return uri.toString();
        }
    }

    public static String getRealVideoPathFromURI(ContentResolver resolver, Uri contentUri) {
        Cursor cursor = resolver.query(contentUri, null, null, null, null);
        if (cursor == null) {
            // Without a cursor, the URI's own path is returned as a fallback.
            return contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                // Reads the DATA column of the first row. An empty cursor or a missing column
                // (index -1) makes getString throw, and that maps to null.
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                try {
                    String data = cursor.getString(idx);
                    return data;
                } catch (Exception e) {
                    return null;
                }
            } finally {
                // The cursor is closed on every exit, after the return value has been computed.
                cursor.close();
            }
        }
    }
}
