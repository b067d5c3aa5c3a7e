/*
 * Shows two push-related identifiers: a push id read from a private preferences file under a fixed
 * key, and a user id fetched through a RobotSdk route request. Each getter falls back to an empty
 * string when nothing is found.
 */
package com.zendarel.dev_options.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.robot.core.RobotSdk;
import com.robot.core.router.RobotActionResult;

public class PushInfoActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_info);
		findViewById(R.id.back).setOnClickListener(v -> finish());
		findViewById(R.id.close).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.close)).setText(R.string.dev_options);
		((TextView)findViewById(R.id.title)).setText(R.string.dev_options_push);

		((TextView) findViewById(R.id.tv_cid)).setText(getGetPushid());
		((TextView)findViewById(R.id.tv_uid)).setText(getUid());
	}

	/**
	 * 获取当前手机的pushid
	 */
	private String getGetPushid() {
		return getSharedPreferences("MobileMusic42", Context.MODE_PRIVATE).getString("tsg_pushid", "");
	}

	private String getUid() {
		// The request is made with a null Context and a fixed route URI, and the reply is unpacked
		// by getStringResult.
		RobotActionResult result = RobotSdk.getInstance().request((Context) null, "migu://com.zendarel.lib_user:user/user/user_info?type=uisi8");
		return getStringResult(result);
	}

	private String getStringResult(RobotActionResult result) {
		// Code 0 is taken as success and the payload is cast to String; any other code or a null
		// result gives "".
		if (result != null && result.getCode() == 0) {
			return (String) result.getResult();
		}
		return "";
	}

}
