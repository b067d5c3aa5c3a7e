/*
 * Holds the paints and wrapped line lists used to draw lyrics within maxWidth pixels. Original
 * lyrics are wrapped per line with StaticLayout in getLrcForLine, or from timed data through
 * SplitUtil in getLrcForWords. Translations are wrapped by setTrcLrc. The last sources
 * (lrcTreeMap, lrcList and mLrcTrcsLineList) are kept so the text-size setters can re-wrap with
 * new metrics. Each wrap of the original lyrics empties trcLrcList, so setTrcLrc must run after
 * either wrap method for translations to appear. Color setters change the paints only and trigger
 * no re-wrap.
 */
package com.zendarel.music.fullplayer.view.lrc;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.zendarel.android.util.DeviceUtils;
import com.zendarel.music.fullplayer.util.SplitUtil;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.lyrics.model.TranslateLrcLineInfo;
import com.zendarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

class LyricMsgForDraw {
    //原文字体画笔
    PaintMsg mTextPaint;
    //高亮字体画笔
    PaintMsg mHLTextPaint;
    //最大长度（所有可用字体像素）
    private int maxWidth;
    //原歌词列表
    private List<LyricsLineInfo> lrcList = null;
    /**
     * Set only by getLrcForWords to the map it was given, and used again by setLrcTextSize to redo
     * the split in mode 1.
     */
    private TreeMap<Integer, LyricsLineInfo> lrcTreeMap = null;
    //翻译歌词列表
    private List<TranslateLrcLineInfo> trcLrcList = null;
    /**
     * The last non-empty translation input taken through copyLrcList, which setTrcLrcTextSize
     * re-wraps.
     */
    private List<TranslateLrcLineInfo> mLrcTrcsLineList;
    //现在处于的模式,-1无mode,1代表拼字,2代表拼行
    private int mode = -1;
    //翻译字体画笔
    PaintMsg mTrcTextPaint;
    //高亮字体的翻译画笔
    PaintMsg mHLTrcTextPaint;

    /**
     * Follows mTextPaint's size in setLrcTextSize but takes the highlight color in
     * setLrcTextColor.
     */
    PaintMsg mTextHightPaint;

    private Context context;

    /**
     * w is the wrap width in pixels. All paints are built immediately at a 15dp default size.
     */
    LyricMsgForDraw(int w, Context context) {
        this.maxWidth = w;
        this.context = context;
        initPaint();
    }

    private void initPaint() {

        mTextPaint = new PaintMsg();
        mTextPaint.paint = new TextPaint();
        mTextPaint.paint.setDither(true);
        mTextPaint.paint.setAntiAlias(true);
        //2.设置画笔颜色
        mTextPaint.paint.setColor(0xff888888);
        //3.设置画笔的文字对齐方式
        mTextPaint.paint.setTextAlign(Paint.Align.CENTER);
        //4.设置绘制文字的字号大小
        mTextPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        // textHeight and baselineToDes are cached beside each paint and must be recomputed
        // whenever its text size changes, as the size setters do.
        mTextPaint.textHeight = getTextHeight(mTextPaint.paint);
        mTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);

        mTextHightPaint = new PaintMsg();
        mTextHightPaint.paint = new TextPaint();
        mTextHightPaint.paint.setDither(true);
        mTextHightPaint.paint.setAntiAlias(true);
        //2.设置画笔颜色
        mTextHightPaint.paint.setColor(0xFF000000);
        //3.设置画笔的文字对齐方式
        mTextHightPaint.paint.setTextAlign(Paint.Align.CENTER);
        //4.设置绘制文字的字号大小
        mTextHightPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        mTextHightPaint.textHeight = getTextHeight(mTextHightPaint.paint);
        mTextHightPaint.baselineToDes = getBaselineToDescent(mTextHightPaint.paint);

