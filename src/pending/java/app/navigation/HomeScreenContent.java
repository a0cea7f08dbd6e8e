package app.navigation;

import actions.BoundAction;
import adapters.ActionAdapter;
import connections.ConnectionViewModel;
import connections.State;
import functions.Action;
import functions.ComposeSlot;
import functions.SuspendFunction;
import app.gallery.ComposableSingletons;
import app.gallery.FolderViewModel;
import app.media2.GrantDto;
import grid.ColumnScope;
import helpers.Compose;
import keys.GroupKeys;
import lambdas.ComposableContent;
import lang.Unit;
import layout.Arrangements;
import layout.CardScope;
import layout.Layouts;
import layout.MeasurePolicy;
import layout.NavigationBarScope;
import layout.Spacers;
import lazy.LazyItemScope;
import material.Buttons;
import material.ColorScheme;
import material.IconButtons;
import material.LocalColorScheme;
import material.LocalTypography;
import material.NavBarItems;
import material.TextLabels;
import material.Typography;
import app.media.UploadProgress;
import navhost.NavController;
import node.ComposeNode;
import node.ComposeNodeSetters;
import node.CompositeKeyBlock;
import node.NodeConstructor;
import runtime.AvatarState;
import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.CompositionLocalKey;
import runtime.EmptySlot;
import runtime.MediaContext;
import runtime.Updater;
import app.share.ShareOptions;
import status.ConnectionComposables;
import text.TextStyle;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierKt;
import app.util.Intrinsics;

import java.util.List;

