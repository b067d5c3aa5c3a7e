/*
 * Static helpers that turn millisecond or second counts into clock strings, parse and format dates
 * with SimpleDateFormat, compare calendar days, and build Chinese relative-time and duration
 * labels. Every formatter is created inside the method that uses it, so no formatter state is
 * shared between calls or threads. Most parse and format paths catch the exception, print the
 * stack trace and return an empty string, null, zero, false or the current time instead of
 * throwing. Local-time methods follow the device default time zone. The two TimeStamp methods take
 * seconds rather than milliseconds.
 */
package com.zendarel.music.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtil {
    /**
     * Formats a millisecond position as mm:ss using integer division. Minutes are not capped, so
     * 3,725,000 ms gives 62 minutes and 5 seconds, shown as "62:05". Values of 100 minutes or more
     * print three digits.
     */
    public static String converTimeToString(int position) {
        long minute = position / (60 * 1000);
        long second = (position / 1000) % 60;
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    /**
     * Same arithmetic as the int overload, for long positions beyond the int range.
     */
    public static String converTimeToString(long position) {
        long minute = position / (60 * 1000);
        long second = (position / 1000) % 60;
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    /**
     * Takes whole seconds instead of milliseconds: 125 gives 2 minutes and 5 seconds, shown as
     * "02:05".
     */
    public static String converSecondToString(int position) {
        long minute = position / 60;
        long second = position % 60;
        return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    /**
     * Parses with the device locale. On a ParseException the stack trace is printed and null is
     * returned, which StringToLong turns into 0.
     */
    public static Date StringToDate(String string, String dateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date d = null;
        try {
            d = format.parse(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Drops the milliseconds, then prints the minute count modulo 60 followed by the leftover
     * seconds. For 3,725,000 ms that is 3725 s, or 62 minutes and 5 seconds, printed as "02:05".
     */
    public static String toTime(int position) {
        position = position / 1000;
        int minute = position / 60;
        position = position % 60;
        int hour = minute % 60;
        return String.format(Locale.getDefault(), "%02d:%02d", hour, position);
    }


    /**
     * Zero is treated as no time and yields an empty string. Any other value is formatted as
     * month.day hour:minute in local time.
     */
    public static String getMM_DD_HH_MM(long mSeconds) {
        if (mSeconds == 0) {
            return "";
        }
        SimpleDateFormat sf = null;
        String timeStr = "";
        try {
            Date nowData = new Date();
            Date updata = new Date(mSeconds);
            sf = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault());
            timeStr = sf.format(updata);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeStr;
    }

    /**
     * The output pattern is a two-digit year, month, day, hours and minutes, with no seconds
     * field. A null date gives an empty string.
     */
    public static String getMM_DD_HH_MM_SS(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat sf = null;
        String timeStr = "";
        try {
            Date nowData = new Date();
            sf = new SimpleDateFormat("yy-MM-dd HH:mm", Locale.getDefault());
            timeStr = sf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeStr;
    }

    /**
     * Includes the four-digit year and the time of day, not just the date. A null date gives an
     * empty string.
     */
    public static String getYY_MM_DD(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat sf = null;
        String timeStr = "";
        try {
            Date nowData = new Date();
            sf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            timeStr = sf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeStr;
    }

    /**
     * A null calendar yields 0.
     */
    private static int getYear(Calendar calendar) {
        if (calendar != null) {
            return calendar.get(Calendar.YEAR);
        }
        return 0;
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added to give 1 for January through 12 for December. A
     * null calendar yields 0.
     */
    private static int getMonth(Calendar calendar) {
        if (calendar != null) {
            return (calendar.get(Calendar.MONTH) + 1);
        }
        return 0;
    }

    private static int getDay(Calendar calendar) {
        if (calendar != null) {
            return calendar.get(Calendar.DATE);
        }
        return 0;
    }

    /**
     * Compares year, month and day separately in the default time zone. Any time from local
     * midnight to the end of the current day counts, whatever the hour.
     */
    public static boolean isToday(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());

        return (getYear(calendar) == getYear(today))
                && (getMonth(calendar) == getMonth(today))
                && (getDay(calendar) == getDay(today));
    }

    /**
     * Minutes since local midnight: a time of 14:30 gives 14 * 60 + 30 = 870.
     */
    public static int getTodayMinute(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60
                + calendar.get(Calendar.MINUTE);
    }

    /**
     * Returns the last millisecond of the current local day, built by setting the time fields on a
     * calendar for now. The result is boxed as a Long.
     */
    public static Long getEndTime() {
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        return todayEnd.getTime().getTime();
    }

    /**
     * Turns date into a yyyyMMdd integer and compares it with endTime parsed as an integer, so
     * endTime must use the same eight-digit form. The result is true only when date is strictly
     * later. A null date, a null endTime or any parse failure is caught and gives false.
     */
    public static boolean expired(Date date, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            String currentDate = format.format(date);
            currentDate = currentDate.replace("-", "");
            if (Integer.parseInt(currentDate) > Integer.parseInt(endTime)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses and reformats with the same yyyy-MM-dd pattern, which turns input with a single-digit
     * month or day into the zero-padded form. A parse failure yields an empty string.
     */
    public static String timeForamt(Context context, String dateStr) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return formatter.format(formatter.parse(dateStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * timestamp is in seconds and is multiplied by 1000 before formatting. A null or empty pattern
     * falls back to yyyy-MM-dd.
     */
    public static String TimeStamp2Date(long timestamp, String formats) {
        if (TextUtils.isEmpty(formats))
            formats = "yyyy-MM-dd";
        return new SimpleDateFormat(formats, Locale.CHINA).format(new Date(timestamp * 1000));
    }

    /**
     * Same seconds-based conversion, with an hours:minutes default pattern.
     */
    public static String TimeStamp2DateTime(long timestamp, String formats) {
        if (TextUtils.isEmpty(formats))
            formats = "HH:mm";
        return new SimpleDateFormat(formats, Locale.CHINA).format(new Date(timestamp * 1000));
    }

    /**
     * Builds a Chinese duration label that adds units in steps: seconds only, then minutes and
     * seconds, then hours above 60 minutes, then days above 24 hours. For 3725 s that is 62
     * minutes and 5 seconds, shown as 1 hour 2 minutes 5 seconds. For 90061 s that is 1501 minutes
     * and 25 hours, shown as 1 day 1 hour 1 minute 1 second.
     */
    public static String formatSeconds(long totalSecond) {
        String str = totalSecond + "秒";
        if (totalSecond == 60) {
            str = 1 + "分钟";
        } else if (totalSecond > 60) {
            long tempSecond = totalSecond % 60;
            long tempTotal = totalSecond / 60;
            // A zero remainder drops the seconds part only at this minutes stage. The hour and day
            // forms below always print every lower unit, even when it is zero.
            if (tempSecond == 0) {
                str = tempTotal + "分钟";
            } else {
                str = tempTotal + "分钟" + tempSecond + "秒";
            }
            // The test is strictly greater than, so exactly 60 minutes stays as 60 minutes rather
            // than one hour. Likewise exactly 24 hours stays in hours.
            if (tempTotal > 60) {
                long tempMinutes = tempTotal % 60;
                long tempTotalHours = tempTotal / 60;
                str = tempTotalHours + "小时" + tempMinutes + "分" + tempSecond + "秒";
                if (tempTotalHours > 24) {
                    long tempHours = tempTotalHours % 24;
                    long tempDays = tempTotalHours / 24;
                    str = tempDays + "天" + tempHours + "小时" + tempMinutes + "分" + tempSecond + "秒";
                }
            }
        }
        return str;
    }

    /**
     * Parses date with formatStr (yyyy-MM-dd HH:mm when null), then picks one label against the
     * current clock. A time before January 1 of this year prints in full. Within three minutes,
     * including any future time, the label is "刚刚". Under an hour gives minutes ago rounded up, so
     * 3.5 minutes gives 4. Under 24 hours and after today's midnight gives hours ago rounded up.
     * Between yesterday's and today's midnight gives yesterday plus HH:mm. Anything else prints in
     * full. Null input or a parse failure returns an empty string.
     */
    public static String formatDisplayTime(String date, String formatStr) {
        String resultDate = "";
        if (date == null) return resultDate;
        try {
            if (formatStr == null) formatStr = "yyyy-MM-dd HH:mm";
            SimpleDateFormat dateFormater = new SimpleDateFormat(formatStr);
            Date oldTime = dateFormater.parse(date);
            Date nowTime = new Date();
            SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
            SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
            // 1、获取当前年
            Date dy = formatYear.parse(formatYear.format(nowTime));
            // thisYear is local midnight on January 1 of the current year, because the year-only
            // string parses back with every other field at its start.
            Date thisYear = new Date(dy.getTime());
            // 2、获取当前日期
            Date d = formatDate.parse(formatDate.format(nowTime));
            // nowDay is local midnight today, obtained the same way from the yyyy-MM-dd string.
            // yesterday is set 24 hours before it.
            Date nowDay = new Date(d.getTime());
            // 3、获取昨天日期
            Date yesterday = new Date(nowDay.getTime() - 24 * 60 * 60 * 1000);
            // 比较时间
            if (oldTime != null) {
                SimpleDateFormat formatThisYear = new SimpleDateFormat("MM-dd");
                long difTime = nowTime.getTime() - oldTime.getTime();
                if (oldTime.before(thisYear)) {
                    // This branch and the final fallback use a fixed yyyy-MM-dd HH:mm pattern, so
                    // formatStr only controls parsing in this overload.
                    resultDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(oldTime);
                } else {
                    if (difTime < 60 * 3 * 1000) {
                        resultDate = "刚刚";
                    } else if (difTime < 60 * 60 * 1000) {
                        resultDate = (int) Math.ceil((double) difTime / (60 * 1000)) + "分钟前";
                    } else if (difTime < 24 * 60 * 60 * 1000 && oldTime.after(nowDay)) {
                        resultDate = (int) Math.ceil((double) difTime / (60 * 60 * 1000)) + "小时前";
                    } else if (oldTime.after(yesterday) && oldTime.before(nowDay)) {
                        resultDate = "昨天  " + new SimpleDateFormat("HH:mm").format(oldTime);
                    } else {
                        resultDate = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(oldTime);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultDate;
    }

    /**
     * Delegates with a null pattern, so full-date output uses yyyy-MM-dd HH:mm.
     */
    public static String formatDisplayTime(long date) {
        return formatDisplayTime(date, null);
    }

    /**
     * Applies the same labelling rules as the String overload, but takes epoch milliseconds and
     * uses formatStr for output in the full-date branches. Zero or negative input returns an empty
     * string.
     */
    public static String formatDisplayTime(long date, String formatStr) {
        if (date > 0) {
            try {
                if (formatStr == null) formatStr = "yyyy-MM-dd HH:mm";
                Date oldTime = new Date(date);
                Date nowTime = new Date();
                SimpleDateFormat formatYear = new SimpleDateFormat("yyyy");
                SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
                // 1、获取当前年
                Date dy = formatYear.parse(formatYear.format(nowTime));
                Date thisYear = new Date(dy.getTime());
                // 2、获取当前日期
                Date d = formatDate.parse(formatDate.format(nowTime));
                Date nowDay = new Date(d.getTime());
                // 3、获取昨天日期
                Date yesterday = new Date(nowDay.getTime() - 24 * 60 * 60 * 1000);
                // 比较时间
                String resultDate = "";
                if (oldTime != null) {
                    long difTime = nowTime.getTime() - oldTime.getTime();
                    if (oldTime.before(thisYear)) {
                        resultDate = new SimpleDateFormat(formatStr).format(oldTime);
                    } else {
                        if (difTime < 60 * 3 * 1000) {
                            resultDate = "刚刚";
                        } else if (difTime < 60 * 60 * 1000) {
                            resultDate = (int) Math.ceil((double) difTime / (60 * 1000)) + "分钟前";
                        } else if (difTime < 24 * 60 * 60 * 1000 && oldTime.after(nowDay)) {
                            resultDate = (int) Math.ceil((double) difTime / (60 * 60 * 1000)) + "小时前";
                        } else if (oldTime.after(yesterday) && oldTime.before(nowDay)) {
                            resultDate = "昨天 " + new SimpleDateFormat("HH:mm").format(oldTime);
                        } else {
                            resultDate = new SimpleDateFormat(formatStr).format(oldTime);
                        }
                    }
                }
                return resultDate;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns true when channelDate is seven or more days after lastPDate, with both dates in
     * yyyyMMdd form. An empty lastPDate or a ParseException also returns true. A channelDate
     * earlier than lastPDate gives a negative count and so false.
     */
    public static boolean isSevenDaysAgo(String channelDate, String lastPDate) {
        if (TextUtils.isEmpty(lastPDate)) {
            return true;
        }
        boolean flag = true;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(lastPDate);
            d2 = sdf.parse(channelDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return flag;
        }
        GregorianCalendar cal1 = new GregorianCalendar();
        GregorianCalendar cal2 = new GregorianCalendar();
        cal1.setTime(d1);
        cal2.setTime(d2);
        // Counts whole days by integer division of the millisecond gap. An exact seven-day gap
        // gives 604,800,000 / 86,400,000 = 7.
        long days = (cal2.getTimeInMillis() - cal1.getTimeInMillis()) / (1000 * 3600 * 24);
        if (days >= 7) {
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    /**
     * Returns 0 when StringToDate yields null, so an unparsable string and the epoch itself both
     * map to 0.
     */
    public static long StringToLong(String string, String dateFormat) {
        Date date = DateUtil.StringToDate(string, dateFormat);
        if (date == null) {
            return 0;
        } else {
            return DateToLong(date);
        }
    }

    public static long DateToLong(Date date) {
        return date.getTime();
    }

    /**
     * Splits a dash-separated date and returns the Chinese month name and the third piece, so the
     * input needs at least three pieces. Empty input returns null. Input without a dash returns an
     * array holding two nulls.
     */
    public static String[] dateToMMDD(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        String[] str = new String[2];
        if (date.contains("-")) {
            String dateArray[] = date.split("-");
            String month = dateArray[1];
            str[0] = getChineseMonth(month);
            str[1] = dateArray[2];
        }

        return str;
    }

    /**
     * month : "09", "9", "10"
     */
    private static String getChineseMonth(String month) {
        // Accepts both padded and unpadded months 1 to 9. Anything unmatched, including null,
        // yields an empty string.
        String chineseMonth = "";
        if ("01".equals(month) || "1".equals(month)) {
            chineseMonth = "一月";
        } else if ("02".equals(month) || "2".equals(month)) {
            chineseMonth = "二月";
        } else if ("03".equals(month) || "3".equals(month)) {
            chineseMonth = "三月";
        } else if ("04".equals(month) || "4".equals(month)) {
            chineseMonth = "四月";
        } else if ("05".equals(month) || "5".equals(month)) {
            chineseMonth = "五月";
        } else if ("06".equals(month) || "6".equals(month)) {
            chineseMonth = "六月";
        } else if ("07".equals(month) || "7".equals(month)) {
            chineseMonth = "七月";
        } else if ("08".equals(month) || "8".equals(month)) {
            chineseMonth = "八月";
        } else if ("09".equals(month) || "9".equals(month)) {
            chineseMonth = "九月";
        } else if ("10".equals(month)) {
            chineseMonth = "十月";
        } else if ("11".equals(month)) {
            chineseMonth = "十一月";
        } else if ("12".equals(month)) {
            chineseMonth = "十二月";
        }
        return chineseMonth;
    }

    /**
     * Parses a yyyy-MM-dd start time to epoch milliseconds at local midnight. On a parse failure
     * date keeps its initial value, so the current time in milliseconds is returned.
     */
    public static long getMillisecond(Context context, String startTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = format.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //获取当前时间
    public static String getCurrentTime() {
        return getCurrentTime("yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentTime(String dateFormat) {
        SimpleDateFormat df = new SimpleDateFormat(dateFormat);// 设置日期格式
        String nowTime = df.format(new Date());// new Date()为获取当前系统时间
        return nowTime;
    }

    /**
     * True when the two millisecond values are less than 30 seconds apart in either direction.
     * Values exactly 30,000 ms apart give false.
     */
    public static boolean isCloseEnough(long first, long second) {
        long delta = first - second;
        if (delta < 0) {
            delta = (-delta);
        }
        return delta < INTERVAL_IN_MILLISECONDS;
    }

    private static final long INTERVAL_IN_MILLISECONDS = 30 * 1000;
}
