/*
 * Asks how to go on with a song download when the device is connected off Wi-Fi, as shown by
 * MoreDialogClickListener. It keeps the DownloadInfo and quality passed in; on a button click it
 * hands them to BinderManager with a network mode code. ButterKnife binds the layout's views in
 * initBind, and the window is centred. Both download choices notify the optional callback before
 * dismissing; cancel only dismisses.
 */
package com.zendarel.music.dialog;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.DownloadInfo;

/**
 * <p>Title: MusicFlowDialog </p>
 * <p>Description: 下载4g/wifi流量 </p>
 */
@SuppressLint("ValidFragment")
public class MusicFlowDialog extends BaseDialogFragment {
    /**
     * Mode codes sent to downloadSongForSpecificNetwork: 1 for the continue-now button, 2 for the
     * Wi-Fi reservation button.
     */
    private static final int DOWNLOAD_TYPE_CONTINUE_DOWNLOAD = 1;
    private static final int DOWNLOAD_TYPE_WIFI_RESERVATION = 2;
    @BindView(R.id.download_title)
    TextView downloadTitle;
    @BindView(R.id.download_title_line)
    View downloadTitleLine;
    @BindView(R.id.download_4g)
    TextView download4g;
    @BindView(R.id.download_wifi)
    TextView downloadWifi;
    @BindView(R.id.download_cancle)
    TextView downloadCancle;
    private DownloadInfo mDownloadInfo;
    private String mQuality;
    private MusicFlowClickCallback mMusicFlowClickCallback;

    /**
     * Stores the download and quality that both download buttons pass on; the ValidFragment
     * suppression above permits this argument constructor.
     */
    public MusicFlowDialog(DownloadInfo downloadInfo, String quality) {
        this.mDownloadInfo = downloadInfo;
        this.mQuality = quality;
    }

    /**
     * Optional. When it is unset, the download buttons still start the download and dismiss.
     */
    public void setMusicFlowClickCallback(MusicFlowClickCallback musicFlowClickCallback) {
        this.mMusicFlowClickCallback = musicFlowClickCallback;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_music_flow;
    }

    @Override
    protected void initBind(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initWindow(Window window) {
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // Width is the screen width less dip2px(48). If that returns 144 on a 1080 px wide
            // screen, the window is 936 px wide; height wraps content.
            int screenWidth = DisplayUtil.getScreenWidth(mActivity.getResources()) - DisplayUtil.dip2px(48);
            window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected int getAnimId() {
        return R.style.centerDialogAnim;
    }


    /**
     * Both download buttons call the same binder method and differ only in the mode code. The
     * callback fires after the request is handed off, and then the dialog dismisses.
     */
    @OnClick({R.id.download_4g, R.id.download_wifi, R.id.download_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.download_4g:
                BinderManager.getInstance().downloadSongForSpecificNetwork(mDownloadInfo, mQuality,
                        DOWNLOAD_TYPE_CONTINUE_DOWNLOAD);
                if (null != mMusicFlowClickCallback) {
                    mMusicFlowClickCallback.onContinueDownload();
                }
                dismiss();
                break;
            case R.id.download_wifi:
                BinderManager.getInstance()
                        .downloadSongForSpecificNetwork(mDownloadInfo, mQuality, DOWNLOAD_TYPE_WIFI_RESERVATION);
                if (null != mMusicFlowClickCallback) {
                    mMusicFlowClickCallback.onContinueDownload();
                }
                dismiss();
                break;
            case R.id.download_cancle:
                dismiss();
                break;
        }
    }

    /**
     * Lets a caller react when either download choice is taken; cancel does not call it.
     */
    public interface MusicFlowClickCallback {
        void onContinueDownload();
    }
}
