package connections;

/**
 * Holds only static fields, filled once when the class is initialized. Every screen that uses them
 * shares these wrapper instances rather than building new ones.
 */
public abstract class LambdaCache {
    public static final L0.a_2 headerItemLambda;
    public static final L0.a_2 itemSectionLambda;
    public static final L0.a_2 itemListHeaderLambda;
    public static final L0.a_2 itemEmptyStateLambda;
    public static final L0.a_2 itemTrailingSectionLambda;
    public static final L0.a_2 buttonBlockLambda;
    public static final L0.a_2 buttonRemoveLambda;
    public static final L0.a_2 buttonConfirmLambda;
    public static final L0.a_2 buttonRetryAllLambda;
    public static final L0.a_2 buttonPrimaryLambda;
    public static final L0.a_2 buttonOutlinedSecondaryLambda;
    public static final L0.a_2 textButtonDeclineLambda;
    public static final L0.a_2 buttonOutlinedBlockLambda;
    public static final L0.a_2 buttonOutlinedRemoveLambda;
    public static final L0.a_2 buttonOutlinedRetryLambda;
    public static final L0.a_2 textButtonCancelLambda;
    public static final L0.a_2 textButtonDismissLambda;
    public static final L0.a_2 textButtonUndoLambda;
    public static final L0.a_2 buttonAcceptLambda;
    public static final L0.a_2 textButtonLinkLambda;
    public static final L0.a_2 textButtonOpenLambda;
    public static final L0.a_2 buttonInviteLambda;
    public static final L0.a_2 buttonDeclineLambda;

    static {
        // Reading the ComposeLambdas and ButtonLambdas statics here initializes those classes
        // first, so no wrapper is built around null.
        ComposeLambdas headerItem = ComposeLambdas.headerItem;
        // Every wrapper here passes false and its own distinct constant. The per-call wrappers in
        // ConnectionsListContent pass true and reuse -632812321 for all rows.
        headerItemLambda = new L0.a_2(895459017, headerItem, false);
        ComposeLambdas itemSection = ComposeLambdas.itemSection;
        itemSectionLambda = new L0.a_2(-740926990, itemSection, false);
        ComposeLambdas itemListHeader = ComposeLambdas.itemListHeader;
        itemListHeaderLambda = new L0.a_2(276952941, itemListHeader, false);
        ComposeLambdas itemEmptyState = ComposeLambdas.itemEmptyState;
        itemEmptyStateLambda = new L0.a_2(-1425157295, itemEmptyState, false);
        ComposeLambdas itemTrailingSection = ComposeLambdas.itemTrailingSection;
        itemTrailingSectionLambda = new L0.a_2(-2109387600, itemTrailingSection, false);
        // Block, remove, accept, invite and decline wrap two-argument ButtonLambdas bodies, while
        // the rest wrap three-argument ComposeLambdas bodies. The two groups are not
        // interchangeable.
        ButtonLambdas buttonBlock = ButtonLambdas.buttonBlock;
        buttonBlockLambda = new L0.a_2(351351362, buttonBlock, false);
        ButtonLambdas buttonRemove = ButtonLambdas.buttonRemove;
        buttonRemoveLambda = new L0.a_2(-372031345, buttonRemove, false);
        ComposeLambdas buttonConfirm = ComposeLambdas.buttonConfirm;
        buttonConfirmLambda = new L0.a_2(-131885160, buttonConfirm, false);
        ComposeLambdas buttonRetryAll = ComposeLambdas.buttonRetryAll;
        buttonRetryAllLambda = new L0.a_2(368157250, buttonRetryAll, false);
        ComposeLambdas buttonPrimary = ComposeLambdas.buttonPrimary;
        buttonPrimaryLambda = new L0.a_2(-2020243362, buttonPrimary, false);
        ComposeLambdas buttonOutlinedSecondary = ComposeLambdas.buttonOutlinedSecondary;
        buttonOutlinedSecondaryLambda = new L0.a_2(-29692772, buttonOutlinedSecondary, false);
        ComposeLambdas textButtonDecline = ComposeLambdas.textButtonDecline;
        textButtonDeclineLambda = new L0.a_2(479749571, textButtonDecline, false);
        ComposeLambdas buttonOutlinedBlock = ComposeLambdas.buttonOutlinedBlock;
        buttonOutlinedBlockLambda = new L0.a_2(1006390401, buttonOutlinedBlock, false);
        ComposeLambdas buttonOutlinedRemove = ComposeLambdas.buttonOutlinedRemove;
        buttonOutlinedRemoveLambda = new L0.a_2(-723809315, buttonOutlinedRemove, false);
        ComposeLambdas buttonOutlinedRetry = ComposeLambdas.buttonOutlinedRetry;
        buttonOutlinedRetryLambda = new L0.a_2(-576874476, buttonOutlinedRetry, false);
        ComposeLambdas textButtonCancel = ComposeLambdas.textButtonCancel;
        textButtonCancelLambda = new L0.a_2(-824104152, textButtonCancel, false);
        ComposeLambdas textButtonDismiss = ComposeLambdas.textButtonDismiss;
        textButtonDismissLambda = new L0.a_2(-88894512, textButtonDismiss, false);
        ComposeLambdas textButtonUndo = ComposeLambdas.textButtonUndo;
        textButtonUndoLambda = new L0.a_2(411308046, textButtonUndo, false);
        ButtonLambdas buttonAccept = ButtonLambdas.buttonAccept;
        buttonAcceptLambda = new L0.a_2(-521508311, buttonAccept, false);
        ComposeLambdas textButtonLink = ComposeLambdas.textButtonLink;
        textButtonLinkLambda = new L0.a_2(690026787, textButtonLink, false);
        ComposeLambdas textButtonOpen = ComposeLambdas.textButtonOpen;
        textButtonOpenLambda = new L0.a_2(-1305275935, textButtonOpen, false);
        ButtonLambdas buttonInvite = ButtonLambdas.buttonInvite;
        buttonInviteLambda = new L0.a_2(-2048421060, buttonInvite, false);
        ButtonLambdas buttonDecline = ButtonLambdas.buttonDecline;
        buttonDeclineLambda = new L0.a_2(-898588773, buttonDecline, false);
    }
}
