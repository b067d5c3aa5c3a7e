/*
 * Shows seventeen on/off switches, one per monitoring module, each keyed by an uppercase module
 * name such as "CPU" or "METHOD_HOOK". onCreate sets up the title bar and then calls initView.
 * initView binds every switch, sets each one from DevDlsUtil.isOpenModule with false as the
 * default, and only then attaches listeners that pass each toggle to DevDlsUtil.doChangeModule
 * under the same key. The key string is the only link between the stored state and the change
 * call, so both strings for a switch must match.
 */
package com.zendarel.dev_options.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.ui.widget.SwitchView;
import com.zendarel.dev_options.utils.DevDlsUtil;

public class DevOptionsDlsActivity extends AppCompatActivity {
    /**
     * Each switch field is assigned only in initView and is used only there.
     */
    private SwitchView dev_options_cpu_switch;
    private SwitchView dev_options_battery_switch;
    private SwitchView dev_options_leak_switch;
    private SwitchView show_heap_switch;
    private SwitchView open_pss_switch;
    private SwitchView open_ram_switch;
    private SwitchView open_sm_switch;
    private SwitchView open_startup_switch;
    private SwitchView open_traffic_switch;
    private SwitchView open_thread_switch;
    private SwitchView open_deadlock_switch;

    private SwitchView open_pageload_switch;
    private SwitchView open_method_canary_switch;
    private SwitchView open_fps_switch;

    private SwitchView open_method_hook_switch;
    private SwitchView open_network_switch;
    private SwitchView open_crash_switch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up in initView, because a missing id makes
        // findViewById return null and the setSwitchStatus call on that field would then throw.
        setContentView(R.layout.activity_dev_options_dls);
        findViewById(R.id.back).setOnClickListener(view -> {
            finish();
        });
        // The close view is used as a text label that names the parent screen next to this
        // screen's title.
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.close)).setText(R.string.dev_options);
        ((TextView) findViewById(R.id.title)).setText(R.string.open_dls_godeye_library);
        // Runs after setContentView so the switches exist when they are looked up.
        initView();
    }

    private void initView() {
        dev_options_cpu_switch = findViewById(R.id.dev_options_cpu_switch);
        dev_options_battery_switch = findViewById(R.id.dev_options_battery_switch);
        dev_options_leak_switch = findViewById(R.id.dev_options_leak_switch);
        show_heap_switch = findViewById(R.id.show_heap_switch);
        open_pss_switch = findViewById(R.id.open_pss_switch);
        open_ram_switch = findViewById(R.id.open_ram_switch);
        open_sm_switch = findViewById(R.id.open_sm_switch);
        open_startup_switch = findViewById(R.id.open_startup_switch);
        open_traffic_switch = findViewById(R.id.open_traffic_switch);
        open_thread_switch = findViewById(R.id.open_thread_switch);
        open_deadlock_switch = findViewById(R.id.open_deadlock_switch);

        open_pageload_switch = findViewById(R.id.open_pageload_switch);
        open_method_canary_switch = findViewById(R.id.open_method_canary_switch);
        open_fps_switch = findViewById(R.id.open_fps_switch);

        open_method_hook_switch = findViewById(R.id.open_method_hook_switch);
        open_network_switch = findViewById(R.id.open_network_switch);
        open_crash_switch = findViewById(R.id.open_crash_switch);

        // Initial states are read first. A module with nothing stored reads as false and shows as
        // off. The reads pass the Application, while the change calls below pass this activity.
        dev_options_cpu_switch.setSwitchStatus(DevDlsUtil.isOpenModule("CPU", false, getApplication()));
        dev_options_battery_switch.setSwitchStatus(DevDlsUtil.isOpenModule("BATTERY", false, getApplication()));
        dev_options_leak_switch.setSwitchStatus(DevDlsUtil.isOpenModule("LEAK", false, getApplication()));
        show_heap_switch.setSwitchStatus(DevDlsUtil.isOpenModule("HEAP", false, getApplication()));
        open_pss_switch.setSwitchStatus(DevDlsUtil.isOpenModule("PSS", false, getApplication()));
        open_network_switch.setSwitchStatus(DevDlsUtil.isOpenModule("NETWORK", false, getApplication()));
        open_ram_switch.setSwitchStatus(DevDlsUtil.isOpenModule("RAM", false, getApplication()));
        open_sm_switch.setSwitchStatus(DevDlsUtil.isOpenModule("SM", false, getApplication()));
        open_startup_switch.setSwitchStatus(DevDlsUtil.isOpenModule("STARTUP", false, getApplication()));
        open_traffic_switch.setSwitchStatus(DevDlsUtil.isOpenModule("TRAFFIC", false, getApplication()));
        open_crash_switch.setSwitchStatus(DevDlsUtil.isOpenModule("CRASH", false, getApplication()));
        open_thread_switch.setSwitchStatus(DevDlsUtil.isOpenModule("THREAD", false, getApplication()));
        open_deadlock_switch.setSwitchStatus(DevDlsUtil.isOpenModule("DEADLOCK", false, getApplication()));
        open_pageload_switch.setSwitchStatus(DevDlsUtil.isOpenModule("PAGELOAD", false, getApplication()));
        open_method_canary_switch.setSwitchStatus(DevDlsUtil.isOpenModule("METHOD_CANARY", false, getApplication()));
        open_fps_switch.setSwitchStatus(DevDlsUtil.isOpenModule("FPS", false, getApplication()));
        open_method_hook_switch.setSwitchStatus(DevDlsUtil.isOpenModule("METHOD_HOOK", false, getApplication()));

        // Listeners are attached only after every status is set, so setting the initial states
        // cannot reach doChangeModule. From here on each toggle sends the new state under its
        // reading key, e.g. turning the FPS switch on calls doChangeModule("FPS", true, this).
        dev_options_battery_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("BATTERY", isOpen, this));
        dev_options_cpu_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("CPU", isOpen, this));
        dev_options_leak_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("LEAK", isOpen, this));
        show_heap_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("HEAP", isOpen, this));
        open_pss_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("PSS", isOpen, this));
        open_network_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("NETWORK", isOpen, this));
        open_ram_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("RAM", isOpen, this));
        open_sm_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("SM", isOpen, this));
        open_startup_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("STARTUP", isOpen, this));
        open_traffic_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("TRAFFIC", isOpen, this));
        open_crash_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("CRASH", isOpen, this));
        open_thread_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("THREAD", isOpen, this));
        open_deadlock_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("DEADLOCK", isOpen, this));
        open_pageload_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("PAGELOAD", isOpen, this));
        open_method_canary_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("METHOD_CANARY", isOpen, this));
        open_fps_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("FPS", isOpen, this));
        open_method_hook_switch.setOnSwitchChangeListener(isOpen -> DevDlsUtil.doChangeModule("METHOD_HOOK", isOpen, this));
    }
}
