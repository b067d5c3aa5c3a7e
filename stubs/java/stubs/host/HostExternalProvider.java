/*
 * Stand-in for the host music app's external content provider
 * (content://com.heytap.music.externalContentProvider): answers queryPlayTogether from its own
 * play-together settings and queryRecommendData from the song the host holds for the asked id:
 * its artist with the artist's songs in the host's queue, and its album.
 */
package stubs.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zendarel.music.aidl.Song;

import java.util.ArrayList;
import java.util.List;

public class HostExternalProvider extends ContentProvider {
    public static final String AUTHORITY = "com.heytap.music.externalContentProvider";

    /** The host's play-together settings (the user sets them in the host). */
    public static boolean allowedPlayTogether = false;
    public static boolean playTogetherTipsAgain = true;
    public static boolean miguLossAudioFocus = false;
    /** The host's player, whose queue the recommendations come from (set by HostMusicService). */
    static HostPlayerControl sPlayer;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if ("queryPlayTogether".equals(method)) {
            JsonObject data = new JsonObject();
            data.addProperty("allowedPlayTogether", allowedPlayTogether);
            data.addProperty("playTogetherTipsAgain", playTogetherTipsAgain);
            data.addProperty("miguLossAudioFocus", miguLossAudioFocus);
            result.putString("playTogetherData", data.toString());
            return result;
        }
        if ("queryRecommendData".equals(method) && extras != null) {
            String songId = extras.getString("miguSongId");
            List<Song> queue = sPlayer != null ? sPlayer.getPlayList() : new ArrayList<>();
            Song asked = null;
            for (Song song : queue) {
                if (TextUtils.equals(songId, song.getMiguSongId())) {
                    asked = song;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("miguId", songId);
            data.addProperty("rid", "host-" + songId);
            JsonObject album = new JsonObject();
            album.addProperty("albumId", extras.getString("miguAlbumId"));
            JsonArray artists = new JsonArray();
            if (asked != null) {
                album.addProperty("albumName", asked.getAlbumName());
                JsonArray masterpiece = new JsonArray();
                for (Song song : queue) {
                    if (TextUtils.equals(asked.getArtistName(), song.getArtistName())) {
                        JsonObject item = new JsonObject();
                        item.addProperty("songName", song.getTrackName());
                        item.addProperty("miguId", song.getMiguSongId());
                        masterpiece.add(item);
                    }
                }
                JsonObject artist = new JsonObject();
                artist.addProperty("name", asked.getArtistName());
                artist.add("masterpiece", masterpiece);
                artists.add(artist);
            }
            data.add("album", album);
            data.add("artistList", artists);
            data.add("playLists", new JsonArray());
            result.putString("recommendData", data.toString());
            return result;
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
