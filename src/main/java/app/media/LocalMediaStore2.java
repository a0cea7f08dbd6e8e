/*
 * Encrypts media items into one folder, each as a stream-encrypted <localId>.bin plus a
 * blob-encrypted JPEG thumbnail in <localId>.thumb, every file under its own fresh header and a
 * caller-supplied folder key. In-memory images are thumbnailed from their own bytes, streamed
 * media takes a thumbnail bitmap from the caller, and existing pairs can be re-encrypted under a
 * new key. Each result is an EncryptedPackage with the headers and counts a reader needs;
 * throwables escape unchanged through rethrow.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.convert.ContactListFactory;
import kotlin.io.FilesKt;
import kotlin.io.CloseableKt;
import app.util.BufferUtils;
import kotlin.jvm.internal.Intrinsics;
import vault.CryptoEngine;

/** Encrypts media files and their thumbnails into a local folder as {@code <localId>.bin} and {@code <localId>.thumb}. */
public final class LocalMediaStore2 {

    public final File folder;
    public final CryptoEngine crypto;

    public LocalMediaStore2(final File folder, final CryptoEngine crypto) {
        Intrinsics.checkNotNullParameter(crypto, "crypto");
        this.folder = folder;
        this.crypto = crypto;
        // Create the folder if it does not exist yet.
        folder.mkdirs();
    }

