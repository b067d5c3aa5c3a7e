/*
 * Builds a centred message dialog with chained setters, each storing a field and returning this,
 * and shows it through the base class. The fields are read only when initBind runs during view
 * creation, so they must be set before show. A setter called later does not change a dialog
 * already on screen. initWindow replaces the base class's bottom, full-width placement with a
 * centred, narrower window.
 */
package com.zendarel.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zendarel.uem.amberio.UEMAgent;

/**
 * Centred message dialog with a title and one or two buttons; each button reports to the
 * listener and then closes the dialog. The right button hands on its action url.
 */
public class CommonDialog extends BaseDialogFragment {

    public enum StyleType {
        NORMAL, PERMISSION
    }

    public enum BtnType {
        SINGLE, DOUBLE
    }

    public interface OnDialogClickListener {
        void onLeftClick();

        void onRightClick(String text);
    }

    /**
     * Defaults: the NORMAL style, two buttons with the preset labels, and a dialog that may be
     * cancelled.
     */
    protected StyleType mStyleType = StyleType.NORMAL;
    protected BtnType mBtnType = BtnType.DOUBLE;
    protected String mTitle;
    protected String mMessage;
    protected String mLeftText = "取消";
    protected String mRightText = "确定";
    protected String mRightActionUrl;
    protected boolean mOutCancel = true;
    protected OnDialogClickListener mListener;

    public static CommonDialog create() {
        return new CommonDialog();
    }

    public CommonDialog setStyleType(StyleType styleType) {
        mStyleType = styleType;
        return this;
    }

    public CommonDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public CommonDialog setLeftText(String leftText) {
        mLeftText = leftText;
        return this;
    }

    public CommonDialog setRightText(String rightText) {
        mRightText = rightText;
        return this;
    }

    public CommonDialog setOutCancel(boolean outCancel) {
        mOutCancel = outCancel;
        return this;
    }

    public CommonDialog setOnBtnClickListener(OnDialogClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_dialog_layout;
    }

    @Override
    protected int getAnimId() {
        // Zero makes the base onStart skip setWindowAnimations, so the window keeps its theme's
        // animation.
        return 0;
    }

    @Override
    protected void initBind(View view) {
        // Passing false stops both the back key and outside taps from closing the dialog.
        setCancelable(mOutCancel);
        TextView title = view.findViewById(R.id.common_dialog_title);
        TextView message = view.findViewById(R.id.common_dialog_message);
        TextView left = view.findViewById(R.id.common_dialog_left);
        TextView right = view.findViewById(R.id.common_dialog_right);

        // The permission style always carries a title; the plain one shows it only when given.
        title.setVisibility(mStyleType == StyleType.PERMISSION || !TextUtils.isEmpty(mTitle) ? View.VISIBLE : View.GONE);
        title.setText(mTitle);
        message.setText(mMessage);
        left.setText(mLeftText);
        right.setText(mRightText);
        // SINGLE hides the left button and leaves only the right one.
        left.setVisibility(mBtnType == BtnType.SINGLE ? View.GONE : View.VISIBLE);

        left.setOnClickListener(v -> {
            UEMAgent.onClick(v);
            // The dialog is dismissed before the listener runs, so the listener is called while
            // the dialog is already closing. The state-loss variant does not throw when a click
            // arrives after the activity has saved its state.
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onLeftClick();
            }
        });
        right.setOnClickListener(v -> {
            UEMAgent.onClick(v);
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.onRightClick(mRightActionUrl);
            }
        });
    }

    @Override
    protected void initWindow(Window window) {
        window.setGravity(Gravity.CENTER);
        // The width is four fifths of the screen width in integer arithmetic, so a 1080 px wide
        // screen gives 864 px; the height follows the content.
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
