/*
 * Replaces an activity's Resources with a subclass that routes drawable, color, color state list,
 * XML and getValue(int) lookups through the SkinResourceProvider singleton, and sends every other
 * call to the activity's original Resources. install swaps the new object into the activity by
 * reflection and clears the cached theme when it belongs to other resources. It also points a
 * matching support-library tint wrapper at the same object. The constructor must run before the
 * swap, because it captures the activity's resources at that moment as the delegate.
 */
package skin.support.resource;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class SkinResources extends Resources {
    /**
     * The activity this object was built for; it is passed to each SkinResourceProvider call so
     * the provider can resolve in that activity's context.
     */
    private Context context;
    /**
     * The activity's Resources as they were at construction time, normally the original object
     * this one replaces.
     */
    private Resources activityResources;
    public static void install(Activity activity){
        replaceActivityResources(activity);
    }

    private static void replaceActivityResources(Activity activity) {
        // Guards against wrapping twice; a second install on the same activity is a no-op.
        if (activity.getResources() instanceof SkinResources) {
            return;
        }
        try {
            // The new object shares the activity's asset manager, metrics and configuration, so
            // the base Resources state matches what it stands in for.
            SkinResources skinResources = new SkinResources(activity, activity.getResources().getAssets(),
                    activity.getResources().getDisplayMetrics(), activity.getResources().getConfiguration());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Activity's superclass declares mResources; below API 17 this field is not set
                // and only the theme and tint steps run.
                Field mResources = Activity.class.getSuperclass().getDeclaredField("mResources");
                mResources.setAccessible(true);
                mResources.set(activity, skinResources);
            }
            Field mTheme = Activity.class.getSuperclass().getDeclaredField("mTheme");
            mTheme.setAccessible(true);
            Object mObject = mTheme.get(activity);
            // this$0 is the outer Resources reference of the Theme inner class; a theme whose
            // owner is not a SkinResources is dropped by nulling mTheme.
            Field mThemeField = mObject.getClass().getDeclaredField("this$0");
            mThemeField.setAccessible(true);
            if (!(mThemeField.get(mObject) instanceof SkinResources)) {
                mTheme.set(activity, null);
            }

            //support library
            Class mTintContextWrapper = Class.forName("android.support.v7.widget.TintContextWrapper");
            Field mCache = mTintContextWrapper.getDeclaredField("sCache");
            mCache.setAccessible(true);
            final ArrayList mWeakReferences = (ArrayList) mCache.get(mTintContextWrapper);

            if(mWeakReferences==null){
                return;
            }
            // Entries may be null or already cleared, so both are skipped; only the first wrapper
            // whose base context is this activity is updated.
            for (int i = 0; i < mWeakReferences.size(); i++) {
                WeakReference mTintWeakContext = (WeakReference) mWeakReferences.get(i);
                Object mTintContext = null;
                if(mTintWeakContext!=null)
                    mTintContext = mTintWeakContext.get();

                if (mTintContext != null) {
                    if (((ContextWrapper) mTintContext).getBaseContext() == activity) {
                        Field mTintContextResourceField = mTintContextWrapper.getDeclaredField("mResources");
                        mTintContextResourceField.setAccessible(true);
                        mTintContextResourceField.set(mTintContext, skinResources);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must be given an activity whose getResources still returns its original object, otherwise
     * activityResources would not be the delegate intended.
     */
    public SkinResources(Activity activity, AssetManager assets, DisplayMetrics metrics, Configuration config) {

        super(assets, metrics, config);
        this.context = activity;
        activityResources = this.context.getResources();
    }

    private Resources getActivityResources() {
        return activityResources;
    }

    @NonNull
    @Override
    public CharSequence getText(int resId) throws NotFoundException {
        return getActivityResources().getText(resId);
    }

    @NonNull
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Typeface getFont(int id) throws NotFoundException {
        return getActivityResources().getFont(id);
    }

    @NonNull
    @Override
    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
        return getActivityResources().getQuantityText(id, quantity);
    }

    @NonNull
    @Override
    public String getString(int id) throws NotFoundException {
        return getActivityResources().getString(id);
    }

    @NonNull
    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        return getActivityResources().getString(id, formatArgs);
    }

    @NonNull
    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        return getActivityResources().getQuantityString(id, quantity, formatArgs);
    }

    @NonNull
    @Override
    public String getQuantityString(int id, int quantity) throws NotFoundException {
        return getActivityResources().getQuantityString(id, quantity);
    }

    @NonNull
    @Override
    public CharSequence getText(int id, CharSequence def) {
        return getActivityResources().getText(id, def);
    }

    @NonNull
    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException {
        return getActivityResources().getTextArray(id);
    }

    @NonNull
    @Override
    public String[] getStringArray(int id) throws NotFoundException {
        return getActivityResources().getStringArray(id);
    }

    @NonNull
    @Override
    public int[] getIntArray(int id) throws NotFoundException {
        return getActivityResources().getIntArray(id);
    }

    @NonNull
    @Override
    public TypedArray obtainTypedArray(int id) throws NotFoundException {
        return getActivityResources().obtainTypedArray(id);
    }

    @Override
    public float getDimension(int id) throws NotFoundException {
        return getActivityResources().getDimension(id);
    }

    @Override
    public int getDimensionPixelOffset(int id) throws NotFoundException {
        return getActivityResources().getDimensionPixelOffset(id);
    }

    @Override
    public int getDimensionPixelSize(int id) throws NotFoundException {
        return getActivityResources().getDimensionPixelSize(id);
    }

    @Override
    public float getFraction(int id, int base, int pbase) {
        return getActivityResources().getFraction(id, base, pbase);
    }

    /**
     * Drawables go through the provider with the stored context rather than the delegate, so
     * skinned drawables replace the app's own.
     */
    @Override
    public Drawable getDrawable(int id) throws NotFoundException {
        return SkinResourceProvider.getInstance().getDrawable(context, id);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Drawable getDrawable(int id, Theme theme) throws NotFoundException {
        return SkinResourceProvider.getInstance().getDrawable(context, id);
    }

    /**
     * Density-specific drawables bypass the provider and come straight from the activity's
     * original resources.
     */
    @Override
    public Drawable getDrawableForDensity(int id, int density) throws NotFoundException {
        return getActivityResources().getDrawableForDensity(id, density);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Drawable getDrawableForDensity(int id, int density, Theme theme) {
        return getActivityResources().getDrawableForDensity(id, density, theme);
    }

    @Override
    public Movie getMovie(int id) throws NotFoundException {
        return getActivityResources().getMovie(id);
    }

    /**
     * Colors, with or without a theme, come from the provider; the theme is ignored.
     */
    @Override
    public int getColor(int id) throws NotFoundException {
        return SkinResourceProvider.getInstance().getColor(context, id);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public int getColor(int id, Theme theme) throws NotFoundException {
        return SkinResourceProvider.getInstance().getColor(context, id);
    }

    @NonNull
    @Override
    public ColorStateList getColorStateList(int id) throws NotFoundException {
        // Color state lists are resolved by the provider, so the theme variant below returns the
        // same result as this one.
        return SkinResourceProvider.getInstance().getColorStateList(context, id);
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public ColorStateList getColorStateList(int id, Theme theme) throws NotFoundException {
        return SkinResourceProvider.getInstance().getColorStateList(context, id);
    }

    @Override
    public boolean getBoolean(int id) throws NotFoundException {
        return getActivityResources().getBoolean(id);
    }

    @Override
    public int getInteger(int id) throws NotFoundException {
        return getActivityResources().getInteger(id);
    }

    @NonNull
    @Override
    public XmlResourceParser getLayout(int id) throws NotFoundException {
        return getActivityResources().getLayout(id);
    }

    @NonNull
    @Override
    public XmlResourceParser getAnimation(int id) throws NotFoundException {
        return getActivityResources().getAnimation(id);
    }

    @NonNull
    @Override
    public XmlResourceParser getXml(int id) throws NotFoundException {
        // XML resources are routed through the provider, while layouts and animations above are
        // read from the original resources.
        return SkinResourceProvider.getInstance().getXml(context, id);
    }

    @NonNull
    @Override
    public InputStream openRawResource(int id) throws NotFoundException {
        return getActivityResources().openRawResource(id);
    }

    @NonNull
    @Override
    public InputStream openRawResource(int id, TypedValue value) throws NotFoundException {
        return getActivityResources().openRawResource(id, value);
    }

    @Override
    public AssetFileDescriptor openRawResourceFd(int id) throws NotFoundException {
        return getActivityResources().openRawResourceFd(id);
    }

    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        // Fills outValue through the provider; the name-based and density-based getValue variants
        // still go to the original resources.
        SkinResourceProvider.getInstance().getValue(context, id, outValue, resolveRefs);
    }

    @Override
    public void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        getActivityResources().getValueForDensity(id, density, outValue, resolveRefs);
    }

    @Override
    public void getValue(String name, TypedValue outValue, boolean resolveRefs) throws NotFoundException {
        getActivityResources().getValue(name, outValue, resolveRefs);
    }

    @Override
    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
        return getActivityResources().obtainAttributes(set, attrs);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        // The null check covers calls made before activityResources is assigned, such as from the
        // super constructor, which then fall back to the base implementation.
        if (getActivityResources() != null) {
            getActivityResources().updateConfiguration(config, metrics);
        } else {
            super.updateConfiguration(config, metrics);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public DisplayMetrics getDisplayMetrics() {
        // Falls back to the base metrics while the delegate is still null, mirroring
        // updateConfiguration.
        if (getActivityResources() == null) {
            return super.getDisplayMetrics();
        } else {
            return getActivityResources().getDisplayMetrics();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public Configuration getConfiguration() {
        // Unlike the two methods above, this has no null check and assumes the delegate is set.
        return getActivityResources().getConfiguration();
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        // Identifier and name lookups answer from the original resources, which is what
        // SkinResourceCache.isSkinResource relies on when it asks a context for entry and type
        // names.
        return getActivityResources().getIdentifier(name, defType, defPackage);
    }

    @Override
    public String getResourceName(int resid) throws NotFoundException {
        return getActivityResources().getResourceName(resid);
    }

    @Override
    public String getResourcePackageName(int resid) throws NotFoundException {
        return getActivityResources().getResourcePackageName(resid);
    }

    @Override
    public String getResourceTypeName(int resid) throws NotFoundException {
        return getActivityResources().getResourceTypeName(resid);
    }

    @Override
    public String getResourceEntryName(int resid) throws NotFoundException {
        return getActivityResources().getResourceEntryName(resid);
    }

    @Override
    public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws IOException, XmlPullParserException {
        getActivityResources().parseBundleExtras(parser, outBundle);
    }

    @Override
    public void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
        getActivityResources().parseBundleExtra(tagName, attrs, outBundle);
    }

}
