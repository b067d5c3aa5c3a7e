/*
 * Placeholder layout that covers a page while its content loads or fails: a loading gif, or an
 * image and message for network error, data error and no data. setErrorType switches among these,
 * records mErrorState and sets clickEnable, which decides whether a tap may retry; a retry tap
 * returns to LOADING and calls the listener from setOnLayoutClickListener. Tasks posted from init
 * and onLayout run after attach, stretching a MATCH_PARENT layout over the screen area from its
 * position onward and setting a skin background cropped to its on-screen place. Images come from
 * the skin when isSupportChangeSkin is on, else from app resources.
 */
package com.zendarel.bizz_v2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.widget.R;

import pl.droidsonroids.gif.GifImageView;

public class EmptyLayout extends RelativeLayout implements View.OnClickListener {
    /**
     * Current state, one of the constants below; setVisibility(GONE) also forces it to
     * HIDE_LAYOUT, so hiding by any route is recorded.
     */
    private int mErrorState;
    public static final int NETWORK_ERROR = 1;
    public static final int LOADING = 2;
    public static final int NODATA = 3;//无数据
    public static final int HIDE_LAYOUT = 4;//影藏
    public static final int NODATA_ENABLE_CLICK = 5; //无数据也可点击重新加载请求
    public static final int DATA_ERROR = 6; //数据异常，但是网络正常，也可重新请求
    private GifImageView gf_loading;
    public ImageView img;
    private TextView actionTv;
    private OnClickListener listener;
    private TextView tv;
    /**
     * Gates both the retry lambda and onClick; each handled state sets it, true for NETWORK_ERROR,
     * DATA_ERROR and NODATA_ENABLE_CLICK, false for LOADING and NODATA.
     */
    private boolean clickEnable = true;
    /**
     * Remembered no-data text; a no-data state replaces it only with a non-empty argument, and an
     * empty value makes setTvNoDataContent fall back to the no_data string.
     */
    private String strNoDataContent = "";
    private final Context context;
    /**
     * When false, error and no-data states leave the image hidden after LOADING hid it; the flag
     * alone does not hide an image already showing.
     */
    private boolean hasImg = true;
    //控制是否支持换肤
    private boolean isSupportChangeSkin = true;

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }
    /**
     * Takes effect at the next setErrorType call.
     */
    public void setHasImg(boolean hasImg){
        this.hasImg=hasImg;
    }

    private void init() {
        View view = View.inflate(context, R.layout.view_empty_layout, this);
        img = view.findViewById(R.id.img_error_layout);
        tv = view.findViewById(R.id.tv_error_layout);
        actionTv = view.findViewById(R.id.tv_error_action_tip_layout);
        gf_loading = view.findViewById(R.id.gf_loading);
        // Posted tasks run in order after attach: first the loading gif, then the size fix. The
        // initial LOADING state is set at once, so a state the page sets before attach stays.
        post(() -> gf_loading.setImageResource(R.drawable.loading_b_trans));
        this.setOnClickListener(this);
        // View.inflate with a root returns the root, so view is this layout and this listener
        // replaces the one set just above. A click switches to LOADING and then calls the
        // listener. Once LOADING runs it turns clickEnable off, so further taps are ignored until
        // another state enables them again.
        view.setOnClickListener(view1 -> {
            if (clickEnable) {
                setErrorType(LOADING,null);
                if (listener != null) {
                    listener.onClick(view1);
                }
            }
        });
        // A MATCH_PARENT side is shortened to what is left of the screen from the view's on-screen
        // position, and the height also subtracts the mini player. E.g. on a 2340 px tall screen,
        // with the view at y = 400 and a 150 px mini player, height becomes 2340 - 400 - 150 =
        // 1790. A side whose position is 0 keeps MATCH_PARENT.
        post(() -> {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams.height == LayoutParams.MATCH_PARENT || layoutParams.width == LayoutParams.MATCH_PARENT) {
                int location[] = new int[2];
                getLocationOnScreen(location);
                if (location[0] > 0 && layoutParams.width == LayoutParams.MATCH_PARENT) {
                    layoutParams.width = DisplayUtil.getScreenWidth(getResources()) - location[0];
                }
                if (location[1] > 0 && layoutParams.height == LayoutParams.MATCH_PARENT) {
                    layoutParams.height = DisplayUtil.getScreenHeight(getResources()) - location[1]-DisplayUtil.getMiniPlayerHeight(getContext());
                }
                setLayoutParams(layoutParams);
            }
        });
        setErrorType(LOADING,null);
        SkinManager.getInstance().applySkin(this, true);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Checking for a null background makes this a one-time job: once the posted task sets the
        // cropped skin, later layouts skip it. Layout passes before the task runs may each post
        // one, and each sets the background again.
        if (isSupportChangeSkin && getBackground() == null) {
            /**背景按控件在屏幕上的位置裁剪，所以在布局完成后再设置*/
            post(new Runnable() {
                    @Override
                    public void run() {
                        Drawable skinBg = SkinChangeUtil.getSkinDrawable(R.drawable.skin_bg_all_pages);
                        setBackground(getCropkinAllPage(EmptyLayout.this, skinBg));
                    }
                }
            );
        }
    }

    /**
     * Holds only until the next setErrorType call, which sets the flag again for the new state.
     */
    public void setenableClick(boolean b) {
        clickEnable = b;
    }

    /**
     * The overridden setVisibility would record HIDE_LAYOUT on its own as well.
     */
    public void dismiss() {
        mErrorState = HIDE_LAYOUT;
        setVisibility(View.GONE);
    }

    public int getErrorState() {
        return mErrorState;
    }

    /**
     * Only NETWORK_ERROR counts; DATA_ERROR returns false.
     */
    public boolean isLoadError() {
        return mErrorState == NETWORK_ERROR;
    }

    public boolean isLoading() {
        return mErrorState == LOADING;
    }

    /**
     * Reports the click to UEMAgent and forwards it when clicks are enabled; unlike the lambda set
     * in init, it does not switch to LOADING.
     */
    @Override
    public void onClick(View v) {
        UEMAgent.onClick(v);
        if (clickEnable) {
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.onSkinChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setErrorMessage(String msg) {
        tv.setText(msg);
    }

    /**
     * Sets the image as a background, as setErrorType does. Any exception is swallowed; if loading
     * the resource throws, the text is left unchanged too.
     */
    public void setErrorImag(int imgResource, String msg) {
        try {
            img.setBackgroundResource(imgResource);
            tv.setText(msg);
        } catch (Exception e) {
        }
    }

    /**
     * Same as setErrorImag, but the image comes from the skin when skin change is supported.
     */
    public void setErrorImagForSkin(int imgResource, String msg) {
        try {
            if (isSupportChangeSkin) {
                img.setBackground(SkinChangeUtil.getSkinDrawable(imgResource));
            } else {
                img.setBackground(context.getApplicationContext().getResources().getDrawable(imgResource));
            }
            tv.setText(msg);
        } catch (Exception e) {
        }
    }

    public void setErrorType(int i) {
        setErrorType(i,null);
    }
    /**
     * Always makes the layout visible and hides the action text first, so only NETWORK_ERROR ends
     * with it shown; an unknown value changes just these two and leaves the state as it was. In
     * the error states an empty message picks the default string.
     */
    public void setErrorType(int i,String strNoDataContent) {
        setVisibility(View.VISIBLE);
        actionTv.setVisibility(GONE);
        switch (i) {
            case NETWORK_ERROR:
                mErrorState = NETWORK_ERROR;
                if (TextUtils.isEmpty(strNoDataContent)) {
                    tv.setText(R.string.error_view_network_error_click_to_refresh);
                }else {
                    tv.setText(strNoDataContent);
                }
                if (isSupportChangeSkin) {
                    img.setBackground(SkinChangeUtil.getSkinDrawable(R.drawable.skin_no_wifi));
                } else {
                    img.setBackground(context.getApplicationContext().getResources().getDrawable(R.drawable.skin_no_wifi));
                }
                if(hasImg){
                    img.setVisibility(VISIBLE);
                }
                actionTv.setVisibility(VISIBLE);
                gf_loading.setVisibility(GONE);
                clickEnable = true;
                break;

            // The message is cleared unless text is given, so a loading caption can be passed; the
            // image is hidden whatever hasImg is.
            case LOADING:
                mErrorState = LOADING;
                gf_loading.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                if (TextUtils.isEmpty(strNoDataContent)) {
                    tv.setText("");
                }else {
                    tv.setText(strNoDataContent);
                }
                clickEnable = false;
                break;

            // setVisibility(GONE) also sets mErrorState to HIDE_LAYOUT through the override,
            // undoing the VISIBLE set at the top.
            case HIDE_LAYOUT:
                setVisibility(View.GONE);
                break;
            case DATA_ERROR:
                mErrorState = DATA_ERROR;
                if (TextUtils.isEmpty(strNoDataContent)) {
                    tv.setText(R.string.error_view_load_error_click_to_refresh);
                }else {
                    tv.setText(strNoDataContent);
                }
                if (isSupportChangeSkin) {
                    img.setBackground(SkinChangeUtil.getSkinDrawable(R.drawable.skin_network_error));
                } else {
                    img.setBackground(context.getApplicationContext().getResources().getDrawable(R.drawable.skin_network_error));
                }
                if(hasImg){
                    img.setVisibility(VISIBLE);
                }
                gf_loading.setVisibility(GONE);
                clickEnable = true;
                break;
            // Same display as NODATA below; the only differences are the recorded state and that
            // clicks stay enabled so a tap can retry.
            case NODATA_ENABLE_CLICK:

                mErrorState = NODATA_ENABLE_CLICK;
                if (isSupportChangeSkin) {
                    img.setBackground(SkinChangeUtil.getSkinDrawable(R.drawable.skin_nothing));
                } else {
                    img.setBackground(context.getApplicationContext().getResources().getDrawable(R.drawable.skin_nothing));
                }
                if(hasImg){
                    img.setVisibility(VISIBLE);
                }
                gf_loading.setVisibility(GONE);
                // A null or empty argument keeps the text remembered from an earlier call or from
                // setNoDataContent.
                if(!TextUtils.isEmpty(strNoDataContent)){
                    this.strNoDataContent = strNoDataContent;
                }
                setTvNoDataContent();
                clickEnable = true;
                break;
            case NODATA:

                mErrorState = NODATA;
                if (isSupportChangeSkin) {
                    img.setBackground(SkinChangeUtil.getSkinDrawable(R.drawable.skin_nothing));
                } else {
                    img.setBackground(context.getApplicationContext().getResources().getDrawable(R.drawable.skin_nothing));
                }
                if(hasImg){
                    img.setVisibility(VISIBLE);
                }
                gf_loading.setVisibility(GONE);
                if(!TextUtils.isEmpty(strNoDataContent)){
                    this.strNoDataContent = strNoDataContent;
                }
                setTvNoDataContent();
                clickEnable = false;
                break;
        }
    }

    /**
     * Replaces the loading gif's image, not the error image.
     */
    public void setImg(int resid) {
        gf_loading.setImageResource(resid);
    }

    public Drawable getGifImg() {
        return gf_loading.getDrawable();
    }
    public GifImageView getGifImgView() {
        return gf_loading;
    }

    public void setLoadingShow(boolean isShow) {
        if (gf_loading != null) {
            gf_loading.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setActionTvShow(boolean isShow) {
        if (actionTv != null) {
            actionTv.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setActionTvClickListener(OnClickListener mOnClickListener) {
        if (actionTv != null) {
            actionTv.setOnClickListener(mOnClickListener);
        }
    }

    public TextView getActionTv() {
        return actionTv;
    }

    public void setImgShow(boolean isShow) {
        if (img != null) {
            img.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setMessageShow(boolean isShow) {
        if (tv != null) {
            tv.setVisibility(isShow ? VISIBLE : GONE);
        }
    }


    /**
     * Shown only at the next no-data state or setTvNoDataContent call.
     */
    public void setNoDataContent(String noDataContent) {
        strNoDataContent = noDataContent;
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setTvNoDataContent() {
        if (!strNoDataContent.equals("")) {
            tv.setText(strNoDataContent);
        } else {
            tv.setText(R.string.no_data);
        }
    }

    /**
     * Every GONE, including those from dismiss and the HIDE_LAYOUT state, records HIDE_LAYOUT;
     * VISIBLE leaves the state for the caller to set.
     */
    @Override
    public void setVisibility(int visibility) {
        if (visibility==GONE){
           mErrorState =HIDE_LAYOUT;
        }
        super.setVisibility(visibility);
    }

    public int getErrorType() {
        return mErrorState;
    }

    /**
     * Like the height part of the posted fix in init, but applied whatever the current height is,
     * and the width is left alone; a view at y = 0 keeps its height.
     */
    public void updateLayout() {
        post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                int location[] = new int[2];
                getLocationOnScreen(location);
                if (location[1] > 0) {
                    layoutParams.height = DisplayUtil.getScreenHeight(getResources()) - location[1]-DisplayUtil.getMiniPlayerHeight(getContext());
                }
                setLayoutParams(layoutParams);
            }
        });
    }


    /**
     * Only hides the image and sets the text; mErrorState and clickEnable stay as they were.
     */
    public void hideErrorImage(String errorMsg) {
        img.setVisibility(View.GONE);
        tv.setText(errorMsg);
    }

    /**
     * Read when a state is set and in onLayout; images already shown keep their source until the
     * next setErrorType.
     */
    public void setSupportChangeSkin(boolean supportChangeSkin) {
        isSupportChangeSkin = supportChangeSkin;
    }

    public void onSkinChanged() {
    }

    public boolean isHasImg() {
        return hasImg;
    }

    public boolean isSupportChangeSkin() {
        return isSupportChangeSkin;
    }



    /**
     * 获取裁剪过的drawable,因为drawable的位置是根据控件变化的，所以我们需要目标控制，
     * 并且如果目标控件的大小小于原先图片的大小，那么我们就应该限制它的高度，让它等于目标
     * 控制的高度，然后在裁剪图片上下
     */
    public Drawable getCropkinAllPage(View view, Drawable source) {
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        int top = 0;
        // Gradient and nine-patch drawables are returned as is; any other source must be a
        // BitmapDrawable or the cast fails.
        if (source instanceof GradientDrawable || source instanceof NinePatchDrawable) {
            return source;
        }

        BitmapDrawable drawable = (BitmapDrawable) source;
        Bitmap bitmap = drawable.getBitmap();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
            return source;
        }
        // The bitmap is cropped only when the view's bottom lies above the bitmap's bottom: for a
        // 1080x2340 bitmap and a view at y = 300 that is 1500 tall, 1800 < 2340, so rows 300 to
        // 1800 are copied into a 1080x1500 bitmap. Otherwise the whole bitmap is copied unscaled.
        if ((locations[1] + view.getHeight()) < bitmap.getHeight() && view.getHeight() > 0) {
            bitmapHeight = view.getHeight();
            // A negative on-screen y keeps top at 0, so the crop then starts at the bitmap's first
            // row.
            if (locations[1] >= 0) {
                top = locations[1];
            }
        }
        // RGB_565 stores no alpha, so any transparency in the skin image becomes opaque in the
        // copy.
        Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bitmap, new Rect(0, top, bitmapWidth, top + bitmapHeight)
                , new RectF(0, 0, bitmapWidth, bitmapHeight), new Paint());
        return new BitmapDrawable(view.getResources(), newBitmap);
    }
}
