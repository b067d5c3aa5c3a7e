/*
 * A placeholder component that renders an empty Android Space. It does nothing on attach or detach
 * and keeps a supplied convertView instead of building a new one.
 */
package pelmezo.mobilemusic.template.component;

import android.view.View;
import android.widget.Space;

import pelmezo.mobilemusic.template.data.SCGroup;
import pelmezo.mobilemusic.template.data.SimpleGroup;
import pelmezo.mobilemusic.template.mvp.TemplateMvp;

import com.google.gson.JsonObject;

public class SpaceComponent extends SCModelViewComponent {
  @Override
  public void onViewAttachedToWindow() {

  }

  @Override
  public void onViewDetachedFromWindow() {

  }

  @Override
  public View buildView(final TemplateMvp container, View convertView, int position, SCGroup g, JsonObject jo) {
    // A group that is not a SimpleGroup makes this cast throw ClassCastException. The base class's
    // build rethrows it with the view id and position.
    return buildSimpleView(container, convertView, position, (SimpleGroup) g, jo);
  }

  @Override
  public View create(TemplateMvp container) {
    return new Space(container.getContext());
  }

  public View buildSimpleView(final TemplateMvp container, View convertView, int position, SimpleGroup g, JsonObject jo) {
    // The view is reused as is, since a Space has nothing to bind.
    return convertView == null ? create(container) : convertView;
  }
}
