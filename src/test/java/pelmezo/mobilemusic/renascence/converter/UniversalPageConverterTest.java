/*
 * Checks the card-page converter on fixed JSON. `setUp` builds an activity and the adapter the
 * converter depends on, parses `PAGE` with Gson, converts it, checks the next-page url and keeps
 * the resulting rows. The tests then read the show types, titles, span sizes and positions of
 * those rows. Two further tests convert their own JSON and a null result.
 */
package pelmezo.mobilemusic.renascence.converter;

import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.bizz_v2.uicard.entity.UIRecommendationPage;
import com.zendarel.bizz_v2.uicard.entity.UniversalPageResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import pelmezo.mobilemusic.R;
import pelmezo.mobilemusic.renascence.ui.adapter.UniversalPageAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The template rules (group and card template to showType) and the span rules (rows of a 720-unit
 * grid) of the card-page converter.
 */
@RunWith(RobolectricTestRunner.class)
public class UniversalPageConverterTest {

    /**
     * Four groups: a title group, a group of four cover cards with rowCountList [3], a group with
     * one row card, and a group whose template is not known. They become six rows: the title, four
     * covers and the album row.
     */
    public static final String PAGE = "{\"code\":\"000000\",\"info\":\"ok\",\"data\":{\"nextPageUrl\":\"/page/2\","
            + "\"contentItemList\":["
            + "{\"template\":\"scene_group_title_1\",\"title\":\"Concerts\",\"subTitle\":\"More\"},"
            + "{\"template\":\"group1\",\"rowCountList\":[3],\"itemList\":["
            + "{\"template\":\"cover1\",\"title\":\"A\"},{\"template\":\"cover1\",\"title\":\"B\"},"
            + "{\"template\":\"cover1\",\"title\":\"C\"},{\"template\":\"cover1\",\"title\":\"D\"}]},"
            + "{\"template\":\"group1\",\"itemList\":[{\"template\":\"row1\",\"title\":\"Album row\","
            + "\"actionUrl\":\"album-info?id=3001\"}]},"
            + "{\"template\":\"no_such_template\",\"itemList\":[{\"template\":\"row1\",\"title\":\"hidden\"}]}"
            + "]}}";

    private List<UIGroup> rows;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Gives the activity an AppCompat theme before the adapter is created with it.
        activity.setTheme(R.style.Theme_AppCompat_Light);
        // The card view factory is the listener the converter asks for the screen.
        new UniversalPageAdapter(activity);
        UniversalPageResult result = new Gson().fromJson(PAGE, UniversalPageResult.class);
        UIRecommendationPage page = new UniversalPageConverter().convert(result);
        assertEquals("/page/2", page.getNextPageUrl());
        rows = page.getData();
    }

    @Test
    public void templatesPickTheShowTypeAndUnknownGroupsAreSkipped() {
        // 6 = 1 title + 4 covers + 1 row card; the card under the unknown group template does not
        // appear.
        assertEquals(6, rows.size());
        assertEquals(1211, rows.get(0).getShowType());
        assertEquals("Concerts", rows.get(0).getUICard().getTitle());
        assertEquals(50, rows.get(5).getShowType());
        assertEquals("Album row", rows.get(5).getUICard().getTitle());
    }

    @Test
    public void aRowCountSplitsTheRowAndTheLastCountRepeats() {
        // rowCountList [3]: four cards give a row of three (240 each) and a row of one card
        // that still takes a third of the row.
        for (int i = 1; i <= 4; i++) {
            assertEquals(20, rows.get(i).getShowType());
            // 720 / 3 = 240 for every cover, including the fourth card, which sits alone in its
            // row.
            assertEquals(240, rows.get(i).getSpanSize());
        }
        // `curPosition` is the index within a row: the covers get 0, 1 and 2, and the fourth
        // starts a new row at 0.
        assertEquals(0, rows.get(1).getCurPosition());
        assertEquals(2, rows.get(3).getCurPosition());
        assertEquals(0, rows.get(4).getCurPosition());
        // The row card's group has no rowCountList and spans the full 720.
        assertEquals(720, rows.get(5).getSpanSize());
    }

    @Test
    public void aRowStyleColorIsConvertedOnceForEveryCard() {
        // The colour is given as "#FF000080" and expected back as "#80FF0000", with its last pair
        // moved to the front. Running the same reordering a second time would give "#0080FF00", so
        // equal values on both cards show that each card got exactly one conversion.
        String json = "{\"code\":\"000000\",\"data\":{\"contentItemList\":[{\"template\":\"group1\","
                + "\"rowCountList\":[2],\"styleList\":{\"2\":{\"titleColor\":\"#FF000080\"}},\"itemList\":["
                + "{\"template\":\"cover1\",\"title\":\"A\"},{\"template\":\"cover1\",\"title\":\"B\"}]}]}}";
        List<UIGroup> cards = new UniversalPageConverter()
                .convert(new Gson().fromJson(json, UniversalPageResult.class)).getData();
        assertEquals("#80FF0000", cards.get(0).getUICard().getStyle().getTitleColor());
        assertEquals("#80FF0000", cards.get(1).getUICard().getStyle().getTitleColor());
    }

    @Test
    public void aNullResultGivesNoPage() {
        // A null result gives null, not an empty page.
        assertNull(new UniversalPageConverter().convert(null));
    }
}
