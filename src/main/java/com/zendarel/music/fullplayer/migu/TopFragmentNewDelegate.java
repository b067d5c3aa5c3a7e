/*
 * Runs the top part of a full player screen: it stacks a middle fragment and a lyric fragment in
 * one container, shows one of them, and shows the current song's name above them. The static
 * PlayerMgr.middleState records which one is shown (1 middle, 2 lyric, 3 lyric with the name
 * hidden) and is read during setup and on song changes. Bus events of type MiddleChangeEvent
 * switch the view, and a player-status listener refreshes the name on each song change.
 * onViewCreated registers that listener and adds the children; onDestroyView unregisters it and
 * removes them.
 */
package com.zendarel.music.fullplayer.migu;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import pelmezo.mobilemusic.renascence.ui.view.delegate.BaseDelegate;

import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.player.PlayerMgr;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.player.listener.PlayerStatusManager;
import com.zendarel.music.utils.LogException;
import com.zendarel.music.view.MarqueeTextView;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.skin.SkinManager;

/**
 * 播放歌曲歌词界面
 */

public class TopFragmentNewDelegate extends BaseDelegate {

    /**
     * When true, the next setSongInfo call clears it and shows the name truncated at the end for
     * 1.5 s before switching back to marquee scrolling.
     */
    public static boolean isOperationChangSong;
    private MiddleFragmentNew middleFragmentNew;
    private NormalPlayerLrcFragment mLrcFragment;
    /**
     * Main-looper handler that carries only the delayed marquee switch, so clearing all of its
     * messages cancels just that switch.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private DefaultPlayStatusListener mPlayStatusListener;
    @BindView(R.id.tv_player_song_name)
    MarqueeTextView tvPlayerSongName;
    @BindView(R.id.layout_player)
    FrameLayout layoutPlayer;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_top_new;
    }

    public void onViewCreated() {
        registerSongCallBack();
        initFragment();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // Resets the shown view to the middle fragment each time the widget is set up.
        PlayerMgr.middleState = 1;
        setSongInfo();
    }


    private void initFragment() {
        SkinManager.getInstance().applySkin(mRootView, true);
        // Both children are added to the same container in one transaction, and middleState below
        // decides which one ends up visible.
        final FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        middleFragmentNew = new MiddleFragmentNew();
        transaction.add(R.id.layout_player, middleFragmentNew);
        mLrcFragment = new NormalPlayerLrcFragment();
        transaction.add(R.id.layout_player, mLrcFragment);
        if (PlayerMgr.middleState == 1) {
            if (middleFragmentNew == null) {
                middleFragmentNew = new MiddleFragmentNew();
                transaction.add(R.id.layout_player, middleFragmentNew);
            }
            hideFragments(transaction);
            transaction.show(middleFragmentNew).commitAllowingStateLoss();
        } else if (PlayerMgr.middleState == 2) {
            if (mLrcFragment == null) {
                mLrcFragment = new NormalPlayerLrcFragment();
                transaction.add(R.id.layout_player, mLrcFragment);
            }
            hideFragments(transaction);
            transaction.show(mLrcFragment).commitAllowingStateLoss();
        }
        // Posted so it runs after layout, when the root has a measured height, and skipped if the
        // activity is no longer alive. The name is measured at its natural size and the children
        // get the rest: a 1000 px root with a 60 px name gives each child 940 px.
        mRootView.post(() -> {
            if (!Utils.isUIAlive(getActivity())) {
                return;
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tvPlayerSongName.measure(widthSpec, heightSpec);
            int bottomHeight = tvPlayerSongName.getMeasuredHeight();
            int viewHeight = mRootView.getMeasuredHeight() - bottomHeight;
            if (null != middleFragmentNew) {
                middleFragmentNew.setViewHeight(viewHeight);
            }
            if (null != mLrcFragment) {
                mLrcFragment.setViewHeight(viewHeight);
            }
        });
    }

    /**
     * Forwards the event's type to onChange. The type codes differ from the middleState values
     * they produce.
     */
    @Subscribe
    public void onMiddleChanged(MiddleChangeEvent event) {
        onChange(event.getType());
    }

