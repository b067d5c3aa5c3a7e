/*
 * Checks the parsing and rendering rules of the zone page. Gson reads a JSON page into SCResponse,
 * and the test checks the concrete class of each group. It then hands those groups to
 * SCViewAdapter to see which view an unrecognised group gets. A second test routes a scheme link
 * through RoutePageUtil and reads the started Intent back from the activity's Robolectric shadow.
 */
package pelmezo.mobilemusic.template;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.Space;

import com.google.gson.Gson;
import com.zendarel.music.cards_v7.component.MusicHomePageBannerComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import pelmezo.mobilemusic.renascence.RoutePageUtil;
import pelmezo.mobilemusic.template.data.SCGroup;
import pelmezo.mobilemusic.template.data.SCResponse;
import pelmezo.mobilemusic.template.data.SimpleGroup;
import pelmezo.mobilemusic.template.mvp.SCViewAdapter;
import pelmezo.mobilemusic.template.mvp.TemplateMvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the zone page rests on: each group is read as its component's model, a group no
 * component knows is read as a plain group and shown as a space, and a scheme action routes by
 * its host.
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateRulesTest {
    /**
     * Two groups in a fixed order: index 0 names a view that has a component, index 1 names a view
     * no component handles. The assertions below index into this order.
     */
    private static final String PAGE = "{\"code\":\"000000\",\"data\":{\"contents\":["
            + "{\"view\":\"ZJ-Banner\",\"contents\":[{\"txt\":\"Lin Yue Radio\",\"action\":\"star-radio?id=4001\"}]},"
            + "{\"view\":\"ZJ-Unknown\",\"contents\":[{\"txt\":\"x\"}]}]}}";

    @Test
    public void groupsAreReadAsTheirComponentsModelAndUnknownOnesShowAsSpace() {
        // Plain Gson is used with no extra setup, so each group's class must already be chosen
        // during this fromJson call.
        SCResponse response = new Gson().fromJson(PAGE, SCResponse.class);
        // The groups are placed in a new list typed as SCGroup<?>, which is the form the adapter
        // constructor takes below.
        List<SCGroup<?>> groups = new ArrayList<>(response.data.contents);
        assertTrue(groups.get(0) instanceof MusicHomePageBannerComponent.Model);
        assertEquals("star-radio?id=4001", ((MusicHomePageBannerComponent.Model) groups.get(0)).contents.get(0).action);
        assertTrue(groups.get(1) instanceof SimpleGroup);

        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView recycler = new RecyclerView(activity);
        // The TemplateMvp supplies only the Activity as its Context and the RecyclerView built
        // above.
        SCViewAdapter adapter = new SCViewAdapter(new TemplateMvp() {
            @Override
            public android.content.Context getContext() {
                return activity;
            }

            @Override
            public RecyclerView getRecyclerView() {
                return recycler;
            }
        }, groups);
        FrameLayout parent = new FrameLayout(activity);
        // Position 1 is the unknown group. Its view type is asked of the adapter rather than
        // assumed, and the FrameLayout is the parent the holder is created for.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        assertTrue(holder.itemView instanceof Space);
    }

    @Test
    public void aSchemeActionRoutesByItsHostWithItsQueryAsExtras() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The link's host names the page, and its query id=3001 is expected back as a string
        // extra; the other arguments are passed as empty, zero, false and null.
        RoutePageUtil.routeToPage(activity, "mgmusic://song-list-info?id=3001", "", 0, false, null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zendarel.music.songsheet.SongSheetActivity", next.getComponent().getClassName());
        assertEquals("3001", next.getStringExtra("id"));
    }
}
