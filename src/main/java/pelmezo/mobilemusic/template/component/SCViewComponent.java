/*
 * Defines a template view component. A component can clone itself reflectively, create and bind
 * its group view, react to window attach and detach, and convert its SCGroup model to and from
 * Gson JSON trees.
 */
package pelmezo.mobilemusic.template.component;

import android.content.Context;
import android.view.View;

import pelmezo.mobilemusic.template.data.SCGroup;
import pelmezo.mobilemusic.template.mvp.TemplateMvp;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public interface SCViewComponent {

  default SCViewComponent newInstance2() {
    try {
      // Creates a fresh instance of the runtime class through its no-argument constructor. The
      // class must have an accessible one, and reflection failures are wrapped in
      // RuntimeException. The new object is not passed through any init step.
      return (SCViewComponent) getClass().newInstance();
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * create group view
   */
  default View create(Context context) {
    // The default is an empty View; components override this to supply their real view.
    return new View(context);
  }

  View build(TemplateMvp container, View convertView, int position, SCGroup<?> scGroup, JsonObject jo);

  default String getViewId(SCGroup<?> g) {
    // The default view id is the group's view field.
    return g.view;
  }

  default View create(TemplateMvp container) {
    // Delegates to create(Context), so overriding only that overload also changes this one.
    return create(container.getContext());
  }

  void onViewAttachedToWindow();

  void onViewDetachedFromWindow();

  SCGroup<?> parse(JsonDeserializationContext context, JsonObject jo);

  JsonElement serialize(JsonSerializationContext context, SCGroup<?> g);

}
