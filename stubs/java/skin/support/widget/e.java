// Stand-in for skin-support's image helper (under the obfuscated name the code calls): tints an
// image view's icon with a colour resource of the skin.
package skin.support.widget;

import android.support.v4.widget.ImageViewCompat;
import android.widget.ImageView;

import skin.support.resource.f;

public class e {

    private final ImageView mView;

    public e(ImageView view) {
        mView = view;
    }

    public void a(int colorResId) {
        if (mView != null && colorResId != 0) {
            ImageViewCompat.setImageTintList(mView, f.b(mView.getContext(), colorResId));
        }
    }
}
