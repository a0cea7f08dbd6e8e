/*
 * Builds the content of one Material slot per classId inside a caller's composition, skipping the
 * body when the changed flags report no change and the composer may skip. Click, change and
 * progress callbacks are created once per slot through the composer's remembered values. They are
 * then passed to TextButton, a floating button, TextField or LinearProgressIndicator together with
 * fixed label lambdas from shared singleton holders. Each callback and nested lambda wraps the
 * same MutableState this object holds. Ids 0 and 7 nest ButtonSlotLambda ids 0 and 3 for their
 * labels, and ButtonSlotLambda id 4 in turn builds id 9 of this class.
 */
package app.account;

import androidx.compose.foundation.layout.PaddingBridge;
import L0.ComposableLambdas;
import Q4.StringResources;
import app.zalmeza.android.R;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import A0.FloatingActionButtonKt;
import A0.ProgressIndicatorKt;
import androidx.compose.material3.TextFieldKt;
import A0.TextKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import V6.CommonKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import app.media2.MeResponse;
import connections.LambdaCache;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.gallery.ComposableSingletons;
import app.share.ShareOptions;
import app.media3.MediaLambdaCache;

/**
 * Content for buttons, a floating button, a text field, a dropdown icon and a storage summary,
 * chosen by classId. Ids 0 to 11 have their own branch and any other value takes the default. Most
 * branches only hand state to a BooleanFlagSetter with a fixed id. Ids 6, 8 and 9 read state's
 * value directly as a String, a Boolean and an account.AccountState, so they must be given a
 * state of that type.
 */
public final class GalleryScreenLambda implements Function2 {
    /**
     * Fixed at construction; 12 and any negative value fall to the default branch.
     */
    public final int classId;
    /**
     * Besides the ids named above, ids 0 and 7 also need a Boolean value, because the
     * ButtonSlotLambda ids 0 and 3 they nest cast it to Boolean.
     */
    public final MutableState state;

    public GalleryScreenLambda(MutableState state, int classId) {
        this.classId = classId;
        this.state = state;
    }

