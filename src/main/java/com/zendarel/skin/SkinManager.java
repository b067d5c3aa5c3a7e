/*
 * Records, per view, the layout attributes that point at colour, drawable or mipmap resources, and
 * re-applies them on demand. init registers activity callbacks that put a RecordingFactory into
 * each new activity's LayoutInflater. The factory creates views through the inflater's previous
 * factory or by class name and hands each one to recordAttrs, which fills mViewAttrs. applySkin
 * and applyAttr then give every recorded SkinAttr to every handler in mHandlers, together with the
 * current IResourceManager. mViewAttrs is shared by all these paths and is only read or changed
 * inside a lock on itself.
 */
package com.zendarel.skin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.skin.attrhandler.BasicAttrHandler;
import com.zendarel.skin.entity.SkinAttr;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Skins views. While an activity inflates its layouts, the attributes that refer to a colour or
 * drawable are recorded per view; {@link #applySkin(View, boolean)} walks a view tree and lets
 * every attribute handler re-apply the recorded attributes with the current resources.
 */
public class SkinManager {
    /**
     * Package prefixes tried in this order for tag names without a dot, such as "TextView"; the
     * first class that loads is used.
     */
    private static final String[] WIDGET_PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile SkinManager sInstance;

    /**
     * Weak keys: an entry disappears once its view is otherwise unreachable, so recording does not
     * keep old layouts alive. Each list keeps its attributes in the order they were added.
     */
    private final Map<View, List<SkinAttr>> mViewAttrs = new WeakHashMap<>();
    /**
     * BasicAttrHandler is always first, and init appends the app's handlers after it. Every
     * handler sees every attribute, so each one must ignore names it does not know.
     */
    private final List<ISkinAttrHandler> mHandlers = new ArrayList<>();
    /**
     * Stays null until init or the first getResourceManager call.
     */
    private IResourceManager mResourceManager;

    private SkinManager() {
        mHandlers.add(new BasicAttrHandler());
    }

    public static SkinManager getInstance() {
        if (sInstance == null) {
            synchronized (SkinManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Takes the skin from the application's resources, adds the handlers and starts recording
     * skin attributes in every activity created from now on.
     */
    public void init(Application application, List<ISkinAttrHandler> handlers) {
        mResourceManager = new AppResourceManager(application.getResources());
        // The list must not be null. Its handlers are appended, not deduplicated, so a handler
        // passed twice applies each attribute twice.
        mHandlers.addAll(handlers);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Runs from the activity's super.onCreate. Layouts inflated after that call are
                // recorded; anything inflated before it is not.
                installFactory(activity.getLayoutInflater());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Lazy fallback for callers that skin before init, built from BaseApplication's resources.
     */
    public IResourceManager getResourceManager() {
        if (mResourceManager == null) {
            mResourceManager = new AppResourceManager(BaseApplication.getApplication().getResources());
        }
        return mResourceManager;
    }

    /** Re-applies the recorded skin attributes of the view and all views below it. */
    public void applySkin(View view, boolean skinEnable) {
        // skinEnable only gates the top call; the recursion below always passes true for the
        // children.
        if (view == null || !skinEnable) {
            return;
        }
        List<SkinAttr> attrs;
        synchronized (mViewAttrs) {
            // The lock covers only the lookup; the handlers run outside it.
            attrs = mViewAttrs.get(view);
        }
        if (attrs != null) {
            // Each handler gets each attribute. For example, a TextView recorded with background
            // and textColor leads to two calls per handler.
            for (SkinAttr attr : attrs) {
                for (ISkinAttrHandler handler : mHandlers) {
                    handler.apply(view, attr, getResourceManager());
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first over the whole subtree, so applying to a decor view reskins every
                // recorded view under it.
                applySkin(group.getChildAt(i), true);
            }
        }
    }

    /**
     * Gives the view the skin attribute attrName referring to resId (replacing one of the same
     * name) and applies it now, so later skin changes keep setting it.
     */
    public void applyAttr(View view, String attrName, int resId) {
        // An unknown id makes these name lookups throw Resources.NotFoundException before anything
        // is removed or recorded.
        Resources resources = view.getResources();
        SkinAttr attr = new SkinAttr(attrName, resId, resources.getResourceEntryName(resId),
                resources.getResourceTypeName(resId));
        synchronized (mViewAttrs) {
            List<SkinAttr> attrs = mViewAttrs.get(view);
            if (attrs != null) {
                // Walks backwards so a removal does not shift entries not yet checked. Every
                // earlier entry with this name is dropped, not just the first.
                for (int i = attrs.size() - 1; i >= 0; i--) {
                    if (attrName.equals(attrs.get(i).mAttrName)) {
                        attrs.remove(i);
                    }
                }
            }
        }
        // addAttr creates the list when the view had none; the new attribute ends up last.
        addAttr(view, attr);
        // Applied at once, so the view shows the new resource without waiting for the next
        // applySkin.
        for (ISkinAttrHandler handler : mHandlers) {
            handler.apply(view, attr, getResourceManager());
        }
    }

    public static ViewAttrs with(View view) {
        return new ViewAttrs(view);
    }

    /**
     * Appends without looking at names; only applyAttr removes same-named entries first.
     */
    void addAttr(View view, SkinAttr attr) {
        synchronized (mViewAttrs) {
            List<SkinAttr> attrs = mViewAttrs.get(view);
            if (attrs == null) {
                attrs = new ArrayList<>();
                mViewAttrs.put(view, attrs);
            }
            attrs.add(attr);
        }
    }

    /**
     * Drops the view's whole list. With includeChildren, the same is done for every descendant in
     * the tree.
     */
    void removeAttrs(View view, boolean includeChildren) {
        synchronized (mViewAttrs) {
            mViewAttrs.remove(view);
        }
        if (includeChildren && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                removeAttrs(group.getChildAt(i), true);
            }
        }
    }

    /** The recorded skin attributes of one view. */
    public static class ViewAttrs {
        private final View mView;

        ViewAttrs(View view) {
            mView = view;
        }

        /** Forgets the view's attributes (and its children's when asked), so the skin no longer sets them. */
        public void cleanAttrs(boolean includeChildren) {
            getInstance().removeAttrs(mView, includeChildren);
        }
    }

    void recordAttrs(View view, AttributeSet attrs) {
        // Reference ids are resolved through the view's context. An id these resources cannot name
        // makes the type lookup throw, and that attribute is skipped.
        Resources resources = view.getContext().getResources();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String value = attrs.getAttributeValue(i);
            // Only values starting with '@' can be references. Literal colours such as "#ffffff"
            // and theme attributes starting with '?' are skipped here.
            if (value == null || !value.startsWith("@")) {
                continue;
            }
            // A value of 0 means the attribute holds no resource id.
            int refId = attrs.getAttributeResourceValue(i, 0);
            if (refId == 0) {
                continue;
            }
            try {
                String typeName = resources.getResourceTypeName(refId);
                // Only these three types are recorded, so, for example, a textSize pointing at a
                // dimen is left alone. handler names such as "background" come from
                // getAttributeName.
                if ("color".equals(typeName) || "drawable".equals(typeName) || "mipmap".equals(typeName)) {
                    addAttr(view, new SkinAttr(attrs.getAttributeName(i), refId,
                            resources.getResourceEntryName(refId), typeName));
                }
            } catch (Resources.NotFoundException ignored) {
                // not an app resource: nothing to skin
            }
        }
    }

    /**
     * Puts a factory in front of the inflater's own (AppCompat's) that records the attributes of
     * each view it creates. The inflater allows only one factory, so an existing one is wrapped.
     */
    private void installFactory(LayoutInflater inflater) {
        // An inflater that already has a RecordingFactory is left as it is, so repeated calls do
        // not nest factories.
        LayoutInflater.Factory2 existing = inflater.getFactory2();
        if (existing instanceof RecordingFactory) {
            return;
        }
        // The previous Factory2, possibly null, becomes the delegate. Its views are still created
        // by it, and this factory only adds the recording.
        RecordingFactory factory = new RecordingFactory(existing);
        // setFactory2 throws IllegalStateException once any factory is set, so it is only used
        // when there is none.
        if (inflater.getFactory() == null) {
            inflater.setFactory2(factory);
            return;
        }
        try {
            // Otherwise both private fields are overwritten by reflection. mFactory is set as well
            // so that callers of the older Factory interface reach the same factory.
            Field factoryField = LayoutInflater.class.getDeclaredField("mFactory");
            Field factory2Field = LayoutInflater.class.getDeclaredField("mFactory2");
            factoryField.setAccessible(true);
            factory2Field.setAccessible(true);
            factoryField.set(inflater, factory);
            factory2Field.set(inflater, factory);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // the inflater keeps its own factory; views are then shown without skin records
        }
    }

    private class RecordingFactory implements LayoutInflater.Factory2 {
        private final LayoutInflater.Factory2 mDelegate;

        RecordingFactory(LayoutInflater.Factory2 delegate) {
            mDelegate = delegate;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            // The delegate gets the first try. A null result, or having no delegate, falls back to
            // createView.
            View view = mDelegate != null ? mDelegate.onCreateView(parent, name, context, attrs) : null;
            if (view == null) {
                view = createView(name, context, attrs);
            }
            // When neither path builds the view, null is returned so that the inflater creates it
            // itself; such a view goes unrecorded.
            if (view != null) {
                recordAttrs(view, attrs);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            // The parentless call from the older Factory interface takes the same path.
            return onCreateView(null, name, context, attrs);
        }

        private View createView(String name, Context context, AttributeSet attrs) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // A dotted tag such as "a.b.CustomView" is a full class name and is loaded without a
            // prefix.
            if (name.indexOf('.') >= 0) {
                return create(inflater, context, name, null, attrs);
            }
            for (String prefix : WIDGET_PREFIXES) {
                // For example, "WebView" fails as android.widget.WebView and android.view.WebView
                // before android.webkit.WebView loads.
                View view = create(inflater, context, name, prefix, attrs);
                if (view != null) {
                    return view;
                }
            }
            return null;
        }

        private View create(LayoutInflater inflater, Context context, String name, String prefix, AttributeSet attrs) {
            try {
                // From API 29 the overload that takes the context is used; earlier releases only
                // offer the one without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    return inflater.createView(context, name, prefix, attrs);
                }
                return inflater.createView(name, prefix, attrs);
            } catch (ClassNotFoundException | InflateException e) {
                // A class missing under this prefix, or one that fails to build, gives null so the
                // next prefix is tried.
                return null;
            }
        }
    }
}
