package app.gallery;

import composable.ComposableLambda;

/**
 * Holds one shared ComposableLambda per body, created once in the static initializer so every
 * composition reuses the same instances.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda addIconLambda;
    public static final ComposableLambda cancelButtonLambda;
    public static final ComposableLambda cardLambda;
    public static final ComposableLambda confirmButtonLambda;
    public static final ComposableLambda deleteButtonLambda;
    public static final ComposableLambda emptyStateLambda;
    public static final ComposableLambda folderItemLambda;
    public static final ComposableLambda footerButtonLambda;
    public static final ComposableLambda outlinedButtonLambda;
    public static final ComposableLambda primaryButtonLambda;
    public static final ComposableLambda retryButtonLambda;
    public static final ComposableLambda secondaryButtonLambda;
    public static final ComposableLambda settingsIconLambda;
    public static final ComposableLambda settingsItemLambda;
    public static final ComposableLambda spacerItemLambda;
    public static final ComposableLambda textButtonLambda;
    public static final ComposableLambda topBarTitleLambda;

    static {
        // The integer keys are all distinct and fixed; keep them unique and stable so composition
        // can match each lambda's group across recompositions.
        topBarTitleLambda = new ComposableLambda(-673636384, ScreenContentLambda.TITLE_TEXT, false);

        settingsIconLambda = new ComposableLambda(-1556448782, ScreenContentLambda.SETTINGS_ICON, false);

        // What renders is decided by the variant passed, not by the field name; this field renders
        // the LABEL_TEXT string, the next the add icon.
        addIconLambda = new ComposableLambda(1662150203, ScreenContentLambda.LABEL_TEXT, false);

        cancelButtonLambda = new ComposableLambda(-143353092, ScreenContentLambda.ADD_ICON, false);

        primaryButtonLambda = new ComposableLambda(-676694464, ButtonContentLambda.PRIMARY_BUTTON, false);

        secondaryButtonLambda = new ComposableLambda(484348559, ButtonContentLambda.LOADING_ITEM, false);

        outlinedButtonLambda = new ComposableLambda(1491029806, ButtonContentLambda.HEADER_ITEM, false);

        cardLambda = new ComposableLambda(97676449, ButtonContentLambda.SPACER_ITEM, false);

        textButtonLambda = new ComposableLambda(-1309612294, ButtonContentLambda.TEXT_BUTTON, false);

        deleteButtonLambda = new ComposableLambda(-1108945016, ButtonContentLambda.DELETE_BUTTON, false);

        confirmButtonLambda = new ComposableLambda(1713004991, ButtonContentLambda.CONFIRM_BUTTON, false);

        folderItemLambda = new ComposableLambda(-2099080182, ButtonContentLambda.OUTLINED_BUTTON, false);

        settingsItemLambda = new ComposableLambda(-2022899414, ButtonContentLambda.CARD_CONTENT, false);

        spacerItemLambda = new ComposableLambda(-1674065861, ButtonContentLambda.DISMISS_BUTTON, false);

        footerButtonLambda = new ComposableLambda(-998905735, ButtonContentLambda.FOOTER_BUTTON, false);

        emptyStateLambda = new ComposableLambda(1089428628, ScreenContentLambda.EMPTY_TEXT, false);

        retryButtonLambda = new ComposableLambda(-1638165415, ScreenContentLambda.RETRY_TEXT, false);
    }
}
