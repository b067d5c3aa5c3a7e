/*
 * Holds the data of one sheet row. All six values come in through the constructor; afterwards only
 * the title and the icon id can change, so a row can be relabelled or re-iconed without being
 * rebuilt.
 */
package com.zendarel.music.dialog;

import android.view.View;

/**
 * One row of the song "more" sheet: title, optional value text, icon, optional trailing icon and
 * the row's click action.
 */
public class MoreDialogItemBean {
    private String title;
    private String value;
    private boolean showLastImg;
    private int imgId;
    private int lastImgId;
    /**
     * The listener is kept exactly as passed and may be null; nothing here wraps or checks it.
     */
    private View.OnClickListener clickListener;

    /**
     * showLastImg and lastImgId are passed together for the trailing icon, and value may be null
     * when the row has no value text.
     */
    public MoreDialogItemBean(String title, String value, boolean showLastImg, int imgId, int lastImgId, View.OnClickListener clickListener) {
        this.title = title;
        this.value = value;
        this.showLastImg = showLastImg;
        this.imgId = imgId;
        this.lastImgId = lastImgId;
        this.clickListener = clickListener;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public boolean isShowLastImg() {
        return showLastImg;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getLastImgId() {
        return lastImgId;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
