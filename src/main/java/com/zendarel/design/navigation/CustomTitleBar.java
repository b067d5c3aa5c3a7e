/*
 * Builds a fixed title bar in code rather than from XML: the constructor creates every child view,
 * sizes them from the screen density and pins them with RelativeLayout rules, and the setters then
 * change colours, the background drawable and the back icon. The background image is added first,
 * so it is drawn under all other children. The back icon goes through the skin hook only if
 * setSkinChange was called before setBackImgSrc; an icon set earlier keeps its plain resource.
 */
package com.zendarel.design.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar drawn over a background image: back icon on the left, title in the middle, a cut
 * text and a right text on the right, and a divider line at the bottom. Icons are loaded through
 * the skin hook when one is set, so they take the skin's colour.
 */
public class CustomTitleBar extends RelativeLayout {

    /**
     * Hook that loads an icon into the given image view; setBackImgSrc calls it in place of
     * setImageResource.
     */
    public interface InterfaceSkinChange {
        void loadIcon(ImageView img, int resId);
    }

    private final ImageView mTitleBarBackImg;
    private final ImageView mBackImg;
    private final TextView mTitleTxt;
    private final TextView mCutTxt;
    private final TextView mRightTxt;
    private final View mDivider;
    private InterfaceSkinChange mSkinChange;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Side margin of 14dp in pixels, truncated: at density 3.0 this is 42px, and at 1.5 it is
        // 21px.
        int padding = (int) (14 * density);

        mTitleBarBackImg = new ImageView(context);
        mTitleBarBackImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mTitleBarBackImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mBackImg = new ImageView(context);
        mBackImg.setId(View.generateViewId());
        LayoutParams backParams = new LayoutParams((int) (24 * density), (int) (24 * density));
        backParams.addRule(CENTER_VERTICAL);
        backParams.leftMargin = padding;
        addView(mBackImg, backParams);

        mTitleTxt = new TextView(context);
        mTitleTxt.setSingleLine(true);
        mTitleTxt.setTextSize(18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleTxt, titleParams);

        mRightTxt = new TextView(context);
        // The cut text is placed with LEFT_OF this id, so the id must exist before
        // cutParams.addRule runs.
        mRightTxt.setId(View.generateViewId());
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        rightParams.rightMargin = padding;
        addView(mRightTxt, rightParams);

        mCutTxt = new TextView(context);
        mCutTxt.setGravity(Gravity.CENTER);
        LayoutParams cutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Sits directly to the left of the right text, so it moves when the right text grows or
        // shrinks.
        cutParams.addRule(LEFT_OF, mRightTxt.getId());
        cutParams.addRule(CENTER_VERTICAL);
        addView(mCutTxt, cutParams);

        mDivider = new View(context);
        // Half a dp, but never less than one pixel: density 1.0 gives 0 after truncation and so
        // 1px, and density 3.0 gives 1.5, truncated to 1px.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5F * density)));
        dividerParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mDivider, dividerParams);
    }

    public void setSkinChange(InterfaceSkinChange skinChange) {
        mSkinChange = skinChange;
    }

    public void setTitleTxtColor(int color) {
        mTitleTxt.setTextColor(color);
    }

    public void setRightTxtColor(int color) {
        mRightTxt.setTextColor(color);
    }

    public void setmCutTxtColor(int color) {
        mCutTxt.setTextColor(color);
    }

    public void setTitleBarBackImg(Drawable drawable) {
        mTitleBarBackImg.setImageDrawable(drawable);
    }

    public void setmDividerBackgroundColor(int color) {
        mDivider.setBackgroundColor(color);
    }

    /**
     * With a hook, the hook decides how the icon is loaded and tinted; without one, the resource
     * is set as it is.
     */
    public void setBackImgSrc(int resId) {
        if (mSkinChange != null) {
            mSkinChange.loadIcon(mBackImg, resId);
        } else {
            mBackImg.setImageResource(resId);
        }
    }
}
