/*
 * Fills both route tables once, in the static initializer, by loading each listed class by name
 * and reading its Route path. A class implementing IProvider goes into providersIndex, any other
 * into routes. Nothing in this class writes the maps after that, and find checks routes before
 * providersIndex.
 */
package com.zendarel.router.core;

import com.zendarel.router.facade.annotation.Route;
import com.zendarel.router.facade.model.RouteMeta;
import com.zendarel.router.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The route tables, filled from the classes that carry @Route: pages in routes, providers in
 * providersIndex (SCViewRouterFactory reads that field by name).
 */
public class Warehouse {
    /**
     * Every class of the app that carries @Route.
     */
    private static final String[] ROUTE_CLASSES = {
            "com.zendarel.music.album.AlbumActivity",
            "com.zendarel.music.fullplayer.main.FullPlayerActivity",
            "com.zendarel.music.songsheet.SongSheetActivity",
            "com.zendarel.music.radio.RadioDetailActivity",
            "pelmezo.mobilemusic.renascence.ui.activity.UniversalPageActivity",
            "com.zendarel.utils.browser.MIGUBrowser",
            "com.zendarel.utils.browser.MIGUBrowser$Customer",
            "com.zendarel.music.cards_v7.component.MusicHomePageBannerComponent",
            "com.zendarel.music.cards_v7.component.MusicHomePageHeaderComponent",
            "com.zendarel.music.cards_v7.component.MusicHomePageNewDiscsComponent",
            "com.zendarel.music.cards_v7.component.MusicHomePageNewSongsComponent",
            "com.zendarel.music.cards_v7.component.MusicHomePageRadioComponent",
            "com.zendarel.music.cards_v7.component.MusicHomePageRecSongSheetComponent",
            "com.zendarel.music.cards_v7.component.MusicHomePageWonderfulZoneComponent",
    };

    static final Map<String, RouteMeta> routes = new HashMap<>();
    static final Map<String, RouteMeta> providersIndex = new HashMap<>();

    static {
        for (String name : ROUTE_CLASSES) {
            Class<?> destination;
            try {
                // A name that cannot be loaded is skipped, so one absent class leaves the rest
                // routed.
                destination = Class.forName(name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            String path = destination.getAnnotation(Route.class).path();
            RouteMeta meta = new RouteMeta(path, destination);
            if (IProvider.class.isAssignableFrom(destination)) {
                // If two listed classes in the same map share a path, the later one in the list
                // replaces the earlier.
                providersIndex.put(path, meta);
            } else {
                routes.put(path, meta);
            }
        }
    }

    public static RouteMeta find(String path) {
        RouteMeta meta = routes.get(path);
        // When a page and a provider share a path the page wins; a path in neither gives null.
        return meta != null ? meta : providersIndex.get(path);
    }
}
