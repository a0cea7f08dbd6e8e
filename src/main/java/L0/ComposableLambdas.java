package L0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda(key, tracked = true, block) with tracked and
 * $changed 54 fixed), for Java and for w5/AppUtils.kt. The result is typed by the caller's
 * parameter (a ComposableLambda is a FunctionN returning Object, not Unit).
 */
public final class ComposableLambdas {
    @SuppressWarnings("unchecked")
    public static <T> T rememberComposableLambda(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
