/*
 * Searches recorded network requests as the user types and fills a list from NetRequestDao.search.
 * Each non-empty text change and each IME search action replaces the list contents with the
 * results for the current text. Empty text clears the list. In both paths the query runs directly
 * on the main thread.
 */
package com.zendarel.dev_options.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.dev_options.adapter.NetCatAdapter;
import com.zendarel.dev_options.db.NetRequestDao;
import com.zendarel.dev_options.libcr.bean.NetRequestBean;

import java.util.ArrayList;
import java.util.List;

public class NetCatSearchActivity extends AppCompatActivity {
    private EditText mSearchView;
    /**
     * The adapter gets this list in onCreate, so every update clears and refills it in place and
     * then notifies the adapter.
     */
    private List<NetRequestBean> netRequestBeanList = new ArrayList<>();
    private RecyclerView recyclerView;
    private NetCatAdapter netCatAdapter;
    private NetRequestDao netRequestDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_cat_search);
        mSearchView = findViewById(R.id.searchView);
        recyclerView = findViewById(R.id.rv_search);
        LinearLayoutManager layoutManager = new LinearLayoutManager(NetCatSearchActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        netCatAdapter = new NetCatAdapter(netRequestBeanList,NetCatSearchActivity.this);
        recyclerView.setAdapter(netCatAdapter);
        netRequestDao = new NetRequestDao(NetCatSearchActivity.this);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Runs on every keystroke. Typing "api" queries for "a", then "ap", then "api",
                // and each result set replaces the one before.
                if (sequence != null && !TextUtils.isEmpty(sequence.toString())) {
                    if(netRequestBeanList != null){
                        netRequestBeanList.clear();
                    }
                    netRequestBeanList.addAll(netRequestDao.search(sequence.toString()));
                    netCatAdapter.notifyDataSetChanged();
                } else {
                    if(netRequestBeanList!= null){
                        netRequestBeanList.clear();
                        netCatAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The search key reruns the query for the full current text, the same text the watcher
        // last searched.
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                String trim = v.getText().toString();
                if (trim != null && !TextUtils.isEmpty(trim)) {
                    if(netRequestBeanList != null){
                        netRequestBeanList.clear();
                    }
                    netRequestBeanList.addAll(netRequestDao.search(trim));
                    netCatAdapter.notifyDataSetChanged();
                } else {
                    if(netRequestBeanList!= null){
                        netRequestBeanList.clear();
                        netCatAdapter.notifyDataSetChanged();
                    }

                }

                // Returning true consumes the search action. Other actions return false, so the
                // editor's default handling applies to them.
                return true;
            }
            return false;

        });


    }

    /**
     * When opened from NetCatActivity, closing returns there, and that screen reloads its list in
     * onResume.
     */
    public void onCancelClick(View view) {
       finish();
    }
}
