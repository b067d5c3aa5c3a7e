/*
 * Lists device-related entries and opens a detail screen for each tap. The phone info entry needs
 * READ_PHONE_STATE and ACCESS_WIFI_STATE. requestPermission and onRequestPermissionsResult work
 * together: the first pass may ask for missing permissions with code 101, and the result callback
 * runs a second pass that can only open the screen and never asks again.
 */
package com.zendarel.dev_options.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.utils.ClazzUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        findViewById(R.id.back).setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.close)).setText(R.string.dev_options);
        ((TextView) findViewById(R.id.title)).setText(R.string.dev_options_device);
    }

    public void onSdkVersionClick(View view) {
        startActivity(new Intent(this, ShowSdkVersionActivity.class));
    }

    public void onPhoneInfoClick(View view) {
        requestPermission(true);
    }

    public void onPackageTimeClick(View view) {
        // Shows whatever ClazzUtil.getPackageTime returns as a short toast.
        Toast.makeText(this, ClazzUtil.getPackageTime(), Toast.LENGTH_SHORT).show();
    }

    public void onPushInfoClick(View view) {
        startActivity(new Intent(this, PushInfoActivity.class));
    }

    /**
     * Collects the permissions not yet granted. If none are missing it opens PhoneInfoActivity;
     * otherwise it requests them only when isReq is true. Example: phone state granted but Wi-Fi
     * state not gives a list of one, so the first call asks only for ACCESS_WIFI_STATE.
     */
    private void requestPermission(boolean isReq) {
        String[] permissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE};
        List<String> mPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            int i = ContextCompat.checkSelfPermission(this, permission);
            if (PackageManager.PERMISSION_GRANTED != i) {
                mPermissionList.add(permission);
            }
        }
        if (isEmpty(mPermissionList)) {
            startActivity(new Intent(this, PhoneInfoActivity.class));
        } else if (isReq) {
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[0]), 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The recheck with isReq false opens the screen if everything is now granted. On denial it
        // does nothing rather than prompting again in a loop.
        if (requestCode == 101) {
            requestPermission(false);
        }
    }

    /**
     * Treats a null list the same as an empty one.
     */
    private <V> boolean isEmpty(List<V> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }
}
