/*
 * Network result holding a titled list of recommendation entries. A static converter copies one
 * RecData entry into a template SCBlock field by field.
 */
package com.zendarel.music.cards_v7.entity;

import pelmezo.mobilemusic.template.data.SCBlock;

import com.google.gson.annotations.SerializedName;
import com.zendarel.android.entity.NetResult;

import java.util.List;

public class MusicHomePageRecBlocksV7 extends NetResult {

    /**
     * The list is read from a "data" key, or from "contents" when the response uses that key
     * instead.
     */
    @SerializedName(value = "data", alternate = "contents")
    public List<RecData> data;
    public String title;
    public String subtitle;

    public static SCBlock convertToSCBlock(MusicHomePageRecBlocksV7.RecData recData) {
        // A null entry still yields an empty SCBlock, so callers never get null back.
        if (recData == null) {
            return new SCBlock();
        }
        SCBlock block = new SCBlock();
        block.view = recData.view;
        block.style = recData.style;
        block.action = recData.action;
        block.displayLogId = recData.displayLog;
        block.pressedLogId = recData.pressedLog;
        block.img = recData.img;
        block.txt = recData.txt;
        // The position string goes into the block's extra field.
        block.extra = recData.position;
        block.resId = recData.resId;
        block.resType = recData.resType;
        // track is copied only when present, so a null track leaves the block's own default in
        // place.
        if (recData.track != null) {
            block.track = recData.track;
        }
        return block;
    }

    public static class RecData {
        /**
         * Fields default to empty strings, except resId, resType and track, which stay null when
         * absent.
         */
        public String view = "";
        public String style = "";
        public String action = "";
        public String resId;
        public String resType;
        public String displayLog = "";
        public String pressedLog = "";
        public String img = "";
        public String txt = "";
        public String position = "";
        public String track;
    }
}
