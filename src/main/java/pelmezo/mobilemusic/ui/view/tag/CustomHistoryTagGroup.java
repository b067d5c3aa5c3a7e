/*
 * Lays out string tags as a wrapping flow of inflated chip views, placed left to right, with a new
 * row started when the next chip would pass the content width. setTags rebuilds every child from a
 * list, and each chip's text reports taps to the click listener. A long press on a chip enters
 * delete mode, and showDelete then reveals the close icon on every chip. Tapping a close icon
 * removes that chip and reports its tag to the delete listener. Tapping a chip or the group while
 * in delete mode only leaves delete mode. The flags mDeleteTagShow, mClickDown and mCLickImage are
 * shared between these handlers and hideDelete, which an outside caller invokes to dismiss delete
 * mode.
 */
package pelmezo.mobilemusic.ui.view.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.lib_common_widget.R;
import com.zendarel.skin.SkinManager;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.List;

public class CustomHistoryTagGroup extends ViewGroup {

    /**
     * Read by appendTag and getBg when each chip is built, so it only affects chips created after
     * it is set.
     */
    private boolean skinEnable = true;

    public void setSkinEnable(boolean skinEnable) {
        this.skinEnable = skinEnable;
    }

    /**
     * The same drawable instance is given to every chip's close icon.
     */
    private Drawable deleteIcon;

    private OnTagDeleteListener mTagDeleteListener;

    private OnTagClickListener mTagClickListener;
    /**
     * True while the close icons are shown.
     */
    private boolean mDeleteTagShow;
    /**
     * Set by a long press so that the next hideDelete call only clears this flag instead of hiding
     * the icons just revealed.
     */
    private boolean mClickDown;
    /**
     * Set when a close icon is touched so that hideDelete leaves delete mode on for that touch.
     */
    private boolean mCLickImage;

    public CustomHistoryTagGroup(Context context) {
        this(context, null);
    }

