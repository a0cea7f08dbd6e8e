/*
 * Composes a language picker inside an exposed dropdown menu box. A full-width text field shows a
 * resolved string and anchors the menu, and the menu's visibility follows the shared expanded
 * state. That same expanded state feeds the field's content lambda, the dismiss callback and the
 * menu content. The menu content also receives the language list, the view model and the context.
 */
package account;

import A0.ExposedDropdownMenuKt;
import androidx.compose.foundation.layout.SizeBridge;
import L0.ComposableLambdas;
import Q4.StringResources;
import androidx.compose.material3.OutlinedTextFieldKt;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

import app.account.BooleanFlagSetter;
import app.account.GalleryScreenLambda;
import app.gallery.LazyItemLambda;

public final class LanguageMenu implements Function3 {
    /**
     * Pair whose second element must be an Integer string resource id; any other type fails the
     * Number cast.
     */
    public final Pair labelRes;
    public final MutableState expanded;
    public final List languages;
    public final AccountViewModel viewModel;
    public final Context context;

    public LanguageMenu(Pair labelRes, MutableState expandedState, List languages, AccountViewModel accountViewModel, Context context) {
        this.labelRes = labelRes;
        this.expanded = expandedState;
        this.languages = languages;
        this.viewModel = accountViewModel;
        this.context = context;
    }

    @Override // k6.f_2
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ExposedDropdownMenuBoxScope exposedScope = (ExposedDropdownMenuBoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(exposedScope, "$this$ExposedDropdownMenuBox");
        // Bit 4 or 2 is added only when changed & 6 is 0. Example: changed 16 with a false check
        // gives 18, and (18 & 19) == 18, so the body is skipped if composer.x() is true.
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.changed(exposedScope) : composer.changedInstance(exposedScope)) ? 4 : 2) : changed;
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The field's text is the resource named by labelRes's second element; the first element
        // is never read here.
        String label = StringResources.stringResource(((Number) labelRes.getSecond()).intValue(), composer);
        Modifier.Companion modifierBase = Modifier.Companion;
        // menuAnchor ties the full-width field to the menu's position inside the dropdown box, and
        // the test tag lets UI tests find it.
        Modifier fieldModifier = TestTagKt.testTag(exposedScope.menuAnchor(SizeBridge.fillMaxWidth(modifierBase, 1.0f)), "settings:language");
        composer.startReplaceGroup(-614031647);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Only an empty slot triggers creation, so the change callback is built once and kept for
        // the life of this composition.
        if (remembered == empty) {
            remembered = new LazyItemLambda(6);
            composer.updateRememberedValue(remembered);
        }
        Function1 onValueChange = (Function1) remembered;
        composer.endReplaceGroup();
        MutableState expandedState = expanded;
        OutlinedTextFieldKt.OutlinedTextField(label, onValueChange, fieldModifier, false, true, null, SettingsComposables.languageFieldLabel, null, null, ComposableLambdas.rememberComposableLambda(-826352452, new GalleryScreenLambda(expandedState, 8), composer), null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 806903856, 0, 0, 8388008);
        // Read on every composition so the menu opens and closes as expandedState changes.
        boolean expandedValue = (Boolean) expandedState.getValue();
        composer.startReplaceGroup(-614017069);
        Object rememberedDismiss = composer.rememberedValue();
        // The dismiss callback is also created once, from the same expanded state.
        if (rememberedDismiss == empty) {
            rememberedDismiss = new BooleanFlagSetter(expandedState, 17);
            composer.updateRememberedValue(rememberedDismiss);
        }
        Function0 onDismiss = (Function0) rememberedDismiss;
        composer.endReplaceGroup();
        // The last flags shift dirty three bits left, mask the result with 112 and add 6: dirty 4
        // gives 6 | 32 = 38, and dirty 18 gives 6 | 16 = 22.
        ExposedDropdownMenuKt.ExposedDropdownMenu(expandedValue, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberComposableLambda(-1153481725, new RecoveryBlobFetch(languages, viewModel, context, expandedState), composer), exposedScope, composer, 48, 6 | (dirty << 3) & 112);
        return Unit.INSTANCE;
    }
}
