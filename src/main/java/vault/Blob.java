/*
 * Immutable holder for an encrypted payload: kind, salt, nonce, ciphertext and key-derivation
 * parameters. Arrays are compared by content rather than by reference.
 */
package vault;

import java.util.Map;

/** An encrypted blob together with its key-derivation parameters. */
public final class Blob {
    public final BlobKind kind;
    public final byte[] salt;
    public final byte[] nonce;
    public final byte[] ciphertext;
    public final Map kdfParams;

    public Blob(BlobKind kind, byte[] salt, byte[] nonce, byte[] ciphertext, Map kdfParams) {
        this.kind = kind;
        this.salt = salt;
        this.nonce = nonce;
        this.ciphertext = ciphertext;
        this.kdfParams = kdfParams;
    }

    /**
     * kdfParams is not compared. Two blobs that differ only in their parameters are therefore
     * equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Blob) {
            Blob that = (Blob)other;
            return this.kind == that.kind
                    && java.util.Arrays.equals(this.salt, that.salt)
                    && java.util.Arrays.equals(this.nonce, that.nonce)
                    && java.util.Arrays.equals(this.ciphertext, that.ciphertext);
        }
        return false;
    }

    /**
     * Hashes only the ciphertext. This agrees with equals, because equal blobs always have equal
     * ciphertext.
     */
    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(this.ciphertext);
    }

    /**
     * Prints every array element in full, including salt and nonce.
     */
    @Override
    public final String toString() {
        String salt = java.util.Arrays.toString(this.salt);
        String nonce = java.util.Arrays.toString(this.nonce);
        String ciphertext = java.util.Arrays.toString(this.ciphertext);
        return "Blob(kind=" + this.kind + ", salt=" + salt + ", nonce=" + nonce + ", ciphertext=" + ciphertext + ", kdfParams=" + this.kdfParams + ")";
    }
}