    public CustomHistoryTagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.tagGroupStyle);
    }

    public CustomHistoryTagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        deleteIcon = ContextCompat.getDrawable(getContext(), R.drawable.icon_ad_close_32);
    }

    private void initView() {
        // A tap on the group outside any chip leaves delete mode.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                if (mDeleteTagShow) {
                    mDeleteTagShow = false;
                    showDelete(false);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Every child is measured with the group's own specs before the rows are worked out.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        int lineNum = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            // Gone children are still measured but take no row space.
            if (child.getVisibility() == GONE) {
                continue;
            }

            // A child wraps when it would pass widthSize less the horizontal padding. For example,
            // with no padding, widthSize 300 and children 120, 120 and 100 wide, the first two
            // share a row (240) and the third starts row two.
            if ((lineWidth + cWidth) > widthSize - getPaddingLeft() - getPaddingRight()) {
                // Closing a row adds its tallest child to the total, and the wrapping child opens
                // the next row.
                height += lineHeight;
                lineNum++;
                lineWidth = cWidth;
                lineHeight = cHeight;
            } else {
                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);
            }
        }

        //计算最终高度和宽度
        height += (lineHeight + getPaddingTop() + getPaddingBottom());
        // A single row wraps to its content. For example, chips 80 and 60 wide with padding 10 on
        // each side give a width of 160. More than one row takes the full offered width.
        if (lineNum == 0) {
            width = lineWidth + getPaddingLeft() + getPaddingRight();
        } else {
            width = widthSize;
        }

        // An exact spec overrides the computed size in either direction.
        width = widthMode == MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == MeasureSpec.EXACTLY ? heightSize : height;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {
        int lineWidth = 0;
        int height = 0;
        int lineHeight = 0;
        int leftPadding = getPaddingLeft();
        // This is the right content edge in the group's own coordinates. The wrap test below
        // therefore adds leftPadding to the row width. For example, with l=0, r=300 and padding
        // 10, totalWidth is 290, and a 100-wide chip at lineWidth 200 gives 310, so it wraps.
        int totalWidth = i2 - i - getPaddingRight();
        int topPadding = getPaddingTop();
        int childCount = getChildCount();
        int left = 0;
        int top = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            if (child.getVisibility() == GONE) {
                continue;
            }

            if (leftPadding + lineWidth + cWidth > totalWidth) {
                height += lineHeight;
                // Resetting to 0 puts the wrapping chip at the left padding of the new row.
                lineWidth = 0;
                lineHeight = cHeight;
            } else {
                lineHeight = Math.max(lineHeight, cHeight);
            }

            // Positions are relative to the content origin, and the padding is added only in the
            // layout call.
            left = lineWidth;
            top = height;
            int right = left + cWidth;
            int bottom = top + cHeight;

            child.layout(leftPadding + left, topPadding + top, leftPadding + right, topPadding + bottom);
            lineWidth += cWidth;
        }
    }

    public void setTags(List<String> tags) {
        // Only the list form clears the delete-mode flag; the varargs form leaves it as it was.
        mDeleteTagShow = false;
        setTags(tags.toArray(new String[tags.size()]));
    }

    public void setTags(String... tags) {
        // Each call discards all chips and inflates new ones, so the delete icons start hidden
        // again.
        removeAllViews();
        for (String tag : tags) {
            appendTag(tag);
        }
    }

    protected void appendTag(final CharSequence tag) {

        // With a root but attachToRoot false, the inflater asks this group's generateLayoutParams
        // for the chip's params, and addView attaches the chip later.
        final View child = LayoutInflater.from(getContext()).inflate(R.layout.custom_histroy_tag_item, this, false);

        TextView tv = child.findViewById(R.id.tv);
        final ImageView iv = child.findViewById(R.id.iv);

        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                if (mDeleteTagShow) {
                    mDeleteTagShow = false;
                    showDelete(false);
                } else if (mTagClickListener != null) {
                    mTagClickListener.onTagClick(tag.toString());
                }
            }
        });
        iv.setImageDrawable(deleteIcon);
        tv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                UEMAgent.onLongClick(view);
                mDeleteTagShow = true;
                mClickDown = true;
                showDelete(true);
                // Returning true consumes the long press, so no tap is also delivered to the text.
                return true;
            }
        });
        iv.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mCLickImage = true;
                // Returning false lets the click still reach the close icon after the flag is set.
                return false;
            }
        });
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                // Only the chip view is removed here; the owner keeps its own list in step through
                // the delete listener.
                removeView(child);
                if (mTagDeleteListener != null) {
                    mTagDeleteListener.onTagDelete(tag.toString());
                }
            }
        });
        SkinManager.getInstance().applySkin(tv, skinEnable);
        // Every new chip starts with its icon hidden, even if the group is in delete mode.
        iv.setVisibility(GONE);
        tv.setText(tag.toString());
        // Each chip gets its own StateListDrawable, because a drawable's state is tied to one
        // view.
        tv.setBackground(getBg());
        addView(child);
    }

    private StateListDrawable getBg() {
        StateListDrawable bg = new StateListDrawable();
        GradientDrawable normal = new GradientDrawable();
        // With skinning on, the pressed and normal states both use the same skin color; without
        // it, two fixed colors are used.
        normal.setColor(skinEnable ? SkinManager.getInstance().getResourceManager()
                .getColor(R.color.skin_MGTextBoundaryBlockColor, "skin_MGTextBoundaryBlockColor")
                : Color.parseColor("#F6F6F6"));
        normal.setCornerRadius(DisplayUtil.dip2px(16.0F));

        GradientDrawable press = new GradientDrawable();
        press.setColor(skinEnable ? SkinManager.getInstance().getResourceManager()
                .getColor(R.color.skin_MGTextBoundaryBlockColor, "skin_MGTextBoundaryBlockColor")
                : Color.parseColor("#E2E2E2"));
        press.setCornerRadius(DisplayUtil.dip2px(16.0F));

        bg.addState(new int[]{
                android.R.attr.state_pressed,
        }, press);

        // The negated attribute matches any state that is not pressed.
        bg.addState(new int[]{
                -android.R.attr.state_pressed,
        }, normal);
        return bg;
    }

    public void setClick(OnTagClickListener tagClickListener) {
        this.mTagClickListener = tagClickListener;
    }


    public void setDeleteListener(OnTagDeleteListener listener) {
        mTagDeleteListener = listener;
    }

    public void showDelete(boolean show) {
        // Each child is expected to contain a view with the id iv, as the inflated chip layout
        // does.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            View iv = childAt.findViewById(R.id.iv);
            if (show) {
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);
            }

        }
    }

    public void hideDelete() {
        // In delete mode with no long press just handled, a close-icon touch consumes the
        // mCLickImage flag and keeps the icons visible; otherwise the icons are hidden. After a
        // long press, the first call only clears mClickDown.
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
     * Plain params returned by generateLayoutParams; onLayout positions children itself and does
     * not read them.
     */
    public static class CustomHistoryLayoutParams extends ViewGroup.LayoutParams {
        public CustomHistoryLayoutParams(Context source, AttributeSet attrs) {
            super(source, attrs);
        }

        public CustomHistoryLayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public float dp2px(float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics());
    }

    public float sp2px(float spVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, getResources().getDisplayMetrics());
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Used when chips are inflated against this group.
        return new CustomHistoryLayoutParams(getContext(), attrs);
    }

    public interface OnTagDeleteListener {
        void onTagDelete(String tag);
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

}
