/*
 * Builds the new-songs card, a sideways-scrolling three-row grid of SongBlock items. Each block's
 * Song is filled in from a lookup, and the card reacts to playback changes and to a bus event that
 * plays the whole list. create wires the grid, the outer list's view pool, a snap helper and the
 * adapter. buildView stores the blocks in mList and shows them at once, then requests the matching
 * songs and rebinds when they arrive. Attaching registers a player listener and registers this
 * object with RxBus, and detaching undoes both. mList is the state that buildView writes and
 * playAll reads.
 */
package com.zendarel.music.cards_v7.component;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import pelmezo.mobilemusic.template.component.SCModelViewComponent;
import pelmezo.mobilemusic.template.data.SCGroup;
import pelmezo.mobilemusic.template.mvp.TemplateMvp;

import com.google.gson.JsonObject;
import com.zendarel.music.cards_v7.adapter.MusicHomePageNewSongSheetAdapter;
import com.zendarel.music.cards_v7.component.model.SongBlock;
import com.zendarel.music.cards_v7.component.view.MusicHomeSkinRecycleView;
import com.zendarel.music.cards_v7.utils.PageScrollingSnapHelper;
import com.zendarel.music.cards_v7.utils.RequestNewSongUtils;
import com.zendarel.music.control.PlayListBusinessUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.router.facade.annotation.Route;
import com.zendarel.router.facade.template.IProvider;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.utils.ListUtils;
import com.zendarel.utils.LogUtils;

import java.util.List;

@Route(path = "musichomepage/component/ZJ-Song-Scroll")
public class MusicHomePageNewSongsComponent extends SCModelViewComponent<MusicHomePageNewSongsComponent.Model>
        implements IProvider {

    /**
     * Created in create and used by buildView and the player listener, which checks it for null.
     */
    private MusicHomePageNewSongSheetAdapter adapter;

    /**
     * A new listener is made on each attach; detach removes the one held here.
     */
    private DefaultPlayStatusListener defaultPlayStatusListener;

    /**
     * Blocks from the latest buildView; the lookup callback writes songs into these elements, and
     * playAll reads them.
     */
    private List<SongBlock> mList;

    @Override
    public void init(final Context context) {

    }

    @Override
    public View create(TemplateMvp templateView) {
        // This overload of create takes the template view, which supplies both the context and the
        // outer RecyclerView whose pool is shared below.
        Context context = templateView.getContext();
        RecyclerView recyclerView;
        //横向View布局管理
        GridLayoutManager linearLayoutManager =
                new GridLayoutManager(context, 3, LinearLayoutManager.HORIZONTAL, false);

        recyclerView = new MusicHomeSkinRecycleView(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Sharing the outer list's RecycledViewPool lets this inner grid and the page list reuse
        // item views from one pool.
        recyclerView.setRecycledViewPool(templateView.getRecyclerView().getRecycledViewPool());
        //按页吸附滚动
        PageScrollingSnapHelper pageScrollingSnapHelper = new PageScrollingSnapHelper();
        pageScrollingSnapHelper.attachToRecyclerView(recyclerView);
        adapter = new MusicHomePageNewSongSheetAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        LogUtils.d("MusicHomePageNewSongsComponent create----");
        return recyclerView;
    }

    @Override
    public View buildView(TemplateMvp mvpView,
                          View skeletonView,
                          int position,
                          Model model,
                          JsonObject skin) {
        LogUtils.d("MusicHomePageNewSongsComponent build----");
        //渲染数据
        if (skeletonView != null && skeletonView instanceof RecyclerView) {
            mList = model.contents;
            // This first bind shows the blocks before any songs are matched; the callback binds
            // them again once songs are attached.
            adapter.setDatas(model.contents);
            // In the callback, each block whose resId equals a song's content id gets that Song,
            // and with duplicate ids the last matching song wins. For example, blocks with resId a
            // and b and songs with ids b and c give only block b a song, while block a keeps
            // whatever song field it had. A null or empty result changes nothing.
            RequestNewSongUtils.requestNewSong(mList, (songs) -> {
                if (ListUtils.isNotEmpty(songs)) {
                    for (SongBlock songBlock : mList) {
                        for (Song song : songs) {
                            if (TextUtils.equals(songBlock.resId, song.getContentId())) {
                                songBlock.song = song;
                            }
                        }
                    }
                    // mList was set to model.contents above, so this rebind shows the songs
                    // written in the loop.
                    adapter.setDatas(model.contents);
                }
            });
        }
        return skeletonView;
    }

    /**
     * 注册播放状态接口监听
     */
    private void registerPlayStatusListener() {
        // Both callbacks redraw the whole list, so any song change or play/pause refreshes every
        // visible item.
        defaultPlayStatusListener = new DefaultPlayStatusListener() {
            @Override
            public void onSongChanged(Song preSong, Song nowSong) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPlayStatus(boolean isPlaying) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        PlayerStatusManager.getInstance().addPlayerListener(defaultPlayStatusListener);
    }

    @Override
    public void onViewAttachedToWindow() {
        // Registers with the player and with RxBus; onViewDetachedFromWindow undoes both.
        registerPlayStatusListener();
        RxBus.getInstance().init(this);
    }

    @Override
    public void onViewDetachedFromWindow() {
        // Removes this component from RxBus first, then removes the player listener only if one
        // was ever registered.
        RxBus.getInstance().destroy(this);
        if (defaultPlayStatusListener != null) {
            PlayerStatusManager.getInstance().removePlayerListener(defaultPlayStatusListener);
        }
    }

    /**
     * Handled on the main thread for the bus event with this code; the key argument is not read.
     */
    @Subscribe(code = 1073741979L, thread = EventThread.MAIN_THREAD)
    public void playAll(String key) {
        // With no blocks from a prior buildView, nothing is requested or played.
        if (ListUtils.isNotEmpty(mList)) {
            RequestNewSongUtils.requestNewSong(mList, (songs) -> {
                if (ListUtils.isNotEmpty(songs)) {
                    // Playback starts from the song that getCurrentSong picks for the first block,
                    // or from the first returned song when it picks none. The full returned list
                    // is then handed to clickPlayList.
                    Song currentSong = RequestNewSongUtils.getCurrentSong(mList.get(0), songs);
                    if (currentSong == null) {
                        currentSong = songs.get(0);
                    }
                    PlayListBusinessUtils.clickPlayList(songs, currentSong, true);
                }
            });
        }
    }

    /**
     * Narrows contents to SongBlock, so buildView and playAll can read resId and song on each
     * block.
     */
    public static class Model extends SCGroup<SongBlock> {
    }

}
