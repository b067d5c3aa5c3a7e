/*
 * Holds the resources, package names and resolver for one applied skin, and records which activity
 * classes are still loading so callers can tell when every one has finished. Calling setCacheDir
 * with a context and a non-empty path loads the R$type classes for each listed resource type from
 * that path and stores their field names by type. isSkinResource then checks a resource's entry
 * name against that map. If no cache directory is set, it instead asks the held Resources for an
 * identifier.
 */
package skin.support.resource;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import skin.support.SkinManager;

public class SkinResourceCache {
    /**
     * Path handed to DexClassLoader as its class source; while it is empty, isSkinResource falls
     * back to getIdentifier instead of the name map.
     */
    private String cacheDir;
    private Resources resources;
    private String appPackageName;
    private String skinPackageName;
    private SkinManager.TargetResolver targetResolver;
    private boolean isDefaultSkin;
    /**
     * Activity class names that have called markLoading but not yet unmarkLoading; as a set,
     * marking the same name twice counts once.
     */
    private HashSet<String> loadingNames;
    /**
     * Resource type to field names read from the loaded R$type class; a type is absent when its
     * class was not found or had no fields.
     */
    private HashMap<String, ArrayList<String>> resourceNamesByType;

    private final static String TYPE_ID = "id";
    private final static String TYPE_COLOR = "color";
    private final static String TYPE_DRAWABLE = "drawable";
    private final static String TYPE_MIPMAP = "mipmap";
    private final static String TYPE_INTEGER = "integer";
    private final static String TYPE_DIMEN = "dimen";
    private final static String TYPE_BOOL = "bool";
    private final static String TYPE_STRING = "string";
    private final static String TYPE_ANIM = "anim";
    private final static String TYPE_LAYOUT = "layout";
    private final static String TYPE_STYLE = "style";
    private final static String TYPE_STYLEABLE = "styleable";
    private final static String TYPE_ATTR = "attr";
    /**
     * Order in which loadAllResourceTypes walks the types; each entry produces one class load
     * attempt.
     */
    private final String[] resourceTypes = new String[]{
            TYPE_ID,
            TYPE_COLOR,
            TYPE_DRAWABLE,
            TYPE_MIPMAP,
            TYPE_LAYOUT,
            TYPE_STYLEABLE,
            TYPE_ATTR,
            TYPE_INTEGER,
            TYPE_DIMEN,
            TYPE_ANIM,
            TYPE_BOOL,
            TYPE_STYLE,
            TYPE_STRING
    };

    public SkinResourceCache(Resources resources, String appPkgName, String skinPkgName, SkinManager.TargetResolver targetResolver, boolean isDefaultSkin) {
        this.resources = resources;
        this.appPackageName = appPkgName;
        this.skinPackageName = skinPkgName;
        this.targetResolver = targetResolver;
        this.isDefaultSkin = isDefaultSkin;
        loadingNames = new HashSet<>();
        resourceNamesByType = new HashMap<>();
    }

    public Resources getResources() {
        return resources;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getSkinPackageName() {
        return skinPackageName;
    }

    public SkinManager.TargetResolver getTargetResolver() {
        return targetResolver;
    }

    public boolean isDefaultSkin() {
        return isDefaultSkin;
    }

    public void markLoading(String activityClsName) {
        if (!this.loadingNames.contains(activityClsName)) {
            this.loadingNames.add(activityClsName);
        }
    }

    /**
     * Returns how many names are still marked, e.g. after marking A and B, unmarking A returns 1;
     * unmarking an unknown name just returns the current count.
     */
    public int unmarkLoading(String activityClsName) {
        if (this.loadingNames.contains(activityClsName)) {
            this.loadingNames.remove(activityClsName);
        }

        return this.loadingNames.size();
    }

    public boolean isLoadingComplete() {
        return this.loadingNames.isEmpty();
    }

    /**
     * The path is stored even when context is null or the path is empty; only then are the R
     * classes skipped and the name map left as it was.
     */
    public void setCacheDir(Context context, String dir) {
        this.cacheDir = dir;
        if (context != null && !TextUtils.isEmpty(this.cacheDir)) {
            // The app's cache directory is passed on as the loader's second argument, while
            // cacheDir is the class source.
            String dexPath = context.getCacheDir().getAbsolutePath();
            loadAllResourceTypes(dexPath);
        }
    }

    /**
     * Resolves the entry name through the resolver first, then the caller's own resources; the
     * type name always comes from the caller's resources, so an id unknown there yields false.
     */
    public boolean isSkinResource(Context context, int resId) {
        String resName = null;
        String resType = null;
        if (targetResolver != null) {
            resName = targetResolver.getTargetResourceEntryName(context, skinPackageName, resId);
        }

        if (TextUtils.isEmpty(resName)) {
            try {
                // Resources.NotFoundException will be thrown when application resource not found
                resName = context.getResources().getResourceEntryName(resId);
            } catch (Resources.NotFoundException e) {
                return false;
            }
        }

        try {
            // Resources.NotFoundException will be thrown when application resource not found
            resType = context.getResources().getResourceTypeName(resId);
        } catch (Resources.NotFoundException e) {
            return false;
        }

        if (TextUtils.isEmpty(resName) || TextUtils.isEmpty(resType)) {
            return false;
        }

        // Example: a drawable named "bg" listed under "drawable" returns true at once; otherwise,
        // with no cacheDir and non-null resources, a nonzero identifier in appPackageName means
        // true.
        ArrayList<String> resourceNames = resourceNamesByType.get(resType);
        if (resourceNames != null && (resourceNames.contains(resName))) {
            return true;
        } else if (!TextUtils.isEmpty(resName) && TextUtils.isEmpty(cacheDir) && getResources() != null) {
            return getResources().getIdentifier(resName, resType, appPackageName) != 0;
        } else {
            return false;
        }
    }

    private void loadAllResourceTypes(String dexPath) {
        for (String type : resourceTypes) {
            loadResourceType(type, dexPath);
        }
    }

    /**
     * Builds a fresh loader for each type, so the 13 types mean 13 loaders; a missing R$type class
     * is printed and that type left out of the map.
     */
    private void loadResourceType(String type, String dexPath) {
        DexClassLoader loader = new DexClassLoader(cacheDir, dexPath, null, ClassLoader.getSystemClassLoader());
        Class clzType;
        Field[] fields;
        try {
            clzType = loader.loadClass(appPackageName + ".R$" + type);
            fields = clzType.getFields();
            ArrayList<String> names = new ArrayList<>();

            for (Field field : fields) {
                names.add(field.getName());
            }
            putResourceNames(type, names);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty or null lists are not stored, so an existing entry for the type is kept rather than
     * replaced.
     */
    private void putResourceNames(String type, ArrayList<String> names) {
        if (names != null && !names.isEmpty()) {
            resourceNamesByType.put(type, names);
        }
    }
}
