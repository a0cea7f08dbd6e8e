package app.media;

import app.lambdas.LazyInit;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Scratch file accessed by offset through one RandomAccessFile obtained from handle$delegate.
 * close() passes any Throwable to ResultKt.createFailure (runCatching) instead of throwing it.
 */
public final class SpillFile implements Closeable {
    public final File file;
    public final Lazy handle$delegate;

    public SpillFile(File file) {
        this.file = file;
        this.handle$delegate = LazyKt.lazy(new LazyInit(8, this));
    }

    public final RandomAccessFile getRandomAccessFile() {
        return (RandomAccessFile) this.handle$delegate.getValue();
    }

    @Override
    public final void close() {
        try {
            getRandomAccessFile().close();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Reads up to count bytes at offset into buffer, starting at index 0. It returns 0 at or past end
     * of file. For example, length 100, offset 90 and count 32 reads 10 bytes.
     */
    public final int readAt(int count, long offset, byte[] buffer) throws IOException {
        File file = this.file;
        if (offset >= file.length()) {
            return 0;
        }
        int min = (int) Math.min(count, file.length() - offset);
        getRandomAccessFile().seek(offset);
        getRandomAccessFile().readFully(buffer, 0, min);
        return min;
    }

    /**
     * Overwrites every byte with zeros in 64 KiB blocks, syncs, then closes and deletes. For
     * example, 150000 bytes are written as 65536, 65536 and 18928. The close and delete run even
     * if the overwrite throws.
     */
    public final void wipe() {
        try {
            byte[] zeros = new byte[65536];
            long length = getRandomAccessFile().length();
            getRandomAccessFile().seek(0L);
            long written = 0;
            while (written < length) {
                int min = (int) Math.min(65536, length - written);
                getRandomAccessFile().write(zeros, 0, min);
                written += min;
            }
            getRandomAccessFile().getFD().sync();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        close();
        this.file.delete();
    }

    /**
     * Writes the first count bytes of source at offset. Writing beyond the current end extends the
     * file.
     */
    public final void writeAt(int count, long offset, byte[] source) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        getRandomAccessFile().seek(offset);
        getRandomAccessFile().write(source, 0, count);
    }

    // Copies the stream into the backing file; both streams are closed afterwards.
    public final long copyFrom(InputStream inputStream) throws IOException {
        long copied;
        try {
            // A new FileOutputStream truncates the file and writes around the RandomAccessFile
            // handle.
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(this.file), 8192);
            try {
                copied = 0;
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = inputStream.read(buffer);
                    // A read of 0 bytes ends the copy just as -1 does.
                    if (read <= 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    copied += read;
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(out, th);
                throw th;
            }
            CloseableKt.closeFinally(out, null);
        } catch (Throwable th) {
            CloseableKt.closeFinally(inputStream, th);
            throw th;
        }
        CloseableKt.closeFinally(inputStream, null);
        return copied;
    }
}
