package com.zendarel.music.dialog;

import android.os.Handler;
import android.text.TextUtils;

import pelmezo.mobilemusic.action.RoutePageLauncher;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.dialog.CommonDialog;
import com.zendarel.music.R;
import com.zendarel.music.utils.MusicHandler;

public class DialogUtils {

    public static void showOverseaErrorDialog() {
        String strContent = BaseApplication.getApplication().getString(R.string.music_oversea_copyright_error_text);
        showOverseaErrorDialog(strContent);
    }

    /**
     * The handler is never used directly when null. It falls back to MusicHandler's handler before
     * posting.
     */
    public static void showOverseaErrorDialog(Handler handler) {
        Handler handlerTemp = handler;
        if (handlerTemp == null) {
            handlerTemp = MusicHandler.getInstance().getHandler();
        }
        handlerTemp.post(() -> showOverseaErrorDialog());
    }

    public static void showOverseaErrorDialog(String diskType, final String leftActionUrl) {
        String strContent = BaseApplication.getApplication().getString(R.string.music_oversea_copyright_error_text);
        String strLeftBtn = BaseApplication.getApplication().getString(R.string.music_oversea_copyright_error_left);
        // TextUtils.equals handles null, so a null diskType gives false and the standard wording.
        final boolean isDigitalAlbum = TextUtils.equals("1", diskType);
        if (isDigitalAlbum) {
            strContent = BaseApplication.getApplication().getString(R.string.music_oversea_copyright_error_text_digital_album);
            strLeftBtn = BaseApplication.getApplication().getString(R.string.music_oversea_copyright_error_left_digital_album);
        }
        String strRightBtn = BaseApplication.getApplication().getString(R.string.music_oversea_copyright_error_right);
        CommonDialog.create()
                .setMessage(strContent)
                .setLeftText(strLeftBtn)
                .setRightText(strRightBtn)
                .setOnBtnClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        if (isDigitalAlbum) {
                            // For a digital album with a null or empty leftActionUrl, the left
                            // button does nothing.
                            if (!TextUtils.isEmpty(leftActionUrl)) {
                                RoutePageLauncher.routeToAllPageLoading(BaseApplication.getApplication().getTopActivity(), leftActionUrl, "", 0, false, false, null);
                            }
                        } else {
                            // The fallback route is the same one the String overload uses.
                            RoutePageLauncher.routeToAllPageLoading(BaseApplication.getApplication().getTopActivity(), "music/local/oversears/error", "", 0, false, false, null);
                        }
                    }

                    @Override
                    public void onRightClick(String actionUrl) {

                    }
                })
                .show(BaseApplication.getApplication().getTopActivity());
    }

    /**
     * strContent becomes the dialog message as given. Only the button labels come from resources.
     */
    public static void showOverseaErrorDialog(String strContent) {
        String strLeftBtn = BaseApplication.getApplication().getString(R.string.music_oversea_copyright_error_left);
        String strRightBtn = BaseApplication.getApplication().getString(R.string.music_oversea_copyright_error_right);

        CommonDialog.create()
                .setMessage(strContent)
                .setLeftText(strLeftBtn)
                .setRightText(strRightBtn)
                .setOnBtnClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        RoutePageLauncher.routeToAllPageLoading(BaseApplication.getApplication().getTopActivity(), "music/local/oversears/error", "", 0, false, false, null);
                    }

                    @Override
                    public void onRightClick(String actionUrl) {

                    }
                })
                .show(BaseApplication.getApplication().getTopActivity());
    }
}
