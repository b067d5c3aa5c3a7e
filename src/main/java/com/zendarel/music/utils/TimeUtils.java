/*
 * Converts between epoch milliseconds, Date objects and formatted strings through shared static
 * SimpleDateFormat patterns, and builds duration strings such as minutes:seconds from second or
 * millisecond counts. Calendar helpers compare days, months and years, or move a Calendar to the
 * start or end of its day; getToday and getYestday use clearTime1 to get midnight. Many methods
 * take a flag that adds or subtracts getZoneOffset before formatting or after parsing.
 * getZoneOffset is the default zone's raw offset plus its daylight offset, read at the current
 * moment. String parsers return 0 when parsing fails, so 0 serves both as the failure value and as
 * the epoch.
 */
package com.zendarel.music.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Formatters built without a Locale use the device default locale for month and weekday names,
     * and every formatter uses the default time zone; each one is a shared static reused by every
     * call.
     */
    public final static SimpleDateFormat mFormatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final static SimpleDateFormat mFormatDate = new SimpleDateFormat("yyyy-MM-dd");
    public final static SimpleDateFormat mFormatMinute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public final static SimpleDateFormat mFormatTimeISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * The Z is a quoted literal, so it must appear in the text but no zone is read; parsed values
     * count as default-zone wall time, and getTimeFrom8601UTC adds getZoneOffset after parsing to
     * correct for that.
     */
    public final static SimpleDateFormat mFormatTimeISO8601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    /**
     * The millisecond part is literal text, so only a fraction of exactly .000 before Z parses;
     * any other fraction fails.
     */
    public final static SimpleDateFormat mFormatTimeISO8601_000Z = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.000Z'");
    public final static SimpleDateFormat mFormatShortDisplayTime = new SimpleDateFormat("MM-dd HH:mm");
    public static final SimpleDateFormat mFormatShortChineseTime = new SimpleDateFormat("MM月dd日 HH:mm");
    public static final SimpleDateFormat mFormatChineseTime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    /**
     * The English patterns pin Locale.ENGLISH, so month and weekday names stay English on any
     * device; MMM gives short month names and MMMM full ones.
     */
    public static final SimpleDateFormat mFormatShortEnglishTime = new SimpleDateFormat("MMM dd, HH:mm", Locale.ENGLISH);
    public static final SimpleDateFormat mFormatEnglishTime = new SimpleDateFormat("MMMM dd, yyyy HH:mm",Locale.ENGLISH);
    public final static SimpleDateFormat mFormatChineseTimeWithWeek = new SimpleDateFormat("yyyy年MM月dd日 EEEE HH:mm", Locale.CHINA);
    public final static SimpleDateFormat mFormatShortChineseTimeWithWeek = new SimpleDateFormat("MM月dd日 EEEE HH:mm", Locale.CHINA);
    /**
     * The concatenation puts two spaces between the short weekday name and the month.
     */
    public final static SimpleDateFormat mFormatEnglishTimeWithWeek = new SimpleDateFormat("EEE " + " " + "MMMM dd, yyyy HH:mm", Locale.ENGLISH);
    public final static SimpleDateFormat mFormatShortEnglishTimeWithWeek = new SimpleDateFormat("EEE " + " " + "MMMM dd, HH:mm", Locale.ENGLISH);
    public final static SimpleDateFormat mFormatWeek = new SimpleDateFormat("EEEE");
    public final static SimpleDateFormat mFormatMonth = new SimpleDateFormat("MMMM");
    public final static SimpleDateFormat mFormatDay = new SimpleDateFormat("dd");
    public final static SimpleDateFormat mFormatHour = new SimpleDateFormat("HH:mm");
    public final static SimpleDateFormat mFormatHourMS = new SimpleDateFormat("HH:mm:ss");
    public final static SimpleDateFormat mFormatMonthDay = new SimpleDateFormat("MM月dd日");
    /**
     * Date and time digits run together, with no separator between the day and the hour.
     */
    public final static SimpleDateFormat mFormatNoSpaseTime = new SimpleDateFormat("yyyy-MM-ddHHmmss");
    public final static SimpleDateFormat mFormatTimeSlash = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Millisecond units are built by chaining, so DAY_MILLIS is 24 × 60 × 60 × 1000 = 86,400,000;
     * getDaysGap divides by it.
     */
    public final static long SECOND_MILLIS = 1000;
    public final static long MINUTE_MILLIS = 60 * SECOND_MILLIS;
    public final static long HALF_HOUR_MILLIS = 30 * MINUTE_MILLIS;
    public final static long HOUR_MILLIS = 60 * MINUTE_MILLIS;
    public final static long DAY_MILLIS = 24 * HOUR_MILLIS;
    public final static long DELEY_TIME = 3000;
    public static final long MINUTE = 60060;
    public static final long HOUR = 3603600;
    public static final long DAY = 86486400;
    public static final long DAY3 = 172972800L;
    public static final long WEEK = 605404800L;
    public static final long MONTH = 2681078400L;
    public static final long YEAR = 31588292736L;

    /**
     * 是否为同一天
     *
     * @param millis1
     * @param millis2
     * @return
     */
    public static boolean isSameDay(long millis1, long millis2) {
        // Formats both instants as yyyyMMdd in the default time zone and compares the strings, so
        // equality means the same local calendar day, not a gap under 24 hours.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return ((sdf.format(new Date(millis1))).equals(sdf.format(new Date(millis2))));
    }

    /**
     * 是否为同一年
     *
     * @param millis1
     * @param millis2
     * @return
     */
    public static boolean isSameYear(long millis1, long millis2) {
        // Only the year field is compared, and each instant gets its own default-zone Calendar.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(millis1);
        int year1 = calendar1.get(Calendar.YEAR);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(millis2);
        int year2 = calendar2.get(Calendar.YEAR);

        return year1 == year2;
    }

    /**
     * 是否为同一月
     *
     * @param millis1
     * @param millis2
     * @return
     */
    public static boolean isSameMonth(long millis1, long millis2) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(millis1);
        int month1 = calendar1.get(Calendar.MONTH);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(millis2);
        int month2 = calendar2.get(Calendar.MONTH);

        // The year is checked too, because Calendar.MONTH alone (0-11) would match the same month
        // in different years.
        return month1 == month2 && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    /**
     * 获得今天的date
     *
     * @return
     */
    public static long getToday() {
        // Takes the current instant and zeroes its time fields through clearTime1, giving local
        // midnight at the start of today in epoch milliseconds.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        clearTime1(calendar);
        return calendar.getTime().getTime();
    }

    /**
     * 获得昨天的date
     *
     * @return
     */
    public static long getYestday() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        clearTime1(calendar);
        // add, unlike set, carries across month and year boundaries, so on the first day of a
        // month this yields midnight on the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime().getTime();
    }

    /***
     * 传入年月日获取时间
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static long getTime(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based (0 = January), and set(year, month, day) leaves hour,
        // minute, second and millisecond at the current time, so the result is not midnight;
        // out-of-range values roll over under the default lenient Calendar.
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    public static String getFormatDate5(long time) {
        // Prints 月 after the month and nothing after the day, in the default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd");
        return sdf.format(time);
    }

    //获取时间
    public static String getTime(long totalSeconds) {
        // Under one hour the result is mm:ss, otherwise hh:mm:ss; for example 125 gives 02:05 and
        // 3725 gives 01:02:05. Hours never wrap into days, so 90000 gives 25:00:00.
        if (totalSeconds < 60 * 60) {
            return String.format("%02d", (totalSeconds % 3600) / 60)
                    + ":" + String.format("%02d", (totalSeconds % 3600) % 60);

        } else {
            return String.format("%02d", totalSeconds / 3600) + ":"
                    + String.format("%02d", (totalSeconds % 3600) / 60)
                    + ":" + String.format("%02d", (totalSeconds % 3600) % 60);
        }
    }

    public static String getTime1(int duration) {
        // The input is milliseconds; the fraction of a second is dropped and minutes are not
        // folded into hours, so 3725000 gives 62:05.
        int totalSeconds = duration / 1000; // 总秒数
        int minutes = totalSeconds / 60; // 分钟
        int seconds = totalSeconds - minutes * 60; // 秒
        return String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    public static String getTime2(int duration) {
        // Produces the same mm:ss output as getTime1, but the input is already in seconds; for
        // example 125 gives 02:05.
        int totalSeconds = duration; // 总秒数
        int minutes = totalSeconds / 60; // 分钟
        int seconds = totalSeconds - minutes * 60; // 秒
        return String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    /**
     * 格式话时间
     **/
    public static String formatTime(long millSeconds) {
        Integer seconds = 1000;
        Integer minutes = 60 * seconds;
        Integer hours = 60 * minutes;
        Integer days = 24 * hours;

        StringBuilder sb = new StringBuilder();
        // Splits the count by successive subtraction; days are split off first and not shown, so
        // 90061000 (1 day 1 h 1 min 1 s) gives 1:01:01.
        Long day = millSeconds / days;
        Long hour = (millSeconds - (day * days)) / hours;
        Long minute = (millSeconds - (day * days) - (hour * hours)) / minutes;
        Long second = (millSeconds - (day * days) - (hour * hours) - (minute * minutes)) / seconds;

        // Hours are not zero-padded, unlike minutes and seconds: 3725000 gives 1:02:05, while
        // 125000 gives 00:02:05.
        if (hour > 0) {
            sb.append(hour + ":");
        } else if (hour == 0) {
            sb.append("00:");
        }
        if (minute <= 0) {
            sb.append("00:");
        } else if (minute < 10) {
            sb.append("0" + minute + ":");
        } else {
            sb.append(minute + ":");
        }
        if (second <= 0) {
            sb.append("00");
        } else if (second < 10) {
            sb.append("0" + second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * 时间设置为一天的其实
     *
     * @param calendar
     */
    public static void clearTime1(Calendar calendar) {
        // Changes the passed Calendar in place and keeps its date and zone; getToday and
        // getYestday call it before reading the time.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 时间设置为一天的结尾
     *
     * @param calendar
     */
    public static void clearTime2(Calendar calendar) {
        // Sets the last millisecond of the same day, the inclusive end counterpart of clearTime1.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
    public static String getFormatDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(time);
    }
    public static int getZoneOffset() {
        // Returns the default zone's raw offset plus its daylight offset at the current moment, in
        // milliseconds; a UTC+8 zone without daylight time gives 28,800,000.
        return Calendar.getInstance().get(Calendar.ZONE_OFFSET)
                + Calendar.getInstance().get(Calendar.DST_OFFSET);
    }

    // 减去时区偏移后按分钟格式输出
    public static String convertToUTC(long t) {
        // Subtracting the offset and then formatting in local time prints UTC wall time when the
        // offset at t equals the current one; for example, 20:00 local in UTC+8 prints 12:00.
        return mFormatMinute.format(new Date(t - getZoneOffset()));
    }

    public static String getCurSpaceTime() {
        return mFormatNoSpaseTime.format(new Date());
    }

    public static String getCurTime() {
        return mFormatTime.format(new Date());
    }

    public static String getCurTimeFor8601(long milliSeconds, boolean isToUTC) {
        if (isToUTC) {
            // With the flag, the offset is subtracted so local formatting shows UTC wall time;
            // without it, local time is printed but still carries the literal Z.
            return mFormatTimeISO8601.format(new Date(milliSeconds - getZoneOffset()));
        } else
            return mFormatTimeISO8601.format(new Date(milliSeconds));
    }

    public static String getCurTime(long date) {
        return mFormatTime.format(new Date(date));
    }

    public static String getCurDate() {
        return mFormatDate.format(new Date());
    }

    public static String getDate(Date date) {
        return mFormatDate.format(date);
    }

    public static String getDate(long milliSeconds) {
        return mFormatDate.format(new Date(milliSeconds));
    }

    public static int getYear(long milliSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(long milliSeconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        // Calendar.MONTH is zero-based, so 1 is added to return a value from 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static long getDate(String date) {

        try {
            // Parses yyyy-MM-dd as local midnight; on a ParseException it prints the stack trace
            // and returns 0, the same value as the epoch.
            return mFormatDate.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getMinute(String date) {

        try {
            return mFormatMinute.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getTime(String time) {

        try {
            return mFormatTime.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getTimeSlash(String time) {
        // Empty or null text returns 0 at once, the same value returned when parsing fails.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return mFormatTimeSlash.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getDate(long milliSeconds, boolean isToGMT0) {
        if (isToGMT0) {
            // The offset is added, unlike convertToUTC, which subtracts it: in UTC+8, 20:00 local
            // becomes 04:00 the next day, so the next day's date is printed.
            return mFormatDate.format(new Date(milliSeconds + getZoneOffset()));
        } else
            return mFormatDate.format(new Date(milliSeconds));
    }

    public static String getDate(String date, boolean isToGMT0) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        // Text that fails to parse becomes 0 here, so the epoch's date is formatted instead of
        // null being returned.
        long milliSeconds = getDate(date);

        if (isToGMT0) {
            return mFormatDate.format(new Date(milliSeconds + getZoneOffset()));
        } else
            return mFormatDate.format(new Date(milliSeconds));
    }

    public static String getMinute(String date, boolean isToGMT0) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        // Parses as local yyyy-MM-dd HH:mm; a failure yields 0 and formats the epoch, and the flag
        // moves the result forward by getZoneOffset.
        long milliSeconds = getMinute(date);

        if (isToGMT0) {
            return mFormatMinute.format(new Date(milliSeconds + getZoneOffset()));
        } else
            return mFormatMinute.format(new Date(milliSeconds));
    }

    /**
     * 将毫秒数格式化为 分:秒
     *
     * @param mTime
     * @return
     */
    public static String getMinuteSTime(long mTime) {
        StringBuilder sb = new StringBuilder();
        // Truncates to whole seconds first; minutes keep growing past 59 because no hour field
        // exists, so 65000 gives 01:05 and 3725000 gives 62:05.
        int time = (int) (mTime / 1000);
        int second = time % 60;
        int minute = time / 60;
        if (minute < 10) {
            sb.append("0");
            sb.append(minute);
        } else {
            sb.append(minute);
        }
        sb.append(":");
        if (second < 10) {
            sb.append("0");
            sb.append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * 将毫秒数格式化为中文的 分秒
     *
     * @param mTime
     * @return
     */
    public static String getMinuteSTimeChinese(long mTime) {
        StringBuilder sb = new StringBuilder();
        // Uses the same split as getMinuteSTime, with 分 after the minutes and 秒 after the seconds;
        // 65000 gives 01分05秒.
        int time = (int) (mTime / 1000);
        int second = time % 60;
        int minute = time / 60;
        if (minute < 10) {
            sb.append("0");
            sb.append(minute);
        } else {
            sb.append(minute);
        }
        sb.append("分");
        if (second < 10) {
            sb.append("0");
            sb.append(second);

        } else {
            sb.append(second);
        }
        sb.append("秒");
        return sb.toString();
    }

    /**
     * 获取中文分钟数，不足一分钟的部分向上取整
     * @param mTime
     * @return
     */
    public static String getMinuteTimeChinese(long mTime) {
        StringBuilder sb = new StringBuilder();
        int time = (int) (mTime / 1000);
        int second = time % 60;
        int minute = time / 60;
        // Any leftover whole second rounds the minutes up: 61000 gives 2分钟 and 60000 gives 1分钟,
        // while 999 gives 0分钟 because the part below one second is truncated first.
        if (second > 0) {
            sb.append(minute + 1);
        } else {
            sb.append(minute);
        }
        sb.append("分钟");
        return sb.toString();
    }

    /**
     * 获取星期
     *
     * @param date
     * @return
     */
    public static String getWeek(Date date) {
        // Null means the current moment; the weekday name follows the default locale because
        // mFormatWeek has no explicit Locale.
        if (null == date) {
            date = new Date();
        }
        return mFormatWeek.format(date);
    }

    /**
     * 获取月份
     *
     * @param date
     * @return
     */
    public static String getMonth(Date date) {
        if (null == date) {
            date = new Date();
        }
        return mFormatMonth.format(date);
    }

    /**
     * 获取天数
     *
     * @param date
     * @return
     */
    public static String getDay(Date date) {
        if (null == date) {
            date = new Date();
        }
        return mFormatDay.format(date);
    }

    /**
     * 获取小时
     *
     * @param date
     * @return
     */
    public static String getHour(Date date) {
        if (null == date) {
            date = new Date();
        }
        return mFormatHour.format(date);
    }

    /**
     * 获取时分秒
     *
     * @param hourMSTime
     * @return
     */
    public static long getTimeFromHourMS(String hourMSTime) {
        if (TextUtils.isEmpty(hourMSTime)) {
            return 0;
        }
        // Drops everything from the last dot onward, so fractional seconds are ignored:
        // 01:02:03.500 gives 3723.
        if (hourMSTime.lastIndexOf(".") != -1) {
            hourMSTime = hourMSTime.substring(0, hourMSTime.lastIndexOf("."));
        }
        long seconds = 0;
        String time[] = hourMSTime.split(":");
        // Exactly three colon-separated parts are required; a non-numeric part throws
        // NumberFormatException from Long.parseLong rather than returning 0.
        if (time.length != 3) {
            throw new IllegalArgumentException("Can't parse time string: " + hourMSTime);
        }
        seconds += Long.parseLong(time[0]) * 60 * 60;
        seconds += Long.parseLong(time[1]) * 60;
        seconds += Long.parseLong(time[2]) * 1;
        return seconds;
    }

    /**
     * 获取小时
     *
     * @param date
     * @param isToGMT0
     * @return
     */
    public static String getHour(long date, boolean isToGMT0) {
        if (isToGMT0) {
            // Adds the offset like the other isToGMT0 methods, then prints HH:mm; in UTC+8, local
            // 20:30 becomes 04:30.
            return mFormatHour.format(new Date(date + getZoneOffset()));
        } else
            return mFormatHour.format(new Date(date));
    }

    /**
     * 获取小时
     *
     * @param date
     * @return
     */
    public static String getHourMTime(long date) {
        return mFormatHour.format(new Date(date));
    }

    public static String getTimeFromUtc(long date) {
        // Subtracts the offset, in the same direction as convertToUTC, and prints the full
        // yyyy-MM-dd HH:mm:ss.
        return mFormatTime.format(new Date(date - getZoneOffset()));
    }

    public static String getHourMSTimeFromUtc(long date) {
        return mFormatHourMS.format(new Date(date - getZoneOffset()));
    }

    public static String getTime(long milliSeconds, boolean isToGMT0) {
        if (isToGMT0) {
            return mFormatTime.format(new Date(milliSeconds + getZoneOffset()));
        } else
            return mFormatTime.format(new Date(milliSeconds));
    }

    public static String getMinute(long milliSeconds, boolean isToGMT0) {
        if (isToGMT0) {
            return mFormatMinute.format(new Date(milliSeconds + getZoneOffset()));
        } else
            return mFormatMinute.format(new Date(milliSeconds));
    }

    /**
     * yyyy-MM-DDThh:mm:ssZ
     *
     * @param rfc3339Std
     * @return
     */
    public static long getDateFrom8601(String rfc3339Std) {
        if (TextUtils.isEmpty(rfc3339Std))
            return 0;
        try {
            // The text is read as local wall time because Z is only a literal; unlike
            // getTimeFrom8601UTC, no offset is added.
            return mFormatTimeISO8601.parse(rfc3339Std).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static long getDateFromISO(String rfc3339Std) {
        if (TextUtils.isEmpty(rfc3339Std))
            return 0;
        try {
            return mFormatTimeISO.parse(rfc3339Std).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getMonthDay(long milliSeconds) {
        return mFormatMonthDay.format(new Date(milliSeconds));
    }

    public static String getRentMonthDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return "01-01";
        }
        // Empty input returns the fixed text 01-01; other input is parsed as yyyy/MM/dd HH:mm:ss,
        // and text that fails to parse becomes 0, giving the epoch's month and day.
        return mFormatMonthDay.format(new Date(getTimeSlash(date)));
    }

    public static long getTimeFrom8601UTC(String rfc3339Std) {
        if (TextUtils.isEmpty(rfc3339Std))
            return 0;
        try {
            // Adding the offset to the local-time result gives the instant the text names in UTC,
            // provided the current offset applies; 12:00:00Z parsed in UTC+8 is 04:00 UTC, and
            // adding 8 hours gives 12:00 UTC.
            return mFormatTimeISO8601.parse(rfc3339Std).getTime() + getZoneOffset();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getTimeFrom8601UTC000Z(String rfc3339Std) {
        if (TextUtils.isEmpty(rfc3339Std))
            return 0;
        try {

            // Applies the same correction as getTimeFrom8601UTC, for text whose fraction is
            // literally .000.
            return mFormatTimeISO8601_000Z.parse(rfc3339Std).getTime() + getZoneOffset();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * @param time     milliseconds
     * @param isToGMT0
     * @return
     */
    public static String getDisplayTime(long time, boolean isToGMT0) {
        if (isToGMT0) {
            return mFormatMinute.format(new Date(time + getZoneOffset()));
        } else
            return mFormatMinute.format(new Date(time));
    }

    /**
     * 获取短的中文日期加星期
     *
     * @return
     */
    public static String getShortChineseTimeWithWeek(long time) {
        Date showDate = new Date(time);
        return mFormatShortChineseTimeWithWeek.format(showDate);
    }

    /**
     * 获取长的中文日期加星期
     *
     * @return
     */
    public static String getChineseTimeWithWeek(long time) {
        Date showDate = new Date(time);
        return mFormatChineseTimeWithWeek.format(showDate);
    }

    /**
     * 获取短的英文日期加星期
     *
     * @return
     */
    public static String getShortEnglishTimeWithWeek(long time) {
        Date showDate = new Date(time);
        return mFormatShortEnglishTimeWithWeek.format(showDate);
    }

    /**
     * 获取长的英文日期加星期
     *
     * @return
     */
    public static String getEnglishTimeWithWeek(long time) {
        Date showDate = new Date(time);
        return mFormatEnglishTimeWithWeek.format(showDate);
    }

    /**
     * 获取短的中文日期
     *
     * @return
     */
    public static String getShortChineseTime(long time) {
        Date showDate = new Date(time);
        return mFormatShortChineseTime.format(showDate);
    }

    /**
     * 获取短的英文日期
     *
     * @return
     */
    public static String getShortEnglishTime(long time) {
        Date showDate = new Date(time);
        return mFormatShortEnglishTime.format(showDate);
    }

    /**
     * 获取长的中文日期
     *
     * @return
     */
    public static String getChineseTime(long time) {
        Date showDate = new Date(time);
        return mFormatChineseTime.format(showDate);
    }

    /**
     * 获取长的英文日期
     *
     * @return
     */
    public static String getEnglishTime(long time, boolean isToGMT0) {
        // The flag moves the time forward by getZoneOffset, as in getDate(long, boolean), before
        // the English month-name pattern is applied.
        if (isToGMT0) {
            return mFormatEnglishTime.format(new Date(time + getZoneOffset()));
        } else
            return mFormatEnglishTime.format(new Date(time));
    }

    /**
     * 获取星期几
     *
     * @param time
     * @return
     */
    public static String getWeekOfDate(long time) {
        String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Date curDate = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // this Sunday-first array.
        return weekDaysName[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static int getDaysGap(long time, long time2) {
        // Counts whole 24-hour spans from time to time2, truncated toward zero: 1.5 days gives 1
        // and -1.5 days gives -1. It measures elapsed time, not calendar-day boundaries crossed.
        return (int) ((time2 - time) / DAY_MILLIS);
    }

    /**
     * @return 当前小时
     */
    public static int getCurHour() {
        Calendar cal = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23 in the default zone.
        return cal.get(Calendar.HOUR_OF_DAY);
    }
}
