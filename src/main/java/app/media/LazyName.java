package app.media;

public final class LazyName {
    /**
     * volatile makes a write from one thread visible to reads on others.
     */
    public volatile String cachedName;
}
