/*
 * A RecyclerView adapter that shows key-value rows from a LinkedHashMap, in the map's insertion
 * order. The map is kept by reference and its size is read live, so the caller must notify the
 * adapter after changing it.
 */
package com.zendarel.dev_options.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.dev_options.R;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.LinkedHashMap;

public class PhoneInfoAdapter extends RecyclerView.Adapter<PhoneInfoAdapter.Holder>
{

    LinkedHashMap<String, String> map;


    public PhoneInfoAdapter(LinkedHashMap<String, String> map)
    {
        this.map = map;
    }

    @NonNull
    @Override
    public PhoneInfoAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.phone_info_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneInfoAdapter.Holder holder, int position)
    {
        UEMAgent.addRecyclerViewClick(holder);
        // Position picks the key from the key set's iteration order, and the array is rebuilt on
        // every bind. With entries Model to A and SDK to 30, position 1 shows SDK.
        holder.key.setText((String) map.keySet().toArray()[position]);
        // The value is fetched using the text just written to the key view, which matches the map
        // key because it was set from it.
        holder.value.setText(map.get(holder.key.getText().toString()));
    }

    @Override
    public int getItemCount()
    {
        return map.size();
    }

    class Holder extends RecyclerView.ViewHolder
    {
        TextView key;
        TextView value;

        Holder(@NonNull View itemView)
        {
            super(itemView);
            key = itemView.findViewById(R.id.key);
            value = itemView.findViewById(R.id.value);
        }
    }
}
