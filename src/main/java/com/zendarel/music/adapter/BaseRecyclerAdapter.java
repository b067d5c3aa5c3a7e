/*
 * Keeps one list, one inflater and one row layout id for the RecyclerView callbacks. getItemCount
 * always reports the current list's size, so setList both swaps the data and changes the row
 * count.
 */
package com.zendarel.music.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list with one row layout: subclasses make the holder from the
 * inflated row and fill it for a position.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final LayoutInflater mInflater;
    private final int mLayoutId;
    private List<T> mList;

    public BaseRecyclerAdapter(Context context, List<T> list, int layoutId) {
        mInflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so getItemCount and getItem never have to check for
        // null.
        mList = list == null ? new ArrayList<T>() : list;
        mLayoutId = layoutId;
    }

    protected abstract VH initViewHolder(View itemView);

    protected abstract void setData(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it, since RecyclerView adds rows itself.
        return initViewHolder(mInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        setData(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getItem(int position) {
        // A position outside 0..size-1, such as -1, returns null instead of throwing an
        // IndexOutOfBoundsException.
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        // notifyDataSetChanged redraws every row, because the old and new lists are never
        // compared.
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }
}
