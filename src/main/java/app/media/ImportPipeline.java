package app.media;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ImportPipeline {

    public final Context context;
    public final LocalMediaStore2 staging;
    public final MediaSyncManager ingest;
    public final Function0<SpillFile> newSpillFile;

    public ImportPipeline(
        final Context context,
        final LocalMediaStore2 staging,
        final MediaSyncManager ingest,
        final Function0<SpillFile> newSpillFile
    ) {
        // Only context, staging and ingest are null-checked. newSpillFile is stored as given, so code
        // reading it must allow null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(staging, "staging");
        Intrinsics.checkNotNullParameter(ingest, "ingest");
        this.context = context;
        this.staging = staging;
        this.ingest = ingest;
        this.newSpillFile = newSpillFile;
    }
}
