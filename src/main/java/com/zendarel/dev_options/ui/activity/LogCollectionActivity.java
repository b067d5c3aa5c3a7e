/*
 * Displays a log collection screen with one action row, which calls
 * ClazzUtil.invokeCRUtilToSendLog on each tap. Its title bar has a back view that closes the
 * screen and a close view shown as a label naming the parent screen.
 */
package com.zendarel.dev_options.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.utils.ClazzUtil;

/**
 * 日志采集组件
 */
public class LogCollectionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_collection);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.close)).setText(R.string.dev_options);
        ((TextView) findViewById(R.id.title)).setText(R.string.dev_options_log);
        findViewById(R.id.ll_send_log).setOnClickListener(view -> {
          ClazzUtil.invokeCRUtilToSendLog();
        });
    }
}
