// Stand-in for skin-support's SkinCompatTextView: a text view whose text colour resource is
// applied again on a skin change.
package skin.support.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import skin.support.api.c;

public class SkinCompatTextView extends AppCompatTextView implements c {

    private final h mTextHelper;

    public SkinCompatTextView(Context context) {
        this(context, null);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SkinCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextHelper = h.a(this);
        mTextHelper.a(attrs, defStyleAttr);
    }

    public void setTextColorResId(int colorResId) {
        mTextHelper.a(colorResId);
    }

    @Override
    public void applySkin() {
        // Only text colour is reapplied here; skin-support's SkinCompatTextView also reapplies its
        // background.
        mTextHelper.a();
    }
}
