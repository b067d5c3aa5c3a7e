/*
 * Shows a page built from server template groups in a RecyclerView, with an empty/error layout and
 * a custom title bar. initViews wires the bar, turns off item animations, attaches an
 * SCViewAdapter over mScGroupList and starts loadArrondiData, which a tap on the empty layout also
 * reruns. The request callback checks the response, fills mScGroupList in place, may strip radio
 * scroll groups and notifies the adapter. showEmptyLayout switches the empty layout's state on the
 * UI thread.
 */
package com.zendarel.music.arrondi.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;

import butterknife.BindView;

import pelmezo.mobilemusic.action.LyricLine;
import pelmezo.mobilemusic.template.data.SCData;
import pelmezo.mobilemusic.template.data.SCGroup;
import pelmezo.mobilemusic.template.data.SCResponse;
import pelmezo.mobilemusic.template.mvp.SCViewAdapter;
import pelmezo.mobilemusic.template.mvp.TemplateMvp;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.dev_options.ui.activity.DevOptionsMainActivity;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.base.BaseFragment;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.music.view.MiniCustomMarqueeTitleBar;
import com.zendarel.netcofig.NetConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class  MusicArrondiFragmentNew extends BaseFragment implements TemplateMvp {
    @BindView(R.id.arrondi_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    EmptyLayout mEmptyView;
    @BindView(R.id.skin_custom_bar)
    MiniCustomMarqueeTitleBar skinCustomBar;
    private SCViewAdapter scViewAdapter;
    private List<SCGroup<?>> mScGroupList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_arrondi_new;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The back action finishes the host activity.
        skinCustomBar.setBackActionOnClickListener(v -> getActivity().finish());
        skinCustomBar.setTitleTxt(BaseApplication.getApplication().getString(R.string.mg_music_arrondi));
        skinCustomBar.setBackImgSrc(R.drawable.icon_close_24_2x);
        skinCustomBar.setRightImgSrc(R.drawable.shape_white);
        skinCustomBar.setmDividerVisbility(false);
        // The right action is hidden but still has a listener. That listener opens
        // DevOptionsMainActivity with a "url" extra when Utils.isFastThreeClick reports a quick
        // triple tap.
        skinCustomBar.setRightVisibility(false);
        skinCustomBar.setRightActionOnClickListener(v -> {
            if (Utils.isFastThreeClick()) {
                Intent devIntent = new Intent(getActivity(), DevOptionsMainActivity.class);
                devIntent.putExtra("url", "http://203.0.113.10/music/egg");
                getActivity().startActivity(devIntent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // Animations are turned off before the adapter is set.
        closeDefaultAnimator(mRecyclerView);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares mScGroupList, so later addAll and remove calls show up after
        // notifyDataSetChanged.
        scViewAdapter = new SCViewAdapter(this, mScGroupList);
        mRecyclerView.setAdapter(scViewAdapter);
        mEmptyView.setSupportChangeSkin(false);
        loadArrondiData();
        mEmptyView.setOnLayoutClickListener(v ->loadArrondiData());
    }

    private void loadArrondiData(){
        // With no network, type 1 is shown and no request is made.
        if(!NetUtil.isNetworkConnected()){
            showEmptyLayout(1);
            return;
        }
        Map<String,String> params=new HashMap<>();
        // These query values match the url1 that the activity reports in its page event.
        params.put("templateVersion","2");
        params.put("code","oppo-migu-zone");
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC())
                .buildRequest(MiniLibRequestUrl.URL_MUSIC_ARRONDI)
                .params(params)
                .cacheMode(CacheMode.FIRSTREMOTE)
                .headers(new NetHeader(){
                    @Override
                    public Map<String, String> generateHeaders() {
                        // A new map is copied from LyricLine.getRequestHeaders() each time headers
                        // are generated.
                        return new HashMap<>(LyricLine.getRequestHeaders());
                    }
                }).addDataModule(SCResponse.class)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .addCallBack(new SimpleCallBack<SCResponse>(){
                    @Override
                    public void onError(ApiException e) {
                        // Every failure path, this one included, shows type 5.
                        e.printStackTrace();
                        /***
                         * request interface failed
                         */
                        showEmptyLayout(5);
                    }

                    @Override
                    public void onSuccess(SCResponse scResponse) {
                        if(scResponse==null){
                            /**
                             * request interface failed
                             */
                            showEmptyLayout(5);
                            return;
                        }
                        String code=scResponse.getCode();
                        // Any response code other than "000000", null included, counts as a
                        // failure.
                        if(!TextUtils.equals(code,"000000")){
                            showEmptyLayout(5);
                            return;
                        }
                        SCData scData=scResponse.data;
                        if(scData==null){
                            showEmptyLayout(5);
                            return;
                        }
                        // Type 4 is set once data is present, before the groups are added.
                        showEmptyLayout(4);
                        List<SCGroup<?>> contents=scData.contents;
                        // Groups are appended rather than swapped in, so mScGroupList stays the
                        // same object that scViewAdapter holds.
                        mScGroupList.addAll(contents);

                        // Only when this BinderManager check returns false are "ZJ-Radio-Scroll"
                        // groups removed, each together with the group just before it.
                        if(!BinderManager.getInstance().isSupportHeytapCloseMiguPlayPage()){
                            SCGroup<?> group;
                            for(int i=0;i<mScGroupList.size();i++){
                                group=mScGroupList.get(i);
                                if(group!=null&&TextUtils.equals(group.view,"ZJ-Radio-Scroll")){
                                    mScGroupList.remove(i);
                                    // Trace with [A, B, R, C], where R is the radio group at i=2.
                                    // R is removed, then B at index 1, i drops to 0, and the
                                    // loop's i++ moves to 1, which now holds C. If R is first,
                                    // only R goes and i comes back to 0.
                                    if(i-1>=0){
                                        mScGroupList.remove(i-1);
                                        i--;
                                    }
                                    i--;
                                }
                            }
                        }
                        // One full refresh runs after all edits; with animations off, no item
                        // transition plays.
                        scViewAdapter.notifyDataSetChanged();
                    }
                }).request();
    }
    private void showEmptyLayout(final int type) {
        // Skips the update when Utils.isUIAlive reports mActivity as not alive. Otherwise the
        // change is posted with runOnUiThread, because this is also called from the network
        // callbacks.
        if (!Utils.isUIAlive(mActivity)) {
            return;
        }
        mActivity.runOnUiThread(() -> mEmptyView.setErrorType(type));
    }
    /**
     * Zero durations and no change animations make updates appear at once. The cast needs the
     * animator to be a SimpleItemAnimator, which RecyclerView's default animator is.
     */
    private void closeDefaultAnimator(RecyclerView view){
        view.getItemAnimator().setAddDuration(0);
        view.getItemAnimator().setChangeDuration(0);
        view.getItemAnimator().setMoveDuration(0);
        view.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator)view.getItemAnimator()).setSupportsChangeAnimations(false);
    }
    /**
     * Exposes the bound list view through TemplateMvp.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
