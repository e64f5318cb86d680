/*
 * Holds the fragment's list in two roles: as the fixed source every search runs over, and as the
 * rows shown, which the filter swaps for a list of matches. Subclasses supply only the text of an
 * item. Rows default to Android's one-line layout, and subclasses may replace createView and
 * bindView together.
 */
package com.drarimex.apps.ayurcare.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.drarimex.apps.ayurcare.widgets.foldablelayout.adapter.FoldableBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one text each over the very list the fragment holds, so refilling that list and calling
 * notifyDataSetChanged shows the new rows. The filter shows the rows whose text holds the query,
 * ignoring case; an empty query shows the whole list again.
 */
public abstract class TextItemAdapter<T> extends FoldableBaseAdapter<T> implements Filterable {
    /**
     * The unfiltered list is never replaced, so every search covers all items and not just the
     * previous matches.
     */
    private final List<T> allItems;

    protected TextItemAdapter(Context context, List<T> items) {
        super(context);
        allItems = items;
        setItems(items);
    }

    protected abstract String getText(T item);

    @Override
    protected View createView(T item, int position, ViewGroup parent, LayoutInflater inflater) {
        return inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    @Override
    protected void bindView(T item, int position, View convertView) {
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getText(item));
    }

    @Override
    public Filter getFilter() {
        return new TextFilter();
    }

    private class TextFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Null and whitespace-only queries count as empty; for example " COLD " becomes
            // "cold".
            String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
            // On an empty query the result is the source list itself, not a copy, so the adapter
            // is back on the fragment's own list.
            List<T> matches = allItems;
            if (!query.isEmpty()) {
                matches = new ArrayList<T>();
                // This runs off the main thread, and walking a copy taken once means the loop
                // itself never sees the list change under it.
                for (T item : new ArrayList<T>(allItems)) {
                    String text = getText(item);
                    // Items whose text is null never match.
                    if (text != null && text.toLowerCase().contains(query)) {
                        matches.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the main thread, and setItems also calls notifyDataSetChanged.
            setItems((List<T>) results.values);
        }
    }
}
