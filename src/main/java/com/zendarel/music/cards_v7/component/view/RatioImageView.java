/*
 * Round-corner ImageView whose height can follow its width: when ratio is non-zero, the height is
 * the width times ratio.
 */
package com.zendarel.music.cards_v7.component.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.zendarel.music.R;
import com.zendarel.round_corner.RoundCornerImageView;

@SuppressLint("AppCompatCustomView")
public class RatioImageView extends RoundCornerImageView {

    private float ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Only this constructor reads the ratio attribute. The other two start at 0, which leaves
        // measuring to the parent class until setRatio is called.
        ratio = array.getFloat(R.styleable.RatioImageView_ratio, 0f);
        array.recycle();
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (ratio != 0f) {
            // Example: a width of 300 px and a ratio of 0.5 give an exact height of 150. The
            // fraction is truncated.
            int height = (int) (width * ratio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        // The new ratio takes effect on the next measure pass.
        this.ratio = ratio;
    }
}
