package pelmezo.mobilemusic.template.data;

import java.util.List;

/**
 * The groups of a template page, in display order.
 */
public class SCData {
    public List<SCGroup<?>> contents;
}
