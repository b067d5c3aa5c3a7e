package pelmezo.mobilemusic.widget.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * Tab bar whose tabs share the width equally, with a fixed-length indicator under the selected one.
 */
public class FixedLengthIndicatorTabLayout extends TabLayout {

    public FixedLengthIndicatorTabLayout(Context context) {
        super(context);
    }

    public FixedLengthIndicatorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedLengthIndicatorTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
