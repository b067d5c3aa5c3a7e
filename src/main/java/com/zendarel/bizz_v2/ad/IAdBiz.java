package com.zendarel.bizz_v2.ad;

import android.content.Context;

import com.zendarel.MIGUClickReturnDataRef;

/** What the app lends AdTools: the user's phone number, its browser page and the ad report. */
public interface IAdBiz {
    String getPhoneNumber();

    void gotoBrowser(Context context, MIGUClickReturnDataRef clickReturnDataRef);

    /** type 1 click, 2 exposure. */
    void adUpload(String adUnitId, int type);
}
