/*
 * Exercises AdTools end to end against a local ad server. Each test requests an ad through an
 * RxJava emitter, shows it in a laid-out view, reports exposure or a click, and then polls the
 * server's per-event counters until the expected reports arrive. Three helpers carry the shared
 * plumbing: shownView gives an attached, measured view, await turns an emitter-based request into
 * a returned NativeAd, and waitFor sleeps and drains the main looper in turns, because the reports
 * are sent from background threads.
 */
package com.zendarel.bizz_v2.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.robot.core.RobotSdk;
import com.zendarel.MIGUAdError;
import com.zendarel.MIGUNativeAd;
import com.zendarel.MIGUNativeAdDataRef;
import com.zendarel.MIGUNativeAdListener;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bussiness.bootscreenad.MIGUBootScreenVideoAdDataRef;
import com.zendarel.dev_options.db.NetRequestDao;
import com.zendarel.dev_options.libcr.CrController.HttpLogControler;
import com.zendarel.dev_options.libcr.bean.NetRequestBean;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.music.songsheet.SongSheetActivity;
import com.zendarel.netcofig.NetConfig;
import com.zendarel.param.Constants;
import com.zendarel.utils.browser.MIGUBrowser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import pelmezo.mobilemusic.ui.base.StartActivity;
import stubs.server.AdServer;
import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ad requests, exposures and clicks made through AdTools as the pages make them, against the ad server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdToolsTest {


    /**
     * The server keys its event counts and landing addresses by these unit ids, as the count and
     * /landing/ checks show.
     */
    private static final String BOOT_UNIT = "BOOT_UNIT_1";
    private static final String BANNER_UNIT = "299D1082AEE26A0B54F4B765DF8F0CEC";
    private static final String VIDEO_UNIT = "VIDEO_UNIT_1";
    /**
     * These two use the app's own unit ids instead of literal ones, so any handling the app ties
     * to those ids applies.
     */
    private static final String SPLASH_UNIT = BizzSettingParameter.AD_UNITID_SPLASH;
    private static final String DOWNLOAD_UNIT = BizzSettingParameter.AD_SONG_DOWNLOAD;

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Points the ad endpoint in Constants.URL_SERVER at the server's request path before any
        // request is made. The reset lets each test expect counts of exactly one.
        Constants.URL_SERVER = AdServer.start(0) + AdServer.REQUEST_PATH;
        AdServer.reset();
    }

    @After
    public void tearDown() {
        // One test stops the server, so it is started again here. The HTTP interceptor added by
        // the banner test is removed so later tests do not capture traffic.
        AdServer.start(0);
        HttpLogControler.getInstance().removeHttpInterceptor();
    }

    @Test
    public void bootScreenAdIsShownCountedAndClickedThroughToTheBrowser() throws Exception {
        NativeAd ad = await(emitter -> AdTools.requestBootScreenAd(app, BOOT_UNIT, emitter, false));

        assertNotNull(ad.mMiguBootScreenAdData);
        assertEquals(BOOT_UNIT, ad.mAdUnitId);
        // The first request recorded since the reset must carry isboot=1 and an ext object with an
        // empty pnumber.
        assertEquals("1", AdServer.requests().get(0).getString("isboot"));
        assertEquals("{\"pnumber\":\"\"}", AdServer.requests().get(0).getString("ext"));
        View view = shownView();
        // The view comes from shownView, so it is attached and sized 200 by 100 when the exposure
        // is reported.
        AdTools.exposureBootScreenAd(view.getContext(), view, ad);
        assertTrue(ad.mHasExposured);
        // The impression report is sent asynchronously, so it is polled for, and exactly one is
        // expected.
        waitFor(() -> AdServer.count("impr", BOOT_UNIT) == 1);

        AdTools.onClickBootScreenAd(view.getContext(), view, ad, null);
        assertTrue(ad.mHasClicked);
        // The click must open MIGUBrowser with the landing address the server gives for this unit.
        // The intent is read from the application shadow's record of started activities.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(MIGUBrowser.class.getName(), browser.getComponent().getClassName());
        assertEquals(AdServer.start(0) + "/landing/" + BOOT_UNIT, browser.getStringExtra(MIGUBrowser.URL_AD));
        waitFor(() -> AdServer.count("click", BOOT_UNIT) == 1);
    }

    @Test
    public void bootScreenVideoAdIsBuiltCachedExposedAndClicked() throws Exception {
        // Makes a connected Wi-Fi network the active one before the video ad is requested and
        // fetched.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NativeAd ad = await(emitter -> AdTools.requestBootScreenAd(app, SPLASH_UNIT, emitter, false));

        MIGUBootScreenVideoAdDataRef video = ad.getMiguBootScreenDefaultVideoDataRef();
        assertNotNull(video);
        View view = shownView();
        AdTools.exposureBootScreenVideoAd(view.getContext(), view, ad);
        assertTrue(ad.mHasExposured);
        // getVideoUrl ends up naming a local file once the video is stored. onStart and the click
        // come only after that, and the final poll expects one start report and one click report.
        waitFor(() -> new File(video.getVideoUrl()).isFile());
        video.onStart();
        AdTools.onClickBootScreenAd(view.getContext(), view, ad, null);
        assertTrue(ad.mHasClicked);
        assertEquals(MIGUBrowser.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> AdServer.count("start", SPLASH_UNIT) == 1 && AdServer.count("click", SPLASH_UNIT) == 1);
    }

    @Test
    public void downloadAdAsksThenFetchesThePackageAndReportsIt() throws Exception {
        View view = shownView();
        // The ad is requested with the activity context of a shown view because its click shows an
        // AlertDialog, which needs an activity window.
        NativeAd ad = await(emitter -> AdTools.requestNativeAd(view.getContext(), DOWNLOAD_UNIT, null, emitter, false));
        AdTools.exposureNativeAd(view.getContext(), view, ad);

        AdTools.onClickNativeAd(view.getContext(), view, ad, null);
        // Idling lets the confirm dialog appear before it is looked up. Pressing its positive
        // button must lead to one download start, one download success and one install start
        // report.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> AdServer.count("inst_downstart", DOWNLOAD_UNIT) == 1 && AdServer.count("inst_downsucc", DOWNLOAD_UNIT) == 1
                && AdServer.count("inst_installstart", DOWNLOAD_UNIT) == 1);
        assertTrue(ad.mHasClicked);
    }

    @Test
    public void deepLinkAndDialAdsHandTheirClickBackToTheAppInsteadOfTheBrowser() throws Exception {
        // The click on each of these units must be reported but must not open MIGUBrowser. A null
        // next intent is accepted because the click may start no activity at all.
        for (String unit : new String[]{BizzSettingParameter.AD_UNITID_BANNER3, BizzSettingParameter.AD_UNITID_VOC}) {
            View view = shownView();
            NativeAd ad = await(emitter -> AdTools.requestNativeAd(view.getContext(), unit, null, emitter, false));
            AdTools.exposureNativeAd(view.getContext(), view, ad);

            AdTools.onClickNativeAd(view.getContext(), view, ad, null);
            assertTrue(ad.mHasClicked);
            Intent next = shadowOf(app).getNextStartedActivity();
            assertTrue(next == null || !MIGUBrowser.class.getName().equals(next.getComponent().getClassName()));
            waitFor(() -> AdServer.count("click", unit) == 1);
        }
    }

    @Test
    public void zoneHomeBannerNativeAdIsExposedOnce() throws Exception {
        // The content id passed here must come back in the first recorded request. The server puts
        // the unit id into the ad title, as the contains check shows.
        NativeAd ad = await(emitter -> AdTools.requestNativeAd(app, BANNER_UNIT, "600907000000", emitter, true));

        assertNotNull(ad.getMiguNativeDefaultImgDataRef());
        assertTrue(ad.getMiguNativeDefaultImgDataRef().getTitle().contains(BANNER_UNIT));
        // The app's record of the exposure goes to the backend; the developer options' capture shows its answer.
        MusicBackendServer.start(0);
        // These steps point the backend host at the local music server over http and rebuild the
        // network config. The HTTP log interceptor then stores each backend call in the developer
        // options database, which is how the exposure record is seen.
        DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
        DevOption.getInstance().setCurrentScheme("http");
        DevOption.getInstance().setCustomDomain(MusicBackendServer.hostAndPort());
        NetConfig.resetTheEnv(app, DevOption.HOST_TYPE_PRE_CUSTOME);
        HttpLogControler.getInstance().setAppContext(app);
        HttpLogControler.getInstance().addHttpInterceptor();
        View view = shownView();
        AdTools.exposureNativeAd(view.getContext(), view, ad);
        // Exposing the same ad twice must still give only one impression at the ad server.
        AdTools.exposureNativeAd(view.getContext(), view, ad);
        waitFor(() -> AdServer.count("impr", BANNER_UNIT) == 1);
        assertEquals("600907000000", AdServer.requests().get(0).getString("contentId"));
        // The exposure record sent to visitADRecord.do must be captured once, with urlType=2 in
        // its params and no error.
        waitFor(() -> new NetRequestDao(app).search("visitADRecord.do").size() == 1);
        NetRequestBean record = new NetRequestDao(app).search("visitADRecord.do").get(0);
        assertTrue(record.getParams().contains("urlType=2"));
        assertNull(record.getError());
    }

    @Test
    public void videoAdReportsItsStartAndProgress() throws Exception {
        // The duration read from the ad must equal 15, the last number passed to requestVideoAd.
        NativeAd ad = await(emitter -> AdTools.requestVideoAd(app, VIDEO_UNIT, null, emitter, 5, 15, false));

        assertNotNull(ad.mVideoAdData);
        assertEquals("15", ad.mVideoAdData.getDuration());
        View view = shownView();
        AdTools.exposureVideoAd(view.getContext(), view, ad);
        // The progress callbacks are called in order on the ad data, and each must give one
        // report. The start report can only come from the exposure call, since onStart is never
        // called here.
        ad.mVideoAdData.onFirstQuartile();
        ad.mVideoAdData.onMiddle();
        ad.mVideoAdData.onOver();
        waitFor(() -> AdServer.count("start", VIDEO_UNIT) == 1 && AdServer.count("firstquartile", VIDEO_UNIT) == 1
                && AdServer.count("middle", VIDEO_UNIT) == 1 && AdServer.count("over", VIDEO_UNIT) == 1);
    }

    @Test
    public void unreachableServerReportsAdError() throws Exception {
        // With the server stopped, a direct MIGUNativeAd load must fail with error code 71001. A
        // request through AdTools must still emit a NativeAd, but one without native ad data.
        AdServer.stop();
        AtomicReference<MIGUAdError> error = new AtomicReference<>();
        new MIGUNativeAd(app, BANNER_UNIT, new MIGUNativeAdListener() {
            @Override
            public void onAdLoaded(List<MIGUNativeAdDataRef> nativeAdDataRefs) {
            }

            @Override
            public void onAdFailed(MIGUAdError adError) {
                error.set(adError);
            }
        }).loadAd(1);
        waitFor(() -> error.get() != null);
        assertEquals(71001, error.get().getErrorCode());

        NativeAd ad = await(emitter -> AdTools.requestNativeAd(app, BANNER_UNIT, null, emitter, false));
        assertNull(ad.mMiguNativeAdData);
    }

    @Test
    public void adDeepLinkOpensItsPageThroughTheLauncher() {
        // What a click on an ad with a deep link of the app's schemes posts (AdTools.gotoDeepLink).
        Map<String, String> map = new HashMap<>();
        map.put("intentData", "mgmusic://song-list-info?id=3001");
        map.put("isOpenFullPlayer", "false");
        // Posts the route that an ad deep link posts. The launcher must start with the deep link
        // as its data and with activeType 1 from the route's query, and StartActivity must then
        // open the song sheet page with the id from the deep link.
        RobotSdk.getInstance().post(app, "migu://com.zendarel.lib_app:app/app/init_runtime?type=4&activeType=1", map);

        Intent launcher = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(Uri.parse("mgmusic://song-list-info?id=3001"), launcher.getData());
        assertEquals(1, launcher.getIntExtra("activeType", 0));
        // Building StartActivity from the recorded intent and idling runs its start-up. The page
        // it starts is then read from that activity's own shadow.
        Activity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(start).getNextStartedActivity();
        assertEquals(SongSheetActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("3001", page.getStringExtra("id"));
    }

    /**
     * Returns a 200 by 100 view in a FrameLayout set as the content of a new activity. The layout
     * is measured and laid out at 480 by 800 at once, so the view has a real size and position
     * without waiting for a frame.
     */
    private View shownView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return view;
    }

    /**
     * Lets await take any AdTools request call that reports its result through an
     * ObservableEmitter.
     */
    private interface Request {
        void start(ObservableEmitter<NativeAd> emitter);
    }

    private NativeAd await(Request request) throws Exception {
        AtomicReference<NativeAd> result = new AtomicReference<>();
        // subscribe runs the request at once. The request may hand its NativeAd to the emitter
        // later and from another thread, so the result is polled for.
        Observable.<NativeAd>create(request::start).subscribe(result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /** Lets the background threads work and runs what they post to the main thread, up to 10 s. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked first, so one that already holds returns without sleeping. Each
        // pass sleeps 20 ms and drains the main looper, and after 10 s the assertTrue fails the
        // test.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
