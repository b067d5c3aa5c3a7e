/*
 * Shows a bottom dialog listing actions for one song, built from the Song and type code given to
 * the constructor. initView sizes a spacer under the list to the navigation bar, re-checks it on
 * every layout pass, and closes the dialog when a swipe gesture finishes. initData calls setType
 * to build the item list, then gives it to a MoreDialogAdapter; each item carries a
 * MoreDialogClickListener with a numeric action code. For types 2 and 3 without related support,
 * an async collect-state query later rewrites the collect item in place and refreshes the adapter.
 * The dialog registers with RxBus in onCreate and unregisters in onDismiss.
 */
package com.zendarel.music.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelmezo.mobilemusic.util.Constant;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.collect.MiguCollectPresenter;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.music.utils.FullPlayerManager;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.music.utils.NavigationBarUtil;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲更多对话框
 */
@SuppressLint("ValidFragment")
public class SongMoreDialog extends BaseDialogFragment {

    /**
     * Type codes that select the item set setType builds; initData builds nothing for any other
     * value.
     */
    public static final int TYPE_FULL_PLAYER = 1;
    public static final int TYPE_ONLINE_SONG = 2;
    public static final int TYPE_SONG_SHEET = 3;
    @BindView(R.id.more_dialog_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.navigation_margin_view)
    View mNavigationMarginView;
    @BindView(R.id.swipe_back_layout)
    SwipeBackLayout mSwipeBackLayout;
    @BindView(R.id.migu_ll)
    LinearLayout mMiguLl;
    private MoreDialogAdapter mMoreDialogAdapter;
    private List<MoreDialogItemBean> mList;
    /**
     * Collect/uncollect item, created by setType only for types 2 and 3 when related support is
     * off; the callback in initData changes it in place so the adapter can refresh without
     * rebuilding mList.
     */
    private MoreDialogItemBean mCollectBean;
    private Song mSong;
    private int mType;
    /**
     * Navigation bar state last applied to the spacer by the layout listener; it starts false, so
     * the first pass that detects a bar resizes the spacer.
     */
    private boolean mIsShowNavigationBar = false;

    /**
     * Leaves mSong null and mType 0, so initData builds no list for an instance made this way.
     */
    public SongMoreDialog(){

    }

    public SongMoreDialog(Song song, int type){
        this.mSong = song;
        this.mType = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.full_player_more_dialog;
    }

    @Override
    protected void initBind(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this object with the bus so closeMiguOpenOppo can receive events; onDismiss
        // undoes this with destroy.
        RxBus.getInstance().init(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        NavigationBarUtil.setTranslucentNavigationBar(getDialog());

    }

    @Override
    protected int getAnimId() {
        return R.style.bottomDialogAnim;
    }

    public int getType(){
        return mType;
    }

    @Override
    protected void initView() {
        super.initView();
        // Only requests dismissal; the rest of initView still runs on the null song.
        if(mSong == null && Utils.isUIAlive(mActivity)){
            dismiss();
        }
        mSwipeBackLayout.setMaskAlpha(0);

        // Spacer below the list: the navigation bar height when hasNavBar reports one, otherwise a
        // fixed 20dp gap.
        if (NavigationBarUtil.hasNavBar(mActivity)) {
            ViewGroup.LayoutParams params = mNavigationMarginView.getLayoutParams();
            params.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
            mNavigationMarginView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = mNavigationMarginView.getLayoutParams();
            params.height = Utils.dp2px(mActivity, 20.0F);
            mNavigationMarginView.setLayoutParams(params);
        }
        mSwipeBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewPositionChanged(View mView, float xProgress, float yProgress) {

            }

            @Override
            public void onViewSwipeFinished(View mView, boolean isEnd) {
                // Only a swipe that ends with isEnd true closes the dialog; otherwise it stays
                // open.
                if (isEnd) {
                    dismiss();
                }
            }
        });

        // Runs on every layout pass and compares hasNavigationBar with the cached flag, so the
        // spacer is resized only when the reported bar state actually changes while the dialog is
        // showing.
        mSwipeBackLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Layout passes can still arrive after the activity has gone.
            if (!Utils.isUIAlive(mActivity)) {
                return;
            }

