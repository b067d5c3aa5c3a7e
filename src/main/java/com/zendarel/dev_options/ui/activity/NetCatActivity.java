/*
 * Shows recorded network requests from NetRequestDao in a list with a total count, and lets the
 * user turn HTTP capture on or off. The "openCr" and "isAllLog" flags are stored through SPUtils.
 * "openCr" also decides whether HttpLogControler gets its interceptor, both at startup in initData
 * and on each toggle. LoadDataTask reloads the list off the main thread on every onResume. The
 * clear action empties the list, the store and the count together.
 */
package com.zendarel.dev_options.ui.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.adapter.NetCatAdapter;
import com.zendarel.dev_options.db.NetRequestDao;
import com.zendarel.dev_options.libcr.CrController.HttpLogControler;
import com.zendarel.dev_options.libcr.CrController.StoreMsgController;
import com.zendarel.dev_options.libcr.bean.NetRequestBean;
import com.zendarel.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class NetCatActivity extends AppCompatActivity {
    private Switch switchOpenCr;
    private Switch switchAllLog;
    private RecyclerView recyclerView;
    /**
     * This list is handed to the adapter and is cleared and refilled in place, so the adapter
     * keeps the same object.
     */
    private List<NetRequestBean> netRequestBeanList = new ArrayList<>();
    private NetCatAdapter netCatAdapter;
    private TextView txt_total_request;
    private NetRequestDao netRequestDao;
    private TextView txtClearAll;
    /**
     * Holds only the latest task; a new one is created on each resume.
     */
    private LoadDataTask loadDataTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_cat);
        // initView runs before initData. The switch is set from preferences before its listener is
        // attached, so restoring a saved true does not fire the listener; initData adds the
        // interceptor itself in that case.
        initView();
        initData();
    }

    private void initData() {
        // Both controllers get the application context before any interceptor is added.
        StoreMsgController.getInstance().init(getApplicationContext());
        HttpLogControler.getInstance().setAppContext(getApplicationContext());
        if(getSpValue("openCr")){
            HttpLogControler.getInstance().addHttpInterceptor();
        }
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.close).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.close)).setText(R.string.dev_options);
        ((TextView) findViewById(R.id.title)).setText(R.string.net_request);
        txtClearAll = findViewById(R.id.clear);
        txtClearAll.setVisibility(View.VISIBLE);
        recyclerView = findViewById(R.id.rv);
        txt_total_request  = findViewById(R.id.txt_total_request);
        switchOpenCr = findViewById(R.id.switch_open_cr);
        switchAllLog = findViewById(R.id.switch_All_log);
        switchOpenCr.setChecked(getSpValue("openCr"));
        // Saves the new state first, then removes the interceptor when switched off or adds it
        // when switched on.
        switchOpenCr.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setSpValue("openCr",isChecked);
            if(!isChecked){
                HttpLogControler.getInstance().removeHttpInterceptor();
            }else {
                HttpLogControler.getInstance().addHttpInterceptor();
            }
        });
        switchAllLog.setChecked(getSpValue("isAllLog"));
        switchAllLog.setOnCheckedChangeListener((buttonView, isChecked) -> setSpValue("isAllLog", isChecked));
        LinearLayoutManager layoutManager = new LinearLayoutManager(NetCatActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        netCatAdapter = new NetCatAdapter(netRequestBeanList,NetCatActivity.this);
        recyclerView.setAdapter(netCatAdapter);
        netRequestDao = new NetRequestDao(NetCatActivity.this);
        // One tap clears the in-memory list, the stored requests and the count. The adapter is
        // notified after the list is emptied.
        txtClearAll.setOnClickListener(view -> {
            netRequestBeanList.clear();
            netRequestDao.clearNetRequests();
            netCatAdapter.notifyDataSetChanged();
            txt_total_request.setText("0个");
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here also refreshes the list when the user returns from the search screen.
        loadALL();
    }

    private void loadALL() {
        // An AsyncTask instance can execute only once, so each load builds a new task.
        loadDataTask = new LoadDataTask();
        loadDataTask.execute();
    }

    /**
     * 在子线程中从数据库加载全部请求记录，避免阻塞UI线程；
     * onPostExecute 在主线程刷新列表和请求总数
     */
    private class LoadDataTask extends AsyncTask<Object, Integer, List<NetRequestBean>> {
        @Override
        protected List<NetRequestBean> doInBackground(Object[] objects) {
            return netRequestDao.loadAll();
        }

        @Override
        protected void onPostExecute(List<NetRequestBean> netRequestBeans) {
            super.onPostExecute(netRequestBeans);
            netRequestBeanList.clear();
            if(netRequestBeans != null){
                netRequestBeanList.addAll(netRequestBeans);
            }
            netCatAdapter.notifyDataSetChanged();
            txt_total_request.setText(netRequestBeanList.size()+"个");
        }
    }

    private boolean getSpValue(String key) {
        // A missing key reads as false. The cast requires the stored value to be a Boolean.
        return (boolean) SPUtils.get(NetCatActivity.this, key, false);
    }

    private  void setSpValue(String key, boolean value){
        SPUtils.put(NetCatActivity.this, key, value);
    }

    public void onSearchBarClick(View view) {
        startActivity(new Intent(this, NetCatSearchActivity.class));
    }
}
