package account;

import A0.F0_2;
import A0.G0_2;
import A0.J0_2;
import A0.M0_2;
import A0.S1_2;

import D0.V_2;
import D0.b0_2;

import X5.A_2;

import android.content.Context;

import java.util.List;

import app.account.BooleanFlagSetter;
import app.account.GalleryScreenLambda;
import app.gallery.LazyItemLambda;

/**
 * Builds the language field and its dropdown in the scope passed to d. The field, the dismiss
 * callback and the menu content all share one expanded state.
 */
public final class LanguageMenu implements k6.f_2 {
    public final X5.k_2 labelRes;
    public final b0_2 expanded;
    public final List languages;
    public final AccountViewModel viewModel;
    public final Context context;

    public LanguageMenu(X5.k_2 label, b0_2 expandedState, List list, AccountViewModel accountViewModel, Context context) {
        this.labelRes = label;
        this.expanded = expandedState;
        this.languages = list;
        this.viewModel = accountViewModel;
        this.context = context;
    }

    @Override // k6.f_2
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        G0_2 exposedScope = (G0_2) scopeArg;
        D0.p_2 composer = (D0.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        l6.i.f("$this$ExposedDropdownMenuBox", exposedScope);
        // Bit 4 or 2 is added only when intValue & 6 is 0. Example: intValue 16 with a false check
        // gives 18, and (18 & 19) == 18, so the body is skipped if composer.x() is true.
        int dirty = (intValue & 6) == 0 ? intValue | (((intValue & 8) == 0 ? composer.f(exposedScope) : composer.h(exposedScope)) ? 4 : 2) : intValue;
        if ((dirty & 19) == 18 && composer.x()) {
            composer.L();
            return A_2.a;
        }
        // labelRes.R must hold a Number, or the cast fails.
        String label = Q4.a_2.n0(((Number) labelRes.R).intValue(), composer);
        P0.n_2 modifierBase = P0.n_2.a;
        P0.q_2 focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.c(modifierBase, 1.0f), exposedScope.a);
        F0_2 anchorState = new F0_2(0, exposedScope.g, exposedScope.h, exposedScope.b);
        P0.q_2 fieldModifier = androidx.compose.ui.platform.a_2.a(focusModifier.i(u1.k_2.a(h1.x_2.a(modifierBase, anchorState, new M0_2(anchorState, null)), false, new J0_2(exposedScope.b, exposedScope.c, exposedScope.d, exposedScope.e, anchorState, exposedScope.f))), "settings:language");
        composer.Q(-614031647);
        Object remembered = composer.G();
        V_2 empty = D0.l_2.a;
        // The value-change callback is made only when composer.G() returns D0.l_2.a. Otherwise the
        // object G() returned is used.
        if (remembered == empty) {
            remembered = new LazyItemLambda(6);
            composer.a0(remembered);
        }
        k6.c_2 onValueChange = (k6.c_2) remembered;
        composer.p(false);
        b0_2 expandedState = expanded;
        S1_2.a(label, onValueChange, fieldModifier, false, true, null, SettingsComposables.languageFieldLabel, null, null, L0.f_2.b(-826352452, new GalleryScreenLambda(expandedState, 8), composer), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);
        boolean expandedValue = (Boolean) expandedState.getValue();
        composer.Q(-614017069);
        Object rememberedDismiss = composer.G();
        if (rememberedDismiss == empty) {
            // The dismiss callback holds the same expanded state that is read just above.
            rememberedDismiss = new BooleanFlagSetter(expandedState, 17);
            composer.a0(rememberedDismiss);
        }
        k6.a_2 onDismiss = (k6.a_2) rememberedDismiss;
        composer.p(false);
        // & binds before |, so the last argument is 6 | ((dirty << 3) & 112). For example, dirty 4
        // gives 38 and dirty 18 gives 22.
        exposedScope.a(expandedValue, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, L0.f_2.b(-1153481725, new RecoveryBlobFetch(languages, viewModel, context, expandedState), composer), composer, 48, 6 | (dirty << 3) & 112);
        return A_2.a;
    }
}