            boolean isShowNavigationBar = NavigationBarUtil.hasNavigationBar(mActivity);
            if (isShowNavigationBar != mIsShowNavigationBar) {
                // The cast requires the spacer to stay a direct child of a LinearLayout in the
                // layout file.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mNavigationMarginView.getLayoutParams();
                if (isShowNavigationBar) {
                    params.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
                } else {
                    params.height = Utils.dp2px(mActivity, 20.0F);
                }
                mNavigationMarginView.setLayoutParams(params);
                mIsShowNavigationBar = isShowNavigationBar;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Any type other than these three leaves the RecyclerView with no adapter.
        if(getType() == SongMoreDialog.TYPE_FULL_PLAYER||getType() == SongMoreDialog.TYPE_ONLINE_SONG||getType() == SongMoreDialog.TYPE_SONG_SHEET){
           if(!Utils.isUIAlive(mActivity)){
               return;
           }
            // Must run before the adapter is made: it fills mList and, for types 2 and 3,
            // mCollectBean, which the callback below changes.
            setType();
            mMoreDialogAdapter = new MoreDialogAdapter(mList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mMoreDialogAdapter);
            if(mType == 2||mType ==3){
                // With related support, setType added an add-to-song-list item instead of the
                // collect item, so mCollectBean is null and no query is made.
                if (BinderManager.getInstance().isSupportRelated()) {
                    return;
                }
                // setType labelled the collect item from the synchronous state; this async answer
                // overwrites its title and icon, e.g. a song found collected gets the collected
                // text and the cancel icon, then the list is redrawn.
                MiguCollectPresenter.getCollectState(mSong, new MiguCollectPresenter.ColloctStateCallBack() {
                    @Override
                    public void songCollectState(Song song, boolean isCollect) {
                        // The answer can arrive after the dialog's context is gone.
                        if (!Utils.isUIAlive(getContext())) {
                            return;
                        }
                        if (isCollect) {
                            mCollectBean.setTitle(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_collected));
                            mCollectBean.setImgId(R.drawable.icon_list_more_collecion_cancel);
                        } else {
                            mCollectBean.setTitle(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_collect));
                            mCollectBean.setImgId(R.drawable.icon_list_more_collection);
                        }
                        if (mMoreDialogAdapter != null) {
                            mMoreDialogAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void success(Song song, boolean collected) {

                    }

                    @Override
                    public void error(Song song) {

                    }
                });
            }

        }
    }

    /**
     * 对话框组装
     */
    public void setType() {
        // Rebuilds mList from scratch on each call, and the order of adds is the display order.
        // Each item's listener gets an action code paired with its label here: 1 quality, 2
        // singer, 3 album, 4 skin, 7 collect, 9 download, 10 timing off, 11 add to song list.
        mList = new ArrayList<>();
        // Full-player items read the track now playing from BinderManager rather than mSong, then
        // copy its artist name into mSong so the listeners, which hold mSong, see the same singer.
        if(mType == TYPE_FULL_PLAYER){
            com.zendarel.music.aidl.Song song = BinderManager.getInstance().getCurSong();
            // With no current track, the singer and album items are skipped but the rest of the
            // list is still built.
            if(song != null){
                String name = song.getArtistName();
                if(TextUtils.isEmpty(song.getArtistName())){
                   name =BaseApplication.getApplication().getString(R.string.nuknown_singer);
                }
                mSong.setSinger(name);
                MoreDialogItemBean singerDialogItemBean = new MoreDialogItemBean(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_singer) + name,
                        "",
                        false,
                        R.drawable.icon_oppo_singer,
                        0,
                        new MoreDialogClickListener(this,2,mSong,getContext()));
                mList.add(singerDialogItemBean);

                // The album item is left out while isMiguRadioSong is true.
                if(!BinderManager.getInstance().isMiguRadioSong()){
                    MoreDialogItemBean albumDialogItemBean = new MoreDialogItemBean(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_album) + song.getAlbumName(),
                            "",
                            false,
                            R.drawable.icon_oppo_album,
                            0,
                            new MoreDialogClickListener(this,3,mSong,getContext()));
                    mList.add(albumDialogItemBean);
                }

            }
            if (BinderManager.getInstance().isSupportRelated()&&!BinderManager.getInstance().isMiguRadioSong()) {
                MoreDialogItemBean addToSongListBean = new MoreDialogItemBean("添加至歌单",
                        "",
                        false,
                        R.drawable.icon_add_to_list,
                        0,
                        new MoreDialogClickListener(this,11,mSong,getContext()));
                mList.add(addToSongListBean);
            }

            // The quality label starts as standard and only the 320 level switches it to HQ, so a
            // missing song or any other level reads as standard.
            Song useSong = PlayerController.getUseSong();
            String playTone = "标准";
            if(useSong != null){
                String toneLevel = useSong.getPlayToneQuality();
                if(TextUtils.equals(toneLevel, Constant.PLAY_LEVEL_128HIGH)){
                    playTone = "标准";
                }else if(TextUtils.equals(toneLevel, Constant.PLAY_LEVEL_320HIGH)){
                    playTone = "HQ";
                }
            }

