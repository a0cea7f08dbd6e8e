/*
 * Value returned by the local media store after it encrypts or re-keys an item: the two encrypted
 * files, the header used for each, the sizes and the dimensions needed to read the item back.
 * equals and hashCode cover all nine fields in declaration order, and toString renders the headers
 * as byte lists under the name Package.
 */
package app.media;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** Encrypted media file and thumbnail, with their crypto headers and media metadata. */
public final class EncryptedPackage {

    public final File cipherFile;
    /**
     * Length of cipherFile on disk, read after its stream was closed, so it includes encryption
     * overhead and differs from the plain size.
     */
    public final long cipherSize;
    public final File thumbFile;
    /**
     * Fresh header from CryptoEngine.newHeader used when encrypting cipherFile; thumbCryptoHeader
     * is a separate header made for thumbFile.
     */
    public final byte[] cryptoHeader;
    public final byte[] thumbCryptoHeader;
    /**
     * Come from a bounds-only bitmap decode in saveEncrypted, where BitmapFactory reports -1 if
     * the bytes cannot be decoded; saveStream and rekeyMedia take them from the caller.
     */
    public final int width;
    public final int height;
    /**
     * Null when the item was stored by saveEncrypted.
     */
    public final Integer durationMs;
    /**
     * Number of 1,048,560-byte plain chunks, rounded up, and 0 for an empty item; for example
     * 3,000,000 plain bytes give 3.
     */
    public final int chunkCount;

    public EncryptedPackage(
        File cipherFile,
        final long cipherSize,
        final File thumbFile,
        final byte[] cryptoHeader,
        final byte[] thumbCryptoHeader,
        final int width,
        final int height,
        final Integer durationMs,
        final int chunkCount
    ) {
        this.cipherFile = cipherFile;
        this.cipherSize = cipherSize;
        this.thumbFile = thumbFile;
        this.cryptoHeader = cryptoHeader;
        this.thumbCryptoHeader = thumbCryptoHeader;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
        this.chunkCount = chunkCount;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EncryptedPackage)) {
            return false;
        } else {
            EncryptedPackage other2 = (EncryptedPackage)other;
            if (!Intrinsics.areEqual(this.cipherFile, other2.cipherFile)) {
                return false;
            } else if (this.cipherSize != other2.cipherSize) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbFile, other2.thumbFile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cryptoHeader, other2.cryptoHeader)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbCryptoHeader, other2.thumbCryptoHeader)) {
                return false;
            } else if (this.width != other2.width) {
                return false;
            } else if (this.height != other2.height) {
                return false;
            } else if (!Intrinsics.areEqual(this.durationMs, other2.durationMs)) {
                return false;
            } else {
                return this.chunkCount != other2.chunkCount ? false : true;
            }
        }
    }

    public final int hashCode() {
        int result = this.cipherFile.hashCode() * 31;
        result = (Long.hashCode(this.cipherSize) + result) * 31;
        result = (this.thumbFile.hashCode() + result) * 31;
        result = (Arrays.hashCode(this.cryptoHeader) + result) * 31;
        result = (Arrays.hashCode(this.thumbCryptoHeader) + result) * 31;
        result = (Integer.hashCode(this.width) + result) * 31;
        result = (Integer.hashCode(this.height) + result) * 31;
        // A null duration contributes 0, matching areEqual treating two nulls as equal.
        result = (result + (this.durationMs == null ? 0 : this.durationMs.hashCode())) * 31;
        return Integer.hashCode(this.chunkCount) + result;
    }

    public final String toString() {
        File cipherFile = this.cipherFile;
        File thumbFile = this.thumbFile;
        String cryptoHeader = Arrays.toString(this.cryptoHeader);
        String thumbCryptoHeader = Arrays.toString(this.thumbCryptoHeader);
        return "Package(cipherFile=" + cipherFile + ", cipherSize=" + this.cipherSize + ", thumbFile=" + thumbFile + ", cryptoHeader=" + cryptoHeader + ", thumbCryptoHeader=" + thumbCryptoHeader + ", width=" + this.width + ", height=" + this.height + ", durationMs=" + this.durationMs + ", chunkCount=" + this.chunkCount + ")";
    }
}
