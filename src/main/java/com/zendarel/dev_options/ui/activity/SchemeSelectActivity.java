/*
 * Lets the user switch the current scheme between http and https, stored through the DevOption
 * singleton. onCreate checks the radio button that matches the saved scheme before attaching the
 * listener, so restoring the saved choice neither shows a toast nor writes the scheme back.
 */
package com.zendarel.dev_options.ui.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.module.DevOption;
import com.zendarel.uem.amberio.UEMAgent;

public class SchemeSelectActivity extends AppCompatActivity {
	private RadioGroup mRadioGroup;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scheme_select);
		mRadioGroup = findViewById(R.id.radio_group_scheme);
		initView();
		initListener();
	}

	private void initView() {
		// Any stored value other than exactly "http" or "https" leaves both buttons unchecked.
		if("http".equals(DevOption.getInstance().getCurrentScheme())){
			mRadioGroup.check(R.id.dev_options_http_server_radio);
		}else if("https".equals(DevOption.getInstance().getCurrentScheme())){
			mRadioGroup.check(R.id.dev_options_https_server_radio);
		}
	}

	private void initListener() {
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
				UEMAgent.onCheckedChanged(this, group, checkedId);
				// Each change shows a toast naming the new scheme and saves it at once; ids other
				// than the two buttons are ignored.
				if(checkedId == R.id.dev_options_http_server_radio){
					Toast.makeText(group.getContext(), getString(R.string.dev_options_select)+"http", Toast.LENGTH_SHORT).show();
					DevOption.getInstance().setCurrentScheme("http");
				}else if(checkedId == R.id.dev_options_https_server_radio){
					Toast.makeText(group.getContext(), getString(R.string.dev_options_select)+"https", Toast.LENGTH_SHORT).show();
					DevOption.getInstance().setCurrentScheme("https");
				}
			}
		});
	}
}
