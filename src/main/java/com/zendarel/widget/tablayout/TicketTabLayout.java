/*
 * A TabLayout that passes its three standard view constructors straight through and adds no
 * behaviour of its own.
 */
package com.zendarel.widget.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * Tab bar of the ticket pages.
 */
public class TicketTabLayout extends TabLayout {

    public TicketTabLayout(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from XML.
     */
    public TicketTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TicketTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
