/*
 * Builds a vertical bar: a thin shadow image sits above a horizontal row of tabs, and callers can
 * enable, disable and reskin those tabs. setTabs fills the row from a TabItem list, putting an
 * equal-weight spacer before every tab and one after the last. Each inflated tab view is tagged
 * with its TabItem. The enable and disable methods, and applySkin for the skin library's c
 * interface, find tabs by that tag, recolor them through setItemEnable or setItemDisable and store
 * the state back in the TabItem. Taps on a tab's text reach the listener set with
 * setOnTabItemClickListener.
 */
package com.zendarel.checkbox;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.checkbox.bean.TabItem;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.velnerel.skin.LyricContainer;

import java.util.List;

import skin.support.api.c;

public class BottomTabLayout extends LinearLayout implements c{
    private ImageView mShadowSheet;
    private LinearLayout mContentLayout;
    /**
     * Cap on how many list entries setTabs shows; entries past it are dropped.
     */
    private static int DEFAULT_MAX_TAB_COUNT = 4;
    /**
     * Row height in dp, converted once in the constructor, so changing it afterwards does not
     * resize the row.
     */
    private int mTabLayoutHeight = 66;
    private static String TAG = "BottomTabLayout";
    public BottomTabLayout(Context context) {
        this(context,null);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);

        // shadow sheet
        mShadowSheet = new ImageView(context);
        mShadowSheet.setImageResource(R.drawable.sheet_dark);
        mShadowSheet.setScaleType(ImageView.ScaleType.FIT_XY);
        // The shadow is 6dp tall and stretched across the full width by FIT_XY.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dp2px(6));
        mShadowSheet.setLayoutParams(lp);
        addView(mShadowSheet);

