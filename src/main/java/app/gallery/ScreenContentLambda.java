/*
 * Supplies fixed content for two-argument composable slots, with one shared instance per variant.
 * Variants 0, 1, 2 and 4 show string-resource texts, 3 shows a Settings icon and the default shows
 * an Add icon. invoke reads the changed mask, skips to the group end when allowed, and otherwise
 * emits the variant's text or icon; every path returns Unit. ComposableSingletons wraps these
 * instances.
 */
package app.gallery;

import Q4.StringResources;
import app.zalmeza.android.R;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.SettingsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import A0.IconKt;
import A0.TextKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScreenContentLambda implements Function2 {
    public static final ScreenContentLambda TITLE_TEXT = new ScreenContentLambda(0);
    /**
     * EMPTY_TEXT and LABEL_TEXT both draw R.string.gallery_new_folder, while RETRY_TEXT draws
     * R.string.gallery_label.
     */
    public static final ScreenContentLambda EMPTY_TEXT = new ScreenContentLambda(1);
    public static final ScreenContentLambda RETRY_TEXT = new ScreenContentLambda(2);
    public static final ScreenContentLambda SETTINGS_ICON = new ScreenContentLambda(3);
    public static final ScreenContentLambda LABEL_TEXT = new ScreenContentLambda(4);
    public static final ScreenContentLambda ADD_ICON = new ScreenContentLambda(5);
    /**
     * Fixed per instance; values of 5 and above, and negatives, take the default Add icon branch.
     */
    public final int variant;

    public ScreenContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // These slots have no receiver, so only the composer is cast; changedArg must
                    // be a Number.
                    Composer composer = (Composer) composerArg;
                    // Nothing changed and skipping is allowed: reuse the previous content
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        // Mask 3 tests bits 0 and 1: changed = 2 gives 2 and may skip, while 3
                        // gives 3 and 0 gives 0, so both of those compose. Skipping also needs
                        // composer.getSkipping() to be true.
                        composer.skipToGroupEnd();
                    } else {
                        // 131070 marks every Text parameter except the string as defaulted.
                        TextKt.Text(StringResources.stringResource(R.string.app_name, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    // Variants 1 to 5 repeat the skip test of variant 0.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.gallery_new_folder, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.gallery_label, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Build the settings icon once and cache it
                        ImageVector icon = SettingsKt.getSettings(Icons.Filled.INSTANCE);
                        // The content description comes from R.string.settings_title; the final 12
                        // (bits 2 and 3) leaves modifier and tint at their defaults.
                        IconKt.Icon(icon, StringResources.stringResource(R.string.settings_title, composer), null, 0L, composer, 0, 12);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.gallery_new_folder, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Build the add icon once and cache it
                        ImageVector icon = AddKt.getAdd(Icons.Filled.INSTANCE);
                        // No content description is passed, and 48 in the changed mask covers that
                        // null argument's slot; 12 again leaves modifier and tint at their
                        // defaults.
                        IconKt.Icon(icon, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
        }
    }
}
