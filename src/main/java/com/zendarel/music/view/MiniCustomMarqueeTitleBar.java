/*
 * A title bar that inflates its own layout as its single child, looks up the child views once,
 * pushes the bar below the status bar and sizes the background image to cover both. Every setter
 * forwards to one of the views cached by initView, so all of them depend on initialize having run
 * in the constructor. When an InterfaceSkinChange is set, the back and right icon setters also
 * pass the view and resource id to it.
 */
package com.zendarel.music.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.android.widget.CustomMarqueeTextView;
import com.zendarel.design.navigation.SkinImageView;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.music.R;

/**
 * 闪动效果的titleBar
 */
public class MiniCustomMarqueeTitleBar extends RelativeLayout {
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    private TextView mTitle;
    private LinearLayout mBack;
    private ImageView mBackImg;
    private ImageView ivBg;
    private TextView mBackTxt;
    private ImageView mBackImgCircl;
    private LinearLayout mRightLayout;
    private ImageView mRightImg;
    private TextView mTicketBtn;
    private View mDivider;
    private RelativeLayout mCustomTitleBarLayout;
    /**
     * This hook is only consulted inside setBackImgSrc and setRightImgSrc. Icons set before
     * setSkinChange are not re-sent to it.
     */
    private InterfaceSkinChange mSkinChange;

    public interface InterfaceSkinChange {
        /**
         * The callback receives the target view and the resource id just applied with
         * setImageResource.
         */
        void loadIcon(ImageView view, int id);
    }


    public MiniCustomMarqueeTitleBar(Context context) {
        super(context);
        mContext = context;
        initialize();
    }

    public MiniCustomMarqueeTitleBar(Context context, AttributeSet attrs) {
        super(context , attrs);

        mContext = context;
        initialize();
    }

    private void initialize(){
        mLayoutInflater = LayoutInflater.from(mContext);
        // The order matters. Clearing first makes the inflated layout child 0, which the
        // getChildAt(0) setters rely on. initView needs the inflated views to exist, and the
        // ScreenUtil call needs mCustomTitleBarLayout from initView.
        removeAllViews();
        setLayout();
        initView();
        ScreenUtil.setTitleMarginStatusHeight(mContext, mCustomTitleBarLayout);
        setIvBgHeight();
    }

    /**
     * Both this method and initView are protected and called from the constructor. An override
     * therefore runs before a subclass's own field initializers.
     */
    protected void setLayout(){
        // Inflating with a null root means the layout root's XML layout_ attributes are not
        // applied. addView then gives it the parent's default layout params.
        RelativeLayout titleLayout = (RelativeLayout) mLayoutInflater.inflate(R.layout.mini_custom_titlebar_marquee, null);
        addView(titleLayout);
    }

    protected void initView(){
        // The casts require the layout to declare these ids with these widget types, or
        // construction throws ClassCastException.
        mTitle = (CustomMarqueeTextView) findViewById(R.id.custom_bar_title);
        mBack = findViewById(R.id.custom_bar_back);
        mBackImg = findViewById(R.id.custom_bar_back_img);
        ivBg = (SkinImageView) findViewById(R.id.iv_bg);

        mBackTxt = findViewById(R.id.custom_bar_close);
        mBackImgCircl = findViewById(R.id.custom_bar_close_iv);
        mRightImg = findViewById(R.id.custom_bar_right_img);
        mRightLayout = findViewById(R.id.custom_bar_right);
        mTicketBtn = findViewById(R.id.custom_m_ticketbtn);
        mDivider = findViewById(R.id.custom_m_divider);
        mCustomTitleBarLayout = findViewById(R.id.custom_bar_context);
    }

    public void setmDividerVisbility(boolean visbility){
        if(visbility){
            mDivider.setVisibility(View.VISIBLE);
        }else{
            mDivider.setVisibility(View.GONE);
        }
    }
    public void setmDividerBackground(int backgroundID){
        mDivider.setBackgroundResource(backgroundID);
    }
    public void setmDividerBackgroundColor(int color){
        mDivider.setBackgroundColor(color);
    }
    /**
     * INVISIBLE keeps the back area's space, so the title does not shift. The divider, close text
     * and close image use GONE instead.
     */
    public void setBackLayoutVisbility(boolean visbility){
        if(!visbility){
            mBack.setVisibility(View.INVISIBLE);
        }else{
            mBack.setVisibility(View.VISIBLE);
        }
    }
    public void setBackActionOnClickListener(OnClickListener listener){
        mBack.setOnClickListener(listener);
    }
    public void setBackImgSrc(int resID){
        mBackImg.setImageResource(resID);
        if(mSkinChange != null){
            mSkinChange.loadIcon(mBackImg, resID);
        }
    }
    public void setBackImgBackground(int resID){
        mBackImg.setBackgroundResource(resID);
    }
    public void setBackImgDrawable(Drawable drawable){
        mBackImg.setImageDrawable(drawable);
    }
    /**
     * Null or empty text is ignored, so the previous title stays on screen.
     */
    public void setTitleTxt(CharSequence charSequence){
        if(!TextUtils.isEmpty(charSequence)){
            mTitle.setText(charSequence);
        }
    }

