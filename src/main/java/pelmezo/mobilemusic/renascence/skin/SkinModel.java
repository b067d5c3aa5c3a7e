/*
 * Pairs a resource id with a name so that a skin image can be loaded through Glide; neither value
 * changes after construction.
 */
package pelmezo.mobilemusic.renascence.skin;

public class SkinModel {

    private Integer resId;
    private String name;

    public SkinModel(Integer resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    public Integer getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

}
