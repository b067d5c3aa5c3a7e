/*
 * Checks MiguSearchTagView's search history. Added tags are shown newest first, without
 * duplicates, and saved under the view's tag_sp_key_migu key in the MobileMusic42 preferences. A
 * new view with the same key reloads them. Clearing empties both the screen and the storage, and
 * the list is trimmed to the maximum tag count. shownTags reads the displayed names in order;
 * stored reads the raw saved string.
 */
package com.zendarel.widget.searchtagview;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MiguSearchTagViewTest {

    private static MiguSearchTagView newTagView(FragmentActivity activity) {
        // The key attribute decides which preference entry the view reads and writes, so views
        // with the same key share one history.
        return new MiguSearchTagView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tag_sp_key_migu, "search_history").build());
    }

    private static String shownTags(MiguSearchTagView view) {
        ViewGroup group = (ViewGroup) view.getTagInternalView();
        StringBuilder tags = new StringBuilder();
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child is a tag item whose name sits in tv_tag_name. Names are joined with a
            // trailing semicolon each, so two tags read "x;y;" and no tags read "".
            tags.append(((TextView) group.getChildAt(i).findViewById(R.id.tv_tag_name)).getText()).append(';');
        }
        return tags.toString();
    }

    private static String stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MobileMusic42", Context.MODE_PRIVATE)
                .getString("search_history", null);
    }

    @Test
    public void addsShowsStoresAndClearsTags() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        MiguSearchTagView view = newTagView(activity);

        view.add("周杰伦");
        view.add("晴天");
        // Re-adding an existing tag moves it to the front instead of adding a second copy. The
        // order goes from 晴天, 周杰伦 to 周杰伦, 晴天.
        view.add("周杰伦");
        assertEquals("周杰伦;晴天;", shownTags(view));
        // Tags are stored newest first, with a fixed separator string between them.
        assertEquals("周杰伦!8/7@2#晴天", stored());

        // A new view with the same key loads the stored list.
        MiguSearchTagView reopened = newTagView(activity);
        assertEquals("周杰伦;晴天;", shownTags(reopened));

        reopened.handleClearAction();
        assertEquals("", shownTags(reopened));
        // Clearing leaves an empty string in storage rather than removing the key.
        assertEquals("", stored());
    }

    @Test
    public void keepsOnlyTheNewestTagsUpToTheLimit() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        MiguSearchTagView view = newTagView(activity);
        view.setMaxTagNum(2);

        view.add("a");
        view.add("b");
        // With a limit of 2, the third add drops the oldest tag, a.
        view.add("c");

        assertEquals("c;b;", shownTags(view));
    }

    @Test
    public void aLoweredLimitHoldsFromTheNextAdd() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        MiguSearchTagView view = newTagView(activity);
        view.add("a");
        view.add("b");
        view.add("c");

        // The lowered limit is applied on the next add: after d, the list is cut to its two newest
        // tags, and storage matches.
        view.setMaxTagNum(2);
        view.add("d");

        assertEquals("d;c;", shownTags(view));
        assertEquals("d!8/7@2#c", stored());
    }
}
