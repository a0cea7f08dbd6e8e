package vault;

/** Kind of a {@link Blob}. */
public enum BlobKind {
    /**
     * label is the lowercase text name of each kind.
     */
    PASSPHRASE("passphrase"), CODE("code");

    public final String label;

    BlobKind(String label) {
        this.label = label;
    }
}
