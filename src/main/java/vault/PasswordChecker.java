/*
 * Vets a password in order: minimum length, membership in a deny list, then character variety. The
 * first rule that fails gives the Rejected reason, and a password passing all three is Accepted.
 */
package vault;

import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** Rule-based vetting against a deny list of common passwords. */
public final class PasswordChecker {
    public final Set commonWords;

    /**
     * Each line is trimmed and lowercased, and blank lines are dropped. Duplicates collapse, and
     * first-seen order is kept.
     */
    public PasswordChecker(Sequence commonPasswords) {
        Sequence words = SequencesKt.map(commonPasswords,
                line -> StringsKt.trim((String) line).toString().toLowerCase(Locale.ROOT));
        Iterator iterator = SequencesKt.filter(words, word -> ((String) word).length() > 0).iterator();
        Set collected;
        // Picks the empty set, a singleton set or a LinkedHashSet, depending on how many entries
        // there are.
        if (!iterator.hasNext()) {
            collected = EmptySet.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                collected = SetsKt.setOf(first);
            } else {
                LinkedHashSet destination = new LinkedHashSet<>();
                destination.add(first);
                while (iterator.hasNext()) destination.add(iterator.next());
                collected = destination;
            }
        }
        this.commonWords = collected;
    }

    public final PasswordResult check(char[] chosenPassword) {
        // The length is checked on the raw chars before trimming. Twelve spaces pass this check,
        // then become empty and are rejected for repeated characters.
        if (chosenPassword.length < 12) return new Rejected(RejectReason.TOO_SHORT);
        String candidate = StringsKt.trim(new String(chosenPassword)).toString()
                .toLowerCase(Locale.ROOT);
        // The lookup uses the trimmed, lowercased form, the form the entries are kept in.
        if (this.commonWords.contains(candidate)) return new Rejected(RejectReason.TOO_COMMON);
        // Counts distinct characters after lowercasing. For example, "AaAaAaBbBbBb" gives {a, b},
        // a size of 2, so it is rejected.
        int length = candidate.length();
        Set distinctChars;
        if (length == 0) distinctChars = EmptySet.INSTANCE;
        else if (length != 1) {
            int capacity = candidate.length();
            LinkedHashSet destination = new LinkedHashSet<>(MapsKt.mapCapacity(Math.min(capacity, 128)));
            for (int i = 0; i < candidate.length(); i++) destination.add(candidate.charAt(i));
            distinctChars = destination;
        } else distinctChars = SetsKt.setOf(candidate.charAt(0));
        if (distinctChars.size() <= 2) return new Rejected(RejectReason.REPEATED_CHARACTERS);
        return Accepted.INSTANCE;
    }
}