// Kind picks the body: bottom navigation items, sync status header, upload list or share grant card.
public final class HomeScreenContent implements ComposeSlot {
    /**
     * Kind decides what first and second hold. Kind 0 holds the route string and the
     * NavController. Kind 1 holds a ConnectionViewModel and an AvatarState. Kind 2 holds an
     * AvatarState of the upload list and a FolderViewModel. Kind 3 holds a GrantDto and the revoke
     * function.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                NavigationBarScope NavigationBar = (NavigationBarScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$NavigationBar", NavigationBar);
                // When the caller has not said whether the scope changed, the composer is asked,
                // and 4 (changed) or 2 (unchanged) is recorded in those bits.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(NavigationBar) ? 4 : 2;
                }
                // The body is skipped only while the composer is skipping and the masked bits
                // equal exactly 18. 0x13 keeps bits 1, 2 and 16, and 18 is 2 plus 16. Any other
                // value emits both items again.
                if ((intValue & 0x13) != 18 || !composer.getSkipping()) {
                    String str = (String) first;
                    // first is the current route, and only an exact match selects an item. A
                    // sub-route such as "folder/abc" leaves both items unselected.
                    boolean areEqual = str.equals("gallery");
                    composer.startReplaceableGroup(545379336);
                    // The click action is rebuilt only when the route or the controller changes,
                    // so the item keeps the same action object across recompositions. Every group
                    // start here needs its matching end.
                    boolean changed = composer.changed(str) | composer.changedInstance((NavController) second);
                    Object rememberedValue = composer.rememberedValue();
                    EmptySlot empty = ComposerSentinels.EMPTY;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new NavigateAction(str, (NavController) second, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Action action = (Action) rememberedValue;
                    composer.end(false);
                    ComposableContent galleryIconLambda = NavBarSingletons.galleryIconLambda;
                    ComposableContent galleryLabelLambda = NavBarSingletons.galleryLabelLambda;
                    NavBarItems.item(NavigationBar, areEqual, action, galleryIconLambda, null, false, galleryLabelLambda, false, null, null, composer, ((intValue & 14) | 0x180c00));
                    boolean areEqual2 = str.equals("contacts");
                    composer.startReplaceableGroup(545397109);
                    boolean changed2 = composer.changed(str) | composer.changedInstance((NavController) second);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new NavigateAction(str, (NavController) second, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Action action2 = (Action) rememberedValue2;
                    composer.end(false);
                    ComposableContent contactsIconLambda = NavBarSingletons.contactsIconLambda;
                    ComposableContent contactsLabelLambda = NavBarSingletons.contactsLabelLambda;
                    NavBarItems.item(NavigationBar, areEqual2, action2, contactsIconLambda, null, false, contactsLabelLambda, false, null, null, composer, ((intValue & 14) | 0x180c00));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", item);
                // This uses the same skip rule as kind 0 with a narrower mask. 17 keeps bits 1 and
                // 16, and only exactly 16 while skipping skips the body.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 16));
                    TextLabels.Content(Compose.stringResource(app.gallery.R.string.sync_status_title, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, ((Typography) composer2.consume(LocalTypography.KEY)).f, composer2, 0, 0, 65534);
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.c_2.d(modifier, 12));
                    // The status line shows whatever state the AvatarState holds at this
                    // composition.
                    ConnectionComposables.connectionStatus((State) ((AvatarState) second).getValue(), (ConnectionViewModel) first, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ColumnScope item2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$item", item2);
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    Modifier modifier2 = ModifierCompanion.INSTANCE;
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.c(modifier2, 1.0f);
                    MeasurePolicy measurePolicy = Layouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer3, 0);
                    int compositeKeyHash = composer3.compositeKeyHash;
                    MediaContext currentCompositionLocalMap = composer3.currentCompositionLocalMap();
                    Modifier materialize = ModifierKt.materialize(composer3, fillWidth);
                    ComposeNode.COMPANION.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeSetters.constructor;
                    composer3.startNode();
                    // A node is created only on first insertion. Later passes reuse the existing
                    // node and only set its properties again.
                    if (composer3.inserting) {
                        composer3.createNode(nodeConstructor);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set(composer3, currentCompositionLocalMap, ComposeNodeSetters.setCompositionLocalMap);
                    CompositeKeyBlock setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the stored
                    // value, so a steady state does no redundant write.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
                        GroupKeys.setCompositeKeyHash(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                    }
                    Updater.set(composer3, materialize, ComposeNodeSetters.setModifier);
                    composer3.startReplaceableGroup(-104628855);
                    // One block is emitted per upload, in list order. An empty list leaves the
                    // column with no children.
                    for (UploadProgress uploadProgress : (List<UploadProgress>) ((AvatarState) first).getValue()) {
                        String str2;
                        // The failed and in-progress branches use different group keys. An entry
                        // that switches branch gets a fresh text slot instead of the other
                        // branch's.
                        if (uploadProgress.failed) {
                            composer3.startReplaceableGroup(47736729);
                            str2 = Compose.stringResource(app.gallery.R.string.upload_failed, composer3);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceableGroup(47739430);
                            // percent is passed as the single format argument of the uploading
                            // string.
                            str2 = Compose.stringResourceArgs(app.gallery.R.string.uploading, new Object[]{uploadProgress.percent}, composer3);
                            composer3.end(false);
                        }
                        TextLabels.Content(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((Typography) composer3.consume(LocalTypography.KEY)).l, composer3, 0, 0, 65534);
                        composer3.startReplaceableGroup(47747812);
                        // Both actions are keyed on the upload entry. A changed entry gets fresh
                        // actions bound to the new value, and an unchanged one keeps the old
                        // objects.
                        boolean changed3 = composer3.changed(uploadProgress);
                        Object rememberedValue3 = composer3.rememberedValue();
                        EmptySlot empty2 = ComposerSentinels.EMPTY;
                        if (changed3 || rememberedValue3 == empty2) {
                            rememberedValue3 = new ActionAdapter(11, uploadProgress);
                            composer3.updateRememberedValue(rememberedValue3);
                        }
                        Action action3 = (Action) rememberedValue3;
                        composer3.end(false);
                        IconButtons.iconButton(action3,
                                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier2,
                                1.0f), 0.0f, 4, 1), 0L, 0L, 0, 0.0f, null, composer3, 48);
                        composer3.startReplaceableGroup(47754197);
                        FolderViewModel folderViewModel = (FolderViewModel) second;
                        boolean changedInstance = composer3.changedInstance(folderViewModel) | composer3.changed(uploadProgress);
                        Object rememberedValue4 = composer3.rememberedValue();
                        if (changedInstance || rememberedValue4 == empty2) {
                            rememberedValue4 = new BoundAction(folderViewModel, 9, uploadProgress);
                            composer3.updateRememberedValue(rememberedValue4);
                        }
                        Action action4 = (Action) rememberedValue4;
                        composer3.end(false);
                        Buttons.button(action4, null, false, null, null, null, null, null, null, ComposableSingletons.uploadActionContent, composer3, 805306368, 510);
                    }
                    // The first end closes the loop group. The second, with true, closes the
                    // column node started above. Both are needed to keep the composer balanced.
                    composer3.end(false);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                CardScope Card = (CardScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$Card", Card);
                if ((intValue4 & 17) != 16 || !composer4.getSkipping()) {
                    Modifier modifier3 = ModifierCompanion.INSTANCE;
                    Modifier padded = androidx.compose.foundation.layout.a_2.h(modifier3, 16);
                    MeasurePolicy measurePolicy2 = Layouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer4, 0);
                    int compositeKeyHash2 = composer4.compositeKeyHash;
                    MediaContext currentCompositionLocalMap2 = composer4.currentCompositionLocalMap();
                    Modifier materialize2 = ModifierKt.materialize(composer4, padded);
                    ComposeNode.COMPANION.getClass();
                    NodeConstructor nodeConstructor2 = ComposeNodeSetters.constructor;
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeConstructor2);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(composer4, measurePolicy2, ComposeNodeSetters.setMeasurePolicy);
                    Updater.set(composer4, currentCompositionLocalMap2, ComposeNodeSetters.setCompositionLocalMap);
                    CompositeKeyBlock setCompositeKeyHash2 = ComposeNodeSetters.setCompositeKeyHash;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), compositeKeyHash2)) {
                        GroupKeys.setCompositeKeyHash(compositeKeyHash2, composer4, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    Updater.set(composer4, materialize2, ComposeNodeSetters.setModifier);
                    // The lines come in a fixed order: name, opened state, optional expiry,
                    // optional screenshot count, then the revoke button.
                    GrantDto grantDto = (GrantDto) first;
                    String str3 = grantDto.grantee.displayName;
                    CompositionLocalKey typographyKey = LocalTypography.KEY;
                    TextLabels.Content(str3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer4.consume(typographyKey)).j, composer4, 0, 0, 65534);
                    composer4.startReplaceableGroup(-1368456074);
                    String str4 = grantDto.firstOpenedAt;
                    String stringResourceArgs;
                    // A missing firstOpenedAt gives no formatted text, and the fallback below
                    // shows the not-yet-opened string instead.
                    if (str4 == null) {
                        stringResourceArgs = null;
                    } else {
                        stringResourceArgs = Compose.stringResourceArgs(app.gallery.R.string.opened_at, new Object[]{str4}, composer4);
                    }
                    composer4.end(false);
                    composer4.startReplaceableGroup(-1368456656);
                    String openedText = stringResourceArgs == null ? Compose.stringResource(app.gallery.R.string.not_yet_opened, composer4) : stringResourceArgs;
                    composer4.end(false);
                    TextLabels.Content(openedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer4.consume(typographyKey)).l, composer4, 0, 0, 65534);
                    composer4.startReplaceableGroup(-1368448300);
                    String str5 = grantDto.expiresAt;
                    // With no expiry the line is left out. The group is still opened and closed,
                    // so the slot layout is the same either way.
                    if (str5 != null) {
                        TextLabels.Content(Compose.stringResourceArgs(app.gallery.R.string.expires_at, new Object[]{str5}, composer4), null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((Typography) composer4.consume(typographyKey)).l, composer4, 0, 0, 65534);
                    }
                    composer4.end(false);
                    composer4.startReplaceableGroup(-1368436881);
                    List list = grantDto.screenshotEvents;
                    // Only a non-empty list shows a count. Three events format the string with 3,
                    // drawn in the colour scheme's w colour.
                    if (!list.isEmpty()) {
                        String stringResourceArgs3 = Compose.stringResourceArgs(app.gallery.R.string.screenshots_detected, new Object[]{list.size()}, composer4);
                        TextStyle bodyStyle = ((Typography) composer4.consume(typographyKey)).l;
                        TextLabels.Content(stringResourceArgs3, null, ((ColorScheme) composer4.consume(LocalColorScheme.KEY)).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, bodyStyle, composer4, 0, 0, 65530);
                    }
                    composer4.end(false);
                    composer4.startReplaceableGroup(-1368421672);
                    SuspendFunction onRevoke = (SuspendFunction) second;
                    // The revoke action is rebuilt when either the callback or the grant changes,
                    // so it always acts on the grant being shown.
                    boolean changed4 = composer4.changed(onRevoke) | composer4.changedInstance(grantDto);
                    Object rememberedValue5 = composer4.rememberedValue();
                    if (changed4 || rememberedValue5 == ComposerSentinels.EMPTY) {
                        rememberedValue5 = new BoundAction(onRevoke, 11, grantDto);
                        composer4.updateRememberedValue(rememberedValue5);
                    }
                    Action action5 = (Action) rememberedValue5;
                    composer4.end(false);
                    Buttons.button(action5, androidx.compose.ui.platform.a_2.a(modifier3, "share:revoke"), false, null, null, null,
                            null, null, null, ShareOptions.fixedDateButton, composer4, 805306416, 508);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The constructor takes first, kind, second in that order. The pair passed must be the one the
     * chosen kind casts to.
     */
    public HomeScreenContent(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
