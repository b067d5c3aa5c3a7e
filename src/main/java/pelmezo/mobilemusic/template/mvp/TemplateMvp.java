package pelmezo.mobilemusic.template.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * The page that shows template groups: components take its context and share its recycler's
 * view pool.
 */
public interface TemplateMvp {
    Context getContext();

    RecyclerView getRecyclerView();
}
