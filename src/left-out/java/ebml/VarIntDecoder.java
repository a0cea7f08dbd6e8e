/*
 * Decodes variable-length integers of 1 to 8 bytes, where the highest set bit of the first byte
 * gives the total length. readVarint reads that byte, finds the length, reads the rest into
 * scratch and combines the bytes with decodeValue. If reading the remaining bytes throws, state
 * stays 1, so the next call reuses the stored first byte and length.
 */
package ebml;

import L2.ConnectionDtoSerializer;

public final class VarIntDecoder {
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] scratch = new byte[8];
    public int state;
    public int length;

    // Returns the varint length encoded by the leading bit of the first byte, or -1.
    public static int findLength(int firstByte) {
        for (int i = 0; i < LENGTH_MASKS.length; i++) {
            if ((LENGTH_MASKS[i] & firstByte) != 0) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * Combines the bytes big-endian and can clear the length marker bit. With length 2, bytes 0x40
     * 0x05 give 5 when the marker is removed and 0x4005 when it is kept.
     */
    public static long decodeValue(int length, boolean removeMask, byte[] bytes) {
        long value = bytes[0] & 0xffL;
        if (removeMask) {
            value &= LENGTH_MASKS[length - 1] ^ (-1);
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 0xffL);
        }
        return value;
    }

    public final long readVarint(ConnectionDtoSerializer input, boolean allowEndOfInput, boolean removeMask, int maxLength) {
        if (this.state == 0) {
            if (!input.readFully(this.scratch, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            this.length = findLength(this.scratch[0] & 255);
            if (this.length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        // Returns -2 when the length exceeds the caller's limit, and resets state so the next call
        // starts fresh. A return of -1 means input ended before the first byte; a first byte of
        // zero has no marker and throws.
        if (this.length > maxLength) {
            this.state = 0;
            return -2;
        }
        if (this.length != 1) {
            input.readFully(this.scratch, 1, this.length - 1, false);
        }
        this.state = 0;
        return decodeValue(this.length, removeMask, this.scratch);
    }
}
