/*
 * Supplies fixed content for button, card and lazy-grid item slots, with one shared instance per
 * variant. invoke receives the slot's receiver scope, the Composer and the changed mask. It checks
 * that the scope is not null, skips to the group end when the mask and the composer allow it, and
 * otherwise emits that variant's content. The content is a string-resource text for the button
 * variants, the empty-gallery message, a styled padded header, an 88-high spacer, or nothing for
 * the card. ComposableSingletons wraps several of these instances for reuse.
 */
package app.gallery;

import androidx.compose.foundation.layout.SizeBridge;
import androidx.compose.foundation.layout.PaddingBridge;
import m0.Spacers;
import Q4.StringResources;
import app.zalmeza.android.R;
import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import A0.TextKt;
import androidx.compose.material3.TypographyKt;

import androidx.compose.ui.Modifier;


import androidx.compose.runtime.Composer;

import w5.AppUtils;

import androidx.compose.ui.text.TextStyle;

public final class ButtonContentLambda implements Function3 {
    /**
     * The branch decides the content, not the constant name: variant 0 shows the
     * R.string.share_title text and variant 5 shows the R.string.action_cancel text.
     */
    public static final ButtonContentLambda DELETE_BUTTON = new ButtonContentLambda(0);
    public static final ButtonContentLambda CONFIRM_BUTTON = new ButtonContentLambda(1);
    public static final ButtonContentLambda OUTLINED_BUTTON = new ButtonContentLambda(2);
    public static final ButtonContentLambda CARD_CONTENT = new ButtonContentLambda(3);
    public static final ButtonContentLambda DISMISS_BUTTON = new ButtonContentLambda(4);
    public static final ButtonContentLambda FOOTER_BUTTON = new ButtonContentLambda(5);
    public static final ButtonContentLambda PRIMARY_BUTTON = new ButtonContentLambda(6);
    public static final ButtonContentLambda LOADING_ITEM = new ButtonContentLambda(7);
    public static final ButtonContentLambda HEADER_ITEM = new ButtonContentLambda(8);
    public static final ButtonContentLambda SPACER_ITEM = new ButtonContentLambda(9);
    public static final ButtonContentLambda TEXT_BUTTON = new ButtonContentLambda(10);
    /**
     * Fixed at construction; any value outside 0–9 falls to the default branch, which shows
     * R.string.gallery_all_folders.
     */
    public final int variant;

    public ButtonContentLambda(int variantId) {
        variant = variantId;
    }

    /**
     * Each branch casts scopeArg to the receiver its slot provides: RowScope for buttons,
     * ColumnScope for the card and LazyGridItemScope for grid items. Handing an instance to a slot
     * with another receiver throws ClassCastException, and changedArg must be a Number.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Throws if the receiver is null; the message names the receiver of the Button
                    // slot.
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    // Nothing changed and skipping is allowed: reuse the previous content
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        // Mask 0x11 tests bits 0 and 4: changed = 16 gives 16 and may skip, while
                        // 17 gives 17 and 0 gives 0, so both of those compose.
                        composer.skipToGroupEnd();
                    } else {
                        // The last argument, 131070 (bits 1 to 16 set), marks every Text parameter
                        // after the string as defaulted, so only the text is supplied.
                        TextKt.Text(StringResources.stringResource(R.string.share_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    // Every branch returns Unit.INSTANCE whether it skipped or composed.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.gallery_open_camera, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // The receiver is checked under the OutlinedButton name but is still cast to
                    // RowScope like the other buttons.
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.gallery_upload, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // Variant 3 has no else branch: when it does not skip it emits nothing, so the
                    // card slot stays empty.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Variants 4, 5, 6 and the default all check the TextButton receiver name and
                    // differ only in the string resource they show.
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.add_folder_confirm, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.upload_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Passes 0 as the changed mask, so no bits describe the callee's
                        // parameters.
                        AppUtils.emptyGalleryMessage(0, composer);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The header text is resolved first, then the titleMedium style is read
                        // from LocalTypography through composer.consume, so it takes the
                        // typography provided at this point of the tree.
                        String text = StringResources.stringResource(R.string.gallery_shared_with_you, composer);
                        TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getTitleMedium();
                        // 65532 (bits 2 to 15 set) leaves text, modifier and style as supplied
                        // arguments, and 48 in the changed mask covers the modifier slot, a
                        // constant padding built from Modifier.Companion.
                        TextKt.Text(text, PaddingBridge.padding(Modifier.Companion, 0.0F, 12, 0.0F, 13), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    LazyGridItemScope scope = (LazyGridItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Emits an empty Spacer of height 88 on a fresh Modifier, leaving blank
                        // room at this point of the grid.
                        Spacers.Spacer(composer, SizeBridge.height(Modifier.Companion, 88));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reached for variant 10 (TEXT_BUTTON) and for any other value not matched
                        // above.
                        TextKt.Text(StringResources.stringResource(R.string.gallery_all_folders, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
