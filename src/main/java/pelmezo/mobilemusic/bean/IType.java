package pelmezo.mobilemusic.bean;

/**
 * Marks the list items (Song, MusicListItem) that the lists of the local song database hold.
 */
public interface IType {
}
