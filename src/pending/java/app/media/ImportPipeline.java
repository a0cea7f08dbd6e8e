package app.media;

import android.content.Context;

import app.util.Checks;
import focus.FocusCoroutine;

public final class ImportPipeline {

    public final Context context;
    public final LocalMediaStore2 staging;
    public final MediaSyncManager ingest;
    public final FocusCoroutine folders;

    public ImportPipeline(
        final Context context,
        final LocalMediaStore2 staging,
        final MediaSyncManager ingest,
        final FocusCoroutine folders
    ) {
        // Only context, staging and ingest are null-checked. folders is stored as given, so code
        // reading it must allow null.
        Checks.checkNotNullParameter("context", context);
        Checks.checkNotNullParameter("staging", staging);
        Checks.checkNotNullParameter("ingest", ingest);
        this.context = context;
        this.staging = staging;
        this.ingest = ingest;
        this.folders = folders;
    }
}
