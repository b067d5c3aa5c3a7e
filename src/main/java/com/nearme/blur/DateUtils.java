/*
 * Formats and parses epoch timestamps into fixed text patterns, and answers calendar questions
 * such as same day, yesterday and hour range in the JVM default time zone. Each pattern has its
 * own static SimpleDateFormat, created on first use and then reused. The ISO and file-name
 * patterns are each shared by a format method and a parse method, so text made by one reads back
 * through the other. Most methods take milliseconds, but formatDateSeconds and formatShortDate
 * take seconds. isToday and isYesterday build on isSameDay.
 */
package com.nearme.blur;

import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public DateUtils() {
    }


    public static final int MINUTE_MS = 60 * 1000;

    public static final int  HOUR_MS = 60 * 60 * 1000;

    /**
     * 86,400,000 still fits in an int, and isYesterday uses it for its local-midnight arithmetic.
     */
    public static final int  DAY_MS   = HOUR_MS * 24;
    /**
     * The pattern has no zone field, so the text shows wall-clock time in the default zone; the
     * locale only affects symbols, not the zone.
     */
    public static String formatDateTime(long time) {
        if(dateTimeFormat == null) {
            dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        }
        return dateTimeFormat.format(new Date(time));
    }
    public static String formatDateMillis(long time) {
        if (dateFormat == null) {
        	dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        }        
        return dateFormat.format(new Date(time));
    }
    
    /**
     * Unlike the other patterns, this one ends in the zone offset, so the string pins down the
     * instant and parseIsoMillis gets back the same millisecond value.
     */
    public static String formatIsoMillis(long time) {
        if (isoFormat == null) {
        	isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.getDefault());
        }        
        return isoFormat.format(new Date(time));
    }
    
    /**
     * Takes seconds; for example, 90 becomes 90,000 ms before formatting.
     */
    public static String formatDateSeconds(long time) {
        return formatDateMillis(time * 1000);
    }

    public static String formatShortDate(long time) {
        if(shortDateFormat == null) {
            shortDateFormat = new SimpleDateFormat("yy-MM-dd", Locale.CHINA);
        }
        // Seconds again, multiplied here because this method has no millisecond variant to
        // delegate to.
        return shortDateFormat.format(new Date(time * 1000));
    }
    
    /**
     * On a ParseException it prints the trace and returns 0, so a failure looks the same as the
     * epoch itself.
     */
    public static long parseIsoMillis(String date) {
        try {
            if (isoFormat == null) {
            	isoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z", Locale.getDefault());
            }
            Date d = isoFormat.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
    public static String formatHourMinute(long time) {
        if (timeFormat == null) {
            timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
        return timeFormat.format(new Date(time));
    }

    public static String formatChineseDate(long time) {
        if (chineseDateFormat == null) {
            chineseDateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
        }
        return chineseDateFormat.format(new Date(time));
    }

    /**
     * All fields are fixed width and run from year down to millisecond, so names built from these
     * strings sort in time order.
     */
    public static String formatFileName(long time) {
        if (fileNameFormat == null) {
            fileNameFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINESE);
        }
        return fileNameFormat.format(new Date(time));
    }

    public static long parseFileNameTime(String fileName){
        long result;
        try{
            if (fileNameFormat == null) {
                fileNameFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINESE);
            }
            // Catching Throwable means any input that doesn't fit, null included, yields 0 rather
            // than an exception.
            result = fileNameFormat.parse(fileName).getTime();
        }catch (Throwable throwable){
            result = 0;
        }
        return result;
    }

    /**
     * Both bounds are inclusive on the hour of day; with 9 and 17, 17:59 matches. If startHour is
     * greater than endHour, no hour can match.
     */
    public static boolean isHourInRange(long time, int startHour, int endHour) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour >= startHour && hour <= endHour;
    }
    
    /**
     * Both bounds are exclusive, so the exact start or end millisecond returns false.
     */
    public static boolean isBetween(long start, long end) {
        long now = System.currentTimeMillis();
        return (now > start) && (now < end);
    }

    /**
     * The date parts are read in the default zone, so two instants can share a day in one zone and
     * not in another.
     */
    public static boolean isSameDay(long time, long anotherTime) {
        int yearFirst, yearSecond, dayFirst, dayOfSecond, monthFirst, monthSecond; 
        Calendar calendar = Calendar.getInstance();  
        calendar.setTimeInMillis(time); 
        yearFirst = calendar.get(Calendar.YEAR);
        monthFirst = calendar.get(Calendar.MONTH);
        dayFirst = calendar.get(Calendar.DAY_OF_MONTH); 
        
        calendar.setTimeInMillis(anotherTime);
        yearSecond = calendar.get(Calendar.YEAR);
        monthSecond = calendar.get(Calendar.MONTH);
        dayOfSecond = calendar.get(Calendar.DAY_OF_MONTH);
        return (yearFirst == yearSecond && monthFirst == monthSecond && dayFirst == dayOfSecond);        
    }
    public static boolean isToday(long time) {
        return isSameDay(time, System.currentTimeMillis());        
    }
    public static boolean isYesterday(long time) {
        long now = System.currentTimeMillis();
        boolean sameDay = isSameDay(time, now);
        if (!sameDay) {
            long sub = now - time;  
            // The zone offset makes the window count from local midnight, back to the start of
            // yesterday.
            long offset = (now + TimeZone.getDefault().getOffset(now))%DAY_MS + DAY_MS;
            // At local 10:00, offset is 36,000,000 + 86,400,000 = 122,400,000 ms. That reaches
            // back to yesterday's midnight; sub > 0 also rejects future times.
            return sub > 0 && sub < offset;
        }
        else {
            return false;
        }        
    }
        
    /**
     * Uses the absolute difference, so times up to an hour ahead of now count as well.
     */
    public static boolean isWithinHour(long time) {
        long delta = System.currentTimeMillis()- time;
        return Math.abs(delta) < HOUR_MS;
    }
    public static String formatDuration(long duration) {
        // Milliseconds are truncated to whole seconds. Up to and including 3600 s the m:ss form is
        // used, so exactly one hour shows as 60:00.
        duration /= 1000;
        if (duration <= 3600) {
            return String.format(Locale.getDefault(), "%d:%02d",
                    duration / 60, duration % 60);
        } else {
            // Example: 3,725,000 ms gives 3725 s, which is 1 h, 125 % 60... shown as 1:02:05.
            return String.format(Locale.getDefault(), "%d:%02d:%02d",
                    duration / 3600, duration % 3600 / 60, duration % 3600 % 60);
        }
    }
    public static String formatDurationShort(long duration) {
		duration /= 1000;
		if (duration <= 3600) {
			// Same split as formatDuration but the minutes are zero-padded: 65,000 ms gives 01:05.
			return String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60);
		} else {
			return String.format(Locale.getDefault(), "%d:%02d:%02d", duration / 3600, duration % 3600 / 60, duration % 3600 % 60);
		}
	}

    public static int getJulianDay(long millisUnix) {  
        // Passes the zone offset in effect at that instant, converted to seconds, so
        // daylight-saving shifts move the day boundary.
        return Time.getJulianDay(millisUnix, TimeZone.getDefault().getOffset(millisUnix) / 1000);
    }
    /**
     * These caches are public and stay null until their method first runs.
     */
    public static SimpleDateFormat dateTimeFormat;    
    public static SimpleDateFormat dateFormat;    
    public static SimpleDateFormat isoFormat;
    public static SimpleDateFormat chineseDateFormat;
    public static SimpleDateFormat timeFormat;
    public static SimpleDateFormat fileNameFormat;
    public static SimpleDateFormat shortDateFormat;
}
