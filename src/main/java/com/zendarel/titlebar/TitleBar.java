/*
 * Builds a horizontal title bar that inflates a layout holding a title, subtitle, left icon, right
 * icon, an icon beside the title and a container for custom views. Each instance is configured
 * from XML attributes in initAttrs or afterwards through chainable setters that return this. The
 * size type drives two things: setType picks the title's colour, size and weight, and onMeasure
 * forces an exact height. That height also depends on whether the subtitle is gone. Skin colours
 * are applied through LyricContainer at construction and again in applySkin.
 */
package com.zendarel.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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

import com.velnerel.skin.LyricContainer;

import skin.support.api.c;
import skin.support.widget.SkinCompatTextView;
import skin.support.widget.e;

public class TitleBar extends LinearLayout implements c{
    /**
     * Its visibility decides which of the two heights onMeasure forces.
     */
    private TextView mTvSubTitle;
    public TitleBar(Context context) {
        super(context);
        // initView must run first because every other member dereferences the views it looks up;
        // without attributes setType is never called, so type stays BIG for measuring while the
        // title keeps the layout's own text style.
        initView(context);

        changeSkin();
    }

    /**
     * 换肤
     */
    private void changeSkin() {
        LyricContainer.apply(this, true);
    }

    private ImageView mLeftIcon;
    public TextView mTitleName;
    public ImageView mRightIcon;
    private ImageView mNameRightIcon;
    private RelativeLayout rl_Custom;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        // initAttrs writes into the views found by initView, so it must follow it.
        initAttrs(context, attrs);