        // tabs
        mContentLayout = new LinearLayout(context);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
               LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // This fixed height overrides the WRAP_CONTENT just given; for example 66dp at density 2.0
        // gives 132px.
        llp.height  = dp2px(mTabLayoutHeight);
        mContentLayout.setGravity(Gravity.CENTER_VERTICAL);
        mContentLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContentLayout,llp);
    }

    /**
     * set bottom tabs
     * @param tabs
     */
    public void setTabs(List<TabItem> tabs){
        // A null or empty list is refused before anything is removed, so the current tabs stay in
        // place when this throws.
        if(tabs == null || tabs.size() <= 0){
            throw new IllegalStateException("TabItem can not be NULL or EMPTY !");
        }

        // Clears the spacers and tabs from a previous call, so repeated calls replace the row
        // rather than append to it.
        if(mContentLayout.getChildCount() > 0){
            mContentLayout.removeAllViews();
        }

        // Example: six items give four tabs, and indices 0 to 3 are the positions later reported
        // to the click listener.
        final int maxTabCount = tabs.size() > DEFAULT_MAX_TAB_COUNT ? DEFAULT_MAX_TAB_COUNT:tabs.size();

        // Each pass adds a spacer and then a tab, so four tabs give nine children: five spacers
        // and four tabs.
        for(int i=0;i<maxTabCount;i++){
            addTabSpace();
            addTabView(i,tabs.get(i));
        }

        // trailing space
        addTabSpace();
    }

    /**
     * Spacers have zero width and weight 1, so they split the leftover width equally and spread
     * the wrap-content tabs evenly. The "space" tag keeps them out of every instanceof TabItem
     * check.
     */
    private void addTabSpace(){
        LinearLayout.LayoutParams lp = new LayoutParams(
                0,
                LayoutParams.MATCH_PARENT,1);

        View contentView = View.inflate(getContext(), R.layout.uikit_checkbox_layout_bottom_tab_space, null);
        contentView.setLayoutParams(lp);
        contentView.setTag("space");
        mContentLayout.addView(contentView);
    }

    private void addTabView(final int position, final TabItem item){

        // The view is tagged with its TabItem, and every later lookup for enabling, disabling and
        // reskinning relies on this tag.
        View contentView = View.inflate(getContext(), R.layout.uikit_checkbox_layout_bottom_tab_item, null);
        SkinManager.getInstance().applySkin(contentView, true);
        contentView.setTag(item);

        final TextView tv = contentView.findViewById(R.id.uikit_checkbox_item);
        tv.setText(item.getTitle());

        // From API 17 the icon is set as a relative top drawable from its resource id; below that
        // it is loaded through getResources().getDrawable. Both paths put it at index 1 of
        // getCompoundDrawables, which setItemEnable and setItemDisable read.
        if (Build.VERSION.SDK_INT >= 17){
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.getIcon(), 0, 0);
        }else {
            tv.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(item.getIcon()), null, null);
        }

        // Only the text view takes clicks. mListener is read at click time, so a listener set
        // after setTabs still receives taps; position and item are the values captured when the
        // tab was built.
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                if(mListener != null){
                    mListener.onItemClick(position,item);
                }
            }
        });

        LinearLayout.LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        contentView.setLayoutParams(lp);
        mContentLayout.addView(contentView);

    }

    @Override
    public void applySkin() {
        // Reapplies colors after a skin change from each TabItem's stored enable flag, so tabs
        // disabled earlier get the disable color of the new skin. The tagged view itself is cast
        // to TextView, so the item layout's root must be that TextView.
        if (mContentLayout != null && mContentLayout.getChildCount() > 0) {
            for (int i =  0; i < mContentLayout.getChildCount(); i++) {
                if (mContentLayout.getChildAt(i).getTag() instanceof TabItem) {
                    if (((TabItem)mContentLayout.getChildAt(i).getTag()).isEnable()) {
                        setItemEnable((TextView) mContentLayout.getChildAt(i));
                    } else {
                        setItemDisable((TextView) mContentLayout.getChildAt(i));
                    }
                }
            }
        }
    }

    /**
     * 禁用
     */
    public void setDisable(){
        // Recolors every tab and then records enable=false in its TabItem, so a later applySkin
        // keeps it disabled.
        if (mContentLayout != null && mContentLayout.getChildCount() > 0) {
            for(int i =  0;i<mContentLayout.getChildCount();i++){
                if (mContentLayout.getChildAt(i).getTag() instanceof TabItem) {
                    setItemDisable((TextView)mContentLayout.getChildAt(i));
                    ((TabItem)mContentLayout.getChildAt(i).getTag()).setEnable(false);
                }
            }
        }
    }

    /**
     * 启用
     */
    public void setEnable(){
        if (mContentLayout != null && mContentLayout.getChildCount() > 0) {
            for(int i =  0;i<mContentLayout.getChildCount();i++){
                if (mContentLayout.getChildAt(i).getTag() instanceof TabItem) {
                    setItemEnable((TextView)mContentLayout.getChildAt(i));
                    ((TabItem)mContentLayout.getChildAt(i).getTag()).setEnable(true);
                }
            }
        }

    }

    public void setTabItemDisable(TabItem tab){

        if (mContentLayout != null && mContentLayout.getChildCount() > 0) {

            for(int i =  0;i<mContentLayout.getChildCount();i++){

                if (mContentLayout.getChildAt(i).getTag() instanceof TabItem) {
                    TabItem item = (TabItem)mContentLayout.getChildAt(i).getTag();
                    // Tabs are matched by title with equals, so every tab sharing the given title
                    // changes, and the passed TabItem need not be the same instance.
                    if(item.getTitle().equals(tab.getTitle())){
                        setItemDisable((TextView)mContentLayout.getChildAt(i));
                        item.setEnable(false);
                    }
                }
            }
        }

    }

    public void setTabItemEnable(TabItem tab){
        if (mContentLayout != null && mContentLayout.getChildCount() > 0) {
            for(int i =  0;i<mContentLayout.getChildCount();i++){
                if (mContentLayout.getChildAt(i).getTag() instanceof TabItem) {
                    TabItem item = (TabItem)mContentLayout.getChildAt(i).getTag();
                    if(item.getTitle().equals(tab.getTitle())){
                        setItemEnable((TextView)mContentLayout.getChildAt(i));
                        item.setEnable(true);
                    }
                }
            }
        }
    }

    private void setItemEnable(TextView view) {
        // Index 1 is the top drawable, where addTabView put the icon. mutate gives this drawable
        // its own state, so tinting it does not recolor other drawables loaded from the same
        // resource.
        Drawable drawableTop = view.getCompoundDrawables()[1];
        drawableTop = drawableTop.mutate();
        drawableTop = LyricContainer.tintDrawable(drawableTop, R.color.skin_MGTitleColor, "skin_MGTitleColor");
        if (Build.VERSION.SDK_INT >= 17){
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableTop, null, null);
        }else{
            // Below API 17 the tinted drawable is set with the bounds it already has instead of
            // its intrinsic size.
            view.setCompoundDrawables(null, drawableTop, null, null);
        }
        LyricContainer.setViewEnabledState(view, true);
        view.setTextColor(LyricContainer.tintColor(R.color.skin_MGTitleColor, "skin_MGTitleColor"));
        // Besides setting the color now, the enabled path also passes the textColor attribute to
        // tintViewAttr; the disable path only sets the color directly.
        LyricContainer.tintViewAttr(view, "textColor", R.color.skin_MGTitleColor);
    }

    private void setItemDisable(TextView view) {
        Drawable drawableTop = view.getCompoundDrawables()[1];
        drawableTop = drawableTop.mutate();
        drawableTop = LyricContainer.tintDrawable(drawableTop, R.color.skin_MGDisableColor, "skin_MGDisableColor");
        if (Build.VERSION.SDK_INT >= 17){
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawableTop, null, null);
        }else{
            view.setCompoundDrawables(null, drawableTop, null, null);
        }

        LyricContainer.setViewEnabledState(view, false);
        view.setTextColor(LyricContainer.tintColor(R.color.skin_MGDisableColor, "skin_MGDisableColor"));
    }

    public void setShadowSheet(int resId){
        mShadowSheet.setImageResource(resId);
    }

    public void setShadowSheet(Drawable drawable){
        mShadowSheet.setImageDrawable(drawable);
    }

    /**
     * Null until set; taps on tabs are then ignored.
     */
    private OnTabItemClickListener mListener;

    public void setOnTabItemClickListener(OnTabItemClickListener listener){
        this.mListener = listener;
    }

    public interface OnTabItemClickListener{
        void onItemClick(int index,TabItem item);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation; for example 6dp at density 2.75
     * is 16.5, and adding 0.5 gives 17px.
     */
    protected int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Same rounding with scaledDensity, which also follows the user's font size setting.
     */
    protected int sp2px(float sp) {
        final float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }
}
