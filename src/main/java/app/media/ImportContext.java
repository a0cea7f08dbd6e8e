/*
 * Bundle of the API client, byte cache, crypto engine and local media store, all required
 * non-null, plus a helper that turns decrypted image bytes into an ImageState.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.net.ApiClient;
import app.util.BufferUtils;
import app.storage.BytesCache;
import kotlin.jvm.internal.Intrinsics;
import vault.CryptoEngine;

public final class ImportContext {

    public final ApiClient client;
    public final BytesCache vault;
    public final CryptoEngine crypto;
    public final LocalMediaStore local;

    public ImportContext(
        final ApiClient client,
        final BytesCache vault,
        final CryptoEngine crypto,
        final LocalMediaStore local
    ) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(vault, "vault");
        Intrinsics.checkNotNullParameter(crypto, "crypto");
        Intrinsics.checkNotNullParameter(local, "local");
        this.client = client;
        this.vault = vault;
        this.crypto = crypto;
        this.local = local;
    }

    /** Decodes decrypted image bytes into a bitmap state; the bytes are wiped afterwards. */
    public static ImageState decodeImage(ImportContext importContext, byte[] plain) {
        try {
            // decodeByteArray returns null rather than throwing for bytes it cannot decode, which
            // maps to the shared NoBitmap instance.
            Bitmap bm = BitmapFactory.decodeByteArray(plain, 0, plain.length);
            return bm == null ? NoBitmap.INSTANCE : new ReadyBitmap(bm);
        } finally {
            // Runs even if decoding throws, so callers must not read plain after this call.
            BufferUtils.wipe(plain);
        }
    }
}
