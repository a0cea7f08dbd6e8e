/*
 * Renders one of five pieces of composable content, chosen by $id, from a single captured
 * argument. These are a wrapped lambda that first marks a hosting dialog's window secure, a
 * revoke-count label, a username availability label, an expiry-date label, and a dismiss button
 * bound to a media viewer view model. Each branch draws only when the composer does not allow it
 * to be skipped, and otherwise skips to the end of its group. Every invocation returns Unit, and
 * any id other than 0 to 3 takes the dismiss-button branch.
 */
package app.secure;

import Q4.StringResources;
import androidx.compose.material3.ButtonKt;
import A0.TextKt;
import app.zalmeza.android.R;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.window.DialogWindowProvider;

import kotlin.Unit;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.media3.MediaViewerViewModel;
import focus.FocusCoroutine;
import kotlin.jvm.internal.Intrinsics;

import saved.SavedComposables;

import app.auth.UploadRepository;
import app.auth.SignUpState;

/** Composable content chosen by id, built around the captured argument. */
public final class ScreenComposable implements Function2 {

    public final int $id;
    public final Object arg0;

    public ScreenComposable(int id, Object arg0) {
        this.$id = id;
        this.arg0 = arg0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                // The content is skipped only when the low two bits of changedArg equal 2 and
                // $composer.x() returns true; $composer.L() runs instead. Every case repeats this
                // gate.
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // The current View comes from the LocalView composition local. When this
                    // content is hosted in a Compose dialog, the view's parent is a
                    // DialogWindowProvider, and that provider exposes the dialog's separate
                    // window.
                    View view = $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
                    ViewParent parent = view.getParent();
                    // Inside a dialog, protect the dialog's own window as well.
                    if (parent instanceof DialogWindowProvider) {
                        Window window = ((DialogWindowProvider) parent).getWindow();
                        Intrinsics.checkNotNullParameter(window, "window");
                        // The same flag SecureActivity sets on its own window.
                        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    ((ComposableLambda) this.arg0).invoke($composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // The list size is the format argument of connection_revoke_count, so a
                    // three-item list yields the string with 3 substituted.
                    TextKt.Text(StringResources.stringResource(R.string.connection_revoke_count, new Object[]{Integer.valueOf(((List) this.arg0).size())}, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    String availabilityText;
                    UploadRepository stage = ((SignUpState) this.arg0).availability;
                    // The outer replace group wraps the whole selection, and each ordinal opens
                    // its own group with a distinct key. When the availability changes, the
                    // composer swaps groups instead of reusing the previous branch's slots.
                    $composer.startReplaceGroup(1039115920);
                    switch (stage.ordinal()) {
                        case 0:
                            $composer.startReplaceGroup(893889061);
                            availabilityText = StringResources.stringResource(R.string.username_not_checked, $composer);
                            $composer.endReplaceGroup();
                            break;
                        case 1:
                            $composer.startReplaceGroup(893891881);
                            availabilityText = StringResources.stringResource(R.string.username_checking, $composer);
                            $composer.endReplaceGroup();
                            break;
                        case 2:
                            $composer.startReplaceGroup(893894698);
                            availabilityText = StringResources.stringResource(R.string.username_available, $composer);
                            $composer.endReplaceGroup();
                            break;
                        case 3:
                            $composer.startReplaceGroup(893897574);
                            availabilityText = StringResources.stringResource(R.string.username_taken, $composer);
                            $composer.endReplaceGroup();
                            break;
                        case 4:
                            $composer.startReplaceGroup(893900392);
                            availabilityText = StringResources.stringResource(R.string.username_rules, $composer);
                            $composer.endReplaceGroup();
                            break;
                        // An ordinal above 4 reaches this branch and throws
                        // NoWhenBranchMatchedException, so any new UploadRepository value needs
                        // its own case and string here.
                        default:
                            $composer.startReplaceGroup(893887250);
                            $composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    $composer.endReplaceGroup();
                    TextKt.Text(availabilityText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    // A null fixedDate emits no text at all. Otherwise the instant is formatted in
                    // the device's default zone, with day and month unpadded and a 24-hour clock,
                    // and the result fills share_date_until.
                    Instant instant = ((app.share.ShareState) this.arg0).fixedDate;
                    if (instant != null) {
                        TextKt.Text(StringResources.stringResource(R.string.share_date_until, new Object[]{DateTimeFormatter.ofPattern("d.M.yyyy HH:mm").withZone(ZoneId.systemDefault()).format(instant)}, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer $composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    $composer.startReplaceGroup(-14341505);
                    MediaViewerViewModel viewModel = (MediaViewerViewModel) this.arg0;
                    // The callback is kept in the composer's slot table. It is rebuilt only when a
                    // different MediaViewerViewModel instance arrives or the slot is still empty
                    // on first composition, so recompositions with the same view model hand
                    // TextButton the same object.
                    boolean changed = $composer.changedInstance(viewModel);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new FocusCoroutine(0, viewModel, MediaViewerViewModel.class, "resetState", "resetState()V", 0, 25);
                        $composer.updateRememberedValue(remembered);
                    }
                    $composer.endReplaceGroup();
                    // The remembered object becomes the button's click callback, and
                    // SavedComposables.dismissButtonContent becomes its content.
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, SavedComposables.dismissButtonContent, $composer, 805306368, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
