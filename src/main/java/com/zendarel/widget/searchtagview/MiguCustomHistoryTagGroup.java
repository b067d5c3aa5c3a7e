/*
 * Lays out string tags as inflated, rounded item views in left-to-right rows that wrap at the
 * padded width, and runs a delete mode over them. appendTag wires each item: a long press sets
 * mDeleteTagShow and reveals every item's delete icon through showDelete. A tap on a tag or on the
 * bare group while that flag is set hides the icons again. A tap on an icon removes that item view
 * and hands its bean to the delete listener. mClickDown and mCLickImage let hideDelete, called
 * from outside, skip the one call that the long press or the icon touch itself produces, and
 * setTags and setTagsByTagBean rebuild all children with delete mode reset.
 */
package com.zendarel.widget.searchtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.MiguDisplayUtil;
import com.zendarel.widget.R;

import java.util.List;

/**
 * 自定义状态的taggroup
 * <p>
 * 长按字符后，tag 显示删除
 */
public class MiguCustomHistoryTagGroup extends ViewGroup {
    private boolean mDeleteTagShow;//删除按钮显示标识
    private boolean mClickDown;//自身点击，第一次不删除tag
    private boolean mCLickImage;//点击图片触发删除，第一次不触发删除
    private OnTagDeleteListener mTagDeleteListener;//删除监听器
    private OnTagClickListener mTagClickListener;//tag点击监听器
    /**
     * Read when a tag is appended, by the text color and by getBg, so changing it restyles only
     * tags added afterwards.
     */
    private boolean skinEnable = true;
    private Drawable deleteDrawable;
    /**
     * Passed to showDelete on long press; when false the long press still turns on delete mode,
     * but no icons appear, so the next tap on a tag only leaves the mode instead of reporting a
     * click.
     */
    private boolean isShowDelTagBtn = true;

    public MiguCustomHistoryTagGroup(Context context) {
        this(context, null);
    }

