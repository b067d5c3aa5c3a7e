package com.zendarel.skin;

import android.app.Application;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnerel.skin.SkinUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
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

        SkinUtils.setAttr(title, "textColor", android.R.color.holo_blue_dark);
        assertEquals(skinColor, title.getCurrentTextColor());

        title.setTextColor(Color.RED);
        handled.clear();
        SkinManager.getInstance().applySkin(root, true);
        assertEquals(skinColor, title.getCurrentTextColor());
        assertEquals(Collections.singletonList("textColor=holo_blue_dark"), handled);

        SkinManager.with(title).cleanAttrs(false);
        title.setTextColor(Color.RED);
        handled.clear();
        SkinManager.getInstance().applySkin(root, true);
        assertEquals(Color.RED, title.getCurrentTextColor());
        assertTrue(handled.isEmpty());
    }
}
