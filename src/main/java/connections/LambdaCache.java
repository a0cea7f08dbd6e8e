/*
 * Builds, once per class load, the composable lambda wrappers around the shared ComposeLambdas and
 * ButtonLambdas instances, so callers reuse the same wrapper objects. The static block assigns
 * each field in turn, each with its own integer key and with tracked set to false. Function3
 * fields wrap bodies that take a scope receiver. Function2 fields wrap ButtonLambdas bodies that
 * take only the composer and the flags. The two aliases at the end reuse existing wrappers rather
 * than creating new ones.
 */
package connections;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Declared abstract, so it cannot be instantiated directly; only its static fields are read.
 */
public abstract class LambdaCache {
    public static final Function3 headerItemLambda;
    public static final Function3 itemSectionLambda;
    public static final Function3 itemListHeaderLambda;
    public static final Function3 itemEmptyStateLambda;
    public static final Function3 itemTrailingSectionLambda;
    /**
     * As the code resolves them: buttonBlockLambda draws connection_title_remove,
     * buttonRemoveLambda draws connection_title_block, buttonAcceptLambda draws connection_remove,
     * buttonInviteLambda draws contacts_share_folder and buttonDeclineLambda draws
     * contacts_title_revoke.
     */
    public static final Function2 buttonBlockLambda;
    public static final Function2 buttonRemoveLambda;
    /**
     * buttonConfirmLambda draws connection_revoke_shares and buttonRetryAllLambda draws
     * connection_accept, both inside a filled Button.
     */
    public static final Function3 buttonConfirmLambda;
    public static final Function3 buttonRetryAllLambda;
    /**
     * The RowScope wrappers in resolved order: primary draws contacts_add, outlined secondary
     * contacts_decline, decline action_back, outlined block connection_remove, outlined remove
     * contacts_block and outlined retry contacts_share_folder.
     */
    public static final Function3 buttonPrimaryLambda;
    public static final Function3 buttonOutlinedSecondaryLambda;
    public static final Function3 textButtonDeclineLambda;
    public static final Function3 buttonOutlinedBlockLambda;
    public static final Function3 buttonOutlinedRemoveLambda;
    public static final Function3 buttonOutlinedRetryLambda;
    public static final Function3 textButtonCancelLambda;
    public static final Function3 textButtonDismissLambda;
    public static final Function3 textButtonUndoLambda;
    public static final Function2 buttonAcceptLambda;
    public static final Function3 textButtonLinkLambda;
    public static final Function3 textButtonOpenLambda;
    public static final Function2 buttonInviteLambda;
    public static final Function2 buttonDeclineLambda;