    public MiguCustomHistoryTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.tagGroupStyle);
    }

    /**
     * Both shorter constructors chain here, using R.attr.tagGroupStyle as the default style
     * attribute.
     */
    public MiguCustomHistoryTagGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
        deleteDrawable = SkinChangeUtil.transform(getResources(), R.drawable.ring_icon_ad_close_32, R.color.skin_MGLightTextColor, "skin_MGLightTextColor");
    }

    /**
     * Switches deleteDrawable between the skin-tinted and the plain close icon; tags already shown
     * keep their colors until the tags are set again.
     */
    public void setSkinEnable(boolean skinEnable) {
        this.skinEnable = skinEnable;
        if (this.skinEnable) {
            deleteDrawable = SkinChangeUtil.transform(getResources(), R.drawable.ring_icon_ad_close_32, R.color.skin_MGLightTextColor, "skin_MGLightTextColor");
        } else {
            deleteDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ring_icon_ad_close_32);
        }
    }

    public void setIsEnableDel(boolean isShowDelTagBtn) {
        this.isShowDelTagBtn = isShowDelTagBtn;
    }

    private void initView() {
        // A tap on the group outside any tag leaves delete mode.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                if (mDeleteTagShow) {
                    mDeleteTagShow = false;
                    showDelete(false);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Repeats the row wrapping of onLayout to size the group; maxWidth here holds the tallest
        // child height of the current row and tempHeight the sum of finished rows. Example: 300 px
        // inner width, children 120, 120 and 100 wide and 40, 40 and 50 tall: the third overflows
        // (340 > 300), so tempHeight becomes 40, the row height 50 and row 1, giving a height of
        // 90 plus vertical padding and the full sizeWidth as width.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Children are measured first so the measured sizes read in the loop are current.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        int tempWidth = 0;
        int tempHeight = 0;
        int row = 0;
        int maxWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (child.getVisibility() != View.GONE) {
                tempWidth += childWidth;
                if (tempWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                    tempWidth = childWidth;
                    tempHeight += maxWidth;
                    maxWidth = childHeight;
                    row++;
                } else {
                    maxWidth = Math.max(maxWidth, childHeight);
                }
            }
        }
        int resultHeight = tempHeight + maxWidth + getPaddingTop() + getPaddingBottom();
        // A single row wraps its content width; once any wrap occurred the group takes the whole
        // offered width.
        int resultWidth = row == 0 ? tempWidth + getPaddingLeft() + getPaddingRight() : sizeWidth;

        // With an EXACTLY spec the offered size replaces the computed one.
        if (widthMode == MeasureSpec.EXACTLY) resultWidth = sizeWidth;
        if (heightMode == MeasureSpec.EXACTLY) resultHeight = sizeHeight;
        setMeasuredDimension(resultWidth, resultHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places visible children from the padded origin, starting a new row when the next child
        // would cross the right padding; each new row starts below the tallest child of the row
        // before it.
        int maxWidth = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int maxHeight = 0;
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (child.getVisibility() != GONE) {
                if (x + childWidth > maxWidth - getPaddingRight()) {
                    x = getPaddingLeft();
                    y += maxHeight;
                    maxHeight = childHeight;
                } else {
                    maxHeight = Math.max(maxHeight, childHeight);
                }
                child.layout(x, y, x + childWidth, y + childHeight);
                x += childWidth;
            }
        }
    }

    public void setTags(List<String> tags) {
        // Copies the list into an array for the varargs overload.
        setTags(tags.toArray(new String[tags.size()]));
    }

    public void setTags(String... tags) {
        // Clearing the flag together with removeAllViews keeps delete mode from carrying over to
        // the new children.
        mDeleteTagShow = false;
        removeAllViews();
        for (String tagName : tags) {
            MiguSearchTagBean tag = new MiguSearchTagBean();
            tag.setTagName(tagName);
            appendTag(tag);
        }
    }

    /**
     * set tag bean model to mapping tag item view
     *
     * @param tags tags
     */
    public void setTagsByTagBean(List<MiguSearchTagBean> tags) {
        mDeleteTagShow = false;
        removeAllViews();
        for (MiguSearchTagBean tag : tags) {
            appendTag(tag);
        }
    }

    //增加单个tag
    protected void appendTag(final MiguSearchTagBean tag) {
        if (tag == null) {
            return;
        }

        // Inflated against this group without attaching, so the item root gets
        // CustomHistoryLayoutParams from generateLayoutParams before addView appends it after the
        // existing children.
        final View customHistoryTagView = LayoutInflater.from(getContext()).inflate(R.layout.ring_custom_histroy_tag_item, this, false);
        TextView tagNameTv = customHistoryTagView.findViewById(R.id.tv_tag_name);
        ImageView delIcon = customHistoryTagView.findViewById(R.id.iv_del_btn);

        // While delete mode is on, a tap only leaves it; the click listener is called only outside
        // delete mode and only for a non-empty name.
        tagNameTv.setOnClickListener(view -> {
            UEMAgent.onClick(view);
            if (mDeleteTagShow) {
                mDeleteTagShow = false;
                showDelete(false);
            } else {
                if (null != mTagClickListener && !TextUtils.isEmpty(tag.getTagName())) {
                    mTagClickListener.onTagClick(tag.getTagName());
                }
            }
        });

        // mClickDown makes the next hideDelete call only clear that flag, so the icons survive the
        // touch that ends this press; returning true consumes the press so no click follows it.
        tagNameTv.setOnLongClickListener(view -> {
            UEMAgent.onLongClick(view);
            mDeleteTagShow = true;
            mClickDown = true;
            showDelete(isShowDelTagBtn);
            return true;
        });

        // Runs before the icon's click; returning false lets the click listener below still fire,
        // and the flag makes the next hideDelete call return early.
        delIcon.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mCLickImage = true;
                return false;
            }
        });

        // Removes only this item view while delete mode stays on for the rest; the listener gets
        // the bean so the owner can drop it from its own data.
        delIcon.setOnClickListener(view -> {
            UEMAgent.onClick(view);
            removeView(customHistoryTagView);
            if (null != mTagDeleteListener) {
                mTagDeleteListener.onTagDelete(tag);
            }
        });

        tagNameTv.setTextColor(ContextCompat.getColor(getContext(), skinEnable ? R.color.skin_MGTitleColor : R.color.color_2b2e3e));
        // New items start with the icon hidden; showDelete reveals it.
        delIcon.setVisibility(View.GONE);
        tagNameTv.setText(tag.getTagName());
        tagNameTv.setBackground(getBg());
        // A resource id of 0 clears any left drawable.
        tagDrawableLeftWithRes(tagNameTv, tag.getTagDrawableResId());

        addView(customHistoryTagView);
    }

    /**
     * 往 TextView 的左边增加一个 drawable
     *
     * @param view   TextView
     * @param resIds drawable res id
     */
    private void tagDrawableLeftWithRes(TextView view, int resIds) {
        if (view != null) {
            if (resIds != 0) {
                Drawable drawable = view.getContext().getResources().getDrawable(resIds);
                // setCompoundDrawables draws with the bounds already on the drawable, so they are
                // set to its minimum size here.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.setCompoundDrawables(drawable, null, null, null);
            } else {
                view.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * Builds a new 16 dp rounded background per tag with pressed and not-pressed states; with
     * skinning on, both states use the same skin color, so a press shows no change, otherwise two
     * fixed colors are used, the pressed one darker.
     */
    private StateListDrawable getBg() {
        StateListDrawable drawable = new StateListDrawable();
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setColor(skinEnable ? SkinManager.getInstance().getResourceManager().getColor(R.color.skin_MGTextBoundaryBlockColor,
                "skin_MGTextBoundaryBlockColor") : Color.parseColor("#F6F6F6"));
        normalDrawable.setCornerRadius(MiguDisplayUtil.dip2px(16f));
        GradientDrawable pressDrawable = new GradientDrawable();
        pressDrawable.setColor(skinEnable ? SkinManager.getInstance().getResourceManager().getColor(R.color.skin_MGTextBoundaryBlockColor,
                "skin_MGTextBoundaryBlockColor") : Color.parseColor("#E2E2E2"));
        pressDrawable.setCornerRadius(MiguDisplayUtil.dip2px(16f));
        // The pressed entry goes first because a StateListDrawable uses the first state set that
        // matches.
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
        drawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
        return drawable;
    }

    /**
     * 设置点击监听
     *
     * @param listener OnTagClickListener
     */
    public void setClick(OnTagClickListener listener) {
        mTagClickListener = listener;
    }

    /**
     * 设置删除监听
     *
     * @param listener OnTagDeleteListener
     */
    public void setDeleteListener(OnTagDeleteListener listener) {
        mTagDeleteListener = listener;
    }

    //tag删除
    public void showDelete(boolean isShow) {
        // Expects every child to contain R.id.iv_del_btn, as the items built by appendTag do.
        for (int i = 0; i < getChildCount(); i++) {
            View delView = getChildAt(i).findViewById(R.id.iv_del_btn);
            delView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    //父控件隐藏删除图标
    public void hideDelete() {
        // Example: a long press sets mClickDown, so the first call afterwards only clears it and
        // the icons stay, while a later call hides them. A touch on a delete icon sets
        // mCLickImage, so the next call returns early and the icon's click can still remove its
        // tag. Outside delete mode a call just clears mClickDown.
        if (mDeleteTagShow && !mClickDown) {
            if (mCLickImage) {
                mCLickImage = false;
                return;
            }
            mDeleteTagShow = false;
            showDelete(false);
        } else {
            mClickDown = false;
        }
    }

    /**
     * Converts using the current display metrics and returns an unrounded float.
     */
    public float dp2px(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    public float sp2px(float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new CustomHistoryLayoutParams(getContext(), attrs);
    }

    public static class CustomHistoryLayoutParams extends LayoutParams {

        public CustomHistoryLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public CustomHistoryLayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /**
     * 标签单击事件
     */
    public interface OnTagClickListener {
        /**
         * Receives the tag's name, which is never empty since empty names are not reported.
         */
        void onTagClick(String tagStr);
    }

    public interface OnTagDeleteListener {
        /**
         * Called after the item view has already been removed from the group.
         */
        void onTagDelete(MiguSearchTagBean bean);
    }
}
