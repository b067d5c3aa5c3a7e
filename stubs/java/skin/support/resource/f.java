// Stand-in for skin-support's SkinCompatResources (under the obfuscated name the code calls):
// resolves a colour state list of the skin in use, here the app's own resources.
package skin.support.resource;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;

public class f {

    public static ColorStateList b(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }
}
