/*
 * Composable body for a contact card, run as a three-argument function of the card's ColumnScope,
 * the Composer and the change bitmask. It emits a column padded by 16 holding the contact's
 * display name, "@" plus the username, a fixed note from string resources and a spacer of height
 * 12. Below these comes a row of two buttons spaced 8 apart: a filled one that calls onAction and
 * an outlined one that calls onRevoke. Both buttons are disabled while busy is true. The column
 * node is opened first and the row node inside it, and both stay open until the two endNode()
 * calls at the end.
 */
package connections;

import androidx.compose.foundation.layout.SizeBridge;
import androidx.compose.foundation.layout.PaddingBridge;
import m0.Spacers;
import Q4.StringResources;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import A0.TextKt;
import app.zalmeza.android.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;


import app.media.Contact;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the four values the body closes over. The fields are final, so showing new values
 * needs a new instance passed to the card.
 */
public final class ShareCardContent implements Function3 {
    public final Contact item;
    public final Function0 onAction;
    /**
     * When true, both buttons are rendered disabled.
     */
    public final boolean busy;
    public final Function0 onRevoke;

    public ShareCardContent(Contact item, Function0 onAction, boolean busy, Function0 onRevoke) {
        this.item = item;
        this.onAction = onAction;
        this.busy = busy;
        this.onRevoke = onRevoke;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The change bitmask arrives boxed as a Number; the skip check below tests only its bits
        // 0x1 and 0x10.
        int changed = ((Number) changedArg).intValue();
        // A null scope throws NullPointerException here, before anything is emitted.
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // When this test holds, only skipToGroupEnd() runs, nothing below is emitted, and the method
        // still returns the unit value.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier paddedModifier = PaddingBridge.padding(modifier, 16);
            // Children stack from the top and align to the start edge; the policy is applied to
            // the column node once that node exists.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The column and the row both follow the same order: startReusableNode(), then this branch,
            // then measure policy, local map, key and modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Each setter is fetched once here and reused for the row node as well, so the column
            // and the row get their properties applied the same way and from the same node
            // constructor.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.Updater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updater.set(composer, localMap, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key is written only when inserting or the stored value differs from
            // compositeKey. An unchanged key costs no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(composer, materializedModifier, setModifier);
            Contact contact = this.item;
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            // Reads the current theme typography through the composition local; the same local is
            // consumed again for each of the three texts.
            TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleMedium();
            String displayName = contact.displayName;
            // In the last argument, each set bit makes Text use its default for that parameter.
            // 65534 sets bits 1 through 15 and leaves bit 0 (the text) and bit 16 (the style)
            // clear, so only the given string and titleStyle are used. The other two Text calls
            // below pass the same mask.
            TextKt.Text(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
            String handle = "@" + contact.username;
            TextStyle handleStyle = ((Typography) composer.consume(typography)).getBodySmall();
            TextKt.Text(handle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, handleStyle, composer, 0, 0, 65534);
            String description = StringResources.stringResource(R.string.connection_profile_note, composer);
            TextStyle descriptionStyle = ((Typography) composer.consume(typography)).getBodyMedium();
            TextKt.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65534);
            Spacers.Spacer(composer, SizeBridge.height(modifier, 12));
            // The row lays out its children left to right with a gap of 8 between them and aligns
            // them to its top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(m0.ArrangementBridge.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int rowCompositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(composer, rowPolicy, setMeasurePolicy);
            runtime.Updater.set(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowCompositeKey))) {
                composer.updateRememberedValue(Integer.valueOf(rowCompositeKey)); composer.apply(Integer.valueOf(rowCompositeKey), setCompositeKey);
            }
            runtime.Updater.set(composer, rowModifier, setModifier);
            // Computed once so that both buttons switch between enabled and disabled together.
            boolean enabled = !this.busy;
            // The two contact actions' labels, Remove and Block (LambdaCache's names are swapped).
            Function3 actionContent = LambdaCache.buttonOutlinedBlockLambda;
            // Mask 506 leaves bits 0, 2 and 9 clear, so onClick, enabled and the content lambda
            // are used and every other parameter takes its default; the filled button runs
            // onAction.
            ButtonKt.Button(this.onAction, null, enabled, null, null, null, null, null, null, actionContent, composer, 805306368, 506);
            Function3 revokeContent = LambdaCache.buttonOutlinedRemoveLambda;
            // Same mask as above; the outlined button runs onRevoke instead.
            ButtonKt.OutlinedButton(this.onRevoke, null, enabled, null, null, null, null, null, null, revokeContent, composer, 805306368, 506);
            // These two calls pair with the two startReusableNode() calls above: first the row's, then
            // the column's. Removing either breaks that pairing.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
