/*
 * Drives the developer-option screens through Robolectric against a local music backend server,
 * checking that what a developer sets on a screen shows up in shared singletons such as DevOption,
 * NetConfig, HttpPublicHeader and DevDlsUtil, and in real requests sent with NetLoader. setUp
 * starts and resets the server, initialises NetLoader with a fixed channel header and puts the
 * environment back to production over HTTPS, so each test starts from the same global state.
 * Screens that open other screens are chained by hand: the started intent is read from the shadow,
 * the next activity is built from it, and its result is handed back with receiveResult. Helpers
 * find rows by visible label in the view tree, and loadSong sends a song request and pumps the
 * main looper until a callback fires.
 */
package com.zendarel.dev_options;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.dev_options.db.NetRequestDao;
import com.zendarel.dev_options.libcr.CrController.HttpLogControler;
import com.zendarel.dev_options.libcr.CrController.StoreMsgController;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.dev_options.ui.activity.DeptCollaborationActivity;
import com.zendarel.dev_options.ui.activity.DevOptionsDlsActivity;
import com.zendarel.dev_options.ui.activity.DevOptionsMainActivity;
import com.zendarel.dev_options.ui.activity.DeviceInfoActivity;
import com.zendarel.dev_options.ui.activity.NetCatActivity;
import com.zendarel.dev_options.ui.activity.NetCatSearchActivity;
import com.zendarel.dev_options.ui.activity.NetRequestDetailActivity;
import com.zendarel.dev_options.ui.activity.PhoneInfoActivity;
import com.zendarel.dev_options.ui.activity.ServerMangerActivity;
import com.zendarel.dev_options.ui.activity.pushgenerate.PushGenerateActivity;
import com.zendarel.dev_options.ui.activity.pushgenerate.PushInputActivity;
import com.zendarel.dev_options.ui.activity.pushgenerate.PushTypeActivity;
import com.zendarel.dev_options.utils.DevDlsUtil;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.netcofig.HttpPublicHeader;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.netcofig.NetConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import pelmezo.mobilemusic.bean.H5SongItem;
import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The developer-option screens driven as a developer uses them. */
@RunWith(RobolectricTestRunner.class)
public class DevOptionsTest {

