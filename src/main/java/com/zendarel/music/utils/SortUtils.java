/*
 * Reorders a song list in place so that songs sharing a disc label sit together, with the groups
 * in order and unlabeled songs last, and each group ordered by track number. A first sort by the
 * character-code sum of the disc label brings equal labels next to each other. A single pass then
 * cuts the list into runs of equal disc, sorts each run with the track comparator and appends it
 * to a result list, which finally replaces the list's contents. Each song's track name is also set
 * to its disc label, or "" when it has none.
 */
package com.zendarel.music.utils;

import android.text.TextUtils;

import com.zendarel.music.entity.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 歌曲列表排序:按Disc排序，Disc为空的歌曲放最后。
 */
public class SortUtils {

    /**
     * 按Disc排序
     * 1、Disc不为空的按Disc分组，组内按tracknumber排序
     * 2、Disc为空的放到最后面(表示其他)，同样按tracknumber排序
     *
     * @return 全部歌曲的Disc都为空时返回true
     */
    public static boolean sortByDisc(List<Song> songs) {
        long startTime = System.currentTimeMillis();
        List<Song> result = new ArrayList<>();
        //1、先按Disc的ASCII码值之和排序
        Collections.sort(songs, new Comparator<Song>() {
            @Override
            public int compare(Song o1, Song o2) {
                // Compares by the sum of the disc string's char codes, e.g. "CD1" gives 67+68+49 =
                // 184. An empty disc gives Integer.MAX_VALUE, so it sorts last. Both operands are
                // at least 0, so the subtraction cannot overflow. Equal sums fall back to the disc text.
                int diff = getAsciiNum(o1.getDisc()) - getAsciiNum(o2.getDisc());
                // The empty-disc check keeps compareTo from being called on a null disc; when both
                // discs are empty, diff is 0 and the songs tie. The text fallback separates labels
                // with equal sums, e.g. "AD" and "BC" both sum to 133, so identical labels still
                // end up adjacent, as the grouping pass needs.
                if (diff != 0 || TextUtils.isEmpty(o1.getDisc())) {
                    return diff;
                }
                return o1.getDisc().compareTo(o2.getDisc());
            }

            // Ordering is by sum, not by text, so "CD10" sums to 232 and sorts after "CD2", which
            // sums to 185.
            private int getAsciiNum(String name) {
                int num = 0;
                if (TextUtils.isEmpty(name)) {
                    num = Integer.MAX_VALUE;
                } else {
                    for (int i = 0; i < name.length(); i++) {
                        num += name.charAt(i);
                    }
                }
                return num;
            }

            private int getDiscNum(String name) {
                int num;
                if (TextUtils.isEmpty(name)) {
                    num = Integer.MAX_VALUE;
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < name.length(); i++) {
                        if (name.charAt(i) >= '0' && name.charAt(i) <= '9') {
                            stringBuilder.append(name.charAt(i));
                        } else {
                            stringBuilder = new StringBuilder();
                        }
                    }
                    num = -1;
                    try {
                        num = Integer.parseInt(stringBuilder.toString());
                    } catch (NumberFormatException e) {
                    }
                }
                return num;
            }
        });

        //2、按disc分组，经过上面的排序相同disc的歌曲相邻，故只需要判断disc是否与第一个相同，相同放同一个List中，不同则先排序该List并加入结果，再开始新的分组
        List<Song> tempSong = new ArrayList<>();
        Comparator mComparator = new Comparator<Song>() {
            @Override
            public int compare(Song o1, Song o2) {
                int result;
                // A missing track number sorts that song after the other; a non-numeric one makes
                // this return 1, so that song is treated as greater than the other.
                if (TextUtils.isEmpty(o1.getTrackNumber()) || TextUtils.isEmpty(o2.getTrackNumber())) {
                    result = (TextUtils.isEmpty(o1.getTrackNumber()) ? 1 : 0)
                            - (TextUtils.isEmpty(o2.getTrackNumber()) ? 1 : 0);
                } else {
                    try {
                        result = Integer.parseInt(o1.getTrackNumber()) - Integer.parseInt(o2.getTrackNumber());
                    } catch (NumberFormatException e) {
                        result = 1;
                        e.printStackTrace();
                    }
                }
                return result;
            }
        };
        // count tallies songs without a disc. The method returns true only when that count equals
        // the list size, which also holds for an empty list.
        int count = 0;
        for (Song song : songs) {
            String disc = song.getDisc();
            // Empty discs sort last, so once one is reached every later song also lacks a disc and
            // joins the same final group.
            if (TextUtils.isEmpty(disc)) {
                song.setTrackName("");
                //当前分组的disc不为空时，先结束该分组
                if (tempSong.size() > 0 && !TextUtils.isEmpty(tempSong.get(0).getDisc())) {
                    //tracknumber排序
                    Collections.sort(tempSong, mComparator);
                    result.addAll(tempSong);
                    tempSong.clear();
                }
                count++;
                tempSong.add(song);
            } else {
                song.setTrackName(disc);
                if (tempSong.size() == 0) {
                    tempSong.add(song);
                } else {
                    //判断和0位disc是否相同
                    if (disc.equals(tempSong.get(0).getDisc())) {
                        tempSong.add(song);
                    } else {
                        // A new label closes the current group: the group is sorted by track,
                        // appended to result, and a new group starts with this song.
                        Collections.sort(tempSong, mComparator);
                        result.addAll(tempSong);
                        tempSong.clear();
                        tempSong.add(song);
                    }
                }
            }
        }
        // The loop never closes the last group, so it is sorted and appended here.
        Collections.sort(tempSong, mComparator);
        result.addAll(tempSong);
        // The caller's list is cleared and refilled, so the new order is visible through the same
        // reference. For example, discs CD2, "", CD1, CD1 end up as CD1, CD1, CD2, then the
        // unlabeled song.
        songs.clear();
        songs.addAll(result);
        System.out.print("SortUtils by sortTime: " + (System.currentTimeMillis() - startTime) + " ms");
        return count == songs.size();
    }
}
