/*
 * Binds tutorial Data to rows built from the platform simple_list_item_1 layout and shows only
 * each item's title. The item list and click handling come from RecyclerViewAdapterBase.
 */
package com.android.aplikasiku.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.aplikasiku.model.Data;

public class ListAdapter extends RecyclerViewAdapterBase<Data> {

    private Context context;

    public ListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The empty anonymous subclass exists because ViewHolder is abstract. The inflated root is
        // a TextView, which the cast in onBindItemView depends on.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {};
    }

    @Override
    protected void onBindItemView(View view, Data item) {
        ((TextView) view).setText(item.getTitle());
    }
}
