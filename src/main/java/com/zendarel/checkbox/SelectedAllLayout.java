/*
 * Builds a select-all bar from an inflated layout that holds a CheckBoxView, a label, a
 * selected-count text and a completion text. The checkbox's change events are passed on to this
 * layout's listener. Tapping either the label or the count toggles the checkbox through
 * setChecked, so those taps notify too. The completion text reports to a separate listener.
 * updateSelectNum shows the count and fades its text in or out, and applySkin resets the
 * completion text's color for the skin library's c interface.
 */
package com.zendarel.checkbox;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;

import skin.support.api.c;
import skin.support.widget.SkinCompatTextView;

public class SelectedAllLayout extends RelativeLayout implements c{
    private CheckBoxView mUikitCheckboxView;
    private TextView mUikitCheckboxAllText;
    private TextView mUikitCheckboxAllSubText;
    private TextView mUikitCheckboxAllCompleteText;
    private OnCheckedChangeListener mChangeListener;
    private OnCheckedCompleteListener mCompleteListener;

    /**
     * Count from the previous updateSelectNum call, used to fade in only when the count leaves
     * zero.
     */
    private int lastSelectNum = 0;

    public SelectedAllLayout(Context context) {
        super(context);
        initView(context);
    }

    public SelectedAllLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectedAllLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View contentView = View.inflate(context, R.layout.uikit_checkbox_layout_checkbox_complete, this);
        SkinManager.getInstance().applySkin(contentView, true);
        mUikitCheckboxView = contentView.findViewById(R.id.uikit_checkbox_view);
        mUikitCheckboxAllText = contentView.findViewById(R.id.uikit_checkbox_all_text);
        mUikitCheckboxAllSubText = contentView.findViewById(R.id.uikit_checkbox_all_sub_text);
        mUikitCheckboxAllCompleteText = contentView.findViewById(R.id.uikit_checkbox_all_complete_text);
        addListener();
    }

    private void addListener() {
        // Relays the inner checkbox's callback. Taps and setSelect reach it, while setSelectState
        // changes the state without it.
        mUikitCheckboxView.setOnCheckedChangeListener(new CheckBoxView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (null != mChangeListener) {
                    mChangeListener.onCheckedChanged(isChecked);
                }
            }
        });

        /**
         * 全选文字控件监听
         */
        mUikitCheckboxAllText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                // Toggles through setChecked so the change listener is called, unlike
                // setSelectState.
                mUikitCheckboxView.setChecked(!mUikitCheckboxView.isChecked());
            }
        });

        /**
         * 已选择文字选择控件
         */
        mUikitCheckboxAllSubText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                mUikitCheckboxView.setChecked(!mUikitCheckboxView.isChecked());
            }
        });

        /**
         * 完成文字监听
         */
        mUikitCheckboxAllCompleteText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                if (null != mCompleteListener) {
                    mCompleteListener.onCheckedComplete();
                }
            }
        });

    }

    /**
     * 更新已选择数量的文字显示
     *
     * @param selectNum
     */
    public void updateSelectNum(int selectNum) {
        if (selectNum > 0) {
            // The count is passed as a String into the resource's format string.
            mUikitCheckboxAllSubText.setText(String.format(getResources().getString(R.string.uikit_checkbox_selected_num), String.valueOf(selectNum)));
            // Fades in only on the step from 0 to a positive count. Example: 0 then 3 fades the
            // text in over 200ms, and a following 5 only updates the text.
            if (lastSelectNum == 0){
                ObjectAnimator scaleHeader = ObjectAnimator.ofFloat(mUikitCheckboxAllSubText, "alpha", 0, 1);
                scaleHeader.setDuration(200).start();
            }
        } else {
            // Every call with 0 or less fades out from the current alpha.
            ObjectAnimator scaleHeader = ObjectAnimator.ofFloat(mUikitCheckboxAllSubText, "alpha", 0);
            scaleHeader.setDuration(200).start();
        }
        lastSelectNum = selectNum;
    }

    public void setSelect(boolean isSelectAll) {
        // Goes through CheckBoxView.setChecked, so the listener fires if the state actually
        // changes.
        mUikitCheckboxView.setChecked(isSelectAll);
    }

    public void setSelectState(boolean isSelect) {
        // Changes the checkbox with no animation and no callback.
        mUikitCheckboxView.setCheckState(isSelect, false);
    }

    public void setCompleteVisible(int visible) {
        // Takes a View visibility constant such as View.GONE.
        mUikitCheckboxAllCompleteText.setVisibility(visible);
    }

    public boolean isSelectAll() {
        return mUikitCheckboxView.isChecked();
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.mChangeListener = listener;
    }

    public void setOnCheckedCompleteListener(OnCheckedCompleteListener listener) {
        this.mCompleteListener = listener;
    }


    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked);
    }

    public interface OnCheckedCompleteListener {
        void onCheckedComplete();
    }

    @Override
    public void applySkin() {
        // Only a SkinCompatTextView accepts a color resource id here; any other TextView type is
        // left unchanged.
        if (mUikitCheckboxAllCompleteText != null && mUikitCheckboxAllCompleteText instanceof SkinCompatTextView) {
            ((SkinCompatTextView)mUikitCheckboxAllCompleteText).setTextColorResId(R.color.skin_MGLinkColor);
        }
    }
}
