/*
 * Renders one fixed text label as Compose content. Each of the five shared instances carries an
 * index, and invoke uses it to pick a string resource, resolve it through the composer and draw it
 * with Text, then returns Unit. The instances take no scope receiver, only the composer and the
 * changed flags, so they fit two-argument composable lambda slots. LambdaCache wraps each instance
 * once.
 */
package connections;

import Q4.StringResources;
import A0.TextKt;
import app.zalmeza.android.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ButtonLambdas implements Function2 {
    /**
     * Labels by index, as the code resolves them: 0 shows connection_remove, 1
     * contacts_share_folder, 2 contacts_title_revoke, 3 connection_title_remove and 4
     * connection_title_block.
     */
    public static final ButtonLambdas buttonAccept = new ButtonLambdas(0);
    public static final ButtonLambdas buttonInvite = new ButtonLambdas(1);
    public static final ButtonLambdas buttonDecline = new ButtonLambdas(2);
    public static final ButtonLambdas buttonBlock = new ButtonLambdas(3);
    public static final ButtonLambdas buttonRemove = new ButtonLambdas(4);
    /**
     * Chooses the branch in invoke. Any value other than 0 to 3 falls to the default branch, so
     * both 4 and any out-of-range index draw connection_title_block.
     */
    public final int index;

    public ButtonLambdas(int index) {
        this.index = index;
    }

    /**
     * Casts the first argument to Composer and unboxes the second from a Number as the changed
     * flags. An argument of any other type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of the flags equal 2 and the composer reports it may
                    // skip, the group is skipped and the earlier text stays. For example, changed
                    // = 6 gives 6 & 3 = 2 and may skip, while changed = 0 or 1 always draws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.connection_remove, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    // Every branch returns Unit.INSTANCE, whether it drew the label or skipped the
                    // group.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.contacts_share_folder, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.contacts_title_revoke, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.connection_title_remove, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextKt.Text(StringResources.stringResource(R.string.connection_title_block, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
