/*
 * Shows the versions of several bundled SDKs, each in its own label. One is fixed text and the
 * rest come from ClazzUtil, partly by reading BuildConfig fields of another package by name.
 */
package com.zendarel.dev_options.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.utils.ClazzUtil;

/**
 * 功能描述：   显示sdk版本
 */

public class ShowSdkVersionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_sdk_version);

        // Back closes the screen; the close view is shown and reused as a label carrying the dev
        // options title.
        findViewById(R.id.back).setOnClickListener(view -> finish());
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.close)).setText(R.string.dev_options);
        ((TextView) findViewById(R.id.title)).setText(R.string.dev_options_show_sdk_version);

        initView();
    }

    /**
     * Each value is joined by string concatenation, so a null returned from ClazzUtil shows as the
     * text null.
     */
    private void initView() {
        ((TextView) findViewById(R.id.xunfei_sdk_version)).setText("iflytekMusicCloud143");
        ((TextView) findViewById(R.id.lebo_sdk_version)).setText("VERSION_CODE:" + ClazzUtil.getFieldValueByFieldName("VERSION_CODE", "com.hpplay.sdk.source.api.BuildConfig") + "，VERSION_NAME:"
                + ClazzUtil.getFieldValueByFieldName("VERSION_NAME", "com.hpplay.sdk.source.api.BuildConfig"));
        ((TextView) findViewById(R.id.video_player_version)).setText("Version:" + ClazzUtil.getPlayerVersion());
        ((TextView) findViewById(R.id.auth_sdk_version)).setText("version:" + ClazzUtil.getAuthSdkVersion(this));
    }
}
