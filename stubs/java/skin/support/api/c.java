// Stand-in for skin-support's SkinCompatSupportable (under the obfuscated name the code calls):
// a view that re-reads its skinnable resources when the skin changes.
package skin.support.api;

public interface c {
    void applySkin();
}
