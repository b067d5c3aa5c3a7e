/*
 * Stand-in for the music backend's catalogue (part of the backend server stand-in): a small data
 * set of singers, songs (all but one with lyrics), albums, song sheets, star radios, the zone
 * page's code, card pages and users, and the per-user collect state and play counts the server
 * keeps while it runs.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class BackendData {

    static final class Song {
        final String contentId;
        final String copyrightId;
        final String songId;
        final String name;
        final String singer;
        final String singerId;
        final String albumId;
        final int seconds;
        final int toneHz;
        final String[] lyricLines;
        /** false for a song the platform may not play (can-listen answers it as not listenable). */
        boolean playable = true;

        Song(String contentId, String copyrightId, String songId, String name, String singer, String singerId,
             String albumId, int seconds, int toneHz, String... lyricLines) {
            this.contentId = contentId;
            this.copyrightId = copyrightId;
            this.songId = songId;
            this.name = name;
            this.singer = singer;
            this.singerId = singerId;
            this.albumId = albumId;
            this.seconds = seconds;
            this.toneHz = toneHz;
            this.lyricLines = lyricLines;
        }
    }

    static final class Album {
        final String id;
        final String title;
        final String singer;
        final String singerId;
        final String summary;
        final String publishTime;

        Album(String id, String title, String singer, String singerId, String summary, String publishTime) {
            this.id = id;
            this.title = title;
            this.singer = singer;
            this.singerId = singerId;
            this.summary = summary;
            this.publishTime = publishTime;
        }
    }

    static final class SongSheet {
        final String id;
        final String title;
        final String owner;
        final String summary;
        final List<String> contentIds;

        SongSheet(String id, String title, String owner, String summary, String... contentIds) {
            this.id = id;
            this.title = title;
            this.owner = owner;
            this.summary = summary;
            this.contentIds = Arrays.asList(contentIds);
        }
    }

    static final class Radio {
        final String columnId;
        final String title;
        final String singerId;
        final String summary;

        Radio(String columnId, String title, String singerId, String summary) {
            this.columnId = columnId;
            this.title = title;
            this.singerId = singerId;
            this.summary = summary;
        }
    }

    static final class User {
        final String uid;
        final String token;
        final String phone;
        final String nickName;

        User(String uid, String token, String phone, String nickName) {
            this.uid = uid;
            this.token = token;
            this.phone = phone;
            this.nickName = nickName;
        }
    }

    static final Map<String, String> SINGERS = new LinkedHashMap<>();
    static final List<Song> SONGS = new ArrayList<>();
    static final List<Album> ALBUMS = new ArrayList<>();
    static final List<SongSheet> SHEETS = new ArrayList<>();
    static final List<Radio> RADIOS = new ArrayList<>();
    static final List<User> USERS = new ArrayList<>();
    /** The code of the zone page (the app asks page-data for it). */
    static final String ZONE_CODE = "oppo-migu-zone";
    /** Card pages by card id (the card environment the page url ends with): the album and song sheet each shows. */
    static final Map<String, String[]> CARD_PAGES = new LinkedHashMap<>();

    static {
        SINGERS.put("1001", "Lin Yue");
        SINGERS.put("1002", "Chen Bo");
        SINGERS.put("1003", "Mo Ran");

        SONGS.add(new Song("600100000001", "60010000001", "100000001", "Morning Light", "Lin Yue", "1001", "2001", 6, 440,
                "[00:00.50]Morning light on the window", "[00:02.00]Coffee and a quiet street", "[00:04.00]The day begins again"));
        SONGS.add(new Song("600100000002", "60010000002", "100000002", "Harbor Wind", "Lin Yue", "1001", "2001", 6, 494,
                "[00:00.50]Ships are leaving slowly", "[00:02.50]The harbor wind is cold", "[00:04.50]I wait for you"));
        // An instrumental: the one song without lyrics.
        SONGS.add(new Song("600100000003", "60010000003", "100000003", "Paper Boats", "Lin Yue", "1001", "2001", 5, 523));
        SONGS.add(new Song("600100000004", "60010000004", "100000004", "Night Train", "Chen Bo", "1002", "2002", 6, 330,
                "[00:00.40]The night train rolls on", "[00:02.40]City lights behind", "[00:04.40]Home is far ahead"));
        SONGS.add(new Song("600100000005", "60010000005", "100000005", "City Lines", "Chen Bo", "1002", "2002", 5, 392,
                "[00:00.60]Lines of the city", "[00:02.60]Drawn in the rain"));
        SONGS.add(new Song("600100000006", "60010000006", "100000006", "Quiet River", "Chen Bo", "1002", "2002", 6, 349,
                "[00:00.20]A quiet river runs", "[00:02.20]Under the old bridge", "[00:04.20]Where we used to meet"));
        song("600100000006").playable = false;

        ALBUMS.add(new Album("2001", "First Light", "Lin Yue", "1001", "Three songs about mornings and the sea.", "2020-03-01"));
        ALBUMS.add(new Album("2002", "City Lines", "Chen Bo", "1002", "Night songs of a busy city.", "2021-09-15"));
        ALBUMS.add(new Album("2003", "Long Play", "Mo Ran", "1003", "A long run of short etudes.", "2022-05-20"));

        SHEETS.add(new SongSheet("3001", "Morning Mix", "Listener One", "Bright songs for the start of the day.",
                "600100000001", "600100000004", "600100000002", "600100000005", "600100000003", "600100000006"));
        SHEETS.add(new SongSheet("3002", "Evening Calm", "Listener Two", "Slow songs for the night.",
                "600100000006", "600100000004"));

        // A long album and a song sheet of all its songs, more than one page of the song sheet page.
        String[] longPlayIds = new String[120];
        for (int i = 1; i <= longPlayIds.length; i++) {
            Song song = new Song(String.format("6002%08d", i), String.format("6002%07d", i), String.format("2%08d", i),
                    "Etude No. " + i, "Mo Ran", "1003", "2003", 3, 262 + i * 3,
                    "[00:00.30]Etude number " + i, "[00:01.50]Once more from the top");
            SONGS.add(song);
            longPlayIds[i - 1] = song.contentId;
        }
        SHEETS.add(new SongSheet("3003", "Long Play", "Listener One", "Every etude of Long Play.", longPlayIds));

        RADIOS.add(new Radio("4001", "Lin Yue Radio", "1001", "All songs of Lin Yue."));
        RADIOS.add(new Radio("4002", "Chen Bo Radio", "1002", "All songs of Chen Bo."));

        CARD_PAGES.put("release", new String[]{"2001", "3001"});
        CARD_PAGES.put("pre-release", new String[]{"2002", "3002"});
        CARD_PAGES.put("develop", new String[]{"2001", "3002"});

        USERS.add(new User("91000001", "token-91000001", "13800000001", "Listener One"));
        USERS.add(new User("91000002", "token-91000002", "13800000002", "Listener Two"));
    }

    /** Collected content ids per user key (uid, or "guest" without a known token). */
    static final Map<String, Set<String>> COLLECTED = new ConcurrentHashMap<>();
    /** Concert ids each user key has subscribed to. */
    static final Map<String, Set<String>> CONCERTS = new ConcurrentHashMap<>();
    /** Play counts per song id, raised by every listen-url answer. */
    static final Map<String, Integer> PLAYS = new ConcurrentHashMap<>();
    /** Bound external accounts: account -> uid. */
    static final Map<String, String> BINDINGS = new ConcurrentHashMap<>();

    static Set<String> collected(String userKey) {
        return COLLECTED.computeIfAbsent(userKey, key -> Collections.newSetFromMap(new ConcurrentHashMap<>()));
    }

    static Song song(String id) {
        for (Song song : SONGS) {
            if (song.contentId.equals(id) || song.copyrightId.equals(id) || song.songId.equals(id)) {
                return song;
            }
        }
        return null;
    }

    static Album album(String id) {
        for (Album album : ALBUMS) {
            if (album.id.equals(id)) {
                return album;
            }
        }
        return null;
    }

    static SongSheet sheet(String id) {
        for (SongSheet sheet : SHEETS) {
            if (sheet.id.equals(id)) {
                return sheet;
            }
        }
        return null;
    }

    static Radio radio(String columnId) {
        for (Radio radio : RADIOS) {
            if (radio.columnId.equals(columnId)) {
                return radio;
            }
        }
        return null;
    }

    static User userByToken(String token) {
        for (User user : USERS) {
            if (user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    static List<Song> songsOfAlbum(String albumId) {
        List<Song> result = new ArrayList<>();
        for (Song song : SONGS) {
            if (song.albumId.equals(albumId)) {
                result.add(song);
            }
        }
        return result;
    }

    static List<Song> songsOfSinger(String singerId) {
        List<Song> result = new ArrayList<>();
        for (Song song : SONGS) {
            if (song.singerId.equals(singerId)) {
                result.add(song);
            }
        }
        return result;
    }

    /** How many users have collected this content. */
    static int keepCount(String contentId) {
        int count = 0;
        for (Set<String> set : COLLECTED.values()) {
            if (set.contains(contentId)) {
                count++;
            }
        }
        return count;
    }

    static String lyric(Song song) {
        StringBuilder builder = new StringBuilder();
        builder.append("[ti:").append(song.name).append("]\n");
        builder.append("[ar:").append(song.singer).append("]\n");
        for (String line : song.lyricLines) {
            builder.append(line).append('\n');
        }
        return builder.toString();
    }

    private static final int SAMPLE_RATE = 8000;

    static int wavSize(Song song) {
        return 44 + SAMPLE_RATE * song.seconds * 2;
    }

    /** A mono 16-bit 8 kHz PCM WAV of the song's tone, fading in and out. */
    static byte[] wav(Song song) {
        int sampleRate = SAMPLE_RATE;
        int samples = sampleRate * song.seconds;
        int dataSize = samples * 2;
        byte[] wav = new byte[44 + dataSize];
        writeAscii(wav, 0, "RIFF");
        writeInt(wav, 4, 36 + dataSize);
        writeAscii(wav, 8, "WAVE");
        writeAscii(wav, 12, "fmt ");
        writeInt(wav, 16, 16);
        writeShort(wav, 20, 1);
        writeShort(wav, 22, 1);
        writeInt(wav, 24, sampleRate);
        writeInt(wav, 28, sampleRate * 2);
        writeShort(wav, 32, 2);
        writeShort(wav, 34, 16);
        writeAscii(wav, 36, "data");
        writeInt(wav, 40, dataSize);
        int fade = sampleRate / 10;
        for (int i = 0; i < samples; i++) {
            double envelope = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
            short value = (short) (Math.sin(2 * Math.PI * song.toneHz * i / sampleRate) * 8000 * envelope);
            writeShort(wav, 44 + i * 2, value);
        }
        return wav;
    }

    private static void writeAscii(byte[] target, int offset, String text) {
        for (int i = 0; i < text.length(); i++) {
            target[offset + i] = (byte) text.charAt(i);
        }
    }

    private static void writeInt(byte[] target, int offset, int value) {
        target[offset] = (byte) value;
        target[offset + 1] = (byte) (value >> 8);
        target[offset + 2] = (byte) (value >> 16);
        target[offset + 3] = (byte) (value >> 24);
    }

    private static void writeShort(byte[] target, int offset, int value) {
        target[offset] = (byte) value;
        target[offset + 1] = (byte) (value >> 8);
    }

    private BackendData() {
    }
}
