/*
 * Holds the paints and the width-split lyric lines that a lyric view draws from. PaintMsg bundles
 * six TextPaints with cached metrics: plain lyrics, plain highlight, word-by-word normal and
 * highlight, and translation normal and highlight. getLrcForLine (mode 2) or getLrcForWords (mode
 * 1) splits the incoming lyrics to maxWidth using mHLTextPaint, fills lrcList and empties
 * trcLrcList, so setTrcLrc must run after them to fill trcLrcList with translations split by
 * mTrcTextPaint. The size setters recompute the cached metrics and re-run the split for the
 * current mode, so wrapping follows the new text size.
 */
package com.zendarel.music.fullplayer.view.lrc;

import android.content.Context;
import android.graphics.Color;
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

class OPPOLyricMsgForDraw {
    PaintMsg mTextPaint; //普通歌词
    PaintMsg mTextHightPaint; //普通歌词底色
    PaintMsg mHLNomalTextPaint; //逐字歌词常规态
    PaintMsg mHLTextPaint; //逐字歌词高亮
    PaintMsg mTrcTextPaint; //翻译歌词为常规态
    PaintMsg mHLTrcTextPaint; //翻译歌词为高亮态
    /**
     * Wrap width in pixels handed to StaticLayout and SplitUtil; it is read only when a split
     * runs, so changing it affects the next split only.
     */
    private int maxWidth;
    private Context context;

    /**
     * Created on the first successful split and afterwards cleared and refilled in place, so a
     * reference taken from getLrcList sees later splits.
     */
    private List<LyricsLineInfo> lrcList = null;//歌词数据列表
    /**
     * Kept by getLrcForWords only, so that setLrcTextSize can re-split word-by-word lyrics after a
     * size change.
     */
    private TreeMap<Integer, LyricsLineInfo> lrcTreeMap = null;//歌词数据Tree
    private List<TranslateLrcLineInfo> trcLrcList = null; //翻译歌词数据列表
    /**
     * Copy of the last translation input, kept so setTrcLrcTextSize can split it again with the
     * new size.
     */
    private List<TranslateLrcLineInfo> mLrcTrcsLineList; //带翻译的歌词

    /**
     * Stays -1 until a split succeeds; getLrcForLine sets 2 once the input is non-empty,
     * getLrcForWords sets 1 only after SplitUtil returns lines.
     */
    private int mode = -1; //歌词显示模式:1 逐字 or 2 逐行

    /**
     * Starting color of mTextPaint; setLrcTextColor overwrites it together with the paint.
     */
    private int mTextPaintColor = Color.GRAY; //歌词默认未高亮的字体颜色

    OPPOLyricMsgForDraw(int maxWidth, Context context) {
        this.maxWidth = maxWidth;
        this.context = context;
        initPaint();
    }

    /**
     * Every paint starts at 15dp, left-aligned, anti-aliased and dithered; the setters below
     * replace sizes and colors later.
     */
    private void initPaint() {
        // paint_text:歌词未高亮
        mTextPaint = new PaintMsg();
        mTextPaint.paint = new TextPaint();
        mTextPaint.paint.setDither(true);
        mTextPaint.paint.setAntiAlias(true);
        mTextPaint.paint.setColor(mTextPaintColor);
        mTextPaint.paint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        //行高
        mTextPaint.textHeight = getTextHeight(mTextPaint.paint);
        //从baseline到底部的距离
        mTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);


        // paint_color:歌词当前高亮
        mTextHightPaint = new PaintMsg();
        mTextHightPaint.paint = new TextPaint();
        mTextHightPaint.paint.setDither(true);
        mTextHightPaint.paint.setAntiAlias(true);
        mTextHightPaint.paint.setColor(Color.BLACK);
        mTextHightPaint.paint.setTextAlign(Paint.Align.LEFT);
        mTextHightPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        //行高
        mTextHightPaint.textHeight = getTextHeight(mTextHightPaint.paint);
        //从baseline到底部的距离
        mTextHightPaint.baselineToDes = getBaselineToDescent(mTextHightPaint.paint);


