/*
 * Represents one timed lyric line with an optional translation, ordered and compared by time
 * alone. The constructor and setTranslation turn the raw strings into plain text. layout breaks
 * each string into display lines that fit a width, measured with a Paint at the given text size.
 * wrapText breaks at spaces where it can and falls back to splitEvenly when a word alone is too
 * wide or the line's remaining text holds no further space.
 */
package com.nearme.play.lyric;

import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class LyricNode implements Comparable {
    /**
     * layout fills these lists; they stay empty until it runs, or when the matching text is null.
     */
    public List<String> lines = new ArrayList<String>();
    public List<String> translationLines = new ArrayList<String>();
    public String text = null;
    public String translation = null;
    public int time = 0;

    public LyricNode(int time, String text) {
        this.time = time;
        if (!TextUtils.isEmpty(text)) {
            // Removes markers of up to ten plus or minus signs followed by up to ten digits in
            // angle brackets, such as <250> or <-35>, then decodes HTML to plain text, so
            // "Hello<250> world" becomes "Hello world".
            this.text = Html.fromHtml(text.replaceAll("\\<[-+]{0,10}[0-9]{1,10}\\>", "")).toString();
        } else {
            this.text = text;
        }
    }

    public void setTranslation(String tranlation) {
        if (!TextUtils.isEmpty(tranlation)) {
            this.translation = Html.fromHtml(tranlation.replaceAll("\\<[-+]{0,10}[0-9]{1,10}\\>", "")).toString();
        } else {
            this.translation = tranlation;
        }
    }

    public LyricNode() {
    }

    /**
     * Sorts by ascending time, and equal times compare as 0, in line with equals, which also looks
     * at time alone.
     */
    public int compareWith(LyricNode lyricNodeObject) {
        if (time < lyricNodeObject.getTime()) {
            return -1;
        } else if (time > lyricNodeObject.getTime()) {
            return 1;
        } else {
            return 0;
        }
    }

    public String getText() {
        return text;
    }

    /**
     * curIndex marks the start of the current line and index the last space known to fit on it,
     * with the flag recording that such a space exists. Example, assuming "aaa bbb" fits but "aaa
     * bbb ccc" does not: for "aaa bbb ccc ddd" the spaces after aaa and bbb are accepted. The
     * space after ccc overflows, so "aaa bbb" is emitted and the next line starts at ccc. No space
     * follows ddd and "ccc ddd" fits, which gives two lines. Empty text yields no lines.
     */
    public final List<String> wrapText(String text, float textSize, float layoutWidth) {
        ArrayList<String> lines = new ArrayList<String>();
        Paint paint = new Paint();
        paint.setTextSize(textSize);

        boolean slicedByOverRule = false;
        int curIndex = 0;
        int index = 0;
        while(curIndex < text.length()) {
            int spaceIndex = text.indexOf(' ', index + 1);
            if(spaceIndex == -1) {
                //No more space found, just append remain text.
                if(slicedByOverRule) {
                    String line = text.substring(curIndex);
                    if (paint.measureText(line) > layoutWidth) {
                        //Slice at the previous space.
                        lines.add(text.substring(curIndex, index));
                        curIndex = index + 1;
                    } else {
                        lines.add(line);
                        curIndex = text.length();
                    }
                } else {
                    //Slice text evenly by layout width.
                    List<String> strings = splitEvenly(text.substring(curIndex), textSize, layoutWidth);
                    for(int i = 0; i < strings.size(); i++) {
                        lines.add(strings.get(i));
                    }
                    curIndex = text.length();
                }
            } else {
                //Has space, check if it has up to layout width.
                String line = text.substring(curIndex, spaceIndex);
                // The >= here, against > for the final remainder, treats a candidate exactly as
                // wide as the limit as overflow.
                if (paint.measureText(line) >= layoutWidth) {
                    //Reach rule, slice text.
                    if(slicedByOverRule) {
                        //Slice at the previous space.
                        lines.add(text.substring(curIndex, index));
                        curIndex = index + 1;
                    } else {
                        //Slice text evenly by layout width.
                        List<String> strings = splitEvenly(line, textSize, layoutWidth);
                        for(int i = 0; i < strings.size(); i++) {
                            lines.add(strings.get(i));
                        }
                        // The lone too-wide word has been split, so the next line restarts after
                        // the space that ends it.
                        curIndex = spaceIndex + 1;
                    }
                } else {
                    //Measure up to this space, set flag.
                    index = spaceIndex;
                    slicedByOverRule = true;
                    continue;
                }
            }

            //Start the next line from the current position.
            index = curIndex;
            slicedByOverRule = false;
        }

        return lines;
    }

    public void applyOffset(int offset) {

    }

    /**
     * Rebuilds both line lists, so calling it again after a size or width change replaces the old
     * lines.
     */
    public boolean layout(float textSize, float maxWidth) {
        boolean isWordByWord = false;
        if (text != null) {
            this.lines = wrapText(text, textSize, maxWidth);
        }

        if (translation != null) {
            this.translationLines = wrapText(translation, textSize, maxWidth);
        }

        return isWordByWord;
    }

    public int getTime() {
        return time;
    }

    /**
     * Raises the segment count until the first segment, ceil(length / count) characters long,
     * measures within the width, then cuts the text into that many pieces of that length, with a
     * shorter last piece. Only the first piece is measured. Example: 10 characters needing three
     * segments give a length of 4 and pieces of 4, 4 and 2.
     */
    public final List<String> splitEvenly(String text, float textSize, float layoutWidth) {
        ArrayList<String> lines = new ArrayList<String>();
        Paint paint = new Paint();
        paint.setTextSize(textSize);

        int segmentNum = 1;
        int segmentLength = text.length() / segmentNum;
        String sliced = text;
        while(paint.measureText(sliced) > layoutWidth) {
            segmentNum++;
            segmentLength = text.length() / segmentNum;
            if (text.length() % segmentNum != 0) {
                segmentLength++;
            }
            sliced = text.substring(0, segmentLength);
        }

        int startIndex;
        int endIndex;
        for(int i = 0; i < segmentNum; i++) {
            startIndex = i * segmentLength;
            endIndex = (i + 1) * segmentLength;
            if (endIndex > text.length()) {
                endIndex = text.length();
            }

            lines.add(text.substring(startIndex, endIndex));
        }

        return lines;
    }

    public List<String> getLines() {
        return lines;
    }

    public List<String> getTranslationLines() {
        return translationLines;
    }

    @Override
    public String toString() {
        // Formats the node as [time]text, for example [1500]Hello.
        String val = String.format("[%s]%s", time, text);
        return val;
    }

    @Override
    public int compareTo(Object o) {
        return this.compareWith((LyricNode) o);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof LyricNode)) {
            return false;
        }

        return this.time == ((LyricNode) o).time;
    }
}
