/*
 * Relays data-set events to one of two targets chosen by kind. Kind 0 updates a suggestions
 * adapter's validity flag and notifies that adapter's own observers; any other kind refreshes or
 * dismisses a search popup.
 */
package search;

import android.database.DataSetObserver;

import l.SearchPopup;
import l.SuggestionsAdapter;

public final class AdapterDataObserver extends DataSetObserver {

    public final Object target;

    public final int kind;

    public AdapterDataObserver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.target;
                suggestionsAdapter.dataValid = true;
                suggestionsAdapter.notifyDataSetChanged();
                return;
            default:
                SearchPopup searchPopup = (SearchPopup) this.target;
                // On a change, a popup that isn't showing is not updated.
                if (searchPopup.popupWindow.isShowing()) {
                    searchPopup.updatePopup();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.target;
                // Invalidation marks the adapter's data as unusable before its listeners are told.
                suggestionsAdapter.dataValid = false;
                suggestionsAdapter.notifyDataSetInvalidated();
                return;
            // For any other kind, invalidation dismisses the popup whether or not it is showing.
            default:
                ((SearchPopup) this.target).dismiss();
                return;
        }
    }
}
