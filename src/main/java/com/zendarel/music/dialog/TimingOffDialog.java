/*
 * Shows a bottom dialog that sets or cancels the playback stop countdown held by BinderManager. A
 * seek bar from 0 to 100 maps linearly onto a countdown of 0 to 90, and setText shows the value as
 * it moves. Confirm starts the countdown or cancels it when the value is zero, and back reopens
 * the song-more dialog with the same song and type.
 */
package com.zendarel.music.dialog;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.entity.Song;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.music.utils.NavigationBarUtil;
import com.zendarel.uem.amberio.UEMAgent;

/**
 * 歌曲定时关闭对话框
 */
@SuppressLint("ValidFragment")
public class TimingOffDialog extends BaseDialogFragment {
    @BindView(R.id.timing_off_tv)
    TextView mTimingOffTv;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.swipe_back_layout)
    SwipeBackLayout mSwipeBackLayout;
    /**
     * Kept only so back can reopen the song-more dialog for the same song and type.
     */
    private Song mSong;
    private int mType;

    public TimingOffDialog(){

    }

    public TimingOffDialog(Song song, int type){

        this.mSong = song;
        this.mType = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_timing_off;
    }

    @Override
    protected void initBind(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected int getAnimId() {
        return R.style.bottomDialogAnim;
    }

    @Override
    public void onStart() {
        super.onStart();
        setOutsideCancel(false);
        NavigationBarUtil.setTranslucentNavigationBar(getDialog());
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    protected void initView() {
        super.initView();
        if(mSong == null && Utils.isUIAlive(mActivity)){
            dismiss();
        }

        mSwipeBackLayout.setMaskAlpha(0);

        mSwipeBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewPositionChanged(View mView, float xProgress, float yProgress) {

            }

            @Override
            public void onViewSwipeFinished(View mView, boolean isEnd) {
                if (isEnd) {
                    dismiss();
                }
            }
        });

        // The seek bar starts at the current countdown scaled from 0–90 to 0–100, e.g. 45 becomes
        // progress 50.
        int countdown = BinderManager.getInstance().getAlarmCountDown();
        setText(countdown);
        mSeekBar.setProgress((int) (countdown/90.0*100));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The inverse scale truncates: progress 50 shows 45, and progress 1 gives 0.9,
                // which becomes 0 and reads as not open.
                setText((int) (progress/100.0*90));
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                UEMAgent.onStopTrackingTouch(this,seekBar);
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.confirm_iv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_iv) {
            // Back returns to the song-more dialog rather than only closing.
            MusicUtil.showMoreDialog(getActivity(),mSong,mType);
            dismiss();
        } else if (id == R.id.confirm_iv) {
            // Same truncating scale as the live text, so the value applied matches what was shown;
            // zero cancels any alarm instead of starting one.
            int countdown = (int) (mSeekBar.getProgress()/100.0*90);
            if(countdown>0){
                BinderManager.getInstance().startSetAlarmDuration(countdown);
                MiguToast.showNomalNotice(mActivity, String.format(BaseApplication.getApplication().getResources().getString(R.string.timing_off_stop_play), countdown));
            }else{
                BinderManager.getInstance().cancelAlarm();
                MiguToast.showNomalNotice(mActivity, BaseApplication.getApplication().getResources().getString(R.string.timing_off_cancel ));
            }
            dismiss();
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void setText(int countdown) {
        if(countdown>0){
            mTimingOffTv.setText(String.format(BaseApplication.getApplication().getResources().getString(R.string.timing_off_stop_play), countdown));
            SpannableString spannableString = new SpannableString(mTimingOffTv.getText());
            ForegroundColorSpan colorSpan=new ForegroundColorSpan(BaseApplication.getApplication().getResources().getColor(R.color.color_ea3447));
            ForegroundColorSpan colorSpanTwo = new ForegroundColorSpan(BaseApplication.getApplication().getResources().getColor(R.color.black));
            // Gives the number color_ea3447 and the rest black, taking one character for 1–9 and
            // two for 10–90; this relies on the formatted string starting with the number.
            spannableString.setSpan(colorSpan,0,countdown>9?2:1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpanTwo,countdown>9?2:1,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTimingOffTv.setText(spannableString);
        }else {
            // Zero or less shows the not-open text in color_4c000000.
            mTimingOffTv.setText(BaseApplication.getApplication().getResources().getString(R.string.timing_off_do_not_open));
            mTimingOffTv.setTextColor(BaseApplication.getApplication().getResources().getColor(R.color.color_4c000000));
        }
    }

}