    /**
     * Application from Robolectric, fetched again in each setUp.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The server is reset in every setUp, so each test finds it reset rather than in the state
        // the previous test left.
        MusicBackendServer.start(0);
        MusicBackendServer.reset();
        NetLoader.init(app);
        // Every NetLoader request carries channel: 014000D; the capture test looks for this exact
        // header in the stored request.
        NetLoader.getInstance().addCommonHeaders(Collections.singletonMap("channel", "014000D"));
        NetLoader.clearCache();
        // The environment singletons outlive a single test, so production, HTTPS and no custom
        // domain are set again here, and resetTheEnv then rebuilds NetConfig from that choice.
        DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRODUCT);
        DevOption.getInstance().setCurrentScheme(DevOption.SCHEME_HTTPS);
        DevOption.getInstance().setCustomDomain(null);
        NetConfig.resetTheEnv(app, DevOption.HOST_TYPE_PRODUCT);
    }

    @After
    public void tearDown() {
        // Removing the HTTP logging interceptor after each test keeps capture turned on by one
        // test from recording the requests of the next.
        HttpLogControler.getInstance().removeHttpInterceptor();
    }

    @Test
    public void choosingTheCustomEnvironmentPointsThePageLoadsAtIt() throws Exception {
        DevOptionsMainActivity hub = Robolectric.setupActivity(DevOptionsMainActivity.class);
        // The hub's network row starts the server screen; that intent is taken from the shadow and
        // used to build the screen.
        clickText(hub, app.getString(R.string.dev_options_net));
        Intent serverIntent = shadowOf(hub).getNextStartedActivity();
        ServerMangerActivity server = Robolectric.buildActivity(ServerMangerActivity.class, serverIntent).setup().get();
        // The order is select the custom radio, type host:port, confirm, then flip the HTTPS
        // switch; the switch flips away from the HTTPS set in setUp, which is why the expected
        // address starts with http.
        server.findViewById(R.id.dev_options_dev_custom_server_radio).performClick();
        ((EditText) server.findViewById(R.id.dev_options_server_dev_custom_edit)).setText(MusicBackendServer.hostAndPort());
        server.findViewById(R.id.dev_options_server_dev_custom_button).performClick();
        server.findViewById(R.id.https_switch).performClick();
        // Finishing the server screen and giving the hub a cancelled result acts like pressing
        // back; after it NetConfig.HOST_ADDRESS is expected to be the custom address.
        server.finish();
        shadowOf(hub).receiveResult(serverIntent, Activity.RESULT_CANCELED, null);

        assertEquals("http://" + MusicBackendServer.hostAndPort(), NetConfig.HOST_ADDRESS);
        // A real request through loadSong must reach the local server and parse its song list.
        assertEquals("Night Train", loadSong().getResource().get(0).getSongName());
        assertNotNull(MusicBackendServer.lastRequest("/content/querySongBySongId.do"));
    }

    @Test
    public void captureListsSearchesShowsAndExportsAPageLoad() throws Exception {
        // The request must go to the local server so that it can be captured and its response
        // read.
        pointAtBackend();
        NetCatActivity netCat = Robolectric.setupActivity(NetCatActivity.class);
        ((Switch) netCat.findViewById(R.id.switch_open_cr)).setChecked(true);
        loadSong();

        // A new NetCat screen reads the stored requests. The list fills asynchronously, so the
        // looper is pumped up to 200 times at 10 ms (about 2 s) until one item appears.
        netCat = Robolectric.setupActivity(NetCatActivity.class);
        RecyclerView list = netCat.findViewById(R.id.rv);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // The total label shows the count followed by 个.
        assertEquals("1个", ((TextView) netCat.findViewById(R.id.txt_total_request)).getText().toString());

        NetCatSearchActivity search = Robolectric.setupActivity(NetCatSearchActivity.class);
        ((EditText) search.findViewById(R.id.searchView)).setText("querySongBySongId");
        RecyclerView found = search.findViewById(R.id.rv_search);
        assertEquals(1, found.getAdapter().getItemCount());
        ((EditText) search.findViewById(R.id.searchView)).setText("noSuchPath");
        assertEquals(0, found.getAdapter().getItemCount());

        // The record id comes from the DAO and goes in the "id" extra that the detail screen
        // reads.
        int id = new NetRequestDao(app).search("querySongBySongId").get(0).getId();
        NetRequestDetailActivity detail = Robolectric.buildActivity(NetRequestDetailActivity.class,
                new Intent(app, NetRequestDetailActivity.class).putExtra("id", id)).setup().get();
        assertTrue(text(detail, R.id.txt_header).contains("channel: 014000D"));
        assertTrue(text(detail, R.id.txt_params).contains("songId=100000004"));
        assertTrue(text(detail, R.id.txt_response).contains("Night Train"));

        // The files already in the store root are listed first, so only the file made by the
        // export is counted; before is null when the listing returns nothing, for example when the
        // folder does not exist yet.
        File[] before = StoreMsgController.getInstance().getFile("/").listFiles();
        detail.onNetRequestExportClick(null);
        List<File> exported = new ArrayList<>();
        for (File file : StoreMsgController.getInstance().getFile("/").listFiles()) {
            if (before == null || !java.util.Arrays.asList(before).contains(file)) {
                exported.add(file);
            }
        }
        assertEquals(1, exported.size());
        // The export starts an intent that wraps an ACTION_SEND in EXTRA_INTENT, and the response
        // text goes in its EXTRA_TEXT.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Night Train"));

        ((Switch) netCat.findViewById(R.id.switch_open_cr)).setChecked(false);
        loadSong();
        assertEquals(1, new NetRequestDao(app).search("querySongBySongId").size());
    }

    @Test
    public void theServerVersionIsSentAsAHeaderUnderTheTestServer() {
        DeptCollaborationActivity dept = Robolectric.setupActivity(DeptCollaborationActivity.class);
        // The server-version row opens a dialog; its edit field takes the value, and the tv_do
        // button confirms it.
        clickText(dept, app.getString(R.string.dev_options_server_version));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt)).setText("v9.1");
        dialog.findViewById(R.id.tv_do).performClick();
        assertEquals("v9.1", text(dept, R.id.text_server_Version));

        // The header is read under the test server type. The finally block restores production, so
        // a failed assertion does not leave the singleton on test for later tests.
        DevOption.getInstance().setServerType(DevOption.HOST_TYPE_TEST);
        try {
            assertEquals("v9.1", HttpPublicHeader.putHeaders(app).get("serverVersionValue"));
        } finally {
            DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRODUCT);
        }
    }

    @Test
    public void thePushGeneratorBuildsItsJson() {
        PushGenerateActivity generate = Robolectric.setupActivity(PushGenerateActivity.class);
        // The type row opens PushTypeActivity; its result code and intent are returned to the
        // generator as if that screen had closed.
        clickText(generate, app.getString(R.string.push_type));
        Intent typeIntent = shadowOf(generate).getNextStartedActivity();
        PushTypeActivity type = Robolectric.buildActivity(PushTypeActivity.class, typeIntent).setup().get();
        ListView types = type.findViewById(R.id.list_push_type);
        // Clicking position 0 picks the first push type, which the JSON later shows as pushType
        // "1".
        types.performItemClick(null, 0, 0);
        shadowOf(generate).receiveResult(typeIntent, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());

        // Each labelled row opens PushInputActivity, and input() fills it and returns its result,
        // so input must follow right after each row click.
        clickText(generate, app.getString(R.string.push_title));
        input(generate, "Hello");
        clickText(generate, app.getString(R.string.push_idOrUrl));
        input(generate, "123");

        // After the clear button is clicked, the info text is expected to hold the built JSON.
        generate.findViewById(R.id.clear).performClick();
        String json = text(generate, R.id.txt_push_info);
        assertTrue(json, json.contains("\"pushTitle\":\"Hello\""));
        // The entered id 123 is expected inside an album-info link.
        assertTrue(json, json.contains("\"pushLinkAddress\":\"mgmusic://album-info?id=123\""));
        assertTrue(json, json.contains("\"pushType\":\"1\""));
    }

    @Test
    public void phoneInfoListsWhatTheDeviceGives() {
        // Permissions are granted and the telephony shadow is seeded before the screen is built,
        // so the phone list has a number and a device id to show.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("13800138000");
        shadowOf(telephony).setDeviceId("861234567890123");
        DeviceInfoActivity device = Robolectric.setupActivity(DeviceInfoActivity.class);
        clickText(device, app.getString(R.string.dev_options_phone_info));
        Intent phoneIntent = shadowOf(device).getNextStartedActivity();
        assertEquals(PhoneInfoActivity.class.getName(), phoneIntent.getComponent().getClassName());

        PhoneInfoActivity phone = Robolectric.buildActivity(PhoneInfoActivity.class, phoneIntent).setup().visible().get();
        // Idling the main looper lets the visible recycler bind its rows before their texts are
        // collected.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collectTexts(phone.findViewById(R.id.recycler), texts);
        assertTrue(texts.toString(), texts.contains("13800138000"));
        assertTrue(texts.toString(), texts.contains("861234567890123"));
        // The brand comes from android.os.Build, not from the telephony shadow.
        assertTrue(texts.toString(), texts.contains(android.os.Build.BRAND));
    }

    @Test
    public void theSeventeenModuleSwitchesKeepTheirState() {
        Map<Integer, String> switches = new HashMap<>();
        // ids and keys are parallel arrays: the switch at ids[i] drives the module named keys[i],
        // so both must keep the same order and length of 17.
        int[] ids = {R.id.dev_options_cpu_switch, R.id.dev_options_battery_switch, R.id.dev_options_leak_switch,
                R.id.show_heap_switch, R.id.open_pss_switch, R.id.open_network_switch, R.id.open_ram_switch,
                R.id.open_sm_switch, R.id.open_startup_switch, R.id.open_traffic_switch, R.id.open_crash_switch,
                R.id.open_thread_switch, R.id.open_deadlock_switch, R.id.open_pageload_switch,
                R.id.open_method_canary_switch, R.id.open_fps_switch, R.id.open_method_hook_switch};
        String[] keys = {"CPU", "BATTERY", "LEAK", "HEAP", "PSS", "NETWORK", "RAM", "SM", "STARTUP", "TRAFFIC",
                "CRASH", "THREAD", "DEADLOCK", "PAGELOAD", "METHOD_CANARY", "FPS", "METHOD_HOOK"};
        DevOptionsDlsActivity first = Robolectric.setupActivity(DevOptionsDlsActivity.class);
        for (int i = 0; i < ids.length; i++) {
            first.findViewById(ids[i]).performClick();
            // isOpenModule is read with false as its default, so a module only counts as on once
            // the tap has stored it.
            assertTrue(keys[i], DevDlsUtil.isOpenModule(keys[i], false, app));
        }
        // A new screen shows them on, so one more tap turns each off.
        DevOptionsDlsActivity second = Robolectric.setupActivity(DevOptionsDlsActivity.class);
        for (int i = 0; i < ids.length; i++) {
            second.findViewById(ids[i]).performClick();
            assertFalse(keys[i], DevDlsUtil.isOpenModule(keys[i], false, app));
        }
    }

    /**
     * Points the environment at the local server over plain http with the HOST_TYPE_PRE_CUSTOME
     * type; resetTheEnv has to follow the setters so that NetConfig takes them up.
     */
    private void pointAtBackend() {
        DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
        DevOption.getInstance().setCurrentScheme("http");
        DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
        NetConfig.resetTheEnv(app, DevOption.HOST_TYPE_PRE_CUSTOME);
    }

