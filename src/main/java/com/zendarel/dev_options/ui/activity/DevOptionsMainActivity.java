/*
 * Acts as the hub of the developer options: it binds one master switch for the monitoring library
 * and has public View handlers that each open a sub-screen. Actions with side effects go through
 * DevDlsUtil.doChangeModule with a command key. Returning from either screen started for a result
 * sends a "setNetEnv" command.
 */
package com.zendarel.dev_options.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.ui.widget.SwitchView;
import com.zendarel.dev_options.utils.DevDlsUtil;

public class DevOptionsMainActivity extends AppCompatActivity {
    /**
     * This static field is public and mutable. H5Activity reads it when it opens the in-app
     * browser, so changing it changes the page that screen loads.
     */
    public static String URL = "http://203.0.113.10/h5/egg";
    private SwitchView mSwitchOpenDls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_options_main);
        initView();
    }

    private void initView() {
        ((TextView) findViewById(R.id.title)).setText(R.string.dev_options);
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        mSwitchOpenDls = findViewById(R.id.open_dls_switch);
        // Tapping the row sends "startDls" with a fixed false, whatever the switch state is.
        findViewById(R.id.open_dls_ll).setOnClickListener(v -> DevDlsUtil.doChangeModule("startDls", false, this));
        // The switch is set from DevDlsUtil.isOpen before its listener exists, so setting it sends
        // no command.
        mSwitchOpenDls.setSwitchStatus(DevDlsUtil.isOpen(this));
        mSwitchOpenDls.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("startMonitor", isOpen, this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DevDlsUtil.doChangeModule("setNetEnv", false, this);
    }

    public void onNetClick(View view) {
        startActivityForResult(new Intent(this, ServerMangerActivity.class), 10);
    }

    public void onH5Click(View view) {
        startActivity(new Intent(this, H5Activity.class));
    }

    public void onDebugClick(View view) {
        startActivityForResult(new Intent(this, DevMyOptionsActivity.class), 10);
    }

    public void onDeviceInfoClick(View view) {
        startActivity(new Intent(this, DeviceInfoActivity.class));
    }

    public void onDlsCLick(View view) {
        startActivity(new Intent(this, DevOptionsDlsActivity.class));
    }

    public void onDeptClick(View view) {
        startActivity(new Intent(this, DeptCollaborationActivity.class));
    }


    public void onLogCLick(View view) {
        startActivity(new Intent(this, LogCollectionActivity.class));
    }
}
