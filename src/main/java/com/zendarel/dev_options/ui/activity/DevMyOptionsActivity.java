/*
 * Library-level developer switches: debug logging, plugin patch update test, showing activity
 * names and logcat capture. Each switch restores its stored state before its listener is attached
 * and persists every toggle. Debug goes through DevOption, a ClazzUtil field write on LogUtils and
 * SPUtils. Logcat starts or stops the "logcat" monitor. onResume hands DevOption's current card to
 * two named classes through ClazzUtil each time the screen becomes visible.
 */
package com.zendarel.dev_options.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.libcr.CrController.StoreMsgController;
import com.zendarel.dev_options.libcr.collector.LogcatMonitor;
import com.zendarel.dev_options.libcr.collector.MonitorManager;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.dev_options.ui.widget.SwitchView;
import com.zendarel.dev_options.utils.ClazzUtil;
import com.zendarel.dev_options.utils.DevDlsUtil;
import com.zendarel.router.launcher.ARouter;
import com.zendarel.utils.SPUtils;

public class DevMyOptionsActivity extends AppCompatActivity {
    private SwitchView mSwitchView;
    private SwitchView mSwitchViewSkin;
    private SwitchView mSwitchUpdateView;
    private SwitchView mSwitchShowActivityName;
    private SwitchView switchLogCat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_my_options);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running this in onResume rather than onCreate means a card changed in DevOption while
        // this screen was in the background is passed on when it returns.
        ClazzUtil.setFieldValueByFieldName("pCardEnvironmentType",
                "pelmezo.mobilemusic.constants.MusicLibAppUrlConstant",
                DevOption.getInstance().getCurrentCard());
        ClazzUtil.setFieldValueByFieldName("pCardEnvironmentType",
                "pelmezo.mobilemusic.constants.MusicLibBizzUrlConstant",
                DevOption.getInstance().getCurrentCard());
    }

    private void initView(){
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.close)).setText(R.string.dev_options);
        ((TextView)findViewById(R.id.title)).setText(R.string.dev_options_android_library);
        mSwitchView = findViewById(R.id.dev_options_debug_switch);
        mSwitchViewSkin = findViewById(R.id.dev_options_skin_switch);
        mSwitchUpdateView = findViewById(R.id.dev_options_plugin_update_switch);
        mSwitchShowActivityName = findViewById(R.id.show_activity_name);
        // The status is set before the listener, so restoring it does not fire the three writes
        // below.
        mSwitchView.setSwitchStatus(DevOption.getInstance().debugable());
        mSwitchView.setOnSwitchChangeListener(isChecked -> {
            // Updates three places in turn: DevOption in memory, the mEnable field named for
            // LogUtils, and SPUtils under "key_debug". That key is the one
            // DevOption.loadDevoptions reads, so the choice survives a restart without
            // storeDevoptions.
            DevOption.getInstance().debug(isChecked);
            ClazzUtil.setFieldValueByFieldName("mEnable",
                    "com.zendarel.utils.LogUtils",
                    isChecked);
            SPUtils.put(DevMyOptionsActivity.this, "key_debug",isChecked);
        });
        // Reads false when the flag has never been saved.
        boolean isUpdateChecked = (boolean) SPUtils.get(DevMyOptionsActivity.this, "local_plugin_patch_update_test",false);
        mSwitchUpdateView.setSwitchStatus(isUpdateChecked);
        mSwitchUpdateView.setOnSwitchChangeListener(isChecked -> SPUtils.put(DevMyOptionsActivity.this, "local_plugin_patch_update_test",isChecked));
        // Unlike the SPUtils-backed switches, this one reads and writes the shared-preferences
        // file directly, committing synchronously on each toggle.
        mSwitchShowActivityName.setSwitchStatus(getShowActivityName("MobileMusic42"));
        mSwitchShowActivityName.setOnSwitchChangeListener(isChecked-> setShowActivityName(isChecked,"MobileMusic42"));

        /**
         * 允许/禁止日志抓取
         */
        switchLogCat = findViewById(R.id.dev_options_logcat_switch);
        switchLogCat.setSwitchStatus(getSpValue("isLogCat"));
        // On enable, writes the finish tag, initialises StoreMsgController, then starts the
        // monitor, each with the application context, which outlives this screen. On disable, only
        // the monitor is stopped.
        switchLogCat.setOnSwitchChangeListener(isChecked -> {
            setSpValue("isLogCat", isChecked);
            if (isChecked){
                LogcatMonitor.generateLogFinishTag();
                StoreMsgController.getInstance().init(getApplicationContext());
                MonitorManager.getInstance().getMonitor("logcat").start(getApplicationContext());
            }else {
                MonitorManager.getInstance().getMonitor("logcat").stop();
            }
        });
    }

    /**
     * 获得sp值
     */
    private boolean getSpValue(String key){
        // The cast requires a boolean under the key; false is returned when nothing is stored.
        return (boolean)SPUtils.get(DevMyOptionsActivity.this, key, false);
    }

    /**
     * 存数据到sp
     */
    private void setSpValue(String key, boolean value){
        SPUtils.put(DevMyOptionsActivity.this, key, value);
    }

    private void setShowActivityName(boolean isStatus,String PREFERENCE_NAME){
        getApplication().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit().putBoolean("constant_show_activity_name",isStatus).commit();
    }

    private boolean getShowActivityName(String PREFERENCE_NAME){
        return getApplication().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).getBoolean("constant_show_activity_name",false);
    }

    public void onAiChangClick(View view){
        ARouter.getInstance().build("ac-homepage").navigation();
    }

    public void onUpdateClick(View view){
        DevDlsUtil.doChangeModule("update", false, this);
    }

    public void onLogCatExportClick(View view) {
        LogcatMonitor.sendCRLog("/logcat.txt", this);
    }

}
