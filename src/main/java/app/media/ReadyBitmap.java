/*
 * Image state holding a ready Bitmap, compared through the bitmap's own equals.
 */
package app.media;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyBitmap implements ImageState {
    public final Bitmap bitmap;

    public ReadyBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyBitmap)) {
            return false;
        }
        return Intrinsics.areEqual(this.bitmap, ((ReadyBitmap) obj).bitmap);
    }

    @Override
    public final int hashCode() {
        // Dereferences bitmap, which the constructor does not check, so a null bitmap makes
        // hashCode throw NullPointerException.
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(bitmap=" + this.bitmap + ")";
    }
}
