/*
 * Hosts a mini-player fragment inside this frame layout and switches player type on bus events.
 * Each constructor inflates a container layout, takes the support FragmentManager from the hosting
 * FragmentActivity and replaces the container's content with an OppoMiniPlayerFragment tagged
 * "MINIPLAYER". The view is passed to RxBus init when attached to a window and to destroy when
 * detached. PLAYER records the current type (2 or 3), and changePlayerFragment adds and shows the
 * Oppo fragment only when the type moves from 3 back to 2.
 */
package pelmezo.mobilemusic.renascence.ui.view.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pelmezo.mobilemusic.R;

import com.zendarel.music.entity.Song;
import com.zendarel.music.miniplayer.OppoMiniPlayerFragment;
import com.zendarel.music.player.PlayerController;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.utils.LogUtils;

public class MiniPlayerView extends FrameLayout {
    private Fragment mMiniPlayerFgm;
    /**
     * Created once, then reused by initMiniPlayer and changePlayerFragment.
     */
    private Fragment mOppoMiniPlayerFgm;

    /**
     * Stays null when the context is not a FragmentActivity, and then every fragment operation in
     * this view is skipped.
     */
    private FragmentManager mFragmentManager;
    // 2: oppo mini player, 3: origin player
    private int PLAYER = 2;

    public MiniPlayerView(@NonNull Context context) {
        super(context);
        initMiniPlayer();
    }

    public MiniPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initMiniPlayer();
    }

    public MiniPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMiniPlayer();
    }

    @RequiresApi(api = 21)
    public MiniPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initMiniPlayer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with destroy in onDetachedFromWindow, so the view is tied to RxBus only while it
        // is attached.
        RxBus.getInstance().init(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.getInstance().destroy(this);
    }

    private void initMiniPlayer() {
        // Inflating with this view as root puts the container with id
        // fl_mini_player_fragment_container inside it, which the transactions below target.
        LayoutInflater.from(getContext()).inflate(R.layout.vw_mini_player_fragment_container, this);
        if (mFragmentManager == null) {
            if (getContext() instanceof FragmentActivity) {
                mFragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            }
        }
        if (mFragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        // Resets the type to 2 to match the fragment about to be placed in the container.
        PLAYER = 2;

        if (mOppoMiniPlayerFgm == null) {
            mOppoMiniPlayerFgm = new OppoMiniPlayerFragment();
            // The transparent background is set only on the call that creates the fragment.
            this.setBackgroundResource(R.color.transparent);
        }
        // Any IllegalStateException from the commit is printed and swallowed, so the constructor
        // does not fail.
        try {
            transaction
                    .replace(R.id.fl_mini_player_fragment_container, mOppoMiniPlayerFgm, "MINIPLAYER")
                    .commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换next miniplayer
     */
    @Subscribe(code = 1073741831L)
    public synchronized void changePlayerFragment(Integer playerType) {
        if (mFragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if(playerType == 2){
            if(PLAYER == 3){
                if(mOppoMiniPlayerFgm == null){
                    mOppoMiniPlayerFgm = new OppoMiniPlayerFragment();
                }
                // Adding only when not yet added keeps the same fragment instance from being added
                // to the container twice.
                if(!mOppoMiniPlayerFgm.isAdded()){
                    transaction.add(R.id.fl_mini_player_fragment_container, mOppoMiniPlayerFgm, "MINIPLAYER");
                }
                transaction.show(mOppoMiniPlayerFgm).commitAllowingStateLoss();
            }
            PLAYER = 2;
        } else if(playerType == 3){
            PLAYER = 3;
        }
    }

    @Subscribe(code = 1073741857L)
    private void initSongStatus(String notifyStatus) {
        LogUtils.d("mini player view :" + notifyStatus);
        Song useSong= PlayerController.getUseSong();
        if(useSong!=null){
            boolean isZuanShi=useSong.isIChang();
            if(isZuanShi){
                changePlayerFragment(3);
            } else{
                changePlayerFragment(2);
            }
        } else {
            changePlayerFragment(2);
        }
    }
}
