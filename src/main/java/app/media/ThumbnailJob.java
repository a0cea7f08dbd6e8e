/*
 * Deferred factory: it stores the media URL, access token, wrapped key, remote size and local
 * file, and turns them into an EncryptedMediaDataSource only when invoke is called.
 */
package app.media;

import app.ids.MediaEntity;
import app.media2.EncryptedMediaDataSource;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

import java.io.File;

/**
 * Each invoke builds a new EncryptedMediaDataSource, with an OkHttpClient of its own. The record
 * supplies cryptoHeader.
 */
public final class ThumbnailJob implements Function0 {
    public final String $accessToken;
    public final String $mediaUrl;
    public final long $remoteSize;
    public final byte[] $wrappedKey;
    public final ImportContext context;
    public final File localFile;
    public final MediaEntity mediaRecord;

    public ThumbnailJob(ImportContext importContext, String mediaUrl, String accessToken, byte[] wrappedKey, MediaEntity mediaRecord, long remoteSize, File localFile) {
        this.context = importContext;
        this.$mediaUrl = mediaUrl;
        this.$accessToken = accessToken;
        this.$wrappedKey = wrappedKey;
        this.mediaRecord = mediaRecord;
        this.$remoteSize = remoteSize;
        this.localFile = localFile;
    }

    @Override
    public final Object invoke() {
        // cryptoHeader is read from mediaRecord each time invoke runs rather than captured when
        // the job is built, and every call returns a separate source.
        return new EncryptedMediaDataSource(new OkHttpClient(), this.$mediaUrl, this.$accessToken, this.$wrappedKey, this.mediaRecord.cryptoHeader, this.$remoteSize, this.localFile);
    }
}
