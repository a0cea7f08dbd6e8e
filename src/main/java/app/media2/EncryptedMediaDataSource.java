/*
 * Serves decrypted media to a Media3 player by mapping plaintext positions onto fixed-size
 * encrypted blocks. open records the start position and clamps the length to mediaLength. Each
 * read finds the block holding position, loads its ciphertext from localFile when one is set or
 * else through an HTTP Range request, decrypts it with BlockDecryptor and copies from the
 * plaintext. One decrypted block is cached between reads, so reads inside the same block skip the
 * fetch, and close wipes it. open must run before read, which depends on the position and
 * bytesRemaining that open sets.
 */
package app.media2;

import android.net.Uri;

import androidx.annotation.OptIn;
import androidx.media3.common.C;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import kotlin.text.StringsKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import app.util.BufferUtils;
import vault.BlockDecryptor;
import vault.WordlistHolder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collections;

@OptIn(markerClass = UnstableApi.class)
public final class EncryptedMediaDataSource extends BaseDataSource {
    /** Decrypted bytes per block. */
    private static final long PLAINTEXT_BLOCK_SIZE = 1048560L;
    /** Encrypted bytes stored per block. */
    private static final long CIPHER_BLOCK_SIZE = 1048576L;

    public final OkHttpClient client;
    public final String mediaUrl;
    public final byte[] cryptoHeader;
    public final byte[] cryptoKey;
    public final long mediaLength;
    public final String accessToken;
    public final java.io.File localFile;

    /**
     * Ceiling division: a mediaLength of 2,000,000 gives 3,048,559 / 1,048,560 = 2 blocks, and a
     * length of 0 gives 0. read compares against it only to flag the final block for the
     * decryptor.
     */
    public final long blockCount;
    public final BlockDecryptor decryptor;

    public Uri uri;
    public long position;
    public long bytesRemaining;
    public boolean opened;

    /**
     * A value of -1 means cachedBlock holds nothing usable; otherwise it is the index of the block
     * whose plaintext cachedBlock holds.
     */
    public long cachedBlockIndex;
    public byte[] cachedBlock;

    public EncryptedMediaDataSource(OkHttpClient client, String mediaUrl, String accessToken, byte[] cryptoKey, byte[] cryptoHeader, long mediaLength, java.io.File localFile) {
        super(/* isNetwork= */ true);
        this.client = client;
        this.mediaUrl = mediaUrl;
        this.accessToken = accessToken;
        this.cryptoKey = cryptoKey;
        this.cryptoHeader = cryptoHeader;
        this.mediaLength = mediaLength;
        this.localFile = localFile;
        this.cachedBlockIndex = -1L;
        this.blockCount =
                mediaLength == 0L ? 0L : (mediaLength + PLAINTEXT_BLOCK_SIZE - 1L) / PLAINTEXT_BLOCK_SIZE;
        this.decryptor = new BlockDecryptor(WordlistHolder.wordlist.getValue());
    }

    /**
     * The cached plaintext is wiped before the reference is dropped. transferEnded runs only while
     * opened is set, so calling close after a failed open, or calling it twice, reports no extra
     * end.
     */
    @Override
    public void close() {
        byte[] block = cachedBlock;
        if (block != null) {
            BufferUtils.wipe(block);
        }
        cachedBlock = null;
        cachedBlockIndex = -1;
        if (opened) {
            opened = false;
            transferEnded();
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);
        position = dataSpec.position;
        // With mediaLength 5000 and position 1000, an unset length gives 4000 and a length of
        // 10000 is clamped to 4000. A position past the end makes this negative and is rejected
        // below, while a position equal to mediaLength gives 0, so the first read reports end of
        // input.
        bytesRemaining = dataSpec.length == C.LENGTH_UNSET
                ? mediaLength - dataSpec.position
                : Math.min(dataSpec.length, mediaLength - dataSpec.position);
        if (bytesRemaining < 0) {
            throw new IOException("position beyond end of media");
        }
        // Set before transferStarted so that a later close always pairs the start with
        // transferEnded.
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 before any end check or fetch.
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0L) {
            return C.RESULT_END_OF_INPUT;
        }

