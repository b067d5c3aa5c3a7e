/*
 * Collects text, length, layout and a view initialiser in a Builder, then shows either a plain
 * text toast or a toast built around the inflated layout.
 */
package com.zendarel.music.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/**
 * A toast with a custom layout, used where the system toast cannot carry one (before API 25).
 */
public class OPPOBaseToast {

    public interface CustomSet {
        void initView(Context context, View view);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private String mText;
        /**
         * Defaults to 0, so without setType the toast is short.
         */
        private int mType;
        private int mLayoutId;
        private CustomSet mCustomSet;
        private boolean mContains;

        Builder(Context context) {
            mContext = context;
        }

        public Builder text(String text) {
            mText = text;
            return this;
        }

        /**
         * Type 1 shows the toast long, any other type short.
         */
        public Builder setType(int type) {
            mType = type;
            return this;
        }

        public Builder setView(int layoutId, int animStyle) {
            mLayoutId = layoutId;
            return this;
        }

        public Builder initCustomView(CustomSet customSet) {
            mCustomSet = customSet;
            return this;
        }

        /**
         * Whether the custom view replaces the plain text toast.
         */
        public Builder contains(boolean contains) {
            mContains = contains;
            return this;
        }

        public void show() {
            // Uses the application context, so a toast still on screen holds no reference to the
            // calling activity.
            Context context = mContext.getApplicationContext();
            int duration = mType == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
            // The custom path needs both contains(true) and a non-zero layout; for example,
            // contains(true) without setView still gives a text toast.
            if (!mContains || mLayoutId == 0) {
                Toast.makeText(context, mText, duration).show();
                return;
            }
            View view = LayoutInflater.from(context).inflate(mLayoutId, null);
            // The initialiser fills the inflated views, for instance with text, before the toast
            // takes them.
            if (mCustomSet != null) {
                mCustomSet.initView(context, view);
            }
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(duration);
            toast.show();
        }
    }
}
