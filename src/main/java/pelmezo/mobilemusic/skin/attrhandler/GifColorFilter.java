/*
 * A gif-drawable Transform that paints every frame in a single skin color. The constructor
 * resolves the color from the SkinManager singleton's resource manager, and onBoundsChange records
 * where the drawable sits. onDraw then draws the composited frame into those bounds through a
 * SRC_IN filter, which keeps the frame's alpha and replaces its color.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.SkinManager;

import pl.droidsonroids.gif.transforms.Transform;

public class GifColorFilter implements Transform {
    private int filterColor;
    private final RectF bounds = new RectF();


    public GifColorFilter(int attrValueRefId, String attrValueRefName) {
        IResourceManager resourceManager = SkinManager.getInstance().getResourceManager();
        filterColor = resourceManager.getColor(attrValueRefId, attrValueRefName);
    }

    /**
     * The new color is used from the next onDraw on; nothing here requests a redraw.
     */
    public void setFilterColor(int filterColor) {
        this.filterColor = filterColor;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        this.bounds.set(bounds);
    }
    @Override
    public void onDraw(Canvas canvas, Paint paint, Bitmap compositeBitmap) {
        paint.setColorFilter(new PorterDuffColorFilter(filterColor, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(compositeBitmap, null, bounds, paint);
    }
}
