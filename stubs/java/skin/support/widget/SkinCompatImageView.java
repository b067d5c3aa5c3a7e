// Stand-in for skin-support's SkinCompatImageView: an image view that takes part in skin
// changes; its background resource is applied again.
package skin.support.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import skin.support.api.c;

public class SkinCompatImageView extends AppCompatImageView implements c {

    private final a_2 mBackgroundHelper;

    public SkinCompatImageView(Context context) {
        this(context, null);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundHelper = new a_2(this);
        mBackgroundHelper.a(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        mBackgroundHelper.a();
    }
}
