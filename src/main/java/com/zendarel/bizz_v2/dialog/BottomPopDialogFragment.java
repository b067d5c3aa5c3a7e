/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a title from the "title"
 * argument, two action buttons whose listeners the caller supplies, and a cancel button. onClick
 * reports through OnClickResultListener.onClickDone only for the cancel button or a view with id
 * sel_image_fl. View teardown is reported through onDestroyView, using the activity captured in
 * onCreate. show adds the fragment to the back stack, and dismiss or onDismiss pops that entry at
 * most once, guarded by mBackStackPopped.
 */
package com.zendarel.bizz_v2.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.R;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.halfscreenpage.BaseHalfScreenFixedTypeFragment;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;

public class BottomPopDialogFragment extends BaseHalfScreenFixedTypeFragment implements View.OnClickListener {

    private OnClickResultListener mOnClickResultListener;
    private FragmentActivity mActivity;
    private View.OnClickListener mPhotoBtnListener;
    private View.OnClickListener mGalleryBtnListener;
    /**
     * True once this fragment has popped its own back-stack entry. show resets it, so each showing
     * pops at most once even though both dismiss and onDismiss attempt the pop.
     */
    private boolean mBackStackPopped;

    public static BottomPopDialogFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        BottomPopDialogFragment fragment = new BottomPopDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogLayoutView = inflater.inflate(R.layout.base_bottompop_dialog_layout, container, false);
        SkinManager.getInstance().applySkin(dialogLayoutView, true);
        TextView tvTitle = dialogLayoutView.findViewById(R.id.tv_base_bottom_title);
        if (tvTitle != null) {
            tvTitle.setText(getArguments().getString("title"));
        }

        View viewDivide = dialogLayoutView.findViewById(R.id.view_divide);


        View photoBtn = dialogLayoutView.findViewById(R.id.btn_photograph);
        View galleryBtn = dialogLayoutView.findViewById(R.id.btn_gallery);
        View cancel = dialogLayoutView.findViewById(R.id.cancel_btn);

        // The stored listeners are read only here, so a listener set after the view exists reaches
        // only a view created later. A null listener is passed through as is.
        photoBtn.setOnClickListener(mPhotoBtnListener);
        galleryBtn.setOnClickListener(mGalleryBtnListener);

        // The root view and the cancel button share this fragment's onClick, which dispatches on
        // the clicked view's id.
        dialogLayoutView.setOnClickListener(this);
        cancel.setOnClickListener(this);

        return dialogLayoutView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept for later use in onClick, onDestroyView and the back-stack pops.
        // onClick and onDestroyView skip their callbacks while it is null.
        mActivity = getActivity();
    }


    public void setPhotoBtnClickListener(View.OnClickListener listener) {
        mPhotoBtnListener = listener;
    }

    public void setGalleryBtnClickListener(View.OnClickListener listener) {
        mGalleryBtnListener = listener;
    }

    public void setOnClickResultListener(OnClickResultListener listener) {
        this.mOnClickResultListener = listener;
    }

    public interface OnClickResultListener {
        void onDestroyView(FragmentActivity activity);
        void onClickDone(FragmentActivity activity);
    }


    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        if (v.getId() == R.id.sel_image_fl) {
            if (mActivity != null && mOnClickResultListener != null) {
                mOnClickResultListener.onClickDone(mActivity);
            }
        }
        else if (v.getId()== R.id.cancel_btn) {
            if (mActivity != null && mOnClickResultListener != null) {
                mOnClickResultListener.onClickDone(mActivity);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mActivity != null && mOnClickResultListener != null) {
            mOnClickResultListener.onDestroyView(mActivity);
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // If dismiss has already popped the entry, the flag is true here and this second pop is
        // skipped. Utils.isUIAlive gates the call on the stored activity.
        if (!mBackStackPopped && Utils.isUIAlive(mActivity)) {
            mBackStackPopped = true;
            mActivity.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void dismiss() {
        // The entry added in show is popped before the base dismiss runs. The flag is set first so
        // that onDismiss, reached through the base dismiss, does not pop a second entry.
        if (!mBackStackPopped && Utils.isUIAlive(mActivity)) {
            mBackStackPopped = true;
            mActivity.getSupportFragmentManager().popBackStack();
        }
        super.dismiss();
    }

    public int show(FragmentTransaction transaction, String tag) {
        // Clearing the flag lets a reused instance pop the new back-stack entry that this call
        // adds with addToBackStack(null) and commits while allowing state loss.
        mBackStackPopped = false;
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(this, tag).addToBackStack(null);
        return transaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window attributes are set in onStart, once the dialog exists. The width becomes the
        // screen width taken from the application resources, the gravity becomes BOTTOM, and the
        // height keeps its existing value.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams winLayoutParams = window.getAttributes();
            winLayoutParams.width = DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources());
            winLayoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(winLayoutParams);
        }
    }
}
