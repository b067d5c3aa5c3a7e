/*
 * Lets a developer pick the backend environment (dev-test, test, pre-online, production or a
 * custom domain), the card branch name, the URL scheme and several debug toggles, and writes each
 * choice straight into the DevOption singleton. onCreate binds the views and seeds a few of them
 * from DevOption. initView then reflects the saved server type into the radio group and panels,
 * initListener attaches the handlers, and initData fills the remaining switches.
 * setCardInputLayout is the shared step: it recomputes the displayed card name from the checked
 * radio button and the custom-name flag, and stores that name back as DevOption's current card.
 * Turning the debug switch on opens a floating window that shows the current environment and
 * toggles HTTP logging.
 */
package com.zendarel.dev_options.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.floatwindow.DeviceAdapter;
import com.zendarel.dev_options.floatwindow.FloatWindowManager;
import com.zendarel.dev_options.floatwindow.FloatWindowManagerConfig;
import com.zendarel.dev_options.libcr.CrController.HttpLogControler;
import com.zendarel.dev_options.libcr.CrController.StoreMsgController;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.dev_options.ui.widget.SwitchView;
import com.zendarel.dev_options.utils.ClazzUtil;
import com.zendarel.dev_options.utils.DevDlsUtil;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.LogUtils;
import com.zendarel.utils.SPUtils;

/**
 * Implements View.OnClickListener so that onClick serves both the card-branch confirm button and
 * the back button; every other control gets its own listener in initListener.
 */
public class ServerMangerActivity extends AppCompatActivity implements View.OnClickListener {
    private RadioGroup mRadioGroup;
    private EditText customEdit, cardBranchNameEd;
    private Button customButton, confirmChangeCardBranchBtn;
    private RelativeLayout backBtn;
    private LinearLayout llCustom, llCustomCard, inputCardDevLl;
    private RelativeLayout ipLayout;
    private SwitchView ipSwitch;
    private TextView cardBranchNameTv, cardBranchPreTv;
    /**
     * 使用自定义卡片名称
     */
    private SwitchView userCardSwitch;
    /**
     * mock数据
     */
    private SwitchView mockSwitch;
    /**
     * test01数据
     */
    private SwitchView test01Switch;
    /**
     * https
     */
    private SwitchView httpsSwitch;
    /**
     * 调试模式开关
     */
    private SwitchView mSwitchView;

    /**
     * Trimmed text last confirmed in the card-name input; written only in onClick.
     */
    private String currentCardBranch;
    /**
     * Domain read from DevOption when the screen opens; used here only to prefill the
     * custom-domain input.
     */
    private String customDomain;

    /**
     * Kept in step by initView and by the radio listener, and read by onClick to decide whether
     * the confirmed card name gets the hotfix- prefix.
     */
    private int currentCheckId;//当前选中的id

