/*
 * Holds six Compose lambdas built once when the class loads, each wrapping one shared
 * ButtonLabelContent instance so that buttons can take a fixed label block. Each
 * composableLambdaInstance call gets its own distinct integer key and false for tracking.
 */
package app.polling;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Abstract with only static members, so it serves purely as a holder.
 */
public abstract class ButtonComposables {
    public static final ComposableLambda primaryButtonLambda;
    public static final ComposableLambda secondaryButtonLambda;
    public static final ComposableLambda confirmButtonLambda;
    public static final ComposableLambda cancelButtonLambda;
    public static final ComposableLambda retryButtonLambda;
    public static final ComposableLambda dismissButtonLambda;

    static {
        ButtonLabelContent primary = ButtonLabelContent.PrimaryButton;
        primaryButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1431432008, false, primary);

        ButtonLabelContent secondary = ButtonLabelContent.SecondaryTextButton;
        secondaryButtonLambda = ComposableLambdaKt.composableLambdaInstance(435096005, false, secondary);

        ButtonLabelContent confirm = ButtonLabelContent.ConfirmButton;
        confirmButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1199402137, false, confirm);

        ButtonLabelContent cancel = ButtonLabelContent.CancelButton;
        cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(1421025771, false, cancel);

        ButtonLabelContent retry = ButtonLabelContent.RetryButton;
        retryButtonLambda = ComposableLambdaKt.composableLambdaInstance(1420938914, false, retry);

        ButtonLabelContent dismiss = ButtonLabelContent.DismissTextButton;
        dismissButtonLambda = ComposableLambdaKt.composableLambdaInstance(295132016, false, dismiss);
    }
}
