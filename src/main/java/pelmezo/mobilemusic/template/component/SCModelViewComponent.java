/*
 * Base class for view components that use a concrete group model type T. build casts the incoming
 * group to T and passes it to the subclass's buildView. parse and serialize find T at runtime by
 * walking up the superclass chain to the first parameterized superclass, then let Gson convert
 * between JSON and that class. Subclasses therefore have to name a concrete class as T; otherwise
 * parse and serialize throw.
 */
package pelmezo.mobilemusic.template.component;

import android.view.View;

import pelmezo.mobilemusic.template.data.SCGroup;
import pelmezo.mobilemusic.template.mvp.TemplateMvp;
import pelmezo.mobilemusic.textutil.StringUtil;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class SCModelViewComponent<T extends SCGroup<?>> implements SCViewComponent {
  private static final String TAG = "a";

  @Override
  public View build(TemplateMvp container, View convertView, int position, SCGroup<?> g, JsonObject jo) {
    try {
      // The cast to T is erased at runtime, so a wrong group type only fails once buildView uses
      // it. That ClassCastException is caught and replaced by one naming the group's view id and
      // position.
      return buildView(container, convertView, position, (T) g, jo);
    } catch (ClassCastException ex) {
      StringUtil.rethrowUnchecked(new ClassCastException("Group view " + g.view + " at index " + position));
    }
    return convertView;
  }

  @Override
  public SCGroup<?> parse(JsonDeserializationContext context, JsonObject jo) {
    ParameterizedType parameterizedType = null;
    Class<?> clazz = getClass();

    // walk up the hierarchy (at most 10 levels) to find the generic model type
    for(int i = 0; i < 10; i++) {
      Type genericSuperclass = clazz.getGenericSuperclass();
      if (genericSuperclass instanceof ParameterizedType) {
        parameterizedType = (ParameterizedType) genericSuperclass;
        break;
      } else {
        clazz = clazz.getSuperclass();
      }
    }

    if (parameterizedType != null && parameterizedType.getActualTypeArguments().length >= 1) {
      Type type = parameterizedType.getActualTypeArguments()[0];
      // Only a plain Class is accepted. If T is itself generic, such as SomeGroup<X>, it is a
      // ParameterizedType and falls through to the exception.
      if (type instanceof Class) {
        // Gson builds the concrete model class from the JSON object.
        return (SCGroup<?>) context.deserialize(jo, type);
      }
    }
    // Reached when no parameterized superclass is found within 10 levels, or when its first type
    // argument is not a plain class.
    throw new RuntimeException("Do specify @T as Model if inheriting SCModelViewComponent.");
  }

  @Override
  public JsonElement serialize(JsonSerializationContext context, SCGroup<?> g) {
    // Like parse, this walks up the hierarchy to the first parameterized superclass.
    ParameterizedType parameterizedType = null;
    Class<?> clazz = getClass();
    for (int i = 0; i < 10 && clazz != null; i++) {
      Type genericSuperclass = clazz.getGenericSuperclass();
      if (genericSuperclass instanceof ParameterizedType) {
        parameterizedType = (ParameterizedType) genericSuperclass;
        break;
      }
      clazz = clazz.getSuperclass();
    }
    if (parameterizedType != null && parameterizedType.getActualTypeArguments().length >= 1) {
      Type type = parameterizedType.getActualTypeArguments()[0];
      if (type instanceof Class) {
        // Serializes against the declared model class T rather than the runtime class of g.
        return context.serialize(g, type);
      }
    }
    throw new RuntimeException("Do specify @T as Model if inheriting SCModelViewComponent.");
  }

  /**
   * Subclasses bind t to the view here, reusing convertView when it is not null.
   */
  public abstract View buildView(TemplateMvp container, View convertView, int position, T t, JsonObject jo);
}
