/*
 * Renders one of four composable bodies from a single Function3, and the kind field fixed at
 * construction picks the branch. first and second carry that branch's inputs and are cast to the
 * expected types on every call. Each branch uses the same skip rule: it reads the change bits
 * passed as the third argument, and when they report nothing new and the composer allows skipping,
 * it calls skipToGroupEnd so the previous output is kept. Click and progress lambdas are cached
 * with rememberedValue/updateRememberedValue and rebuilt only when their keys change. Two branches
 * build a Column node inline, which needs startNode and endNode to stay paired around their
 * children.
 */
package app.navigation;

import A0.ColorSchemes;
import androidx.compose.foundation.layout.SizeBridge;
import androidx.compose.foundation.layout.PaddingBridge;
import m0.Spacers;
import A0.ProgressIndicatorKt;
import A0.TextKt;
import actions.BoundAction;
import adapters.ActionAdapter;
import connections.ConnectionViewModel;
import connections.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function1;
import app.gallery.ComposableSingletons;
import app.gallery.FolderViewModel;
import app.media2.GrantDto;
import androidx.compose.foundation.layout.ColumnScope;
import helpers.Compose;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.Typography;
import app.media.UploadProgress;
import androidx.navigation.NavController;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import app.share.ShareOptions;
import status.ConnectionComposables;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.internal.Intrinsics;
import app.zalmeza.android.R;

import java.util.List;

// Kind picks the body: bottom navigation items, sync status header, upload list or share grant card.
public final class HomeScreenContent implements Function3 {
    /**
     * Set once in the constructor; 0 gives the navigation items, 1 the sync header, 2 the upload
     * list, and any other value falls through to the grant card.
     */
    public final int kind;
    /**
     * Per kind: 0 expects the current route String, 1 a ConnectionViewModel, 2 a Compose State
     * holding a List of UploadProgress, and the default branch a GrantDto.
     */
    public final Object first;
    /**
     * Per kind: 0 expects the NavController, 1 a Compose State whose value is a connections State,
     * 2 a FolderViewModel, and the default branch a Function1 used by the revoke button; a wrong
     * type fails with ClassCastException at the cast.
     */
    public final Object second;

