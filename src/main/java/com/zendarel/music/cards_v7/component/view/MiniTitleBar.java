/*
 * Horizontal title bar built from a shared layout. Construction inflates the layout, caches its
 * children, applies XML attributes when given, then applies the skin. The fluent setters each
 * return this so calls can be chained, and most of them also make the icon they touch visible. The
 * current TypeEnum drives two things kept in step: setType picks title size, weight and color, and
 * onMeasure picks a fixed bar height, taller when the sub-title is not GONE. applySkin, the c
 * override, re-colors the title and right icon.
 */
package com.zendarel.music.cards_v7.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.music.R;
import com.velnerel.skin.SkinUtils;

import skin.support.api.c;
import skin.support.widget.SkinCompatTextView;
import skin.support.widget.e;

public class MiniTitleBar extends LinearLayout implements c {

    /**
     * initAttrs looks these up by position with values()[sizeType], so their order maps 0 to BIG,
     * 1 to MIDDLE and 2 to SMALL.
     */
    public enum TypeEnum {
        BIG(0), MIDDLE(1), SMALL(2);
        final int nativeInt;

        TypeEnum(int i) {
            nativeInt = i;
        }
    }

    private RelativeLayout rl_Custom;
    private ImageView mLeftIcon;
    private ImageView mNameRightIcon;
    public TextView mTitleName;
    public ImageView mRightIcon;
    private TextView mTvSubTitle;
    /**
     * Starts as BIG. onMeasure reads it on every pass, so a change made through setType alters the
     * height at the next layout.
     */
    private TypeEnum type = TypeEnum.BIG;

    /**
     * Without attributes, initAttrs and therefore setType never run. type stays BIG for measuring,
     * but the title keeps the layout's own text style.
     */
    public MiniTitleBar(Context context) {
        super(context);
        initView(context);
        changeSkin();
    }

