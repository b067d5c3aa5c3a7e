package pelmezo.mobilemusic.bean;

/**
 * Song.mMusicType holds an ordinal of this: ONLINEMUSIC is 0 (Song.MUSIC_TYPE_ONLINE) and
 * LOCALMUSIC is 1 (Song.MUSIC_TYPE_LOCAL_NOT_MIGU).
 */
public enum MusicType {
    ONLINEMUSIC,
    LOCALMUSIC
}
