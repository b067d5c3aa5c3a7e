/*
 * Parses LRC-style lyrics, from a string or from a file, into timed nodes and metadata tags stored
 * in a LyricContainer, which must be set with setLyricContainer before parsing. parseLyricByPath
 * finds the file's charset, first from a byte order mark and otherwise through cpdetector. It then
 * reads the file into one newline-joined string and hands that to parseLyricByText.
 * parseLyricByText clears the container, strips all-zero time tags and feeds each line to
 * parseLyricLine. parseLyricLine tries the bracketed prefix as time tags, then as
 * ti/ar/al/by/offset metadata, then as an [x-trans] translation attached to the node held in
 * currentLine, so lines must be parsed in document order.
 */
package com.nearme.play.lyric;

import android.text.TextUtils;
import android.util.Log;

import info.monitorenter.cpdetector.io.ASCIIDetector;
import info.monitorenter.cpdetector.io.CodepageDetectorProxy;
import info.monitorenter.cpdetector.io.JChardetFacade;
import info.monitorenter.cpdetector.io.ParsingDetector;
import info.monitorenter.cpdetector.io.UnicodeDetector;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LyricParser {
    private static final String LOG_TAG = "LyricParser";
    /**
     * Matches tags such as "[01:23.45]": one or two digits of minutes, an optional minus before
     * one or two digits of seconds, and one to three fraction digits.
     */
    public static final String timeTagPattern = "\\[[0-9]{1,2}\\:[-]{0,1}[0-9]{1,2}\\.[0-9]{1,3}\\]";
    /**
     * Same as timeTagPattern but without the fraction, for example "[01:23]".
     */
    public static final String shortTimeTagPattern = "\\[[0-9]{1,2}\\:[-]{0,1}[0-9]{1,2}\\]";
    /**
     * Matches an all-zero tag such as "[00:00.00]"; parseLyricByText deletes these before
     * splitting lines.
     */
    public static final String zeroTimeTagPattern = "\\[[0]{1,2}\\:[0]{1,2}\\.[0]{1,3}\\]";
    /**
     * Matches an angle-bracketed integer with an optional run of sign characters, such as
     * "<-200>".
     */
    public static final String offsetNumberPattern = "\\<[-+]{0,10}[0-9]{1,10}\\>";

    /**
     * These prefixes are regex fragments passed to parseTagInfo as searchPattern and found
     * anywhere in a line's bracket part.
     */
    public static final String titleTagPrefix = "\\[ti\\:";
    public static final String artistTagPrefix = "\\[ar\\:";
    public static final String albumTagPrefix = "\\[al\\:";
    public static final String byTagPrefix = "\\[by\\:";
    public static final String offsetTagPrefix = "\\[offset\\:";
    public static final String authorTag = "author";
    public static final String titleTag = "title";
    public static final String albumTag = "album";
    public static final String byTag = "by";
    public static final String offsetTag = "offset";
    /**
     * Compared with equals against a line's whole bracket part, not used as a regex.
     */
    public static final String transTag = "[x-trans]";
    /**
     * Static, so it is shared by every parser instance; each parseLyricByPath call replaces it
     * with the first bytes of the file it checks.
     */
    public static byte[] swap;
    public LyricContainer lyricContainer;
    /**
     * The node added most recently; a later [x-trans] line attaches its text here.
     */
    public LyricNode currentLine = null;

    public LyricParser() {
        lyricContainer = null;
    }

    /**
     * Returns false when no container is set. Otherwise returns true only for non-empty text
     * containing a newline or '['; other text leaves the container cleared.
     */
    public boolean parseLyricByText(String lyricText) {
        Log.v(LOG_TAG, "parseLyricByText, lyricText is " + lyricText);
        // 1 clear the data of Line & Info
        if (null == lyricContainer) {
            Log.w(LOG_TAG, "parseLyricByText, mLyricContainer is null!");
            return false;
        }
        lyricContainer.clear();

        // 2 check if it a Text lyric or a normal lyric
        if (TextUtils.isEmpty(lyricText)) {
            Log.w(LOG_TAG, "isTextLyric, lyricText is null!");
        } else {
            // For "[00:00.00]Intro" only "Intro" remains; with no ']' and text-lyric mode off,
            // parseLyricLine then drops it.
            lyricText = lyricText.replaceAll(zeroTimeTagPattern, "");
        }
        // With text-lyric mode off, parseLyricLine discards lines that have no ']'.
        lyricContainer.setTextLyric(false);

        boolean result = false;

        // 3 parse lyric text by line
        if (!TextUtils.isEmpty(lyricText)) {
            if (lyricText.contains("\n")) {
                String[] lyricLines = lyricText.split("\\n");
                for (int i = 0; i < lyricLines.length; i++) {
                    parseLyricLine(lyricLines[i]);
                }
                result = true;
            } else if (lyricText.contains("[")) {
                String[] lyricLines = lyricText.split("\\[");
                for (int i = 0; i < lyricLines.length; i++) {
                    parseLyricLine("[" + lyricLines[i]);
                }
                result = true;
            }

        }

        // 4 print out lyric node info
        lyricContainer.dumpInfo(LOG_TAG);
        Log.d(LOG_TAG, "parseLyricText, result is " + result);
        return result;
    }

    /**
     * The value is the text after the line's first colon, up to but not including its last
     * character, trimmed. For "[ar: Someone]" that gives "Someone". Returns false when any
     * argument is null or the pattern is absent.
     */
    public final boolean parseTagInfo(String line, String searchPattern, String tag) {
        if (line == null || searchPattern == null || tag == null) {
            return false;
        }
        Pattern pattern = Pattern.compile(searchPattern);
        Matcher matcher = pattern.matcher(line);
        if (matcher.find()) {
            int colon = line.indexOf(':');
            if (colon != -1) {
                String subString = line.substring(colon + 1, line.length() - 1);
                lyricContainer.putTag(tag, subString.trim());
                return true;
            }
        }
        return false;
    }

    /**
     * Each match in timeTags adds its own node carrying the same lyricText, so
     * "[00:10.00][01:20.00]chorus" yields two nodes. Returns true when at least one tag matched.
     */
    public final boolean matchTimeTags(String timeTags, String lyricText, String partten) {
        Matcher timeMatcher;
        boolean foundTag = false;

        if (timeTags == null || lyricText == null || partten == null) {
            return foundTag;
        }

        Pattern pattern = Pattern.compile(partten);
        timeMatcher = pattern.matcher(timeTags);
        while (timeMatcher.find()) { // time math pattern maybe contains seconds

            String timeTag = timeMatcher.group();
            if (timeTag != null) {
                // represent the int number for time tag, in milliseconds; -1 if it cannot be parsed
                int time = -1;
                // Starts at 1 to skip the opening '['.
                int startidx = 1;
                String minSubStr = null;
                String secSubStr = null;
                String setSubStr = null;

                // parse "minute" tag from pattern = "mm:ss.xx";
                int index = timeTag.indexOf(':', startidx);
                if (index != -1) {
                    minSubStr = timeTag.substring(startidx, index);
                    startidx = index + 1;
                }
                // parse "second" tag from pattern = "mm:s.xx"; or from pattern
                // "mm:ss.xx";
                index = timeTag.indexOf('.', startidx);
                if (index != -1) {
                    secSubStr = timeTag.substring(startidx, index);
                    startidx = index + 1;
                    // Position of the closing ']', so the fraction ends just before it.
                    index = timeTag.length() - 1;
                    if (index != -1) {
                        setSubStr = timeTag.substring(startidx, index);
                    }
                } else {
                    // No fraction: for "[01:02]" the seconds are "02", giving 62000. A minus sign
                    // parses too, so "[00:-05]" gives -5000.
                    secSubStr = timeTag.substring(startidx, timeTag.length() - 1);
                }

                try {
                    int total = 0;
                    if (minSubStr != null) {
                        total += (60 * 1000) * Integer.parseInt(minSubStr); // Minute
                    }
                    if (secSubStr != null) {
                        total += 1000 * Integer.parseInt(secSubStr); // Second
                    }
                    if (setSubStr != null) {
                        total += Integer.parseInt(setSubStr);
                    }
                    time = total;
                } catch (NumberFormatException e) {
                    Log.e(LOG_TAG, "parseTimeStamp() failed!", e);
                }

                // Replaced for every tag, so a following translation line goes to the last node
                // created from this line.
                currentLine = new LyricNode(time, lyricText);
                // Add to list at last.
                lyricContainer.addNode(currentLine);
            }
            foundTag = true;
        }
        return foundTag;
    }

    /**
     * Returns false for an empty path, an unknown charset (missing file, failed detection or a
     * read exception) or empty file text; otherwise returns parseLyricByText's result.
     */
    public boolean parseLyricByPath(String lyricPath) {
        boolean result = false;
        Log.d(LOG_TAG, "parseLyricByPath, lyricPath is " + lyricPath);
        if (TextUtils.isEmpty(lyricPath)) {
            Log.w(LOG_TAG, "parseLyricByPath, lyricPath is null!");
            return false;
        }

        String lyricText = null;

        Log.d(LOG_TAG, "parseFileCharSet lyricPath = " + lyricPath);

        // detect the charset from the byte order mark, else from the file content
        String charSet = null;
        boolean checked = false;
        if (lyricPath != null) {
            File file = new File(lyricPath);

            if (file.exists()) {
                try {
                    FileInputStream fis = new FileInputStream(file);
                    DataInputStream dis = new DataInputStream(fis);
                    swap = new byte[4];
                    // Reads up to four bytes; if the file is shorter, the remaining slots keep the
                    // zeros of the fresh array.
                    dis.read(swap, 0, 4);
                    // The four-byte UTF-32 marks are tested before the two-byte UTF-16 marks
                    // because the UTF-32LE mark begins with the same two bytes as the UTF-16LE
                    // mark.
                    if (swap[0] == 0 && swap[1] == 0 && swap[2] == -2 && swap[3] == -1) {
                        charSet = "UTF-32BE";
                        checked = true;
                    } else if (swap[0] == -1 && swap[1] == -2 && swap[2] == 0 && swap[3] == 0) {
                        charSet = "UTF-32LE";
                        checked = true;
                    } else if ((swap[0] == -17) && (swap[1] == -69) && (swap[2] == -65)) {
                        charSet = "UTF-8";
                        checked = true;
                    } else if (swap[0] == -1 && swap[1] == -2) {
                        charSet = "UTF-16LE";
                        checked = true;
                    } else if (swap[0] == -2 && swap[1] == -1) {
                        charSet = "UTF-16BE";
                        checked = true;
                    } else if (swap[0] == 0 && swap[1] == 0 && swap[2] == -2 && swap[3] == -1) {
                        charSet = "UCS-4";
                        checked = true;
                    }

                    if (!checked) {
                        // No byte order mark was recognised, so the content is examined instead;
                        // this can return null.
                        charSet = detectFileCharset(lyricPath);
                    }
                    Log.d(LOG_TAG, "parseFileCharSet charSet is " + charSet);
                    dis.close();
                    fis.close();
                } catch (Exception e) {
                    Log.e(LOG_TAG, "parseFileCharSet failed!", e);
                }
            } else {
                Log.e(LOG_TAG, "parseFileCharSet file is not exist, charSet =" + charSet);
            }
        } else {
            Log.e(LOG_TAG, "parseFileCharSet charSet 2 =" + charSet);
        }

        if (TextUtils.isEmpty(charSet)) {
            Log.w(LOG_TAG, "parseLyricByPath, charSet is null!");
            return false;
        }

        // read the whole file into a string with the detected charset
        FileInputStream fileInputStream = null;
        BufferedReader bufferedReader = null;
        InputStreamReader inputStreamReader = null;
        try {
            File lyricFile = new File(lyricPath);
            if (!lyricFile.exists()) {
                Log.w(LOG_TAG, "parseFileIntoString, lyricFile do not exsit! ");
            } else {
                fileInputStream = new FileInputStream(lyricFile);
                // If the charset name is not supported, the exception is caught, lyricText stays
                // null and the method returns false.
                inputStreamReader = new InputStreamReader(fileInputStream, charSet);
                bufferedReader = new BufferedReader(inputStreamReader);
                String tempString = null;
                StringBuffer stringBuffer = new StringBuffer();
                // readLine drops the line terminators, and each line is rejoined with "\n", so any
                // non-empty file takes the newline branch of parseLyricByText.
                while ((tempString = bufferedReader.readLine()) != null) {
                    stringBuffer.append(tempString);
                    stringBuffer.append("\n");
                }
                lyricText = stringBuffer.toString();
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "parseFileIntoString(), Unknown Exception!", e);
        } catch (OutOfMemoryError e1) {
            Log.e(LOG_TAG, "parseFileIntoString(), Unknown Error!", e1);
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (Exception e) {
            }
        }

        if (TextUtils.isEmpty(lyricText)) {
            Log.w(LOG_TAG, "parseLyricByPath, lyricText is null!");
            return false;
        }

        /** parse the lyric text. */
        result = parseLyricByText(lyricText);

        return result;
    }

    /**
     * Returns true when the line produced at least one timed node, a metadata tag or a
     * translation, and false for blank or unrecognised lines.
     */
    public final boolean parseLyricLine(String lyricText) {
        // 1st.filter blank or null line.
        if (null == lyricText || TextUtils.isEmpty(lyricText.trim()))
            return false;

        // 2nd.split "beginTag" part from "lyricText".
        int beginTagEndIdx = lyricText.lastIndexOf(']');
        String beginTags = null;
        if (beginTagEndIdx != -1) {
            beginTags = lyricText.substring(0, beginTagEndIdx + 1);
            lyricText = lyricText.substring(beginTagEndIdx + 1);
            if (TextUtils.isEmpty(lyricText)) {
                // A line holding only tags still yields nodes, with a single space as their text.
                lyricText = " "; // default " "
            }
        } else {
            // In text-lyric mode a line without brackets is kept with time -1, which is the value
            // of beginTagEndIdx here.
            if (lyricContainer.isTextLyric()) {
                currentLine = new LyricNode(beginTagEndIdx, lyricText);
                // Add to list at last
                lyricContainer.addNode(currentLine);
                return true;
            }
            return false;
        }

        // parse time tags
        boolean hasTranlation = matchTimeTags(beginTags, lyricText, shortTimeTagPattern);
        if (!hasTranlation) {
            hasTranlation = matchTimeTags(beginTags, lyricText, timeTagPattern);
        }
        if (hasTranlation) {
            return true;
        }

        /** parse lyric tag(author/album/title/by/offset) info */
        if (parseTagInfo(beginTags, artistTagPrefix, authorTag)
                || parseTagInfo(beginTags, albumTagPrefix, albumTag)
                || parseTagInfo(beginTags, titleTagPrefix, titleTag)
                || parseTagInfo(beginTags, byTagPrefix, byTag)
                || parseTagInfo(beginTags, offsetTagPrefix, offsetTag)) {
            return true;
        }

        // parse translation
        boolean hasAddTranslation = false;
        // A translation that comes before any timed line has no node to attach to and is not kept.
        if (beginTags != null && beginTags.equals(transTag) && currentLine != null) {
            currentLine.setTranslation(lyricText);
            hasAddTranslation = true;
        }

        if (hasAddTranslation) {
            lyricContainer.setHasTranslation(true);
            return true;
        }

        return false;
    }

    public void setLyricContainer(LyricContainer container) {
        lyricContainer = container;
    }

    /**
     * Asks the four detectors for the file's codepage and returns the charset name, or null when
     * detection throws or finds nothing.
     */
    public static String detectFileCharset(String path) {
        String charSet = null;

        CodepageDetectorProxy detector = CodepageDetectorProxy.getInstance();
        detector.add(new ParsingDetector(false));
        detector.add(JChardetFacade.getInstance());
        detector.add(ASCIIDetector.getInstance());
        detector.add(UnicodeDetector.getInstance());
        Charset codepage = null;
        File file = new File(path);
        try {
            codepage = detector.detectCodepage(file.toURI().toURL());
        } catch (Exception e) {
            Log.e(LOG_TAG, "getFileEncode, Exception =" + e);
        }
        if (codepage != null) {
            charSet = codepage.name();
        }

        return charSet;
    }
}
