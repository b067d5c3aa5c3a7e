/*
 * Lyric lines are measured with the given Paint. getSplitLyrics walks the map entries, copies a
 * line when asked, and stores on it the pieces from splitLine, which packs whole words greedily
 * and times each piece by summing its word durations. getSplitTranslateLyrics breaks translation
 * text by characters with Paint.breakText, and all its pieces share the line's start time.
 */
package com.zendarel.music.fullplayer.util;

import android.graphics.Paint;

import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.lyrics.model.TranslateLrcLineInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Splits lyric lines into pieces no wider than the view. Word-timed lines are broken between
 * words, so each piece keeps its own words, word durations, start and end time.
 */
public class SplitUtil {

    /**
     * Returns a map with the same keys whose lines carry their pieces in getSplitLyricsLineInfos.
     * With copy set the lines are copies and the given map is left as it is.
     */
    public static TreeMap<Integer, LyricsLineInfo> getSplitLyrics(TreeMap<Integer, LyricsLineInfo> lyricsLineTreeMap,
                                                                  int maxWidth, Paint paint, boolean copy) {
        TreeMap<Integer, LyricsLineInfo> result = new TreeMap<>();
        // A null map yields an empty map, never null.
        if (lyricsLineTreeMap == null) {
            return result;
        }
        for (Map.Entry<Integer, LyricsLineInfo> entry : lyricsLineTreeMap.entrySet()) {
            LyricsLineInfo line = entry.getValue();
            // Null lines are dropped, so the result can hold fewer keys than the input.
            if (line == null) {
                continue;
            }
            // copyLrcList takes a list, so the line is wrapped in a one-element list and that
            // single copy is taken out.
            if (copy) {
                List<LyricsLineInfo> one = new ArrayList<>();
                one.add(line);
                line = LyricsLineInfo.copyLrcList(one).get(0);
            }
            // Without copy the input line itself receives the pieces, so the given map and the
            // result share the same line objects.
            line.setSplitLyricsLineInfos(splitLine(line, maxWidth, paint));
            result.put(entry.getKey(), line);
        }
        return result;
    }

    private static List<LyricsLineInfo> splitLine(LyricsLineInfo line, int maxWidth, Paint paint) {
        String[] words = line.getLyricsWords();
        int[] intervals = line.getWordsDisInterval();
        // A line without word timing becomes a single word holding the whole text, timed from
        // start to end. For example, start 1000 and end 4000 give one interval of 3000, and an end
        // before the start gives 0.
        if (words == null || intervals == null) {
            String text = line.getLineLyrics() == null ? "" : line.getLineLyrics();
            words = new String[]{text};
            intervals = new int[]{Math.max(0, line.getEndTime() - line.getStartTime())};
        }
        List<LyricsLineInfo> pieces = new ArrayList<>();
        int start = 0;
        int pieceStartTime = line.getStartTime();
        // Each piece begins with one word even if that word alone is wider than maxWidth, so every
        // piece has at least one word and the loop always advances.
        while (start < words.length) {
            StringBuilder text = new StringBuilder(word(words, start));
            int end = start + 1;
            // A maxWidth of 0 or less turns measuring off and puts all words in one piece. For
            // example, with words "ab", "cd" and "ef" at 20 px each and maxWidth 45, "abcd"
            // measures 40 and fits but adding "ef" makes 60, so the pieces are "abcd" and "ef".
            while (end < words.length && (maxWidth <= 0
                    || paint.measureText(text.toString() + word(words, end)) <= maxWidth)) {
                text.append(word(words, end));
                end++;
            }
            LyricsLineInfo piece = new LyricsLineInfo();
            String[] pieceWords = new String[end - start];
            int[] pieceIntervals = new int[end - start];
            int duration = 0;
            for (int i = start; i < end; i++) {
                pieceWords[i - start] = word(words, i);
                // Words beyond the end of the interval array count as 0 ms.
                pieceIntervals[i - start] = i < intervals.length ? intervals[i] : 0;
                duration += pieceIntervals[i - start];
            }
            piece.setLineLyrics(text.toString());
            piece.setLyricsWords(pieceWords);
            piece.setWordsDisInterval(pieceIntervals);
            // Piece times chain from the line start by summed intervals rather than from the
            // line's end time. For example, start 1000 with pieces of 300+200 and 500 gives
            // 1000–1500 and 1500–2000, so the last end can differ from the line's end.
            piece.setStartTime(pieceStartTime);
            piece.setEndTime(pieceStartTime + duration);
            pieces.add(piece);
            pieceStartTime += duration;
            start = end;
        }
        return pieces;
    }

    private static String word(String[] words, int index) {
        return words[index] == null ? "" : words[index];
    }

    /**
     * Returns the lines (copies when copy is set) with their text broken into pieces no wider than
     * maxWidth in getSplitTranslateLrcLineInfos.
     */
    public static List<TranslateLrcLineInfo> getSplitTranslateLyrics(List<TranslateLrcLineInfo> list, int maxWidth,
                                                                    Paint paint, boolean copy) {
        // With copy the returned list holds copies; without it the given lines are changed in
        // place and the same list is returned. A null list to work on gives a new empty list.
        List<TranslateLrcLineInfo> lines = copy ? TranslateLrcLineInfo.copyLrcList(list) : list;
        if (lines == null) {
            return new ArrayList<>();
        }
        for (TranslateLrcLineInfo line : lines) {
            String text = line.getLineLyrics() == null ? "" : line.getLineLyrics();
            List<TranslateLrcLineInfo> pieces = new ArrayList<>();
            int start = 0;
            // The do-while makes an empty text still produce one empty piece.
            do {
                // breakText counts the characters from start that fit in maxWidth, measuring
                // forward. For example, "abcdef" at 10 px per character with maxWidth 25 gives 2
                // each time, so the pieces are "ab", "cd" and "ef"; a maxWidth of 0 or less takes
                // the rest of the text.
                int count = maxWidth <= 0 ? text.length() - start
                        : paint.breakText(text, start, text.length(), true, maxWidth, null);
                // At least one character goes into each piece, so a character wider than maxWidth
                // still moves the loop on.
                count = Math.max(1, count);
                int end = Math.min(text.length(), start + count);
                TranslateLrcLineInfo piece = new TranslateLrcLineInfo();
                piece.setLineLyrics(text.substring(start, end));
                // Translation pieces have no timing of their own; each one repeats the line's
                // start time.
                piece.setStartTime(line.getStartTime());
                pieces.add(piece);
                start = end;
            } while (start < text.length());
            line.setSplitTranslateLrcLineInfos(pieces);
        }
        return lines;
    }
}
