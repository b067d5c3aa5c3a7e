/*
 * Shows one album's detail screen. It reads the album id and log id from the arguments, requests
 * the album's resource info, parses the JSON into AlbumDetailBean, fills the header views and adds
 * AlbumSongListFragment as a child with the parsed resource. The collection state is queried on
 * load and again after login, and collect or remove requests go through UserOpersUtils with the
 * handler as receiver. The handler's result codes update collectionState, the keep count and the
 * icon. When the already-collected or not-collected codes arrive, syncCollectionState compares
 * collectionState with the child fragment's getOppoCollectionState and issues a collect or remove
 * with mIsNeedSync false, so the handler skips its favAlbum call and toast. RxBus events for
 * login, logout and the two sync codes feed these same paths.
 */
package com.zendarel.music.album;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelmezo.mobilemusic.bean.ImgItem;
import pelmezo.mobilemusic.bean.UserOpersVo;

import com.google.gson.Gson;
import com.zendarel.android.MiGuHandler;
import com.zendarel.android.util.ListUtils;
import com.zendarel.bizanalytics.ParamMap;
import com.zendarel.bizanalytics.amber.AmberStatisticPoint;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.entity.OPNumitem;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.bizz_v2.net.NetUtil;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.EmptyLayout;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.cache.model.CacheMode;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.bean.AlbumDetailBean;
import com.zendarel.music.bean.MiniFavoriteNotify;
import com.zendarel.music.control.UserBindUtils;
import com.zendarel.music.utils.ShareUtil;
import com.zendarel.music.utils.UserOpersUtils;
import com.zendarel.music.view.CustomSkinImageView;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.LogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专辑详情
 */

public class AlbumDetailFragment extends Fragment implements View.OnClickListener {

    private ImageView mBack;
    private EmptyLayout emptyLayout;
    private ImageView collection_img;
    private TextView mBar;
    private CollapsingToolbarLayout collapsingToolbar;
    private View mLine;
    private ImageView mImage;
    private TextView singer_name, listen_count, collect_count;
    private CircleImageView singer_head;
    /**
     * Created once in onCreate so setLogId has a target before any view exists; handleDatas later
     * gives it the resource and adds it as a child, and syncCollectionState reads its
     * getOppoCollectionState.
     */
    private AlbumSongListFragment albumSongListFragment;
    private AlbumDescFragment albumDescFragment;
    /**
     * logId stays "" when no arguments are passed; when arguments exist but hold no log id,
     * onCreate generates one.
     */
    private String albumId, logId = "";
    /**
     * Assigned only after a non-null parse, so onClick treats null as "detail not loaded" and
     * refuses to collect.
     */
    private AlbumDetailBean albumDetailBean;
    private int collectionState;//收藏状态   0 未收藏 1 收藏
    /**
     * Created on the first request and reused, so a retry overwrites the same three entries.
     */
    private Map<String, String> httpParams;
    private TextView mBarTitle;
    private AppBarLayout mAppBarLayout;
    private Dialog dialog;
    /**
     * Built lazily once by getUserOpers and reused by every later collect or remove, so the
     * resource name is fixed at whatever title was loaded at first use.
     */
    private UserOpersVo mUserOpersVo;
    /**
     * First item of the parsed resource list; share and the description panel read it, and share
     * does nothing while it is null.
     */
    private AlbumDetailBean.ResourceBean resourceBean;
    private String imageUrl;
    private String singerImgUrl;
    private RelativeLayout titleLayout;
    private AlbumActivity mAlbumActivity;
    private CustomSkinImageView ivTitleBg;
    /**
     * Holds the value last read from albumSongListFragment; syncCollectionState treats -1 as
     * nothing to compare against.
     */
    private int mOppoCollectionState = -1;
    private String mJsonDatasString;
    /**
     * True for user-started requests; doSync and onAlbumSync clear it so the next result message
     * is handled quietly, and the handler sets it back to true after every message.
     */
    private boolean mIsNeedSync = true;

