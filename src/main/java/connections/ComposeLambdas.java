/*
 * Supplies the fixed content bodies for the connections screen's list headers and button labels.
 * Each shared instance carries an index, and invoke switches on it to draw either a section header
 * through SectionHeaders.sectionHeader or a Text label from a string resource. Unlike
 * ButtonLambdas, invoke takes a scope receiver first: a LazyItemScope for list-item bodies or a
 * RowScope for button bodies, followed by the composer and the changed flags. The instances hold
 * no other state. LambdaCache wraps each one in a composable lambda once, and
 * ConnectionsListContent places the item bodies into its LazyColumn.
 */
package connections;

import Q4.StringResources;
import A0.TextKt;
import app.zalmeza.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TypographyKt;

import app.ui.SectionHeaders;

import androidx.compose.foundation.layout.RowScope;

public final class ComposeLambdas implements Function3 {
    /**
     * Item bodies (indexes 0, 10, 13, 14 and 15) expect a LazyItemScope, and all other indexes
     * expect a RowScope. Passing the wrong scope type fails at the cast at the top of the branch.
     */
    public static final ComposeLambdas headerItem = new ComposeLambdas(0);
    public static final ComposeLambdas buttonPrimary = new ComposeLambdas(1);
    public static final ComposeLambdas buttonOutlinedSecondary = new ComposeLambdas(2);
    public static final ComposeLambdas textButtonDecline = new ComposeLambdas(3);
    public static final ComposeLambdas buttonOutlinedBlock = new ComposeLambdas(4);
    public static final ComposeLambdas buttonOutlinedRemove = new ComposeLambdas(5);
    public static final ComposeLambdas buttonOutlinedRetry = new ComposeLambdas(6);
    public static final ComposeLambdas textButtonCancel = new ComposeLambdas(7);
    public static final ComposeLambdas textButtonDismiss = new ComposeLambdas(8);
    public static final ComposeLambdas textButtonUndo = new ComposeLambdas(9);
    public static final ComposeLambdas itemSection = new ComposeLambdas(10);
    public static final ComposeLambdas textButtonLink = new ComposeLambdas(11);
    public static final ComposeLambdas textButtonOpen = new ComposeLambdas(12);
    public static final ComposeLambdas itemListHeader = new ComposeLambdas(13);
    public static final ComposeLambdas itemEmptyState = new ComposeLambdas(14);
    public static final ComposeLambdas itemTrailingSection = new ComposeLambdas(15);
    public static final ComposeLambdas buttonConfirm = new ComposeLambdas(16);
    public static final ComposeLambdas buttonRetryAll = new ComposeLambdas(17);
    /**
     * Selects the switch branch. Index 17 and any index outside 0 to 16 reach the default branch,
     * which draws connection_accept.
     */
    public final int index;

    public ComposeLambdas(int index) {
        this.index = index;
    }

    /**
     * Each branch casts the scope, unboxes the changed flags from a Number and checks the scope is
     * non-null before drawing. A null scope makes checkNotNullParameter throw, with the given
     * receiver name in the message.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    // (changed & 0x11) == 16 holds when bit 0x10 is set and bit 0x01 is clear. So
                    // changed = 16 gives 16 and may skip if the composer allows it, while changed
                    // = 17 gives 17 and always draws the header.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws the requests section header. LambdaCache.headerItemLambda wraps
                        // this body, and ConnectionsListContent shows it only above a non-empty
                        // pending list.
                        SectionHeaders.sectionHeader(StringResources.stringResource(R.string.contacts_requests, composer), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            // Button body with a RowScope receiver that draws contacts_add in Text's default
            // style. Every RowScope branch uses this same skip test and Text call, differing only
            // in the string resource.
            case 1:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.contacts_add, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws contacts_decline. The receiver name passed to the null check only
                        // changes the exception message, so the three button kinds differ only in
                        // that text.
                        TextKt.Text(StringResources.stringResource(R.string.contacts_decline, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws action_back, the same label as index 7. LambdaCache wraps it as
                        // textButtonDeclineLambda.
                        TextKt.Text(StringResources.stringResource(R.string.action_back, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws connection_remove, as do index 8 and ButtonLambdas index 0.
                        // LambdaCache wraps it as buttonOutlinedBlockLambda.
                        TextKt.Text(StringResources.stringResource(R.string.connection_remove, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws contacts_block. LambdaCache wraps this body as
                        // buttonOutlinedRemoveLambda.
                        TextKt.Text(StringResources.stringResource(R.string.contacts_block, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws contacts_share_folder, the same resource ButtonLambdas index 1
                        // uses. It is wrapped as buttonOutlinedRetryLambda.
                        TextKt.Text(StringResources.stringResource(R.string.contacts_share_folder, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws action_back again, the same as index 3. LambdaCache wraps it as
                        // textButtonCancelLambda.
                        TextKt.Text(StringResources.stringResource(R.string.action_back, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws connection_remove inside a TextButton. LambdaCache wraps it as
                        // textButtonDismissLambda.
                        TextKt.Text(StringResources.stringResource(R.string.connection_remove, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws action_cancel. LambdaCache exposes this wrapper both as
                        // textButtonUndoLambda and as actionRowLambda.
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Unlike the RowScope bodies, the item bodies draw through
                    // SectionHeaders.sectionHeader rather than Text, except index 14.
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws the sent header. ConnectionsListContent shows it through
                        // itemSectionLambda above the incoming rows, and only when that list is
                        // non-empty.
                        SectionHeaders.sectionHeader(StringResources.stringResource(R.string.contacts_sent, composer), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws action_open. LambdaCache wraps it as textButtonLinkLambda.
                        TextKt.Text(StringResources.stringResource(R.string.action_open, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws action_cancel, the same as index 9. LambdaCache exposes it both as
                        // textButtonOpenLambda and as emptyStateLambda.
                        TextKt.Text(StringResources.stringResource(R.string.action_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws the connected header. ConnectionsListContent always adds it,
                        // through itemListHeaderLambda, before the sent rows, whether or not that
                        // list is empty.
                        SectionHeaders.sectionHeader(StringResources.stringResource(R.string.contacts_connected, composer), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The only body that passes an explicit style: the bodyMedium style read
                        // from the LocalTypography composition local, so the prompt follows the
                        // current theme. It also passes a different final argument to Text than
                        // the other calls. ConnectionsListContent shows this prompt only when the
                        // sent list is empty.
                        TextKt.Text(StringResources.stringResource(R.string.contacts_search_prompt, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws the blocked header. It is shown above the accepted rows only when
                        // that list is non-empty.
                        SectionHeaders.sectionHeader(StringResources.stringResource(R.string.connection_blocked_header, composer), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Draws connection_revoke_shares as the label of a filled Button.
                        // LambdaCache wraps it as buttonConfirmLambda.
                        TextKt.Text(StringResources.stringResource(R.string.connection_revoke_shares, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reached by index 17 (buttonRetryAll) and by any other unlisted index.
                        // Draws connection_accept inside a filled Button.
                        TextKt.Text(StringResources.stringResource(R.string.connection_accept, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
