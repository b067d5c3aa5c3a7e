/*
 * Static helpers for a ringtone app: they classify the current network, read and write ringtone
 * settings through the media store, contacts and RingtoneManager, build fixed paths under the
 * external-storage root for downloads, edits, recordings and cached images, and format durations,
 * sizes and colors. Most methods stand alone and take a Context per call. The exceptions are
 * groups that must agree: the path getters and the delete helpers name the same files, and the
 * image-cache readers derive file names the same way. The bubble-drawable lookups all read the
 * shared static map bubblePackageMap, and when that map is null they fall back to cached files or
 * return nothing.
 */
package com.zendarel.bizz_v2.util;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.BaseColumns;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AbsListView;

import com.zendarel.bizz_v2.R;
import com.zendarel.bizz_v2.model.AlertToneModel;
import com.zendarel.bizz_v2.widget.MiguToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MiguRingUtils {

    /**
     * Codes produced by checkNetworkType, which returns CMCU_WAP, CT_WAP or OTHER_NET from this
     * group.
     */
    public static final int NETWORK_TYPE_DISABLED = 0;
    public static final int NETWORK_TYPE_CMCU_WAP = 4;
    public static final int NETWORK_TYPE_CT_WAP = 5;
    public static final int NETWORK_TYPE_OTHER_NET = 6;


    /**
     * Lowercase access-point names compared with the lowercased extra info of the active network;
     * WIFI is the name getConnectTypeName itself returns for Wi-Fi connections.
     */
    public static final String NETWORK_NAME_UNIWAP = "uniwap";
    public static final String NETWORK_NAME_CMWAP = "cmwap";
    public static final String NETWORK_NAME_CMNET = "cmnet";
    public static final String NETWORK_NAME_CTWAP = "ctwap";
    public static final String NETWORK_NAME_WAP_3G = "3gwap";
    public static final String NETWORK_NAME_WIFI = "wifi";

    private boolean operateSucc = false;



    private static final String COVER_FILE_NAME = "cover";

    private static final String SCENCE_TONE_ID_CHUCHAI = "600907000000979459";
    private static final String SCENCE_TONE_ID_FEIJI = "600907000000979419";
    private static final String SCENCE_TONE_ID_HENMANG = "600907000000979463";
    private static final String SCENCE_TONE_ID_KAICHE = "600907000000979467";
    private static final String SCENCE_TONE_ID_KAIHUI = "600907000000979471";
    private static final String SCENCE_TONE_ID_KANDIANYING = "600907000000979439";
    private static final String SCENCE_TONE_ID_SHANGKE = "600907000000979443";
    private static final String SCENCE_TONE_ID_XIUJIA = "600907000000979479";



    public static final int SHARE_TYPE_WEIXIN = 0x01;
    public static final int SHARE_TYPE_SINA_WEIBO = 0x02;
    public static final int SHARE_TYPE_OTHER = 0x03;

    /**
     * Ampersand must be replaced first: if it ran after the "<" step, "&lt;" would turn into
     * "&amp;lt;". Example: "a<b & 'c'" becomes "a&lt;b &amp; &apos;c&apos;". A null argument
     * throws NullPointerException at the first replace.
     */
    public static String escapeXML(String str) {
        str = str.replace("&", "&amp;");
        str = str.replace("<", "&lt;");
        str = str.replace(">", "&gt;");
        str = str.replace("'", "&apos;");
        str = str.replace("\"", "&quot;");
        return str;
    }


    /**
     * Scans every network the ConnectivityManager reports, not only the active one, and answers
     * true as soon as any is in the CONNECTED state; a null context, manager or array all give
     * false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != cm) {
                NetworkInfo[] array = cm.getAllNetworkInfo();
                if (array != null) {
                    for (NetworkInfo item : array)
                        if (item.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                }
            }
        }
        return false;
    }

    /**
     * 判断网络类型
     */
    public static String getConnectTypeName(Context context) {
        // Stays null when there is no active network or when any step throws, so callers must
        // treat null as "unknown".
        String name = null;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (null != info) {
                int type = info.getType();
                if (ConnectivityManager.TYPE_WIFI == type) {
                    name = NETWORK_NAME_WIFI;
                } else {
                    // Mobile connections report their access-point name through getExtraInfo; it
                    // is lowercased with a fixed locale so comparisons with the NETWORK_NAME_
                    // constants do not depend on the device language. A null extra info throws
                    // here and the catch leaves the result null.
                    name = info.getExtraInfo().toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
        }
        return name;
    }

    public static boolean isConnectCmwap(Context context) {
        // The constant comes first in equals so a null name simply yields false.
        return NETWORK_NAME_CMWAP.equals(getConnectTypeName(context));
    }
    
    /**
     * Returns a two-digit generation code: "02" for the listed 2G radio types, "03" for the listed
     * 3G types, "04" for LTE, and "01" for a null context or any other radio type.
     */
    public static String getNetWorkType(Context context) {
        String netType = "01";
        if (context == null) {
            return netType;
        }
        switch (((TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType()) {
        case TelephonyManager.NETWORK_TYPE_GPRS:
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_CDMA:
        case TelephonyManager.NETWORK_TYPE_1xRTT:
            netType = "02";// 2G
            break;

        case TelephonyManager.NETWORK_TYPE_LTE:
            netType = "04";// 4G
            break;
        case TelephonyManager.NETWORK_TYPE_UMTS:
        case TelephonyManager.NETWORK_TYPE_EVDO_0:
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_EVDO_A:
        case TelephonyManager.NETWORK_TYPE_EVDO_B:
            netType = "03";// 3G
            break;
        default:
            break;
        }
        return netType;
    }

    /**
     * Maps the connection name to a two-digit code: "04" for Wi-Fi, "02" for cmwap, "03" for
     * cmnet, and "01" for a null context, no active network or any other name.
     */
    public static String getNetWorkID(Context context) {
        String netId = "01";
        if (context == null) {
            return netId;
        }
        String connectType = getConnectTypeName(context);
        if (connectType != null) {
            if (connectType.equals(MiguRingUtils.NETWORK_NAME_WIFI))
                netId = "04";
            else if (connectType.equals(MiguRingUtils.NETWORK_NAME_CMWAP))
                netId = "02";
            else if (connectType.equals(MiguRingUtils.NETWORK_NAME_CMNET))
                netId = "03";
        }
        return netId;
    }

    /**
     * Only "46001" and "46003" give false; the first three checks are subsumed by the final
     * clause, so every other value, including null and the empty string, gives true.
     */
    public static boolean checkSimOperatorIsCmcc(String operator) {
        return (("46000".equals(operator)) || ("46002".equals(operator)) || ("46007".equals(operator)) || (!"46001"
                .equals(operator) && !"46003".equals(operator)));
    }

    /**
     * Classifies the active connection: Wi-Fi gives OTHER_NET, a mobile connection whose preferred
     * APN user starts with "ctwap" gives CT_WAP, and a mobile connection whose extra info is
     * cmwap, 3gwap or uniwap gives CMCU_WAP. Every other case, including no active network and any
     * exception, falls through to OTHER_NET.
     */
    public static int checkNetworkType(Context context) {

        try {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // 获得网络连接信息
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();

            if (info != null && info.isAvailable()) {
                String name = "";
                int netWorkType = info.getType();

                if (ConnectivityManager.TYPE_WIFI == netWorkType) {
                    return NETWORK_TYPE_OTHER_NET;
                } else if (netWorkType == ConnectivityManager.TYPE_MOBILE) {
                    // 3gwap cmwap uniwap
                    final Uri uri = Uri
                            .parse("content://telephony/carriers/preferapn");
                    // Reads the preferred APN row from the telephony provider; if the cursor is
                    // empty or the "user" column is missing, getString throws and the outer catch
                    // turns the whole call into OTHER_NET.
                    Cursor cr = context.getContentResolver().query(uri, null,
                            null, null, null);

                    if (cr != null) {
                        try {
                            cr.moveToFirst();

                            name = cr.getString(cr.getColumnIndex("user"));

                            if (!isEmpty(name) && name.startsWith("ctwap")) {
                                return NETWORK_TYPE_CT_WAP;
                            }
                        } finally {
                            // The cursor is closed in finally so it is released even on the early
                            // CT_WAP return.
                            cr.close();
                        }
                    }
                    // Reached when the APN check did not match or returned no cursor; the extra
                    // info holds the access-point name for mobile connections.
                    name = info.getExtraInfo();

                    if (name != null) {
                        name = name.toLowerCase();
                        if ("cmwap".equals(name) || "3gwap".equals(name)
                                || "uniwap".equals(name)) {
                            return NETWORK_TYPE_CMCU_WAP;
                        } else {
                            return NETWORK_TYPE_OTHER_NET;
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return NETWORK_TYPE_OTHER_NET;

    }

    /**
     * 按联系人修改铃声
     */
    public static boolean changeContactUserRingtoneByIds(Context context, String raw_contact_id, Uri ringUri) {
        // Returns true whenever the contacts update reports zero or more rows, so an id list that
        // matches nothing still counts as success; only an empty or blank id string gives false
        // without touching any provider.
        boolean result = false;
        if (!isEmpty(raw_contact_id)) {
            ContentResolver cr = context.getContentResolver();
            if (ringUri != null) {
                // must set is_ringtone, ringtone can be set
                ContentValues values = new ContentValues();
                // The audio row is flagged as a ringtone before the contacts are pointed at it.
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                cr.update(ringUri, values, null, null);
            }
            // raw_contact_id is pasted verbatim inside IN (...), so it may hold a single id or a
            // comma-separated list such as "12,15".
            String where = ContactsContract.Contacts.Data._ID + " IN (" + raw_contact_id + ")";
            ContentValues values = new ContentValues();
            if (ringUri != null) {
                values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, ringUri.toString());
            } else {
                // With no ring URI the column receives the literal text "null", not a SQL NULL.
                values.put(ContactsContract.CommonDataKinds.Phone.CUSTOM_RINGTONE, "null");
            }
            if (cr.update(ContactsContract.Contacts.CONTENT_URI, values, where, null) >= 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Builds a duration filter in milliseconds over the internal audio table. Example: minlen 5000
     * and maxlen 30000 give "duration>5000 AND duration<=30000"; minlen 0 gives "duration>0";
     * maxlen is ignored unless it is positive and above minlen. The caller owns the returned
     * cursor and must close it.
     */
    public static Cursor getInternalMusic(Context mContext, long minlen, long maxlen) {
        String[] projection = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.IS_MUSIC};
        String where = "";
        if (minlen > 0) {
            where += MediaStore.Audio.Media.DURATION + ">" + minlen;
        } else {
            where += MediaStore.Audio.Media.DURATION + ">" + 0;
        }

        if (maxlen > 0 && maxlen > minlen) {
            where += " " + "AND" + " " + MediaStore.Audio.Media.DURATION + "<=" + maxlen;
        }

        String sortOrder = MediaStore.Audio.Media.TITLE_KEY;

        return mContext.getContentResolver().query(
                MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
                projection,
                where, null, sortOrder);
    }

    /**
     * Resolves the current default sound of the given RingtoneManager type into an AlertToneModel,
     * or returns null when no URI is set, the lookup fails, or for TYPE_RINGTONE the URI is the
     * settings alias that isDefault recognises.
     */
    public static AlertToneModel getDefaultRingTone(Context context, int type) {
        final String[] RINGTONE_MEDIA_STORE_COLUMN = {BaseColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.TITLE,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        AlertToneModel defaultAlertToneModel = null;
        Uri defaultRingUri = null;
        try {
            // Reading the setting can throw on some devices; any Throwable leaves the URI null and
            // the method returns null.
            defaultRingUri = RingtoneManager.getActualDefaultRingtoneUri(context, type);
        } catch (Throwable tr) {

        }
        Boolean isDefault = false;
        if (RingtoneManager.TYPE_RINGTONE == type && defaultRingUri != null) {
            isDefault = RingtoneManager.isDefault(defaultRingUri);
        }
        if (defaultRingUri != null && !isDefault) {
            Cursor cursor = null;
            boolean isInternal = false;
            boolean isLocal = false;
            // The URI prefix decides where to look: internal and external media URIs are queried
            // directly, while any other URI is matched by its path against the DATA column of both
            // tables.
            if (defaultRingUri.toString().startsWith(
                    MediaStore.Audio.Media.INTERNAL_CONTENT_URI.toString())) {
                isInternal = true;
                isLocal = true;
            } else if (defaultRingUri.toString().startsWith(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString())) {
                isInternal = false;
                isLocal = true;
            } else {
                isInternal = false;
                isLocal = false;
            }

            if (!isLocal) {
                cursor = context.getContentResolver().query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        RINGTONE_MEDIA_STORE_COLUMN, MediaStore.Audio.Media.DATA + "=?",
                        new String[]{defaultRingUri.getPath()}, null);
                // An empty external result is closed and dropped so the internal table is tried
                // next.
                if (cursor != null && cursor.getCount() == 0) {
                    cursor.close();
                    cursor = null;
                }

                if (null == cursor) {
                    try {
                        cursor = context.getContentResolver().query(
                                MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
                                RINGTONE_MEDIA_STORE_COLUMN, MediaStore.Audio.Media.DATA + "=?",
                                new String[]{defaultRingUri.getPath()}, null);
                    } catch (Throwable tr) {
                        cursor = null;
                    }
                }

            } else if (!isEmpty(defaultRingUri.toString())) {
                try {
                    cursor = context.getContentResolver().query(defaultRingUri,
                            RINGTONE_MEDIA_STORE_COLUMN, null, null, null);

                } catch (Throwable tr) {
                    cursor = null;
                }
            }

            if (cursor != null) {
                // Only the first matching row is used; the model is marked as a system ringtone
                // only when the URI was under the internal media URI.
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    // id integer
                    String id = cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
                    // file name string
                    String fileName = cursor.getString(cursor
                            .getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));
                    // the name of music string
                    String musicName = cursor.getString(cursor
                            .getColumnIndex(MediaStore.MediaColumns.TITLE));
                    // the path of music string
                    String filePath = cursor.getString(cursor
                            .getColumnIndex(MediaStore.Audio.Media.DATA));
                    int duration = cursor.getInt(cursor
                            .getColumnIndex(MediaStore.Audio.Media.DURATION));

                    defaultAlertToneModel = new AlertToneModel();
                    defaultAlertToneModel.setId(id);
                    defaultAlertToneModel.setMusicName(musicName);
                    defaultAlertToneModel.setFileName(fileName);
                    defaultAlertToneModel.setFilePath(filePath);
                    defaultAlertToneModel.setSystemRingtone(isInternal);
                    defaultAlertToneModel.setDuration(duration);
                }
                cursor.close();
                cursor = null;
            }
        }
        return defaultAlertToneModel;
    }

    /**
     * Finds the media-store row for a file path and returns its content URI, or null when none
     * exists. getContentUriForPath picks the internal or external table from the path; rows with
     * zero duration are skipped, and sorting by _ID makes the lowest id win when a path appears
     * twice.
     */
    public static Uri checkToneInMediaDb(Context context, String path) {
        Uri toneUri = null;
        Cursor cursor = null;
        Uri toneContentUri = MediaStore.Audio.Media.getContentUriForPath(path);
        String[] cols = new String[]{
                BaseColumns._ID
        };
        String selection = MediaStore.Audio.Media.DATA + "=? AND "
                + MediaStore.Audio.Media.DURATION + ">0";
        String[] selectionArgs = new String[]{
                path
        };
        cursor = context.getContentResolver().query(
                toneContentUri,
                cols,
                selection,
                selectionArgs,
                MediaStore.Audio.Media._ID);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndex(BaseColumns._ID);
                toneUri = ContentUris.withAppendedId(toneContentUri, cursor.getLong(idColumn));
            }
            cursor.close();
        }
        return toneUri;
    }

    /**
     * When toneUri is null the URI is rebuilt from the path's table plus mediaStoreId, which must
     * then parse as a decimal long or Long.valueOf throws NumberFormatException. Returns true only
     * if at least one row was deleted.
     */
    public static boolean deleteRingToneFromDb(Context context, String filePath,
                                               String mediaStoreId, Uri toneUri) {
        if (null == toneUri) {
            Uri tmpToneUri = MediaStore.Audio.Media.getContentUriForPath(filePath);
            toneUri = ContentUris.withAppendedId(tmpToneUri, Long.valueOf(mediaStoreId));
        }
        return context.getContentResolver().delete(toneUri, null, null) > 0;
    }


    /**
     * Looks up a cached image for a URL in the image folder, using the digest from Utils.md5 of
     * the URL bytes as the file name, the same name isOnLocalForDrawable checks. Returns null for
     * an empty URL, a missing file or a failed decode.
     */
    public static Drawable loadDrawableFromLocal(
            Context context,
            float density,
            String url) {
        if (isEmpty(url)) {
            return null;
        }
        Bitmap retBitmap = null;
        Drawable drawable = null;

        String cacheFileName = Utils.md5(url.getBytes());
        File cacheFile = new File(getImagePath() + cacheFileName);
        if (cacheFile.exists()) {
            try {
                retBitmap = BitmapFactory.decodeFile(cacheFile.getPath());
            } catch (OutOfMemoryError e) {
                // On OutOfMemoryError the decode is retried with inSampleSize 2, which halves
                // width and height and so needs about a quarter of the pixel memory.
                BitmapFactory.Options option = new BitmapFactory.Options();
                option.inSampleSize = 2;
                retBitmap = BitmapFactory.decodeFile(cacheFile.getPath(), option);
            }
        }
        if (retBitmap != null) {
            drawable = new BitmapDrawable(retBitmap);
        }
        return drawable;
    }

    /**
     * Uses the same file name scheme as loadDrawableFromLocal, so a true result means that method
     * will find the file.
     */
    public static boolean isOnLocalForDrawable(String url) {
        if (url == null) {
            return false;
        }
        String cacheFileName = Utils.md5(url.getBytes());
        File cacheFile = new File(getImagePath() + cacheFileName);
        return cacheFile.exists();
    }

    /**
     * Whitespace-only strings such as "  " count as empty, as does null.
     */
    public static boolean isEmpty(String value) {
        if (value == null || value.trim().equals("")) {
            return true;
        }
        return false;
    }

    /**
     * Zero-pads single digits only: 7 gives "07", 12 gives "12", and negative numbers such as -3
     * are left as "-3".
     */
    public static String formatInt(int n) {
        if (n < 10 && n > -1) {
            return "0" + n;
        }
        return String.valueOf(n);
    }


    //SD卡本地信息下载路径
    public static String getDownloadPath() {
        // Every path below is built under the same external-storage root folder; directory getters
        // end with a separator so callers can append a file name directly.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "download" + File.separator;
    }


    public static String getListenPath() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "listen" + File.separator;
        return path;
    }

    public static String getRingDroidSavePath() {
        // Only the shared parent folder is created here; the "edit" subfolder in the returned path
        // is not created.
        String oldPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic";
        if (!new File(oldPath).exists()) {
            new File(oldPath).mkdirs();
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "edit" + File.separator;
    }

    public static String getRecordSavePath() {
        // As with getRingDroidSavePath, only the parent folder is created, not the "record"
        // subfolder.
        String oldPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic";
        if (!new File(oldPath).exists()) {
            new File(oldPath).mkdirs();
        }

        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "record" + File.separator;
    }

    public static String getRecordPath() {
        String recordPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "record" + File.separator;
        return recordPath;
    }

    public static String getImagePath() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "img" + File.separator;
        return path;
    }

    /**
     * Fixed scratch file in the edit folder; deleteConvettedWavFile removes the same path.
     */
    public static String getConvetedWavFile() {
        String wavPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "edit" + File.separator + "temp.wav";
        return wavPath;
    }

    /**
     * The extension is appended as given, so callers pass it with its dot, as
     * deleteRingdroidTempFile does with ".mp3" and ".wav".
     */
    public static String getRingdroidTempFile(String extension) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "edit" + File.separator + "Ringdroidtemp" + extension;
    }

    public static String getVideoRingTempFile(String videoRingName) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "edit" + File.separator + "VideoRingTemp" + File.separator + videoRingName;
    }

    public static String getVideoRingTempPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "edit" + File.separator + "VideoRingTemp" + File.separator;
    }

    /**
     * Removes both possible temp outputs, since either extension may have been written.
     */
    public static void deleteRingdroidTempFile() {
        File file = new File(getRingdroidTempFile(".mp3"));
        if (file.exists()) {
            file.delete();
        }
        file = new File(getRingdroidTempFile(".wav"));
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Blank paths are ignored and any failure during deletion is swallowed, so the call never
     * throws.
     */
    public static void deleteFileByPath(String path) {
        try {
            if (!isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Throwable tr) {
        }
    }

    public static String getEffectWavFile() {
        String wavPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "edit" + File.separator + "tempEffect.wav";
        return wavPath;
    }

    public static void deleteConvettedWavFile() {
        File file = new File(getConvetedWavFile());
        if (file.exists()) {
            file.delete();
        }
    }

    public static void deleteEffectWavFile() {
        File file = new File(getEffectWavFile());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Resolves the name the same way getEffectFileWithExtension does, so it deletes the file that
     * method names.
     */
    public static void deleteUploadTempFile(String name, String extFormat) {
        File file = new File(getEffectFileWithExtension(name, extFormat));
        if (file.exists()) {
            file.delete();
        }
    }

    public static String getEffectMp3Path() {
        String mp3Path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "12530" + File.separator + "miguMusic" + File.separator + "edit" + File.separator;
        return mp3Path;
    }

    public static String getEffectMp3File(String name) {
        return getEffectFileWithExtension(name, ".mp3");
    }

    /**
     * Appends the extension only when the name lacks it: ("song", ".mp3") and ("song.mp3", ".mp3")
     * both give ".../edit/song.mp3". A null name throws.
     */
    public static String getEffectFileWithExtension(String name, String format) {
        return getEffectMp3Path() + name + (name.endsWith(format) ? "" : format);
    }

    /**
     * Formats milliseconds as [h:]mm:ss, with the hour shown only when non-zero and not padded.
     * Example: 3725000 gives second 5, minute 62 % 60 = 2, hour 1, so "1:02:05"; 65000 gives
     * "01:05".
     */
    public static String getDurationString(int i) {
        StringBuilder sb = new StringBuilder();
        int second = i / 1000;
        second = second % 60;
        int minute = i / 1000 / 60;
        minute = minute % 60;
        int hour = i / 1000 / 60 / 60;
        if (hour > 0) {
            sb.append(hour).append(":");
        }

        if (minute < 10) {
            sb.append(0).append(minute);
        } else {
            sb.append(minute);
        }

        sb.append(":");

        if (second < 10) {
            sb.append(0).append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * Synchronized on the class so concurrent callers do not race on the two fixed listen files.
     */
    public static synchronized void deleteListenTempFile() {
        File file = new File(getListenPath() + "data.wav");
        if (file.exists()) {
            file.delete();
        }
        file = new File(getListenPath() + "data.mp3");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Returns whole seconds from a WAV header: the 4-byte value at offset 40 (data size in the
     * canonical 44-byte layout) divided by the value at offset 28 (byte rate), both decoded by
     * WavUtils.toInt. Example: 1764000 bytes at 176400 bytes per second gives 10. A missing file
     * returns 0.
     */
    public static int getWavDuration(String filePathName) {
        int duration = 0;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(filePathName, "r");
        } catch (FileNotFoundException e) {
            return duration;
        }
        try {
            try {
                duration = WavUtils.toInt(WavUtils.read(raf, 40, 4));
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Starts at 1 so that if the byte-rate read fails the raw size is returned instead of
            // dividing by an unset value.
            int offset = 1;
            try {
                offset = WavUtils.toInt(WavUtils.read(raf, 28, 4));
            } catch (IOException e) {
                e.printStackTrace();
            }
            duration = duration / offset;
        } finally {
            try {
                raf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return duration;
    }

    /**
     * Finds the account type the contacts provider assigns to a new local raw contact. It inserts
     * a raw contact with null account name and type, reads back the stored type, then deletes the
     * temporary row. Returns "" if the batch fails or the row is not found.
     */
    public static String getDefaultAccountType(Context context) {

        final List<ContentProviderOperation> operationList = new ArrayList<ContentProviderOperation>();

        operationList.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .build()
        );

        ContentProviderResult[] results;

        try {
            results = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, (ArrayList<ContentProviderOperation>) operationList);
        } catch (Exception e) {
            e.printStackTrace();
            results = null;
        } finally {
            operationList.clear();
        }

        if (results == null) {
            return "";
        }


        Uri uri = null;
        long createDefaultContactId = 0;

        // The batch has one operation, so the loop leaves uri and id from that single insert.
        for (ContentProviderResult result : results) {
            uri = result.uri;
            createDefaultContactId = ContentUris.parseId(uri);
        }

        Cursor cursor = context.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts.ACCOUNT_TYPE, ContactsContract.RawContacts.ACCOUNT_NAME},
                ContactsContract.RawContacts._ID + "=?", new String[]{String.valueOf(createDefaultContactId)}, null);

        String type = "";

        if (null != cursor) {
            if (cursor.moveToFirst()) {
                type = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.ACCOUNT_TYPE));
            }
            // The temporary contact is removed whenever the query returned a cursor, even if no
            // row was read.
            context.getContentResolver().delete(uri, null, null);

            cursor.close();
            cursor = null;
        }

        return type;
    }

    /**
     * A null context is treated as online; otherwise only an active network that reports connected
     * gives true.
     */
    public static boolean isOnline(Context context) {
        if (context == null) {
            return true;
        }

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();
        if (ni != null && ni.isConnected()) {
            return true;
        }
        return false;
    }


    /**
     * Parses "#rrggbb" into an ARGB int by shifting four bits per character onto a starting value
     * of 0xff, which ends up as the alpha byte. Example: "#123456" gives 0xff123456. Characters
     * outside 0-9 and a-f add 0; input without a leading "#" returns 0xff.
     */
    public static int stringParseToColor(String color) {
        int rtn = 0xff;

        if (!isEmpty(color) && color.startsWith("#")) {
            char[] charArray = color.toLowerCase().toCharArray();
            int len = charArray.length;

            for (int i = 1; i < len; i++) {
                char c = charArray[i];
                int tmp = 0x00;
                // 48 to 57 are the codes of '0' to '9'; 97 to 102 are 'a' to 'f', and subtracting
                // 87 maps 'a' to 10.
                if ((int) c >= 48 && (int) c <= 57) {
                    tmp = (int) c - 48;
                } else if ((int) c >= 97 && (int) c <= 102) {
                    tmp = (int) c - 87;
                }
                rtn = (rtn << 4) + tmp;
            }
        }
        return rtn;
    }



    /**
     * getPackageInfo throws NameNotFoundException for an absent package, which is turned into
     * false.
     */
    public static boolean isInstalledApplication(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo =
                    context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    @SuppressLint("NewApi")
    public static void downloadApk(Context mContext, String url) {
        if (isEmpty(url)) {
            return;
        }
        // DownloadManager is used only from API level 9; older versions open the URL in a browser
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            // 如果ＳＤ卡不存在或无法使用，则无法下载安装
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Without mounted external storage the download cannot be saved, so the user is
                // notified and nothing is started.
                MiguToast.showFailNotice(mContext, R.string.tip_sdcard_cannot_use);
                return;
            }
            DownloadManager downloadManager = (DownloadManager) mContext
                    .getSystemService(Context.DOWNLOAD_SERVICE);

            Uri uri = Uri.parse(url);
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .mkdirs();
            DownloadManager.Request req = new DownloadManager.Request(uri);
            // The file name is whatever follows the last "/" in the URL: ".../files/app.apk" gives
            // "app.apk", which becomes both the title and the file name in the public Downloads
            // folder.
            String apkName = url.substring(url.lastIndexOf("/") + 1);
            req.setTitle(apkName);
            req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    apkName);

            try{
                // If enqueueing fails for any reason, the URL is handed to a browser via
                // ACTION_VIEW; failures there are ignored.
                downloadManager.enqueue(req);
            }catch(Throwable tr){
                // 启动浏览器下载
                try {
                    Uri uri2 = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                }
            }
        } else {
            // 启动浏览器下载
            try {
                Uri uri2 = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
                mContext.startActivity(intent);
            } catch (Exception e) {
            }
        }
    }



    /**
     * Formats a count of seconds as hh:mm:ss with every field zero-padded to two digits. Example:
     * 3725 gives second 5, min 2, hour 1, so "01:02:05". Hours of 100 or more are printed in full.
     */
    public static String updateCountdownTime(long countdown) {
        long second = countdown % 60;
        countdown /= 60;
        long min = countdown % 60;
        countdown /= 60;
        long hour = countdown;
        StringBuilder sb = new StringBuilder();
        if (hour < 10)
            sb.append("0");
        sb.append(hour);
        sb.append(":");
        if (min < 10)
            sb.append("0");
        sb.append(min);
        sb.append(":");
        if (second < 10)
            sb.append("0");
        sb.append(second);
        return sb.toString();
    }

    /**
     * Callback for reporting whether a cmwap login check succeeded.
     */
    public interface CmwapLoginResult {
        public void cmwapIsLogin(boolean cmwapLogin);
    }


    /**
     * Maps a widget code name to a pair of drawable resource ids: index 0 for the high-resolution
     * variant and index 1 for the low one. While it is null, every bubble lookup finds no bundled
     * image.
     */
    private static Map<String, int[]> bubblePackageMap;
    private static boolean isScan;

    /**
     * Returns a bubble image for a widget code name. It first tries the bundled resource from
     * bubblePackageMap, then a cached file in the image folder named by getAppBubbleDrawableName.
     * It returns null when the context or map is null, or when neither source yields an image.
     */
    public static Drawable getAppwidgetDrawable(Context mContext, String widgetCodeName, boolean hsRes) {
        Drawable drawable = null;
        Bitmap bitmap = null;
        if (null == mContext || null == bubblePackageMap) {
            return null;
        }


        // 默认图片
        if (isInDefaultBubbleDrawable(widgetCodeName, hsRes)) {
            int id = 0;
            int[] idArray = bubblePackageMap.get(widgetCodeName);
            if (hsRes) {
                id = idArray[0];
            } else {
                id = idArray[1];
            }
            // A zero entry means no bundled image of that resolution, so the cached file is tried
            // instead.
            if (0 != id) {
                try {
                    drawable = mContext.getResources().getDrawable(id);
                } catch (Exception e) {
                }
            }
        }

        // 下载总图片
        if (drawable == null) {
            String cacheFileName = getAppBubbleDrawableName(widgetCodeName, hsRes);
            File cacheFile = new File(getImagePath() + cacheFileName);
            if (cacheFile.exists()) {
                try {
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    option.inSampleSize = 1;
                    bitmap = BitmapFactory.decodeFile(cacheFile.getPath(), option);
                } catch (OutOfMemoryError e) {
                    // After an OutOfMemoryError the file is decoded again at half width and
                    // height.
                    BitmapFactory.Options option = new BitmapFactory.Options();
                    option.inSampleSize = 2;
                    bitmap = BitmapFactory.decodeFile(cacheFile.getPath(), option);
                }
            }

            if (bitmap != null)
                drawable = new BitmapDrawable(bitmap);
        }
        return drawable;
    }

    /**
     * Builds the cache file name "bub_<name>_h" for high resolution or "bub_<name>_l" for low.
     * Example: ("rose", true) gives "bub_rose_h".
     */
    public static String getAppBubbleDrawableName(String widgetCodeName, boolean hsRes) {
        StringBuilder appBubbleDrawableName = new StringBuilder();
        appBubbleDrawableName.append("bub").append("_");
        appBubbleDrawableName.append(widgetCodeName);
        if (hsRes) {
            appBubbleDrawableName.append("_").append("h");
        } else {
            appBubbleDrawableName.append("_").append("l");
        }
        return appBubbleDrawableName.toString();
    }

    /**
     * True when the name has a bundled entry in the map or its cached file exists; a null name
     * gives false.
     */
    public static boolean isInLocalForBubbleDrawable(String widgetCodeName, boolean hsRes) {
        boolean retValue = false;
        if (widgetCodeName != null) {
            retValue = isInDefaultBubbleDrawable(widgetCodeName, hsRes);

            if (!retValue) {
                String appBubbleDrawableName = getAppBubbleDrawableName(widgetCodeName, hsRes);
                File cacheFile = new File(MiguRingUtils.getImagePath() + appBubbleDrawableName);
                if (cacheFile.exists())
                    retValue = true;
            }
        }
        return retValue;
    }

    private static boolean isInDefaultBubbleDrawable(String widgetCodeName, boolean hsRes) {
        boolean retValue = false;
        // The static field is read once into a local so the null check and the lookup see the same
        // map.
        final Map<String, int[]> bubblePkgMap = bubblePackageMap;
        retValue = (bubblePkgMap != null ? bubblePkgMap.containsKey(widgetCodeName) : false);
        return retValue;
    }

    /**
     * Joins the three ids with underscores, writing nothing for a null part, so the key always has
     * two separators. Example: ("a", null, "c") gives "a__c".
     */
    public static String getDetailMapKeyForModel(String musicCodeId, String featureId, String sellpicId) {
        StringBuilder sb = new StringBuilder();
        if (musicCodeId != null) {
            sb.append(musicCodeId);
        }
        sb.append("_");
        if (featureId != null) {
            sb.append(featureId);
        }
        sb.append("_");
        if (sellpicId != null) {
            sb.append(sellpicId);
        }
        return sb.toString();
    }

    @SuppressLint("NewApi")
    public static void smoothScrollListView(AbsListView lv, int selection) {
        // smoothScrollToPosition exists only from API level 8; earlier versions do nothing. The
        // target is one past the given selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            lv.smoothScrollToPosition(selection + 1);
        }

    }







    /**
     * 整型转化为低字节在前的byte数组
     */

    public static byte[] intToByteArray(int iSource) {
        // Example: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}; the masks keep only one byte per
        // step, so negative values split the same way.
        byte[] bLocalArr = new byte[4];
        bLocalArr[0] = (byte) (iSource & 0xFF);
        bLocalArr[1] = (byte) (iSource >> 8 & 0xFF);
        bLocalArr[2] = (byte) (iSource >> 16 & 0xFF);
        bLocalArr[3] = (byte) (iSource >> 24 & 0xFF);
        return bLocalArr;
    }

    /**
     * 短整型转化为低字节在前的byte数组
     */
    public static byte[] shortToByteArray(short shorts) {
        // The short is promoted to int before shifting; masking with 0xFF keeps the high byte
        // correct for negatives, so (short) 0xFFFE gives {0xFE, 0xFF}.
        byte[] bLocalArr = new byte[2];
        bLocalArr[0] = (byte) (shorts & 0xFF);
        bLocalArr[1] = (byte) (shorts >>> 8 & 0xFF);
        return bLocalArr;
    }


    public static void extraShare(Context context, String ringName, String authorName,
            String localLinks) {
        // The share text comes from a string resource filled with the ring name and the link; the
        // subject wraps the ring name in quotes.
        String extarInfo = context.getString(R.string.extra_share_content,
                ringName, localLinks);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, extarInfo);
        intent.putExtra(Intent.EXTRA_SUBJECT, "铃声\"" + ringName + "\"");
        // The chooser lets the user pick any app that accepts plain-text sends.
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /*
     * format file size
     */
    public static String formatFileSize(long size) {
        // Divides by 1024 until the value drops below 1024, remembering only the remainder of the
        // last division. Example: 3670016 gives 3584 with i 1, then 3 with remainder 512 and i 2,
        // so "3.5MB". Bytes and kilobytes print as whole numbers: 1536 gives "1KB".
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB", "PB"};
        long divider = 1024;
        int i = 0;
        int floatLen = 0;
        while (size >= divider) {
            floatLen = (int) (size % divider);
            size = size / divider;
            i++;
        }

        StringBuilder sb = new StringBuilder();
        if (i > 1) {
            // From megabytes up, the last remainder becomes a fraction rounded half-up to two
            // places.
            sb.append(BigDecimal.valueOf(size + floatLen / (float) 1024).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue());
        } else {
            sb.append(size);
        }

        sb.append(units[i]);
        return sb.toString();
    }

    public static void scrollToBottom(final View scroll, final View inner) {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the UI thread.
        Handler mHandler = new Handler();
        // Posting defers the scroll until queued layout work has run, so measured heights are
        // current when the offset is computed.
        mHandler.post(new Runnable() {
            public void run() {
                if (scroll == null || inner == null) {
                    return;
                }

                // 内层高度超过外层
                int offset = inner.getMeasuredHeight() - scroll.getHeight();
                // When the inner view is shorter than the outer one there is nothing to scroll, so
                // the offset is clamped to 0.
                if (offset < 0) {
                    offset = 0;
                }

                scroll.scrollTo(0, offset);
            }
        });
    }

    /**
     * 获取外部媒体库中该路径音频的id
     *
     * @param path 文件绝对路径
     * @param c    上下文
     * @return int 该路径下音频的id，不存在时为-1
     */
    public static int getId(String path, Context c) {
        // Returns the first matching _id from the external audio table, or -1 for a null context,
        // no cursor or no match.
        int ringId = -1;
        if (c != null) {
            Cursor cursor;
            cursor = c.getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"},
                    "_data=?", new String[]{path}, null);
            if (cursor != null) {
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    ringId = cursor.getInt(0);
                }
                cursor.close();
            }
        }
        return ringId;
    }

    /**
     * 根据Id设置默认铃声
     *
     * @param context 上下文
     * @param uri     媒体数据库中铃音的uri
     * @param types   type为ringtone、notification、alarm的组合,可实现同时设置铃声、通知、闹钟
     * @return boolean 是否设置成功
     */
    public static boolean setDefaulstRingtone(Context context, Uri uri, int types) {
        // The result is false only when the media update reports a negative count; with a null URI
        // the requested defaults are cleared and true is returned.
        boolean supSetRingtoneOnly = true;
        // Each slot holds one RingtoneManager type constant or 0, so setActualDefaultRingtoneUri
        // is called once per requested type. Example: types 5 (ringtone 1 plus alarm 4) fills
        // slots 0 and 2.
        int[] mTempType = new int[]{0, 0, 0};
        ContentValues values;

        values = new ContentValues();
        if ((types & RingtoneManager.TYPE_RINGTONE) == RingtoneManager.TYPE_RINGTONE) {
            mTempType[0] |= RingtoneManager.TYPE_RINGTONE;
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        }

        if ((types & RingtoneManager.TYPE_NOTIFICATION) == RingtoneManager.TYPE_NOTIFICATION) {
            mTempType[1] |= RingtoneManager.TYPE_NOTIFICATION;
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        }
        if ((types & RingtoneManager.TYPE_ALARM) == RingtoneManager.TYPE_ALARM) {
            mTempType[2] |= RingtoneManager.TYPE_ALARM;
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
        }

        if (uri != null) {
            // The media row is flagged with the matching IS_ columns before it is made the
            // default, so the system lists it under each chosen category.
            if (context.getContentResolver().update(uri, values, null, null) >= 0) {
                for (int type : mTempType) {
                    if (type != 0) {
                        RingtoneManager.setActualDefaultRingtoneUri(context, type, uri);
                        if (type == RingtoneManager.TYPE_ALARM) {
                            // Alarms are also passed to AlarmRingUtils.setAlarm in addition to the
                            // system default.
                            AlarmRingUtils.setAlarm(context, uri);
                        }
                    }
                }
            } else {
                supSetRingtoneOnly = false;
            }
        } else {
            for (int type : mTempType) {
                if (type != 0) {
                    RingtoneManager.setActualDefaultRingtoneUri(context, type, null);
                }
            }
        }
        return supSetRingtoneOnly;
    }

}
