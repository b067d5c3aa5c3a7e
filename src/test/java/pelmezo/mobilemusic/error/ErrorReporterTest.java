package pelmezo.mobilemusic.error;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import com.tencent.bugly.crashreport.CrashReport;
import com.zendarel.bizz_v2.util.MD5;
import com.zendarel.music.robot.MusicLibServiceManager;
import com.zendarel.user.UserServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * An error report goes through the app's error_report route to ErrorReporter, which hands it to
 * Bugly: with no network the report is kept in Bugly's local store, under the hashed phone number.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorReporterTest {

    @Test
    public void reportIsRecordedWithoutNetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        int before = crashRecords(app);

        MusicLibServiceManager.errorReport(new ErrorReportData(ErrorReportData.BUSINESS_TYPE_MUSIC,
                ErrorReportData.ERROR_TYPE_PLAY, "{\"contentId\":\"600100000001\"}"));

        assertEquals(before + 1, crashRecords(app));
        assertEquals(MD5.md5(UserServiceManager.getPhoneNumber()), CrashReport.getUserId());
    }

    private static int crashRecords(Context context) throws InterruptedException {
        // Bugly writes the record from its own worker thread.
        Thread.sleep(2000);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("bugly_db_").getPath(), null, 0);
        try (Cursor cursor = db.rawQuery("select count(*) from t_cr", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }
}
