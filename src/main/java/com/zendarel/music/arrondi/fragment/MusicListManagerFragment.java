/*
 * Shows the play queue in a bottom dialog where the user can start a song, step through play
 * modes, open a delete-all dialog, or swipe the dialog away. The two-argument constructor stores
 * the song list and context. initData uses the views that initBind binds through ButterKnife. It
 * fills the adapter, scrolls to the current song, shows the mode with the song count, and sizes
 * the spacer at the bottom to fit the navigation bar. Playback state is read and changed through
 * the BinderManager singleton, and changes are announced on RxBus. updateData fetches the queue
 * again through MusicUtil and applies the result on the UI thread.
 */
package com.zendarel.music.arrondi.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.util.recyclerinterface.RecyclerViewItemClickListener;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.arrondi.MusicListManagerRecyclerAdapter;
import com.zendarel.music.bean.CloseMusicPlayerEvent;
import com.zendarel.music.dialog.DeleteAllSongDialog;
import com.zendarel.music.player.base.PLMode;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.music.utils.DensityUtil;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.utils.NavigationBarUtil;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * The ValidFragment lint check is suppressed because the song list and context arrive through a
 * constructor with arguments rather than a Bundle.
 */
@SuppressLint("ValidFragment")
public class MusicListManagerFragment extends BaseDialogFragment implements RecyclerViewItemClickListener {
    static {

        // Being static, this turns on AppCompat loading of vector drawables from resources for the
        // whole process, the first time the class is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    }
    /**
     * Constructor with no arguments, for the framework to re-create the fragment. It leaves
     * mContext null and mSongList as the empty list from its initializer.
     */
    public MusicListManagerFragment(){}
    @BindView(R.id.play_type_iv)
    ImageView mPlayTypeIv;
    @BindView(R.id.play_type_ll)
    LinearLayout mPlayTypeLl;
    @BindView(R.id.swipe_back_layout)
    SwipeBackLayout mSwipeBackLayout;
    @BindView(R.id.play_list_tv)
    TextView mPlayListTv;
    @BindView(R.id.music_list_rv)
    RecyclerView mMusicListRv;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.navigation_margin_view)
    View mNavigationView;
    private Context mContext;

    /**
     * The caller's list is kept by reference, not copied, until updateData replaces it.
     */
    public MusicListManagerFragment(List<Song> songList, Context context) {
        this.mSongList = songList;
        this.mContext = context;
    }

