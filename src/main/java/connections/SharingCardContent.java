/*
 * Composable card bodies of two layouts, picked by kind and run as a three-argument function of
 * the card's ColumnScope, the Composer and the change bitmask. Kind 0 shows a search result: the
 * user's display name and handle, then either a notice that the connection exists or a button that
 * runs a remembered connect callback. That button is enabled only while the given State has no
 * busy connection id. Any other kind shows an optional message, the word list numbered from 1 in
 * rows of three, a further call when the list is non-empty, and an end-aligned text button. Each
 * layout opens one column node and closes it with a single endNode().
 */
package connections;

import androidx.compose.foundation.layout.SizeBridge;
import androidx.compose.foundation.layout.PaddingBridge;
import m0.Spacers;
import Q4.StringResources;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import A0.TextKt;
import app.zalmeza.android.R;

import account.AccountComposables;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyIterator;
import kotlin.collections.SlidingWindowKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves both layouts. The three Object fields are cast per branch, so a value of the
 * wrong type fails with ClassCastException only when the body runs.
 */
public final class SharingCardContent implements Function3 {
    /**
     * 0 selects the search-result layout; every other value, negative ones included, selects the
     * word-list layout.
     */
    public final int kind;
    public final Object value;
    public final Object items;
    public final Object onClick;

