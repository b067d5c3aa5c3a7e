/*
 * Gives the ad SDK what it needs from the app. getPhoneNumber passes on the logged-in user's
 * number from UserServiceManager, gotoBrowser opens an ad's landing page, and adUpload sends a
 * click or exposure record to the ad record URL. The methods share no state, and each call stands
 * alone.
 */
package com.zendarel.bizz_v2.ad;

import android.content.Context;

import com.zendarel.MIGUClickReturnDataRef;
import com.zendarel.bizz_v2.net.MiGuURL;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.user.UserServiceManager;
import com.zendarel.utils.browser.MIGUBrowserCustom;

import java.util.Map;

import pelmezo.mobilemusic.request.headers.RequestHeaders;

/**
 * The app's side of the ad SDK: the logged-in user's phone number, the landing page opened in
 * MIGUBrowser and the click/exposure record sent to visitADRecord.do.
 */
public class AdBizImpl implements IAdBiz {

    @Override
    public String getPhoneNumber() {
        return UserServiceManager.getPhoneNumber();
    }

    @Override
    public void gotoBrowser(Context context, MIGUClickReturnDataRef clickReturnDataRef) {
        // Only the landing URL, the title and the subtitle come from the ad; every other slot is
        // passed as null.
        MIGUBrowserCustom.openSystemBrowser(context, null, clickReturnDataRef.getLandingUrl(), null, null, null, null,
                clickReturnDataRef.getTitle(), clickReturnDataRef.getSubTitle());
    }

    @Override
    public void adUpload(final String adUnitId, final int type) {
        // The request carries the common headers, and AdTools.getAdExposuredParam builds its
        // params from the unit id and the type as text (type 2 becomes "2"). The answer is not
        // read here.
        NetLoader.get(MiGuURL.getAdRecord())
                .addHeaders(RequestHeaders.createCommonHeader())
                .addParams(new NetParam() {
                    @Override
                    public Map<String, String> generateParams() {
                        return AdTools.getAdExposuredParam(adUnitId, String.valueOf(type));
                    }
                })
                .request();
    }
}
