/*
 * Turns a run of bytes into a number via readBytesAsLong, which fills the shared 8-byte buffer, so
 * length must be at most 8.
 */
package ebml;

import L2.ConnectionDtoSerializer;

import Q6.ExtractorInput;

import java.util.ArrayDeque;

public final class VarIntReader {
    public int state;
    public int elementId;
    public long elementSize;
    public ExtractorInput input;
    public final byte[] buffer = new byte[8];
    public final VarIntDecoder varintDecoder = new VarIntDecoder();
    public final ArrayDeque pending = new ArrayDeque<>();

    // Reads the given number of bytes and combines them big-endian into a long.
    public final long readBytesAsLong(ConnectionDtoSerializer source, int length) {
        long value = 0;
        byte[] data = this.buffer;
        source.readFully(data, 0, length, false);
        for (int i = 0; i < length; i++) {
            // Each step shifts the earlier bytes up by one byte: 0x01 then 0x02 give 1, then 258.
            value = (value << 8) | (data[i] & 0xffL);
        }
        return value;
    }
}