        // Position 1,048,600 falls in block 1, whose ciphertext spans bytes 1,048,576 to 2,097,151
        // inclusive.
        long blockIndex = position / PLAINTEXT_BLOCK_SIZE;
        byte[] plaintext = cachedBlock;
        if (plaintext == null || cachedBlockIndex != blockIndex) {
            // Inclusive byte range of the encrypted block
            long fetchStart = blockIndex * CIPHER_BLOCK_SIZE;
            long fetchEnd = fetchStart + CIPHER_BLOCK_SIZE - 1;

            byte[] cipherBlock;
            java.io.File file = localFile;
            if (file != null) {
                byte[] fileBlock;
                try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                    // Clamps to what the file holds, so a short last block reads only its real
                    // bytes. With a file of 1,500,000 bytes, block 1 reads min(1,048,576, 451,424)
                    // = 451,424. A block that starts at or past the end of the file yields null.
                    long toRead = Math.min(fetchEnd - fetchStart + 1L, raf.length() - fetchStart);
                    if (toRead <= 0L) {
                        fileBlock = null;
                    } else {
                        fileBlock = new byte[(int) toRead];
                        raf.seek(fetchStart);
                        raf.readFully(fileBlock);
                    }
                } catch (Throwable th) {
                    // Any failure reading the local copy counts as a missing block
                    fileBlock = null;
                }
                cipherBlock = fileBlock;
            } else {
                Request.Builder apiRequest = new Request.Builder();
                String httpUrl = StringsKt.startsWith(mediaUrl, "ws:", true)
                        ? "http:" + mediaUrl.substring("ws:".length())
                        : StringsKt.startsWith(mediaUrl, "wss:", true)
                                ? "https:" + mediaUrl.substring("wss:".length())
                                : mediaUrl;
                apiRequest.url(httpUrl);
                apiRequest.addHeader("Authorization", "Bearer " + accessToken);
                apiRequest.addHeader("Range", "bytes=" + fetchStart + "-" + fetchEnd);
                Request request = apiRequest.build();

                try (Response response = client.newCall(request).execute()) {
                    // A 403 is raised as an HTTP error built from mediaUrl. Any other unsuccessful
                    // status, or a missing body, leaves cipherBlock null and ends in the
                    // IOException below.
                    if (response.code() == 403) {
                        throw new HttpDataSource.InvalidResponseCodeException(
                                response.code(),
                                null,
                                null,
                                Collections.emptyMap(),
                                new DataSpec(Uri.parse(mediaUrl)),
                                new byte[0]);
                    }
                    ResponseBody body;
                    cipherBlock = response.isSuccessful()
                            && (body = response.body()) != null
                            ? body.bytes()
                            : null;
                }
            }

            if (cipherBlock == null) {
                plaintext = null;
            } else {
                // True only for index blockCount - 1. When blockCount is 0, no index matches.
                boolean isFinal = blockIndex == blockCount - 1;
                plaintext =
                        decryptor.decryptBlock(cipherBlock, cryptoKey, cryptoHeader, blockIndex, isFinal);
                // The ciphertext is wiped as soon as it has been decrypted.
                BufferUtils.wipe(cipherBlock);

                // The previous block's plaintext is wiped before it is replaced. A null result
                // from the decryptor leaves the cache empty with index -1.
                byte[] old = cachedBlock;
                if (old != null) {
                    BufferUtils.wipe(old);
                }
                byte[] decrypted = plaintext;
                cachedBlock = decrypted;
                cachedBlockIndex = decrypted != null ? blockIndex : -1L;
            }
        }

        if (plaintext == null) {
            throw new IOException("block " + blockIndex + " could not be decrypted");
        }
        // Offset inside the block: position 1,048,600 in block 1 gives 1,048,600 - 1,048,560 = 40.
        int inBlock = (int) (position - blockIndex * PLAINTEXT_BLOCK_SIZE);
        int available = plaintext.length - inBlock;
        // A decrypted block shorter than the offset ends the stream instead of copying from a
        // negative range.
        if (available <= 0) {
            return C.RESULT_END_OF_INPUT;
        }
        // The copy is bounded by the request, by what is left in this block and by bytesRemaining,
        // so a read never crosses a block boundary. The next read then loads the following block.
        int toCopy = (int) Math.min(length, Math.min(available, bytesRemaining));
        System.arraycopy(plaintext, inBlock, buffer, offset, toCopy);
        position += toCopy;
        bytesRemaining -= toCopy;
        bytesTransferred(toCopy);
        return toCopy;
    }
}
