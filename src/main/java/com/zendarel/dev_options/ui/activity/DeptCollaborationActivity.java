/*
 * Department-collaboration developer screen backed by one private shared-preferences file: a cache
 * switch, a switch for the pts display and a server-version value edited through a dialog. Each
 * switch reads its stored boolean when the screen starts and writes it back on every toggle. The
 * cache switch also adds or removes a cache-state parameter on HttpLogControler. Public click
 * handlers that take a View open the token module through DevDlsUtil, edit the server version, or
 * launch PushGenerateActivity.
 */
package com.zendarel.dev_options.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendarel.design.dialog.MiguDialogBuilder;
import com.zendarel.dev_options.R;
import com.zendarel.dev_options.libcr.CrController.HttpLogControler;
import com.zendarel.dev_options.ui.activity.pushgenerate.PushGenerateActivity;
import com.zendarel.dev_options.ui.widget.SwitchView;
import com.zendarel.dev_options.utils.DevDlsUtil;

public class DeptCollaborationActivity extends AppCompatActivity {
    private SwitchView mSwitchViewCache;
    private TextView mTxtServerVersion;
    private SwitchView mSwitchShowPts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_collaboration);
        initView();
    }

    private void initView(){
        // Back finishes the screen; the close view is made visible and relabelled with the
        // dev-options title.
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.close)).setText(R.string.dev_options);
        ((TextView)findViewById(R.id.title)).setText(R.string.dev_options_department);
        mSwitchViewCache =  findViewById(R.id.dev_options_cache);
        // The stored status is applied before the listener is attached, so restoring it neither
        // writes back nor touches HttpLogControler.
        mSwitchViewCache.setSwitchStatus(getCacheStatus());
        mSwitchViewCache.setOnSwitchChangeListener(isChecked -> {
            // The preference is saved first, then the request parameter is added or removed to
            // match.
            setCacheStatus(isChecked);
            if(isChecked) {
                HttpLogControler.getInstance().addCachStateParam();
            }else {
                HttpLogControler.getInstance().removeCachStateParam();
            }
        });
        mSwitchShowPts = findViewById(R.id.dev_options_pts_switch);
        mSwitchShowPts.setSwitchStatus(getPtsShowStatus());
        mSwitchShowPts.setOnSwitchChangeListener(isChecked-> setPtsShowStatus(isChecked));
        mTxtServerVersion = findViewById(R.id.text_server_Version);
        // Shows an empty string when no version has been saved.
        mTxtServerVersion.setText(getServerVersion());
    }

    private void setPtsShowStatus(boolean isShow){
        // commit writes synchronously, so the value is on disk before the toggle handler returns;
        // setServerVsersion uses apply instead.
        getApplication().getSharedPreferences("MobileMusic42", Context.MODE_PRIVATE).edit().putBoolean("pts_show_status",isShow).commit();
    }

    private boolean getPtsShowStatus(){
        return getApplication().getSharedPreferences("MobileMusic42", Context.MODE_PRIVATE).getBoolean("pts_show_status",false);
    }

    private void setCacheStatus(boolean isStatus) {
        getApplication()
                .getSharedPreferences("MobileMusic42",
                        Context.MODE_PRIVATE).edit().putBoolean("cacheState", isStatus).commit();
    }

    /**
     * Defaults to false when the switch has never been toggled.
     */
    private boolean getCacheStatus(){
        return getApplication()
                .getSharedPreferences("MobileMusic42",
                        Context.MODE_PRIVATE).getBoolean("cacheState",false);
    }

    public void onTokenBtnClick(View view){
            DevDlsUtil.doChangeModule("getToken", false, this);
    }

    public void onServerVersionClick(View view){
        showDialogServerVersion();
    }
    /**
     * The dialog opens pre-filled with the saved version. Cancel dismisses it without saving.
     * Confirm saves the edited text and updates the label; typing "2.1" stores "2.1" and shows it
     * at once.
     */
    private void showDialogServerVersion() {
        new MiguDialogBuilder(this, R.style.server_version_dialog)
                .setContentView(R.layout.server_version_dialog_notitle)
                .setCanceledOnTouchOutside(true)
                .setListener((dialog, helper) ->{
                    helper.setText(dialog, R.id.edt, getServerVersion());
                    helper.setOnCilckListener(dialog, R.id.tv_cancel, v -> {
                        dialog.dismiss();
                    });
                    helper.setOnCilckListener(dialog, R.id.tv_do, v -> {
                       dialog.dismiss();
                       String version =  ((EditText)helper.findView(dialog,R.id.edt)).getText().toString();
                       setServerVsersion(version);
                       mTxtServerVersion.setText(version);
                    });
                })
                .create()
                .show();

    }
    private String getServerVersion() {
        // Uses the activity's getSharedPreferences, not the application's; the same name and mode
        // resolve to the same app-wide preferences the switches use.
        SharedPreferences sharedPreferences = getSharedPreferences("MobileMusic42", Context.MODE_PRIVATE);
        return sharedPreferences.getString("serverVersionValue", "");
    }

    private void setServerVsersion(String version){
        SharedPreferences sharedPreferences = getSharedPreferences("MobileMusic42", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor =sharedPreferences.edit();
        editor.putString("serverVersionValue",version);
        // apply writes asynchronously, so the label can show the new version before it reaches
        // disk.
        editor.apply();
    }
    public void onPushGenerateClick(View view){
        startActivity(new Intent(this, PushGenerateActivity.class));
    }
}