    public void setTitleTxtVisible(int visible) {
        if(mTitle != null){
            mTitle.setVisibility(visible);
        }
    }

    public void setTitleTxtColor(int color){
        mTitle.setTextColor(color);
    }
    public CharSequence getTitleTxt() {
        return mTitle.getText();
    }
    public void setTitleBarBackGroudColor(int bgColor){
        if(getChildAt(0) != null) {
            getChildAt(0).setBackgroundColor(bgColor);
        }
    }
    public void setTitleBarBackGroud(Drawable drawable){
        if(getChildAt(0) != null) {
            getChildAt(0).setBackgroundDrawable(drawable);
        }
    }

    public void setTitleBarBackImg(Drawable drawable) {
        ivBg.setImageDrawable(drawable);
    }

    /**
     * Values outside 0 to 255 are ignored. Inside that range the first child must have a
     * background drawable. The divider gets the same opacity as a fraction, so 128 gives 128 / 255
     * ≈ 0.5.
     */
    public void setTitleBarBackGroudColorAlpha(int alpha){
        if(alpha >= 0 && alpha <= 255){
            getChildAt(0).getBackground().setAlpha(alpha);
            mDivider.setAlpha(alpha / 255f);
        }
    }
    /**
     * This reads the view's own alpha in the range 0 to 1, which is separate from the background
     * drawable alpha the setter above changes. It returns 0 when there is no child.
     */
    public float getTitleBarBackGroudColorAlpha(){
        if(getChildAt(0) != null){
            return getChildAt(0).getAlpha();
        }
        return 0;
    }
    public void setTitleBarBackGroudResource(int resId){
        if(getChildAt(0) != null) {
            getChildAt(0).setBackgroundResource(resId);
        }
    }
    public void setRightActionOnClickListener(OnClickListener listener){
        mRightLayout.setOnClickListener(listener);
    }
    public void setRightImgSrc(int resID) {
        mRightImg.setImageResource(resID);
        if(mSkinChange != null){
            mSkinChange.loadIcon(mRightImg, resID);
        }
    }

    public void setRightImgBackground(int resID){
        mRightImg.setBackgroundResource(resID);
    }

    public void setRightImgDrawable(Drawable drawable){
        mRightImg.setImageDrawable(drawable);
    }
    /**
     * Like the back area, the right area is hidden with INVISIBLE, so it keeps its space.
     */
    public void setRightVisibility(boolean visbility){
        if(visbility){
            mRightLayout.setVisibility(View.VISIBLE);
        }else{
            mRightLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void setCloseTxtVisibility(boolean visible) {
        if(visible){
            mBackTxt.setVisibility(View.VISIBLE);
        }else{
            mBackTxt.setVisibility(View.GONE);
        }
    }

    public void setCloseTxOnClickListener(OnClickListener listener) {
        mBackTxt.setOnClickListener(listener);
    }

    public void setCloseCircleImgVisibility(boolean visible) {
        if(visible){
            mBackImgCircl.setVisibility(View.VISIBLE);
        }else{
            mBackImgCircl.setVisibility(View.GONE);
        }
    }

    public void setCloseCircleImgOnClickListener(OnClickListener listener) {
        mBackImgCircl.setOnClickListener(listener);
    }

    public void setBackImgVisibility(boolean visibility) {
        if(visibility){
            mBackImg.setVisibility(VISIBLE);
        }else{
            mBackImg.setVisibility(GONE);
        }
    }
    public void setCloseTextColor(int color){
        mBackTxt.setTextColor(color);
    }
    public void setCloseTextTxt(CharSequence charSequence) {
        mBackTxt.setText(charSequence);
    }
    /**
     * Only the stored context is cleared. The views and listeners already set stay attached.
     */
    public void release(){
        mContext = null;
    }

    public void setmTicketBtnVisitlity(boolean visitlity){
        if(visitlity){
            mTicketBtn.setVisibility(VISIBLE);
        }else{
            mTicketBtn.setVisibility(GONE);
        }
    }

    public void setmTicketBtnOnClickListener(OnClickListener onClickListener){
        mTicketBtn.setOnClickListener(onClickListener);
    }
    public void setmTicketBtnTxtColor(int color){
        mTicketBtn.setTextColor(color);
    }

    private void setIvBgHeight() {
        // 背景图高度 = 44dp 标题栏 + 状态栏高度
        int height = ScreenUtil.dp2px(mContext, 44F) + ScreenUtil.getStatusHeight(mContext);
        // The fresh params replace any layout params the XML gave iv_bg, so its XML margins and
        // relative rules are dropped. LayoutParams here resolves to RelativeLayout's.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        ivBg.setLayoutParams(layoutParams);
    }

    public void setSkinChange(InterfaceSkinChange skinChange) {
        mSkinChange = skinChange;
    }
}
