/*
 * Shows one captured network request, looked up by the integer "id" extra, and lets the user
 * export it as a text log. onCreate reads the id, initView binds the header bar and ten text
 * views, then initData loads the record through NetRequestDao and fills the views. The loaded bean
 * is kept in a field so the export handler can reuse it without a second lookup. Display and
 * export both show params for GET requests and body for every other method, and both format the
 * start and end times the same way.
 */
package com.zendarel.dev_options.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.db.NetRequestDao;
import com.zendarel.dev_options.libcr.CrController.StoreMsgController;
import com.zendarel.dev_options.libcr.bean.NetRequestBean;
import com.zendarel.dev_options.libcr.collector.LogcatMonitor;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NetRequestDetailActivity extends AppCompatActivity{

	private TextView mTxtUrl;
	private TextView mTxtMethod;
	private TextView mTxtError;
	private TextView mTxtHeader;
	private TextView mTxtBody;
	private TextView mTxtParams;
	private TextView mTxtResonse;
	private TextView mTxStartTime;
	private TextView mTxtEndTime;
	private TextView mTxtUsedTime;

	private int requestId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_net_request_detail);
		// -1 is the default when the extra is absent, so any negative id means no request was
		// given.
		requestId = getIntent().getIntExtra("id",-1);
		if(requestId < 0){
			// finish only schedules the close and onCreate carries on, so initView and initData
			// still run for a negative id.
			finish();
		}
		initView();
		initData();
	}

	private void initView() {
		findViewById(R.id.back).setOnClickListener(v -> finish());
		findViewById(R.id.close).setVisibility(View.VISIBLE);
		((TextView)findViewById(R.id.close)).setText(R.string.dev_options);
		((TextView)findViewById(R.id.title)).setText(R.string.net_request_detail);
		mTxtUrl = findViewById(R.id.txt_url);
		mTxtMethod = findViewById(R.id.txt_method);
		mTxtError = findViewById(R.id.txt_error);
		mTxtHeader = findViewById(R.id.txt_header);
		mTxtBody = findViewById(R.id.txt_body);
		mTxtParams = findViewById(R.id.txt_params);
		mTxtResonse = findViewById(R.id.txt_response);
		mTxStartTime = findViewById(R.id.txt_startTime);
		mTxtEndTime = findViewById(R.id.txt_endTime);
		mTxtUsedTime = findViewById(R.id.txt_usedTime);
	}

	private void initData() {
		NetRequestDao netRequestDao = new NetRequestDao(this);
		netRequestBean = netRequestDao.load(requestId);
		if(netRequestBean != null) {
			mTxtUrl.setText(netRequestBean.getUrl());
			mTxtMethod.setText(netRequestBean.getMethod());
			mTxtError.setText(netRequestBean.getError());
			mTxtHeader.setText(netRequestBean.getHeader());
			// The method comparison ignores case, so "get" also counts as GET; the view not chosen
			// keeps its layout text.
			if("GET".equalsIgnoreCase(netRequestBean.getMethod())){
				mTxtParams.setText(netRequestBean.getParams());
			}else {
				mTxtBody.setText(netRequestBean.getBody());
			}

			mTxtResonse.setText(netRequestBean.getResponse());
			mTxStartTime.setText(formatTime(netRequestBean.getStart_time()));
			mTxtEndTime.setText(formatTime(netRequestBean.getEnd_time()));
			mTxtUsedTime.setText(netRequestBean.getUsed_time());
		}
	}

	private String formatTime(Long time) {
		Date date = new Date(time);
		// The pattern gives the date, 24-hour time, and then the milliseconds as three digits
		// after a space, in the device's default time zone.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		return simpleDateFormat.format(date);
	}

	/**
	 * Set by initData, and stays null when the load finds nothing, which turns the export into a
	 * no-op.
	 */
	private NetRequestBean netRequestBean;
	/**
	 * A single View parameter is the signature that a layout onClick attribute requires; the view
	 * itself is not read.
	 */
	public void onNetRequestExportClick(@SuppressWarnings("unused") View view) {
		if(netRequestBean == null){
			return;
		}
		StringBuilder contentBuilder = new StringBuilder()
				.append("url:").append(netRequestBean.getUrl()).append("\r\n");

		String params = "";
		String requestBody = "";
		if("GET".equalsIgnoreCase(netRequestBean.getMethod())){
			params = netRequestBean.getParams();
		}else {
			requestBody = netRequestBean.getBody();
		}

		// Both the requestBody and params keys are always written, one of them empty, so every
		// export has the same line layout with CRLF separators.
		contentBuilder.append("requestBody:").append(requestBody).append("\r\n")
				.append("params:").append(params).append("\r\n")
				.append("error:").append(netRequestBean.getError()).append("\r\n")
				.append("response:").append(netRequestBean.getResponse()).append("\r\n")
				.append("startTime:").append(formatTime(netRequestBean.getStart_time())).append("\r\n")
				.append("endTime:").append(formatTime(netRequestBean.getEnd_time())).append("\r\n")
				.append("usedTime:").append(netRequestBean.getUsed_time()).append("\r\n");

		// The millisecond timestamp keeps successive exports from sharing a name. The same name
		// goes to writeLog first and then to sendCRLog.
		String fileName = "/" + System.currentTimeMillis() + ".txt";
		StoreMsgController.getInstance().writeLog(fileName,contentBuilder.toString());
		LogcatMonitor.sendCRLog(fileName,NetRequestDetailActivity.this);
	}

}
