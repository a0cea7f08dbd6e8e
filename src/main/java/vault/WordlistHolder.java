package vault;

import core.Lazy;
import core.ResultKt;
import factories.WordlistFactory;

/** Word list, created lazily on first use. */
public abstract class WordlistHolder {
    /**
     * Created on first access rather than when the class loads.
     */
    public static final Lazy wordlist;

    static {
        wordlist = ResultKt.lazy(new WordlistFactory(5));
    }
}
