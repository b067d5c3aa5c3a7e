// Stand-in for NineOldAndroids' ViewHelper (under the obfuscated name the code calls): j sets a
// view's vertical translation, here through the platform's own property.
package com.nineoldandroids.b;

import android.view.View;

public final class a_2 {

    public static void j(View view, float translationY) {
        view.setTranslationY(translationY);
    }
}
