/*
 * Runs FlowManager.initFlowInfo against a local music backend and checks what the chain of calls
 * leaves in shared preferences. Before each test the backend host is switched to that server's
 * custom http domain. The chain finishes asynchronously, so the test polls while draining the main
 * looper. The server derives its answers from the stored pseudo code (PCID), so the test
 * recomputes the expected values from that value.
 */
package com.zendarel.bizz_v2.flow;

import android.app.Application;
import android.os.Looper;

import com.zendarel.bizz_v2.BizzSharedPreferences;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.netcofig.NetConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The free-data chain (sign, pseudo code, order info) and the threshold run against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FlowManagerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MusicBackendServer.start(0);
        DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
        DevOption.getInstance().setCurrentScheme("http");
        DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
        NetConfig.resetTheEnv(app, DevOption.HOST_TYPE_PRE_CUSTOME);
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds in all, and drains the main
        // looper before each check so callbacks posted there have run.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    @Test
    public void theChainStoresTheOrderedProductAndTheDataLeft() throws Exception {
        FlowManager.getInstance().initFlowInfo("01");
        // PRODUCT_ID is stored just before FLOW_LEFT, so both are waited for.
        waitUntil(() -> FlowManager.getNetWorkFlowsType() == FlowManager.NETWORK_CMCC_OPENFLOW && FlowManager.getFlowLeft() != 100);

        String pcId = BizzSharedPreferences.get(FlowManager.PCID, "");
        // The expected data left is the absolute string hash of PCID modulo 100, so it lies in 0
        // to 99 and can never equal the 100 the wait treats as unset. For example, a hash of -250
        // gives 50.
        assertEquals(Math.abs(pcId.hashCode()) % 100, FlowManager.getFlowLeft());
        // The product id is "flow-" plus characters 2 to 7 of the pseudo code, so "pc123456xy"
        // gives "flow-123456". This needs a pseudo code at least 8 characters long.
        assertEquals("flow-" + pcId.substring(2, 8), BizzSharedPreferences.get(FlowManager.PRODUCT_ID, ""));
    }
}
