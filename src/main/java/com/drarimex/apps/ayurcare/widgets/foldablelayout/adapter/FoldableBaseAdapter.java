/*
 * getView asks createView for a row only when no recycled one is offered, and it always has
 * bindView fill the row, so all per-item content belongs in bindView.
 */
package com.drarimex.apps.ayurcare.widgets.foldablelayout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A plain adapter over the list given to setItems, kept by reference. A new row comes from
 * createView, and every row, new or reused, is filled by bindView.
 */
public abstract class FoldableBaseAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Null until setItems is called; the count then reads 0, so the list view asks for no item.
     */
    private List<T> items;

    public FoldableBaseAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        View view = convertView != null ? convertView : createView(item, position, parent, inflater);
        // Reused rows still show their last item, so binding runs every time.
        bindView(item, position, view);
        return view;
    }

    protected abstract View createView(T item, int position, ViewGroup parent, LayoutInflater inflater);

    protected abstract void bindView(T item, int position, View convertView);
}