    /**
     * Field initializers run before any constructor body, so this empty list does not overwrite
     * the list assigned in the constructor above.
     */
    private List<Song> mSongList = new ArrayList<>();
    private MusicListManagerRecyclerAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean mIsMove = false;
    /**
     * Starts false, so the layout listener resizes the spacer on the first layout pass that finds
     * a navigation bar.
     */
    private boolean mIsShowNavigationBar = false;//判断当前是否有导航栏显示

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Utils.isUIAlive(getActivity())) {
            DensityUtil.setCustomDensity(getActivity(), BaseApplication.getApplication());
        }
        // Registers this object's @Subscribe methods, such as playXMSongReset. onDestroy
        // unregisters it.
        RxBus.getInstance().init(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music_list_manager;
    }

    @Override
    protected void initBind(View mRootView) {
        ButterKnife.bind(this, mRootView);
    }

    @Override
    protected int getAnimId() {
        return R.style.bottomDialogAnim;
    }


    @Override
    public void onStart() {
        super.onStart();
        NavigationBarUtil.setTranslucentNavigationBar(getDialog());
    }

    @Override
    protected void initData() {
        // dismiss() does not return from the method, so the setup below still runs with the empty
        // list.
        if (ListUtils.isEmpty(mSongList)) {
            MiguToast.showNomalNotice(BaseApplication.getApplication(), "无播放列表");
            dismiss();
        }
        if (mMusicListRv != null && mMusicListRv.getItemAnimator() != null) {
            // A change duration of zero makes notifyItemChanged redraw a row at once, with no
            // cross-fade.
            mMusicListRv.getItemAnimator().setChangeDuration(0);
        }
        mAdapter = new MusicListManagerRecyclerAdapter(BaseApplication.getApplication().getTopActivity(), new ArrayList<>(), this);
        mAdapter.setItemClickListener(this);
        mLinearLayoutManager = new LinearLayoutManager(BaseApplication.getApplication().getTopActivity());
        mMusicListRv.setLayoutManager(mLinearLayoutManager);
        mMusicListRv.setAdapter(mAdapter);
        mAdapter.setList(mSongList);
        mAdapter.notifyDataSetChanged();
        // Runs after the adapter holds the list, so the index it scrolls to is within the
        // adapter's items.
        showCurrentSong();
        //获取播放方式
        mPlayMode = BinderManager.getInstance().getPlayMode();
        // mPlayMode must be read first, because setPlayMode switches on it.
        setPlayMode();
        // Sets the initial height: the navigation bar height if one exists, otherwise 20dp.
        if (NavigationBarUtil.hasNavBar(mActivity)) {
            ViewGroup.LayoutParams params = mNavigationView.getLayoutParams();
            params.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
            mNavigationView.setLayoutParams(params);
        }else {
            ViewGroup.LayoutParams params = mNavigationView.getLayoutParams();
            params.height = Utils.dp2px(mActivity,20.0F);
            mNavigationView.setLayoutParams(params);
        }
        mSwipeBackLayout.setMaskAlpha(0);
        mSwipeBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewPositionChanged(View mView, float swipeBackFraction, float swipeBackFactor) {

            }

            @Override
            public void onViewSwipeFinished(View mView, boolean isEnd) {
                // Dismisses only when the swipe finished past its end. The state-loss variant
                // allows it after the activity has saved its state.
                if (isEnd && Utils.isUIAlive(mActivity)) {
                    dismissAllowingStateLoss();
                }
            }
        });


        // Runs on every layout pass but resizes only when hasNavigationBar differs from the last
        // recorded state. When the bar goes away, the spacer becomes 16dp, not the 20dp set above.
        // mContext is cast to Activity here.
        mSwipeBackLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!Utils.isUIAlive(mContext)) {
                return;
            }
            boolean isShowNavigationBar = NavigationBarUtil.hasNavigationBar((Activity) mContext);
            if (isShowNavigationBar != mIsShowNavigationBar) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mNavigationView.getLayoutParams();
                int screenW = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
                if (isShowNavigationBar) {
                    params.width = screenW;
                    params.height = NavigationBarUtil.getNavigationBarHeight(mContext);
                } else {
                    params.width = screenW;
                    params.height = Utils.dp2px(mContext, 16.0F);
                }
                mNavigationView.setLayoutParams(params);

                mIsShowNavigationBar = isShowNavigationBar;
            }
        });
    }
 private int mPlayMode ;

    /**
     * 设置当前播放模式
     */
    private void setPlayMode() {
        // Stays empty when mPlayMode matches none of the cases.
        String originTxt = "";
        // Cycle and order modes share one icon and one string.
        switch (mPlayMode) {
           // 列表循环 / 顺序播放
           case PLMode.PLAYLIST_MODE_CYCLE:
            case PLMode.PLAYLIST_MODE_ORDER:
                mPlayTypeIv.setImageResource(R.drawable.bg_button_player_mode_order60_mini);
                originTxt =BaseApplication.getApplication().getResources().getString(R.string.music_list_list_loop,mSongList.size());
                break;
            // 单曲循环
            case PLMode.PLAYLIST_MODE_SINGLE:
                mPlayTypeIv.setImageResource(R.drawable.bg_button_player_mode_singler60_mini);
                originTxt = BaseApplication.getApplication().getResources().getString(R.string.music_list_single,mSongList.size());
                break;
            // 随机播放
            case PLMode.PLAYLIST_MODE_RANDOM:
                mPlayTypeIv.setImageResource(R.drawable.bg_button_player_mode_random60_mini);
                originTxt =BaseApplication.getApplication().getResources().getString(R.string.music_list_random,mSongList.size());
                break;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(originTxt);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(BaseApplication.getApplication().getResources().getColor(R.color.black_30));
        // The first four characters keep the default color, and the text from index 4 to the end
        // is drawn in black_30. The format string is expected to have at least four characters
        // before the song count.
        builder.setSpan(grayColorSpan, 4, originTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPlayListTv.setText(builder);
    }


    @OnClick({R.id.play_type_ll, R.id.iv_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.play_type_ll) {
            // Steps through 0, 1 and 2 and wraps, so 2 becomes 0. A stored value of 3 would become
            // 1.
            mPlayMode = (mPlayMode + 1) % 3;
            // The player gets the new mode first. Then the label is redrawn, and the new mode is
            // broadcast under the "position" extra.
            BinderManager.getInstance().setPlayMode(mPlayMode);
            setPlayMode();
            Intent intent = new Intent();
            intent.setAction("pelmezo.mobilemusic.playmode");
            intent.putExtra("position", mPlayMode);
            BaseApplication.getApplication().sendBroadcast(intent);
        } else if (id == R.id.iv_delete) {
            // Ignores a quick second tap so that one tap opens only one dialog.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (!Utils.isUIAlive(getActivity())) {
                return;
            }
            DeleteAllSongDialog deleteAllSongDialog = new DeleteAllSongDialog();
            deleteAllSongDialog.show(getActivity().getSupportFragmentManager());
        }
    }

    private int mPosition;

    /**
     * 显示当前正在播放的歌曲
     */
    private void showCurrentSong() {
        // Returns with nothing changed if there is no current song or the list is empty.
        Song currentSong = BinderManager.getInstance().getCurSong();
        if (ListUtils.isEmpty(mSongList) || currentSong == null) {
            return;
        }
        int index = -1;
        for (int i = 0; i < mSongList.size(); i++) {
            Song song = mSongList.get(i);
            // Matches on a non-empty getOppoSongId. The first match wins. With no match, mPosition
            // and the scroll position are left as they were.
            if (song != null && !TextUtils.isEmpty(song.getOppoSongId()) &&
                    TextUtils.equals(song.getOppoSongId(), currentSong.getOppoSongId())) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            mPosition = index;
            mMusicListRv.scrollToPosition(mPosition);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Drops a quick repeat tap, then drops positions beyond the current list.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        //如果播放列表为空或者position大于或等于列表大小，return
        if (ListUtils.isEmpty(mSongList) || position >= mSongList.size()) {
            return;
        }

        Song song = mSongList.get(position);
        if (song == null) {
            return;
        }

        // 如果当前播放列表里的歌曲和点击播放的是同一首歌曲
        if (BinderManager.getInstance().isSameCurrentSong(song)) {
            // 如果之前是暂停状态，播放歌曲
            if (!BinderManager.getInstance().isPlaying()) {
                BinderManager.getInstance().play();
                RxBus.getInstance().post(1073741964L,"");
                if (mAdapter.getItemCount() > position) {
                    mAdapter.notifyItemChanged(position);
                }
            }
        } else {
            // Plays by index, so the player's queue must have the same order as mSongList.
            BinderManager.getInstance().playSong(position);
            RxBus.getInstance().post(1073741965L,"");
        }
        // Songs for which isMiguSong is false redraw the whole list after any tap, including a tap
        // on the song already playing.
        if (!song.isMiguSong()) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取数据更新播放列表
     */
    public void updateData() {
        // The result arrives through playListCallBack.
        MusicUtil.getPlayList(playListCallBack);
    }

    private MusicUtil.PlayListCallBack playListCallBack = new MusicUtil.PlayListCallBack() {
        @Override
        public void playListCallBack(final List<Song> list) {
            // The callback may arrive on another thread, so UI changes are posted to the
            // activity's UI thread. They are skipped if the activity is no longer alive.
            if(Utils.isUIAlive(getActivity())){
                getActivity().runOnUiThread(()->{
                    if(ListUtils.isNotEmpty(list)){
                        // The new list replaces the old reference. setPlayMode then refreshes the
                        // song count in the label.
                        MusicListManagerFragment.this.mSongList = list;
                        mAdapter.setList(mSongList);
                        mAdapter.notifyDataSetChanged();
                        setPlayMode();
                    }else{
                        // An empty queue clears the current song and posts CloseMusicPlayerEvent
                        // instead of showing an empty list.
                        BinderManager.getInstance().clearCurSong();
                        RxBus.getInstance().post(new CloseMusicPlayerEvent());
                    }
                });
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // The adapter is null if initData never ran.
            mAdapter.destroy();
        }
        RxBus.getInstance().destroy(this);
    }

    /**
     * Redraws every row on the main thread when an event with this code is posted.
     */
    @Subscribe(code = 1073741962L, thread = EventThread.MAIN_THREAD)
    public void playXMSongReset(String data) {
        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

}
