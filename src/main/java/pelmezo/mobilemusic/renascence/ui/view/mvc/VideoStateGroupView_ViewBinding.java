/*
 * Assigns VideoStateGroupView's two banner fields from views under a source view and clears them
 * on unbind; it attaches no click listeners.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelmezo.mobilemusic.ui.view.GradualBannerView;
import pelmezo.mobilemusic.ui.view.VerticalBannerView;

import com.zendarel.lib_card_ui.R;

public class VideoStateGroupView_ViewBinding implements Unbinder {
  private VideoStateGroupView target;

  @UiThread
  public VideoStateGroupView_ViewBinding(VideoStateGroupView target) {
    // Searches the group view itself for its banners.
    this(target, target);
  }

  @UiThread
  public VideoStateGroupView_ViewBinding(VideoStateGroupView target, View source) {
    this.target = target;

    // Both lookups are required and throw when an id is missing or the view has another type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.view_state_banner, "field 'mBanner'", VerticalBannerView.class);
    target.mGradualBanner = Utils.findRequiredViewAsType(source, R.id.view_gradual_banner, "field 'mGradualBanner'", GradualBannerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideoStateGroupView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mGradualBanner = null;
  }
}