    /**
     * For kind 0: value is a SearchResult, items a ConnectionViewModel, onClick a
     * State. Otherwise: value is a nullable Integer resource id, items a List
     * of String, and onClick a Function0 click callback.
     */
    public SharingCardContent(final Object value, final Object items, final Object onClick, int kind) {
        this.kind = kind;
        this.value = value;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Both branches return this unit value, whether they skipped or emitted.
        Unit unit = Unit.INSTANCE;
        Object onClickValue = this.onClick;
        Object itemsValue = this.items;
        Object valueObject = this.value;
        Modifier modifier = Modifier.Companion;
        switch (this.kind) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                    // Skips only when bit 0x10 is set, bit 0x1 is clear and the composer reports
                    // that it may skip; nothing in this branch is emitted then.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddedModifier = PaddingBridge.padding(modifier, 16);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        runtime.Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        runtime.Updater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        // The cast happens only after the skip check, so a skipped pass never
                        // reads value.
                        SearchResult searchResult = (SearchResult) valueObject;
                        String displayName = searchResult.user.displayName;
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextKt.Text(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getTitleMedium(), composer, 0, 0, 65534);
                        TextKt.Text("@" + searchResult.user.username, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 65534);
                        Spacers.Spacer(composer, SizeBridge.height(modifier, 12));
                        // The two branches use different replace-group keys. When alreadyConnected
                        // flips, the composer replaces the notice group with the button group, or
                        // the reverse, rather than reusing the old content.
                        if (searchResult.alreadyConnected) {
                            composer.startReplaceGroup(1704802038);
                            TextKt.Text(StringResources.stringResource(R.string.connection_exists, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodyMedium(), composer, 0, 0, 65534);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1705031004);
                            // This inner group wraps only the remembered callback, inside the
                            // outer button group.
                            composer.startReplaceGroup(2133212996);
                            ConnectionViewModel viewModel = (ConnectionViewModel) itemsValue;
                            // The callback is rebuilt only when the view model or the search
                            // result changed, or when the stored value is the empty marker.
                            // Otherwise the stored instance is reused.
                            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(searchResult);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                                remembered = new ConnectAction(viewModel, 7, searchResult);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 connectAction = (Function0) remembered;
                            composer.endReplaceGroup();
                            // onClick holds a State in this layout. The button is enabled only
                            // when busyConnectionId is null, so any non-null busy id disables it.
                            ButtonKt.Button(connectAction, null, ((State) onClickValue).busyConnectionId == null, null, null, null, null, null, null, LambdaCache.buttonPrimaryLambda, composer, 805306368, 506);
                            composer.endReplaceGroup();
                        }
                        // Closes the column node. This layout opens only one node, so one
                        // endNode() balances it.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                    // Same skip test as in the first layout.
                    if ((changed & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddedModifier = PaddingBridge.padding(modifier, 16);
                        Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
                        // The column spaces its children 8 apart and aligns them to the start
                        // edge.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(m0.ArrangementBridge.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        runtime.Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKey)); composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
                        }
                        runtime.Updater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        // Each of the three optional sections sits in its own replace group with a
                        // fixed key, so a section that emits nothing still keeps the groups after
                        // it aligned.
                        composer.startReplaceGroup(1859095425);
                        // A null resource id means no message, and this group is then left empty.
                        Number message = (Integer) valueObject;
                        if (message != null) {
                            // Mask 131070 is 65534 plus bit 16, so here the style slot, passed as
                            // null, also takes its default, unlike the other Text calls, which
                            // pass a theme style.
                            TextKt.Text(StringResources.stringResource(message.intValue(), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1859097812);
                        List words = (List) itemsValue;
                        // A null list throws NullPointerException before any row is built.
                        Intrinsics.checkNotNullParameter(words, "<this>");
                        // Split the words into rows of three
                        ArrayList rows;
                        // Both branches produce the same rows: consecutive groups of three words,
                        // with the last group holding one or two words when the size is not a
                        // multiple of three. For 7 words, the capacity is 7/3 = 2 full rows plus 1
                        // partial row, so 3. start then takes 0, 3 and 6, giving row sizes of 3, 3
                        // and 1.
                        if (words instanceof RandomAccess) {
                            int size = words.size();
                            int fullRows = size / 3;
                            int partialRow = size % 3 == 0 ? 0 : 1;
                            rows = new ArrayList<>(fullRows + partialRow);
                            // start >= 0 ends the loop if start += 3 overflows past
                            // Integer.MAX_VALUE and wraps to a negative value.
                            for (int start = 0; start >= 0 && start < size; start += 3) {
                                int rowSize = size - start;
                                // Clamps the row to three words; only the last row can be shorter.
                                if (3 <= rowSize) {
                                    rowSize = 3;
                                }
                                ArrayList row = new ArrayList<>(rowSize);
                                for (int offset = 0; offset < rowSize; offset++) {
                                    row.add(words.get(offset + start));
                                }
                                rows.add(row);
                            }
                        } else {
                            rows = new ArrayList<>();
                            Iterator wordIterator = words.iterator();
                            Intrinsics.checkNotNullParameter(wordIterator, "iterator");
                            Iterator rowIterator;
                            // An empty non-random-access list uses EmptyIterator and never builds the
                            // windowed iterator.
                            if (!wordIterator.hasNext()) {
                                rowIterator = EmptyIterator.INSTANCE;
                            } else {
                                // Window size and step are both 3, so windows do not overlap.
                                // Partial windows are kept, so a trailing group of one or two
                                // words still forms a row, and each window is a new list.
                                rowIterator = SlidingWindowKt.windowedIterator(wordIterator, 3, 3, true, false);
                            }
                            while (rowIterator.hasNext()) {
                                rows.add((List) rowIterator.next());
                            }
                        }
                        Iterator rowsIterator = rows.iterator();
                        int rowIndex = 0;
                        while (rowsIterator.hasNext()) {
                            Object rowObject = rowsIterator.next();
                            int nextRowIndex = rowIndex + 1;
                            // rowIndex turns negative only on overflow, and throwIndexOverflow()
                            // throws in that case; the throw null after it is never reached.
                            if (rowIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Iterable row = (List) rowObject;
                            // Rows are lists, so the capacity comes out as the row's own size.
                            ArrayList numbered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(row, 10));
                            int column = 0;
                            for (Object word : row) {
                                int nextColumn = column + 1;
                                if (column < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                // Numbers run on from 1 across rows because every row before the
                                // last holds exactly three words. For example, the word at
                                // rowIndex 2 and column 1 becomes 2*3 + 1 + 1 = 8 and is shown as
                                // "8. " followed by the word.
                                numbered.add(rowIndex * 3 + column + 1 + ". " + (String) word);
                                column = nextColumn;
                            }
                            // Joins the row's numbered words with three spaces, no prefix or
                            // suffix and no limit, so the "..." truncation text never appears;
                            // each row becomes one Text line.
                            TextKt.Text(CollectionsKt.joinToString(numbered, "   ", "", "", -1, "...", null), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer.consume(TypographyKt.getLocalTypography()).getBodyMedium(), composer, 0, 0, 65534);
                            rowIndex = nextRowIndex;
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1859107996);
                        // The list is passed on only when it has at least one word; an empty list
                        // leaves this group empty.
                        if (!words.isEmpty()) {
                            V3.f_2.b(words, null, composer, 0);
                        }
                        composer.endReplaceGroup();
                        Alignment.Horizontal alignment = Alignment.Companion.getEnd();
                        // Aligns only the button to the column's end edge; the other children stay
                        // at the start.
                        Modifier element = columnScope.align(Modifier.Companion, alignment);
                        Function3 buttonContent = AccountComposables.textButtonContent;
                        // Mask 508 leaves bits 0, 1 and 9 clear, so onClick, the aligned modifier
                        // and the content are used. Bit 2 is set, so the false in the enabled slot
                        // is replaced by TextButton's own default.
                        ButtonKt.TextButton((Function0) onClickValue, element, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 508);
                        // Closes the column node opened for this layout.
                        composer.endNode();
                    }
                    return unit;
                }
        }
    }
}
