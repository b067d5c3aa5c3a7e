/*
 * Holds the configuration of one skin package: a title, a preview image URL, a download URL and a
 * list of SkinItem entries. Each entry describes one selectable skin by name, color, file name,
 * image, key and int type, and carries needStub and inUse flags. The class also defines constants
 * for type codes, color names and skin names. It is a plain holder with no logic beyond
 * setSkinImage's parsing.
 */
package pelmezo.mobilemusic.skin.entity;

import java.util.List;

/**
 * 每个皮肤对应的配置文件
 * 
 */
public class SkinConfig2 {
    /**
     * Int type codes, distinct values 0 to 2, available for comparison with values such as
     * SkinItem's type.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_THEME = 2;

    /**
     * Color names as plain strings, available for comparison with values such as skinColor.
     */
    public static final String COLOR_WHITE = "white";
    public static final String COLOR_RED = "red";
    public static final String COLOR_GREEN = "green";
    public static final String COLOR_BLUE = "blue";
    public static final String COLOR_ORANGE = "orange";
    public static final String COLOR_PURPLE = "purple";

    //皮肤类型文字描述
    public static final String SKIN_GEM = "gem";
    /**
     * Each constant is a lowercase word used as a skin-name string.
     */
    public static final String SKIN_DESPICABLE = "despicable";
    public static final String SKIN_DOG = "dog";
    public static final String SKIN_PANDA = "panda";
    public static final String SKIN_MIGU = "migu";


    /**
     * Fields of the package as a whole. Per-skin details live in items.
     */
    private String title;
    private String imageUrl;
    private String downloadUrl;
    private List<SkinItem> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public List<SkinItem> getItems() {
        return items;
    }

    public void setItems(List<SkinItem> items) {
        this.items = items;
    }

    /**
     * A single skin inside the package. Every field starts at its Java default (null, 0 or false)
     * until it is set.
     */
    public static class SkinItem {
        private String skinName;
        private String skinColor;
        private String skinFileName;
        /**
         * Stored as an int but set from a String, see setSkinImage.
         */
        private int skinImage;
        private String key;// 皮肤的key
        private int type;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isNeedStub() {
            return needStub;
        }

        public void setNeedStub(boolean needStub) {
            this.needStub = needStub;
        }

        /**
         * Declared after its accessors. It defaults to false until setNeedStub is called.
         */
        private boolean needStub;
        private boolean inUse;// 是否正在使用

        public String getSkinName() {
            return skinName;
        }

        public void setSkinName(String skinName) {
            this.skinName = skinName;
        }

        public String getSkinColor() {
            return skinColor;
        }

        public void setSkinColor(String skinColor) {
            this.skinColor = skinColor;
        }

        public String getSkinFileName() {
            return skinFileName;
        }

        public void setSkinFileName(String skinFileName) {
            this.skinFileName = skinFileName;
        }

        public int getSkinImage() {
            return skinImage;
        }

        /**
         * Parses the string into an int, so "42" stores 42. A null or non-numeric value makes
         * Integer.parseInt throw NumberFormatException and leaves skinImage unchanged.
         */
        public void setSkinImage(String image) {
            this.skinImage = Integer.parseInt(image);
        }

        public boolean isInUse() {
            return inUse;
        }

        public void setInUse(boolean isInUse) {
            this.inUse = isInUse;
        }

    }
}