    /**
     * scopeArg is the receiver scope of the enclosing layout, composerArg the active Composer and
     * changedArg the change bitmask as a boxed Number; every branch returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                RowScope navigationBarScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int dirty = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(navigationBarScope, "$this$NavigationBar");
                // When the bits under mask 6 are zero the caller has not said whether the scope
                // changed, so the composer is asked: 4 marks it changed and 2 unchanged. For
                // example, dirty 0 with an unchanged scope becomes 2.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(navigationBarScope) ? 4 : 2;
                }
                // Skips only when dirty & 0x13 equals 18 and the composer is skipping. Dirty 18
                // skips; dirty 19 (bit 0 set) runs; dirty 20 also runs, because 20 & 0x13 is 16.
                if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
                    String currentRoute = (String) first;
                    // The route string decides which item is highlighted; first must be non-null
                    // because equals is called on it.
                    boolean gallerySelected = currentRoute.equals("gallery");
                    composer.startReplaceableGroup(545379336);
                    // Keyed on both route and controller, because NavigateAction kind 0 compares
                    // its stored route with gallery, and a stale instance would decide on an old
                    // route.
                    boolean changed = composer.changed(currentRoute) | composer.changedInstance((NavController) second);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // rememberedValue returns the Empty sentinel on first composition, so the
                    // handler is created then or when a key changed, and reused otherwise.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigateAction(currentRoute, (NavController) second, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    Function2 galleryIconLambda = NavBarSingletons.galleryIconLambda;
                    Function2 galleryLabelLambda = NavBarSingletons.galleryLabelLambda;
                    // dirty & 14 forwards the scope's change bits to NavigationBarItem together
                    // with the fixed flag and default-mask constants.
                    NavigationBarKt.NavigationBarItem(navigationBarScope, gallerySelected, action, galleryIconLambda, null, false, galleryLabelLambda, false, null, null, composer, ((dirty & 14) | 0x180c00), 472);
                    // Same pattern as the gallery item, with NavigateAction kind 1, which
                    // navigates only when the current route is not contacts.
                    boolean contactsSelected = currentRoute.equals("contacts");
                    composer.startReplaceableGroup(545397109);
                    boolean changed2 = composer.changed(currentRoute) | composer.changedInstance((NavController) second);
                    Object rememberedValue2 = composer.rememberedValue();
                    // empty is the same sentinel fetched for the first item, so it is reused here.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new NavigateAction(currentRoute, (NavController) second, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 action2 = (Function0) rememberedValue2;
                    composer.endReplaceableGroup();
                    Function2 contactsIconLambda = NavBarSingletons.contactsIconLambda;
                    Function2 contactsLabelLambda = NavBarSingletons.contactsLabelLambda;
                    NavigationBarKt.NavigationBarItem(navigationBarScope, contactsSelected, action2, contactsIconLambda, null, false, contactsLabelLambda, false, null, null, composer, ((dirty & 14) | 0x180c00), 472);
                } else {
                    // Nothing is read or emitted, and the composer keeps both items from the
                    // previous pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int dirty2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The scope is not used, so only bits 0 and 4 are checked: dirty2 16 may skip, 17
                // always runs.
                if ((dirty2 & 17) != 16 || !composer2.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    // Puts 16 dp above the title; a 12 dp spacer follows it before the status.
                    Spacers.Spacer(composer2, SizeBridge.height(modifier, 16));
                    // The headline style comes from the LocalTypography composition local, so a
                    // theme change recomposes this text.
                    TextKt.Text(Compose.stringResource(R.string.sync_status_title, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer2.consume(TypographyKt.getLocalTypography()).getHeadlineSmall(), composer2, 0, 0, 65534);
                    Spacers.Spacer(composer2, SizeBridge.height(modifier, 12));
                    // Reading the State's value during composition subscribes this item to it, so
                    // a new connection state recomposes the status with the view model from first.
                    ConnectionComposables.connectionStatus((State) ((androidx.compose.runtime.State) second).getValue(), (ConnectionViewModel) first, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyGridItemScope item2 = (LazyGridItemScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int dirty3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                // Same skip rule as the sync header: only bits 0 and 4 count.
                if ((dirty3 & 17) != 16 || !composer3.getSkipping()) {
                    Modifier modifier2 = Modifier.Companion;
                    // The column spans the full cell width, and each progress bar below fills that
                    // width too.
                    Modifier fillWidth = SizeBridge.fillMaxWidth(modifier2, 1.0f);
                    // From here to endNode a Column is emitted inline: a top-arranged,
                    // start-aligned measure policy, a layout node created on insertion or reused
                    // after that, then its measure policy, composition locals, key hash and
                    // modifier set in that order.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int compositeKeyHash = composer3.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer3, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer3, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only for a new node or when the stored hash differs,
                    // so an unchanged node is not updated again.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
                        composer3.updateRememberedValue(Integer.valueOf(compositeKeyHash)); composer3.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    Updater.set(composer3, materialize, ComposeUiNode.Companion.getSetModifier());
                    // The loop's content sits in one replaceable group, which must close before
                    // endNode.
                    composer3.startReplaceableGroup(-104628855);
                    // The list is read from the State in first, so adding, removing or updating an
                    // upload recomposes the column; an empty list leaves the column with no
                    // children.
                    for (UploadProgress uploadProgress : (List<UploadProgress>) ((androidx.compose.runtime.State) first).getValue()) {
                        String uploadText;
                        // Each branch has its own group key, so when an upload switches between
                        // progress and failed its text slots are replaced, not matched against the
                        // other branch. A failed upload shows a fixed message; otherwise the
                        // percent, such as 40, is the single format argument of the uploading
                        // string.
                        if (uploadProgress.failed) {
                            composer3.startReplaceableGroup(47736729);
                            uploadText = Compose.stringResource(R.string.upload_failed, composer3);
                            composer3.endReplaceableGroup();
                        } else {
                            composer3.startReplaceableGroup(47739430);
                            uploadText = Compose.stringResourceArgs(R.string.uploading, new Object[]{uploadProgress.percent}, composer3);
                            composer3.endReplaceableGroup();
                        }
                        TextKt.Text(uploadText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer3.consume(TypographyKt.getLocalTypography()).getBodySmall(), composer3, 0, 0, 65534);
                        composer3.startReplaceableGroup(47747812);
                        // Keyed only on uploadProgress: a new progress object rebuilds the
                        // indicator's lambda, and an unchanged one reuses it.
                        boolean changed3 = composer3.changed(uploadProgress);
                        Object rememberedValue3 = composer3.rememberedValue();
                        Object empty2 = Composer.Companion.getEmpty();
                        if (changed3 || rememberedValue3 == empty2) {
                            rememberedValue3 = new ActionAdapter(11, uploadProgress);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        Function0 action3 = (Function0) rememberedValue3;
                        composer3.endReplaceableGroup();
                        // The bar takes the remembered lambda as its first argument and fills the
                        // column width with padding.
                        ProgressIndicatorKt.LinearProgressIndicator(action3,
                                PaddingBridge.padding(SizeBridge.fillMaxWidth(modifier2,
                                1.0f), 0.0f, 4, 1), 0L, 0L, 0, 0.0f, null, composer3, 48);
                        composer3.startReplaceableGroup(47754197);
                        FolderViewModel folderViewModel = (FolderViewModel) second;
                        // The button's action is built from both the view model and the upload, so
                        // a change in either rebuilds it.
                        boolean changedInstance = composer3.changedInstance(folderViewModel) | composer3.changed(uploadProgress);
                        Object rememberedValue4 = composer3.rememberedValue();
                        if (changedInstance || rememberedValue4 == empty2) {
                            rememberedValue4 = new BoundAction(folderViewModel, 9, uploadProgress);
                            composer3.updateRememberedValue(rememberedValue4);
                        }
                        Function0 action4 = (Function0) rememberedValue4;
                        composer3.endReplaceableGroup();
                        // The label is a shared singleton lambda, so every upload's button reuses
                        // the same content instance.
                        ButtonKt.TextButton(action4, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.primaryButtonLambda, composer3, 805306368, 510);
                    }
                    // Closes the loop group before the node; swapping these two calls would
                    // unbalance the composer's groups.
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope cardScope = (ColumnScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int dirty4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Same skip rule as the other item bodies: only bits 0 and 4 count.
                if ((dirty4 & 17) != 16 || !composer4.getSkipping()) {
                    Modifier modifier3 = Modifier.Companion;
                    // The card content is inset by 16 and uses the same inline Column setup as the
                    // upload list.
                    Modifier padded = PaddingBridge.padding(modifier3, 16);
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer4, 0);
                    int compositeKeyHash2 = composer4.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer4, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeConstructor2);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(composer4, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer4, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compositeKeyHash2)) {
                        composer4.updateRememberedValue(Integer.valueOf(compositeKeyHash2)); composer4.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
                    }
                    Updater.set(composer4, materialize2, ComposeUiNode.Companion.getSetModifier());
                    GrantDto grantDto = (GrantDto) first;
                    String displayName = grantDto.grantee.displayName;
                    // The typography local is looked up once, and each text below consumes it for
                    // its style.
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextKt.Text(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer4.consume(typographyKey)).getBodyLarge(), composer4, 0, 0, 65534);
                    composer4.startReplaceableGroup(-1368456074);
                    // A null firstOpenedAt yields null here, and the next group turns that into
                    // the not-yet-opened text; a non-null value becomes the only argument of
                    // opened_at.
                    String firstOpenedAt = grantDto.firstOpenedAt;
                    String openedAtText;
                    if (firstOpenedAt == null) {
                        openedAtText = null;
                    } else {
                        openedAtText = Compose.stringResourceArgs(R.string.opened_at, new Object[]{firstOpenedAt}, composer4);
                    }
                    composer4.endReplaceableGroup();
                    // Kept in its own group, apart from the formatting above, so each
                    // stringResource call has a stable slot whichever branch ran.
                    composer4.startReplaceableGroup(-1368456656);
                    String openedText = openedAtText == null ? Compose.stringResource(R.string.not_yet_opened, composer4) : openedAtText;
                    composer4.endReplaceableGroup();
                    TextKt.Text(openedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer4.consume(typographyKey)).getBodySmall(), composer4, 0, 0, 65534);
                    composer4.startReplaceableGroup(-1368448300);
                    String expiresAt = grantDto.expiresAt;
                    // The expiry line is emitted only when expiresAt is set, but the group around
                    // it exists in both cases, so later slots stay aligned.
                    if (expiresAt != null) {
                        TextKt.Text(Compose.stringResourceArgs(R.string.expires_at, new Object[]{expiresAt}, composer4), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((Typography) composer4.consume(typographyKey)).getBodySmall(), composer4, 0, 0, 65534);
                    }
                    composer4.endReplaceableGroup();
                    composer4.startReplaceableGroup(-1368436881);
                    List screenshotEvents = grantDto.screenshotEvents;
                    // screenshotEvents must be non-null, and only a non-empty list shows the
                    // warning, with the count as its argument: three events format 3 into
                    // screenshots_detected.
                    if (!screenshotEvents.isEmpty()) {
                        String screenshotsText = Compose.stringResourceArgs(R.string.screenshots_detected, new Object[]{screenshotEvents.size()}, composer4);
                        TextStyle bodyStyle = ((Typography) composer4.consume(typographyKey)).getBodySmall();
                        // The color slot gets the scheme's error color. The default mask 65530
                        // differs from the 65534 used by the other Text calls in that parameter's
                        // bit, so the passed color is used instead of the default.
                        TextKt.Text(screenshotsText, null, ColorSchemes.error(composer4.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer4, 0, 0, 65530);
                    }
                    composer4.endReplaceableGroup();
                    composer4.startReplaceableGroup(-1368421672);
                    Function1 onRevoke = (Function1) second;
                    // Rebuilt when the callback or the grant changes, so the button always acts on
                    // the grant currently shown.
                    boolean changed4 = composer4.changed(onRevoke) | composer4.changedInstance(grantDto);
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (changed4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new BoundAction(onRevoke, 11, grantDto);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    Function0 action5 = (Function0) rememberedValue5;
                    composer4.endReplaceableGroup();
                    // The test tag lets UI tests locate this button.
                    ButtonKt.TextButton(action5, TestTagKt.testTag(modifier3, "share:revoke"), false, null, null, null,
                            null, null, null, ShareOptions.fixedDateButton, composer4, 805306416, 508);
                    // Closes the Column node opened above; every group started inside it has ended
                    // by this point.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order is first, kind, second, which differs from the field order.
     */
    public HomeScreenContent(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
