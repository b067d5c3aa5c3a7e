/*
 * Applies skin values for four tab attributes (background, text color, selected text color and
 * indicator color) to TabLayout, FixedLengthIndicatorTabLayout and TicketTabLayout. apply filters
 * on the attribute name and the view type, then goes to a per-type branch. The text and indicator
 * color logic is the same in every branch, and only backgrounds differ, each going through its own
 * private helper. Colors come from the IResourceManager through getColor. On
 * Resources.NotFoundException, the same reference is retried as a ColorStateList and its default
 * color is used. Text colors are always rebuilt as a normal/selected pair, keeping the half the
 * attribute does not set.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;

import pelmezo.mobilemusic.widget.tablayout.FixedLengthIndicatorTabLayout;

import com.zendarel.skin.IResourceManager;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.attrhandler.SkinAttrUtils;
import com.zendarel.skin.entity.SkinAttr;
import com.zendarel.widget.tablayout.TicketTabLayout;

/**
 * TabLayout背景
 *
 */
public class TabLayoutSkinHandler implements ISkinAttrHandler {

    /**
     * The four names compared with SkinAttr.mAttrName; an attribute outside this set is ignored by
     * apply.
     */
    public static final String tabBackgroundAttr = "tabBackground";
    public static final String tabSelectedTextColorAttr = "tabSelectedTextColor";
    public static final String tabIndicatorColorAttr = "tabIndicatorColor";
    public static final String tabTextColorAttr = "tabTextColor";