    /**
     * 切换歌词/封面
     */
    private void onChange(int type) {
        // Both children are hidden first and then one is shown, so at most one is visible after
        // the commit, and a type other than 1 to 3 leaves both hidden. For example, type 1 shows
        // the lyric fragment and sets middleState to 2.
        FragmentTransaction transaction = ((AppCompatActivity) getActivity()).getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.cover_fade_in, R.anim.cover_fade_out);
        hideFragments(transaction);
        if (type == 1) {
            if (mLrcFragment == null) {
                mLrcFragment = new NormalPlayerLrcFragment();
                transaction.add(R.id.layout_player, mLrcFragment);
            }
            transaction.show(mLrcFragment);
            PlayerMgr.middleState = 2;
            tvPlayerSongName.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            if (middleFragmentNew == null) {
                middleFragmentNew = new MiddleFragmentNew();
                transaction.add(R.id.layout_player, middleFragmentNew);
            }
            transaction.show(middleFragmentNew);
            PlayerMgr.middleState = 1;
            // Posts a bus event with a fixed code and an empty payload, only when switching back
            // to the middle view.
            RxBus.getInstance().post(1073741935L, "");
            tvPlayerSongName.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            if (mLrcFragment == null) {
                mLrcFragment = new NormalPlayerLrcFragment();
                transaction.add(R.id.layout_player, mLrcFragment);
            }
            transaction.show(mLrcFragment);
            PlayerMgr.middleState = 3;
            tvPlayerSongName.setVisibility(View.GONE);
        }
        // A failed commit is logged instead of propagating out of the event handler.
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            LogException.getInstance().warning(e);
        }
    }

    /**
     * Hides whichever children exist, so the caller's following show leaves only that one visible.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (middleFragmentNew != null) {
            transaction.hide(middleFragmentNew);
        }
        if (mLrcFragment != null) {
            transaction.hide(mLrcFragment);
        }
    }

    private void setSongInfo() {
        // With no current song the name is made invisible, which still keeps its space in the
        // layout.
        Song curSong = BinderManager.getInstance().getCurSong();
        if (curSong != null) {
            tvPlayerSongName.setVisibility(View.VISIBLE);
            tvPlayerSongName.setText(curSong.getTrackName());
            if (isOperationChangSong) {
                isOperationChangSong = false;
                tvPlayerSongName.setEllipsize(TextUtils.TruncateAt.END);
                if (!Utils.isUIAlive(getActivity())) {
                    return;
                }
                // Cancels a switch still pending from an earlier song change, so quick successive
                // changes restart the 1.5 s delay.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.postDelayed(() -> tvPlayerSongName.setEllipsize(TextUtils.TruncateAt.MARQUEE),
                        1500);
            }
        } else {
            tvPlayerSongName.setVisibility(View.INVISIBLE);
        }
    }


    private void resetMiddle() {
        // Leaves the name-hidden lyric state when a new song starts, unless the player type is 4
        // or 5. onChange(1) then shows the lyric fragment with the name and sets middleState to 2.
        if (PlayerMgr.middleState == 3
                && PlayerMgr.getPlayerType() != 4
                && PlayerMgr.getPlayerType() != 5) {
            onChange(1);
        }
    }

    private void registerSongCallBack() {
        // Song changes are ignored once the activity is gone, because setSongInfo touches views.
        mPlayStatusListener = new DefaultPlayStatusListener(){
            @Override
            public void onSongChanged(com.zendarel.music.entity.Song oldSong, com.zendarel.music.entity.Song newSong) {
                if (!Utils.isUIAlive(getActivity())) {
                    return;
                }
                setSongInfo();
                resetMiddle();
            }
        };
        PlayerStatusManager.getInstance().addPlayerListener(mPlayStatusListener);
    }

    private void unRegisterSongCallBack() {
        PlayerStatusManager.getInstance().removePlayerListener(mPlayStatusListener);
    }


    public void onDestroyView()
    {
        // The handler is cleared first so no delayed marquee switch runs against a torn-down view.
        // The listener is removed before the activity check, so it is unregistered even when the
        // activity is already gone.
        if (null != mHandler)
        {
            mHandler.removeCallbacksAndMessages(null);
        }
        unRegisterSongCallBack();
        FragmentActivity activity = (FragmentActivity)getActivity();
        if (!Utils.isUIAlive(activity))
        {
            return;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null)
        {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The children are removed so that a recreated view does not leave them behind.
        detachFragment(transaction);
        transaction.commitAllowingStateLoss();
    }

    private void detachFragment(FragmentTransaction transaction)
    {
        // Queues removal, not detachment, of each child that exists; the caller commits the
        // transaction.
        if (middleFragmentNew != null)
        {
            transaction.remove(middleFragmentNew);
        }
        if (mLrcFragment != null)
        {
            transaction.remove(mLrcFragment);
        }
    }

}
