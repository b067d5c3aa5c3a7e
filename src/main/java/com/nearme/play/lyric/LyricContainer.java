/*
 * Holds one parsed lyric: tag values in a map and timed nodes in a list, filled through putTag and
 * addNode. Callers sort the nodes by time with sort2 and then call layout, which wraps each node's
 * text and marks the container parsed. hasLyric, hasTextLyric and hasTranslation stay false until
 * that happens. Index lookups return null or -1 outside the node range, and findIndexAt and
 * getDuration assume the nodes are in time order.
 */
package com.nearme.play.lyric;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LyricContainer {
    /**
     * Maps a tag name to its value; a null key is ignored and a repeated key keeps the last value.
     */
    public HashMap<String, String> tags = new HashMap<String, String>();
    public List<LyricNode> nodes = new ArrayList<LyricNode>();

    /**
     * layout hands this wrap width, and the text size below, to every node, so changing either
     * after layout does not rewrap the lines.
     */
    public float maxWidth = 420;

    public float textSize = 25;
    public boolean parsed = false;
    //标识歌词是否是纯文本
    public boolean textLyric = false;
    public boolean wordByWord = false;
    public boolean hasTranslation = false;

    public List<String> getLines(int index) {
        if (index >= 0 && index < this.size()) {
            LyricNode node = this.nodes.get(index);
            if (node != null) {
                return node.getLines();
            }
        }

        return null;
    }

    public void setHasTranslation(boolean hasTranslation) {
        this.hasTranslation = hasTranslation;
    }


    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void layout() {
        if (isTextLyric()) {
            // For plain-text lyrics a label node with time -1 is put at the head; this runs after
            // sorting, and -1 keeps it ahead of any node with a non-negative time.
            nodes.add(0, new LyricNode(-1, LyricLoader.textLabel));
        }

        //获取歌词时间轴偏移量
        final String offsetTime = getTag("offset");
        int offset = 0;
        // A missing or non-numeric offset tag leaves the offset at 0, and the parse error is
        // swallowed.
        if (!TextUtils.isEmpty(offsetTime)) {
            try {
                offset = Integer.parseInt(offsetTime);
            } catch (Exception e) {
            }
        }

        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            LyricNode node = nodes.get(i);
            node.applyOffset(offset);
            node.layout(textSize, maxWidth);
        }

        this.parsed = true;
    }

    /**
     * Clamps pos into the node range first: with 5 nodes, pos 9 reads index 4 and pos -3 reads
     * index 0. With no nodes the clamp cannot land in range, so -1 is returned.
     */
    public int getTimeAt(int pos) {
        if (pos < 0) {
            pos = 0;
        } else if (pos > this.size() - 1) {
            pos = size() - 1;
        }

        if (pos >= 0 && pos < this.size()) {
            return nodes.get(pos).getTime();
        } else {
            return -1;
        }
    }

    /**
     * Drops a null node and any node with null or empty text.
     */
    public void addNode(LyricNode node) {
        if (node != null && node.getText() != null && node.getText().length() > 0) {
            nodes.add(node);
        }
    }

    public List<String> getTranslationLines(int index) {
        if (index >= 0 && index < this.size()) {
            LyricNode node = this.nodes.get(index);
            if (node != null) {
                return node.getTranslationLines();
            }
        }

        return null;
    }

    public String getTag(String tagType) {
        return tags.get(tagType);
    }

    public void putTag(String key, String val) {
        if (key != null) {
            tags.put(key, val);
        }
    }

    public void clear() {
        nodes.clear();
        tags.clear();
        parsed = false;
        textLyric = false;
        hasTranslation = false;
        wordByWord = false;
    }

    public void setWordByWord(boolean isWordByWord) {
        this.wordByWord = isWordByWord;
    }

    public int size() {
        return nodes.size();
    }

    public boolean hasLyric() {
        return nodes.size() > 0 && parsed;
    }

    /**
     * Gives the gap to the next node's start: times 1000 and 3500 give 2500 for index 0. The last
     * node has no successor and gets a fixed 2000, and an index out of range gives -1.
     */
    public int getDuration(int index) {
        if (index >= 0 && index <= nodes.size() - 1) {
            if (index == nodes.size() - 1) {
                return 2000;
            } else {
                return nodes.get(index + 1).getTime() - nodes.get(index).getTime();
            }
        } else {
            return -1;
        }
    }

    /**
     * Returns the last node whose time is at or before the given time, stopping at the first later
     * one: times 0, 2000 and 5000 with time 3000 give 1. A time before the first node, or an empty
     * list, gives 0.
     */
    public int findIndexAt(int time) {
        int pos = 0;
        for (int i = 0; i < nodes.size() && nodes.get(i).getTime() <= time; i++) {
            pos = i;
        }
        return pos;
    }

    public void sort2() {
        try {
            // Orders nodes by ascending time through LyricNode.compareTo; a failure is logged and
            // not rethrown.
            Collections.sort(nodes);
        } catch (Exception e) {
            Log.e("LyricContainer", "sort() failed!", e);
        }
    }

    public void setMaxWidth(float width) {
        this.maxWidth = width;
    }

    public void dumpInfo(String tag) {
        Log.v(tag, "---------Lyric Info begin--------------------");

        Log.v(tag, "Text lyric : " + isTextLyric());
        Log.v(tag, "Lyric node size : " + this.nodes.size());
        Log.v(tag, "Lyric Tag size : " + this.tags.size());
        Log.v(tag, "Lyric max text layoutWidth : " + maxWidth);

        Log.v(tag, "---------Lyric Info end----------------------");
    }

    public void setTextLyric(boolean isTextLyric) {
        this.textLyric = isTextLyric;
    }

    public boolean isTextLyric() {
        return textLyric;
    }

    public boolean hasTextLyric() {
        return nodes.size() > 0 && parsed && textLyric;
    }

    public String getTextAt(int pos) {
        if (pos >= 0 && pos < size()) {
            return nodes.get(pos).getText();
        } else {
            return null;
        }
    }

    public boolean hasTranslation() {
        return nodes.size() > 0 && parsed && hasTranslation;
    }

    public boolean isWordByWord() {
        return wordByWord;
    }

    public void reset() {
        clear();
    }
}
