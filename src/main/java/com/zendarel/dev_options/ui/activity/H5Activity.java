/*
 * Offers two H5 test entries. One opens DevOptionsMainActivity.URL at the router's "browser"
 * destination; the other sends the "h5HomeTest" command through DevDlsUtil.
 */
package com.zendarel.dev_options.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.utils.DevDlsUtil;
import com.zendarel.router.launcher.ARouter;

public class H5Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        findViewById(R.id.back).setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.close)).setText(R.string.dev_options);
        ((TextView) findViewById(R.id.title)).setText(R.string.dev_options_h5_library);
    }

    public void onH5DevClick(View view) {
        Bundle bundle = new Bundle();
        // The URL is read at tap time, so any change to the static field made before the tap is
        // picked up.
        bundle.putString("url", DevOptionsMainActivity.URL);
        bundle.putBoolean("show_mini_player", true);
        // Initialization comes before getInstance in the same handler, so the router is set up
        // here on every tap.
        ARouter.init(getApplication());
        // show_mini_player reaches the target twice, inside the bundle and as a separate extra,
        // and both are true.
        ARouter.getInstance().build("browser").with(bundle).withBoolean("show_mini_player", true).navigation(this);
    }

    public void onH5HomeClick(View view) {
        DevDlsUtil.doChangeModule("h5HomeTest", false, this);
    }
}
