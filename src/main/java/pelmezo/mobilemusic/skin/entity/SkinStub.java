package pelmezo.mobilemusic.skin.entity;

/**
 * 皮肤换肤桩
 * 
 */
public class SkinStub {
}
