/*
 * Lists an album's songs and handles the play-all, batch-edit and download buttons. The caller
 * stores the album bean with setData before the view exists; onViewCreated then builds the
 * adapter, loads the songs through addSongLists and registers a player listener. addSongLists
 * sorts the songs, shows the count and passes them to BinderManager. A sync event on RxBus marks
 * each song as supported or not by matching song ids, records the favorite state and refreshes the
 * list. onDestroy unregisters the listener, drops pending handler messages and leaves RxBus.
 */
package com.zendarel.music.album;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelmezo.mobilemusic.bean.ImgItem;
import pelmezo.mobilemusic.bean.OppoAlbumSync;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.bean.AlbumDetailBean;
import com.zendarel.music.control.CommonStart;
import com.zendarel.music.control.PlayListBusinessUtils;
import com.zendarel.music.dialog.LogoGuideDialog;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.music.utils.InstallUtil;
import com.zendarel.music.utils.SortUtils;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AlbumSongListFragment extends Fragment implements View.OnClickListener {
    private SongItemRecycleAlbumAdapter adapter;
    private String columnId;
    private View view_line;
    private TextView play_all;
    private TextView num_tv;
    private List<Song> mSongItems = new ArrayList<>();
    private String logId = "";
    /**
     * Stays at -1 until a sync event arrives, then holds that event's favorite value; it is read
     * through its getter.
     */
    private int mOppoCollectionState = -1;
    private AlbumActivity mAlbumActivity;
    private DefaultPlayStatusListener defaultPlayStatusListener;

    static {
        // Runs once when the class loads and turns on vector drawables from resources for the
        // whole app, before any of this fragment's views inflate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public void setAlbumActivity(AlbumActivity albumActivity) {
        this.mAlbumActivity = albumActivity;
    }

    public int getOppoCollectionState() {
        return mOppoCollectionState;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment's subscribe methods with RxBus; onDestroy undoes the
        // registration.
        RxBus.getInstance().init(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView batch_iv = view.findViewById(R.id.batch_iv);
        ImageView download = view.findViewById(R.id.download);
        batch_iv.setOnClickListener(this);
        download.setOnClickListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        //item改变不闪动
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).
                setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty, and columnId is still null on the first view creation;
        // addSongLists later sets the column id, image items and songs.
        adapter = new SongItemRecycleAlbumAdapter(this, new ArrayList<>(), columnId, mAlbumActivity);
        recyclerView.setAdapter(adapter);
        // Needs the bean from setData; without it the list stays empty and no details are fetched.
        if (resourceBean != null) {
            addSongLists(resourceBean.getList(), resourceBean.getAlbumId(), resourceBean.getImgItems());
        }
        // Registered after the adapter exists, because every callback only redraws the adapter.
        registerPlayStatusListener();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView runs before onViewCreated, so play_all, num_tv and view_line are ready when
        // addSongLists runs.
        View view = inflater.inflate(R.layout.album_song_list_fragment, null);
        LinearLayout play_all_layout = view.findViewById(R.id.play_all_layout);
        play_all = view.findViewById(R.id.play_all);
        num_tv = view.findViewById(R.id.num_tv);
        view_line = view.findViewById(R.id.view_line);
        play_all_layout.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.destroy();
        }
        // The adapter is nulled, so later player callbacks and playListChange, which check for
        // null, do nothing.
        adapter = null;
        if (defaultPlayStatusListener != null) {
            PlayerStatusManager.getInstance().removePlayerListener(defaultPlayStatusListener);
        }
        if (mHandler != null) {
            // A null token removes every pending message and callback, so handleMessage cannot run
            // after the adapter is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        RxBus.getInstance().destroy(this);
    }

    private AlbumDetailBean.ResourceBean resourceBean;

    public void setData(AlbumDetailBean.ResourceBean resourceBean) {
        this.resourceBean = resourceBean;
    }

    /**
     * An empty list leaves the current songs, count and column id unchanged; songItems must be
     * non-null because size() is called on it.
     */
    public void addSongLists(List<Song> songItems, String columnID, List<ImgItem> imgItems) {
        if (songItems.size() > 0) {
            boolean isSort = SortUtils.sortByDisc(songItems);
            if (isSort) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.GONE);
            }
            mSongItems.clear();
            // The songs are copied into this fragment's own list, which the play-all handler and
            // the sync check use; for example, 12 songs set the count text to "12首歌".
            mSongItems.addAll(songItems);
            columnId = columnID;
            adapter.setColumnId(columnId);
            adapter.setImgItems(imgItems);
            num_tv.setText(mSongItems.size() + "首歌");
            BinderManager.getInstance().fetchAlbumDetail(mSongItems);
        }
    }

    /**
     * The handler is bound to the looper of the thread that creates the fragment. ALBUM_UPDATE
     * redraws the list and also shows a filter tip when arg1 is positive; SONGSHEET_ERROR_NONE
     * shows a notice that there is no song to play.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ALBUM_UPDATE: {
                    if (msg.arg1 > 0) {
                        MiguToast.showSuccessNotice(getActivity(), R.string.str_filter_digital_song_tips);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
                case SONGSHEET_ERROR_NONE: {
                    MiguToast.showNomalNotice(BaseApplication.getApplication(), R.string.widget_no_song_play);
                    break;
                }
                default:
                    break;
            }
        }
    };

    private static final int ALBUM_UPDATE = 2;
    private static final int SONGSHEET_ERROR_NONE = 5;

    private void registerPlayStatusListener() {
        // Removes any earlier listener first, so calling this again, for example on a recreated
        // view, leaves only one listener registered.
        if (defaultPlayStatusListener != null) {
            PlayerStatusManager.getInstance().removePlayerListener(defaultPlayStatusListener);
        }
        defaultPlayStatusListener = new DefaultPlayStatusListener() {
            @Override
            public void onPlayStatus(boolean isPlaying) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSongChanged(Song oldSong, Song newSong) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        PlayerStatusManager.getInstance().addPlayerListener(defaultPlayStatusListener);
    }


    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        switch (v.getId()) {
            case R.id.play_all_layout: {
                // A repeat tap inside the double-click window that Utils checks is ignored.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //播放全部
                PlayerController.mChangeSongType = 11;
                boolean isMiniSupport = false;
                List<Song> list = new ArrayList<>();
                // If any song is marked supported, all songs (not only the supported ones) go to
                // clickPlayList starting at the first song; if none are supported, the guide
                // dialog opens with the first song's album URI. An empty list does nothing.
                if (ListUtils.isNotEmpty(mSongItems)) {
                    for (Song s : mSongItems) {
                        if (s.isMiniSupport()) {
                            isMiniSupport = true;
                            list.add(s);
                        }
                    }
                    if (isMiniSupport) {
                        PlayListBusinessUtils.clickPlayList(mSongItems, mSongItems.get(0), true);
                        if (!ListUtils.isNotEmpty(list)) {
                            MiguToast.showFailNotice(BaseApplication.getApplication().getString(R.string.play_no_songs));
                        }
                    } else {
                        // The dialog needs a live activity; if the screen is going away, the tap
                        // does nothing.
                        if (!Utils.isUIAlive(getActivity())) {
                            return;
                        }
                        LogoGuideDialog.newInstance(
                                InstallUtil.getAlbumDetailUri(mSongItems.get(0).getAlbumId()), 2).show(this.getActivity());
                    }
                }
                break;
            }
            case R.id.batch_iv: {
                //多选编辑
                showTips(false);
                break;
            }
            case R.id.download: {
                // 下载
                showTips(true);
                break;
            }
            default:
                break;
        }
    }


    /**
     * Shared by batch edit and download. Both need a bean whose first image item is non-null, then
     * build the album URI from its album id: download shows tips with that URI, and edit opens the
     * guide dialog.
     */
    private void showTips(boolean isDownload) {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (resourceBean == null
                || ListUtils.isEmpty(resourceBean.getImgItems())
                || resourceBean.getImgItems().get(0) == null) {
            return;
        }
        if (isDownload) {
            CommonStart.showDownloadTips(InstallUtil.getAlbumDetailUri(resourceBean.getAlbumId()), 0);
        } else {
            LogoGuideDialog.newInstance(
                    InstallUtil.getAlbumDetailUri(resourceBean.getAlbumId()), 2)
                    .show(this.getActivity());
        }
    }


    @Subscribe(code = 1008696L, thread = EventThread.MAIN_THREAD)
    public void playListChange(String playListChange) {
        // Redraws the list for each bus post with this code, provided the adapter still exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    @Subscribe(code = 1073741974L, thread = EventThread.MAIN_THREAD)
    public void fetchAlbumDetail(OppoAlbumSync oppoAlbumSync) {
        checkAlbumDetail(oppoAlbumSync);
    }

    private void checkAlbumDetail(OppoAlbumSync oppoAlbumSync) {
        // Events are dropped once the activity is no longer alive, and when the event is null.
        if (!Utils.isUIAlive(getActivity())) return;
        if (oppoAlbumSync == null) return;
        mOppoCollectionState = oppoAlbumSync.getFavorite();
        // A missing or empty id list marks every song unsupported. Otherwise each song is compared
        // with the ids in order, and each mismatch sets it false until a match sets it true and
        // stops. With ids [a, b], song b is set false and then true, and a song with no match ends
        // false.
        if (ListUtils.isEmpty(oppoAlbumSync.getMiguSongIds())) {
            for (Song song : mSongItems) {
                song.setMiniSupport(false);
            }
        } else {
            for (Song song : mSongItems) {
                for (String s : oppoAlbumSync.getMiguSongIds()) {
                    if (TextUtils.equals(s, song.getSongId())) {
                        song.setMiniSupport(true);
                        break;
                    } else {
                        song.setMiniSupport(false);
                    }
                }
            }
        }
        // Gives the updated list to the adapter and redraws it, then posts an empty string under
        // code 1073741972 on RxBus.
        adapter.setList(mSongItems);
        adapter.notifyDataSetChanged();
        RxBus.getInstance().post(1073741972L, "");
    }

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
