/*
 * An ISkinInvalidate that answers true for every tag name and skin type.
 */
package pelmezo.mobilemusic.skin.invalidate;

import com.zendarel.skin.auth.ISkinInvalidate;

public class DefaultSkinInvalidator implements ISkinInvalidate {

    @Override
    public boolean isInvalidate(String tagName, SkinType type) {
        return true;
    }

}
