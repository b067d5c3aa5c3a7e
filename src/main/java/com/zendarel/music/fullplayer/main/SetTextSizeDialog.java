/*
 * Bottom-anchored, full-width dialog with a seek bar for lyric text size. Both show methods
 * convert the stored size from MiniSharedConfig with LyricUtils.getProgress and remember that
 * position as mDefaultProgress. Each seek bar change sends LyricUtils.getLyricSize(progress) to
 * the listener for a live preview. Confirm saves the size; the cancel button or cancel() restores
 * the remembered position before calling setCancel.
 */
package com.zendarel.music.fullplayer.main;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import pelmezo.mobilemusic.util.MiniSharedConfig;

import com.zendarel.music.R;
import com.zendarel.music.utils.LyricUtils;
import com.zendarel.uem.amberio.UEMAgent;

public class SetTextSizeDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private SeekBar mSeekBar;
    private ImageView mCancel;
    private ImageView mConfirm;
    /**
     * Seek position of the stored size when the dialog was last shown; cancelling returns the seek
     * bar here.
     */
    private int mDefaultProgress;
    private SetProgressListener mSetProgressListener;

    public SetTextSizeDialog(@NonNull Context context) {
        super(context, R.style.musicdraw_translucent_dialog);
        mContext = context;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_set_lyric_size_layout);
        mSeekBar = findViewById(R.id.text_seiz_seekbar);
        mCancel = findViewById(R.id.iv_cancel);
        mConfirm = findViewById(R.id.iv_confirm);
        Window window = this.getWindow();
        // getWindow is read after setContentView, so gravity and width apply to the laid-out
        // dialog window.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        mCancel.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires for user drags and for setProgress calls that change the position, so a
                // reset also sends the restored size to the listener.
                if (mSetProgressListener != null) {
                    mSetProgressListener.setProgressListener(LyricUtils.getLyricSize(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                UEMAgent.onStopTrackingTouch(this, seekBar);
            }
        });
    }

    @Override
    public void onClick(View view) {
        UEMAgent.onClick(view);
        if (view.getId() == R.id.iv_cancel) {
            // Resetting the seek bar first makes onProgressChanged send the original size back to
            // the listener before setCancel, undoing the preview.
            mSeekBar.setProgress(mDefaultProgress);
            if (mSetProgressListener != null) {
                mSetProgressListener.setCancel();
            }
            dismiss();
        } else if (view.getId() == R.id.iv_confirm) {
            // The size is persisted before setConfirm, so a listener reading MiniSharedConfig
            // there sees the new value.
            MiniSharedConfig.getInstance().setLyricSize(LyricUtils.getLyricSize(mSeekBar.getProgress()));
            if (mSetProgressListener != null) {
                mSetProgressListener.setConfirm();
            }
            dismiss();
        }
    }

    public void show(SetProgressListener listener) {
        // The listener is set before setProgress, so if the position changes it immediately
        // receives the stored size.
        this.mSetProgressListener = listener;
        mDefaultProgress = LyricUtils.getProgress(MiniSharedConfig.getInstance().getLyricSize());
        mSeekBar.setProgress(mDefaultProgress);
        super.show();
    }

    @Override
    public void show() {
        // Keeps any previously set listener and resyncs the seek bar with the stored size.
        mDefaultProgress = LyricUtils.getProgress(MiniSharedConfig.getInstance().getLyricSize());
        mSeekBar.setProgress(mDefaultProgress);
        super.show();
    }
    @Override
    public void cancel() {
        // Covers cancelling by back press or outside touch as well, with the same
        // restore-then-setCancel order as the cancel button.
        mSeekBar.setProgress(mDefaultProgress);
        if (mSetProgressListener != null) {
            mSetProgressListener.setCancel();
        }
        super.cancel();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
