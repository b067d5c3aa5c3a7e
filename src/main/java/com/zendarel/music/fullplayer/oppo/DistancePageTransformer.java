/*
 * Shifts ViewPager pages sideways as they move, along an eased curve whose full range is half the
 * screen width.
 */
package com.zendarel.music.fullplayer.oppo;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.utils.ScreenUtils;

public class DistancePageTransformer implements ViewPager.PageTransformer
{

    @Override
    public void transformPage(@NonNull View page, float position)
    {
        // Only pages strictly between 0 and 1 are shifted. Every other page has its shift
        // cleared.
        if ((position > 0.0f) && (position < 1.0f))
        {
            PathInterpolator interpolator = new PathInterpolator( 0.05f, 0.15f, 0.15f, 1.0f );
            // Half the screen width, so a 1080 px screen gives 540 px.
            float distance = ScreenUtils.getScreenWidth(BaseApplication.getApplication()) * 500.0f / 1000.0F;
            // The curve maps 0 to 0 and 1 to 1 and eases in between, so a page's shift grows from
            // 0 toward the full distance as its position nears 1.
            page.setTranslationX( interpolator.getInterpolation( position ) * distance );
        }
        else
        {
            page.setTranslationX( 0.0f );
        }
    }
}
