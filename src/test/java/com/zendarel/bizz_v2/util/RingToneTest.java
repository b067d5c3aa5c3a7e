package com.zendarel.bizz_v2.util;

import android.app.Application;
import android.media.RingtoneManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A ring tone is set from an audio file: the file goes into the media store and its entry becomes
 * the default ring tone, while the notification sound stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class RingToneTest {

    @Test
    public void ringToneIsSetFromAnAudioFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "ring.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0});
        }

        Uri uri = MediaStoreUtils.insertAudioFile("ring.mp3", file);
        assertNotNull(uri);
        assertTrue(MiguRingUtils.setDefaulstRingtone(app, uri, RingtoneManager.TYPE_RINGTONE));

        assertEquals(uri, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION));
    }

    @Test
    public void aRingOfOneAndAHalfMegabytesShowsItsSize() {
        assertEquals("1.5MB", MiguRingUtils.formatFileSize(1572864));
    }
}