    /**
     * Receives the results of the collection requests started in this fragment. When mIsNeedSync
     * is false, the change came from doSync or onAlbumSync, so the success and failure branches skip the favAlbum
     * call and the toast. Every message ends by resetting the flag and redrawing the collection
     * icon from collectionState.
     */
    private MiGuHandler handler = new MiGuHandler() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages arriving after the activity is gone are dropped before any view is touched.
            if (!Utils.isUIAlive(getActivity())) {
                return false;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                // The count is changed locally instead of re-fetched: a keepNum of 10 becomes 11
                // and collect_count shows the converted 11.
                case 1008715: // USER_OPERS_COLLECTION_SUCCESS
                    LogUtils.d("musicplay handler USER_OPERS_COLLECTION_SUCCESS");
                    collectionState = 1;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Guards against a success arriving before the detail has loaded, when there
                    // is no OPNumitem to update.
                    if (albumDetailBean != null && albumDetailBean.getResource() != null && albumDetailBean.getResource().size() > 0) {
                        OPNumitem opNumItem = albumDetailBean.getResource().get(0).getOpNumItem();
                        opNumItem.setKeepNum(opNumItem.keepNum + 1);
                        opNumItem.setCommentNum(opNumItem.commentNum + 1);
                        collect_count.setText(Utils.convertToStr(opNumItem.getKeepNum()));
                    }
                    // Only a user-started collect is forwarded to favAlbum and announced; a sync
                    // result just updates state and count.
                    if (mIsNeedSync) {
                        BinderManager.getInstance().favAlbum(albumId, true);
                        MiguToast.showNomalNotice(BaseApplication.getApplication().getTopActivity(), BaseApplication.getApplication().getString(R.string.collection_success));
                    }
                    mIsNeedSync = true;
                    break;
                // Mirror of the success case: keepNum 11 drops to 10 and collectionState becomes
                // 0.
                case 1008718: // USER_OPERS_CANCEL_COLLECTION_SUCCESS
                    LogUtils.d("musicplay handler USER_OPERS_CANCEL_COLLECTION_SUCCESS");
                    collectionState = 0;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (albumDetailBean != null && albumDetailBean.getResource() != null && albumDetailBean.getResource().size() > 0) {
                        OPNumitem opNumItem = albumDetailBean.getResource().get(0).getOpNumItem();
                        opNumItem.setKeepNum(opNumItem.keepNum - 1);
                        opNumItem.setCommentNum(opNumItem.commentNum - 1);
                        collect_count.setText(Utils.convertToStr(opNumItem.getKeepNum()));
                    }

                    if (mIsNeedSync) {
                        BinderManager.getInstance().favAlbum(albumId, false);
                        MiguToast.showNomalNotice(BaseApplication.getApplication().getTopActivity(), BaseApplication.getApplication().getString(R.string.cancel_collection_success));
                    }
                    break;
                // Failures leave collectionState unchanged, so the redraw at the end of the method
                // restores the icon of the earlier state.
                case 1008717: // USER_OPERS_COLLECTION_FAILED
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIsNeedSync) {
                        MiguToast.showFailNotice("收藏失败");
                    }
                    break;
                case 1008719: // USER_OPERS_CANCEL_COLLECTION_FAILED
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (mIsNeedSync) {
                        MiguToast.showFailNotice("取消收藏失败");
                    }
                    break;
                // The already-collected and not-collected codes set the state and then run
                // syncCollectionState, which may start another request whose result returns to
                // this handler.
                case 1008720: // USER_OPERS_COLLECTIONED
                    LogUtils.d("musicplay handler USER_OPERS_COLLECTIONED");
                    collectionState = 1;
                    syncCollectionState();
                    break;

