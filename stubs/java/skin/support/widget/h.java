// Stand-in for skin-support's SkinCompatTextHelper (under the obfuscated name the code calls):
// remembers a text view's text colour resource and applies it again on a skin change.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.resource.f;

public class h {

    private final TextView mView;
    private int mTextColorResId;

    private h(TextView view) {
        mView = view;
    }

    public static h a(TextView view) {
        return new h(view);
    }

    /** Reads android:textColor's resource from the XML attributes. */
    public void a(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = mView.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.textColor}, Math.max(defStyleAttr, 0), 0);
        mTextColorResId = array.getResourceId(0, 0);
        array.recycle();
    }

    /** Sets the text colour resource and shows it. */
    public void a(int colorResId) {
        mTextColorResId = colorResId;
        a();
    }

    /** Applies the remembered text colour again. */
    public void a() {
        if (mTextColorResId != 0) {
            mView.setTextColor(f.b(mView.getContext(), mTextColorResId));
        }
    }
}
