package app.secure;

import A0.K2_2;
import A0.i2_2;

import B6.B_2;

import D0.l_2;
import D0.p_2;

import M1.v_2;
import M1.x_2;

import X5.A_2;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import k6.e_2;

import app.util.g_2;
import app.util.i;

import saved.SavedComposables;

import signup.SignUpStage;
import app.auth.SignUpState;

/** Composable content chosen by id, built around the captured argument. */
public final class ScreenComposable implements e_2 {

    public final int $id;
    public final Object arg0;

    public ScreenComposable(int i, Object obj) {
        this.$id = i;
        this.arg0 = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        A_2 unit = A_2.a;
        switch (this.$id) {
            case 0: {
                p_2 $composer = (p_2) obj;
                // The content is skipped only when the low two bits of obj2 equal 2 and
                // $composer.x() returns true; $composer.L() runs instead. Every case repeats this
                // gate.
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
                    View view = (View) $composer.k(AndroidCompositionLocals_androidKt.f);
                    ViewParent parent = view.getParent();
                    // Inside a dialog, protect the dialog's own window as well.
                    if (parent instanceof x_2) {
                        int NO_FLAGS = SecureActivity.NO_FLAGS;
                        Window window = ((v_2) ((x_2) parent)).b0;
                        i.f("window", window);
                        // 8192 is the value of FLAG_SECURE, the same flag SecureActivity sets on
                        // its own window.
                        window.setFlags(8192, 8192);
                    }
                    ((L0.a_2) this.arg0).f($composer, 0);
                } else {
                    $composer.L();
                }
                return unit;
            }
            case 1: {
                p_2 $composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
                    // The list size is the only format argument; an empty list still renders, with
                    // a count of 0.
                    K2_2.b(Q4.a_2.o0(2131820634, new Object[]{Integer.valueOf(((List) this.arg0).size())}, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.L();
                }
                return unit;
            }
            case 2: {
                p_2 $composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
                    String stringResource;
                    SignUpStage stage = ((SignUpState) this.arg0).stage;
                    // Each Q call is paired with a p(false): the inner ones inside every branch,
                    // this outer one after the switch.
                    $composer.Q(1039115920);
                    // Ordinals 0 to 4 each pick one string. Reordering SignUpStage changes which
                    // text each stage shows.
                    switch (stage.ordinal()) {
                        case 0:
                            $composer.Q(893889061);
                            stringResource = Q4.a_2.n0(2131820943, $composer);
                            $composer.p(false);
                            break;
                        case 1:
                            $composer.Q(893891881);
                            stringResource = Q4.a_2.n0(2131820942, $composer);
                            $composer.p(false);
                            break;
                        case 2:
                            $composer.Q(893894698);
                            stringResource = Q4.a_2.n0(2131820941, $composer);
                            $composer.p(false);
                            break;
                        case 3:
                            $composer.Q(893897574);
                            stringResource = Q4.a_2.n0(2131820946, $composer);
                            $composer.p(false);
                            break;
                        case 4:
                            $composer.Q(893900392);
                            stringResource = Q4.a_2.n0(2131820944, $composer);
                            $composer.p(false);
                            break;
                        default:
                            $composer.Q(893887250);
                            $composer.p(false);
                            // The group is closed before the throw, so any ordinal above 4 fails
                            // after Q and p stay balanced.
                            throw new B_2();
                    }
                    $composer.p(false);
                    K2_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.L();
                }
                return unit;
            }
            case 3: {
                p_2 $composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
                    Instant instant = ((sharing.SharedItem) this.arg0).timestamp;
                    // A null timestamp renders nothing at all, not an empty label.
                    if (instant != null) {
                        // Day and month without leading zeros, four-digit year and 24-hour time,
                        // in the device's current zone.
                        K2_2.b(Q4.a_2.o0(2131820895, new Object[]{DateTimeFormatter.ofPattern("d.M.yyyy HH:mm").withZone(ZoneId.systemDefault()).format(instant)}, $composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                    }
                } else {
                    $composer.L();
                }
                return unit;
            }
            default: {
                p_2 $composer = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !$composer.x()) {
                    $composer.Q(-14341505);
                    saved.SavedViewModel viewModel = (saved.SavedViewModel) this.arg0;
                    boolean changed = $composer.h(viewModel);
                    Object remembered = $composer.G();
                    // The reference is rebuilt only when $composer.h reports a different viewModel
                    // or nothing is stored yet, so recompositions reuse the same callback object.
                    if (changed || remembered == l_2.a) {
                        remembered = new references.MethodReference(0, viewModel, saved.SavedViewModel.class, "dismissSaved", "dismissSaved()V", 0, 25);
                        $composer.a0(remembered);
                    }
                    $composer.p(false);
                    i2_2.h((k6.a_2) (g_2) remembered, null, false, null, null, null, null, null, null, SavedComposables.dismissButtonContent, $composer, 805306368, 510);
                } else {
                    $composer.L();
                }
                return unit;
            }
        }
    }
}
