/*
 * A caller builds the fragment with createConcertDetailMoreFragment, which hands its bundle on as
 * the fragment's arguments, and places it in the container that getMoreFragmentReplaceId names;
 * the fragment's view then loads the "url" entry of those arguments.
 */
package pelmezo.mobilemusic.util;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import pelmezo.mobilemusic.renascence.ui.view.widget.CustomWebView;

/**
 * The concert detail "more" popover: a page over the whole activity content that shows the
 * concert H5 page named by the argument "url".
 */
public class ConcertUtil {

    public static Fragment createConcertDetailMoreFragment(Context context, Bundle bundle) {
        ConcertDetailMoreFragment fragment = new ConcertDetailMoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static int getMoreFragmentReplaceId(Context context) {
        // android.R.id.content is the activity's root content frame, so the fragment covers all of
        // the activity's content.
        return android.R.id.content;
    }

    public static class ConcertDetailMoreFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            CustomWebView webView = new CustomWebView(inflater.getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            // Without arguments the web view is returned blank; a bundle without "url" gives
            // getString null, which is passed to loadUrl.
            if (getArguments() != null) {
                webView.loadUrl(getArguments().getString("url"));
            }
            return webView;
        }
    }
}