        changeSkin();
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this bar.
        View.inflate(context, R.layout.uikit_titlebar_layout_title_bar, this);
        mTitleName = findViewById(R.id.uikit_title_bar_name);
        mRightIcon = findViewById(R.id.uikit_title_bar_more);
        rl_Custom = findViewById(R.id.uikit_title_bar_custom);
        mLeftIcon = findViewById(R.id.uikit_title_bar_left_icon);
        mNameRightIcon = findViewById(R.id.uikit_title_bar_name_right_icon);
        mTvSubTitle = findViewById(R.id.uikit_title_bar_sub_title);
        setPadding(getResources().getDimensionPixelSize(R.dimen.dp_14),
                0, getResources().getDimensionPixelSize(R.dimen.dp_14), 0);
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only GONE counts as hidden; an INVISIBLE subtitle still gets the taller height.
        boolean isSubtitleVisibile = mTvSubTitle.getVisibility() != View.GONE;
        // For example, BIG with the subtitle shown measures exactly dp_73, and hidden dp_48; each
        // type adds dp_25 for the subtitle (73/48, 68/43, 59/34), and any height the parent
        // requests is ignored.
        if (type == TypeEnum.BIG) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    isSubtitleVisibile ? getResources().getDimensionPixelSize(R.dimen.dp_73) : getResources().getDimensionPixelSize(R.dimen.dp_48),
                    MeasureSpec.EXACTLY);

        }
        else if (type == TypeEnum.MIDDLE) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    isSubtitleVisibile ? getResources().getDimensionPixelSize(R.dimen.dp_68) : getResources().getDimensionPixelSize(R.dimen.dp_43),
                    MeasureSpec.EXACTLY);
        }
        else if(type == TypeEnum.SMALL){
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    isSubtitleVisibile ? getResources().getDimensionPixelSize(R.dimen.dp_59) : getResources().getDimensionPixelSize(R.dimen.dp_34),
                    MeasureSpec.EXACTLY);
        }
        // The width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 初始化属性获取
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiKit_TitleBar);
        if (typedArray == null) {
            return;
        }

        if (typedArray.getBoolean(R.styleable.UiKit_TitleBar_leftIcon_visible, false)) {
            mLeftIcon.setVisibility(VISIBLE);
            // -1 stands for an absent attribute, since it is never a valid resource id.
            int leftImgSrcResId = typedArray.getResourceId(R.styleable.UiKit_TitleBar_leftIcon_src, -1);
            if (leftImgSrcResId != -1) {
                mLeftIcon.setImageResource(leftImgSrcResId);
            }

            int leftBgResId = typedArray.getResourceId(R.styleable.UiKit_TitleBar_leftIcon_bg, -1);
            if(leftBgResId != -1){
                mLeftIcon.setBackgroundResource(leftBgResId);
            }

            int leftBgColor = typedArray.getColor(R.styleable.UiKit_TitleBar_leftIcon_bg_color, -1);
            // hasValue is needed here because -1 is also a real colour (opaque white), so the
            // default cannot mark absence.
            if(typedArray.hasValue(R.styleable.UiKit_TitleBar_leftIcon_bg_color)){
                mLeftIcon.setBackgroundColor(leftBgColor);
            }

            // The int indexes ScaleType.values() in declaration order; a value at or past the
            // enum's length would throw.
            int scaleType = typedArray.getInt(R.styleable.UiKit_TitleBar_leftIcon_scaleType, -1);
            if(scaleType >= 0){
                mLeftIcon.setScaleType(ImageView.ScaleType.values()[scaleType]);
            }
        } else {
            mLeftIcon.setVisibility(GONE);
        }

        String title = typedArray.getString(R.styleable.UiKit_TitleBar_titleText);
        // A missing or empty title leaves the text from the inflated layout.
        if (!TextUtils.isEmpty(title)) {
            mTitleName.setText(title);
        }

        // The default 0 selects BIG; values outside 0 to 2 are ignored, leaving type at BIG
        // without applying its text style.
        int sizeType = typedArray.getInt(R.styleable.UiKit_TitleBar_title_sizeType, 0);
        if(sizeType >= 0 && sizeType <= 2){
            setType(TypeEnum.values()[sizeType]);
        }

        // The right icon is shown unless the attribute says otherwise.
        if (typedArray.getBoolean(R.styleable.UiKit_TitleBar_rightIcon_visible, true)) {
            mRightIcon.setVisibility(VISIBLE);
        } else {
            mRightIcon.setVisibility(GONE);
        }

        int customLayout = typedArray.getResourceId(R.styleable.UiKit_TitleBar_custom_layout, -1);
        if(customLayout != -1){
            // The custom layout is appended inside rl_Custom, so views added later by
            // setCustomView sit beside it.
            View.inflate(context, customLayout, rl_Custom);
        }
        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }

    /**
     * Each left icon setter also makes the icon visible, so callers need not call
     * setLeftIconVisibility first.
     */
    public TitleBar setLeftIconImgSrc(@DrawableRes int leftIconimgSrcResId) {
        setLeftIconVisibility(true);
        mLeftIcon.setImageResource(leftIconimgSrcResId);
        return this;
    }

    public TitleBar setLeftIconImgSrc(@Nullable Drawable drawable){
        setLeftIconVisibility(true);
        mLeftIcon.setImageDrawable(drawable);
        return this;
    }

    public TitleBar setLeftIconImgSrc(Bitmap bitmap){
        setLeftIconVisibility(true);
        mLeftIcon.setImageBitmap(bitmap);
        return this;
    }

    public TitleBar setLeftIconBackground(@DrawableRes int leftIconBackgroundResId) {
        setLeftIconVisibility(true);
        mLeftIcon.setBackgroundResource(leftIconBackgroundResId);
        return this;
    }

    /**
     * Takes a packed colour value, not a resource id, and passes it straight to
     * setBackgroundColor.
     */
    public TitleBar setLeftIconBackgroundColor(@ColorInt int colorResId){
        setLeftIconVisibility(true);
        mLeftIcon.setBackgroundColor(colorResId);
        return this;
    }

    public TitleBar setLeftIconVisibility(boolean visibility) {
        if (visibility) {
            mLeftIcon.setVisibility(VISIBLE);
        } else {
            mLeftIcon.setVisibility(GONE);
        }
        return this;
    }

    public TitleBar setLeftIconScaleType(ImageView.ScaleType scaleType){
        setLeftIconVisibility(true);
        mLeftIcon.setScaleType(scaleType);
        return this;
    }


    public TitleBar setTitleRightIconImgSrc(@DrawableRes int titleRightIconimgSrcResId) {
        return setTitleRightIconImgSrc(titleRightIconimgSrcResId,false);
    }

    public TitleBar setTitleRightIconImgSrc(@DrawableRes int titleRightIconimgSrcResId,boolean keepWidthHeightRatio) {
        // BitmapFactory returns null for resources it cannot decode, such as vector or XML
        // drawables; those are drawn into a bitmap instead.
        return setTitleRightIconImgSrc(decodeTitleRightIcon(titleRightIconimgSrcResId), keepWidthHeightRatio);
    }

    /**
     * Tries a plain bitmap decode first and falls back to rendering the drawable onto a new
     * canvas.
     */
    private Bitmap decodeTitleRightIcon(@DrawableRes int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        if (bitmap != null) {
            return bitmap;
        }
        Drawable drawable = getResources().getDrawable(resId);
        // Drawables with no intrinsic size report -1, and createBitmap rejects non-positive sizes,
        // hence the floor of 1 pixel.
        Bitmap out = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return out;
    }

    public TitleBar setTitleRightIconImgSrc(Bitmap bitmap){
        return setTitleRightIconImgSrc(bitmap,false);
    }

    /**
     * With the ratio kept, the height is capped at 28dp and the width scaled by the same rate; at
     * density 2 the cap is 56px, so a 112x80 bitmap gets rate 80/56 and becomes 78x56, while a
     * 40x30 bitmap keeps its pixel size. Otherwise the icon is forced to a 22dp square, 44px at
     * density 2.
     */
    public TitleBar setTitleRightIconImgSrc(Bitmap bitmap,boolean keepWidthHeightRatio){
        setTitleRightIconVisibility(true);
        if (keepWidthHeightRatio) {

            final int maxHeight = 28;

            float heightF = bitmap.getHeight();
            float widthF = bitmap.getWidth();

            float heightDpF = dp2px(getContext(), maxHeight);

            float rate = heightF / heightDpF;

            int targetHeight = (int) (rate > 1 ? heightDpF : heightF);
            int targetWidth = (int) (rate > 1 ? widthF / rate : widthF);

            // The cast requires the icon's layout params to be LinearLayout.LayoutParams.
            LayoutParams layoutParams = (LayoutParams) mNameRightIcon.getLayoutParams();
            layoutParams.width = targetWidth;
            layoutParams.height = targetHeight;

            mNameRightIcon.setLayoutParams(layoutParams);
        }else {

            int targetHeight = dp2px(getContext(), 22);
            int targetWidth = dp2px(getContext(), 22);

            LayoutParams layoutParams = (LayoutParams) mNameRightIcon.getLayoutParams();
            layoutParams.width = targetWidth;
            layoutParams.height = targetHeight;

            mNameRightIcon.setLayoutParams(layoutParams);

        }

        // The bitmap is set after the size so it is scaled into the new bounds.
        mNameRightIcon.setImageBitmap(bitmap);
        return this;
    }

    public TitleBar setTitleRightIconVisibility(boolean visibility) {
        if (visibility) {
            mNameRightIcon.setVisibility(VISIBLE);
        } else {
            mNameRightIcon.setVisibility(GONE);
        }
        return this;
    }

    public TitleBar setTitleRightIconScaleType(ImageView.ScaleType scaleType){
        setTitleRightIconVisibility(true);
        mNameRightIcon.setScaleType(scaleType);
        return this;
    }

    public TitleBar setTitleNameText(String title) {
        mTitleName.setText(title);
        return this;
    }

    public TitleBar setSubTitleVisible(boolean visible) {
        mTvSubTitle.setVisibility(visible? View.VISIBLE : View.GONE);
        // The measured height depends on subtitle visibility, so a new layout pass is requested.
        requestLayout();
        return this;
    }

    /**
     * Sets text only; visibility is left to setSubTitleVisible.
     */
    public TitleBar setSubTitleText(String title) {
        mTvSubTitle.setText(title);
        return this;
    }

    public TitleBar setRightIconVisibility(boolean visibility) {
        if (visibility) {
            mRightIcon.setVisibility(VISIBLE);
        } else {
            mRightIcon.setVisibility(GONE);
        }
        return this;
    }

    public RelativeLayout getCustomLayout() {
        return rl_Custom;
    }

    public TitleBar setCustomView(View customView) {
        rl_Custom.addView(customView);
        return this;
    }

    /**
     * The listener covers the whole bar, not a single child.
     */
    public TitleBar setTitleBarClickListener(OnClickListener onClickListener) {
        setOnClickListener(onClickListener);
        return this;
    }

    public TitleBar setTitleBarRightButtonClickListener(OnClickListener onClickListener) {
        mRightIcon.setOnClickListener(onClickListener);
        return this;
    }

    public TitleBar setTitleBarLeftButtonClickListener(OnClickListener onClickListener) {
        mLeftIcon.setOnClickListener(onClickListener);
        return this;
    }

    public TitleBar setTitleRightIconClickListener(OnClickListener onClickListener){
        mNameRightIcon.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * Field initializers run right after super(...) returns, before initAttrs can call setType, so
     * an XML size type is never overwritten by this default.
     */
    private TypeEnum type = TypeEnum.BIG;

    /**
     * The stored type sets the height at the next measure pass; this method requests no layout
     * itself.
     */
    public TitleBar setType(TypeEnum type){
        this.type = type;
        if(type == TypeEnum.BIG){
            setTitleNameTextStyle(R.color.skin_MGTitleColor, R.dimen.sp_18);
            setTitleNameFakeBoldText(true);
        }else if(type == TypeEnum.MIDDLE){
            setTitleNameTextStyle(R.color.skin_MGTitleColor, R.dimen.sp_16);
            setTitleNameFakeBoldText(true);
        }else if(type == TypeEnum.SMALL){
            setTitleNameTextStyle(R.color.skin_MGSubIconColor, R.dimen.sp_14);
            setTitleNameFakeBoldText(false);
        }

        return this;
    }

    private void setTitleNameTextStyle(int colorId, int textSizeId){
        LyricContainer.apply(mTitleName,"textColor", colorId);
        // getDimensionPixelSize already yields pixels, so COMPLEX_UNIT_PX stops setTextSize from
        // scaling the size again.
        mTitleName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSizeId));
    }

    private void setTitleNameFakeBoldText(boolean isBold){
        if(isBold){
            mTitleName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            mTitleName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public enum TypeEnum{
        BIG(0),
        MIDDLE(1),
        SMALL(2);

        /**
         * nativeInt matches each constant's ordinal, the index initAttrs uses with values().
         */
        final int nativeInt;

        TypeEnum(int ni) {
            nativeInt = ni;
        }
    }

    private static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; 22dp at density 1.75 is 38.5,
        // which becomes 39.
        return (int) (dp * scale + 0.5f);

    }

    @Override
    public void applySkin() {
        // The title colour is reset only when the inflated title is a SkinCompatTextView; this
        // replaces the colour setType chose for SMALL. The right icon is handed to e with
        // skin_MGSubTitleColor.
        if (mTitleName instanceof SkinCompatTextView){
            ((SkinCompatTextView) mTitleName).setTextColorResId(R.color.skin_MGTitleColor);
        }
        e e = new e(mRightIcon);
        e.a(R.color.skin_MGSubTitleColor);
    }
}
