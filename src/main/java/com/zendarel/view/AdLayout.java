package com.zendarel.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import com.zendarel.utils.Logger;
import com.zendarel.utils.browser.MIGUBrowser;

/** The container an ad view is shown in; its ad is destroyed with it. */
public class AdLayout extends FrameLayout {

    /** Told when the container goes away. */
    public interface InternalListener {
        void onAdDestroy();
    }

    protected InternalListener mInternalListener = new InternalListener() {
        @Override
        public void onAdDestroy() {
            destroy();
        }
    };

    public AdLayout(Context context) {
        super(context);
    }

    /** The ad pages need the Internet permission and the MIGUBrowser activity in the manifest. */
    public static boolean checkManifest(Context context) {
        if (context.checkCallingOrSelfPermission(android.Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            Logger.e("Ad_Android_SDK", "android.permission.INTERNET is missing from AndroidManifest.xml");
            return false;
        }
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(context, MIGUBrowser.class), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("Ad_Android_SDK", "MIGUBrowser is not declared in AndroidManifest.xml");
            return false;
        }
    }

    protected void destroy() {
        removeAllViews();
    }
}
