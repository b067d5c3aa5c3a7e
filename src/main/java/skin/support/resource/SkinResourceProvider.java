package skin.support.resource;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.zendarel.skin.SkinManager;

/**
 * Where SkinResources takes colours and drawables from: the current skin of the skin manager,
 * looked up by the entry name of the app's resource id. Everything else comes from the
 * application's own resources (an Activity's resources are the SkinResources itself).
 */
public class SkinResourceProvider {
    private static final SkinResourceProvider INSTANCE = new SkinResourceProvider();

    public static SkinResourceProvider getInstance() {
        return INSTANCE;
    }

    private Resources appResources(Context context) {
        return context.getApplicationContext().getResources();
    }

    public Drawable getDrawable(Context context, int id) {
        return SkinManager.getInstance().getResourceManager().getDrawable(id, appResources(context).getResourceEntryName(id));
    }

    public int getColor(Context context, int id) {
        return SkinManager.getInstance().getResourceManager().getColor(id, appResources(context).getResourceEntryName(id));
    }

    public ColorStateList getColorStateList(Context context, int id) {
        return SkinManager.getInstance().getResourceManager().getColorStateList(id, appResources(context).getResourceEntryName(id));
    }

    public XmlResourceParser getXml(Context context, int id) {
        return appResources(context).getXml(id);
    }

    public void getValue(Context context, int id, TypedValue outValue, boolean resolveRefs) {
        appResources(context).getValue(id, outValue, resolveRefs);
    }
}
