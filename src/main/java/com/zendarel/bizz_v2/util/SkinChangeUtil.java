package com.zendarel.bizz_v2.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.ImageView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.skin.SkinManager;

/** Colours and drawables of the current skin, and icons tinted with a skin colour. */
public class SkinChangeUtil {

    public static int getSkinColor(int colorId, String colorName) {
        return SkinManager.getInstance().getResourceManager().getColor(colorId, colorName);
    }

    /** A card style colour: "#AARRGGBB"/"#RRGGBB" as it is, or the name of a skin colour. */
    public static int getSkinColor(Context context, String color) {
        if (color.startsWith("#")) {
            return Color.parseColor(color);
        }
        int colorId = context.getResources().getIdentifier(color, "color", context.getPackageName());
        return getSkinColor(colorId, color);
    }

    public static Drawable getSkinDrawable(int drawableId) {
        String name = BaseApplication.getApplication().getResources().getResourceEntryName(drawableId);
        return SkinManager.getInstance().getResourceManager().getDrawable(drawableId, name);
    }

    /** Tints the drawable in place with the skin colour and returns it. */
    public static Drawable tintDrawable(Drawable drawable, int colorId, String colorName) {
        if (drawable == null) {
            return null;
        }
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, getSkinColor(colorId, colorName));
        return tinted;
    }

    /** A fresh copy of the drawable resource tinted with the skin colour. */
    public static Drawable transform(Resources resources, int drawableId, int colorId, String colorName) {
        return tintDrawable(ResourcesCompat.getDrawable(resources, drawableId, null), colorId, colorName);
    }

    /** Shows the icon in the image view, tinted with the skin colour. */
    public static void loadColorChangeIconByMiguLoader(int colorId, String colorName, int drawableId, ImageView imageView) {
        imageView.setImageDrawable(transform(imageView.getResources(), drawableId, colorId, colorName));
    }

    /** The seek bar thumb of the current skin. */
    public static Drawable getProgressThumb(Resources resources) {
        return getSkinDrawable(com.zendarel.bizz_v2.R.drawable.skin_player_seekbar_thumb);
    }
}