    /**
     * Requests song 100000004 from the C host through NetLoader with the base interceptor, then
     * waits for the callback and returns the parsed item, or fails the test.
     */
    private H5SongItem loadSong() throws InterruptedException {
        // Holds either the parsed H5SongItem or the ApiException, whichever callback runs first;
        // null means no answer yet.
        AtomicReference<Object> result = new AtomicReference<>();
        Map<String, Object> params = new HashMap<>();
        params.put("songId", "100000004");
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC()).buildRequest(MiniLibRequestUrl.URL_GET_SONG_ITEM)
                .params(params)
                .addDataModule(H5SongItem.class)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(app))
                .addCallBack(new SimpleCallBack<H5SongItem>() {
                    @Override
                    public void onSuccess(H5SongItem response) {
                        result.set(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        result.set(e);
                    }
                })
                .request();
        // Pumps the main looper every 10 ms, up to 500 times (about 5 s), since callbacks are
        // delivered on the main thread.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A timeout leaves null and an error leaves an ApiException; in both cases the test fails
        // with the held value in the message.
        if (!(result.get() instanceof H5SongItem)) {
            fail("no song: " + result.get());
        }
        return (H5SongItem) result.get();
    }

    /**
     * Builds the PushInputActivity the caller has just started, types the value, confirms with the
     * clear button and returns its result code and intent to the caller. It takes the caller's
     * next started intent, so it must run straight after the click that opened the input screen.
     */
    private static void input(Activity caller, String value) {
        Intent inputIntent = shadowOf(caller).getNextStartedActivity();
        PushInputActivity input = Robolectric.buildActivity(PushInputActivity.class, inputIntent).setup().get();
        ((EditText) input.findViewById(R.id.input)).setText(value);
        input.findViewById(R.id.clear).performClick();
        shadowOf(caller).receiveResult(inputIntent, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the row whose label has this text, as a finger would. */
    private static void clickText(Activity activity, String label) {
        // The search starts at the decor view, so rows anywhere in the window can be found.
        View row = findRow(activity.getWindow().getDecorView(), label);
        if (row == null) {
            fail("no row " + label);
        }
        row.performClick();
    }

    /**
     * Searches depth first for a TextView whose text equals the label, then climbs through its
     * parents to the nearest view with a click listener, the label itself included. A match with
     * no clickable ancestor yields null, and the search goes on to later siblings; null overall
     * means no usable row.
     */
    private static View findRow(View view, String label) {
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            View clickable = view;
            while (clickable != null && !clickable.hasOnClickListeners()) {
                clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
            }
            return clickable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRow(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Gathers the text of every TextView under view, depth first in child order; the search does
     * not look inside a TextView.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
