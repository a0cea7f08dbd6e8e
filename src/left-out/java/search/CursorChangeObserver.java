/*
 * Content observer whose mode is fixed by the constructor. Kind 0 requeries a suggestions
 * adapter's cursor when its content changes; kind 1 turns each change notification into a Unit
 * sent to a channel sink. Each method falls back to the platform's behaviour for the mode that
 * doesn't use it.
 */
package search;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import X5.Unit;

import l.SuggestionsAdapter;

import y6.ChannelSink;

public final class CursorChangeObserver extends ContentObserver {

    public final Object target;

    public final int kind;

    public CursorChangeObserver(SuggestionsAdapter suggestionsAdapter) {
        // The no-argument Handler binds to the looper of the thread running this constructor, so
        // that thread needs a looper, and change callbacks are delivered there.
        super(new Handler());
        this.kind = 0;
        this.target = suggestionsAdapter;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (this.kind) {
            case 0:
                // Kind 0 also receives notifications that this observer's own changes caused.
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.target;
                if (suggestionsAdapter.autoRequery) {
                    Cursor cursor = suggestionsAdapter.cursor;
                    // Skips the requery for a missing or closed cursor; otherwise dataValid
                    // records whether the requery succeeded.
                    if (!(cursor == null || cursor.isClosed())) {
                        suggestionsAdapter.dataValid = suggestionsAdapter.cursor.requery();
                        return;
                    }
                    return;
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    public CursorChangeObserver(ChannelSink channelSink, Handler handler) {
        super(handler);
        this.kind = 1;
        this.target = channelSink;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1:
                // Every change sends the same Unit value, so the receiver learns only that
                // something changed, not which uri.
                ChannelSink channelSink = (ChannelSink) this.target;
                Unit unit = Unit.INSTANCE;
                channelSink.trySend(unit);
                return;
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }
}
