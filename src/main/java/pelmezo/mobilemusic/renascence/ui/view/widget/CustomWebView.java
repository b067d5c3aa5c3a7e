/*
 * A WebView that sorts each scroll change into reaching the bottom of the page, reaching the top,
 * or plain scrolling, and reports it to a single listener. Nothing is reported until a listener is
 * set.
 */
package pelmezo.mobilemusic.renascence.ui.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    private OnWebViewScrollChangeListener mOnScrollChangeListener;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("NewApi")
    public CustomWebView(Context context, AttributeSet attrs,
                         int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle,
                         boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) {


            // Content height times scale gives the rendered height, and the page counts as ended
            // when the visible bottom (height plus scrollY) is within one pixel of it. For
            // example, content 1000 at scale 2 gives 2000, and a height of 800 with scrollY 1200
            // also gives 2000, so the end is reached. The end check runs first, so a page exactly
            // as tall as the view at scrollY 0 reports the end, not the top.
            if (Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1F) {
                mOnScrollChangeListener.onWebPageEnd(l, t, oldl, oldt);
            } else if (getScrollY() == 0) {
                mOnScrollChangeListener.onWebPageTop(l, t, oldl, oldt);
            } else {
                mOnScrollChangeListener.onWebScrollChanged(l, t, oldl, oldt);
            }
        }
    }


    /**
     * Replaces any previous listener, and passing null stops all callbacks.
     */
    public void setOnScrollChangeListener(OnWebViewScrollChangeListener onScrollChangeListener) {
        this.mOnScrollChangeListener = onScrollChangeListener;
    }

    /**
     * 监听滚动接口
     */
    public interface OnWebViewScrollChangeListener {

        /**
         * Each callback receives the current and previous scroll offsets exactly as
         * onScrollChanged got them.
         */
        void onWebPageEnd(int curX, int curY, int oldX, int oldY);

        void onWebPageTop(int curX, int curY, int oldX, int oldY);

        void onWebScrollChanged(int curX, int curY, int oldX, int oldY);
    }
}
