package y;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** verticalScroll and rememberScrollState() under their renamed names, for w5/AppUtils.kt (C, v). */
public final class c_2 {
    public static Modifier C(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    public static ScrollState v(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
