/*
 * Builds a page frame. onCreate inflates a fixed layout and creates the content delegate by
 * reflection from getContentViewClass. It then lets the subclass pass the delegate arguments,
 * attaches it to the content container and decides on the mini player. The extension container is
 * a static shared by every frame; while it is unset, no mini player is shown.
 */
package pelmezo.mobilemusic.renascence.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.skin.ISkinAttrHandler;
import com.zendarel.skin.SkinManager;

import java.util.List;

import pelmezo.mobilemusic.R;
import pelmezo.mobilemusic.renascence.RoutePageUtil;
import pelmezo.mobilemusic.renascence.ui.view.delegate.FragmentUIContainerDelegate;

/**
 * The page frame: a content container filled by the delegate named in getContentViewClass and,
 * when the page sets mShowMiniPlayer, the mini player of the extension container below it.
 */
public abstract class UIContainerActivity<T extends FragmentUIContainerDelegate> extends AppCompatActivity {
    private static List<ISkinAttrHandler> sSkinConfig;
    private static AppExtensionUIContainer sExtensionUIContainer;

    protected T mCustomDelegate;
    protected boolean mShowMiniPlayer;

    public static void setSkinConfig(List<ISkinAttrHandler> skinConfig) {
        sSkinConfig = skinConfig;
        SkinManager.getInstance().init(BaseApplication.getApplication(), skinConfig);
    }

    public static void setExtensionUIContainer(AppExtensionUIContainer extensionUIContainer) {
        sExtensionUIContainer = extensionUIContainer;
    }

    protected abstract Class<T> getContentViewClass();

    protected void setArguments(T delegate) {
    }

    protected void setupTheme() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTheme();
        setContentView(R.layout.activity_ui_container);
        try {
            // newInstance needs an accessible no-argument constructor on the delegate class.
            // Otherwise the reflective exceptions are rethrown unchecked and the activity fails to
            // start.
            mCustomDelegate = getContentViewClass().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create " + getContentViewClass(), e);
        }
        // The flag comes from the extra RoutePageUtil puts on each route, and is false when the
        // page was opened without it.
        mShowMiniPlayer = getIntent().getBooleanExtra(RoutePageUtil.EXTRA_SHOW_MINI_PLAYER, false);
        // Called after creation but before attach, so a subclass can set delegate state before
        // initWidget runs.
        setArguments(mCustomDelegate);
        mCustomDelegate.attach(this, R.id.ui_container_content);
        mCustomDelegate.initWidget();
        View miniContainer = findViewById(R.id.ui_container_mini_player);
        if (mShowMiniPlayer && sExtensionUIContainer != null) {
            miniContainer.setVisibility(View.VISIBLE);
            // commitAllowingStateLoss lets the fragment go in even after state was saved, but that
            // change can be lost on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ui_container_mini_player, sExtensionUIContainer.createMiniPlayerFragment())
                    .commitAllowingStateLoss();
        } else {
            miniContainer.setVisibility(View.GONE);
        }
    }
}
