/*
 * Turns 32 bytes of entropy into a 24-word mnemonic. It appends an 8-bit SHA-256 checksum to the
 * 256 entropy bits, cuts the 264-bit string into 11-bit groups and looks each group up in the
 * 2048-word list. The constructor rejects lists of any other size, so every 11-bit index (0 to
 * 2047) is in range.
 */
package vault;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** BIP-39 mnemonic generation from a 2048-word list. */
public final class Mnemonic {
    public final List words;
    /**
     * Word-to-position map, built on first access. If a word appears twice, its later position
     * wins.
     */
    public final Lazy lazyIndex;

    public Mnemonic(List words) {
        this.words = words;
        if (words.size() != 2048) throw new IllegalArgumentException("word list must hold 2048 entries");
        this.lazyIndex = LazyKt.lazy(() -> {
            HashMap<Object, Integer> index = new HashMap<>();
            for (int i = 0; i < words.size(); i++) index.put(words.get(i), i);
            return index;
        });
    }

    /**
     * Joins words with single spaces and no prefix, suffix or truncation (limit -1), returning a
     * char array.
     */
    public static char[] joinToChars(ArrayList words) {
        return CollectionsKt.joinToString(words, " ", "", "", -1, "...", null).toCharArray();
    }

    /**
     * The source is called with 32. A result of any other length throws IllegalArgumentException,
     * which reaches the caller unchanged through sneakyThrow.
     */
    public final ArrayList fromEntropy(Function1 entropySource) {
        try {
            byte[] entropy = (byte[])entropySource.invoke(32);
            if (entropy.length != 32) throw new IllegalArgumentException("entropy must be 32 bytes");
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(entropy);
            // 256 entropy bits plus the first 8 checksum bits give 24 groups of 11 bits
            int checksum = digest[0] & 0xFF;
            StringBuilder bits = new StringBuilder(264);
            int count = entropy.length;
            for (int i = 0; i < count; i++) {
                byte b = entropy[i];
                int unsigned = b & 0xFF;
                // Each byte is padded to 8 binary digits; for example, 5 becomes "101" and then
                // "00000101".
                String binary = Integer.toString(unsigned, 2);
                bits.append(StringsKt.padStart(binary, 8, '0'));
            }
            // The first digest byte as unsigned; for example, -1 becomes 255, which gives
            // "11111111".
            String checksumBinary = Integer.toString(checksum, 2);
            bits.append(StringsKt.padStart(checksumBinary, 8, '0'));
            IntRange range = RangesKt.until(0, 24);
            ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int wordPosition = ((IntIterator)iterator).nextInt();
                // Group 0 is bits 0 to 10 and group 23 is bits 253 to 263. For example,
                // "00000000011" parses to index 3, the fourth word.
                String group = bits.substring(wordPosition * 11, (wordPosition + 1) * 11);
                int index = Integer.parseInt(group, 2);
                destination.add(this.words.get(index));
            }
            return destination;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
