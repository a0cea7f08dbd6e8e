package app.media;

import java.io.File;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int switching_field;

    public OrderComparator(int mode) {
        this.switching_field = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Mode 0 orders Files by lastModified. The other mode, RecyclerView's GapWorker task order
        // that R8 merged in, is left out (src/left-out).
        switch (this.switching_field) {
            case 0:
            default:
                return ComparisonsKt.compareValues(((File) obj).lastModified(), ((File) obj2).lastModified());
        }
    }
}
