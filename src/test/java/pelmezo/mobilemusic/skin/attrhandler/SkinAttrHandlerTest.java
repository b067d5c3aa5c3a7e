/*
 * Tests the skin attribute handlers. `applySkin` passes one SkinAttr for a view to every handler
 * in the app's skin configuration, with either `redSkin`, which answers every colour lookup with
 * SKIN_COLOR, or `defaultSkin`, which reads the app's own resources. Each test checks the view's
 * drawable colour against SKIN_COLOR or `appColor`, or checks that nothing changed. The last test
 * goes through SkinManager itself, including a full reapply over a view tree.
 */
package pelmezo.mobilemusic.skin.attrhandler;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.view.View;
import android.widget.TextView;

import com.zendarel.skin.AppResourceManager;
import com.zendarel.skin.IResourceManager;
import com.zendarel.music.ui.view.CustomTagGroup;
import com.zendarel.music.ui.view.TagGroup;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.SkinManager;
import com.zendarel.skin.entity.SkinAttr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import pelmezo.mobilemusic.R;
import pelmezo.mobilemusic.skin.SkinConfigProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * Switching to a skin recolours, through the app's skin configuration, the views that carry skin
 * attributes, and the default skin brings the app's own colours back; the handlers leave other
 * attributes and other views alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinAttrHandlerTest {
    /**
     * Any colour different from the app's boundary-line colour works here; the checks only tell
     * the two apart.
     */
    private static final int SKIN_COLOR = 0xFFFF0000;

    /** A downloaded skin that gives every colour its own value. */
    private final IResourceManager redSkin = new IResourceManager() {
        @Override
        public int getColor(int resId, String resName) {
            return SKIN_COLOR;
        }

        @Override
        public ColorStateList getColorStateList(int resId, String resName) {
            return ColorStateList.valueOf(SKIN_COLOR);
        }

        @Override
        public Drawable getDrawable(int resId, String resName) {
            return new ColorDrawable(SKIN_COLOR);
        }

        @Override
        public InputStream openRawResource(int resId, String resName) {
            return null;
        }
    };

    /**
     * Reads from the app's own resources, so applying it brings back `appColor`.
     */
    private final IResourceManager defaultSkin = new AppResourceManager(RuntimeEnvironment.getApplication().getResources());
    /**
     * The colour every default-skin check expects, and the colour the skin attributes in these
     * tests refer to.
     */
    private final int appColor = RuntimeEnvironment.getApplication().getResources().getColor(R.color.skin_MGBoundaryLineColor);

    private SkinAttr colorAttr(String name) {
        // Every attribute points at the same color resource by id and by name; only the attribute
        // name changes between tests.
        return new SkinAttr(name, R.color.skin_MGBoundaryLineColor, "skin_MGBoundaryLineColor", "color");
    }

    /** What the skin manager does for one recorded attribute of a view. */
    private static void applySkin(View view, SkinAttr attr, IResourceManager skin) {
        // Every handler receives every attribute. Each handler decides from the attribute name and
        // the view type whether to act, which the leave-alone test depends on.
        for (ISkinAttrHandler handler : SkinConfigProvider.getSkinConfig()) {
            handler.apply(view, attr, skin);
        }
    }

    @Test
    public void dividerFollowsTheSkinAndComesBack() {
        ListView listView = new ListView(RuntimeEnvironment.getApplication());

        applySkin(listView, colorAttr(DividerHandler.DIVIDER_ATTR), redSkin);
        // The divider becomes a ColorDrawable of the skin's colour.
        assertEquals(SKIN_COLOR, ((ColorDrawable) listView.getDivider()).getColor());

        applySkin(listView, colorAttr(DividerHandler.DIVIDER_ATTR), defaultSkin);
        assertEquals(appColor, ((ColorDrawable) listView.getDivider()).getColor());
    }

    @Test
    public void aRecolouredDividerKeepsItsHeight() {
        ListView listView = new ListView(RuntimeEnvironment.getApplication());
        listView.setDividerHeight(3);

        applySkin(listView, colorAttr(DividerHandler.DIVIDER_ATTR), redSkin);
        // Replacing the divider drawable still leaves the height of 3 set before.
        assertEquals(3, listView.getDividerHeight());
    }

    @Test
    public void seekBarThumbFollowsTheSkinAndComesBack() {
        SeekBar seekBar = new SeekBar(RuntimeEnvironment.getApplication());

        applySkin(seekBar, colorAttr(ThumbHandler.THUMB_ATTR), redSkin);
        assertEquals(SKIN_COLOR, ((ColorDrawable) seekBar.getThumb()).getColor());

        applySkin(seekBar, colorAttr(ThumbHandler.THUMB_ATTR), defaultSkin);
        assertEquals(appColor, ((ColorDrawable) seekBar.getThumb()).getColor());
    }

    @Test
    public void otherAttributesAndViewsAreLeftAlone() {
        SeekBar seekBar = new SeekBar(RuntimeEnvironment.getApplication());
        Drawable thumb = seekBar.getThumb();
        applySkin(seekBar, colorAttr("textColor"), redSkin);
        // A "textColor" attribute leaves the thumb as the very same Drawable instance.
        assertSame(thumb, seekBar.getThumb());

        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        applySkin(textView, colorAttr(ThumbHandler.THUMB_ATTR), redSkin);
        applySkin(textView, colorAttr(DividerHandler.DIVIDER_ATTR), redSkin);
        // Neither the thumb nor the divider attribute changes a TextView; its text colour stays
        // off SKIN_COLOR.
        assertNotEquals(SKIN_COLOR, textView.getCurrentTextColor());
    }

    /** The app's skin manager recolours the tags of the tag groups from their skin attributes. */
    @Test
    public void tagGroupsRecolourTheirTags() {
        LinearLayout page = new LinearLayout(RuntimeEnvironment.getApplication());
        TagGroup tagGroup = new TagGroup(RuntimeEnvironment.getApplication());
        TextView tag = new TextView(RuntimeEnvironment.getApplication());
        tagGroup.addView(tag);
        CustomTagGroup customTagGroup = new CustomTagGroup(RuntimeEnvironment.getApplication());
        TextView customTag = new TextView(RuntimeEnvironment.getApplication());
        customTagGroup.addView(customTag);
        page.addView(tagGroup);
        page.addView(customTagGroup);
        int pressedColor = RuntimeEnvironment.getApplication().getResources().getColor(R.color.skin_color_text_navibar);

        // The plain "textColor" name does not recolour the tags inside a TagGroup; only the
        // TagGroupSkinHandler attribute below does.
        SkinManager.getInstance().applyAttr(tagGroup, "textColor", R.color.skin_MGBoundaryLineColor);
        assertNotEquals(appColor, tag.getCurrentTextColor());

        SkinManager.getInstance().applyAttr(tagGroup, TagGroupSkinHandler.textColorAttr, R.color.skin_MGBoundaryLineColor);
        SkinManager.getInstance().applyAttr(tagGroup, TagGroupSkinHandler.borderColorAttr, R.color.skin_MGBoundaryLineColor);
        SkinManager.getInstance().applyAttr(customTagGroup, TagGroupColorHandler.BACKGROUND_COLOR_ATTR, R.color.skin_MGBoundaryLineColor);
        SkinManager.getInstance().applyAttr(customTagGroup, TagGroupColorHandler.PRESSED_BACKGROUND_COLOR_ATTR, R.color.skin_color_text_navibar);
        // The border colour is read back as the stroke colour of each tag's GradientDrawable
        // background.
        assertEquals(appColor, shadowOf((GradientDrawable) tag.getBackground()).getStrokeColor());
        Drawable background = customTag.getBackground();
        // The custom tag's background switches by state: its current drawable shows the background
        // colour normally and the pressed colour once state_pressed is set.
        assertEquals(appColor, ((GradientDrawable) background.getCurrent()).getColor().getDefaultColor());
        background.setState(new int[]{android.R.attr.state_pressed});
        assertEquals(pressedColor, ((GradientDrawable) background.getCurrent()).getColor().getDefaultColor());

        // Magenta overwrites the tag text. The full-tree `applySkin` then applies the tag group's
        // recorded text colour attribute again, which brings back `appColor`.
        tag.setTextColor(Color.MAGENTA);
        SkinManager.getInstance().applySkin(page, true);
        assertEquals(appColor, tag.getCurrentTextColor());
    }
}
