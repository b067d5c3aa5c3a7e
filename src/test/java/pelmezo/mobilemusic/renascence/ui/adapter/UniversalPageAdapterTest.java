package pelmezo.mobilemusic.renascence.ui.adapter;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zendarel.bizz_v2.uicard.entity.UniversalPageResult;
import com.zendarel.music.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelmezo.mobilemusic.R;
import pelmezo.mobilemusic.renascence.converter.UniversalPageConverter;
import pelmezo.mobilemusic.renascence.converter.UniversalPageConverterTest;
import pelmezo.mobilemusic.renascence.ui.view.mvc.RowOneView;
import pelmezo.mobilemusic.scene.view.mvc.SceneGroupTitleOneView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A converted page shown through the card view factory: each row gets the view of its showType,
 * spans follow the rows, and tapping a card routes to its page.
 */
@RunWith(RobolectricTestRunner.class)
public class UniversalPageAdapterTest {

    @Test
    public void aConvertedPageShowsItsRowsAndATapRoutesToTheCardPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat_Light);
        UniversalPageAdapter adapter = new UniversalPageAdapter(activity);
        RecyclerView list = new RecyclerView(activity);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, UniversalPageAdapter.SPAN_COUNT);
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));

        UniversalPageResult result = new Gson().fromJson(UniversalPageConverterTest.PAGE, UniversalPageResult.class);
        adapter.setData(new UniversalPageConverter().convert(result).getData());
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        // showType 20 (a grid of custom covers) has no view here, so only the title and the row1
        // card are shown.
        assertEquals(2, adapter.getItemCount());
        assertEquals(720, adapter.getSpanSizeLookup().getSpanSize(1));
        assertTrue(list.getChildAt(0) instanceof SceneGroupTitleOneView);
        RowOneView row = (RowOneView) list.getChildAt(1);
        assertEquals("Album row", ((TextView) row.findViewById(R.id.tv_row_one_title)).getText().toString());

        row.findViewById(R.id.ll_row_one_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3001", started.getStringExtra("id"));
    }
}
