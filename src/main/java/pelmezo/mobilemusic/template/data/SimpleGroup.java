package pelmezo.mobilemusic.template.data;

/**
 * A group of plain blocks.
 */
public class SimpleGroup extends SCGroup<SCBlock> {
}
