package app.polling;

import app.material.TextComposable;

import app.runtime.ComposerScope;

import kotlin.Unit;

import app.checks.NullChecks;

import app.functions.TernaryFunction;

import app.layout.ContentScope;

import app.resources.ResourceStrings;

/**
 * One label lambda per button kind, where variant picks the string resource. The six shared
 * instances cover variants 0 to 5.
 */
public final class ButtonLabelContent implements TernaryFunction {
    public static final ButtonLabelContent PrimaryButton = new ButtonLabelContent(0);
    public static final ButtonLabelContent SecondaryTextButton = new ButtonLabelContent(1);
    public static final ButtonLabelContent ConfirmButton = new ButtonLabelContent(2);
    public static final ButtonLabelContent CancelButton = new ButtonLabelContent(3);
    public static final ButtonLabelContent RetryButton = new ButtonLabelContent(4);
    public static final ButtonLabelContent DismissTextButton = new ButtonLabelContent(5);

    public final int variant;

    public ButtonLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variants 1 and 5 check for a TextButton receiver and all others for a Button receiver.
        // Any variant above 4 falls through to the last label.
        switch (this.variant) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                NullChecks.checkParameterNotNull("$this$Button", contentScope);
                // The label is skipped only when the flags in obj3 masked with 17 equal 16 and the
                // composer allows skipping. Otherwise the text is emitted. This case writes the
                // test negated, with the same result as the other cases.
                if ((((Number) obj3).intValue() & 17) != 16 || !((ComposerScope) obj2).isSkipping()) {
                    // The composer passed in as obj2 must be the one the text is emitted into.
                    // Every call here passes it in the same position with the same trailing
                    // arguments.
                    TextComposable.text(ResourceStrings.stringResource(2131820589, (ComposerScope) obj2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerScope) obj2, 0, 0, 131070);
                } else {
                    ((ComposerScope) obj2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ContentScope contentScope2 = (ContentScope) obj;
                NullChecks.checkParameterNotNull("$this$TextButton", contentScope2);
                if ((((Number) obj3).intValue() & 17) == 16 && ((ComposerScope) obj2).isSkipping()) {
                    ((ComposerScope) obj2).skipToGroupEnd();
                } else {
                    TextComposable.text(ResourceStrings.stringResource(2131820571, (ComposerScope) obj2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerScope) obj2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                ContentScope contentScope3 = (ContentScope) obj;
                NullChecks.checkParameterNotNull("$this$Button", contentScope3);
                if ((((Number) obj3).intValue() & 17) == 16 && ((ComposerScope) obj2).isSkipping()) {
                    ((ComposerScope) obj2).skipToGroupEnd();
                } else {
                    TextComposable.text(ResourceStrings.stringResource(2131820597, (ComposerScope) obj2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerScope) obj2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                ContentScope contentScope4 = (ContentScope) obj;
                NullChecks.checkParameterNotNull("$this$Button", contentScope4);
                if ((((Number) obj3).intValue() & 17) == 16 && ((ComposerScope) obj2).isSkipping()) {
                    ((ComposerScope) obj2).skipToGroupEnd();
                } else {
                    TextComposable.text(ResourceStrings.stringResource(2131820598, (ComposerScope) obj2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerScope) obj2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                ContentScope contentScope5 = (ContentScope) obj;
                NullChecks.checkParameterNotNull("$this$Button", contentScope5);
                if ((((Number) obj3).intValue() & 17) == 16 && ((ComposerScope) obj2).isSkipping()) {
                    ((ComposerScope) obj2).skipToGroupEnd();
                } else {
                    TextComposable.text(ResourceStrings.stringResource(2131820596, (ComposerScope) obj2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerScope) obj2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Reached for variant 5 and for any value not listed above, so an unknown variant
            // still shows this label instead of failing.
            default:
                ContentScope contentScope6 = (ContentScope) obj;
                NullChecks.checkParameterNotNull("$this$TextButton", contentScope6);
                if ((((Number) obj3).intValue() & 17) == 16 && ((ComposerScope) obj2).isSkipping()) {
                    ((ComposerScope) obj2).skipToGroupEnd();
                } else {
                    TextComposable.text(ResourceStrings.stringResource(2131820572, (ComposerScope) obj2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerScope) obj2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