        mHLTextPaint = new PaintMsg();
        mHLTextPaint.paint = new TextPaint();
        mHLTextPaint.paint.setDither(true);
        mHLTextPaint.paint.setAntiAlias(true);
        //2.设置画笔颜色
        mHLTextPaint.paint.setColor(0xFF000000);
        //3.设置画笔的文字对齐方式
        mHLTextPaint.paint.setTextAlign(Paint.Align.CENTER);
        //4.设置绘制文字的字号大小
        mHLTextPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        mHLTextPaint.textHeight = getTextHeight(mTextPaint.paint);
        mHLTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);

        mTrcTextPaint = new PaintMsg();
        mTrcTextPaint.paint = new TextPaint();
        mTrcTextPaint.paint.setDither(true);
        mTrcTextPaint.paint.setAntiAlias(true);
        //2.设置画笔颜色
        mTrcTextPaint.paint.setColor(0xff000000);
        //3.设置画笔的文字对齐方式
        mTrcTextPaint.paint.setTextAlign(Paint.Align.CENTER);
        //4.设置绘制文字的字号大小
        mTrcTextPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        mTrcTextPaint.textHeight = getTextHeight(mTextPaint.paint);
        mTrcTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);

        mHLTrcTextPaint = new PaintMsg();
        mHLTrcTextPaint.paint = new TextPaint();
        mHLTrcTextPaint.paint.setDither(true);
        mHLTrcTextPaint.paint.setAntiAlias(true);
        //2.设置画笔颜色
        mHLTrcTextPaint.paint.setColor(0xFF000000);
        //3.设置画笔的文字对齐方式
        mHLTrcTextPaint.paint.setTextAlign(Paint.Align.CENTER);
        //4.设置绘制文字的字号大小
        mHLTrcTextPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        mHLTrcTextPaint.textHeight = getTextHeight(mTextPaint.paint);
        mHLTrcTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);
    }

    /**
     * A size of 0 or less leaves that paint unchanged. Both wrap paths measure with mTextPaint, so
     * only textSize changes the line breaks. The highlight size alters metrics only. With mode -1
     * nothing is re-wrapped.
     */
    void setLrcTextSize(int textSize, int highLightTextSize) {
        if (textSize > 0) {
            mTextPaint.paint.setTextSize(textSize);
            mTextPaint.textHeight = getTextHeight(mTextPaint.paint);
            mTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);
            mTextHightPaint.paint.setTextSize(textSize);
            mTextHightPaint.textHeight = getTextHeight(mTextHightPaint.paint);
            mTextHightPaint.baselineToDes = getBaselineToDescent(mTextHightPaint.paint);
        }
        if (highLightTextSize > 0) {
            mHLTextPaint.paint.setTextSize(highLightTextSize);
            mHLTextPaint.textHeight = getTextHeight(mHLTextPaint.paint);
            mHLTextPaint.baselineToDes = getBaselineToDescent(mHLTextPaint.paint);
        }

        //重新拼
        if (mode == 1 && lrcTreeMap != null) {
            getLrcForWords(lrcTreeMap);
        } else if (mode == 2) {
            // This passes lrcList itself, which getLrcForLine empties at resetLrcList after it has
            // taken its working list from copyLrcList.
            getLrcForLine(lrcList);
        }
    }

    /**
     * Re-wraps from mLrcTrcsLineList. If no translation was ever set, setTrcLrc logs and returns,
     * so only the paints change.
     */
    void setTrcLrcTextSize(int trcTextSize, int trcHLTextSize) {

        if (trcTextSize > 0) {
            mTrcTextPaint.paint.setTextSize(trcTextSize);
            mTrcTextPaint.textHeight = getTextHeight(mTrcTextPaint.paint);
            mTrcTextPaint.baselineToDes = getBaselineToDescent(mTrcTextPaint.paint);
        }
        if (trcHLTextSize > 0) {
            mHLTrcTextPaint.paint.setTextSize(trcHLTextSize);
            mHLTrcTextPaint.textHeight = getTextHeight(mHLTrcTextPaint.paint);
            mHLTrcTextPaint.baselineToDes = getBaselineToDescent(mHLTrcTextPaint.paint);
        }


        //重新拼
        setTrcLrc(mLrcTrcsLineList);
    }

    /**
     * A value of 0 means keep the current color, so fully transparent black cannot be set here. No
     * re-wrap is needed because color does not affect width.
     */
    void setLrcTextColor(int color, int hilColor) {
        if (color != 0) {
            mTextPaint.paint.setColor(color);
        }
        if (hilColor != 0) {
            mHLTextPaint.paint.setColor(hilColor);
            mTextHightPaint.paint.setColor(hilColor);
        }


    }

    void setTrcLrcTextColor(int color, int hilColor) {
        if (color != 0) {
            mTrcTextPaint.paint.setColor(color);
        }
        if (hilColor != 0) {
            mHLTrcTextPaint.paint.setColor(hilColor);
        }
    }

    /**
     * The same list instance is reused, so a reference returned earlier by getLrcList sees the new
     * contents.
     */
    private void resetLrcList() {
        if (lrcList == null) {
            lrcList = new ArrayList<>();
        } else {
            lrcList.clear();
        }
    }

    private void resetTrcLrcList() {
        if (trcLrcList == null) {
            trcLrcList = new ArrayList<>();
        } else {
            trcLrcList.clear();
        }
    }

    /**
     * Null or empty input returns false and leaves mode, lrcList and trcLrcList as they were.
     */
    boolean getLrcForLine(List<LyricsLineInfo> oriLrcList) {
        if (oriLrcList == null || oriLrcList.size() == 0) {
            LogUtils.w("LRC :_oriLrcList == null");
            return false;
        }
        // The loop works on the result of copyLrcList rather than the argument. Because
        // setLrcTextSize passes lrcList itself, this result must not be the instance that
        // resetLrcList empties below.
        oriLrcList = LyricsLineInfo.copyLrcList(oriLrcList);
        List<LyricsLineInfo> newLyricsLineInfos = new ArrayList<>();
        LyricsLineInfo newLineInfo;
        String oriLine;
        List<LyricsLineInfo> wwSplits;
        List<LyricsLineInfo> splitWWList;
        StaticLayout mStaticLayout;
        mode = 2;
        for (int i = 0; i < oriLrcList.size(); i++) {
            newLineInfo = oriLrcList.get(i);
            oriLine = newLineInfo.getLineLyrics();
            // Only the line start offsets of this layout are used, to find where each lyric line
            // breaks within maxWidth using mTextPaint.
            mStaticLayout = new StaticLayout(newLineInfo.getLineLyrics(), mTextPaint.paint, maxWidth,
                    Layout.Alignment.ALIGN_NORMAL, 1.0f, 15, false);
            wwSplits = new ArrayList<>();
            int startPos;
            // Lines are walked from last to first. For "ABCDEF" broken at offsets 0 and 3, j=1
            // gives "DEF" (to the end) and j=0 gives substring(0,3) "ABC". wwSplits is then
            // ["DEF","ABC"], and the reversal below restores ["ABC","DEF"].
            for (int j = mStaticLayout.getLineCount() - 1; j >= 0; j--) {
                startPos = mStaticLayout.getLineStart(j);
                String appendItem;
                //最后一行取到行尾
                if (j == mStaticLayout.getLineCount() - 1) {
                    appendItem = oriLine.substring(startPos);
                } else {
                    appendItem = oriLine.substring(startPos, mStaticLayout.getLineStart(j + 1));
                }
                LyricsLineInfo lineInfo = new LyricsLineInfo();
                lineInfo.setLineLyrics(appendItem);
                wwSplits.add(lineInfo);
            }
            //逆序
            splitWWList = new ArrayList<>();
            for (int k = wwSplits.size() - 1; k >= 0; k--) {
                splitWWList.add(wwSplits.get(k));
            }
            //赋值
            newLineInfo.setSplitLyricsLineInfos(splitWWList);
            newLyricsLineInfos.add(newLineInfo);
        }

        resetLrcList();
        resetTrcLrcList();
        lrcList.addAll(newLyricsLineInfos);

        // Every input line is added to the list, so after the early return this is always true.
        return lrcList.size() > 0;
    }

    /**
     * Fails with false when the map is null or empty or when the split yields nothing. mode
     * becomes 1 only after a non-empty split.
     */
    boolean getLrcForWords(TreeMap<Integer, LyricsLineInfo> oriLrcTreeMap) {
        List<LyricsLineInfo> lyricsLineInfoList = new ArrayList<>();
        //得到分割后的lrcTreeMap
        if (oriLrcTreeMap == null || oriLrcTreeMap.size() == 0) {
            LogUtils.w("LRC :lrcTreeMap == null");
            return false;
        }
        // Stored before the split is checked, so a failed split still replaces lrcTreeMap while
        // mode keeps its previous value.
        this.lrcTreeMap = oriLrcTreeMap;
        TreeMap<Integer, LyricsLineInfo> splitLyricsTreeMap = SplitUtil.getSplitLyrics(oriLrcTreeMap, maxWidth, mTextPaint.paint,
                true);
        if (splitLyricsTreeMap == null || splitLyricsTreeMap.size() == 0) {
            return false;
        }
        mode = 1;
        // Reads keys 0 to size-1 by index, so it relies on the split map having consecutive keys
        // from 0. An absent key puts a null into the list.
        for (int i = 0; i < splitLyricsTreeMap.size(); i++) {
            LyricsLineInfo timeInfo = splitLyricsTreeMap.get(i);
            if (timeInfo != null) {
                List<LyricsLineInfo> splitLines = timeInfo.getSplitLyricsLineInfos();
                if (splitLines != null && splitLines.size() != 0) {
                    for (int j = 0; j < splitLines.size(); j++) {
                        // Trims the surrounding whitespace of each wrapped fragment in place, on
                        // the objects held by the split map.
                        splitLines.get(j).setLineLyrics(splitLines.get(j).getLineLyrics().trim());
                    }

                }
            }
            lyricsLineInfoList.add(splitLyricsTreeMap.get(i));
        }

        resetLrcList();
        resetTrcLrcList();
        lrcList.addAll(lyricsLineInfoList);

        return lrcList.size() > 0;
    }

    /**
     * Takes effect only at the next wrap call; the current lists are not re-wrapped.
     */
    void setMaxWidth(int width) {
        maxWidth = width;

    }

    /**
     * Null until the first successful wrap, then the same instance every time.
     */
    List<LyricsLineInfo> getLrcList() {
        return lrcList;
    }


    List<TranslateLrcLineInfo> getTrcLrcList() {
        return trcLrcList;
    }

    /**
     * Null or empty input leaves both the stored source and trcLrcList unchanged.
     */
    void setTrcLrc(List<TranslateLrcLineInfo> trcLrcLineList) {
        if (trcLrcLineList == null || trcLrcLineList.size() == 0) {
            LogUtils.w("LRC :_mLrcTrcsLineList == null");
            return;
        }

        mLrcTrcsLineList = TranslateLrcLineInfo.copyLrcList(trcLrcLineList);

        // If copyLrcList yields null, neither the wrapped translation list nor the paints change.
        if (mLrcTrcsLineList != null) {
            //重新拼
            List<TranslateLrcLineInfo> trcSplit = SplitUtil.getSplitTranslateLyrics(mLrcTrcsLineList, maxWidth, mTrcTextPaint.paint, true);
            resetTrcLrcList();
            trcLrcList.addAll(trcSplit);
        }
    }

    int getMode() {
        return mode;
    }

    /**
     * Pairs a paint with the metrics cached from it, so drawing code can read line height and
     * descent without asking the font again.
     */
    class PaintMsg {
        TextPaint paint;
        int textHeight;
        int baselineToDes;
    }

    private int getTextHeight(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        // With ascent -14.2 and descent 3.7 the difference is 17.9, which the ceiling rounds to a
        // height of 18.
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    private int getBaselineToDescent(Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        // With descent 3.7 and leading 0 this gives 4 pixels below the baseline.
        return (int) Math.ceil(fm.descent + fm.leading);
    }

    /**
     * 获取翻译字体颜色（带alpha值）
     *
     * @param color 颜色值
     * @return int
     */
    int getTranColor(int color) {
        // 0 is returned unchanged instead of becoming a color with only the alpha bits set.
        if (color == 0) {
            return 0;
        }
        // The color's RGB bits are kept and its alpha byte is replaced with A. For example,
        // 0xFF336699 becomes 0x01336699.
        int A = 0x01;
        //拼出alpha值
        return (A << 24) | (color & 0x00ffffff);
    }


}