    @Override // k6.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                Composer $composer = (Composer) composerArg;
                // The low bits of the changed flags report whether the caller's inputs changed;
                // the body is skipped only when they report no change and the composer allows
                // skipping.
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer.getSkipping()) {
                    $composer.startReplaceGroup(1422080322);
                    // rememberedValue yields Composer's empty marker on the first composition at
                    // this slot; the new setter is stored then, and the same instance is returned
                    // on later recompositions, so TextButton gets a stable onClick.
                    Object remembered = $composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        // The cache is keyed only on the slot position, not on state, so the
                        // setter keeps the state it captured when it was first built.
                        remembered = new BooleanFlagSetter(this.state, 2);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    $composer.endReplaceGroup();
                    // The label is ButtonSlotLambda id 0 over the same state, remembered under a
                    // fixed key so the lambda instance is reused across recompositions.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableLambdas.rememberComposableLambda(401476047, new ButtonSlotLambda(this.state, 0), $composer), $composer, 805306374, 510);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer2.getSkipping()) {
                    $composer2.startReplaceGroup(-1159632138);
                    Object remembered = $composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new BooleanFlagSetter(this.state, 5);
                        $composer2.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    $composer2.endReplaceGroup();
                    // Same remember pattern as case 0 with setter id 5; the label is the shared
                    // confirm lambda from SettingSpecs.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, SettingSpecs.confirmButtonLabel, $composer2, 805306374, 510);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer3.getSkipping()) {
                    $composer3.startReplaceGroup(-1159564654);
                    Object remembered = $composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new BooleanFlagSetter(this.state, 6);
                        $composer3.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    $composer3.endReplaceGroup();
                    // Pairs setter id 6 with the shared dismiss label.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, SettingSpecs.dismissButtonLabel, $composer3, 805306374, 510);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer4.getSkipping()) {
                    $composer4.startReplaceGroup(297150605);
                    Object remembered = $composer4.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new BooleanFlagSetter(this.state, 12);
                        $composer4.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    $composer4.endReplaceGroup();
                    // Pairs setter id 12 with LambdaCache.actionRowLambda as label content.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, LambdaCache.actionRowLambda, $composer4, 805306374, 510);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer5.getSkipping()) {
                    $composer5.startReplaceGroup(57067947);
                    Object remembered = $composer5.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new BooleanFlagSetter(this.state, 13);
                        $composer5.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    $composer5.endReplaceGroup();
                    // Pairs setter id 13 with LambdaCache.emptyStateLambda.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, LambdaCache.emptyStateLambda, $composer5, 805306374, 510);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer6 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer6.getSkipping()) {
                    // The test tag lets UI tests find this floating button by the given string.
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "gallery:new-folder");
                    ComposableLambda topBarTitle = ComposableSingletons.topBarTitleLambda;
                    $composer6.startReplaceGroup(-190952441);
                    Object remembered = $composer6.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new BooleanFlagSetter(this.state, 15);
                        $composer6.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    $composer6.endReplaceGroup();
                    // The remembered setter with id 15 is passed along with two singleton slot
                    // lambdas and the tagged modifier.
                    FloatingActionButtonKt.FloatingActionButton((Function2) ComposableSingletons.addIconLambda, (Function2) ComposableSingletons.cancelButtonLambda, onClick, modifier, false, null, 0L, 0L, null, null, $composer6, 3510);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                // Same skip rule as the other branches, written with the condition inverted.
                if ((3 & ((Number) changedArg).intValue()) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // state must hold a String here; the text field shows it as its value.
                    String folderName = (String) this.state.getValue();
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "gallery:folder-name");
                    composer.startReplaceGroup(1566587701);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        // Edits go through ContactFlowWrapper id 5 over the same state, remembered
                        // once like the click setters.
                        remembered = new ContactFlowWrapper(this.state, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    // The field is drawn again with folderName on each recomposition, so the text
                    // shown follows the state value.
                    TextFieldKt.TextField(folderName, onValueChange, modifier, false, false, null, (Function2) ComposableSingletons.retryButtonLambda, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $composer7 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer7.getSkipping()) {
                    $composer7.startReplaceGroup(-281994755);
                    Object remembered = $composer7.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new BooleanFlagSetter(this.state, 16);
                        $composer7.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    $composer7.endReplaceGroup();
                    // Like case 0 but with setter id 16 and ButtonSlotLambda id 3, which draws the
                    // same marks from the same Boolean.
                    ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableLambdas.rememberComposableLambda(610003136, new ButtonSlotLambda(this.state, 3), $composer7), $composer7, 805306374, 510);
                } else {
                    $composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $composer8 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer8.getSkipping()) {
                    // State's Boolean value is passed as TrailingIcon's expanded argument, so the
                    // icon follows the state on each recomposition.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) this.state.getValue(), null, $composer8, 0, 2);
                } else {
                    $composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // A null profile leaves out the storage line and the progress bar, but the
                    // local size text below is still shown.
                    MeResponse profile = ((account.AccountState) this.state.getValue()).profile;
                    composer2.startReplaceGroup(1317919541);
                    if (profile != null) {
                        // The used and quota byte counts each pass through formatBytes and fill
                        // the two arguments of settings_storage_used.
                        TextKt.Text(StringResources.stringResource(R.string.settings_storage_used, new Object[]{CommonKt.formatBytes(profile.storageUsedBytes), CommonKt.formatBytes(profile.storageQuotaBytes)}, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        composer2.startReplaceGroup(1131966079);
                        // Unlike the other branches, this cache also checks changed(state), so a
                        // different state holder passed on recomposition replaces the stored
                        // setter with one built over the new holder.
                        boolean changed = composer2.changed(this.state);
                        Object remembered = composer2.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new BooleanFlagSetter(this.state, 18);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 progress = (Function0) remembered;
                        composer2.endReplaceGroup();
                        // The remembered setter is the indicator's first argument, and the bar is
                        // given full width through fillMaxWidth(1.0f).
                        ProgressIndicatorKt.LinearProgressIndicator(progress, PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8, 1), 0L, 0L, 0, 0.0f, null, composer2, 48);
                    }
                    // This closes the group opened before the profile check, whether or not the
                    // profile block ran.
                    composer2.endReplaceGroup();
                    // Reads state again for localBytes, formats it into settings_local_size and
                    // draws it in the theme's bodySmall style.
                    TextKt.Text(StringResources.stringResource(R.string.settings_local_size, new Object[]{CommonKt.formatBytes(((account.AccountState) this.state.getValue()).localBytes)}, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2.consume(TypographyKt.getLocalTypography()).getBodySmall(), composer2, 0, 0, 65534);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $composer9 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer9.getSkipping()) {
                    $composer9.startReplaceGroup(1639788505);
                    Object remembered = $composer9.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new BooleanFlagSetter(this.state, 20);
                        $composer9.updateRememberedValue(remembered);
                    }
                    Function0 onClick2 = (Function0) remembered;
                    $composer9.endReplaceGroup();
                    // Setter id 20 with the shared ShareOptions label, remembered once like case
                    // 0.
                    ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null, ShareOptions.afterFirstOpenButton, $composer9, 805306374, 510);
                } else {
                    $composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $composer10 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer10.getSkipping()) {
                    $composer10.startReplaceGroup(-14356346);
                    Object remembered = $composer10.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new BooleanFlagSetter(this.state, 27);
                        $composer10.updateRememberedValue(remembered);
                    }
                    Function0 onClick3 = (Function0) remembered;
                    $composer10.endReplaceGroup();
                    // Setter id 27 with MediaLambdaCache.retryLambda as the label.
                    ButtonKt.TextButton(onClick3, null, false, null, null, null, null, null, null, MediaLambdaCache.retryLambda, $composer10, 805306374, 510);
                } else {
                    $composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer11 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !$composer11.getSkipping()) {
                    $composer11.startReplaceGroup(-14386753);
                    Object remembered = $composer11.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new BooleanFlagSetter(this.state, 28);
                        $composer11.updateRememberedValue(remembered);
                    }
                    Function0 onClick4 = (Function0) remembered;
                    $composer11.endReplaceGroup();
                    // The default branch, taken for 12 and any other unmatched id, uses setter id
                    // 28 and MediaLambdaCache.closeLambda.
                    ButtonKt.TextButton(onClick4, null, false, null, null, null, null, null, null, MediaLambdaCache.closeLambda, $composer11, 805306374, 510);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
