/*
 * Drives PermissionUtil and PermissionUIHandler against a Robolectric FragmentActivity. Each
 * callback is recorded as a string in outcomes, so one assertion compares the whole sequence of
 * grants and denials. answer plays the system's side of a pending permission request. findDialog
 * locates the CommonDialog fragment shown when a request ends in a dialog. Each outcome string
 * carries the request code and, for denials, the hasChecked flag.
 */
package com.zendarel.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zendarel.dialog.CommonDialog;
import com.zendarel.dialog.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    private FragmentActivity activity;
    /**
     * Entries look like "granted 5" or "denied 11 true". List.toString joins them, for example as
     * "[granted 5, granted 5]", and an empty list reads "[]".
     */
    private final List<String> outcomes = new ArrayList<>();
    private final PermissionCallback callback = new PermissionCallback() {
        @Override
        public void onPermissionsGranted(int requestCode) {
            outcomes.add("granted " + requestCode);
        }

        @Override
        public void onPermissionsDenied(int requestCode, boolean hasChecked) {
            outcomes.add("denied " + requestCode + " " + hasChecked);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
    }

    /**
     * The request is issued through the main looper, so it is idled before the shadow activity
     * holds the last requested permission. On a grant, the permission is also written into the
     * application's state so later checks see it as held. The result is then delivered with a
     * one-element array, so each request must ask for a single permission.
     */
    private void answer(int result) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        // The looper is idled again so any work the result handler posts has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void asksTheSystemAndReportsGrant() {
        PermissionUtil.getInstance().requestPermissionDelay(activity, callback, 5, Manifest.permission.ACCESS_FINE_LOCATION);
        answer(PackageManager.PERMISSION_GRANTED);

        assertEquals("[granted 5]", outcomes.toString());
        // Once granted, a new request answers at once.
        PermissionUtil.getInstance().requestPermissionDelay(activity, callback, 5, Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("[granted 5, granted 5]", outcomes.toString());
    }

    @Test
    public void denialThatMayBeAskedAgainIsReportedAtOnce() {
        // With the rationale flag set, the system may still ask again. The callback therefore
        // reports hasChecked false at once and no dialog appears.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        PermissionUtil.getInstance().requestPermissionDelay(activity, callback, 11, Manifest.permission.CAMERA);
        answer(PackageManager.PERMISSION_DENIED);

        assertEquals("[denied 11 false]", outcomes.toString());
    }

    @Test
    public void deniedForGoodLeadsToTheSettingsDialogWhoseLeftButtonReportsDenial() {
        PermissionUtil.getInstance().requestPermissionDelay(activity, callback, 11, Manifest.permission.CAMERA);
        answer(PackageManager.PERMISSION_DENIED);
        // Without the rationale flag, the denial produces no callback yet. A dialog is shown
        // instead.
        assertEquals("[]", outcomes.toString());

        CommonDialog dialog = findDialog();
        // The dialog's left button ends the flow as a denial with hasChecked true.
        dialog.getDialog().findViewById(R.id.common_dialog_left).performClick();

        assertEquals("[denied 11 true]", outcomes.toString());
    }

    @Test
    public void phoneStateRequestExplainsFirstAndCancelIsADenial() {
        // Request code 7 comes from PermissionUIHandler itself; the test never passes it.
        new PermissionUIHandler(activity).requestPhoneStatePermission(callback);
        shadowOf(Looper.getMainLooper()).idle();

        findDialog().getDialog().findViewById(R.id.common_dialog_left).performClick();

        assertEquals("[denied 7 false]", outcomes.toString());
        // Cancelling the explanation dialog means the system is never asked, so no permission
        // request is recorded.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    private CommonDialog findDialog() {
        // Dialog fragments are added through a transaction. Pending transactions and the looper
        // must both run before the fragment shows up in getFragments.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommonDialog) {
                return (CommonDialog) fragment;
            }
        }
        throw new AssertionError("no dialog shown");
    }
}
