/*
 * Checks that three quick clicks on the right side of the zone activity's custom title bar start
 * DevOptionsMainActivity, and that two clicks start nothing.
 */
package com.zendarel.dev_options;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zendarel.dev_options.ui.activity.DevOptionsMainActivity;
import com.zendarel.music.arrondi.MusicArrondiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.host.HostApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The way in: a fast triple tap on the zone home's title bar. */
@RunWith(RobolectricTestRunner.class)
public class DevOptionsEntryTest {

    @Test
    public void aTripleTapOnTheZoneHomeTitleBarOpensTheHub() throws InterruptedException {
        // The host is installed on the application before the zone activity is built, so that
        // setup is in place when the activity is created.
        HostApp.install(RuntimeEnvironment.getApplication());
        Activity zone = Robolectric.buildActivity(MusicArrondiActivity.class).setup().get();
        View right = zone.findViewById(pelmezo.mobilemusic.R.id.custom_bar_right);
        right.performClick();
        // Sleeps of 5 ms give the clicks distinct times while keeping them close together.
        Thread.sleep(5);
        right.performClick();
        // After only two clicks no activity may have been started yet.
        assertNull(shadowOf(zone).getNextStartedActivity());
        Thread.sleep(5);
        right.performClick();
        // The third click is the one that starts the hub, so the next started intent names it.
        Intent hub = shadowOf(zone).getNextStartedActivity();
        assertEquals(DevOptionsMainActivity.class.getName(), hub.getComponent().getClassName());
    }
}
