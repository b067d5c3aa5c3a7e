package com.zendarel.widget.picker;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

/**
 * Number picker whose text colours follow the skin: the wheel values take the normal colour, the
 * value being edited the selected colour, and its hint the hint colour.
 */
public class CustomNumberPicker extends NumberPicker {

    private Integer mSelectedTextColor;

    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private EditText findInput() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    public void setHintTextColor(int color) {
        EditText input = findInput();
        if (input != null) {
            input.setHintTextColor(color);
        }
    }

    /** The wheel colour can only be set from Android 10 on; it also recolours the input. */
    public void setNormalTextColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
            if (mSelectedTextColor != null) {
                setSelectedTextColor(mSelectedTextColor);
            }
        }
    }

    public void setSelectedTextColor(int color) {
        mSelectedTextColor = color;
        EditText input = findInput();
        if (input != null) {
            input.setTextColor(color);
        }
    }
}
