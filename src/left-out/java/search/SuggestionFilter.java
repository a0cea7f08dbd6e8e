/*
 * Filter behind the suggestions adapter: performFiltering queries suggestions for the typed text
 * on the filter's worker thread, and publishResults swaps the adapter's cursor on the UI thread.
 * convertResultToString turns a chosen row into text through the adapter. owner must be set to a
 * SuggestionsAdapter before use, since each method casts it.
 */
package search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import l.SuggestionsAdapter;

public final class SuggestionFilter extends Filter {

    public CursorAdapterBase owner;

    public SuggestionFilter() {
    }

    @Override
    public final CharSequence convertResultToString(Object result) {
        Cursor cursor = (Cursor) result;
        return ((SuggestionsAdapter) this.owner).convertToString(cursor);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor;
        CursorAdapterBase cursorAdapterBase = this.owner;
        // A null constraint is queried as an empty string.
        String query = constraint == null ? "" : constraint.toString();
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) cursorAdapterBase;
        View view = suggestionsAdapter.anchorView;
        // No query runs unless both the anchor view and its window are visible (0 is
        // View.VISIBLE).
        if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = suggestionsAdapter.getSuggestions(suggestionsAdapter.searchable, query);
                if (cursor != null) {
                    // Calling getCount here lets any lazy loading of the cursor happen on the
                    // worker thread rather than later on the UI thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A query that throws yields empty results instead of an exception.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
        CursorAdapterBase cursorAdapterBase = this.owner;
        Cursor cursor = cursorAdapterBase.cursor;
        Object values = filterResults.values;
        // A null result, or the cursor already in use, leaves the adapter unchanged; otherwise
        // changeCursor replaces the old cursor.
        if (values != null && values != cursor) {
            Cursor newCursor = (Cursor) values;
            ((SuggestionsAdapter) cursorAdapterBase).changeCursor(newCursor);
        }
    }
}
