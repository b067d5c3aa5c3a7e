/*
 * Top-level developer-options screen: shows the debug switch from DevOption and opens
 * OldServerMangerActivity when the server row is tapped. Toggling debug changes DevOption in
 * memory only; this screen writes no preferences.
 */
package com.zendarel.dev_options.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.dev_options.ui.widget.SwitchView;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.LogUtils;

public class DevOptionsActivity extends AppCompatActivity {
    private SwitchView mSwitchView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_options);
        initView();
        initListener();
    }

    private void initView() {
                // initView runs before initListener, so setting the restored status does not fire
                // the switch listener.
                mSwitchView = findViewById(R.id.dev_options_debug_switch);
        mSwitchView.setSwitchStatus(DevOption.getInstance().debugable());
    }


    private void initListener() {
        // The same id returns the same SwitchView already held in mSwitchView.
        SwitchView debugSwitch = findViewById(R.id.dev_options_debug_switch);
        LinearLayout serverLayout = findViewById(R.id.ll_server_manager);


        debugSwitch.setOnSwitchChangeListener(new SwitchView.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(boolean on) {
                LogUtils.i("调试模式：" + on);
                // Unlike DevMyOptionsActivity, no "key_debug" preference is written here, so the
                // next loadDevoptions restores the stored value unless storeDevoptions is called
                // first.
                DevOption.getInstance().debug(on);
            }
        });
        serverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                LogUtils.i("设置服务器参数");
                startActivity(new Intent(DevOptionsActivity.this, OldServerMangerActivity.class));
            }
        });


    }
}
