/*
 * formatTime stands alone; scanForActivity walks a context's wrapper chain to its activity, and
 * the action bar methods use it through getActionBar to reach an AppCompatActivity's support
 * action bar.
 */
package pelmezo.mobilemusic.videoplayer.videocrbt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import java.util.Locale;

/**
 * Time formatting and the activity lookups the video player needs for full screen.
 */
public class MGVideoUtil {

    /**
     * Milliseconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String formatTime(long milliseconds) {
        // Zero and negative times both show as 00:00.
        if (milliseconds <= 0) {
            return "00:00";
        }
        // Integer division drops leftover milliseconds: 3725999 ms gives 3725 s, which is 1 h, 2
        // min and 5 s, shown as 01:02:05.
        long totalSeconds = milliseconds / 1000;
        long seconds = totalSeconds % 60;
        // Minutes wrap at 60 because whole hours are counted separately; under an hour, 59000 ms
        // prints only as 00:59.
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device language.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * The activity a view's context stands for, unwrapping context wrappers; null when there is none.
     */
    public static Activity scanForActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            // Recurses through getBaseContext until it reaches an Activity or a context that wraps
            // nothing further.
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void hideActionBar(Context context) {
        ActionBar actionBar = getActionBar(context);
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public static void showActionBar(Context context) {
        ActionBar actionBar = getActionBar(context);
        if (actionBar != null) {
            actionBar.show();
        }
    }

    private static ActionBar getActionBar(Context context) {
        Activity activity = scanForActivity(context);
        // A plain Activity or no activity at all gives null, so both callers then do nothing.
        if (activity instanceof AppCompatActivity) {
            return ((AppCompatActivity) activity).getSupportActionBar();
        }
        return null;
    }
}
