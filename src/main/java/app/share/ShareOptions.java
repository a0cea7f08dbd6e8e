/*
 * Holds eight composable lambdas, created once when the class loads. Each wraps a fixed
 * TextButtonLabel or SwitchLabelContent instance under its own key. The button fields take a row
 * scope, a composer and a changed value; the sheet fields take only a composer and a changed
 * value.
 */
package app.share;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ShareOptions {
    public static final Function3 viewOnceButton;
    public static final Function3 noneButton;
    public static final Function3 afterFirstOpenButton;
    public static final Function2 viewOnceSheet;
    public static final Function2 noneSheet;
    public static final Function2 afterFirstOpenSheet;
    public static final Function2 fixedDateSheet;
    public static final Function3 fixedDateButton;

    static {
        // By variant, FIRST draws action_back, SECOND and FOURTH both draw share_revoke, and THIRD
        // draws action_cancel.
        TextButtonLabel textButtonLabel = TextButtonLabel.FIRST;
        viewOnceButton = ComposableLambdaKt.composableLambdaInstance(-2126372184, false, textButtonLabel);
        noneButton = ComposableLambdaKt.composableLambdaInstance(-183365188, false, TextButtonLabel.SECOND);
        afterFirstOpenButton = ComposableLambdaKt.composableLambdaInstance(1574261950, false, TextButtonLabel.THIRD);
        // The four sheets draw share_revoke_question, share_revoke_warning,
        // share_expiry_after_open_hours and share_expiry_days, in that order.
        viewOnceSheet = ComposableLambdaKt.composableLambdaInstance(1418176707, false, SwitchLabelContent.FIRST);
        noneSheet = ComposableLambdaKt.composableLambdaInstance(149506628, false, SwitchLabelContent.SECOND);
        afterFirstOpenSheet = ComposableLambdaKt.composableLambdaInstance(-178696501, false, SwitchLabelContent.THIRD);
        fixedDateSheet = ComposableLambdaKt.composableLambdaInstance(-521763084, false, SwitchLabelContent.FOURTH);
        fixedDateButton = ComposableLambdaKt.composableLambdaInstance(-499595835, false, TextButtonLabel.FOURTH);
    }
}
