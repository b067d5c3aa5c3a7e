/*
 * Resolves component names to SCViewComponent instances by searching the router's provider index
 * and caches each instance, already initialised with the shared context, in a static map.
 * setContext has to be called before the first lookup, because that context is passed to each
 * component's init. getComponent returns the shared cached instance. createComponent instead
 * returns a new copy made by newInstance2, which does not receive init.
 */
package pelmezo.mobilemusic.template.component;

import android.content.Context;

import com.zendarel.router.exception.HandlerException;
import com.zendarel.router.exception.NoRouteFoundException;
import com.zendarel.router.facade.model.RouteMeta;
import com.zendarel.router.facade.template.IProvider;
import com.zendarel.utils.LogUtils;

import pelmezo.mobilemusic.textutil.StringUtil;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SCViewRouterFactory {
  private static final String TAG = "d";
  /**
   * Stays null until setContext is called.
   */
  static Context context;

  /**
   * Cache keyed by "component/" plus the name. Only instances that implement SCViewComponent are
   * stored.
   */
  static Map<String, SCViewComponent> components = new HashMap<>();

  public static void setContext(Context context) {
    SCViewRouterFactory.context = context;
  }

  public static SCViewComponent getComponent(String componentName) {
    SCViewComponent component = null;
    try {
      // Example: "banner" becomes "component/banner", which matches a route path such as
      // "/home/component/banner". Reflection failures are printed, leave component null, and then
      // cause the RuntimeException below.
      component = findComponent(context, "component/" + componentName);
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    if (component == null) {
      throw new RuntimeException("Missing register a subclass of SCViewComponent as XXX/component/" + componentName);
    }
    return component;
  }

  public static SCViewComponent createComponent(String componentName) {
    return getComponent(componentName).newInstance2();
  }

  static SCViewComponent findComponent(Context context, String componentName) throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException {
    SCViewComponent component = components.get(componentName);
    if (component != null) {
      return component;
    }
    // read the router's provider index via reflection
    Class providerClass = Class.forName("com.zendarel.router.core.Warehouse");
    Field field = providerClass.getDeclaredField("providersIndex");
    field.setAccessible(true);
    Map<String, RouteMeta> routeMetas = (Map<String, RouteMeta>) field.get(null);
    for (RouteMeta meta : routeMetas.values()) {
      LogUtils.i(TAG, meta.toString());
      // Suffix match: the first route path ending in the name, in the map's iteration order, is
      // used.
      if (meta.getPath().endsWith(componentName)) {
        Class<?> destination = meta.getDestination();
        SCViewComponent component1 = components.get(componentName);
        if (component1 == null) {
          try {
            // The destination needs a public no-argument constructor. init runs before the
            // instance is cached or returned.
            IProvider instance = (IProvider) destination.getConstructor().newInstance();
            instance.init(context);

            if (instance instanceof SCViewComponent) {
              LogUtils.i(TAG, destination.getSimpleName() + "is registered in SCViewRouterFactory.");
              components.put(componentName, (SCViewComponent) instance);
            }
            // If the provider does not implement SCViewComponent, this cast fails inside the try
            // block and surfaces as HandlerException.
            return (SCViewComponent) instance;
          } catch (Exception e) {
            // Any construction, init or cast failure is reported as HandlerException carrying the
            // original message.
            throw new HandlerException("Init SCViewComponent failed! " + e.getMessage());
          }
        }
      }
    }
    // No route ended with the name, so NoRouteFoundException is raised unchecked. The
    // SpaceComponent below is returned only if that call comes back normally.
    StringUtil.rethrowUnchecked(new NoRouteFoundException("path=" + componentName));
    return new SpaceComponent();
  }
}
