/*
 * A RecyclerView adapter that shows a list of strings, one TextView row each. setList copies the
 * given strings into the adapter's own list and redraws every row, and onBindViewHolder reads each
 * row's text by position from that list.
 */
package com.zendarel.dev_options.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.ArrayList;
import java.util.List;

public class CommonTextAdapter extends RecyclerView.Adapter<CommonTextAdapter.CommonTextViewHolder>
{
    private LayoutInflater mInflater;
    private ArrayList<String> mList;
    private Activity        mActivity;

    public CommonTextAdapter(Activity activity)
    {
        this.mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        mList = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current rows remain. Because of the copy, later changes to
     * the caller's list are not seen until setList is called again.
     */
    public void setList(List<String> list)
    {
        if (list == null)
        { return; }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CommonTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new CommonTextViewHolder(mInflater.inflate(R.layout.vw_common_text_item, null));
    }

    @Override
    public void onBindViewHolder(CommonTextViewHolder holder, int position)
    {
        // Each bind passes the holder to UEMAgent before the text is set.
        UEMAgent.addRecyclerViewClick(holder);
        holder.mTextView.setText(mList.get(position));
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    public class CommonTextViewHolder extends RecyclerView.ViewHolder
    {
        TextView mTextView;

        public CommonTextViewHolder(View itemView)
        {
            super(itemView);
            // Looks up the common_tv TextView once per holder, so binding only has to set text.
            mTextView = itemView.findViewById(R.id.common_tv);
        }
    }
}
