/*
 * Checks SkinManager's re-application of recorded skin attributes. The first test records
 * textColor with SkinUtils.setAttr and overwrites the colour by hand. It then shows that applySkin
 * on the parent restores the colour and calls the single registered handler once with the
 * attribute name and the resource entry name, until cleanAttrs removes the record. The second test
 * shows that colours recorded while an activity inflates its layout are restored the same way.
 */
package com.zendarel.skin;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnerel.skin.SkinUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** applySkin re-applies the skin attributes recorded on the views of a tree through every handler. */
@RunWith(RobolectricTestRunner.class)
public class SkinManagerTest {

    @Test
    public void applySkinReappliesRecordedAttributesUntilCleaned() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> handled = new ArrayList<>();
        SkinManager.getInstance().init(app, Collections.singletonList(
                (view, attr, resourceManager) -> handled.add(attr.mAttrName + "=" + attr.mAttrValueRefName)));
        LinearLayout root = new LinearLayout(app);
        TextView title = new TextView(app);
        root.addView(title);
        int skinColor = ContextCompat.getColor(app, android.R.color.holo_blue_dark);

        // Records the attribute on the view and applies it immediately, as the next assertion
        // shows.
        SkinUtils.setAttr(title, "textColor", android.R.color.holo_blue_dark);
        assertEquals(skinColor, title.getCurrentTextColor());

        // The colour is overwritten outside the skin system, so only applySkin can bring the skin
        // colour back.
        title.setTextColor(Color.RED);
        handled.clear();
        SkinManager.getInstance().applySkin(root, true);
        assertEquals(skinColor, title.getCurrentTextColor());
        assertEquals(Collections.singletonList("textColor=holo_blue_dark"), handled);

        // Once the record is removed, applySkin leaves the view alone and calls no handler, so the
        // hand-set red stays.
        SkinManager.with(title).cleanAttrs(false);
        title.setTextColor(Color.RED);
        handled.clear();
        SkinManager.getInstance().applySkin(root, true);
        assertEquals(Color.RED, title.getCurrentTextColor());
        assertTrue(handled.isEmpty());
    }

    /** An activity's layout records its colour attributes, so a later applySkin restores them. */
    @Test
    public void layoutColoursAreRecordedWhileInflating() {
        Application app = RuntimeEnvironment.getApplication();
        // No handlers are registered here, so the restore relies on the recorded attributes alone.
        SkinManager.getInstance().init(app, Collections.emptyList());
        AppCompatActivity activity = Robolectric.buildActivity(PlainActivity.class).create().get();
        // The layout is inflated through the activity after init, so the attributes on its views
        // are recorded as they are created.
        activity.setContentView(pelmezo.mobilemusic.R.layout.custom_histroy_tag_item);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The tag's TextView is taken as the first child of the layout's root view.
        TextView tag = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        int layoutColor = tag.getCurrentTextColor();

        tag.setTextColor(Color.MAGENTA);
        SkinManager.getInstance().applySkin(content, true);

        assertEquals(layoutColor, tag.getCurrentTextColor());
    }

    public static class PlainActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // An AppCompat theme must be set before super.onCreate, or AppCompatActivity refuses
            // to start.
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }
}
