/*
 * Robolectric tests that bind grid item views to image URLs served by the local music backend,
 * then pump the main looper until the views show the result of loading. One URL names an image
 * kind the server does not have, so the tests see how each view handles a failed load.
 */
package com.zendarel.gridview;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import pelmezo.mobilemusic.StandIns;
import stubs.server.MusicBackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The grid item views with their images from the backend stand-in, one of which it has not (404).
 */
@RunWith(RobolectricTestRunner.class)
public class GridItemViewsTest {
    /**
     * A plain activity built again before each test, used only as the content host for the view
     * under test.
     */
    private Activity mActivity;

    @Before
    public void start() {
        StandIns.start();
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds baseUrl/img/<kind>/1.png; the tests use the kind "none" for the image that fails.
     */
    private static String image(String kind) {
        return MusicBackendServer.baseUrl() + "/img/" + kind + "/1.png";
    }

    /**
     * Each round advances the main looper 10 ms and then sleeps 10 ms, for up to 500 rounds (about
     * 5 s of wall time). It returns as soon as the condition holds and fails otherwise.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not reached");
    }

    /**
     * Gives the resource id the drawable was created from, or 0 for null, so a comparison with a
     * real id fails instead of throwing.
     */
    private static int resId(Drawable drawable) {
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    /** A song sheet whose image fails shows its default cover. */
    @Test
    public void songSheetItemShowsTheDefaultCoverWhenItsImageFails() throws InterruptedException {
        SongSheetGridItemTwoLayerView view = new SongSheetGridItemTwoLayerView(mActivity);
        mActivity.setContentView(view);
        view.binds(new SongSheetGridItemTwoLayerView.Renderer().setTitle("Sheet").setImageUrl(image("none")));
        // Success means the centre layer's drawable came from the default cover resource.
        waitUntil(() -> resId(view.mIvCenterLayer.getDrawable()) == R.drawable.uikit_icon_default_cover);
    }

    /** An album item whose image fails takes the default cover, so the others still start to fade through. */
    @Test
    public void albumItemsFadeWhenOneImageFails() throws InterruptedException {
        AlbumGridItemTransitionView view = new AlbumGridItemTransitionView(mActivity);
        mActivity.setContentView(view);
        view.bindItems(Arrays.asList(new AlbumGridItemTransitionView.Item().setTitle("First").setImageUrl(image("album")),
                new AlbumGridItemTransitionView.Item().setTitle("Second").setImageUrl(image("none"))));
        // The fade shows up as a TransitionDrawable on the centre layer. Layer 1 is the one it
        // fades to, here the default cover from the failed second item, while the title still
        // shows the first item.
        waitUntil(() -> view.mIvCenterLayer.getDrawable() instanceof TransitionDrawable);
        TransitionDrawable shown = (TransitionDrawable) view.mIvCenterLayer.getDrawable();
        assertEquals(R.drawable.uikit_icon_default_cover, resId(shown.getDrawable(1)));
        assertEquals("First", view.mTvTitle.getText().toString());
    }
}
