package com.zendarel.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.listener.OnPermissionDialogListener;

/**
 * Asks for permissions from places that hold no activity: the request is made on the main
 * thread over the top activity, through a view-less fragment that receives the system's answer.
 */
public class PermissionUtil {

    private static final String TAG_REQUEST = "PermissionUtil.request";

    private static final PermissionUtil INSTANCE = new PermissionUtil();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Reports granted at once when everything is already granted. Otherwise, on the main thread,
     * shows the code's explanation dialog if it has one, then the system request; with no live
     * activity on top the request counts as denied.
     */
    public void requestPermissionDelay(Context context, final PermissionCallback callback, final int requestCode,
                                       final String... permissions) {
        if (EasyPermission.hasPermissions(context, permissions)) {
            callback.onPermissionsGranted(requestCode);
            return;
        }
        mHandler.post(() -> {
            Activity top = BaseApplication.getApplication().getTopActivity();
            if (!(top instanceof FragmentActivity) || top.isFinishing()) {
                callback.onPermissionsDenied(requestCode, false);
                return;
            }
            final FragmentActivity activity = (FragmentActivity) top;
            OnPermissionDialogListener listener = new OnPermissionDialogListener() {
                @Override
                public void onConfirm() {
                    request(activity, callback, requestCode, permissions);
                }

                @Override
                public void onCancel() {
                    callback.onPermissionsDenied(requestCode, false);
                }
            };
            if (EasyPermission.showPermissionAskDialog(activity, requestCode, listener) == null) {
                request(activity, callback, requestCode, permissions);
            }
        });
    }

    private void request(FragmentActivity activity, PermissionCallback callback, int requestCode, String... permissions) {
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putStringArray("permissions", permissions);
        fragment.setArguments(args);
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG_REQUEST).commitAllowingStateLoss();
    }

    /**
     * Makes the request when added and hands the answer to EasyPermission, which reports to the
     * callback; it leaves once the outcome is reported.
     */
    public static class RequestFragment extends Fragment {

        private PermissionCallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                remove();
                return;
            }
            requestPermissions(getArguments().getStringArray("permissions"), getArguments().getInt("requestCode"));
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            EasyPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults, new PermissionCallback() {
                @Override
                public void onPermissionsGranted(int code) {
                    remove();
                    mCallback.onPermissionsGranted(code);
                }

                @Override
                public void onPermissionsDenied(int code, boolean hasChecked) {
                    remove();
                    mCallback.onPermissionsDenied(code, hasChecked);
                }
            });
        }

        private void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
