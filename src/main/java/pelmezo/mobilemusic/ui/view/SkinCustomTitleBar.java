/*
 * Title bar that takes its text colors, background, divider color and back icon from skin
 * resources. It applies them when constructed and again whenever the event bus sends the
 * subscribed code. It registers with the bus when attached to a window and unregisters when
 * detached, so skin events only reach a title bar that is on screen.
 */
package pelmezo.mobilemusic.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.design.R;
import com.zendarel.design.navigation.CustomTitleBar;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.skin.SkinManager;

public class SkinCustomTitleBar extends CustomTitleBar {

    /**
     * Icons set through the parent bar are loaded tinted with the navigation bar icon color taken
     * from the skin.
     */
    private InterfaceSkinChange mSkinChange = new InterfaceSkinChange() {
        @Override
        public void loadIcon(ImageView img, int resId) {
            SkinChangeUtil.loadColorChangeIconByMiguLoader(R.color.skin_color_icon_navibar,
                    "skin_color_icon_navibar", resId, img);
        }
    };

    public SkinCustomTitleBar(Context context) {
        super(context);
        // The skin hook is set before skinChange runs, so the back icon it sets is already loaded
        // through the tinting hook.
        this.setSkinChange(mSkinChange);
        skinChange();
    }

    public SkinCustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setSkinChange(mSkinChange);
        skinChange();
    }

    public void skinChange() {
        setTitleTxtColor(getResources().getColor(R.color.skin_MGTitleColor));
        setRightTxtColor(getResources().getColor(R.color.skin_MGTitleColor));
        setTitleBarBackImg(getResources().getDrawable(R.drawable.skin_statusbar_bg));
        setmDividerBackgroundColor(getResources().getColor(R.color.skin_MGBoundaryLineColor));
        setBackImgSrc(R.drawable.skin_icon_back_co2);
        // The cut text color is looked up through the skin manager, not through plain resources.
        setmCutTxtColor(SkinManager
                .getInstance()
                .getResourceManager()
                .getColor(R.color.skin_color_text_navibar,
                        "skin_color_text_navibar"));

    }

    @Subscribe(code = 1610612772L, thread = EventThread.MAIN_THREAD)
    public void onChangeSkin(String message) {
        // The message string is ignored; any event with this code simply reapplies every skin
        // value.
        skinChange();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RxBus.getInstance().init(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxBus.getInstance().destroy(this);
    }
}
