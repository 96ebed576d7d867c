/*
 * Keeps the items for a RecyclerView and leaves only the drawing of one row to subclasses.
 * addItems and clearItems change the list and redraw every row. onBindViewHolder fills the row
 * through onBindItemView, then attaches a click handler that reports the item, its position and
 * the view to the listener.
 */
package com.android.aplikasiku.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapterBase<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Object item, int position, View v);
    }

    private List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void addItems(List<T> list) {
        items.addAll(list);
        // Reports a full data change, so every visible row is bound again.
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * This must be set before any row is clicked, because the click handler calls it with no null
     * check.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final T item = items.get(position);
        onBindItemView(holder.itemView, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item and position are captured when the row is bound, so a click reports the row
                // as it was last bound.
                onItemClickListener.onItemClick(item, position, v);
            }
        });
    }

    protected abstract void onBindItemView(View view, T item);
}
