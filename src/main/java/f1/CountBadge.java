package f1;

import A0.ColorSchemes;
import Q4.StringResources;
import A0.TextKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;

/**
 * A message line under a list (app.account.ButtonSlotLambda kind 2): the text of a string id, in
 * the error colour for an error, else in the primary colour.
 */
public final class CountBadge {
    public static void show(int res, int changed, Composer composer, boolean isError) {
        ColorScheme colors = composer.consume(ColorSchemeKt.getLocalColorScheme());
        TextKt.Text(StringResources.stringResource(res, composer), null, isError ? ColorSchemes.error(colors) : ColorSchemes.primary(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }
}
