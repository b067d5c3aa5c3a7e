/*
 * Feeds UICard items to a VerticalBannerView as single-line text rows. The banner asks getView for
 * each row view it builds, then calls setItem whenever a row takes a new card, so each call
 * rebinds both the title and the click handler. A tap routes through RoutePageLauncher to the
 * card's action URL with an empty string, zero, two flags and a fresh Bundle.
 */
package pelmezo.mobilemusic.renascence.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import pelmezo.mobilemusic.action.RoutePageLauncher;
import pelmezo.mobilemusic.ui.view.BaseBannerAdapter;
import pelmezo.mobilemusic.ui.view.VerticalBannerView;

import com.zendarel.bizz_v2.uicard.entity.UICard;

import java.util.List;

/**
 * Scrolls through the video cards of a video state group, one title line each; tapping the line
 * opens the card's page.
 */
public class VideoStateGroupOneAdapter extends BaseBannerAdapter<UICard> {

    /**
     * Held only for routing; a null activity makes every tap do nothing.
     */
    private final Activity mActivity;

    public VideoStateGroupOneAdapter(List<UICard> cards, Activity activity) {
        super(cards);
        mActivity = activity;
    }

    @Override
    public View getView(VerticalBannerView bannerView) {
        // Called once per row view the banner builds, so each call returns a new, unbound TextView
        // that setItem fills later.
        TextView textView = new TextView(bannerView.getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // One line keeps a long title from wrapping inside the banner's fixed-height row.
        textView.setSingleLine(true);
        return textView;
    }

    @Override
    public void setItem(View view, final UICard item) {
        ((TextView) view).setText(item == null ? null : item.getTitle());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on a null card, or on one with a null or empty action URL, are ignored
                // rather than routed.
                if (mActivity != null && item != null && !TextUtils.isEmpty(item.getActionUrl())) {
                    RoutePageLauncher.routeToAllPageLoading(mActivity, item.getActionUrl(), "", 0, true, false, new Bundle());
                }
            }
        });
    }
}
