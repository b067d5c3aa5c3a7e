/*
 * Shows the radio queue as a bottom dialog. initData builds the list from the supplied songs,
 * scrolls to the row whose id matches BinderManager's current song, and sizes a bottom spacer to
 * the navigation bar or a 16dp margin. A tap either resumes the current song or plays the tapped
 * index, posting an RxBus event either way. Registration with RxBus in onCreate is undone in
 * onDestroy, and between the two a subscribed event redraws every row.
 */
package com.zendarel.music.radio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.zendarel.music.utils.DensityUtil;
import com.zendarel.music.utils.NavigationBarUtil;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Songs and context arrive only through the two-argument constructor, not through fragment
 * arguments, so an instance the framework re-creates has neither and closes on its empty list.
 */
@SuppressLint("ValidFragment")
public class RadioListManagerFragment extends BaseDialogFragment implements RecyclerViewItemClickListener {
    @BindView(R.id.num_tv)
    TextView mNumTv;

    /**
     * The constructor swaps this empty default for the caller's list, and that same object is
     * handed to the adapter, so both share one list.
     */
    private List<Song> mSongList = new ArrayList<>();
    private RadioListMangerAdapter mAdapter;
    /**
     * Index of the current song found by showCurrentSong; only written when a match exists, so it
     * otherwise stays 0.
     */
    private int mPosition;

    @BindView(R.id.cancel_tv)
    TextView mCancelTv;
    @BindView(R.id.navigation_margin_view)
    View mNavigationView;
    @BindView(R.id.radio_layout)
    ConstraintLayout mRadioLayout;
    @BindView(R.id.radio_recycler)
    RecyclerView mRecyclerView;

    /**
     * Navigation bar state the layout listener last applied; starting at false means the first
     * layout pass that finds a bar resizes the spacer.
     */
    private boolean mIsShowNavigationBar = false;

    /**
     * Bound to cancel_tv through the generated binding, whose listener drops rapid repeat clicks
     * before this runs.
     */
    @OnClick(R.id.cancel_tv)
    public void onCommentClick() {
        dismiss();
    }
    /**
     * Used by the layout listener for its liveness check and cast to Activity there; set only by
     * the two-argument constructor.
     */
    private Context mContext;

    public RadioListManagerFragment() {
    }

    public RadioListManagerFragment(List<Song> list, Context context) {
        this.mSongList = list;
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Density is only adjusted while the host activity is alive.
        if (Utils.isUIAlive(getActivity())) {
            DensityUtil.setCustomDensity(getActivity(), BaseApplication.getApplication());
        }
        // Lets the @Subscribe method below receive events; the matching destroy call is in
        // onDestroy.
        RxBus.getInstance().init(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_radio_list_manager;
    }

    @Override
    protected void initBind(View rootView) {
        super.initBind(rootView);
        ButterKnife.bind(this, rootView);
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
        super.initData();
        // A null or empty list shows a notice and closes the dialog.
        if (ListUtils.isEmpty(mSongList)) {
            MiguToast.showNomalNotice(BaseApplication.getApplication(), "无播放列表");
            dismiss();
        }
        // Initial spacer height: the navigation bar height when a bar exists, otherwise a fixed
        // 16dp margin.
        if (NavigationBarUtil.hasNavBar(mActivity)) {
            ViewGroup.LayoutParams layoutParams = mNavigationView.getLayoutParams();
            layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mActivity);
            mNavigationView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mNavigationView.getLayoutParams();
            layoutParams.height = Utils.dp2px(mActivity, 16);
            mNavigationView.setLayoutParams(layoutParams);
        }
        mAdapter = new RadioListMangerAdapter(mActivity, mSongList);
        // Set before setAdapter so every holder the adapter creates gets this listener.
        mAdapter.setItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // Runs after setAdapter so the scroll has items to target.
        showCurrentSong();
        // For example, a list of 12 songs shows 共12首.
        mNumTv.setText("共" + mSongList.size() + "首");
        // Called on every layout pass, but resizes only when the bar's presence differs from
        // mIsShowNavigationBar. Repeated passes with no change therefore do nothing. Each resize
        // also stretches the spacer to full screen width.
        mRadioLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!Utils.isUIAlive(mContext)) {
                return;
            }
            boolean hasNavigationBar = NavigationBarUtil.hasNavigationBar((Activity) mContext);
            if (hasNavigationBar != mIsShowNavigationBar) {
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) mNavigationView.getLayoutParams();
                int screenWidth = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
                if (hasNavigationBar) {
                    layoutParams.width = screenWidth;
                    layoutParams.height = NavigationBarUtil.getNavigationBarHeight(mContext);
                } else {
                    layoutParams.width = screenWidth;
                    layoutParams.height = Utils.dp2px(mContext, 16);
                }
                mNavigationView.setLayoutParams(layoutParams);

                mIsShowNavigationBar = hasNavigationBar;
            }
        });
    }

    /**
     * Finds the first non-null song whose non-empty getOppoSongId equals the current song's. For
     * ids [a, "", b] with current b, the match is index 2 and the list scrolls there. With no
     * match or no current song, nothing scrolls.
     */
    private void showCurrentSong() {
        Song currentSong = BinderManager.getInstance().getCurSong();
        if (ListUtils.isEmpty(mSongList) || currentSong == null) {
            return;
        }
        int targetPosition = -1;
        for (int i = 0; i < mSongList.size(); i++) {
            Song song = mSongList.get(i);
            if (song == null) {
                continue;
            }
            if (!TextUtils.isEmpty(song.getOppoSongId())
                    && TextUtils.equals(song.getOppoSongId(), currentSong.getOppoSongId())) {
                targetPosition = i;
                break;
            }
        }
        if (targetPosition >= 0) {
            mPosition = targetPosition;
            mRecyclerView.scrollToPosition(mPosition);
        }
    }

    /**
     * If the tapped song is current and paused, it resumes and that row is redrawn to start its
     * animation. If it is current and already playing, nothing happens. Any other song is played
     * by handing BinderManager the row index rather than the Song.
     */
    @Override
    public void onItemClick(View v, int position) {
        // Ignores taps that come too close to the previous one.
        if (Utils.isFastDoubleClick()) {
            return;
        }

        // Rejects a position past the end of the list.
        if (ListUtils.isEmpty(mSongList) || position >= mSongList.size()) {
            return;
        }
        Song song = mSongList.get(position);
        if (song == null) {
            return;
        }
        if (BinderManager.getInstance().isSameCurrentSong(song)) {
            if (!BinderManager.getInstance().isPlaying()) {
                BinderManager.getInstance().play();
                RxBus.getInstance().post(1073741964L, "");
                if (mAdapter.getItemCount() > position) {
                    mAdapter.notifyItemChanged(position);
                }
            }
        } else {
            BinderManager.getInstance().playSong(position);
            RxBus.getInstance().post(1073741965L, "");
        }
    }

    /**
     * Runs on the main thread. mAdapter stays null until initData runs, so an earlier event is
     * ignored.
     */
    @Subscribe(code = 1073741962L, thread = EventThread.MAIN_THREAD)
    public void playXMSongReset(String empty) {
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from RxBus so events no longer reach this instance.
        RxBus.getInstance().destroy(this);
    }
}
