/*
 * Wires a SceneGroupTitleOneView to its layout: it looks up the title bar and "more" label, stores
 * them in the view's fields and routes title-bar clicks to submit. unbind reverses this and can
 * run only once.
 */
package pelmezo.mobilemusic.scene.view.mvc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendarel.lib_card_ui.R;
import com.zendarel.titlebar.TitleBar;
import com.zendarel.uem.amberio.UEMAgent;

public class SceneGroupTitleOneView_ViewBinding implements Unbinder {
  private SceneGroupTitleOneView target;

  private View titleBarView;

  @UiThread
  public SceneGroupTitleOneView_ViewBinding(SceneGroupTitleOneView target) {
    this(target, target);
  }

  @UiThread
  public SceneGroupTitleOneView_ViewBinding(final SceneGroupTitleOneView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the title bar, because the click listener must attach to it.
    view = Utils.findRequiredView(source, R.id.title_bar, "method 'submit'");
    target.mTitlebar = Utils.castView(view, R.id.title_bar, "field 'mTitlebar'", TitleBar.class);
    titleBarView = view;
    // The debouncing listener drops rapid repeat taps. Each accepted tap is reported to UEMAgent
    // before submit runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        UEMAgent.onClick(v);
        target.submit();
      }
    });
    target.mTitlebarMore = Utils.findRequiredViewAsType(source, R.id.title_bar_more, "field 'mTitlebarMore'", TextView.class);
  }

  /**
   * A second call throws, because target is already null. The listener is removed so the title bar
   * no longer holds a reference to the view.
   */
  @Override
  @CallSuper
  public void unbind() {
    SceneGroupTitleOneView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTitlebarMore = null;

    titleBarView.setOnClickListener(null);
    titleBarView = null;
  }
}
