/*
 * Shows a plain Dialog with a list of SingerItem rows. The constructor inflates the layout and
 * attaches an adapter to a list that the dialog owns. Callers then attach click listeners and push
 * singers in. setSingers appends to that same list and refreshes the adapter.
 */
package com.zendarel.music.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelmezo.mobilemusic.bean.SingerItem;

import com.zendarel.music.R;

import java.util.ArrayList;
import java.util.List;

public class SelectSingerDialog extends Dialog {
    private TextView mCancel;
    private ListView listview;
    private RelativeLayout searchSongs;
    private RelativeLayout shareSinger;
    private Context context;
    /**
     * Shared with selectSingerAdapter. It is created before initViews so the adapter is built over
     * this exact list, and setSingers changes it in place rather than replacing it.
     */
    private List<SingerItem> singerLists;
    private SelectSingerAdapter selectSingerAdapter;
    public SelectSingerDialog(Context context, int theme) {
        super(context, theme);
        singerLists = new ArrayList<>();
        this.context = context;
        // Must run after singerLists is assigned, because the adapter takes the list reference.
        initViews();
    }

    /**
     * Only the cancel button gets this listener. It is found in initViews, so this can be called
     * any time after construction.
     */
    public void setListeners(android.view.View.OnClickListener listener) {
        mCancel.setOnClickListener(listener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listview.setOnItemClickListener(listener);
    }

    private void initViews() {
        View view = View.inflate(context, R.layout.select_singer_layout, null);
        setContentView(view);
        listview = view.findViewById(R.id.listview);
        selectSingerAdapter = new SelectSingerAdapter(context, singerLists);
        listview.setAdapter(selectSingerAdapter);
        mCancel = view.findViewById(R.id.singer_cancel_btn);
    }
    public void setSingers(List<SingerItem> singers) {
        // Appends and never clears, so passing the same singers twice shows each one twice. A null
        // argument makes addAll throw.
        singerLists.addAll(singers);
        selectSingerAdapter.notifyDataSetChanged();
    }
}
