package com.zendarel.bizz_v2.listener;

import android.content.Context;

import com.zendarel.bizz_v2.uicard.entity.UIResourcesBean;

import java.util.List;

/**
 * Holds the card view factory's listener that the page converters ask for the context and hand
 * the skin resources to.
 */
public class ViewHolderFactoryListenerManager {

    private static final ViewHolderFactoryListenerManager INSTANCE = new ViewHolderFactoryListenerManager();

    private ViewHolderFactoryListener listener;

    public static ViewHolderFactoryListenerManager getInstance() {
        return INSTANCE;
    }

    public ViewHolderFactoryListener getListener() {
        return listener;
    }

    public void setListener(ViewHolderFactoryListener listener) {
        this.listener = listener;
    }

    public interface ViewHolderFactoryListener {

        Context getContext();

        void setResourceList(List<UIResourcesBean> resourceList);
    }
}