    public MiniTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
        changeSkin();
    }

    /**
     * Runs after the children are inflated and, in the XML constructor, after the attributes are
     * applied.
     */
    private void changeSkin() {
        SkinUtils.apply(this, true);
    }

    private void initView(Context context) {
        // The layout is inflated into this bar, so the findViewById calls below search its
        // children. The ids come from the titlebar module's R.
        View.inflate(context, R.layout.mini_uikit_titlebar_layout_title_bar, this);
        mTitleName = findViewById(com.zendarel.titlebar.R.id.uikit_title_bar_name);
        mRightIcon = findViewById(com.zendarel.titlebar.R.id.uikit_title_bar_more);
        rl_Custom = findViewById(com.zendarel.titlebar.R.id.uikit_title_bar_custom);
        mLeftIcon = findViewById(com.zendarel.titlebar.R.id.uikit_title_bar_left_icon);
        mNameRightIcon = findViewById(com.zendarel.titlebar.R.id.uikit_title_bar_name_right_icon);
        mTvSubTitle = findViewById(com.zendarel.titlebar.R.id.uikit_title_bar_sub_title);
        setPadding(getResources().getDimensionPixelSize(com.zendarel.titlebar.R.dimen.dp_14), 0, getResources().getDimensionPixelSize(com.zendarel.titlebar.R.dimen.dp_14), 0);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is replaced with an EXACTLY spec, and width passes through
        // unchanged. Only GONE counts as hidden, so an INVISIBLE sub-title still gets the taller
        // height. Example: SMALL with a visible sub-title uses dp_59, otherwise dp_34.
        boolean isSubTitleVisible = mTvSubTitle.getVisibility() != View.GONE;
        if (type == TypeEnum.BIG) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(isSubTitleVisible ? getResources().getDimensionPixelSize(com.zendarel.titlebar.R.dimen.dp_73) : getResources().getDimensionPixelSize(com.zendarel.titlebar.R.dimen.dp_48), MeasureSpec.EXACTLY);
        } else if (type == TypeEnum.MIDDLE) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(isSubTitleVisible ? getResources().getDimensionPixelSize(com.zendarel.titlebar.R.dimen.dp_68) : getResources().getDimensionPixelSize(com.zendarel.titlebar.R.dimen.dp_43), MeasureSpec.EXACTLY);
        } else if (type == TypeEnum.SMALL) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(isSubTitleVisible ? getResources().getDimensionPixelSize(com.zendarel.titlebar.R.dimen.dp_59) : getResources().getDimensionPixelSize(com.zendarel.titlebar.R.dimen.dp_34), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.zendarel.titlebar.R.styleable.UiKit_TitleBar);
        if (a != null) {
            // The left icon is hidden unless leftIcon_visible is true. Its source, background,
            // color and scale type are read only when it is shown.
            if (a.getBoolean(com.zendarel.titlebar.R.styleable.UiKit_TitleBar_leftIcon_visible, false)) {
                mLeftIcon.setVisibility(VISIBLE);
                int resId = a.getResourceId(com.zendarel.titlebar.R.styleable.UiKit_TitleBar_leftIcon_src, -1);
                if (resId != -1) {
                    mLeftIcon.setImageResource(resId);
                }
                resId = a.getResourceId(com.zendarel.titlebar.R.styleable.UiKit_TitleBar_leftIcon_bg, -1);
                if (resId != -1) {
                    mLeftIcon.setBackgroundResource(resId);
                }
                int color = a.getColor(com.zendarel.titlebar.R.styleable.UiKit_TitleBar_leftIcon_bg_color, -1);
                // getColor's fallback -1 is the same int as opaque white, so hasValue decides
                // whether a color was given instead of a comparison with -1.
                if (a.hasValue(com.zendarel.titlebar.R.styleable.UiKit_TitleBar_leftIcon_bg_color)) {
                    mLeftIcon.setBackgroundColor(color);
                }
                int scaleTypeIndex = a.getInt(com.zendarel.titlebar.R.styleable.UiKit_TitleBar_leftIcon_scaleType, -1);
                // The attribute value indexes ImageView.ScaleType.values(), so it must be below
                // that array's length; a negative value means unset.
                if (scaleTypeIndex >= 0) {
                    mLeftIcon.setScaleType(ImageView.ScaleType.values()[scaleTypeIndex]);
                }
            } else {
                mLeftIcon.setVisibility(GONE);
            }
            String titleName = a.getString(com.zendarel.titlebar.R.styleable.UiKit_TitleBar_titleText);
            if (!TextUtils.isEmpty(titleName)) {
                mTitleName.setText(titleName);
            }
            // A missing title_sizeType yields 0, so a bar declared in XML is styled as BIG. Values
            // outside 0 to 2 leave the type and title style untouched.
            int sizeType = a.getInt(com.zendarel.titlebar.R.styleable.UiKit_TitleBar_title_sizeType, 0);
            if (sizeType >= 0 && sizeType <= 2) {
                setType(TypeEnum.values()[sizeType]);
            }
            // The right icon defaults to visible, unlike the left one.
            if (a.getBoolean(com.zendarel.titlebar.R.styleable.UiKit_TitleBar_rightIcon_visible, true)) {
                mRightIcon.setVisibility(VISIBLE);
            } else {
                mRightIcon.setVisibility(GONE);
            }
            int customLayout = a.getResourceId(com.zendarel.titlebar.R.styleable.UiKit_TitleBar_custom_layout, -1);
            // The custom layout is inflated into rl_Custom and attached there, next to anything
            // added later through setCustomView.
            if (customLayout != -1) {
                View.inflate(context, customLayout, rl_Custom);
            }
            a.recycle();
        }
    }

    //标题左按钮
    public MiniTitleBar setLeftIconImgSrc(@DrawableRes int resId) {
        // Every left-icon content setter shows the icon first, so setting content is enough to
        // display it. Only setLeftIconVisibility(false) hides it.
        setLeftIconVisibility(true);
        mLeftIcon.setImageResource(resId);
        return this;
    }

    public MiniTitleBar setLeftIconImgSrc(@Nullable Drawable drawable) {
        setLeftIconVisibility(true);
        mLeftIcon.setImageDrawable(drawable);
        return this;
    }

    public MiniTitleBar setLeftIconImgSrc(Bitmap bitmap) {
        setLeftIconVisibility(true);
        mLeftIcon.setImageBitmap(bitmap);
        return this;
    }

    public MiniTitleBar setLeftIconBackground(@DrawableRes int resId) {
        setLeftIconVisibility(true);
        mLeftIcon.setBackgroundResource(resId);
        return this;
    }

    public MiniTitleBar setLeftIconBackgroundColor(@ColorInt int color) {
        setLeftIconVisibility(true);
        mLeftIcon.setBackgroundColor(color);
        return this;
    }

    public MiniTitleBar setLeftIconVisibility(boolean isVisible) {
        if (isVisible) {
            mLeftIcon.setVisibility(VISIBLE);
        } else {
            mLeftIcon.setVisibility(GONE);
        }
        return this;
    }

    public MiniTitleBar setLeftIconScaleType(ImageView.ScaleType scaleType) {
        setLeftIconVisibility(true);
        mLeftIcon.setScaleType(scaleType);
        return this;
    }

    //标题右侧图标
    public MiniTitleBar setTitleRightIconImgSrc(@DrawableRes int resId) {
        return setTitleRightIconImgSrc(resId, false);
    }

    public MiniTitleBar setTitleRightIconImgSrc(@DrawableRes int resId, boolean updateHeight) {
        // The resource is decoded to a Bitmap so this overload shares the sizing logic of the
        // Bitmap version.
        return setTitleRightIconImgSrc(BitmapFactory.decodeResource(getResources(), resId), updateHeight);
    }

    public MiniTitleBar setTitleRightIconImgSrc(Bitmap bitmap) {
        return setTitleRightIconImgSrc(bitmap, false);
    }

    public MiniTitleBar setTitleRightIconImgSrc(Bitmap bitmap, boolean updateHeight) {
        setTitleRightIconVisibility(true);
        // 图片高度不超过28dp，超出时按比例缩小
        if (updateHeight) {
            float h = bitmap.getHeight();
            float w = bitmap.getWidth();
            // The cap goes through dp2px, so it is whole pixels. Example at density 2: the cap is
            // 56 px. A bitmap 60 wide and 120 tall gives scale 120/56 ≈ 2.14, height 56 and width
            // (int)(60/2.14) = 28. A bitmap 40 px tall gives scale below 1 and keeps its own size.
            float down_h = dp2px(getContext(), 28);
            float scale = h / down_h;
            int height = scale > 1 ? (int) down_h : (int) h;
            int width = (int) (scale > 1 ? w / scale : w);
            // The cast requires mNameRightIcon's parent to be a LinearLayout. The params are
            // edited and then set back so the new size gets laid out.
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mNameRightIcon.getLayoutParams();
            linearParams.width = width;
            linearParams.height = height;
            mNameRightIcon.setLayoutParams(linearParams);
        } else {
            // Without updateHeight the icon is forced into a fixed 22dp square whatever the
            // bitmap's aspect ratio; the ImageView's scale type decides how the bitmap fills it.
            int height = dp2px(getContext(), 22);
            int width = dp2px(getContext(), 22);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) mNameRightIcon.getLayoutParams();
            linearParams.width = width;
            linearParams.height = height;
            mNameRightIcon.setLayoutParams(linearParams);
        }
        mNameRightIcon.setImageBitmap(bitmap);
        return this;
    }

    public MiniTitleBar setTitleRightIconVisibility(boolean isVisible) {
        if (isVisible) {
            mNameRightIcon.setVisibility(VISIBLE);
        } else {
            mNameRightIcon.setVisibility(GONE);
        }
        return this;
    }

    public MiniTitleBar setTitleRightIconScaleType(ImageView.ScaleType scaleType) {
        setTitleRightIconVisibility(true);
        mNameRightIcon.setScaleType(scaleType);
        return this;
    }

    public MiniTitleBar setTitleNameText(String titleName) {
        mTitleName.setText(titleName);
        return this;
    }

    public MiniTitleBar setSubTitleVisible(boolean isVisible) {
        if (isVisible) {
            mTvSubTitle.setVisibility(VISIBLE);
        } else {
            mTvSubTitle.setVisibility(GONE);
        }
        // onMeasure picks the bar height from the sub-title's visibility, so this call is needed.
        // Without it the bar keeps its old height until something else triggers layout.
        requestLayout();
        return this;
    }

    public MiniTitleBar setSubTitleText(String subTitle) {
        mTvSubTitle.setText(subTitle);
        return this;
    }

    //标题右按钮
    public MiniTitleBar setRightIconVisibility(boolean isVisible) {
        if (isVisible) {
            mRightIcon.setVisibility(VISIBLE);
        } else {
            mRightIcon.setVisibility(GONE);
        }
        return this;
    }

    public RelativeLayout getCustomLayout() {
        return rl_Custom;
    }

    public MiniTitleBar setCustomView(View customView) {
        // Each call adds another child. Views added earlier, including one from the custom_layout
        // attribute, remain.
        rl_Custom.addView(customView);
        return this;
    }

    public MiniTitleBar setTitleBarClickListener(View.OnClickListener l) {
        setOnClickListener(l);
        return this;
    }

    public MiniTitleBar setTitleBarRightButtonClickListener(View.OnClickListener listener) {
        mRightIcon.setOnClickListener(listener);
        return this;
    }

    public MiniTitleBar setTitleBarLeftButtonClickListener(View.OnClickListener listener) {
        mLeftIcon.setOnClickListener(listener);
        return this;
    }

    public MiniTitleBar setTitleRightIconClickListener(View.OnClickListener listener) {
        mNameRightIcon.setOnClickListener(listener);
        return this;
    }

    /**
     * Stores the type for onMeasure and restyles the title. BIG is 18sp bold and MIDDLE is 16sp
     * bold, both in skin_MGTitleColor; SMALL is 14sp regular in skin_MGSubIconColor. The matching
     * height shows up at the next measure pass.
     */
    public MiniTitleBar setType(TypeEnum type) {
        this.type = type;
        if (type == TypeEnum.BIG) {
            setTitleNameTextStyle(R.color.skin_MGTitleColor, 18);
            setTitleNameFakeBoldText(true);
        } else if (type == TypeEnum.MIDDLE) {
            setTitleNameTextStyle(R.color.skin_MGTitleColor, 16);
            setTitleNameFakeBoldText(true);
        } else if (type == TypeEnum.SMALL) {
            setTitleNameTextStyle(R.color.skin_MGSubIconColor, 14);
            setTitleNameFakeBoldText(false);
        }
        return this;
    }

    private void setTitleNameTextStyle(int color, int size) {
        // The color is set through SkinUtils.setAttr with the resource id, not directly on the
        // TextView. The size is in sp, so it follows the user's font scale.
        SkinUtils.setAttr(mTitleName, "textColor", color);
        mTitleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    private void setTitleNameFakeBoldText(boolean isFakeBold) {
        if (isFakeBold) {
            mTitleName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTitleName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    private static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 22dp at density 2.75 is 60.5,
        // plus 0.5 gives 61 px.
        return (int) (dpValue * density + 0.5f);
    }

    @Override
    public void applySkin() {
        // The title color is reset to skin_MGTitleColor only when the title is a
        // SkinCompatTextView. The right icon is handed to an e, whose a receives
        // skin_MGSubTitleColor.
        if (mTitleName instanceof SkinCompatTextView) {
            ((SkinCompatTextView) mTitleName).setTextColorResId(com.zendarel.titlebar.R.color.skin_MGTitleColor);
        }
        e helper = new e(mRightIcon);
        helper.a(com.zendarel.titlebar.R.color.skin_MGSubTitleColor);
    }
}
