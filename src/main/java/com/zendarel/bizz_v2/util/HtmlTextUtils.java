/*
 * Renders a restricted HTML string into a TextView: image tags become vertically centred image
 * spans, and font tags become color, size, strikethrough and bold spans. setHtmlText parses the
 * text three times. The first pass uses ImgTagHandler to collect each image's url, width and
 * height in tag order. The second uses the stock parser to find where the image spans fall, and
 * the third uses FontTagHandler to build the styled text. The i-th image span is then paired with
 * the i-th collected bean, and the resulting CenterAlignImageSpan array is stored as the view's
 * tag. limitText reads that tag, so limitText does nothing useful unless setHtmlText ran first.
 */
package com.zendarel.bizz_v2.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.imgloader.ITargetListener;
import com.zendarel.imgloader.ImgException;
import com.zendarel.imgloader.MiguImgLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.XMLReader;

public class HtmlTextUtils {

    /**
     * Image tags are renamed to migu so the stock parser passes them to the custom handlers as
     * unknown tags instead of building its own image spans. The return value is how many migu
     * closing tags ImgTagHandler saw.
     */
    public static int setHtmlText(final TextView textview, String string) {
        String source = string;
        if (source.contains("<img")) {
            source = source.replace("<img", "<migu").replace("/>", " />");
        }
        // HTML parsing collapses raw newlines into spaces, so each newline is turned into an
        // explicit line break first.
        if (source.contains("\n")) {
            source = source.replace("\n", "<br></br>");
        }
        ArrayList<ImgBean> list = new ArrayList<>();
        ImgTagHandler imgTagHandler = new ImgTagHandler(list, source);
        // Parsed only to collect the image attributes through the tag handler
        Html.fromHtml(source, null, imgTagHandler);
        // The original string still has its img tags, so this parse yields one ImageSpan per
        // image. Their offsets are reused on the font-styled text, where each migu closing tag
        // also appends exactly one placeholder character.
        Spanned fromHtmlforImageSpan = Html.fromHtml(string);
        ImageSpan[] spans = fromHtmlforImageSpan.getSpans(0, fromHtmlforImageSpan.length(), ImageSpan.class);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fromHtmlforImageSpan);
        String html = "<p></p>" + source;
        // For example, "</font>" becomes "</migufont>". This hands every font tag to
        // FontTagHandler with its attributes, instead of to the stock font handling.
        html = html.replaceAll("<(/?)font", "<$1migufont");
        Spanned fontTag = Html.fromHtml(html, null, new FontTagHandler());
        try {
            SpannableStringBuilder temp = new SpannableStringBuilder(fontTag);
            // Pairing by index assumes the stock spans and the collected beans are both in
            // document order. A bean without a url keeps the stock span. Any exception is printed
            // and leaves the view's text unchanged.
            for (int i = 0; i < spans.length; i++) {
                ImgBean bean = list.get(i);
                if (bean != null && !TextUtils.isEmpty(bean.getUrl())) {
                    Drawable drawble = getDrawble(bean.getUrl(), textview);
                    // The tag sizes are in dp. For example, width=20 at density 2 gives 40 px.
                    drawble.setBounds(0, 0, dp2px(bean.getWidth(), textview.getContext()), dp2px(bean.getHeight(), textview.getContext()));
                    temp.setSpan(new CenterAlignImageSpan(drawble), spannableStringBuilder.getSpanStart(spans[i]), spannableStringBuilder.getSpanEnd(spans[i]),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    temp.removeSpan(spans[i]);
                }
            }
            textview.setText(temp);
            CenterAlignImageSpan[] centerAlignImageSpans = temp.getSpans(0, temp.length(), CenterAlignImageSpan.class);
            // The tag lets limitText find the image spans again after ellipsizing has copied the
            // text.
            textview.setTag(centerAlignImageSpans);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgTagHandler.times;
    }

    /**
     * Posting defers the work until after layout, so getLayout can report a line count. The text
     * is then shortened to fit the current lines, and images cut off by truncation are re-attached
     * after the ellipsis.
     */
    public static void limitText(final TextView tv) {
        tv.post(new Runnable() {
            @Override
            public void run() {
                tv.setEllipsize(TextUtils.TruncateAt.END);
                Layout layout = tv.getLayout();
                int lineConut = layout != null ? layout.getLineCount() : 0;
                if (lineConut > 0) {
                    Object tag = tv.getTag();
                    if (tag == null) {
                        return;
                    }
                    if (!(tag instanceof CenterAlignImageSpan[])) {
                        return;
                    }
                    CenterAlignImageSpan[] centerAlignImageSpans = (CenterAlignImageSpan[]) tag;
                    // The budget is the content width times the line count. For example, 300 px of
                    // content and 3 lines gives 900 px for ellipsize.
                    int width = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
                    CharSequence charSequence = TextUtils.ellipsize(tv.getText(), tv.getPaint(), width * lineConut,
                            TextUtils.TruncateAt.END);
                    // Identical text means everything already fits, so nothing is rewritten.
                    if (tv.getText().equals(charSequence)) {
                        return;
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
                    // Two characters are trimmed per image span, matching the two spaces appended
                    // below for each image that is re-added. For example, with 2 images a
                    // 40-character result is cut to 36 and then gets "..." appended.
                    if (spannableStringBuilder.length() - centerAlignImageSpans.length * 2 > 0) {
                        spannableStringBuilder.delete(spannableStringBuilder.length() - centerAlignImageSpans.length * 2, spannableStringBuilder.length());
                        spannableStringBuilder.append("...");
                    }
                    // A span starting at or past the end is removed, which makes getSpanStart
                    // return -1. That span, and any span ellipsize already dropped, is then put
                    // back on the second of two newly appended spaces.
                    for (CenterAlignImageSpan span : centerAlignImageSpans) {
                        if (spannableStringBuilder.getSpanStart(span) >= spannableStringBuilder.length()) {
                            spannableStringBuilder.removeSpan(span);
                        }
                        if (spannableStringBuilder.getSpanStart(span) < 0) {
                            spannableStringBuilder.append("  ").setSpan(span, spannableStringBuilder.length() - 1, spannableStringBuilder.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    tv.setText(spannableStringBuilder);
                }
            }

        });
    }


    /**
     * This rounds half up. For example, 3 dp at density 1.5 is 4.5, which becomes 5.
     */
    private static int dp2px(float dipValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Returns an empty level-list drawable at once; the picture is added at level 1 when it
     * becomes available, and the caller sets the real bounds. A url containing "http" is loaded
     * asynchronously as a bitmap, and any other string is looked up as a drawable resource name in
     * the app package. If loading fails the drawable stays empty and nothing is drawn.
     */
    private static Drawable getDrawble(String tralUrl, final TextView textview) {
        final Context context = textview.getContext();
        final LevelListDrawable levelListDrawable = new LevelListDrawable();

        levelListDrawable.setBounds(0, 0, 0, 0);
        if (tralUrl.contains("http")) {
            MiguImgLoader.with(context).asBitmap().load(tralUrl).into(new ITargetListener<Bitmap>() {

                @Override
                public void onSuccess(Bitmap bitmap) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(bitmap);
                    // Adding the bitmap as level 1 and switching to that level makes it visible.
                    // Invalidating the view redraws it with the picture.
                    levelListDrawable.addLevel(1, 1, bitmapDrawable);
                    levelListDrawable.setLevel(1);
                    textview.invalidate();
                }

                @Override
                public void onError(ImgException e) {
                }
            });
        } else {
            // A name such as "icon" resolves to the drawable resource of that name. A missing
            // resource is swallowed, leaving the drawable empty.
            int id = context.getResources().getIdentifier(tralUrl, "drawable", context.getPackageName());
            if (id != -255) {
                try {
                    levelListDrawable.addLevel(1, 1, context.getResources().getDrawable(id));
                    levelListDrawable.setLevel(1);
                    textview.invalidate();
                } catch (Resources.NotFoundException e) {
                }
            }
        }

        return levelListDrawable;
    }

    /**
     * Width and height are in dp and stay 0 when the attribute is absent or not numeric, which
     * gives the image zero size.
     */
    public static class ImgBean {
        private int height;
        private String url;
        private int width;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * An opening migu tag adds an empty bean. The matching closing tag fills the times-th bean by
     * re-scanning the raw html for the times-th "<migu" and splitting that tag's text on spaces.
     */
    public static class ImgTagHandler implements Html.TagHandler {
        private int times = 0;
        private String html;
        private ArrayList<ImgBean> list;

        public ImgTagHandler(ArrayList<ImgBean> list, String string) {
            html = string;
            this.list = list;
        }

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (tag.equalsIgnoreCase("migu")) {
                if (opening) {
                    ImgBean imgBean = new ImgBean();
                    list.add(imgBean);
                } else {
                    times += 1;
                    if (list.isEmpty()) {
                        return;
                    }
                    // Because migu tags are self-closing, opening and closing tags alternate, so
                    // the times-th close belongs to the times-th bean.
                    ImgBean imgBean = list.get(times - 1);
                    int startindex = -1;
                    int endIndex = -1;
                    // Locate the source text of the current (times-th) image tag
                    for (int i = 0; i < times; i++) {
                        // The first "/>" after the n-th "<migu" is taken as its end.
                        startindex = html.indexOf("<migu", startindex + 1);
                        endIndex = html.indexOf("/>", startindex);
                    }
                    // For example, "<migu url=a.png width=20 height=10 " splits into "<migu",
                    // "url=a.png", "width=20" and "height=10". A value containing spaces is split
                    // apart, and a quoted number fails parseInt and is caught.
                    String temp = html.substring(startindex, endIndex);
                    String[] strings = temp.split(" ");
                    if (strings != null && strings.length > 0) {
                        for (String string : strings) {
                            if (string.contains("url=")) {
                                imgBean.setUrl(string.replace("url=", ""));
                            }
                            try {
                                if (string.contains("width=")) {
                                    int width = Integer.parseInt(string.replace("width=", ""));
                                    imgBean.setWidth(width);
                                }
                                if (string.contains("height=")) {
                                    int height = Integer.parseInt(string.replace("height=", ""));
                                    imgBean.setHeight(height);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * 支持font标签的改变文字颜色
     */
    public static class FontTagHandler implements Html.TagHandler {
        /**
         * Start index of the font tag being closed, taken from the stack of open font tags.
         */
        private int startIndex = 0;
        /**
         * This is a stack of output offsets where open migufont tags began, kept in parallel with
         * fontAttributes. Pushing on open and popping on close pairs nested tags correctly.
         */
        private final ArrayList<Integer> fontStarts = new ArrayList<>();
        private final ArrayList<HashMap<String, String>> fontAttributes = new ArrayList<>();
        private int stopIndex = 0;
        private static final String TAG_MIGU_FONT = "migufont";
        /**
         * The map is cleared at each opening font tag, so an attribute from an earlier tag does
         * not carry over to later tags.
         */
        final HashMap<String, String> attributes = new HashMap<>();

        public FontTagHandler() {
        }

        /**
         * processAttributes runs for every tag, including closing ones, but only the snapshot
         * taken when a migufont opens is applied. For a migu tag, the opening call does nothing
         * and the closing call appends the image placeholder.
         */
        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            if (opening && tag.equalsIgnoreCase(TAG_MIGU_FONT)) {
                this.attributes.clear();
            }
            this.processAttributes(xmlReader);
            if (tag.equalsIgnoreCase(TAG_MIGU_FONT)) {
                if (opening) {
                    this.startFont(tag, output, xmlReader);
                } else {
                    this.endFont(tag, output, xmlReader, false);
                }
            }
            if (tag.equalsIgnoreCase("migu")) {
                if (opening) {
                    this.startFont(tag, output, xmlReader);
                } else {
                    this.endFont(tag, output, xmlReader, true);
                }
            }
        }

        /**
         * The attributes are copied so the clear at the next opening tag cannot change the values
         * saved for this tag.
         */
        void startFont(String tag, Editable output, XMLReader xmlReader) {
            if (tag.equalsIgnoreCase(TAG_MIGU_FONT)) {
                this.startIndex = output.length();
                this.fontStarts.add(this.startIndex);
                this.fontAttributes.add(new HashMap<>(this.attributes));
            }
        }

        /**
         * For a closing migufont, this pops the latest start and attributes and styles the range
         * from that start to the current end of the output.
         */
        void endFont(String tag, Editable output, XMLReader xmlReader, boolean isImage) {

            if (isImage) {
                // The object replacement character gives each image a one-character slot at the
                // same offset the stock parser uses.
                output.append("\uFFFC");
            } else {
                this.stopIndex = output.length();
                this.startIndex = this.fontStarts.remove(this.fontStarts.size() - 1);
                HashMap<String, String> fontAtts = this.fontAttributes.remove(this.fontAttributes.size() - 1);
                String color = fontAtts.get("color");
                String size = fontAtts.get("size");
                String strikethrough = fontAtts.get("strikethrough");
                String strong = fontAtts.get("strong");
                if (!TextUtils.isEmpty(color)) {
                    // 33 is SPAN_EXCLUSIVE_INCLUSIVE and 17 is SPAN_INCLUSIVE_EXCLUSIVE. A color or
                    // size that cannot be parsed is skipped.
                    try {
                        output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), this.startIndex, this.stopIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

                // For example, size="14" becomes 14 dp. A non-numeric size throws
                // NumberFormatException, a subclass of IllegalArgumentException, so it is caught
                // here.
                if (!TextUtils.isEmpty(size)) {
                    try {
                        output.setSpan(new AbsoluteSizeSpan(Utils.dp2px(BaseApplication.getApplication(), Integer.parseInt(size))), this.startIndex, this.stopIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }

                // Strikethrough and bold apply only when the attribute value is exactly "1".
                if ("1".equals(strikethrough)) {
                    output.setSpan(new StrikethroughSpan(), this.startIndex, this.stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if ("1".equals(strong)) {
                    output.setSpan(new StyleSpan(Typeface.BOLD), this.startIndex, this.stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }


        // Reads the current element's attributes from the HTML parser's internals via reflection
        private void processAttributes(XMLReader xmlReader) {
            // SAX attribute storage keeps five strings per attribute, with the local name at
            // offset 1 and the value at offset 4. For example, the second attribute's name is
            // data[6] and its value is data[9]. If any field is absent, the exception is swallowed
            // and the map stays unchanged, so no styling is applied.
            try {
                Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
                elementField.setAccessible(true);
                Object element = elementField.get(xmlReader);
                Field attsField = element.getClass().getDeclaredField("theAtts");
                attsField.setAccessible(true);
                Object atts = attsField.get(element);
                Field dataField = atts.getClass().getDeclaredField("data");
                dataField.setAccessible(true);
                String[] data = (String[]) dataField.get(atts);
                Field lengthField = atts.getClass().getDeclaredField("length");
                lengthField.setAccessible(true);
                int len = ((Integer) lengthField.get(atts)).intValue();

                for (int i = 0; i < len; ++i) {
                    this.attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
                }
            } catch (Exception e) {
            }

        }
    }


    /**
     * Centres the image on the middle of the text line instead of resting it on the baseline.
     */
    public static class CenterAlignImageSpan extends ImageSpan {

        public CenterAlignImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public int getSize(Paint paint, CharSequence text,
                           int start, int end,
                           Paint.FontMetricsInt fm) {
            // For a font height of 40 and an image height of 60, top is 30-10=20 and bottom is
            // 30+10=40. That sets ascent to -40 and descent to 20, so the line grows to the
            // image's height. The returned width is rect.right, assuming the bounds start at 0.
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;

                fm.top = fm.ascent = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            return rect.right;
        }

        @Override
        public void draw(
                @NonNull Canvas canvas,
                CharSequence text,
                int start, int end,
                float x, int top, int y, int bottom,
                @NonNull Paint paint) {
            Drawable b = getDrawable();
            // Save and restore keep the translation from affecting later drawing on the canvas.
            canvas.save();
            int transY = 0;
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int fontHeight = fm.descent - fm.ascent;
            // For y=100, ascent -30 and descent 10, fontHeight is 40 and transY is 100+10-20=90.
            // Subtracting half of a 60 px image gives 60, so the image's centre sits on the text's
            // centre.
            transY = y + fm.descent - fontHeight / 2;
            transY -= (b.getBounds().bottom - b.getBounds().top) / 2;
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();

        }
    }
}
