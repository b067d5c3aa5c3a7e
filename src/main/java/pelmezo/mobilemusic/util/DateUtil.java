package pelmezo.mobilemusic.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static String converTimeToString(long position) {
        return com.zendarel.music.utils.DateUtil.converTimeToString(position);
    }

    /** A "yyyy-MM-dd" date as its millisecond timestamp text; "" when it does not parse. */
    public static String timeTotimestamp(String date) {
        try {
            return String.valueOf(new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date).getTime());
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** A millisecond timestamp text as "yyyy-MM-dd"; "" when it is not a number. */
    public static String timeStamp2DateString(String timestamp) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Long.parseLong(timestamp));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