            MoreDialogItemBean qualityDialogItemBean = new MoreDialogItemBean(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_quality) + playTone,
                    "",
                    false,
                    R.drawable.icon_oppo_qulity,
                    0,
                    new MoreDialogClickListener(this,1,mSong,getContext()));
            mList.add(qualityDialogItemBean);

            // The timing-off item appears only with associated-VIP support, and its label gets the
            // open suffix while getAlarmFlag is true.
            if(BinderManager.getInstance().supportAssociatedVip()){
                MoreDialogItemBean timingOffDialogItemBean = new MoreDialogItemBean(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_timing_off) + (BinderManager.getInstance().getAlarmFlag()
                        ?BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_timing_off_open)
                        :""),
                        "",
                        false,
                        R.drawable.icon_oppo_timing_off,
                        0,
                        new MoreDialogClickListener(this,10,mSong,getContext()));
                mList.add(timingOffDialogItemBean);
            }

            MoreDialogItemBean changeSkinDialogItemBean = new MoreDialogItemBean(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_skin) + getSkinName(),
                    "",
                    false,
                    R.drawable.icon_oppo_change_skin,
                    0,
                    new MoreDialogClickListener(this,4,mSong,getContext()));
            mList.add(changeSkinDialogItemBean);

        }else if(mType == 2||mType ==3){

            // These types use the passed song's own fields, falling back to the unknown-singer
            // string when the singer is empty; the download label below appends the same name.
            String name = TextUtils.isEmpty(mSong.getSinger())?BaseApplication.getApplication().getString(R.string.nuknown_singer):mSong.getSinger();
            MoreDialogItemBean singerDialogItemBean = new MoreDialogItemBean(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_singer) + name,
                    "",
                    false,
                    R.drawable.icon_oppo_singer,
                    0,
                    new MoreDialogClickListener(this,2,mSong,getContext()));
            mList.add(singerDialogItemBean);
            MoreDialogItemBean albumDialogItemBean = new MoreDialogItemBean(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_album) + mSong.getAlbum(),
                    "",
                    false,
                    R.drawable.icon_oppo_album,
                    0,
                    new MoreDialogClickListener(this,3,mSong,getContext()));
            mList.add(albumDialogItemBean);

            // Related support replaces the collect item with add-to-song-list; otherwise the
            // collect item starts from the synchronous state and may be updated by the query in
            // initData.
            if (BinderManager.getInstance().isSupportRelated()) {
                MoreDialogItemBean addToSongListBean = new MoreDialogItemBean("添加至歌单",
                        "",
                        false,
                        R.drawable.icon_add_to_list,
                        0,
                        new MoreDialogClickListener(this,11,mSong,getContext()));
                mList.add(addToSongListBean);
            }else{
                boolean isCollected = MiguCollectPresenter.getCollectState(mSong);
                if (isCollected) {
                    mCollectBean= new MoreDialogItemBean(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_collected),
                            "",
                            false,
                            R.drawable.icon_list_more_collecion_cancel,
                            0,
                            new MoreDialogClickListener(this,7,mSong,getContext()));
                } else {
                    mCollectBean = new MoreDialogItemBean(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_collect),
                            "",
                            false,
                            R.drawable.icon_list_more_collection,
                            0,
                            new MoreDialogClickListener(this,7,mSong,getContext()));
                    
                }
                mList.add(mCollectBean);
            }
            MoreDialogItemBean mdownloadDialogItemBean = new MoreDialogItemBean(BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_download) + name,
                    "",
                    false,
                    R.drawable.icon_more_download_vip,
                    0,
                    new MoreDialogClickListener(this,9,mSong,getContext()));
            mList.add(mdownloadDialogItemBean);
        }
    }

    /**
     * Returns the classic label only when FullPlayerManager's mode equals "migu", otherwise the
     * default label; getMode must not return null, since equals is called on it.
     */
    private String getSkinName(){
        String skinName = BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_music_default);
        if(FullPlayerManager.getMode().equals("migu")){
            skinName = BaseApplication.getApplication().getResources().getString(R.string.song_more_dialog_mg_classic);
        }
        return skinName;
    }

    /**
     * Closes the dialog on this bus event whatever the Boolean payload; delivery happens on the
     * main thread.
     */
    @Subscribe(code = 1073741973L,thread = EventThread.MAIN_THREAD)
    public  void closeMiguOpenOppo(Boolean isOpen){
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Unregisters before the superclass handles the dismiss, pairing with init in onCreate.
        RxBus.getInstance().destroy(this);
        super.onDismiss(dialog);

    }

    @OnClick(R.id.migu_ll)
    public void onViewClicked() {
        // Builds a play URI from the song's content id and shows the guide dialog on the
        // application's top activity, then closes this dialog; mSong must be non-null here.
        String url = InstallUtil.getPlaySongUri(mSong.getContentId());
        LogoGuideDialog logoGuideDialog = LogoGuideDialog.newInstance(url, 2);
        logoGuideDialog.show(BaseApplication.getApplication().getTopActivity());
        dismiss();
    }
}
