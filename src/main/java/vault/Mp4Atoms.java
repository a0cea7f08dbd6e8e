/*
 * Walks the MP4/MOV atom tree of a SpillFile and rewrites metadata in place. Each 8-byte header
 * gives a big-endian size and a four-character type. Container atoms are walked recursively up to
 * depth 6. Metadata atoms are renamed and zeroed, and header atoms have their timestamps zeroed.
 * Malformed sizes or short reads end the walk at the current level only, and the parent continues
 * with its next sibling.
 */
package vault;

import app.media.SpillFile;
import kotlin.text.Charsets;

import java.io.IOException;
import java.util.Arrays;

/**
 * Strips metadata from MP4/MOV atoms in place: user data and metadata atoms are turned into
 * zeroed "free" atoms, and creation and modification times in header atoms are zeroed.
 */
public abstract class Mp4Atoms {
    public static final byte[] freeType;

    static {
        byte[] bytes = "free".getBytes(Charsets.UTF_8);
        freeType = bytes;
    }

    public static void walkBlob(SpillFile blob) {
        try {
            walkAtoms(blob, 0L, blob.file.length(), 0);
        } catch (Throwable e) {
            // A failure ends the walk and is rethrown to the caller, and atoms already rewritten
            // stay rewritten.
            throw new RuntimeException(e);
        }
    }

    public static void walkAtoms(SpillFile blob, long start, long end, int depth) throws IOException {
        // Caps recursion so that deeply nested containers cannot recurse without bound.
        if (depth > 6) return;
        long pos = start;
        byte[] hdr = new byte[8];
        while (pos + (long)8 <= end) {
            if (blob.readAt(8, pos, hdr) != 8) return;
            long size = 0L;
            // Big-endian size; for example, bytes 00 00 00 20 give 32.
            for (byte b : Arrays.copyOfRange(hdr, 0, 4)) size = (size << 8) | (b & 0xFF);
            String type = new String(hdr, 4, 4, Charsets.UTF_8);
            long data = pos + 8;
            // Size 1 means a 64-bit size follows the header, so the body starts 16 bytes in.
            if (size == 1L) {
                byte[] ext = new byte[8];
                if (blob.readAt(8, data, ext) != 8) return;
                size = 0L;
                for (byte b : ext) size = (size << 8) | (b & 0xFF);
                data += 8;
            } else if (size == 0L) size = end - pos;
            // Sizes under 8 could not hold the header itself, and would also stall pos.
            if (size < 8L) return;
            long atomEnd = pos + size;
            if (atomEnd > end) return;
            switch (type) {
                // These atom types are containers whose bodies are further atoms.
                case "moov", "trak", "mdia" -> walkAtoms(blob, data, atomEnd, depth + 1);
                case "udta", "meta" -> {
                    // Renames the type to "free" and then zeroes the body in 4096-byte chunks, so
                    // the atom keeps its size and layout.
                    blob.writeAt(4, pos + 4, freeType);
                    byte[] zeros = new byte[4096];
                    long offset = data;
                    while (offset < atomEnd) {
                        int n = (int) Math.min(4096, atomEnd - offset);
                        blob.writeAt(n, offset, zeros);
                        offset += n;
                    }
                }
                case "mvhd", "tkhd", "mdhd" -> {
                    byte[] version = new byte[1];
                    if (blob.readAt(1, data, version) == 1) {
                        // The timestamps come after the version and flags bytes: two 8-byte fields
                        // for version 1, otherwise two 4-byte fields. That is 16 or 8 bytes
                        // zeroed.
                        int fieldBytes = (version[0] == 1 ? 8 : 4) * 2;
                        blob.writeAt(fieldBytes, data + 4, new byte[fieldBytes]);
                    }
                }
            }
            pos = atomEnd;
        }
    }
}
