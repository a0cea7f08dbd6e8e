package app.polling;

import app.lambdas.ComposableBlock;

/**
 * Holds one ComposableBlock per button label. All six are built once at class initialization and
 * shared by every caller.
 */
public abstract class ButtonComposables {
    public static final ComposableBlock primaryButtonLambda;
    public static final ComposableBlock secondaryButtonLambda;
    public static final ComposableBlock confirmButtonLambda;
    public static final ComposableBlock cancelButtonLambda;
    public static final ComposableBlock retryButtonLambda;
    public static final ComposableBlock dismissButtonLambda;

    static {
        // Each block wraps the matching ButtonLabelContent singleton, so every block and its label
        // object exist exactly once.
        ButtonLabelContent primary = ButtonLabelContent.PrimaryButton;
        primaryButtonLambda = new ComposableBlock(-1431432008, primary, false);

        ButtonLabelContent secondary = ButtonLabelContent.SecondaryTextButton;
        secondaryButtonLambda = new ComposableBlock(435096005, secondary, false);

        ButtonLabelContent confirm = ButtonLabelContent.ConfirmButton;
        confirmButtonLambda = new ComposableBlock(-1199402137, confirm, false);

        ButtonLabelContent cancel = ButtonLabelContent.CancelButton;
        cancelButtonLambda = new ComposableBlock(1421025771, cancel, false);

        ButtonLabelContent retry = ButtonLabelContent.RetryButton;
        retryButtonLambda = new ComposableBlock(1420938914, retry, false);

        ButtonLabelContent dismiss = ButtonLabelContent.DismissTextButton;
        dismissButtonLambda = new ComposableBlock(295132016, dismiss, false);
    }
}
