/*
 * Binds a list of MoreDialogItemBean to rows. Each row has a title, an optional value text, an
 * icon, an optional trailing image and the bean's own click listener. A null list gives zero rows.
 */
package com.zendarel.music.dialog;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendarel.music.R;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.List;

public class MoreDialogAdapter extends RecyclerView.Adapter {
    private List<MoreDialogItemBean> dataBean;

    /**
     * Overrides the raw-type method. It casts the holder and hands off to the typed overload
     * below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        UEMAgent.addRecyclerViewClick(holder);
        onBindViewHolder((MoreDialogHolder) holder, i);
    }

    MoreDialogAdapter(List<MoreDialogItemBean> list) {
        // Keeps the caller's list reference, so changes to that list show after a refresh.
        this.dataBean = list;
    }

    @Override
    public MoreDialogHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MoreDialogHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.song_more_dialog_item, viewGroup, false));
    }

    public void onBindViewHolder(MoreDialogHolder myViewHolder, final int i) {
        UEMAgent.addRecyclerViewClick(myViewHolder);
        myViewHolder.title.setText(this.dataBean.get(i).getTitle());
        String value = this.dataBean.get(i).getValue();
        // A null or empty value hides the value text.
        if (TextUtils.isEmpty(value)) {
            myViewHolder.value.setVisibility(View.GONE);
        } else {
            myViewHolder.value.setVisibility(View.VISIBLE);
            myViewHolder.value.setText(value);
        }
        myViewHolder.iconimg.setImageResource(this.dataBean.get(i).getImgId());
        // The trailing image shows only when the bean's flag is true and its id is not 0. For
        // example, flag true with id 0 hides it.
        if (!this.dataBean.get(i).isShowLastImg() || this.dataBean.get(i).getLastImgId() == 0) {
            myViewHolder.lastImg.setVisibility(View.GONE);
        } else {
            myViewHolder.lastImg.setImageResource(this.dataBean.get(i).getLastImgId());
            myViewHolder.lastImg.setVisibility(View.VISIBLE);
        }
        // Each row uses the bean's own listener, so the adapter itself handles no clicks.
        myViewHolder.layout.setOnClickListener(this.dataBean.get(i).getClickListener());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, not as an error.
        if (this.dataBean == null) {
            return 0;
        }
        return this.dataBean.size();
    }
}