    @Override
    public void apply(View view, SkinAttr mSkinAttr, IResourceManager resourceManager) {
        // Rejects a null view or attribute, and any name not among the four, before any resource
        // lookup happens.
        if (view == null || mSkinAttr == null ||
                (!tabBackgroundAttr.equals(mSkinAttr.mAttrName) && !tabSelectedTextColorAttr.equals(mSkinAttr.mAttrName) && !tabIndicatorColorAttr.equals(mSkinAttr.mAttrName) && !tabTextColorAttr.equals(mSkinAttr.mAttrName))) {
            return;
        }
        // Only these three widget types are handled; any other view with a matching attribute name
        // is left untouched.
        if (!(view instanceof TabLayout) && !(view instanceof FixedLengthIndicatorTabLayout) && !(view instanceof TicketTabLayout)) {
            return;
        }
        // A view goes to the first branch whose type it matches, so a view that is an instance of
        // more than one of these types is handled only as the earlier one.
        if (view instanceof TabLayout) {

            TabLayout tabLayout = (TabLayout) view;

            // The background goes onto each tab view through applyTabLayoutBackground, while the
            // color attributes below are set on the layout itself.
            if (tabBackgroundAttr.equals(mSkinAttr.mAttrName)){
                applyTabLayoutBackground(tabLayout,mSkinAttr,resourceManager);
            }else if (tabSelectedTextColorAttr.equals(mSkinAttr.mAttrName)) {

                try {
                    int selectedColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    // setTabTextColors takes a normal and a selected color, so the current normal
                    // color is kept and only the selected one is replaced. For example, an
                    // existing gray/white pair with a red skin color becomes gray/red.
                    tabLayout.setTabTextColors(tabLayout.getTabTextColors().getDefaultColor(), selectedColor);
                } catch (Resources.NotFoundException e) {
                    // If the reference cannot be read as a single color, it is looked up as a
                    // color state list and only its default color is used. A null list leaves the
                    // tab colors as they were.
                    ColorStateList csl = resourceManager.getColorStateList(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    if (csl != null) {
                        tabLayout.setTabTextColors(tabLayout.getTabTextColors().getDefaultColor(), csl.getDefaultColor());
                    }
                }
            } else if (tabTextColorAttr.equals(mSkinAttr.mAttrName)) {
                try {
                    int defaultColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    // The current selected color is read by asking the existing list for a state
                    // set that holds both selected and checked, falling back to its default color.
                    // For example, a gray/white pair with a black skin color gives black/white, so
                    // the selected color survives.
                    int selectedColor = tabLayout.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected, android.R.attr.state_checked}, tabLayout.getTabTextColors().getDefaultColor());
                    tabLayout.setTabTextColors(defaultColor, selectedColor);
                } catch (Resources.NotFoundException e) {
                    // Same fallback as for the selected color, but here the list's default becomes
                    // the normal text color while the selected color is kept.
                    ColorStateList csl = resourceManager.getColorStateList(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    if (csl != null) {
                        int selectedColor = tabLayout.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected, android.R.attr.state_checked}, tabLayout.getTabTextColors().getDefaultColor());
                        tabLayout.setTabTextColors(csl.getDefaultColor(), selectedColor);
                    }
                }
            } else if (tabIndicatorColorAttr.equals(mSkinAttr.mAttrName)) {
                try {
                    int defaultColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    // The indicator takes a single color, so no existing value needs to be
                    // preserved here.
                    tabLayout.setSelectedTabIndicatorColor(defaultColor);
                } catch (Resources.NotFoundException e) {
                    ColorStateList csl = resourceManager.getColorStateList(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    if (csl != null) {
                        tabLayout.setSelectedTabIndicatorColor(csl.getDefaultColor());
                    }
                }
            }

        } else if (view instanceof FixedLengthIndicatorTabLayout) {
            // The color branches repeat the TabLayout logic through the same setters; only the
            // background differs, going onto the layout itself through
            // applyFixedLengthTabBackground.
            FixedLengthIndicatorTabLayout tabLayout = (FixedLengthIndicatorTabLayout) view;
            if (tabBackgroundAttr.equals(mSkinAttr.mAttrName)) {
                applyFixedLengthTabBackground(tabLayout, mSkinAttr, resourceManager);
            } else if (tabSelectedTextColorAttr.equals(mSkinAttr.mAttrName)) {
                try {
                    int selectedColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    tabLayout.setTabTextColors(tabLayout.getTabTextColors().getDefaultColor(), selectedColor);
                } catch (Resources.NotFoundException e) {
                    ColorStateList csl = resourceManager.getColorStateList(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    if (csl != null) {
                        tabLayout.setTabTextColors(tabLayout.getTabTextColors().getDefaultColor(), csl.getDefaultColor());
                    }
                }
            } else if (tabTextColorAttr.equals(mSkinAttr.mAttrName)) {
                try {
                    int defaultColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    // As in the TabLayout branch, the selected color is read back from the current
                    // list, so changing the normal color does not reset it.
                    int selectedColor = tabLayout.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected, android.R.attr.state_checked}, tabLayout.getTabTextColors().getDefaultColor());
                    tabLayout.setTabTextColors(defaultColor, selectedColor);
                } catch (Resources.NotFoundException e) {
                    ColorStateList csl = resourceManager.getColorStateList(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    if (csl != null) {
                        int selectedColor = tabLayout.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected, android.R.attr.state_checked}, tabLayout.getTabTextColors().getDefaultColor());
                        tabLayout.setTabTextColors(csl.getDefaultColor(), selectedColor);
                    }
                }
            } else if (tabIndicatorColorAttr.equals(mSkinAttr.mAttrName)) {
                try {
                    int defaultColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    tabLayout.setSelectedTabIndicatorColor(defaultColor);
                } catch (Resources.NotFoundException e) {
                    ColorStateList csl = resourceManager.getColorStateList(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    if (csl != null) {
                        tabLayout.setSelectedTabIndicatorColor(csl.getDefaultColor());
                    }
                }
            }
        } else if (view instanceof TicketTabLayout) {
            // Same pattern again: shared color logic, with the background applied to the whole
            // layout by applyTicketTabBackground.
            TicketTabLayout tabLayout = (TicketTabLayout) view;
            if (tabBackgroundAttr.equals(mSkinAttr.mAttrName)) {
                applyTicketTabBackground(tabLayout, mSkinAttr, resourceManager);
            } else if (tabSelectedTextColorAttr.equals(mSkinAttr.mAttrName)) {
                try {
                    int selectedColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    tabLayout.setTabTextColors(tabLayout.getTabTextColors().getDefaultColor(), selectedColor);
                } catch (Resources.NotFoundException e) {
                    ColorStateList csl = resourceManager.getColorStateList(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    if (csl != null) {
                        tabLayout.setTabTextColors(tabLayout.getTabTextColors().getDefaultColor(), csl.getDefaultColor());
                    }
                }
            } else if (tabTextColorAttr.equals(mSkinAttr.mAttrName)) {
                try {
                    int defaultColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    int selectedColor = tabLayout.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected, android.R.attr.state_checked}, tabLayout.getTabTextColors().getDefaultColor());
                    tabLayout.setTabTextColors(defaultColor, selectedColor);
                } catch (Resources.NotFoundException e) {
                    ColorStateList csl = resourceManager.getColorStateList(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    if (csl != null) {
                        int selectedColor = tabLayout.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected, android.R.attr.state_checked}, tabLayout.getTabTextColors().getDefaultColor());
                        tabLayout.setTabTextColors(csl.getDefaultColor(), selectedColor);
                    }
                }
            } else if (tabIndicatorColorAttr.equals(mSkinAttr.mAttrName)) {
                try {
                    int defaultColor = resourceManager.getColor(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    tabLayout.setSelectedTabIndicatorColor(defaultColor);
                } catch (Resources.NotFoundException e) {
                    ColorStateList csl = resourceManager.getColorStateList(mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueRefName);
                    if (csl != null) {
                        tabLayout.setSelectedTabIndicatorColor(csl.getDefaultColor());
                    }
                }
            }
        }
    }

    /**
     * 设置TabLayout的背景
     *
     * @param tabLayout 其子View的子View会被设置背景
     */
    private void applyTabLayoutBackground(TabLayout tabLayout, SkinAttr mSkinAttr, IResourceManager resourceManager) {
        // Walks two levels: each direct child that is a ViewGroup is treated as a container of tab
        // views, and each child of that container gets the background.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            // Children that are not ViewGroups cannot hold tab views, so they are skipped rather
            // than cast.
            if (!(tabLayout.getChildAt(i) instanceof ViewGroup)) {
                continue;
            }
            ViewGroup tab = (ViewGroup) tabLayout.getChildAt(i);
            for (int j = 0; j < tab.getChildCount(); j++) {
                View tabViewChild = tab.getChildAt(j);
                // The drawable is looked up again for every tab view instead of once, so each view
                // gets its own lookup result. A null result leaves that view's background
                // unchanged, and the loop moves on.
                Drawable originDrawable = SkinAttrUtils.getDrawable(resourceManager, mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueTypeName, mSkinAttr.mAttrValueRefName);
                if (originDrawable != null) {
                    tabViewChild.setBackground(originDrawable);
                }
            }
        }
    }

    /**
     * Sets the skin drawable as the background of the whole layout rather than of individual tabs,
     * using ViewCompat for the call. A null drawable leaves the current background in place.
     */
    private void applyFixedLengthTabBackground(FixedLengthIndicatorTabLayout tabLayout, SkinAttr mSkinAttr, IResourceManager resourceManager) {
        View tabViewChild = tabLayout;
        Drawable originDrawable = SkinAttrUtils.getDrawable(resourceManager, mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueTypeName, mSkinAttr.mAttrValueRefName);
        if (originDrawable != null) {
            ViewCompat.setBackground(tabViewChild, originDrawable);
        }
    }

    /**
     * Same as the fixed-length variant: the drawable becomes the layout's own background, and
     * nothing changes when the lookup returns null.
     */
    private void applyTicketTabBackground(TicketTabLayout tabLayout, SkinAttr mSkinAttr, IResourceManager resourceManager) {
        View tabViewChild = tabLayout;
        Drawable originDrawable = SkinAttrUtils.getDrawable(resourceManager, mSkinAttr.mAttrValueRefId, mSkinAttr.mAttrValueTypeName, mSkinAttr.mAttrValueRefName);
        if (originDrawable != null) {
            ViewCompat.setBackground(tabViewChild, originDrawable);
        }
    }
}