        mHLNomalTextPaint = new PaintMsg();
        mHLNomalTextPaint.paint = new TextPaint();
        mHLNomalTextPaint.paint.setDither(true);
        mHLNomalTextPaint.paint.setAntiAlias(true);
        mHLNomalTextPaint.paint.setColor(Color.GRAY);
        mHLNomalTextPaint.paint.setTextAlign(Paint.Align.LEFT);
        mHLNomalTextPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        //行高
        mHLNomalTextPaint.textHeight = getTextHeight(mTextPaint.paint);
        //从baseline到底部的距离
        mHLNomalTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);


        mHLTextPaint = new PaintMsg();
        mHLTextPaint.paint = new TextPaint();
        mHLTextPaint.paint.setDither(true);
        mHLTextPaint.paint.setAntiAlias(true);
        mHLTextPaint.paint.setColor(Color.BLACK);
        mHLTextPaint.paint.setTextAlign(Paint.Align.LEFT);
        mHLTextPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        //行高
        mHLTextPaint.textHeight = getTextHeight(mTextPaint.paint);
        //从baseline到底部的距离
        mHLTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);


        mTrcTextPaint = new PaintMsg();
        mTrcTextPaint.paint = new TextPaint();
        mTrcTextPaint.paint.setDither(true);
        mTrcTextPaint.paint.setAntiAlias(true);
        mTrcTextPaint.paint.setColor(Color.BLACK);
        mTrcTextPaint.paint.setTextAlign(Paint.Align.LEFT);
        mTrcTextPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        //行高
        mTrcTextPaint.textHeight = getTextHeight(mTextPaint.paint);
        //从baseline到底部的距离
        mTrcTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);


        mHLTrcTextPaint = new PaintMsg();
        mHLTrcTextPaint.paint = new TextPaint();
        mHLTrcTextPaint.paint.setDither(true);
        mHLTrcTextPaint.paint.setAntiAlias(true);
        mHLTrcTextPaint.paint.setColor(Color.BLACK);
        mHLTrcTextPaint.paint.setTextAlign(Paint.Align.LEFT);
        mHLTrcTextPaint.paint.setTextSize(DeviceUtils.dip2px(context, 15));
        //行高
        mHLTrcTextPaint.textHeight = getTextHeight(mTextPaint.paint);
        //从baseline到底部的距离
        mHLTrcTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);
    }


    /**
     * A size of zero or less leaves that pair untouched; textSize drives the plain pair,
     * textSizeHL the word-by-word pair, and each changed paint gets its textHeight and
     * baselineToDes recomputed because they are cached values.
     */
    void setLrcTextSize(int textSize, int textSizeHL) {
        if (textSize > 0) {
            mTextPaint.paint.setTextSize(textSize);
            mTextHightPaint.paint.setTextSize(textSize);
            mTextPaint.textHeight = getTextHeight(mTextPaint.paint);
            mTextPaint.baselineToDes = getBaselineToDescent(mTextPaint.paint);
            mTextHightPaint.textHeight = getTextHeight(mTextHightPaint.paint);
            mTextHightPaint.baselineToDes = getBaselineToDescent(mTextHightPaint.paint);
        }
        if (textSizeHL > 0) {
            mHLTextPaint.paint.setTextSize(textSizeHL);
            mHLTextPaint.textHeight = getTextHeight(mHLTextPaint.paint);
            mHLTextPaint.baselineToDes = getBaselineToDescent(mHLTextPaint.paint);

            mHLNomalTextPaint.paint.setTextSize(textSizeHL);
            mHLNomalTextPaint.textHeight = getTextHeight(mHLNomalTextPaint.paint);
            mHLNomalTextPaint.baselineToDes = getBaselineToDescent(mHLNomalTextPaint.paint);

        }
        // 按当前模式重新拆分歌词：1 逐字，2 逐行
        if (mode == 1 && lrcTreeMap != null) {
            // Passes the stored map back in, so the split is rebuilt with the new mHLTextPaint
            // size and the current maxWidth.
            getLrcForWords(lrcTreeMap);
        } else if (mode == 2) {
            // Passing the field itself works because getLrcForLine builds its result in fullList
            // before resetLrcList clears this list.
            getLrcForLine(lrcList);
        }

    }

    /**
     * Re-splits the stored translations; if none were stored, setTrcLrc only logs and trcLrcList
     * stays as it was.
     */
    void setTrcLrcTextSize(int textSize, int textSizeHL) {
        if (textSize > 0) {
            mTrcTextPaint.paint.setTextSize(textSize);
            mTrcTextPaint.textHeight = getTextHeight(mTrcTextPaint.paint);
            mTrcTextPaint.baselineToDes = getBaselineToDescent(mTrcTextPaint.paint);
        }
        if (textSizeHL > 0) {
            mHLTrcTextPaint.paint.setTextSize(textSizeHL);
            mHLTrcTextPaint.textHeight = getTextHeight(mHLTrcTextPaint.paint);
            mHLTrcTextPaint.baselineToDes = getBaselineToDescent(mHLTrcTextPaint.paint);
        }
        setTrcLrc(mLrcTrcsLineList);
    }


    /**
     * A value of 0 means "keep the current color", so fully transparent black cannot be applied
     * through this method.
     */
    void setLrcTextColor(int color, int colorHL) {
        if (color != 0) {
            mTextPaint.paint.setColor(color);
            mTextPaintColor = color;
            mHLNomalTextPaint.paint.setColor(color);
        }
        if (colorHL != 0) {
            mTextHightPaint.paint.setColor(colorHL);
            mHLTextPaint.paint.setColor(colorHL);
        }
    }

    void setTrcLrcTextColor(int trcColor, int trcHighColor) {
        if (trcColor != 0) {
            mTrcTextPaint.paint.setColor(trcColor);
        }
        if (trcHighColor != 0) {
            mHLTrcTextPaint.paint.setColor(trcHighColor);
        }
    }

    /**
     * Reuses the existing list instance rather than replacing it.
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
     * 获取逐行歌词，按 mHLTextPaint 和最大宽度用 StaticLayout 拆分每一行
     *
     * @param lrcList
     * @return
     */
    boolean getLrcForLine(List<LyricsLineInfo> lrcList) {
        // Empty or null input returns false and leaves mode, lrcList and trcLrcList as they were.
        if (lrcList == null || lrcList.size() == 0) {
            LogUtils.w("LRC :_oriLrcList == null");
            return false;
        }
        // Works on a copy, so the split results attached below go onto the copied line objects.
        List<LyricsLineInfo> oriList = LyricsLineInfo.copyLrcList(lrcList);
        List<LyricsLineInfo> fullList = new ArrayList<LyricsLineInfo>();
        this.mode = 2;

        for (int index = 0; index < oriList.size(); index++) {
            LyricsLineInfo li = oriList.get(index);
            // StaticLayout wraps at maxWidth with mHLTextPaint; the 15f extra spacing changes line
            // height only, not where lines break.
            String line = li.getLineLyrics();
            //StaticLayout 绘制
            StaticLayout staticLayout = new StaticLayout(li.getLineLyrics() //详细歌词
                    , mHLTextPaint.paint    //画笔
                    , maxWidth
                    , Layout.Alignment.ALIGN_NORMAL
                    , 1.0f
                    , 15.0f
                    , false);
            List<LyricsLineInfo> tmpList = new ArrayList<LyricsLineInfo>();

            // Walks the visual lines bottom-up: the last takes the text to its end, the others end
            // where the next begins, so trailing spaces stay. For example, "hello world" wrapped
            // after "hello " has starts 0 and 6, giving "world" first, then "hello ".
            for (int i = staticLayout.getLineCount() - 1; i >= 0; i--) {
                int start = staticLayout.getLineStart(i);
                String text;
                if (i == staticLayout.getLineCount() - 1) {
                    text = line.substring(start);
                } else {
                    int end = staticLayout.getLineStart(i + 1);
                    text = line.substring(start, end);
                }
                LyricsLineInfo lineInfo = new LyricsLineInfo();
                lineInfo.setLineLyrics(text);
                tmpList.add(lineInfo);
            }
            List<LyricsLineInfo> toList = new ArrayList<LyricsLineInfo>();
            // Reversing the bottom-up list restores top-to-bottom order.
            for (int i = tmpList.size() - 1; i >= 0; i--) {
                toList.add(tmpList.get(i));
            }
            li.setSplitLyricsLineInfos(toList);
            fullList.add(li);
        }
        // A new main split clears the translations, since they were split against the previous
        // lines.
        this.resetLrcList();
        this.resetTrcLrcList();
        this.lrcList.addAll(fullList);
        return this.lrcList.size() > 0;
    }

    /**
     * 获取逐字歌词，拆分后去掉每个分行首尾空白
     */
    boolean getLrcForWords(TreeMap<Integer, LyricsLineInfo> lrcTreeMap) {
        // Empty or null input returns false and keeps the previously stored map and mode.
        if (lrcTreeMap == null || lrcTreeMap.size() == 0) {
            LogUtils.w("LRC :lrcTreeMap == null");
            return false;
        }
        // Stored before the split, so a later size change can retry even if this split yields
        // nothing.
        this.lrcTreeMap = lrcTreeMap;
        List<LyricsLineInfo> fullList = new ArrayList<LyricsLineInfo>();
        TreeMap<Integer, LyricsLineInfo> newTreeMap = SplitUtil.getSplitLyrics(lrcTreeMap, maxWidth, mHLTextPaint.paint, true);
        // With no split result the method returns false before mode or the lists change.
        if (newTreeMap == null || newTreeMap.size() == 0) {
            return false;
        }
        this.mode = 1;
        // Looks keys up as 0..size-1, so it expects contiguous keys from 0; a key that is not
        // present adds null to the list.
        for (int i = 0; i < newTreeMap.size(); i++) {
            LyricsLineInfo li = newTreeMap.get(i);
            if (li != null) {
                List<LyricsLineInfo> tmpLrcs = li.getSplitLyricsLineInfos();
                if (tmpLrcs != null && tmpLrcs.size() != 0) {
                    for (int index = 0; index < tmpLrcs.size(); index++) {
                        // Trims each wrapped piece, so a piece like " world " is stored as
                        // "world".
                        tmpLrcs.get(index).setLineLyrics(tmpLrcs.get(index).getLineLyrics().trim());
                    }
                }
            }
            fullList.add(newTreeMap.get(i));
        }
        resetLrcList();
        resetTrcLrcList();
        this.lrcList.addAll(fullList);
        return this.lrcList.size() > 0;
    }

    /**
     * Does not re-split; call getLrcForLine or getLrcForWords afterwards for the new width to
     * apply.
     */
    void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * Returns the live list, which is null before the first successful split.
     */
    List<LyricsLineInfo> getLrcList() {
        return lrcList;
    }

    List<TranslateLrcLineInfo> getTrcLrcList() {
        return trcLrcList;
    }


    /**
     * Empty input only logs and keeps the previous trcLrcList; otherwise the input is copied for
     * later re-splits and split at maxWidth with mTrcTextPaint.
     */
    void setTrcLrc(List<TranslateLrcLineInfo> lrcTrcList) {
        if (lrcTrcList == null || lrcTrcList.size() == 0) {
            LogUtils.w("LRC :_mLrcTrcsLineList == null");
            return;
        }
        mLrcTrcsLineList = TranslateLrcLineInfo.copyLrcList(lrcTrcList);
        if (this.mLrcTrcsLineList != null) {
            List<TranslateLrcLineInfo> splitList = SplitUtil.getSplitTranslateLyrics(mLrcTrcsLineList, maxWidth, mTrcTextPaint.paint, true);
            resetTrcLrcList();
            trcLrcList.addAll(splitList);
        }
    }

    int getMode() {
        return mode;
    }

    /**
     * 获取文本区域高度例如：oi j }
     */
    private int getTextHeight(Paint paint) {
        // Ascent is negative, so descent minus ascent is the full glyph height, rounded up; ascent
        // -14.2 and descent 3.7 give ceil(17.9) = 18.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * 计算baseline到文字下端的距离
     */
    private int getBaselineToDescent(Paint paint) {
        // Descent plus leading, rounded up; descent 3.7 with leading 0 gives 4.
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent + fm.leading);
    }

    /**
     * The two ints are cached from paint and stay valid only until its text size changes, which is
     * why every size setter recomputes them.
     */
    class PaintMsg {
        TextPaint paint;      // 绘制此字符串使用的画笔对象
        int textHeight;
        int baselineToDes;
    }


    /**
     * Keeps the RGB bits and replaces alpha with 0x01, for example 0xFF336699 becomes 0x01336699;
     * 0 is returned unchanged.
     */
    int getTranColor(int color) {
        if (color == 0) {
            return 0;
        }
        return 0x1000000 | (0xffffff & color);
    }
}
