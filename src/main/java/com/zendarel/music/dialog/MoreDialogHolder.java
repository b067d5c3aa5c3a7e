/*
 * Holds the views of one more-dialog list row, looked up once in the constructor so that binding
 * code can set the title, value, icon, trailing image and row layout without repeating
 * findViewById.
 */
package com.zendarel.music.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.music.R;

public class MoreDialogHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView value;
    public ImageView iconimg;
    public ImageView lastImg;
    public RelativeLayout layout;

    public MoreDialogHolder(View view) {
        super(view);
        title = view.findViewById(R.id.more_dialog_title);
        value = view.findViewById(R.id.more_dialog_value);
        iconimg = view.findViewById(R.id.more_dialog_image);
        lastImg = view.findViewById(R.id.more_dialog_last_image);
        layout = view.findViewById(R.id.more_dialog_item_layout);
    }
}
