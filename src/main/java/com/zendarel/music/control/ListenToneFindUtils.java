/*
 * Moves a requested quality level to one the song actually has. The five quality labels are mapped
 * to the song's format objects in a fixed order. If the requested label's format is missing, the
 * search steps toward the start of that order for a present one, then toward the end. Labels
 * outside the five, and songs with no formats at all, keep the requested level.
 */
package com.zendarel.music.control;

import android.text.TextUtils;
import android.util.Pair;

import pelmezo.mobilemusic.bean.musiclibgson.SongFormatItem;
import pelmezo.mobilemusic.util.ListUtils;

import com.zendarel.music.entity.Song;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: Listen Tone Find Utils
 * 查询按照当前网络结果设置后的音质是否可用,不可用则降一级音质
 */

public class ListenToneFindUtils {
    /**
     * Order matters: getItem walks this list by index. A null second value means the song lacks
     * that format.
     */
    public static List<Pair<String, SongFormatItem>> getFormatItems(Song song) {
        if (song == null) {
            return null;
        }
        List<Pair<String, SongFormatItem>> out = new ArrayList<>();
        out.add(new Pair<>("PQ", song.getPqFormat()));
        out.add(new Pair<>("HQ", song.getHqFormat()));
        out.add(new Pair<>("SQ", song.getSqFormat()));
        out.add(new Pair<>("ZQ", song.getBit24Format()));
        out.add(new Pair<>("Z3D", song.getZ3DFormat()));
        return out;
    }

    /**
     * Example: level "SQ" (index 2) with no SQ format but an HQ format returns "HQ". If PQ and HQ
     * were also missing, it would search upward and return "ZQ" when present.
     */
    public static String getPlayLevel(String level, Song song) {
        if (TextUtils.isEmpty(level)) {
            return level;
        }
        List<Pair<String, SongFormatItem>> allItems = getFormatItems(song);
        if (ListUtils.isEmpty(allItems)) {
            return level;
        }
        int index = -1;
        for (int i = 0; i < allItems.size(); i++) {
            Pair<String, SongFormatItem> pair = allItems.get(i);
            // 未在列,舍之
            if (!TextUtils.equals(level, pair.first)) {
                continue;
            }
            if (pair.second != null) {
                // 存,用之
                allItems.clear();
                return level;
            } else {
                // 不存在
                index = i;
                break;
            }
        }

        // For example "LQ" is not among the five labels, so it is returned unchanged.
        if (index == -1) {
            //选中的音质不在列表中,直接返回level即可
            allItems.clear();
            return level;
        }

        // 找下一文件,存,用之
        String nextItem = getItem(allItems, index, true);
        if (!TextUtils.isEmpty(nextItem)) {
            allItems.clear();
            return nextItem;
        }

        // 找上一文件,存,用之
        nextItem = getItem(allItems, index, false);
        if (!TextUtils.isEmpty(nextItem)) {
            allItems.clear();
            return nextItem;
        }
        // Reached only when all five formats are null.
        return level;
    }

    /**
     * next=true walks toward index 0 and false walks toward the end. Null entries are skipped by
     * recursing from the new index, and null is returned once the walk leaves the list.
     */
    public static String getItem(List<Pair<String, SongFormatItem>> allItems, int index, boolean next) {
        if (ListUtils.isEmpty(allItems)) {
            return null;
        }
        if (index < 0 || index >= allItems.size()) {
            return null;
        }
        int tmpIndex = -1;

        if (next) {
            tmpIndex = index - 1;
        } else {
            tmpIndex = index + 1;
        }
        if (tmpIndex < 0 || tmpIndex >= allItems.size()) {
            return null;
        }
        Pair<String, SongFormatItem> pair = allItems.get(tmpIndex);
        if (pair != null && pair.second != null) {
            return pair.first;
        } else {
            return getItem(allItems, tmpIndex, next);
        }
    }
}
