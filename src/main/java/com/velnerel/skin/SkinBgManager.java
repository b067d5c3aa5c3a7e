package com.velnerel.skin;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.zendarel.skin.SkinManager;

/**
 * The skin's background images: the full-page one ("skin_bg_all_pages") and the one behind the
 * navigation and mini player bars ("skin_bg_nav_and_mini"). They are read from the current skin
 * on refreshSkinBg (or first use) and shared by all views; null when the skin has none.
 */
public class SkinBgManager {
    private static final String FULL_BG_NAME = "skin_bg_all_pages";
    private static final String NAV_AND_MINI_BG_NAME = "skin_bg_nav_and_mini";
    private static final SkinBgManager INSTANCE = new SkinBgManager();

    private Drawable mFullBgDrawable;
    private Drawable mNavAndMiniBgDrawable;
    private boolean mLoaded;

    public static SkinBgManager getInstance() {
        return INSTANCE;
    }

    public synchronized void refreshSkinBg(Context context) {
        mFullBgDrawable = load(context, FULL_BG_NAME);
        mNavAndMiniBgDrawable = load(context, NAV_AND_MINI_BG_NAME);
        mLoaded = true;
    }

    public synchronized Drawable getFullBgDrawable(Context context) {
        if (!mLoaded) {
            refreshSkinBg(context);
        }
        return mFullBgDrawable;
    }

    public synchronized Drawable getNavAndMiniBgDrawable(Context context) {
        if (!mLoaded) {
            refreshSkinBg(context);
        }
        return mNavAndMiniBgDrawable;
    }

    private static Drawable load(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try {
            return SkinManager.getInstance().getResourceManager().getDrawable(id, name);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
