package zzdebug;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.cache.NetLoader;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.music.R;
import com.zendarel.music.arrondi.MusicArrondiActivity;
import com.zendarel.netcofig.NetConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.host.HostApp;
import stubs.server.MusicBackendServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZpDebugTest {
    @Test
    public void debug() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HostApp.install(app);
        MusicBackendServer.start(0);
        MusicBackendServer.reset();
        DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
        DevOption.getInstance().setCurrentScheme("http");
        DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
        NetConfig.resetTheEnv(app, DevOption.HOST_TYPE_PRE_CUSTOME);
        NetLoader.clearCache();
        Activity activity = Robolectric.buildActivity(MusicArrondiActivity.class).setup().get();
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView r = activity.findViewById(R.id.arrondi_recycler);
            EmptyLayout e = activity.findViewById(R.id.empty_view);
            if (i % 20 == 0 || (r.getAdapter().getItemCount() > 0)) {
                System.out.println("DBG i=" + i + " rows=" + r.getAdapter().getItemCount() + " state=" + e.getErrorState());
                for (Fragment f : ((AppCompatActivity) activity).getSupportFragmentManager().getFragments()) {
                    System.out.println("DBG frag " + f + " act=" + ((com.zendarel.music.base.BaseFragment) f).mActivity);
                }
            }
            if (r.getAdapter().getItemCount() > 0) break;
            Thread.sleep(10);
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        EmptyLayout e = activity.findViewById(R.id.empty_view);
        System.out.println("DBG after state=" + e.getErrorState());
    }
}