    /**
     * Assigned in openFloatWindow only when the window actually opens; closeFloatWindow sets it
     * back to null.
     */
    private FloatWindowManager manager;//调试模式浮层

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_select);
        inputCardDevLl = findViewById(R.id.input_card_dev_ll);
        mRadioGroup = findViewById(R.id.radio_group_host);
        cardBranchNameEd = findViewById(R.id.card_branch_name_ed);
        cardBranchPreTv = findViewById(R.id.card_branch_pre);
        confirmChangeCardBranchBtn = findViewById(R.id.confirm_change_card_branch_btn);
        backBtn = findViewById(R.id.back_btn);
        cardBranchNameTv = findViewById(R.id.card_branch_name);

        userCardSwitch = findViewById(R.id.user_card_switch);
        mockSwitch = findViewById(R.id.mock_switch);
        test01Switch = findViewById(R.id.test01_switch);

        llCustom = findViewById(R.id.ll_custom);

        customEdit = findViewById(R.id.dev_options_server_dev_custom_edit);
        customDomain = DevOption.getInstance().getCustomDomain();
        // An empty stored domain shows the default custom-domain string instead of an empty box.
        customEdit.setText(TextUtils.isEmpty(customDomain) ? getResources().getString(R.string.dev_options_server_dev_custom_default) : customDomain);
        customButton = findViewById(R.id.dev_options_server_dev_custom_button);

        httpsSwitch = findViewById(R.id.https_switch);

        ipLayout = findViewById(R.id.ip_layout);
        ipSwitch = findViewById(R.id.ip_switch);

        llCustomCard = findViewById(R.id.ll_custom_card);

        mSwitchView = findViewById(R.id.dev_options_net_tips_switch);
        // Seeded before initListener attaches the debug listener, so restoring the saved state
        // does not open the floating window.
        mSwitchView.setSwitchStatus(DevOption.getInstance().debugable());

        // initView checks radio buttons before any radio listener exists, so restoring the saved
        // environment shows no toast and makes no DevOption writes; initData then fills the
        // switches the layout steps leave alone.
        initView();
        initListener();
        initData();
    }

    /**
     * Maps the saved server type to a checked radio button and to the panels that show: the
     * custom-domain row only for the custom type, the VPN row only for the test type, and the card
     * panel for every type except production. A type matching none of the branches leaves the
     * radio group unchecked and the panels as inflated.
     */
    private void initView() {
        if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_DEV_TEST) {
            // In each branch the check comes before setCardInputLayout, because that method reads
            // the checked id to pick the card name.
            mRadioGroup.check(R.id.dev_options_dev_test_server_radio);
            llCustom.setVisibility(View.GONE);
            ipLayout.setVisibility(View.GONE);
            setCardInputLayout();
        } else if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_TEST) {
            llCustom.setVisibility(View.GONE);
            ipLayout.setVisibility(View.VISIBLE);
            mRadioGroup.check(R.id.dev_options_test_server_radio);
            setCardInputLayout();
        } else if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_PRODUCT) {
            mRadioGroup.check(R.id.dev_options_product_server_radio);
            llCustom.setVisibility(View.GONE);
            ipLayout.setVisibility(View.GONE);
            hideCardInputLayout();
        } else if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_PRE_ONLINE) {
            mRadioGroup.check(R.id.dev_options_pre_online_server_radio);
            llCustom.setVisibility(View.GONE);
            ipLayout.setVisibility(View.GONE);
            setCardInputLayout();
        } else if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_PRE_CUSTOME) {
            mRadioGroup.check(R.id.dev_options_dev_custom_server_radio);
            llCustom.setVisibility(View.VISIBLE);
            ipLayout.setVisibility(View.GONE);
            setCardInputLayout();
        }
        // The stored preference comes back as an Object, so it is turned into text and parsed; the
        // default false gives false when nothing was saved.
        boolean vpnHost = Boolean.parseBoolean(SPUtils.get(this, "vpn_host", false).toString());
        if (vpnHost) {
            ipSwitch.setSwitchStatus(true);
        } else {
            ipSwitch.setSwitchStatus(false);
        }
        // When the test environment was saved with VPN on, the custom domain is reset to the fixed
        // VPN address each time the screen opens.
        if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_TEST && vpnHost) {
            DevOption.getInstance().setCustomDomain("10.25.246.20");
        }
        // Reads back the id just checked, or -1 when no branch matched, so onClick has a value
        // before the user touches the radio group.
        currentCheckId = mRadioGroup.getCheckedRadioButtonId();//获取current
    }

    private void initListener() {
        confirmChangeCardBranchBtn.setOnClickListener(this);
        // Each branch sets the server type, scheme and default card for the chosen environment,
        // then setCardInputLayout recomputes the card name; production instead hides the card
        // panel and uses release over https.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Passes the event to UEMAgent before any handling.
                UEMAgent.onCheckedChanged(this, group, checkedId);
                currentCheckId = checkedId;//获取current
                if (checkedId == R.id.dev_options_test_server_radio) {
                    Toast.makeText(group.getContext(), getString(R.string.dev_options_select) + getString(R.string.dev_options_server_test), Toast.LENGTH_SHORT).show();
                    llCustom.setVisibility(View.GONE);
                    ipLayout.setVisibility(View.VISIBLE);
                    DevOption.getInstance().setServerType(DevOption.HOST_TYPE_TEST);
                    DevOption.getInstance().setCurrentScheme("http");
                    // A default card is written only when the custom-name switch is off;
                    // setCardInputLayout below overwrites the card from the displayed label in
                    // either case.
                    if (!DevOption.getInstance().useCustomCardName()) {
                        DevOption.getInstance().setCurrentCard("develop");
                    }
                    setCardInputLayout();
                } else if (checkedId == R.id.dev_options_dev_test_server_radio) {
                    Toast.makeText(group.getContext(), getString(R.string.dev_options_select) + getString(R.string.dev_options_server_dev_test), Toast.LENGTH_SHORT).show();
                    llCustom.setVisibility(View.GONE);
                    ipLayout.setVisibility(View.GONE);
                    DevOption.getInstance().setServerType(DevOption.HOST_TYPE_DEV_TEST);
                    DevOption.getInstance().setCurrentScheme("http");
                    if (!DevOption.getInstance().useCustomCardName()) {
                        DevOption.getInstance().setCurrentCard("develop");
                    }
                    setCardInputLayout();

                } else if (checkedId == R.id.dev_options_product_server_radio) {
                    Toast.makeText(group.getContext(), getString(R.string.dev_options_select) + getString(R.string.dev_options_server_product), Toast.LENGTH_SHORT).show();
                    hideCardInputLayout();
                    ipLayout.setVisibility(View.GONE);
                    llCustom.setVisibility(View.GONE);
                    // Production forces the card to release even when a custom card name is
                    // enabled.
                    DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRODUCT);
                    DevOption.getInstance().setCurrentScheme("https");
                    DevOption.getInstance().setCurrentCard("release");

                } else if (checkedId == R.id.dev_options_pre_online_server_radio) {
                    Toast.makeText(group.getContext(), getString(R.string.dev_options_select) + getString(R.string.dev_options_server_pre_online), Toast.LENGTH_SHORT).show();
                    llCustom.setVisibility(View.GONE);
                    ipLayout.setVisibility(View.GONE);
                    DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_ONLINE);
                    DevOption.getInstance().setCurrentScheme("https");
                    if (!DevOption.getInstance().useCustomCardName()) {
                        DevOption.getInstance().setCurrentCard("pre-release");
                    }
                    setCardInputLayout();

                } else if (checkedId == R.id.dev_options_dev_custom_server_radio) {
                    Toast.makeText(group.getContext(), getString(R.string.dev_options_select) + getString(R.string.dev_options_server_dev_custom_default), Toast.LENGTH_SHORT).show();
                    llCustom.setVisibility(View.VISIBLE);
                    ipLayout.setVisibility(View.GONE);
                    DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
                    DevOption.getInstance().setCurrentScheme("https");
                    // An empty input leaves the previously stored custom domain in place.
                    if (!TextUtils.isEmpty(customEdit.getText().toString())) {
                        DevOption.getInstance().setCustomDomain(customEdit.getText().toString());
                    }
                    if (!DevOption.getInstance().useCustomCardName()) {
                        DevOption.getInstance().setCurrentCard("develop");
                    }
                    setCardInputLayout();

                }
                //更改当前卡片名称
                cardBranchNameTv.setText(DevOption.getInstance().getCurrentCard());
            }
        });
        backBtn.setOnClickListener(this);

        //是否自定义卡片名称switch
        userCardSwitch.setOnSwitchChangeListener(new SwitchView.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(boolean on) {
                // The flag is stored first because setCardInputLayout reads it to choose between
                // the input row and the default names.
                DevOption.getInstance().setUseCustomCardName(on);
                setCardInputLayout();
            }
        });


        //mock布局
        mockSwitch.setOnSwitchChangeListener(on -> {
            // Only stores the flag; no view changes follow.
            DevOption.getInstance().setMock(on);

        });

        //test01布局
        test01Switch.setOnSwitchChangeListener(new SwitchView.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(boolean on) {
                DevOption.getInstance().setTest01(on);

            }
        });

        //开发环境-自定义
        customButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                // An empty domain only shows the tip toast and leaves the server type, scheme and
                // domain unchanged; a non-empty one switches to the custom type over https without
                // changing the checked radio button.
                if (!TextUtils.isEmpty(customEdit.getText().toString())) {
                    Toast.makeText(v.getContext(), getString(R.string.dev_options_select) + getString(R.string.dev_options_server_dev_custom) + customEdit.getText().toString(), Toast.LENGTH_SHORT).show();
                    DevOption.getInstance().setServerType(DevOption.HOST_TYPE_PRE_CUSTOME);
                    DevOption.getInstance().setCurrentScheme("https");
                    DevOption.getInstance().setCustomDomain(customEdit.getText().toString());
                } else {
                    Toast.makeText(ServerMangerActivity.this,  getString(R.string.dev_options_server_dev_custom_tips), Toast.LENGTH_SHORT).show();
                }
            }
        });

        //httpsSwitch
        httpsSwitch.setOnSwitchChangeListener(new SwitchView.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(boolean on) {
                // Changes only the scheme; a later radio selection overwrites it, and
                // setCardInputLayout re-syncs this switch from the stored scheme.
                if (on) {
                    DevOption.getInstance().setCurrentScheme("https");
                } else {
                    DevOption.getInstance().setCurrentScheme("http");
                }
            }
        });

        //vpn
        ipSwitch.setOnSwitchChangeListener(on -> {
            // Both states persist the flag, set the server type to test and replace the custom
            // domain with a fixed address; only the address differs. The radio selection and the
            // visible panels are not touched here.
            if (on) {
                SPUtils.put(this, "vpn_host", true);
                DevOption.getInstance().setCustomDomain("10.25.246.20");
                DevOption.getInstance().setServerType(DevOption.HOST_TYPE_TEST);
            } else {
                SPUtils.put(this, "vpn_host", false);
                DevOption.getInstance().setCustomDomain("203.0.113.10");
                DevOption.getInstance().setServerType(DevOption.HOST_TYPE_TEST);
            }
        });

        //调试模式开关
        mSwitchView.setOnSwitchChangeListener(currentStatus -> {
            LogUtils.i("调试模式：" + currentStatus);
            // The flag goes into DevOption before the reflective write and before the window is
            // opened or closed to match.
            DevOption.getInstance().debug(currentStatus);
            // This writes the switch state into the DEBUG field by reflection.
            ClazzUtil.setFieldValueByFieldName("DEBUG", "com.zendarel.bizz_v2.util.Ln", currentStatus);
            if (currentStatus) {//打开
                openFloatWindow(this);
            } else {
                closeFloatWindow();
            }
        });


    }

    /**
     * Fills the controls the layout steps do not set: the current card label and the mock, test01
     * and https switches. https counts as on only when the stored scheme equals https exactly.
     */
    private void initData() {
        cardBranchNameTv.setText(DevOption.getInstance().getCurrentCard());//设置当前卡片名称
        mockSwitch.setSwitchStatus(DevOption.getInstance().isMock());
        test01Switch.setSwitchStatus(DevOption.getInstance().isTest01());
        httpsSwitch.setSwitchStatus("https".equals(DevOption.getInstance().getCurrentScheme()));
    }

    /**
     * Used only for production: hides both card panels and shows release. It does not write
     * DevOption, so callers set the card themselves.
     */
    private void hideCardInputLayout() {
        llCustomCard.setVisibility(View.GONE);
        inputCardDevLl.setVisibility(View.GONE);
        cardBranchNameTv.setText("release");
    }

    /**
     * Recomputes the card label from the custom-name flag and the checked radio button, then saves
     * the label as DevOption's current card, so label and stored card match when it returns. With
     * the flag on, the saved custom name is used and pre-online adds hotfix- and shows the pre
     * marker; for example, feat gives hotfix-feat. With the flag off, test, dev-test and custom
     * get develop and pre-online gets pre-release.
     */
    private void setCardInputLayout() {
        // Makes the card panel visible again after hideCardInputLayout hid it for production.
        if (!llCustomCard.isShown()) {
            llCustomCard.setVisibility(View.VISIBLE);
        }
        //是否使用自定义卡片名称
        if (DevOption.getInstance().useCustomCardName()) {
            userCardSwitch.setSwitchStatus(true);
            inputCardDevLl.setVisibility(View.VISIBLE);//显示输入卡片名称布局
            cardBranchNameEd.setText(DevOption.getInstance().getCurrentCustomCanrdName());//设置输入卡片名称
            if (mRadioGroup.getCheckedRadioButtonId() == R.id.dev_options_test_server_radio) {//在测试环境下
                cardBranchPreTv.setVisibility(View.GONE);//隐藏pre
                cardBranchNameTv.setText(DevOption.getInstance().getCurrentCustomCanrdName());//设置当前卡片显示名称
            } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.dev_options_dev_test_server_radio) {//在开发环境下
                cardBranchPreTv.setVisibility(View.GONE);//隐藏pre
                cardBranchNameTv.setText(DevOption.getInstance().getCurrentCustomCanrdName());//设置当前卡片显示名称
            } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.dev_options_pre_online_server_radio) {//在预发布环境下：卡片名称添加hotfix-前缀
                cardBranchPreTv.setVisibility(View.VISIBLE);//显示pre
                cardBranchNameTv.setText("hotfix-" + DevOption.getInstance().getCurrentCustomCanrdName());//设置当前卡片显示名称
            } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.dev_options_dev_custom_server_radio) {//在自定义环境下
                cardBranchPreTv.setVisibility(View.GONE);//隐藏pre
                cardBranchNameTv.setText(DevOption.getInstance().getCurrentCustomCanrdName());//设置当前卡片显示名称
            }
        } else {
            userCardSwitch.setSwitchStatus(false);
            inputCardDevLl.setVisibility(View.GONE);//隐藏输入卡片名称布局
            if (mRadioGroup.getCheckedRadioButtonId() == R.id.dev_options_test_server_radio) {//在测试环境下，当前卡片默认名称
                cardBranchNameTv.setText("develop");
            } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.dev_options_dev_test_server_radio) {//在开发环境下，设置默认名称
                cardBranchNameTv.setText("develop");
            } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.dev_options_pre_online_server_radio) {//在预发布环境下，设置默认名称
                cardBranchNameTv.setText("pre-release");
            } else if (mRadioGroup.getCheckedRadioButtonId() == R.id.dev_options_dev_custom_server_radio) {//在自定义环境下
                cardBranchNameTv.setText("develop");
            }
        }
        // Saves whatever the label now holds, so when no listed radio button is checked the
        // previous label text is what gets stored.
        DevOption.getInstance().setCurrentCard(cardBranchNameTv.getText().toString());//设置卡片名称

        // Re-syncs the https switch and the custom-domain box from DevOption, since the radio
        // handler may have just changed the scheme or the domain.
        httpsSwitch.setSwitchStatus("https".equals(DevOption.getInstance().getCurrentScheme()));
        String customDomain = DevOption.getInstance().getCustomDomain();
        customEdit.setText(TextUtils.isEmpty(customDomain) ? getResources().getString(R.string.dev_options_server_dev_custom_default) : customDomain);
    }

    /**
     * Handles the two buttons registered with this activity; the confirm button relies on
     * currentCheckId rather than re-reading the radio group.
     */
    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        if (v.getId() == R.id.confirm_change_card_branch_btn) {//点击确定按钮
            // Trimmed, so " feat " becomes feat; an empty input is accepted and stored as it is.
            currentCardBranch = cardBranchNameEd.getText().toString().trim();//输入卡片名称
            if (currentCheckId == R.id.dev_options_test_server_radio) {
                DevOption.getInstance().setCurrentCard(currentCardBranch);
            } else if (currentCheckId == R.id.dev_options_dev_test_server_radio) {
                DevOption.getInstance().setCurrentCard(currentCardBranch);
            } else if (currentCheckId == R.id.dev_options_pre_online_server_radio) {
                DevOption.getInstance().setCurrentCard("hotfix-" + currentCardBranch);
            } else if (currentCheckId == R.id.dev_options_dev_custom_server_radio) {
                DevOption.getInstance().setCurrentCard(currentCardBranch);
            }
            // The unprefixed name is stored, so setCardInputLayout can add the prefix again when
            // switching to pre-online.
            DevOption.getInstance().setCurrentCustomCanrdName(currentCardBranch);
            cardBranchNameTv.setText(DevOption.getInstance().getCurrentCard());
            Toast.makeText(this, "卡片已切到" + DevOption.getInstance().getCurrentCard() + "分支", Toast.LENGTH_SHORT).show();

        } else if (v.getId() == R.id.back_btn) {
            finish();
        }
    }

    /**
     * Delegates to DevDlsUtil with the clearNetCache module and false; the View argument is
     * unused.
     */
    public void onClearNetCacheClick(View view) {

        DevDlsUtil.doChangeModule("clearNetCache", false, this);
    }

    /**
     * Opens NetCatActivity; the View argument is unused.
     */
    public void onNetCatClick(View view) {

        startActivity(new Intent(this, NetCatActivity.class));
    }

    /**
     * Builds the window only when DeviceAdapter.openFlaotWindowOptions returns true; otherwise it
     * logs and leaves manager as it was. The manager singleton gets the application context, and
     * the listener is registered before createFloatWindow.
     */
    public void openFloatWindow(Context context) {
        DeviceAdapter.setConTextForDialog(context);
        //open window fail
        if (!DeviceAdapter.openFlaotWindowOptions(this)) {
            LogUtils.i("未打开成功");
        } else {

            //function layout
            LinearLayout functionView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dev_floatwindow_function_layout, null);
            manager = FloatWindowManager.getInstance();
            manager.setContext(getApplication());
            FloatWindowManagerConfig config = new FloatWindowManagerConfig(R.layout.dev_floatwindow_control_point_layout, functionView);
            manager.setConfig(config);
            // Looks up views in manager.getFunctionView(), fills the environment label from the
            // current server type with the unknown-environment text as fallback, and wires the
            // openCr switch.
            manager.addListener(() -> {
                View functionView1 = manager.getFunctionView();
                TextView textView = functionView1.findViewById(R.id.text);
                String current = getResources().getString(R.string.unknow_environment);
                if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_DEV_TEST) {
                    current = getResources().getString(R.string.dev_options_server_dev_test);

                } else if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_PRE_ONLINE) {
                    current = getResources().getString(R.string.dev_options_server_pre_online);

                } else if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_PRODUCT) {
                    current = getResources().getString(R.string.dev_options_server_product);

                } else if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_TEST) {
                    current = getResources().getString(R.string.dev_options_server_test);
                } else if (DevOption.getInstance().getServerType() == DevOption.HOST_TYPE_PRE_CUSTOME) {
                    current = getResources().getString(R.string.dev_options_server_dev_custom);
                }
                textView.setText(current);

                Switch mFloatSwitchOpenCr = functionView1.findViewById(R.id.float_switch_open_cr);
                // The preference is cast straight to Boolean, with false when nothing was saved.
                mFloatSwitchOpenCr.setChecked((Boolean) SPUtils.get(this, "openCr", false));
                // The checked state is persisted first. Turning it on initializes
                // StoreMsgController and gives HttpLogControler the application context before the
                // interceptor is added; turning it off only removes the interceptor.
                mFloatSwitchOpenCr.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    SPUtils.put(this, "openCr", isChecked);
                    if (!isChecked) {
                        HttpLogControler.getInstance().removeHttpInterceptor();
                    } else {
                        StoreMsgController.getInstance().init(getApplicationContext());
                        HttpLogControler.getInstance().setAppContext(getApplicationContext());
                        HttpLogControler.getInstance().addHttpInterceptor();
                    }
                });
            });
            manager.createFloatWindow();
        }
    }

    /**
     * Works even when this instance never opened the window, because a null manager is replaced by
     * the singleton before removal. Manager is null afterwards, so a second call fetches the
     * singleton again.
     */
    public void closeFloatWindow() {
        if (manager == null) {
            manager = FloatWindowManager.getInstance();
        }
        manager.removeFloatWindow();
        manager = null;
    }
}
