/*
 * Menu screen with three rows, for host, scheme and path, each opening its own settings activity:
 * host opens ServerMangerActivity, scheme opens SchemeSelectActivity and path opens
 * CardEnvironmentSelectActivity. The activity itself is the single click listener for all three
 * rows and is registered only after initView has looked the rows up.
 */
package com.zendarel.dev_options.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zendarel.dev_options.R;
import com.zendarel.uem.amberio.UEMAgent;

public class OldServerMangerActivity extends AppCompatActivity implements View.OnClickListener{

	private View mHostView;
	private View mSchemeView;
	private View mPathView;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_server_manager);
		initView();
		initListener();
	}

	private void initView() {
		mHostView = findViewById(R.id.ll_server_manager_host);
		mSchemeView = findViewById(R.id.ll_server_manager_scheme);
		mPathView = findViewById(R.id.ll_server_manager_path);
	}

	private void initListener() {
		mHostView.setOnClickListener(this);
		mSchemeView.setOnClickListener(this);
		mPathView.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each click goes to UEMAgent first, before the view id decides which screen opens.
		UEMAgent.onClick(v);
		if(v.getId() == R.id.ll_server_manager_host){
			Intent intent = new Intent(this,ServerMangerActivity.class);
			startActivity(intent);
		}else if(v.getId() == R.id.ll_server_manager_scheme){
			Intent intent = new Intent(this,SchemeSelectActivity.class);
			startActivity(intent);
		}else if(v.getId() == R.id.ll_server_manager_path){
			Intent intent = new Intent(this,CardEnvironmentSelectActivity.class);
			startActivity(intent);
		}
	}


}