    /** Encrypts an in-memory image and a thumbnail of it; the plain bytes are wiped afterwards. */
    public final EncryptedPackage saveEncrypted(final String localId, byte[] plain, byte[] folderKey) {
        // The outer catch hands every throwable to rethrow, so checked IO exceptions leave this
        // method unchanged without a throws clause.
        try {
            Intrinsics.checkNotNullParameter(plain, "plain");
            Intrinsics.checkNotNullParameter(folderKey, "folderKey");
            try {
                byte[] prepared = ContactListFactory.prepare(plain);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // Bounds-only decode: fills outWidth and outHeight without allocating a bitmap, or
                // sets both to -1 when the bytes are not an image.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(prepared, 0, prepared.length, opts);

                byte[] fileHdr = crypto.newHeader();
                File binFile = new File(folder, localId.concat(".bin"));
                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(binFile), 8192);
                try {
                    crypto.encryptTo(new ByteArrayInputStream(prepared), out, folderKey, fileHdr, (long) prepared.length);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(out, e);
                    throw e;
                }
                // The stream must be closed, which flushes the 8 KiB buffer, before
                // binFile.length() is read for cipherSize; on failure it is closed with the error
                // attached and the error rethrown.
                CloseableKt.closeFinally(out, null);

                byte[] thumbHdr = crypto.newHeader();
                File thumbFile = new File(folder, localId.concat(".thumb"));
                // Never empty: an undecodable image yields a single zero byte, so a .thumb file is
                // written on every successful call.
                byte[] thumbJpeg = decodeDownsampled(prepared);
                try {
                    FilesKt.writeBytes(thumbFile, crypto.encryptBlob(thumbJpeg, folderKey, thumbHdr, 0L, true));
                } finally {
                    BufferUtils.wipe(thumbJpeg);
                }

                // Duration is null for an in-memory image. Chunk count is ceil(length /
                // 1,048,560), the plain capacity of a 1 MiB chunk less 16 bytes, as rekeyMedia
                // assumes; 3,000,000 bytes give (3,000,000 + 1,048,559) / 1,048,560 = 3.
                return new EncryptedPackage(
                    binFile,
                    binFile.length(),
                    thumbFile,
                    fileHdr,
                    thumbHdr,
                    opts.outWidth,
                    opts.outHeight,
                    null,
                    prepared.length == 0 ? 0 : (int) (((long) prepared.length + 1048560L - 1L) / 1048560L)
                );
            } finally {
                // Wipes the caller's buffer on success and failure alike, so it cannot be reused
                // after the call.
                BufferUtils.wipe(plain);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Decodes the image subsampled to about 640 px on the longest edge and returns a JPEG thumbnail of it. */
    public static byte[] decodeDownsampled(byte[] plain) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.Options header = new BitmapFactory.Options();
        header.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(plain, 0, plain.length, header);
        int w = header.outWidth;
        int h = header.outHeight;
        var sample = 1;
        while (Math.max(w, h) / sample > 640) sample *= 2;
        options.inSampleSize = sample;
        var bitmap = BitmapFactory.decodeByteArray(plain, 0, plain.length, options);
        if (bitmap == null) return new byte[]{0}; // Undecodable image: single zero byte placeholder.
        // Encode the thumbnail, then recycle the decoded bitmap.
        try {
            return encodeThumbnail(bitmap);
        } finally {
            bitmap.recycle();
        }
    }

    /** JPEG (quality 80) of the bitmap scaled down to at most 320 px on the longest edge. */
    public static byte[] encodeThumbnail(Bitmap source) {
        int w = source.getWidth();
        int h = source.getHeight();
        float maxDim = 320.0f;
        int longEdge = Math.max(w, h);
        // Clamping the long edge to at least 1 avoids division by zero; a 500x375 bitmap gives
        // scale 0.64 and a 320x240 thumbnail.
        float scale = maxDim / (longEdge < 1 ? 1 : longEdge);
        Bitmap result;
        if (scale >= 1.0f) {
            result = source;
        } else {
            int targetW = (int) (w * scale);
            // Each side is at least 1 px, so a 1000x2 bitmap (scale 0.32, height 0.64) becomes
            // 320x1 instead of making createScaledBitmap reject a zero height.
            if (targetW < 1) targetW = 1;
            int targetH = (int) (h * scale);
            if (targetH < 1) targetH = 1;
            result = Bitmap.createScaledBitmap(source, targetW, targetH, true);
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        result.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        // Only the copy made here is recycled; the source stays usable and belongs to the caller.
        if (result != source) {
            result.recycle();
        }
        return bos.toByteArray();
    }

    /** Encrypts a media stream of known size and an optional thumbnail bitmap. */
    public final EncryptedPackage saveStream(
        final String localId,
        final FileInputStream upstream,
        final long plainSize,
        final byte[] folderKey,
        final int width,
        final int height,
        final Integer durationMs,
        final Bitmap thumbnailBitmap
    ) throws IOException {
        try {
            Intrinsics.checkNotNullParameter(folderKey, "folderKey");
            byte[] fileHdr = crypto.newHeader();
            File binFile = new File(folder, localId.concat(".bin"));
            // Closing in also closes upstream, so this method closes the caller's stream on both
            // the success and failure paths.
            BufferedInputStream in = new BufferedInputStream(upstream, 8192);
            try {
                FileOutputStream fileOut = new FileOutputStream(binFile);
                BufferedOutputStream downstream = new BufferedOutputStream(fileOut, 8192);
                try {
                    // plainSize is taken as given: it is passed to encryptTo and alone determines
                    // chunkCount; the bytes read are not counted here.
                    crypto.encryptTo(in, downstream, folderKey, fileHdr, plainSize);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(downstream, e);
                    throw e;
                }
                CloseableKt.closeFinally(downstream, null);
            } catch (Throwable e) {
                CloseableKt.closeFinally(in, e);
                throw e;
            }
            // The file stream is closed, flushing its buffer, before the input, and both before
            // binFile.length() is read.
            CloseableKt.closeFinally(in, null);

            byte[] thumbHdr = crypto.newHeader();
            File thumbFile = new File(folder, localId.concat(".thumb"));
            // Without a bitmap the thumbnail is the same single zero byte used for undecodable
            // images; a given bitmap is not recycled here.
            byte[] thumbJpeg = thumbnailBitmap != null ? encodeThumbnail(thumbnailBitmap) : new byte[]{0};
            try {
                FilesKt.writeBytes(thumbFile, crypto.encryptBlob(thumbJpeg, folderKey, thumbHdr, 0L, true));
            } finally {
                BufferUtils.wipe(thumbJpeg);
            }

            // Width, height and duration come from the caller unchanged; chunk count uses
            // plainSize, so 1,048,561 bytes give 2 chunks and 0 bytes give 0.
            return new EncryptedPackage(
                binFile,
                binFile.length(),
                thumbFile,
                fileHdr,
                thumbHdr,
                width,
                height,
                durationMs,
                plainSize == 0 ? 0 : (int) ((plainSize + 1048560L - 1L) / 1048560L)
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Re-wrap the two on-disk files of a stream-encrypted item under new keys.
     * Returns null if the old data cannot be re-encrypted or decrypted.
     */
    public final EncryptedPackage rekeyMedia(
        final String localId,
        final File cipherBlob,
        final File cipherThumb,
        final byte[] oldFolderKey,
        final byte[] oldFileHeader,
        final byte[] oldThumbHeader,
        final byte[] newFolderKey,
        final int width,
        final int height,
        final Integer durationMs
    ) {
        try {
            Intrinsics.checkNotNullParameter(localId, "localId");
            Intrinsics.checkNotNullParameter(cipherBlob, "cipherBlob");
            Intrinsics.checkNotNullParameter(cipherThumb, "cipherThumb");
            Intrinsics.checkNotNullParameter(oldFileHeader, "oldHeader");
            Intrinsics.checkNotNullParameter(oldThumbHeader, "oldThumbHeader");

            // Recovers the plain size from the cipher length, taking each 1,048,576-byte chunk as
            // 1,048,560 plain bytes plus 16 of overhead, the last chunk possibly shorter. For
            // 2,500,000 bytes: 2 full chunks give 2,097,120 and the 402,848-byte rest gives
            // 402,832, total 2,499,952.
            long size = cipherBlob.length();
            long plainSize;
            if (size >= 0) {
                if (size == 0) {
                    plainSize = 0L;
                } else {
                    long overhead = 16L;
                    long stride = 1048576L - overhead;
                    long full = size / 1048576L;
                    long remainder = size % 1048576L;
                    // The last chunk may be shorter than a full 1 MiB chunk.
                    plainSize = (remainder == 0) ? (full * stride) : (full * stride + (remainder - overhead));
                }
            } else {
                throw new IllegalArgumentException("size must not be negative");
            }

            byte[] newFileHdr = crypto.newHeader();

            // The new blob is written into this store's folder under localId; cipherBlob is only
            // read and is never deleted by this method.
            File binFile = new File(folder, localId + ".bin");
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(cipherBlob), 8192);
            boolean rewrapped;
            try {
                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(binFile), 8192);
                try {
                    rewrapped = crypto.reencryptTo(in, out, oldFolderKey, oldFileHeader, newFolderKey, newFileHdr, plainSize);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(out, e);
                    throw e;
                }
                CloseableKt.closeFinally(out, null);
            } catch (Throwable e) {
                CloseableKt.closeFinally(in, e);
                throw e;
            }
            CloseableKt.closeFinally(in, null);
            // On a false result the partial new .bin is deleted and null returned before any
            // thumbnail work.
            if (!rewrapped) {
                binFile.delete();
                return null;
            }

            byte[] newThumbHdr = crypto.newHeader();
            File thumbFile = new File(folder, localId + ".thumb");
            byte[] oldThumb = FilesKt.readBytes(cipherThumb);
            // The whole thumbnail is decrypted in memory with the old key and header; null means
            // it could not be decrypted.
            byte[] plainThumb = crypto.decryptBlob(oldThumb, oldFolderKey, oldThumbHeader, 0L, true);
            if (plainThumb == null) {
                // Deletes the new .bin so a failed call leaves no half-written pair; the new
                // .thumb has not been written yet.
                binFile.delete();
                return null;
            }
            try {
                FilesKt.writeBytes(thumbFile, crypto.encryptBlob(plainThumb, newFolderKey, newThumbHdr, 0L, true));
            } finally {
                BufferUtils.wipe(plainThumb);
            }

            long blobSize = binFile.length();
            return new EncryptedPackage(
                binFile,
                blobSize,
                thumbFile,
                newFileHdr,
                newThumbHdr,
                width,
                height,
                durationMs,
                plainSize == 0 ? 0 : (int) ((plainSize + 1048560L - 1L) / 1048560L)
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Deletes the media and thumbnail files of an item. */
    public final void deleteLocal(final String localId) {
        Intrinsics.checkNotNullParameter(localId, "localId");
        // File.delete returns false for a missing file and the results are ignored, so deleting an
        // absent item is a silent no-op.
        new File(folder, localId + ".bin").delete();
        new File(folder, localId + ".thumb").delete();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException only so callers can write throw rethrow(t); the cast
        // does nothing at run time, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
