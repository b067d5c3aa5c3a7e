/*
 * Checks the toast view MiguToast builds. The success notice must show its text with the icon
 * visible. The normal notice, even when sent from a worker thread, must be shown once the main
 * looper runs, with its text from the string resource and the icon gone.
 */
package com.zendarel.bizz_v2.widget;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zendarel.design.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MiguToastTest {

    @Test
    public void successNoticeShowsItsTextWithTheTick() {
        MiguToast.showSuccessNotice(RuntimeEnvironment.getApplication(), "收藏成功");

        View view = ShadowToast.getLatestToast().getView();
        assertEquals("收藏成功", ((TextView) view.findViewById(R.id.toast_tv)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.toast_iv).getVisibility());
    }

    @Test
    public void noticeFromAWorkerThreadIsShownOnTheMainThreadWithoutIcon() throws Exception {
        // The worker is joined, so its call has returned. Idling the main looper then runs
        // anything the call posted there before the latest toast is read.
        Thread worker = new Thread(() -> MiguToast.showNomalNotice(RuntimeEnvironment.getApplication(), R.string.no_data));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        Toast toast = ShadowToast.getLatestToast();
        assertEquals("暂无数据", ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString());
        assertEquals(View.GONE, toast.getView().findViewById(R.id.toast_iv).getVisibility());
    }
}
