/*
 * Builds the asset path prefix card_ui/template/ from two private parts; the trailing slash lets
 * file names be appended directly.
 */
package pelmezo.mobilemusic.constants;

/**
 * 卡片路径
 */
public class CardPaths {

    public static class CardTemplatePaths {

        private static final String CARD_UI_PREFIX = "card_ui/";
        private static final String TEMPLATE_PREFIX = "template/";

        public static final String CARD_UI_TEMPLATE_PATH = CARD_UI_PREFIX + TEMPLATE_PREFIX;

    }

}
