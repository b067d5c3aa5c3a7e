/*
 * Adds per-item margins for a two-column RecyclerView grid, converting the dp arguments to pixels
 * once in the constructor. Even positions get left on their left side and right on their right
 * side, and odd positions get the mirror. The first row uses top above and bottom below, the last
 * row swaps them, and the middle rows use bottom on both sides.
 */
package com.zendarel.music.cards_v7.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zendarel.android.util.DisplayUtil;

public class SpecialMargin extends RecyclerView.ItemDecoration {
    int left;
    int right;
    int top;
    int bottom;

    /**
     * With this constructor top and bottom stay 0, so only horizontal spacing is applied.
     */
    public SpecialMargin(int left, int right) {
        super();
        this.left = DisplayUtil.dip2px(left);
        this.right = DisplayUtil.dip2px(right);
    }

    public SpecialMargin(int left, int right, int top, int bottom) {
        super();
        this.left = DisplayUtil.dip2px(left);
        this.right = DisplayUtil.dip2px(right);
        this.top = DisplayUtil.dip2px(top);
        this.bottom = DisplayUtil.dip2px(bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemPosition = parent.getChildLayoutPosition(view);
        int itemCount = parent.getAdapter().getItemCount();


        // With an even item count the last row holds two items, so both itemCount-2 and
        // itemCount-1 count as last-row items. With an odd count only itemCount-1 does; for
        // example, with 5 items, 0 and 1 are the first row, 4 is the last row, and 2 and 3 are
        // middle rows.
        if (itemCount % 2 == 0) {
            if (itemPosition == 0 || itemPosition == 1) {
                // Example: position 0 gets (left, top, right, bottom) and position 1 gets (right,
                // top, left, bottom).
                outRect.set((itemPosition % 2 == 0) ? left : right, top, (itemPosition % 2 == 0) ? right : left, bottom);
            } else if (itemPosition == itemCount - 2 || itemPosition == itemCount - 1) {
                // Top and bottom are swapped here, so the value passed as top becomes the gap
                // below the last row.
                outRect.set((itemPosition % 2 == 0) ? left : right, bottom, (itemPosition % 2 == 0) ? right : left, top);
            } else {
                outRect.set((itemPosition % 2 == 0) ? left : right, bottom, (itemPosition % 2 == 0) ? right : left, bottom);
            }

        } else {
            if (itemPosition == 0 || itemPosition == 1) {
                outRect.set((itemPosition % 2 == 0) ? left : right, top, (itemPosition % 2 == 0) ? right : left, bottom);
            } else if (itemPosition == itemCount - 1) {
                outRect.set((itemPosition % 2 == 0) ? left : right, bottom, (itemPosition % 2 == 0) ? right : left, top);
            } else {
                outRect.set((itemPosition % 2 == 0) ? left : right, bottom, (itemPosition % 2 == 0) ? right : left, bottom);
            }
        }


    }
}
