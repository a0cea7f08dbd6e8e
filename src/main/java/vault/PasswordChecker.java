package vault;

import collections.EmptySet;
import collections.MapsKt;
import app.bootstrap.AppHelpers;
import mapping.TransformingSequence;
import sequences.FilteringSequence;
import sequences.Sequence;
import sequences.SequenceIterator;
import specs.CodeSpec;
import text.StringUtils;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** Rule-based vetting against a deny list of common passwords. */
public final class PasswordChecker {
    public final Set commonWords;

    /**
     * Entries are transformed and filtered, then collected into a set, so duplicates collapse and
     * an empty input gives an empty set.
     */
    public PasswordChecker(Sequence commonPasswords) {
        TransformingSequence words = new TransformingSequence(commonPasswords, new CodeSpec(6), 3);
        SequenceIterator iterator = new SequenceIterator(new FilteringSequence(words, true, new CodeSpec(7)));
        Set collected;
        if (!iterator.hasNext()) {
            collected = EmptySet.INSTANCE;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                collected = AppHelpers.singletonSet(first);
            } else {
                LinkedHashSet destination = new LinkedHashSet<>();
                destination.add(first);
                while (iterator.hasNext()) destination.add(iterator.next());
                collected = destination;
            }
        }
        this.commonWords = collected;
    }

    public final IdentityFetch check(char[] chosenPassword) {
        // Length is checked on the raw chars before trimming, so surrounding whitespace counts
        // towards 12.
        if (chosenPassword.length < 12) return new Rejected(RejectReason.TOO_SHORT);
        String candidate = StringUtils.trim(new String(chosenPassword)).toString()
                .toLowerCase(Locale.ROOT);
        // The lookup uses the trimmed, lowercased form, so an entry matches only if it is stored
        // in that form.
        if (this.commonWords.contains(candidate)) return new Rejected(RejectReason.TOO_COMMON);
        int length = candidate.length();
        Set distinctChars;
        if (length == 0) distinctChars = EmptySet.INSTANCE;
        else if (length != 1) {
            int capacity = candidate.length();
            // Capacity is capped at 128 because long passwords still hold few distinct chars.
            LinkedHashSet destination = new LinkedHashSet<>(MapsKt.mapCapacity(Math.min(capacity, 128)));
            for (int i = 0; i < candidate.length(); i++) destination.add(candidate.charAt(i));
            distinctChars = destination;
        } else distinctChars = AppHelpers.singletonSet(candidate.charAt(0));
        // Two or fewer distinct chars are rejected, e.g. "abababababab"; input that trims to empty
        // has 0 and is rejected too.
        if (distinctChars.size() <= 2) return new Rejected(RejectReason.REPEATED_CHARACTERS);
        return Accepted.INSTANCE;
    }
}