                case 1008721: // USER_OPERS_UNCOLLECTIONED
                    LogUtils.d("musicplay handler USER_OPERS_UNCOLLECTIONED");
                    collectionState = 0;
                    syncCollectionState();
                    break;
                default:
                    break;
            }
            // Resets the flag for every code, so a quiet sync never suppresses the toast of the
            // next user action.
            mIsNeedSync = true;
            updateCacheStatus();
            return false;
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (albumSongListFragment == null) {
            albumSongListFragment = new AlbumSongListFragment();
        }
        try {
            Bundle bundle = getArguments();
            // With no arguments albumId stays null, getData then skips the detail request, and
            // logId keeps its "" default.
            if (bundle != null) {
                albumId = bundle.getString(BizzSettingParameter.BUNDLE_ID);
                logId = bundle.getString(BizzSettingParameter.BUNDLE_LOG_ID);
                // A missing log id is replaced by one generated from the prefix "zj" and the album
                // id.
                if (TextUtils.isEmpty(logId)) {
                    logId = Utils.createLogId("zj", albumId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        albumSongListFragment.setLogId(logId);

        // Registers the page for statistics under the activity's hash code; onDestroy removes it
        // with the same key.
        ParamMap paramMap = new ParamMap();
        paramMap.put("resourceId", albumId);
        paramMap.put("resourceType", "2002");
        paramMap.put("url", MiGuURL.getResourceInfo());
        AmberStatisticPoint.getInstance().replacePage(getActivity().hashCode(), "album-info", paramMap);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.album_detail_fragment, null);
        initView(view);
        // Registers this fragment's @Subscribe methods; onDestroy unregisters them.
        RxBus.getInstance().init(this);
        return view;
    }


    @Override
    public void onDestroy() {
        // Drops queued result messages and cancels requests tagged with this fragment, so no
        // callback touches views after destroy.
        handler.removeCallbacksAndMessages(null);
        NetLoader.getInstance().cancelTag(this);
        AmberStatisticPoint.getInstance().removePage(getActivity().hashCode());
        RxBus.getInstance().destroy(this);
        super.onDestroy();
    }

    public void setAlbumActivity(AlbumActivity activity) {
        mAlbumActivity = activity;
    }

    private void getData() {
        // The detail is requested only for a non-empty id, but the collection state is always
        // queried; the empty layout's retry calls this too.
        if (!TextUtils.isEmpty(albumId)) {
            getAlbumDetail(albumId);
        }
        getCollectionState();
    }

    private boolean isVisible = false;

    /**
     * isVisible caches the last state, so the offset listener, which fires on every scroll step,
     * only changes views when the state flips.
     */
    private void setTitleVisible(boolean visible) {
        if (visible != isVisible) {
            if (visible) {
                mBarTitle.setVisibility(View.VISIBLE);
                mLine.setVisibility(View.VISIBLE);
                mBack.setImageResource(R.drawable.icon_oppo_album_back);
                ivTitleBg.setImageDrawable(BaseApplication.getApplication().getResources().getDrawable(R.drawable.skin_statusbar_bg));
            } else {
                mLine.setVisibility(View.GONE);
                mBarTitle.setVisibility(View.GONE);
                ivTitleBg.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
                mBack.setImageResource(R.drawable.icon_oppo_album_back);
            }
            isVisible = visible;
        }
    }

    private void initView(View view) {
        titleLayout = view.findViewById(R.id.title_layout);
        ScreenUtil.setTitleMarginStatusHeight(getActivity(), titleLayout);

        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
        int statusBarHeight = ScreenUtil.getCollapsingToolbarLayoutMinimumHeight(getActivity());
        collapsingToolbar.setMinimumHeight(statusBarHeight);

        int minimumHeight = ScreenUtil.getCollapsingToolbarLayoutMinimumHeight(getActivity());

        mAppBarLayout = view.findViewById(R.id.appBar);
        // App bar height is the collapsing minimum plus 160dp; if the minimum is 80px and dp2px
        // turns 160dp into 480px, params.height becomes 560px.
        int total = minimumHeight + ScreenUtil.dp2px(getActivity(), 160.0F);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        params.height = total;
        mAppBarLayout.setLayoutParams(params);


        emptyLayout = view.findViewById(R.id.empty);
        emptyLayout.setSupportChangeSkin(false);
        // Tapping the empty layout retries both the detail and the collection-state requests.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                getData();
            }
        });
        collection_img = view.findViewById(R.id.collection_img);
        LinearLayout ll_collection = view.findViewById(R.id.ll_collection);
        ll_collection.setOnClickListener(this);
        view.findViewById(R.id.card_view).setOnClickListener(this);
        mBar = view.findViewById(R.id.tv_title);
        mBarTitle = view.findViewById(R.id.tv_barTitle);
        mBarTitle.setVisibility(View.GONE);
        singer_head = view.findViewById(R.id.singer_head);
        mBack = view.findViewById(R.id.back);
        mBack.setOnClickListener(v -> getActivity().finish());
        view.findViewById(R.id.iv_share).setOnClickListener(v -> {
            // album data not loaded yet
            if (resourceBean == null) {
                return;
            }
            ShareUtil.shareAlbum(albumId, resourceBean.getTitle(), logId, resourceBean.getSinger(), getActivity());
        });

        mImage = view.findViewById(R.id.iv_image);
        singer_name = view.findViewById(R.id.singer_name);
        listen_count = view.findViewById(R.id.tv_listen_num);
        collect_count = view.findViewById(R.id.tv_collect_num);
        mLine = view.findViewById(R.id.bar_line);
        ivTitleBg = view.findViewById(R.id.iv_title_bg);

        // Any nonzero offset counts as scrolled, so the bar title, line and background show as
        // soon as the header moves and hide only at offset 0.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            boolean visible = Math.abs(verticalOffset) > 0;
            setTitleVisible(visible);
        });


        // Loading starts only after every view is bound, because the request callbacks and
        // handleDatas write into them.
        getData();
    }

    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        int i = v.getId();
        if (i == R.id.ll_collection) {//处理收藏
            // Fast repeat taps are ignored so one toggle cannot send two requests against the same
            // collectionState.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (!Utils.isUIAlive(getActivity())) {
                return;
            }
            // The detail must have loaded first, because getUserOpers takes the resource name from
            // albumDetailBean.
            if (albumDetailBean == null) {
                MiguToast.showFailNotice(BaseApplication.getApplication(), R.string.net_error);
                return;
            }
            mIsNeedSync = true;
            // On the VIP path the request is sent only inside the callback and only when isVip is
            // true; otherwise a login check gates it. State 0 sends a collect, any other value
            // sends a remove.
            if (BinderManager.getInstance().supportAssociatedVip()) {
                UserBindUtils.checkVipPermission(getActivity(), 3, new UserBindUtils.CheckUserCallBack() {
                    @Override
                    public void onCheckUserVip(boolean isVip) {
                        if (isVip) {
                            if (collectionState == 0) {
                                UserOpersUtils.colletion(getUserOpers(), handler, AlbumDetailFragment.this);
                            } else {
                                UserOpersUtils.delCollection(getUserOpers(), handler, AlbumDetailFragment.this);
                            }
                        }
                    }
                });
            } else if (UserServiceManager.checkIsLogin(true)) {//处理收藏
                if (collectionState == 0) {
                    UserOpersUtils.colletion(getUserOpers(), handler, this);
                } else {
                    UserOpersUtils.delCollection(getUserOpers(), handler, this);
                }
            } else {
                LogUtils.d("musicplay checkIsLogin 失败");
            }
        } else if (i == R.id.card_view) {//专辑介绍
            if (!Utils.isUIAlive(getActivity())) {
                return;
            }
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out);
            if (albumDescFragment != null && albumDescFragment.isAdded()) {
                transaction.show(albumDescFragment)
                        .commitAllowingStateLoss();
            } else {
                albumDescFragment = new AlbumDescFragment();
                albumDescFragment.setResourceBean(resourceBean);
                transaction.add(R.id.drawer_layout, albumDescFragment)
                        .commitAllowingStateLoss();
            }
        }
    }

    /**
     * Uses a freshly generated log id, not the fragment's logId field, and an empty name when no
     * resource or title is loaded.
     */
    private UserOpersVo getUserOpers() {
        if (mUserOpersVo == null) {
            String logId = Utils.createLogId("zj", albumId);
            mUserOpersVo = new UserOpersVo();
            mUserOpersVo.setOutResourceType("2003");
            mUserOpersVo.setOutResourceId(albumId);
            mUserOpersVo.setOutOPType("03");
            String title = (albumDetailBean == null || albumDetailBean.getResource() == null || albumDetailBean.getResource().size() <= 0 || TextUtils.isEmpty(albumDetailBean.getResource().get(0).getTitle())) ? "" : albumDetailBean.getResource().get(0).getTitle();
            mUserOpersVo.setOutResourceName(title);
            mUserOpersVo.setLogId(logId);
        }
        return mUserOpersVo;
    }


    private void getAlbumDetail(final String id) {
        if (httpParams == null) {
            httpParams = new HashMap<>();
        }
        // Sets error type 2 before the request; handleDatas sets 4 on success and 5 for missing
        // data, and onError sets 1 without a network and 6 otherwise.
        emptyLayout.setErrorType(2);
        httpParams.put("resourceType", "2003");
        httpParams.put("resourceId", id);
        httpParams.put("needSimple", "01");
        LogUtils.d("musicplay getAlbumDetail params = " + httpParams.toString());
        // Tagged with this fragment so onDestroy's cancelTag cancels it; the logId header is read
        // when headers are generated, so it carries the value set in onCreate.
        NetLoader.getInstance().buildRequest(MiGuURL.getResourceInfo())
                .tag(this)
                .params(httpParams)
                .addDataModule(String.class)
                .ForceCache(true)
                .cacheMode(CacheMode.FIRSTREMOTE)
                .addHeaders(new NetHeader() {
                    @Override
                    public Map<String, String> generateHeaders() {
                        Map<String, String> map = new HashMap<>();
                        map.put("logId", logId);
                        return map;
                    }
                })
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .addCallBack(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.d("musicplay getAlbumDetail onSuccess");
                        if (!Utils.isUIAlive(getActivity())) {
                            return;
                        }
                        handleDatas(result, true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("musicplay getAlbumDetail onError");
                        if (!Utils.isUIAlive(getActivity())) {
                            return;
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (!NetUtil.isNetworkConnected()) {
                            emptyLayout.setErrorType(1);
                        } else {
                            emptyLayout.setErrorType(6);
                        }
                    }
                })
                .request();
    }

    /**
     * Only state 1 shows the collected icon; 0 and any other value show the like icon.
     */
    private void updateCacheStatus() {
        collection_img.setImageResource(collectionState == 1 ? R.drawable.ic_xm_collection : R.drawable.ic_xm_like);
    }

    /**
     * Compares the child fragment's state with collectionState. If the child reports -1 or the
     * same value, only the icon is redrawn; if they differ and the network is up, doSync is run
     * after the VIP or login check. For example, a child value of 1 with collectionState 0 leads
     * to a collect request.
     */
    private void syncCollectionState() {
        if (!Utils.isUIAlive(getActivity())) {
            return;
        }
        if (albumSongListFragment == null) {
            return;
        }
        mOppoCollectionState = albumSongListFragment.getOppoCollectionState();
        if (mOppoCollectionState == -1 || mOppoCollectionState == collectionState) {
            updateCacheStatus();
            return;
        }
        // Without a network nothing is sent and the icon is not redrawn here; the handler's own
        // redraw still runs after its switch.
        if (!NetUtil.isNetworkConnected()) {
            return;
        }
        if (BinderManager.getInstance().supportAssociatedVip()) {
            try {
                // Uses mAlbumActivity from setAlbumActivity, so the VIP check depends on the
                // activity having been passed in.
                UserBindUtils.checkVipPermission(mAlbumActivity, 3, new UserBindUtils.CheckUserCallBack() {
                    @Override
                    public void onCheckUserVip(boolean isVip) {
                        if (!Utils.isUIAlive(mAlbumActivity)) {
                            return;
                        }
                        if (isVip) {
                            doSync(handler, mOppoCollectionState, collectionState);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (UserServiceManager.isLoginSuccess()) {
            doSync(handler, mOppoCollectionState, collectionState);
        }
    }

    /**
     * Clears mIsNeedSync before sending, so the result message updates state and count without a
     * toast or favAlbum call. Arguments (1, 0) send a collect, (0, 1) send a remove, and matching
     * values only redraw the icon.
     */
    private void doSync(MiGuHandler handler, int oppoCollectionstate, int miguCollectionState) {
        mIsNeedSync = false;
        if (oppoCollectionstate == 1 && miguCollectionState != 1) {
            UserOpersUtils.colletion(getUserOpers(), handler, this);
        } else if (oppoCollectionstate == 0 && miguCollectionState != 0) {
            UserOpersUtils.delCollection(getUserOpers(), handler, this);
        } else {
            updateCacheStatus();
        }
    }

    private void handleDatas(String data, boolean isFirst) {
        // Keeps the raw JSON of the last response before parsing.
        mJsonDatasString = data;
        AlbumDetailBean bean = new Gson().fromJson(mJsonDatasString, AlbumDetailBean.class);
        if (dialog != null) {
            dialog.dismiss();
        }
        // A null bean, an empty resource list or a null first item each show error type 5 and
        // leave the views as they were.
        if (bean == null) {
            emptyLayout.setErrorType(5);
            return;
        }
        albumDetailBean = bean;
        if (ListUtils.isEmpty(albumDetailBean.getResource())) {
            emptyLayout.setErrorType(5);
            return;
        }
        resourceBean = albumDetailBean.getResource().get(0);
        if (resourceBean == null) {
            emptyLayout.setErrorType(5);
            return;
        }
        if (!TextUtils.isEmpty(resourceBean.getTitle())) {
            mBar.setText(resourceBean.getTitle());
            mBarTitle.setText(resourceBean.getTitle());
        }
        // Uses the first singer image whose size type is "02"; an empty URL for that entry loads
        // the default avatar, and no match leaves the head image as it was.
        List<ImgItem> singerImgs = resourceBean.getSingerImgs();
        if (ListUtils.isNotEmpty(singerImgs)) {
            for (ImgItem singerImg : singerImgs) {
                if (!TextUtils.isEmpty(singerImg.getImgSizeType()) && singerImg.getImgSizeType().equals("02")) {
                    if (!TextUtils.isEmpty(singerImg.getImg())) {
                        singerImgUrl = singerImg.getImg();
                        MiguImgLoader.with(BaseApplication.getApplication()).load(singerImgUrl).into(singer_head);
                    } else {
                        MiguImgLoader.with(BaseApplication.getApplication()).load(R.drawable.icon_user_sign_in_96).into(singer_head);
                    }
                    break;
                }
            }
        }

        // An empty singer name is shown as "未知".
        if (!TextUtils.isEmpty(resourceBean.getSinger())) {
            singer_name.setText(resourceBean.getSinger());
        } else {
            singer_name.setText("未知");
        }
        if (resourceBean.getOpNumItem() != null) {
            listen_count.setText(resourceBean.getOpNumItem().getPlayNumStr());
        }
        if (resourceBean.getOpNumItem() != null) {
            Utils.convertToStr(resourceBean.getOpNumItem().getCommentNumStr());
        }
        if (resourceBean.getOpNumItem() != null) {
            collect_count.setText(Utils.convertToStr(resourceBean.getOpNumItem().getKeepNumStr() + ""));
        }
        // Uses the first cover item with size type "03", falling back to a default picture when
        // its URL is empty, and re-applies the title once a match is found.
        List<ImgItem> mImageUrlItems = resourceBean.getImgItems();
        if (ListUtils.isNotEmpty(mImageUrlItems)) {
            for (ImgItem item : mImageUrlItems) {
                if (!TextUtils.isEmpty(item.getImgSizeType()) && item.getImgSizeType().equals("03")) {
                    if (!TextUtils.isEmpty(item.getImg())) {
                        imageUrl = item.getImg();
                        MiguImgLoader.with(BaseApplication.getApplication())
                                .load(imageUrl)
                                .placeholder(R.color.color_f3f3f3)
                                .error(R.drawable.user_info_item)
                                .crossFadeNoSupportGif()
                                .into(mImage);

                    } else {
                        MiguImgLoader.with(BaseApplication.getApplication())
                                .load(R.drawable.pic_default_272_144)
                                .placeholder(R.color.color_f3f3f3)
                                .error(R.drawable.user_info_item)
                                .crossFadeNoSupportGif()
                                .into(mImage);
                    }
                    if (resourceBean != null && !TextUtils.isEmpty(resourceBean.getTitle())) {
                        mBar.setText(resourceBean.getTitle());
                    }
                    break;
                }
            }
        }
        emptyLayout.setErrorType(4);
        // The song list is handed over and attached only when the resource carries a list, and
        // only while this fragment is still added, since getChildFragmentManager needs an attached
        // host.
        if (resourceBean.getList() != null) {
            albumSongListFragment.setData(resourceBean);
            if (!isAdded())
                return;

            getChildFragmentManager().beginTransaction()
                    .add(R.id.rl_content, albumSongListFragment)
                    .commitAllowingStateLoss();
            albumSongListFragment.setAlbumActivity(mAlbumActivity);
        }
    }

    /**
     * Logout clears the collected state locally without a request.
     */
    @Subscribe(code = 4354L, thread = EventThread.MAIN_THREAD)
    public void onLoginOut(String event) {
        LogUtils.d("musicplay onLoginOut");
        collectionState = 0;
        updateCacheStatus();
    }

    /**
     * Login re-queries the collection state, whose result arrives at the handler.
     */
    @Subscribe(code = 4353L, thread = EventThread.MAIN_THREAD)
    public void onLoginIn(String event) {
        LogUtils.d("musicplay onLoginIn");
        getCollectionState();
    }

    /**
     * Re-runs the compare with the child fragment's current state.
     */
    @Subscribe(code = 1073741972L, thread = EventThread.MAIN_THREAD)
    public void onAlbumCollectSync(String event) {
        LogUtils.d("musicplay onAlbumCollectSync");
        syncCollectionState();
    }

    /**
     * Builds a fresh request object each time, unlike getUserOpers, and passes the current network
     * state to the query.
     */
    private void getCollectionState() {
        UserOpersVo userOpersVo = new UserOpersVo();
        userOpersVo.setOutResourceType("2003");
        userOpersVo.setOutResourceId(albumId);
        userOpersVo.setOutOPType("03");
        UserOpersUtils.queryCollectionState(userOpersVo, handler, this, NetUtil.isNetworkConnected());
    }

    /**
     * Mirrors an album favourite notice with mIsNeedSync false, so the resulting handler message
     * neither calls favAlbum nor shows a toast; notices for anything other than an album are
     * ignored.
     */
    @Subscribe(code = 1073741958L, thread = EventThread.MAIN_THREAD)
    public void onAlbumSync(MiniFavoriteNotify favoriteNotify) {
        LogUtils.d("musicplay onAlbumSync");
        if (favoriteNotify != null && favoriteNotify.isAlbum()) {
            mIsNeedSync = false;
            if (favoriteNotify.isFavorite()) {
                UserOpersUtils.colletion(getUserOpers(), handler, this);
            } else {
                UserOpersUtils.delCollection(getUserOpers(), handler, this);
            }
        }
    }

    /**
     * Each of these lifecycle and visibility callbacks calls its super method and then forwards
     * the same event to UEMAgent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        UEMAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        UEMAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UEMAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        UEMAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
