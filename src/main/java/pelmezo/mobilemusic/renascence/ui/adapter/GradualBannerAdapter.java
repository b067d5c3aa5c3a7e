/*
 * Supplies the banner's views and text. getView makes one single-line, vertically centred TextView
 * per slot, and setItem writes each card's title into it.
 */
package pelmezo.mobilemusic.renascence.ui.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import pelmezo.mobilemusic.ui.view.BaseGradualBannerAdapter;
import pelmezo.mobilemusic.ui.view.GradualBannerView;

import com.zendarel.bizz_v2.uicard.entity.UICard;

import java.util.List;

/**
 * Fades through the ring cards of a video state group, one title line each.
 */
public class GradualBannerAdapter extends BaseGradualBannerAdapter<UICard> {

    public GradualBannerAdapter(List<UICard> cards, Activity activity) {
        super(cards);
    }

    @Override
    public View getView(GradualBannerView bannerView) {
        TextView textView = new TextView(bannerView.getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // One line keeps a long title from growing the banner's height.
        textView.setSingleLine(true);
        return textView;
    }

    /**
     * A null card clears the text rather than failing, so an empty slot shows nothing.
     */
    @Override
    public void setItem(View view, UICard item) {
        ((TextView) view).setText(item == null ? null : item.getTitle());
    }
}
