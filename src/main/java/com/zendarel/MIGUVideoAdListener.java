/*
 * Receives the outcome of a video ad request: the items, the failure, or a JSON array of
 * timeslots.
 */
package com.zendarel;

import org.json.JSONArray;

import java.util.ArrayList;

public interface MIGUVideoAdListener {
    void onAdLoaded(ArrayList<MIGUVideoAdDataRef> videoAdDataRefs);

    void onAdFailed(MIGUAdError error);

    void onAdLoadedTimeslots(JSONArray schedule);
}
