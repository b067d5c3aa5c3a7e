package pelmezo.mobilemusic.util;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Gallery look: the centred page at full size, its neighbours shrunk towards it. */
public class GallyPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
