/*
 * Draws a switch-like control from two colours only. onDraw fills the whole bounds with a pill of
 * primaryColor and puts a circle of primaryDarkColor at its right end, so the shape follows the
 * view's current size. setColor replaces both colours and redraws; no touch or checked state is
 * kept here.
 */
package pelmezo.mobilemusic.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Switch drawn as a rounded track in the primary colour with a thumb in the primary dark colour;
 * the skin's primaryColor attribute recolours it through setColor.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int primaryColor = 0xFF4CD964;
    private int primaryDarkColor = 0xFF3AAB4F;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int primaryColor, int primaryDarkColor) {
        this.primaryColor = primaryColor;
        this.primaryDarkColor = primaryDarkColor;
        // Redraw so the new colours show at once.
        invalidate();
    }

    public int getPrimaryDarkColor() {
        return primaryDarkColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        rect.set(0, 0, getWidth(), height);
        paint.setColor(primaryColor);
        // A radius of half the height rounds both ends into semicircles: a 60×30 view gets radius
        // 15.
        canvas.drawRoundRect(rect, height / 2, height / 2, paint);
        paint.setColor(primaryDarkColor);
        // The thumb's centre sits one radius from the right edge and it shrinks by 2 pixels so the
        // track shows round it: 60×30 gives centre (45, 15), radius 13.
        canvas.drawCircle(getWidth() - height / 2, height / 2, height / 2 - 2, paint);
    }
}
