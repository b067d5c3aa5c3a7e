/*
 * Sets up a screen whose content comes from MusicArrondiActivityDelegate, with the inherited
 * mini-player flag turned on. On creation it applies a custom display density and reports a start
 * event and a page event. Each resume clears recorded listen time. A change of system font scale
 * is saved as the lyric size.
 */
package com.zendarel.music.arrondi;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import pelmezo.mobilemusic.action.LyricLine;
import pelmezo.mobilemusic.renascence.ui.activity.UIContainerActivity;
import pelmezo.mobilemusic.util.GsonUtil;
import pelmezo.mobilemusic.util.MiniSharedConfig;
import pelmezo.mobilemusic.util.UploadLogIdManager;

import com.zendarel.bizanalytics.BizAnalytics;
import com.zendarel.bizanalytics.ParamMap;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.music.constant.MiniLibRequestUrl;
import com.zendarel.music.report.ListenTimeRecordUtils;
import com.zendarel.music.utils.DensityUtil;
import com.zendarel.music.utils.MusicUtil;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.statistics.AmberServiceManager;

public class MusicArrondiActivity extends UIContainerActivity<MusicArrondiActivityDelegate> {
    @Override
    protected Class<MusicArrondiActivityDelegate> getContentViewClass() {
        return MusicArrondiActivityDelegate.class;
    }

    /**
     * Only turns on the inherited mShowMiniPlayer flag; the delegate argument is not read.
     */
    @Override
    protected void setArguments(MusicArrondiActivityDelegate delegate) {
        mShowMiniPlayer = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DensityUtil.setCustomDensity(this, BaseApplication.getApplication());
        AmberServiceManager.reportEvent(BaseApplication.getApplication().getApplicationContext(), "start_migu_music_zone", null);
        pageEventReport();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        ListenTimeRecordUtils.clearListenTime();
    }

    @Override
    protected void setupTheme() {
        MusicUtil.setupStatusBarColor(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The new font scale (for example 1.15 when the system text size is raised) is stored as
        // the lyric size before the superclass handles the change.
        float lyricSize = newConfig.fontScale;
        MiniSharedConfig.getInstance().setLyricSize(lyricSize);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds a "pageEvent" whose parameters give this class name, a step of 1 and the same request
     * path and query (template version 2 and the zone code) that the fragment loads.
     */
    private void pageEventReport() {
        ParamMap map = new ParamMap();
        map.put("clsName", MusicArrondiActivity.class.toString());
        map.put("step", 1);
        map.put("url1", NetConstants.getUrlHostC() + MiniLibRequestUrl.URL_MUSIC_ARRONDI + "?templateVersion=2&code=oppo-migu-zone");

        // The global context (a JSON form of LyricLine's global parameters) and the upload
        // callback are set on the shared BizAnalytics instance before the event is added.
        BizAnalytics.getInstance().setGlobalContext(GsonUtil.mapToJson(LyricLine.getGlobalParams()));
        BizAnalytics.getInstance().setOnUploadInterface(UploadLogIdManager.getInstance());
        BizAnalytics.getInstance().addEvent("pageEvent", "event", map);
    }
}
