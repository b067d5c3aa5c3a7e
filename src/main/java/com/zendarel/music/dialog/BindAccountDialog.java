/*
 * A full-screen dialog with phone number and verification code fields, laid out on a
 * SwipeBackLayout. A completed swipe dismisses the dialog. Keyboard show and hide events pad the
 * bottom of the layout by the keyboard height, so the fields stay above the keyboard. One second
 * after initView, the phone field is focused and the soft keyboard is opened. The window setup in
 * initWindow (full size, adjust-resize) and the keyboard padding act on the same layout, and both
 * apply during the same keyboard changes. The close button dismisses the dialog through
 * onViewClicked.
 */
package com.zendarel.music.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.dialog.BaseDialogFragment;
import com.zendarel.music.R;
import com.zendarel.music.swipeback.SwipeBackLayout;
import com.zendarel.music.utils.NavigationBarUtil;
import com.zendarel.utils.LogUtils;

public class BindAccountDialog extends BaseDialogFragment{

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bind_account;
    }

    @Override
    protected void initBind(View view) {
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.phone_edt)
    EditText mPhoneEdt;
    @BindView(R.id.phone_line)
    View mPhoneLine;
    @BindView(R.id.verification_edt)
    EditText mVerificationEdt;
    @BindView(R.id.verification_line)
    View mVerificationLine;
    @BindView(R.id.get_verification_tv)
    TextView mGetVerificationTv;
    @BindView(R.id.verification_error_tv)
    TextView mVerificationErrorTv;
    @BindView(R.id.swipe_back_layout)
    SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void initWindow(Window window) {
        super.initWindow(window);
        // The window can be null when there is no dialog, and then the default size and input mode
        // are kept.
        if (window != null) {
            // Full width and full height, with adjust-resize, so the window shrinks when the
            // keyboard appears instead of being covered.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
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
    protected void initView() {
        super.initView();

        // With a zero mask alpha, nothing is drawn behind the dialog while it is being swiped.
        mSwipeBackLayout.setMaskAlpha(0);
        mSwipeBackLayout.setSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override
            public void onViewPositionChanged(View mView, float swipeBackFraction, float SWIPE_BACK_FACTOR) {
            }

            @Override
            public void onViewSwipeFinished(View mView, boolean isEnd) {
                // Only a swipe that reaches the end dismisses. A partial swipe leaves the dialog
                // open.
                if (isEnd) {
                    dismiss();
                }
            }
        });

        // The listener is attached through the host activity, not through the dialog.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtils.e("keyBoardShow height = " + height);
                // Padding that is already set is kept. For example, a show at 800 sets 800 of
                // padding, and a later show at 850 is ignored until a hide resets it to 0.
                if (mSwipeBackLayout.getPaddingBottom() > 0) {
                    return;
                }
                mSwipeBackLayout.setPadding(0, 0, 0 , height);
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtils.e("keyBoardHide height = " + height);
                mSwipeBackLayout.setPadding(0, 0, 0 , 0);
            }
        });

        // new Handler() binds to the calling thread's looper. initView runs on the UI thread, so
        // the delayed call runs there too.
        Handler handler = new Handler();
        handler.postDelayed(() -> showInputMethod(mPhoneEdt), 1000);
    }


    @Override
    public void onDestroyView() {
        Window window = getActivity().getWindow();
        View decorView = window.getDecorView();
        super.onDestroyView();
    }

    @OnClick({R.id.close_iv, R.id.bind_iv, R.id.get_verification_tv, R.id.clear_iv})
    public void onViewClicked(View view) {
        // Of the four bound ids, only the close icon has an action in this method.
        int id = view.getId();
        if (id == R.id.close_iv) {
            dismiss();
        } else if (id == R.id.bind_iv) {
        } else if (id == R.id.get_verification_tv) {
        } else if (id == R.id.clear_iv) {
        }
    }

    /**
     * Focus is requested before showSoftInput, which acts on the focused view. Flag 0 requests no
     * extra behavior. If there is no InputMethodManager, nothing happens.
     */
    private void showInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

}
