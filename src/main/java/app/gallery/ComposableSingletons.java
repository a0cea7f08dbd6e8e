/*
 * Holds seventeen composable lambdas built once when the class is initialised. Each wraps one
 * shared ScreenContentLambda or ButtonContentLambda instance, so every reader gets the same object
 * across recompositions. Each composableLambdaInstance call gets its own integer key and false for
 * the tracked flag.
 */
package app.gallery;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    /**
     * Field names differ from the variants they wrap, so go by the initialiser: addIconLambda
     * wraps LABEL_TEXT, which draws the R.string.gallery_new_folder text, not an icon.
     */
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
        // Every block is a preallocated constant, so static initialisation only wraps existing
        // objects and loads the two content classes' constants.
        topBarTitleLambda = ComposableLambdaKt.composableLambdaInstance(-673636384, false, ScreenContentLambda.TITLE_TEXT);

        settingsIconLambda = ComposableLambdaKt.composableLambdaInstance(-1556448782, false, ScreenContentLambda.SETTINGS_ICON);

        addIconLambda = ComposableLambdaKt.composableLambdaInstance(1662150203, false, ScreenContentLambda.LABEL_TEXT);

        // cancelButtonLambda wraps ADD_ICON, the Add icon with no content description.
        cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(-143353092, false, ScreenContentLambda.ADD_ICON);

        primaryButtonLambda = ComposableLambdaKt.composableLambdaInstance(-676694464, false, ButtonContentLambda.PRIMARY_BUTTON);

        // secondaryButtonLambda, outlinedButtonLambda and cardLambda wrap the grid-item variants:
        // the empty-gallery message, the R.string.gallery_shared_with_you header and the 88-high
        // spacer.
        secondaryButtonLambda = ComposableLambdaKt.composableLambdaInstance(484348559, false, ButtonContentLambda.LOADING_ITEM);

        outlinedButtonLambda = ComposableLambdaKt.composableLambdaInstance(1491029806, false, ButtonContentLambda.HEADER_ITEM);

        cardLambda = ComposableLambdaKt.composableLambdaInstance(97676449, false, ButtonContentLambda.SPACER_ITEM);

        textButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1309612294, false, ButtonContentLambda.TEXT_BUTTON);

        deleteButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1108945016, false, ButtonContentLambda.DELETE_BUTTON);

        confirmButtonLambda = ComposableLambdaKt.composableLambdaInstance(1713004991, false, ButtonContentLambda.CONFIRM_BUTTON);

        folderItemLambda = ComposableLambdaKt.composableLambdaInstance(-2099080182, false, ButtonContentLambda.OUTLINED_BUTTON);

        // settingsItemLambda wraps CARD_CONTENT, whose branch emits nothing when it does not skip.
        settingsItemLambda = ComposableLambdaKt.composableLambdaInstance(-2022899414, false, ButtonContentLambda.CARD_CONTENT);

        spacerItemLambda = ComposableLambdaKt.composableLambdaInstance(-1674065861, false, ButtonContentLambda.DISMISS_BUTTON);

        footerButtonLambda = ComposableLambdaKt.composableLambdaInstance(-998905735, false, ButtonContentLambda.FOOTER_BUTTON);

        emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(1089428628, false, ScreenContentLambda.EMPTY_TEXT);

        retryButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1638165415, false, ScreenContentLambda.RETRY_TEXT);
    }
}
