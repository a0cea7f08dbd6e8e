package vault;

import com.goterl.lazysodium.LazySodium;
import com.goterl.lazysodium.LazySodiumJava;
import com.goterl.lazysodium.SodiumJava;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The one LazySodium (libsodium), created lazily on first use. */
public abstract class WordlistHolder {
    /**
     * Created on first access rather than when the class loads.
     */
    public static final Lazy<LazySodium> wordlist;

    static {
        wordlist = LazyKt.lazy(() -> new LazySodiumJava(new SodiumJava()));
    }
}
