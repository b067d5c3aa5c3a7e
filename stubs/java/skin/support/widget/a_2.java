// Stand-in for skin-support's SkinCompatBackgroundHelper (under the obfuscated name the code
// calls): remembers a view's background resource and applies it again on a skin change.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class a_2 {

    private final View mView;
    private int mBackgroundResId;

    public a_2(View view) {
        mView = view;
    }

    /** Reads android:background's resource from the XML attributes. */
    public void a(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = mView.getContext().obtainStyledAttributes(attrs,
                new int[]{android.R.attr.background}, Math.max(defStyleAttr, 0), 0);
        mBackgroundResId = array.getResourceId(0, 0);
        array.recycle();
    }

    /** Sets the background resource and shows it. */
    public void a(int resId) {
        mBackgroundResId = resId;
        a();
    }

    /** Applies the remembered background again. */
    public void a() {
        if (mBackgroundResId != 0) {
            mView.setBackgroundResource(mBackgroundResId);
        }
    }
}