    static {
        // The header item bodies are wrapped first: requests, sent, connected, the search prompt
        // and blocked. These match ComposeLambdas indexes 0, 10, 13, 14 and 15.
        ComposeLambdas headerItem = ComposeLambdas.headerItem;
        // Passes tracked as false, unlike ConnectionsListContent's per-call wrappers, which pass
        // true around objects built on each invoke.
        headerItemLambda = ComposableLambdaKt.composableLambdaInstance(895459017, false, headerItem);
        ComposeLambdas itemSection = ComposeLambdas.itemSection;
        itemSectionLambda = ComposableLambdaKt.composableLambdaInstance(-740926990, false, itemSection);
        ComposeLambdas itemListHeader = ComposeLambdas.itemListHeader;
        itemListHeaderLambda = ComposableLambdaKt.composableLambdaInstance(276952941, false, itemListHeader);
        ComposeLambdas itemEmptyState = ComposeLambdas.itemEmptyState;
        itemEmptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-1425157295, false, itemEmptyState);
        ComposeLambdas itemTrailingSection = ComposeLambdas.itemTrailingSection;
        itemTrailingSectionLambda = ComposableLambdaKt.composableLambdaInstance(-2109387600, false, itemTrailingSection);
        ButtonLambdas buttonBlock = ButtonLambdas.buttonBlock;
        // From here on the wrappers are for button labels. The Function2 ones come from
        // ButtonLambdas and take no scope receiver.
        buttonBlockLambda = ComposableLambdaKt.composableLambdaInstance(351351362, false, buttonBlock);
        ButtonLambdas buttonRemove = ButtonLambdas.buttonRemove;
        buttonRemoveLambda = ComposableLambdaKt.composableLambdaInstance(-372031345, false, buttonRemove);
        ComposeLambdas buttonConfirm = ComposeLambdas.buttonConfirm;
        buttonConfirmLambda = ComposableLambdaKt.composableLambdaInstance(-131885160, false, buttonConfirm);
        ComposeLambdas buttonRetryAll = ComposeLambdas.buttonRetryAll;
        buttonRetryAllLambda = ComposableLambdaKt.composableLambdaInstance(368157250, false, buttonRetryAll);
        ComposeLambdas buttonPrimary = ComposeLambdas.buttonPrimary;
        buttonPrimaryLambda = ComposableLambdaKt.composableLambdaInstance(-2020243362, false, buttonPrimary);
        ComposeLambdas buttonOutlinedSecondary = ComposeLambdas.buttonOutlinedSecondary;
        buttonOutlinedSecondaryLambda = ComposableLambdaKt.composableLambdaInstance(-29692772, false, buttonOutlinedSecondary);
        ComposeLambdas textButtonDecline = ComposeLambdas.textButtonDecline;
        textButtonDeclineLambda = ComposableLambdaKt.composableLambdaInstance(479749571, false, textButtonDecline);
        ComposeLambdas buttonOutlinedBlock = ComposeLambdas.buttonOutlinedBlock;
        buttonOutlinedBlockLambda = ComposableLambdaKt.composableLambdaInstance(1006390401, false, buttonOutlinedBlock);
        ComposeLambdas buttonOutlinedRemove = ComposeLambdas.buttonOutlinedRemove;
        buttonOutlinedRemoveLambda = ComposableLambdaKt.composableLambdaInstance(-723809315, false, buttonOutlinedRemove);
        ComposeLambdas buttonOutlinedRetry = ComposeLambdas.buttonOutlinedRetry;
        buttonOutlinedRetryLambda = ComposableLambdaKt.composableLambdaInstance(-576874476, false, buttonOutlinedRetry);
        ComposeLambdas textButtonCancel = ComposeLambdas.textButtonCancel;
        textButtonCancelLambda = ComposableLambdaKt.composableLambdaInstance(-824104152, false, textButtonCancel);
        ComposeLambdas textButtonDismiss = ComposeLambdas.textButtonDismiss;
        textButtonDismissLambda = ComposableLambdaKt.composableLambdaInstance(-88894512, false, textButtonDismiss);
        ComposeLambdas textButtonUndo = ComposeLambdas.textButtonUndo;
        textButtonUndoLambda = ComposableLambdaKt.composableLambdaInstance(411308046, false, textButtonUndo);
        ButtonLambdas buttonAccept = ButtonLambdas.buttonAccept;
        // ButtonLambdas index 0, which draws connection_remove, the same resource as
        // ComposeLambdas indexes 4 and 8.
        buttonAcceptLambda = ComposableLambdaKt.composableLambdaInstance(-521508311, false, buttonAccept);
        ComposeLambdas textButtonLink = ComposeLambdas.textButtonLink;
        textButtonLinkLambda = ComposableLambdaKt.composableLambdaInstance(690026787, false, textButtonLink);
        ComposeLambdas textButtonOpen = ComposeLambdas.textButtonOpen;
        textButtonOpenLambda = ComposableLambdaKt.composableLambdaInstance(-1305275935, false, textButtonOpen);
        ButtonLambdas buttonInvite = ButtonLambdas.buttonInvite;
        buttonInviteLambda = ComposableLambdaKt.composableLambdaInstance(-2048421060, false, buttonInvite);
        ButtonLambdas buttonDecline = ButtonLambdas.buttonDecline;
        buttonDeclineLambda = ComposableLambdaKt.composableLambdaInstance(-898588773, false, buttonDecline);
    }

    // The dismiss labels app.account.GalleryScreenLambda (kinds 3 and 4) names; both read Cancel,
    // like the TextButton bodies 9 and 12.
    public static final Function3 actionRowLambda = textButtonUndoLambda;
    /**
     * Like the alias above, this must stay below the static block. Static initializers run in
     * textual order, and the block is what assigns textButtonUndoLambda and textButtonOpenLambda.
     */
    public static final Function3 emptyStateLambda = textButtonOpenLambda;
}
