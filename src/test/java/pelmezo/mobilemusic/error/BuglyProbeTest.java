package pelmezo.mobilemusic.error;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.tencent.bugly.crashreport.CrashReport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuglyProbeTest {
    @Test
    public void probe() throws Exception {
        CrashReport.setServerUrl("http://127.0.0.1:1/");
        CrashReport.UserStrategy s = new CrashReport.UserStrategy(RuntimeEnvironment.getApplication());
        CrashReport.initCrashReport(RuntimeEnvironment.getApplication(), "0000000000", false, s);
        CrashReport.postCatchedException(new RuntimeException("boom-p14"));
        Thread.sleep(4000);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("bugly_db_").getPath(), null, 0);
        Cursor c = db.rawQuery("select name from sqlite_master where type='table'", null);
        while (c.moveToNext()) {
            String t = c.getString(0);
            Cursor n = db.rawQuery("select count(*) from " + t, null);
            n.moveToFirst();
            System.out.println("table " + t + " " + n.getInt(0));
        }
    }
}
