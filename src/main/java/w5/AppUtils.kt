/*
 * Draws the gallery, folder and share screens with the Compose runtime by hand, starting and
 * ending every group and layout node itself. galleryScreen and folderScreen collect
 * FolderViewModel flows. folderScreen finds the open folder and hands it to folderContent, which
 * lays out the action buttons and a three-column grid of mediaThumbnail tiles. shareScreen
 * collects SharingViewModel state and stacks expirySection (built from radioOptionRow), one
 * contactRow per contact, activeSharesList, a busy spinner and a revoke dialog. Every composable
 * starts a restart group, packs "did this argument change" bits into a dirty mask, skips its body
 * when nothing changed, and registers a lambda that re-runs it. Click handlers and effects are
 * stored with remember and rebuilt only when the inputs they capture change.
 */
@file:JvmName("AppUtils")
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package w5

import A0.ScaffoldKt
import A0.Components
import A0.RadioButtonKt
import A0.CircularProgressIndicatorKt
import A0.OutlinedTextFieldKt
import androidx.compose.foundation.layout.SizeBridge
import androidx.compose.foundation.layout.PaddingBridge
import y.Scrolls
import V6.LazyGrids
import m0.BoxPolicies
import m0.ColumnPolicies
import m0.RowPolicies
import m0.Spacers
import L0.ComposableLambdas
import D0.RuntimeBridge
import D.FlowExt
import Q4.StringResources
import runtime.Effects
import A0.IconKt
import A0.TextKt
import app.zalmeza.android.R
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import android.graphics.Bitmap
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.media.ExpiryPolicy
import app.media.FolderRecord
import app.media.ImportContext
import app.media2.GrantDto
import java.time.Instant
import java.time.temporal.ChronoUnit
import app.gallery.FolderViewModel
import app.gallery.GalleryUiState
import androidx.compose.foundation.layout.Arrangement
import app.share.ShareState
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType

import app.gallery.GalleryListContent
import app.gallery.MediaContentLambda
import app.gallery.ComposableSingletons
import app.gallery.ScreenContent
import app.gallery.SearchFieldContent
import app.gallery.SetQueryCoroutine
import app.account.AuthContentLambda
import app.account.GalleryScreenLambda
import app.account.BooleanFlagSetter
import app.account.ContactFlowWrapper
import app.ids.MediaEntity
import app.media.Contact
import app.navigation.HomeScreenContent
import app.share.ExpiryChanger
import app.share.ExpiryDaysUpdater
import app.share.ShareActionWrapper
import app.share.ShareDialogWrapper
import app.share.ShareOptions
import app.share.SharingViewModel
import app.share.UploadCoroutine
import app.share.saveShare
import avatar.loadAvatar
import w5.Images.bitmapImage
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.gallery.StringCallbackAdapter
import app.gallery.UploadStateUpdater
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Lists the grants in shareState whose status is exactly "active", one card each, or a single
 * message when there are none. In changed, bits 1-3 belong to shareState and bits 4-6 to onRevoke.
 * In each 3-bit slot, 2 means "same", 4 means "different" and 6 means static. Zero bits mean this
 * function must compare the argument itself.
 */
fun activeSharesList(shareState: ShareState, onRevoke: (String) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1646937790)
    // shareState is compared by identity (changedInstance), not by equals. A new ShareState object
    // therefore counts as different even when its contents are equal.
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(shareState)) 4 else 2) or changed
    } else {
        changed
    }
    // 0x13 keeps the force bit (1) and the "same" bits of both slots (2 and 16). The body is
    // skipped only when the result is 18, meaning both arguments are unchanged, no recompose is
    // forced and the composer allows skipping. shareScreen passes 48 for onRevoke, so only
    // shareState is ever compared.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onRevoke)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        // The match is exact and case-sensitive, so a grant with status "Active" or "revoked" is
        // left out. Each element is cast to GrantDto, so a list holding any other type throws
        // here.
        val activeShares = (shareState.grants as Iterable<*>).filter { (it as GrantDto).status == "active" }
        // The replace group gives the empty branch its own slot range. Switching between "no
        // shares" and "some shares" then never reuses the other branch's slots.
        composer.startReplaceGroup(508810802)
        if (activeShares.isEmpty()) {
            TextKt.Text(
                StringResources.stringResource(R.string.share_none_active, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.consume(LocalTypography) as Typography).bodyMedium, composer, 0, 0, 65534
            )
            // The early return must close both the replace group and the restart group itself.
            // Leaving either open would unbalance the composer's group stack for every composable
            // after this one.
            composer.endReplaceGroup()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // This exit registers ShareActionWrapper with 0 as its last argument. The normal
                // exit below registers it with 1.
                scope.updateScope(ShareActionWrapper(shareState, onRevoke, changed, 0) as (Composer, Int) -> Unit)
            }
            return
        }
        composer.endReplaceGroup()
        // Cards follow the filtered list order. Each card is full width with a surfaceVariant
        // container. Its content comes from HomeScreenContent, which receives the grant and
        // onRevoke and is remembered under a fixed key.
        for (share in activeShares) {
            Components.Card(
                PaddingBridge.padding(
                    SizeBridge.fillMaxWidth(Modifier, 1.0f), 0.0f, 4f, 1
                ),
                null, Components.cardColors((composer.consume(LocalColorScheme) as ColorScheme).surfaceVariant.value.toLong(), 0L, composer, 14), null, null,
                ComposableLambdas.rememberComposableLambda(482132050, HomeScreenContent(share as GrantDto, 3, onRevoke), composer), composer, 196614, 26
            )
        }
    }
    // endRestartGroup returns null when the group read no observable state. In that case no
    // restart lambda is needed.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ShareActionWrapper(shareState, onRevoke, changed, 1) as (Composer, Int) -> Unit)
    }
}

fun contactRow(
    contact: Contact,
    isShared: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(299399903)
    // When the caller sets bit 8, contact is compared by identity; otherwise it is compared with
    // equals. shareScreen always passes 8, so its contacts are compared by identity.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(contact) else composer.changedInstance(contact)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(isShared)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(isLoading)) 256 else 128)
    }
    // 0x493 is 1+2+16+128+1024: the force bit plus the "same" bit of all four slots. The result
    // 1170 means every argument is unchanged.
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onClick)) 2048 else 1024) else dirty) and 0x493) == 1170 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        val modifierCompanion = Modifier
        // clickable sits before padding in the chain, so the padded area is part of the tap
        // target. For example, with isShared=false and isLoading=true the row is disabled, and it
        // becomes tappable again once busy clears.
        val rowModifier = PaddingBridge.padding(
            SizeBridge.fillMaxWidth(modifierCompanion, 1.0f).clickable(
                enabled = !isShared && !isLoading,
                onClick = onClick
            ),
            0.0f, 12f, 1
        )
        val verticalAlignment = Alignment.CenterVertically
        // Items start at the left and are centred vertically, so the two-line text column and the
        // one-line status share a middle line.
        val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // A layout node is created on first insertion and reused on later passes. The setters
        // after it must run on every pass so the reused node picks up a new policy, new locals or
        // a new modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Effects.setNodeValue(composer, rowMeasurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Effects.setNodeValue(composer, rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is pushed to the node only on insertion or when the remembered hash
        // differs, so an unchanged row issues no extra apply.
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Effects.setNodeValue(composer, rowMaterialized, setModifier)
        // weight(1f, fill=true) gives the text column all the width the status label does not
        // take, which pins the label to the row's end.
        val textColumnModifier = RowScopeInstance.run { modifierCompanion.weight(1f, true) }
        val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(composer, columnMeasurePolicy, setMeasurePolicy)
        Effects.setNodeValue(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
        }
        Effects.setNodeValue(composer, columnMaterialized, setModifier)
        // The name uses bodyLarge. The username below it uses bodySmall and gets an "@" prefix, so
        // username "user1" shows as "@user1".
        val name = contact.displayName
        val typography = LocalTypography
        TextKt.Text(
            name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as Typography).bodyLarge, composer, 0, 0, 65534
        )
        TextKt.Text(
            "@" + contact.username, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as Typography).bodySmall, composer, 0, 0, 65534
        )
        // Closes the text column so the status label becomes the row's second child, not a third
        // line in the column.
        composer.endNode()
        val status: String
        // Each branch has its own replace group, so the two string lookups keep separate slots
        // when isShared flips.
        if (isShared) {
            composer.startReplaceGroup(525097694)
            status = StringResources.stringResource(R.string.share_already_shared, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(525099393)
            status = StringResources.stringResource(R.string.share_action_tap, composer)
            composer.endReplaceGroup()
        }
        TextKt.Text(
            status, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as Typography).labelLarge, composer, 0, 0, 65534
        )
        // Closes the row node opened above. Node ends must mirror node starts in order.
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Re-invokes contactRow with the same arguments. It sets the lowest bit in changed, which
        // every skip test in this function requires to be clear.
        scope.updateScope { c, _ -> contactRow(contact, isShared, isLoading, onClick, c, RuntimeBridge.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a centred lock icon, a gap and the empty-gallery message. With no parameters, it skips
 * only when changed is 0 and the composer allows skipping.
 */
fun emptyGalleryMessage(changed: Int, composer: Composer) {
    composer.startRestartGroup(-1999169708)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val modifierCompanion = Modifier
        // The column fills the width so CenterHorizontally centres the icon and text on the
        // screen, not inside a content-sized box.
        val columnModifier = PaddingBridge.padding(
            SizeBridge.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 48f, 1
        )
        val horizontalAlignment = Alignment.CenterHorizontally
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Effects.setNodeValue(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
        }
        Effects.setNodeValue(composer, materialized, ComposeUiNode.SetModifier)
        val icon = Icons.Filled.Lock
        val colors = LocalColorScheme
        // The tint is read from the theme on every pass, so it follows colour-scheme changes.
        val tint = (composer.consume(colors) as ColorScheme).outline.value.toLong()
        // contentDescription is null, so accessibility services skip the icon and rely on the text
        // below.
        IconKt.Icon(icon, null, SizeBridge.size(modifierCompanion, 56f), tint, composer, 432, 0)
        // run executes its block before Text is called. The 12-unit spacer is therefore emitted
        // between the icon and the message.
        val message = run { Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, 12f)); StringResources.stringResource(R.string.gallery_empty, composer) }
        val style = (composer.consume(LocalTypography) as Typography).bodyMedium
        // The text colour is onSurfaceVariant from the same colour scheme, so icon and text follow
        // the theme together.
        TextKt.Text(
            message, null, (composer.consume(colors) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, style, composer, 0, 0, 65530
        )
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> emptyGalleryMessage(RuntimeBridge.updateChangedFlags(changed or 1), c) }
    }
}

/**
 * Draws a radio button followed by a title and an optional subtitle; the whole row and the button
 * both call onClick. Slots: selected, title, subtitle, testTag, onClick. In defaults, bit 4 marks
 * subtitle and bit 8 marks testTag as omitted, which makes them null.
 */
fun radioOptionRow(
    selected: Boolean,
    title: String,
    subtitle: String?,
    testTag: String?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    composer.startRestartGroup(-799981041)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(selected)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    val subtitleDefault = defaults and 4
    var currentSubtitle = subtitle
    // An omitted subtitle gets its slot set to 0x180 (static), so it is never compared. The null
    // replacing it is assigned only in the non-skipped branch below.
    if (subtitleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
    }
    val testTagDefault = defaults and 8
    var currentTestTag = testTag
    // The same rule applies to testTag with slot 0xc00. expirySection passes defaults 12, so both
    // subtitle and testTag are null in those rows.
    if (testTagDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(testTag)) 2048 else 1024)
    }
    val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onClick)) 16384 else 8192) else dirty
    // 0x2493 is the force bit plus the "same" bit of all five slots. 9362 means nothing changed. A
    // defaulted slot (0x180 or 0xc00) also contains its "same" bit, so it passes this test.
    if ((dirtyAll and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Defaults are applied only when the body runs. In the skipped branch, currentSubtitle and
        // currentTestTag keep the caller's values for the restart lambda.
        if (subtitleDefault != 0) {
            currentSubtitle = null
        }
        if (testTagDefault != 0) {
            currentTestTag = null
        }
        val modifierCompanion = Modifier
        // Because clickable covers the full-width row, tapping the text also selects the option,
        // not only the radio circle.
        val rowModifier = PaddingBridge.padding(
            SizeBridge.fillMaxWidth(modifierCompanion, 1.0f).clickable(onClick = onClick),
            0.0f, 4f, 1
        )
        // The tag is added only when present. expirySection tags the none and view-once rows so
        // tests can find them.
        val taggedModifier = if (currentTestTag != null) {
            rowModifier.testTag(currentTestTag)
        } else {
            rowModifier
        }
        val verticalAlignment = Alignment.CenterVertically
        val rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(taggedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Effects.setNodeValue(composer, rowMeasurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Effects.setNodeValue(composer, rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Effects.setNodeValue(composer, rowMaterialized, setModifier)
        // The button reuses the row's change bits. selected stays in bits 1-3, and onClick moves
        // from bits 13-15 down to the button's second slot (bits 4-6), so the button can skip its
        // own comparisons.
        RadioButtonKt.RadioButton(selected, onClick, null, false, null, null, composer, (dirtyAll and 0xe) or (dirtyAll shr 9 and 0x70))
        val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        // The text column gets a plain Modifier with no weight. It takes only the width of its
        // text, directly after the button.
        val columnMaterialized = composer.materialize(modifierCompanion)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(composer, columnMeasurePolicy, setMeasurePolicy)
        Effects.setNodeValue(composer, columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
        }
        Effects.setNodeValue(composer, columnMaterialized, setModifier)
        val typography = LocalTypography
        // The title's bits move from slot 2 to slot 1 (shift right 3), telling Text whether the
        // string changed.
        TextKt.Text(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as Typography).bodyLarge, composer, dirtyAll shr 3 and 0xe, 0, 65534
        )
        // The subtitle sits in its own replace group, so rows with and without it keep stable
        // slots.
        composer.startReplaceGroup(1528410405)
        if (currentSubtitle != null) {
            TextKt.Text(
                currentSubtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typography) as Typography).bodySmall, composer, 0, 0, 65534
            )
        }
        composer.endReplaceGroup()
        // The column node closes first, then the row node, mirroring the order they were started.
        composer.endNode()
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart wrapper receives the resolved subtitle and testTag along with the original
        // changed and defaults. A restart then rebuilds the same row.
        scope.updateScope(ShareDialogWrapper(selected, title, currentSubtitle, currentTestTag, onClick, changed, defaults) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows the expiry options as radio rows: none, after first open (with an hours field), fixed date
 * (with a day-count field and an "until" line), and view once, which appears only for a singleton
 * share. The selected row is the one whose policy equals shareState.expiry, so at most one radio
 * is on. Slots: shareState bits 1-3 and viewModel bits 4-6.
 */
fun expirySection(shareState: ShareState, viewModel: SharingViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(1524417120)
    val dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(shareState)) 4 else 2) or changed
    } else {
        changed
    }
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(viewModel)) 32 else 16) else dirty) and 0x13) == 18 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        TextKt.Text(
            StringResources.stringResource(R.string.share_expiry_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, (composer.consume(LocalTypography) as Typography).titleSmall, composer, 0, 0, 65534
        )
        val modifierCompanion = Modifier
        Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, 8f))
        // Each option's state compares the current policy by equality.
        val noExpirySelected = shareState.expiry == ExpiryPolicy.None
        val noExpiryTitle = StringResources.stringResource(R.string.share_expiry_none, composer)
        val noExpirySubtitle = StringResources.stringResource(R.string.share_expiry_none_description, composer)
        // Each click handler is an ExpiryChanger for viewModel with its own number. It is stored
        // once and rebuilt only when the viewModel instance changes, so radioOptionRow sees the
        // same lambda on later passes.
        composer.startReplaceGroup(734564389)
        val noExpiryChanged = composer.changedInstance(viewModel)
        var noExpiryClick = composer.rememberedValue()
        val empty = Composer.Empty
        if (noExpiryChanged || noExpiryClick === empty) {
            noExpiryClick = ExpiryChanger(viewModel, 1)
            composer.updateRememberedValue(noExpiryClick)
        }
        val onNoExpiry = noExpiryClick as () -> Unit
        composer.endReplaceGroup()
        // 3072 (0xc00) marks the testTag argument as static because it is a literal. Only the
        // remaining arguments are compared inside radioOptionRow.
        radioOptionRow(
            noExpirySelected, noExpiryTitle, noExpirySubtitle, "share:expiry-none", onNoExpiry, composer, 3072, 0
        )
        val afterFirstOpen = ExpiryPolicy.AfterFirstOpen
        val expiry = shareState.expiry
        val afterFirstOpenSelected = expiry == afterFirstOpen
        val afterFirstOpenTitle = StringResources.stringResource(R.string.share_expiry_after_open, composer)
        composer.startReplaceGroup(734571503)
        val afterFirstOpenChanged = composer.changedInstance(viewModel)
        var afterFirstOpenClick = composer.rememberedValue()
        if (afterFirstOpenChanged || afterFirstOpenClick === empty) {
            afterFirstOpenClick = ExpiryChanger(viewModel, 2)
            composer.updateRememberedValue(afterFirstOpenClick)
        }
        val onAfterFirstOpen = afterFirstOpenClick as () -> Unit
        composer.endReplaceGroup()
        // defaults 12 omits subtitle and testTag, so this row shows a single line and has no tag.
        radioOptionRow(afterFirstOpenSelected, afterFirstOpenTitle, null, null, onAfterFirstOpen, composer, 0, 12)
        composer.startReplaceGroup(734574416)
        // The hours field exists only while "after first open" is selected. It shows
        // shareState.hoursText, not local text, so a typed character appears only after the view
        // model writes it back into hoursText.
        if (expiry == afterFirstOpen) {
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            val fieldModifier = PaddingBridge.padding(
                SizeBridge.fillMaxWidth(modifierCompanion, 1.0f), 32f, 0.0f, 0.0f, 14
            )
            composer.startReplaceGroup(734587241)
            val viewsChanged = composer.changedInstance(viewModel)
            var viewsChange = composer.rememberedValue()
            if (viewsChanged || viewsChange === empty) {
                // ExpiryDaysUpdater number 1 feeds the hours field. Number 0, further down, feeds
                // the day-count field.
                viewsChange = ExpiryDaysUpdater(viewModel, 1)
                composer.updateRememberedValue(viewsChange)
            }
            val onViewsChange = viewsChange as (String) -> Unit
            composer.endReplaceGroup()
            val label = ShareOptions.afterFirstOpenSheet
            // The number keyboard only shapes input. The field still passes any string, including
            // an empty one, to the updater.
            OutlinedTextFieldKt.OutlinedTextField(
                shareState.hoursText, onViewsChange, fieldModifier, false, false, null, label, null, null, null, null, null,
                null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248, 12779520, 0,
                8224696
            )
        }
        composer.endReplaceGroup()
        val fixedDate = ExpiryPolicy.FixedDate
        val fixedDateSelected = expiry == fixedDate
        val fixedDateTitle = StringResources.stringResource(R.string.share_expiry_fixed_date, composer)
        composer.startReplaceGroup(734602378)
        val fixedDateChanged = composer.changedInstance(viewModel)
        var fixedDateClick = composer.rememberedValue()
        if (fixedDateChanged || fixedDateClick === empty) {
            fixedDateClick = ExpiryChanger(viewModel, 3)
            composer.updateRememberedValue(fixedDateClick)
        }
        val onFixedDate = fixedDateClick as () -> Unit
        composer.endReplaceGroup()
        radioOptionRow(fixedDateSelected, fixedDateTitle, null, null, onFixedDate, composer, 0, 12)
        // This group wraps the fixed-date field, so switching policy adds or removes the field
        // without shifting the slots that follow.
        composer.startReplaceGroup(734605691)
        var viewOnceSelected: Boolean
        if (expiry == fixedDate) {
            composer.startReplaceGroup(734607038)
            val expiresAt = shareState.fixedDate
            // The day count is recomputed only when fixedDate changes, not as time passes. A field
            // shown across midnight keeps its old count until the date is set again.
            val expiresAtChanged = composer.changed(expiresAt)
            var days = composer.rememberedValue()
            if (expiresAtChanged || days === empty) {
                var remaining: Int
                if (expiresAt != null) {
                    // DAYS.between truncates toward zero, and anything under 1 becomes 1. For
                    // example, 36 hours ahead gives 1, 10 hours ahead gives 0 and is raised to 1,
                    // and a past date gives a negative number, also raised to 1.
                    remaining = ChronoUnit.DAYS.between(Instant.now(), expiresAt).toInt()
                    if (remaining < 1) {
                        remaining = 1
                    }
                } else {
                    // With no fixed date yet, the field starts at 7 days.
                    remaining = 7
                }
                days = remaining
                composer.updateRememberedValue(days)
            }
            val dayCount = (days as Number).toInt()
            composer.endReplaceGroup()
            // The field shows the remembered count as text. Edits go to ExpiryDaysUpdater 0 and
            // appear only once the view model updates fixedDate, which recomputes the count.
            val daysText = dayCount.toString()
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            val fieldModifier = PaddingBridge.padding(
                SizeBridge.fillMaxWidth(modifierCompanion, 1.0f), 32f, 0.0f, 0.0f, 14
            )
            composer.startReplaceGroup(734615647)
            val daysChanged = composer.changedInstance(viewModel)
            var daysChange = composer.rememberedValue()
            if (daysChanged || daysChange === empty) {
                daysChange = ExpiryDaysUpdater(viewModel, 0)
                composer.updateRememberedValue(daysChange)
            }
            val onDaysChange = daysChange as (String) -> Unit
            composer.endReplaceGroup()
            val label = ShareOptions.fixedDateSheet
            // The supporting line calls untilDateText, which draws nothing while fixedDate is
            // null.
            val supportingText = L0.ComposableLambdas.rememberComposableLambda<Function2<*, *, *>>(1045910599, { c: Composer, _: Int -> untilDateText(shareState, c) }, composer)
            viewOnceSelected = true
            OutlinedTextFieldKt.OutlinedTextField(
                daysText, onDaysChange, fieldModifier, false, false, null, label, null, null, null, null, null,
                supportingText, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer, 1573248,
                12779904, 0, 8220600
            )
        } else {
            viewOnceSelected = true
        }
        composer.endReplaceGroup()
        // The view-once row appears only when isSingleton is true. The flag is true on both paths
        // above and is cleared here unless expiry is ViewOnce, so it ends equal to expiry ==
        // ViewOnce.
        if (shareState.isSingleton) {
            if (expiry != ExpiryPolicy.ViewOnce) {
                viewOnceSelected = false
            }
            val viewOnceTitle = StringResources.stringResource(R.string.share_expiry_view_once, composer)
            val viewOnceSubtitle = StringResources.stringResource(R.string.share_expiry_view_once_description, composer)
            composer.startReplaceGroup(734660425)
            val viewOnceChanged = composer.changedInstance(viewModel)
            var viewOnceClick = composer.rememberedValue()
            if (viewOnceChanged || viewOnceClick === empty) {
                viewOnceClick = ExpiryChanger(viewModel, 0)
                composer.updateRememberedValue(viewOnceClick)
            }
            val onViewOnce = viewOnceClick as () -> Unit
            composer.endReplaceGroup()
            radioOptionRow(
                viewOnceSelected, viewOnceTitle, viewOnceSubtitle, "share:expiry-view-once", onViewOnce, composer,
                3072, 0
            )
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Re-runs expirySection with the same state and view model, with the force bit set in
        // changed.
        scope.updateScope { c, _ -> expirySection(shareState, viewModel, c, RuntimeBridge.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Lays out one folder page: back button, folder name, then (only when canShare is true) share,
 * camera and import buttons and three upload notes, and finally either an empty message or a
 * three-column media grid. Slots, in order: folder, items, decryptor, canShare, onShare, onCamera,
 * onImport, onOpenMedia, onBack, each 3 bits wide from bit 1.
 */
fun folderContent(
    folder: FolderRecord?,
    items: List<*>,
    decryptor: ImportContext,
    canShare: Boolean,
    onShare: () -> Unit,
    onCamera: () -> Unit,
    onImport: (List<*>) -> Unit,
    onOpenMedia: (String) -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-432179065)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(folder)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(items)) 32 else 16)
    }
    // decryptor is compared with equals unless bit 0x200 is set. folderScreen always sets it, so
    // decryptor is compared by identity.
    if ((changed and 0x180) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x200) == 0) composer.changed(decryptor) else composer.changedInstance(decryptor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(canShare)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onShare)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCamera)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onImport)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenMedia)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 67108864 else 33554432)
    }
    // 0x2492493 covers the force bit and the "same" bit of all nine slots. 38347922 means every
    // argument is unchanged.
    if ((dirty and 0x2492493) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The contract opens the system content picker with multiple selection. Its result is a
        // list of content URIs, and a cancelled pick gives an empty list.
        val importContract = ActivityResultContracts.GetMultipleContents()
        composer.startReplaceGroup(1685976358)
        // The result callback is rebuilt only when onImport's slot (bits 19-21) reads "different"
        // (0x100000).
        val onImportChanged = (0x380000 and dirty) == 1048576
        var importResult = composer.rememberedValue()
        val empty = Composer.Empty
        if (onImportChanged || importResult === empty) {
            importResult = { uris: Any? -> onImport(uris as List<*>) }
            composer.updateRememberedValue(importResult)
        }
        val onImportResult = importResult as (Any?) -> Unit
        composer.endReplaceGroup()
        // The launcher is registered during composition and stays tied to the callback above.
        val importLauncher = ActivityResults.rememberLauncherForActivityResult(importContract, onImportResult, composer, 0)
        val modifierCompanion = Modifier
        // The whole page is inset by 20 on every side, the grid included.
        val columnModifier = PaddingBridge.padding(Modifier.fillMaxSize(), 20f)
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Effects.setNodeValue(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
        }
        Effects.setNodeValue(composer, materialized, ComposeUiNode.SetModifier)
        // onBack's bits move from slot 9 (bits 25-27) to the button's first slot, so the button
        // can skip comparing it.
        Components.TextButton(
            onBack, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonLambda, composer,
            (dirty shr 24 and 0xe) or 0x30000000, 510
        )
        val folderName = folder?.folderName
        // A null folder, or one without a name, shows an empty title instead of failing.
        val title = folderName ?: ""
        val typography = LocalTypography
        TextKt.Text(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as Typography).headlineSmall, composer, 0, 0, 65534
        )
        Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, 12f))
        composer.startReplaceGroup(-899400057)
        // canShare comes from folderScreen and is true only for a known folder marked isMine.
        // Other folders get no share, camera or import actions and no upload notes.
        if (canShare) {
            Components.Button(
                onShare,
                SizeBridge.fillMaxWidth(modifierCompanion, 1.0f).testTag("gallery:share"),
                false, null, null, null, null, null, null, ComposableSingletons.deleteButtonLambda, composer,
                (dirty shr 12 and 0xe) or 0x30000030, 508
            )
            val spacing = 8f
            Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, spacing))
            Components.Button(
                onCamera,
                SizeBridge.fillMaxWidth(modifierCompanion, 1.0f).testTag("gallery:camera"),
                false, null, null, null, null, null, null, ComposableSingletons.confirmButtonLambda, composer,
                (dirty shr 15 and 0xe) or 0x30000030, 508
            )
            Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, spacing))
            composer.startReplaceGroup(-899383946)
            val launcherChanged = composer.changedInstance(importLauncher)
            var importClick = composer.rememberedValue()
            if (launcherChanged || importClick === empty) {
                importClick = { importLauncher.launch("*/*") }
                composer.updateRememberedValue(importClick)
            }
            val launchImport = importClick as () -> Unit
            composer.endReplaceGroup()
            Components.OutlinedButton(
                launchImport,
                SizeBridge.fillMaxWidth(modifierCompanion, 1.0f).testTag("gallery:import"),
                false, null, null, null, null, null, null, ComposableSingletons.folderItemLambda, composer, 805306416, 508
            )
            // run emits the spacer before the first note is drawn, so the gap sits between the
            // import button and the notes.
            TextKt.Text(
                run { Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, spacing)); StringResources.stringResource(R.string.gallery_upload_note_encrypted, composer) }, null, 0L, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as Typography).bodySmall, composer, 0, 0, 65534
            )
            TextKt.Text(
                StringResources.stringResource(R.string.gallery_upload_note_background, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.consume(typography) as Typography).bodySmall, composer, 0, 0, 65534
            )
            TextKt.Text(
                StringResources.stringResource(R.string.gallery_upload_note_shared, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.consume(typography) as Typography).bodySmall, composer, 0, 0, 65534
            )
        }
        composer.endReplaceGroup()
        Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, 16f))
        // An empty items list shows the folder-empty message and never builds a grid, so the grid
        // never has zero cells.
        if (items.isEmpty()) {
            composer.startReplaceGroup(-2110091978)
            TextKt.Text(
                StringResources.stringResource(R.string.gallery_empty_folder, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.consume(typography) as Typography).bodyMedium, composer, 0, 0, 65534
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2109962398)
            // Every row holds exactly three equal-width cells. The last row may be partly empty.
            val columns = GridCells.Fixed(3)
            val gridModifier = SizeBridge.fillMaxWidth(modifierCompanion, 1.0f)
            composer.startReplaceGroup(-899344299)
            // The cell lambda is rebuilt when items changes by identity, when decryptor is
            // "different" (or unstable and changed), or when onOpenMedia's slot (bits 22-24) reads
            // "different".
            val contentChanged = composer.changedInstance(items) or
                ((dirty and 0x380) == 256 || (dirty and 0x200) != 0 && composer.changedInstance(decryptor)) or
                ((dirty and 0x1c00000) == 8388608)
            var gridContent = composer.rememberedValue()
            if (contentChanged || gridContent === empty) {
                // Each cell draws the item at its index as a square thumbnail. A tap passes that
                // item's mediaId to onOpenMedia, using the items list captured when the lambda was
                // built.
                gridContent = { grid: LazyGridScope -> grid.items(items.size) { index -> mediaThumbnail(items[index] as MediaEntity, decryptor, { onOpenMedia((items[index] as MediaEntity).mediaId) }, currentComposer, 0) } }
                composer.updateRememberedValue(gridContent)
            }
            val content = gridContent as (Any?) -> Unit
            composer.endReplaceGroup()
            // The grid fills the width and sits inside the padded, non-scrolling column opened
            // above.
            LazyGrids.LazyVerticalGrid(columns, gridModifier, null, null, false, null, null, null, false, content, composer, 48, 508)
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> folderContent(folder, items, decryptor, canShare, onShare, onCamera, onImport, onOpenMedia, onBack, c, RuntimeBridge.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Resolves folderId against the view model's folder lists and media, wires folderId into the
 * capture and import callbacks, and hands everything to folderContent. Slots, in order: viewModel,
 * folderId, decryptor, onCapture, onImport, onOpenMedia, onShare, onBack.
 */
fun folderScreen(
    viewModel: FolderViewModel,
    folderId: String,
    decryptor: ImportContext,
    onCapture: (String) -> Unit,
    onImport: (String, List<*>) -> Unit,
    onOpenMedia: (String) -> Unit,
    onShare: () -> Unit,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1327200044)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(folderId)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x200) == 0) composer.changed(decryptor) else composer.changedInstance(decryptor)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onCapture)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onImport)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenMedia)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onShare)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 8388608 else 4194304)
    }
    // The test is inverted. The body runs when any of the eight slots or the force bit differs
    // from "same", or when the composer cannot skip. Otherwise the group is skipped in the else
    // branch.
    if ((0x492493 and dirty) != 4793490 || !composer.skipping) {
        // Each flow is collected with lifecycle awareness, so a new emission recomposes this
        // screen.
        val folders = FlowExt.collectAsStateWithLifecycle(viewModel.folderItems, composer)
        val sharedFolders = FlowExt.collectAsStateWithLifecycle(viewModel.folderSummaries, composer)
        val media = FlowExt.collectAsStateWithLifecycle(viewModel.syncStatus, composer)
        composer.startReplaceGroup(989147211)
        val viewModelChanged = composer.changedInstance(viewModel)
        val folderIdBits = dirty and 0x70
        // folderIdBits == 32 means folderId's slot reads "different". The effect block is rebuilt
        // for a new view model or a new folderId.
        val loadChanged = viewModelChanged or (folderIdBits == 32)
        var loadEffect = composer.rememberedValue()
        val empty = Composer.Empty
        if (loadChanged || loadEffect === empty) {
            loadEffect = SetQueryCoroutine(viewModel, folderId, null)
            composer.updateRememberedValue(loadEffect)
        }
        val effect = loadEffect as (Any?, Any?) -> Any?
        composer.endReplaceGroup()
        // folderId is passed as the effect key, so SetQueryCoroutine starts again when the folder
        // changes, not on every recomposition.
        Effects.launchedEffect(composer, folderId, effect)
        // Searches folderItems first, then folderSummaries, and takes the first matching folderId.
        // If both lists hold the id, the entry from folderItems wins. No match gives null, which
        // folderContent shows as an untitled, non-shareable folder.
        val folder = ((folders.value as List<*>) + (sharedFolders.value as List<*>))
            .firstOrNull { (it as FolderRecord).folderId == folderId } as FolderRecord?
        val mediaItems = media.value as List<*>
        // Sharing is offered only for a folder that was found and is marked isMine.
        val canShare = folder != null && folder.isMine
        composer.startReplaceGroup(989158718)
        // onCamera binds folderId into onCapture and is rebuilt when onCapture's slot (bits 10-12)
        // or folderId reads "different".
        val captureChanged = ((dirty and 0x1c00) == 2048) or (folderIdBits == 32)
        var cameraClick = composer.rememberedValue()
        if (captureChanged || cameraClick === empty) {
            cameraClick = { onCapture(folderId) }
            composer.updateRememberedValue(cameraClick)
        }
        val onCamera = cameraClick as () -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(989160139)
        // The import callback binds folderId the same way and is rebuilt when onImport's slot
        // (bits 13-15) or folderId changes.
        val importChanged = ((dirty and 0xe000) == 16384) or (folderIdBits == 32)
        var importResult = composer.rememberedValue()
        if (importChanged || importResult === empty) {
            importResult = { uris: List<*> -> onImport(folderId, uris) }
            composer.updateRememberedValue(importResult)
        }
        val onImportUris = importResult as (List<*>) -> Unit
        composer.endReplaceGroup()
        // The flags rearrange this function's slots into folderContent's. decryptor stays in bits
        // 7-9 and gets 0x200 (compare by identity). onShare moves from bits 19-21 to 13-15,
        // onOpenMedia from 16-18 to 22-24, and onBack from 22-24 to 25-27. All other arguments are
        // left for folderContent to compare.
        folderContent(
            folder, mediaItems, decryptor, canShare, onShare, onCamera, onImportUris, onOpenMedia, onBack, composer,
            (dirty and 0x380) or 0x200 or (dirty shr 6 and 0xe000) or (0x1c00000 and (dirty shl 6)) or
                (dirty shl 3 and 0xe000000)
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MediaContentLambda(viewModel, folderId, decryptor, onCapture, onImport, onOpenMedia, onShare, onBack, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows the gallery home: a Scaffold with a settings action, a create-folder trigger and a list
 * fed by four view-model flows, plus a create-folder dialog while its flag is on. Skipping depends
 * only on the viewModel, onOpenSettings, onOpenFolder and decryptor slots.
 */
fun galleryScreen(
    viewModel: FolderViewModel,
    onCapture: (String) -> Unit,
    onOpenContacts: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenFolder: (String) -> Unit,
    onOpenMedia: (String) -> Unit,
    onImport: (String, List<*>) -> Unit,
    decryptor: ImportContext,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1715806880)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenSettings)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenFolder)) 16384 else 8192)
    }
    // decryptor is the eighth argument, so its slot is bits 22-24. Bit 0x1000000 switches its
    // comparison from equals to identity.
    val dirtyAll = if ((0xc00000 and changed) == 0) {
        dirty or
            (if (if ((0x1000000 and changed) == 0) composer.changed(decryptor) else composer.changedInstance(decryptor)) 8388608 else 4194304)
    } else {
        dirty
    }
    // 0x402403 keeps the force bit and the "same" bits of the four compared slots. 4203522 means
    // all four are unchanged.
    if ((dirtyAll and 0x402403) == 4203522 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val uiState = FlowExt.collectAsStateWithLifecycle(viewModel.uiStateFlow, composer)
        val folders = FlowExt.collectAsStateWithLifecycle(viewModel.folderItems, composer)
        val pendingUploads = FlowExt.collectAsStateWithLifecycle(viewModel.uploadItems, composer)
        val recentMediaByFolder = FlowExt.collectAsStateWithLifecycle(viewModel.mediaItems, composer)
        composer.startReplaceGroup(-519863021)
        // The dialog flag is remembered without keys. It starts false and survives recompositions
        // until this screen leaves composition.
        var dialogState = composer.rememberedValue()
        val empty = Composer.Empty
        if (dialogState === empty) {
            dialogState = RuntimeBridge.mutableStateOf(false, structuralEqualityPolicy<Any?>())
            composer.updateRememberedValue(dialogState)
        }
        val showCreateFolder = dialogState as MutableState<Any?>
        composer.endReplaceGroup()
        // Folders are split on isSingleton: non-singleton folders go to the first list and
        // singleton folders to the second. Both keep the flow's order.
        val ownFolders = (folders.value as List<*>).filter { !(it as FolderRecord).isSingleton }
        val otherFolders = (folders.value as List<*>).filter { (it as FolderRecord).isSingleton }
        // Zero insets stop the Scaffold from padding its content for the system bars.
        val contentPadding = WindowInsets(0, 0, 0, 0)
        // GalleryListContent receives new ArrayList copies of both folder lists, together with the
        // pending-upload, media and uiState states, so it reads the latest values when it
        // recomposes.
        ScaffoldKt.Scaffold(
            null, ComposableLambdas.rememberComposableLambda(617356324, ScreenContent(onOpenSettings, 0), composer), null, null,
            ComposableLambdas.rememberComposableLambda(-1345204825, GalleryScreenLambda(showCreateFolder, 5), composer), 0, 0L, 0L, contentPadding,
            ComposableLambdas.rememberComposableLambda(
                142358127,
                GalleryListContent(pendingUploads, recentMediaByFolder, uiState, decryptor, ArrayList(ownFolders), ArrayList(otherFolders), onOpenFolder, viewModel),
                composer
            ),
            composer, 805330992
        )
        // The dialog is composed only while the flag is true. When it is hidden, its remembered
        // state is dropped.
        if (showCreateFolder.value as Boolean) {
            // isLoading is read from uiState on this pass and passed to the dialog, so it tracks
            // the view model while the dialog is open.
            val isBusy = (uiState.value as GalleryUiState).isLoading
            composer.startReplaceGroup(-519673623)
            var dismissClick = composer.rememberedValue()
            if (dismissClick === empty) {
                dismissClick = BooleanFlagSetter(showCreateFolder, 14)
                composer.updateRememberedValue(dismissClick)
            }
            val onDismiss = dismissClick as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-519671947)
            // The create handler is rebuilt when viewModel changes by identity or when
            // onOpenFolder's slot (bits 13-15) reads "different".
            val createChanged = composer.changedInstance(viewModel) or ((dirtyAll and 0xe000) == 16384)
            var createClick = composer.rememberedValue()
            if (createChanged || createClick === empty) {
                createClick = { name: String -> createFolder(viewModel, showCreateFolder, onOpenFolder, name) }
                composer.updateRememberedValue(createClick)
            }
            val onCreate = createClick as (String) -> Unit
            composer.endReplaceGroup()
            // 48 marks onDismiss as static because it is remembered once above, so the dialog
            // compares only isBusy and onCreate.
            createFolderDialog(isBusy, onDismiss, onCreate, composer, 48)
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MediaContentLambda(
            viewModel, onCapture, onOpenContacts, onOpenSettings, onOpenFolder, onOpenMedia, onImport, decryptor,
            changed
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Shows a dialog for naming a new folder. The typed name lives in a state created here, and the
 * confirm content receives onCreate, isBusy and that state. Slots: isBusy bits 1-3, onDismiss 4-6,
 * onCreate 7-9.
 */
fun createFolderDialog(isBusy: Boolean, onDismiss: () -> Unit, onCreate: (String) -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(725483872)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(isBusy)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onCreate)) 256 else 128) else dirty
    // 0x93 is the force bit plus the three "same" bits (2+16+128). 146 means all three arguments
    // are unchanged.
    if ((dirtyAll and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceGroup(-1578365624)
        var nameState = composer.rememberedValue()
        // The name starts as an empty string. galleryScreen removes the dialog from composition
        // when it closes, so the next opening starts empty again.
        if (nameState === Composer.Empty) {
            nameState = RuntimeBridge.mutableStateOf("", structuralEqualityPolicy<Any?>())
            composer.updateRememberedValue(nameState)
        }
        val folderName = nameState as MutableState<Any?>
        composer.endReplaceGroup()
        // onDismiss's bits move from slot 2 to slot 1 for the dialog's first argument. The name
        // state is shared by the confirm content and the body content, so both see the same text.
        Components.AlertDialog(
            onDismiss, ComposableLambdas.rememberComposableLambda(-260891624, SearchFieldContent(onCreate, isBusy, folderName, 0), composer), null,
            ComposableLambdas.rememberComposableLambda(414268502, ScreenContent(onDismiss, 1), composer), null, ComposableSingletons.emptyStateLambda,
            ComposableLambdas.rememberComposableLambda(-720474957, GalleryScreenLambda(folderName, 6), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
            (dirtyAll shr 3 and 0xe) or 0x1b0c30, 0, 16276
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> createFolderDialog(isBusy, onDismiss, onCreate, c, RuntimeBridge.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Builds the sharing page for one folder: back button, title, expiry options, a tappable contact
 * list, active shares, an upload count, an error line, a busy spinner, and a revoke confirmation
 * dialog. Slots: viewModel bits 1-3, folderId 4-6, onBack 7-9.
 */
fun shareScreen(viewModel: SharingViewModel, folderId: String, onBack: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(2096201333)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(folderId)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(onBack)) 256 else 128) else dirty
    // 146 = 2 + 16 + 128, covering viewModel, folderId and onBack.
    if ((dirtyAll and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Both flows are collected with lifecycle awareness. The ShareState value is re-read from
        // the state wherever it is needed below.
        val shareState = FlowExt.collectAsStateWithLifecycle(viewModel.state, composer)
        val contacts = FlowExt.collectAsStateWithLifecycle(viewModel.sharedState, composer)
        composer.startReplaceGroup(-1938245710)
        var revokeState = composer.rememberedValue()
        val empty = Composer.Empty
        if (revokeState === empty) {
            // pendingRevoke holds a String or null. While it holds a string, the revoke dialog at
            // the end of this function is shown.
            revokeState = RuntimeBridge.mutableStateOf(null, structuralEqualityPolicy<Any?>())
            composer.updateRememberedValue(revokeState)
        }
        val pendingRevoke = revokeState as MutableState<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1938243388)
        // The effect block is rebuilt when viewModel changes by identity or folderId's slot reads
        // "different" (32). Its key is folderId, so it starts again only for a new folder.
        val loadChanged = composer.changedInstance(viewModel) or ((dirtyAll and 0x70) == 32)
        var loadEffect = composer.rememberedValue()
        if (loadChanged || loadEffect === empty) {
            loadEffect = UploadCoroutine(viewModel, folderId, null)
            composer.updateRememberedValue(loadEffect)
        }
        val effect = loadEffect as (Any?, Any?) -> Any?
        composer.endReplaceGroup()
        Effects.launchedEffect(composer, folderId, effect)
        val modifierCompanion = Modifier
        // Scrolling is applied before padding, so the 20-unit inset scrolls with the content
        // instead of staying fixed at the edges.
        val scrollModifier = Scrolls.verticalScroll(Modifier.fillMaxSize(), Scrolls.rememberScrollState(composer))
        val padding = 20f
        val columnModifier = PaddingBridge.padding(scrollModifier, padding)
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        val columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Effects.setNodeValue(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Effects.setNodeValue(composer, columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Effects.setNodeValue(composer, columnMaterialized, setModifier)
        // onBack moves from slot 3 (bits 7-9) to the button's first slot.
        Components.TextButton(
            onBack, null, false, null, null, null, null, null, null, ShareOptions.viewOnceButton, composer,
            (dirtyAll shr 6 and 0xe) or 0x30000000, 510
        )
        val title = StringResources.stringResource(R.string.share_title, composer)
        val typography = LocalTypography
        TextKt.Text(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(typography) as Typography).headlineSmall, composer, 0, 0, 65534
        )
        Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, padding))
        // expirySection receives this pass's ShareState. viewModel's bits move from slot 1 to slot
        // 2, and shareState's slot is left at zero so it is always compared.
        expirySection(shareState.value as ShareState, viewModel, composer, (dirtyAll shl 3) and 0x70)
        val sectionSpacing = 24f
        TextKt.Text(
            run { Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, sectionSpacing)); StringResources.stringResource(R.string.share_pick_contact, composer) }, null, 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.consume(typography) as Typography).titleSmall, composer, 0, 0,
            65534
        )
        val dividerPadding = 4f
        Components.HorizontalDivider(
            PaddingBridge.padding(modifierCompanion, 0.0f, dividerPadding, 1), 0.0f, 0L,
            composer, 6
        )
        // With no contacts, a message replaces the list and no contact rows or click handlers are
        // created.
        if ((contacts.value as List<*>).isEmpty()) {
            composer.startReplaceGroup(-646691081)
            TextKt.Text(
                StringResources.stringResource(R.string.share_no_contacts, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composer.consume(typography) as Typography).bodyMedium, composer, 0, 0, 65534
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-646515063)
            // The contact list gets its own column node tagged "share:contacts", so tests can find
            // the list as one unit.
            val contactsModifier = modifierCompanion.testTag("share:contacts")
            val contactsMeasurePolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val contactsKeyHash = composer.compoundKeyHash
            val contactsLocals = composer.currentCompositionLocalMap
            val contactsMaterialized = composer.materialize(contactsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Effects.setNodeValue(composer, contactsMeasurePolicy, setMeasurePolicy)
            Effects.setNodeValue(composer, contactsLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contactsKeyHash) {
                composer.updateRememberedValue(contactsKeyHash); composer.apply(contactsKeyHash, setKeyHash)
            }
            Effects.setNodeValue(composer, contactsMaterialized, setModifier)
            composer.startReplaceGroup(1639716582)
            for (contact in contacts.value as List<Contact>) {
                // A contact counts as shared when any grant has grantee.id equal to the contact's
                // peerId and status exactly "active". For example, a revoked grant to the same
                // peer leaves the contact tappable.
                val isShared = ((shareState.value as ShareState).grants as List<*>).any {
                    val grant = it as GrantDto
                    grant.grantee.id == contact.peerId && grant.status == "active"
                }
                // While the share state is busy, every contact row is disabled.
                val isLoading = (shareState.value as ShareState).busy
                composer.startReplaceGroup(95247649)
                // Each row's click handler is rebuilt when the view model, the contact or folderId
                // changes. The loop's replace group gives each iteration its own slots, in list
                // order.
                val clickChanged = composer.changedInstance(viewModel) or composer.changedInstance(contact) or
                    ((dirtyAll and 0x70) == 32)
                var contactClick = composer.rememberedValue()
                if (clickChanged || contactClick === empty) {
                    // shareState.value is read when the click happens, not when the handler is
                    // built, so saveShare always receives the latest state.
                    contactClick = { viewModel.saveShare(folderId, contact, shareState.value as ShareState) }
                    composer.updateRememberedValue(contactClick)
                }
                val onContactClick = contactClick as () -> Unit
                composer.endReplaceGroup()
                // 8 makes contactRow compare contact by identity instead of equals.
                contactRow(contact, isShared, isLoading, onContactClick, composer, 8)
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        }
        // The spacer is emitted before the section title because run evaluates before Text is
        // called.
        val activeTitle = run { Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, sectionSpacing)); StringResources.stringResource(R.string.share_active, composer) }
        val sectionTypography = LocalTypography
        TextKt.Text(
            activeTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.consume(sectionTypography) as Typography).titleSmall, composer, 0, 0, 65534
        )
        Components.HorizontalDivider(
            PaddingBridge.padding(modifierCompanion, 0.0f, dividerPadding, 1), 0.0f, 0L,
            composer, 6
        )
        val currentState = shareState.value as ShareState
        composer.startReplaceGroup(1780279928)
        // The revoke-request handler is created once around pendingRevoke and never rebuilt.
        var revokeRequest = composer.rememberedValue()
        if (revokeRequest === empty) {
            revokeRequest = ContactFlowWrapper(pendingRevoke, 10)
            composer.updateRememberedValue(revokeRequest)
        }
        val onRevokeRequest = revokeRequest as (String) -> Unit
        composer.endReplaceGroup()
        // 48 marks onRevoke as static, so activeSharesList only compares the ShareState.
        activeSharesList(currentState, onRevokeRequest, composer, 48)
        composer.startReplaceGroup(1780285388)
        // The upload count appears only when it is above zero. The count is passed as the format
        // argument of the string resource.
        if ((shareState.value as ShareState).uploadedForShare > 0) {
            Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, 16f))
            TextKt.Text(
                StringResources.stringResource(R.string.share_uploaded_count, arrayOf<Any?>((shareState.value as ShareState).uploadedForShare), composer), null,
                (composer.consume(LocalColorScheme) as ColorScheme).primary.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(sectionTypography) as Typography).bodyMedium, composer, 0, 0, 65530
            )
        }
        composer.endReplaceGroup()
        // error is a string resource id or null. A non-null id is resolved and shown in the
        // theme's error colour after a 16-unit gap.
        val errorMessageId: Int? = (shareState.value as ShareState).error
        composer.startReplaceGroup(1780296443)
        if (errorMessageId != null) {
            TextKt.Text(
                run { Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, 16f)); StringResources.stringResource(errorMessageId, composer) }, null,
                (composer.consume(LocalColorScheme) as ColorScheme).error.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.consume(sectionTypography) as Typography).bodyMedium, composer, 0, 0, 65530
            )
        }
        composer.endReplaceGroup()
        Spacers.Spacer(composer, SizeBridge.height(modifierCompanion, 32f))
        // Closes the scrolling column. The spinner below is emitted after it, as a sibling, not
        // inside the scrolled content.
        composer.endNode()
        composer.startReplaceGroup(-1938171472)
        // The spinner node exists only while busy. Its column fills the space and centres the
        // indicator vertically with Arrangement.Center.
        if ((shareState.value as ShareState).busy) {
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val overlayMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, horizontalAlignment, composer, 6)
            val overlayKeyHash = composer.compoundKeyHash
            val overlayLocals = composer.currentCompositionLocalMap
            val overlayMaterialized = composer.materialize(fillMaxSize)
            val overlayNodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(overlayNodeFactory)
            } else {
                composer.useNode()
            }
            Effects.setNodeValue(composer, overlayMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Effects.setNodeValue(composer, overlayLocals, ComposeUiNode.SetResolvedCompositionLocals)
            val overlaySetKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != overlayKeyHash) {
                composer.updateRememberedValue(overlayKeyHash); composer.apply(overlayKeyHash, overlaySetKeyHash)
            }
            Effects.setNodeValue(composer, overlayMaterialized, ComposeUiNode.SetModifier)
            val centerHorizontally = Alignment.CenterHorizontally
            // The indicator is aligned to the horizontal centre of its column.
            CircularProgressIndicatorKt.CircularProgressIndicator(HorizontalAlignElement(centerHorizontally), 0L, 0.0f, 0L, 0, composer, 0, 30)
            composer.endNode()
        }
        composer.endReplaceGroup()
        // Any non-null pendingRevoke opens the dialog. The confirm content gets viewModel, the
        // target string and the state itself, and the dismiss content gets the state.
        val revokeTarget = pendingRevoke.value as String?
        if (revokeTarget != null) {
            composer.startReplaceGroup(1780314778)
            // The dismiss handler is created once around pendingRevoke and never rebuilt.
            var dismissClick = composer.rememberedValue()
            if (dismissClick === empty) {
                dismissClick = BooleanFlagSetter(pendingRevoke, 19)
                composer.updateRememberedValue(dismissClick)
            }
            val onDismiss = dismissClick as () -> Unit
            composer.endReplaceGroup()
            Components.AlertDialog(
                onDismiss, ComposableLambdas.rememberComposableLambda(-2097077569, AuthContentLambda(viewModel, revokeTarget, pendingRevoke, 3), composer), null,
                ComposableLambdas.rememberComposableLambda(-339450431, GalleryScreenLambda(pendingRevoke, 10), composer), null, ShareOptions.viewOnceSheet, ShareOptions.noneSheet, null, 0L, 0L,
                0L, 0L, 0.0f, null, composer, 1772598, 0, 16276
            )
        }
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> shareScreen(viewModel, folderId, onBack, c, RuntimeBridge.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws one square grid tile. A stored bitmap state starts empty for each mediaId, an effect keyed
 * on mediaId loads into it, and the tile shows a placeholder card until a bitmap is present.
 * Slots: item bits 1-3 (bit 8 for identity), decryptor 4-6 (bit 0x40 for identity), onClick 7-9.
 */
fun mediaThumbnail(item: MediaEntity, decryptor: ImportContext, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-21023674)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(item) else composer.changedInstance(item)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or
            (if (if ((changed and 0x40) == 0) composer.changed(decryptor) else composer.changedInstance(decryptor)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    // 146 means the force bit is clear and item, decryptor and onClick are all unchanged.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val itemId = item.mediaId
        composer.startReplaceGroup(1309907204)
        // The bitmap state is keyed on mediaId. A cell reused for a different item gets a fresh
        // null state instead of showing the previous item's picture.
        val idChanged = composer.changed(itemId)
        var bitmapState = composer.rememberedValue()
        val empty = Composer.Empty
        if (idChanged || bitmapState === empty) {
            bitmapState = RuntimeBridge.mutableStateOf(null, structuralEqualityPolicy<Any?>())
            composer.updateRememberedValue(bitmapState)
        }
        val thumbnail = bitmapState as MutableState<Any?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1309910428)
        // The loader block is rebuilt when the state object is new, or when decryptor is
        // "different" (or unstable and changed by identity).
        val decryptorChanged = composer.changed(thumbnail) or
            ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && composer.changedInstance(decryptor))
        // The loader block is also rebuilt when item is "different" (4), or unstable and changed
        // by identity.
        val loadChanged = ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changedInstance(item)) or decryptorChanged
        var loadEffect = composer.rememberedValue()
        if (loadChanged || loadEffect === empty) {
            loadEffect = loadThumbnail(decryptor, item, thumbnail as MutableState<Bitmap?>)
            composer.updateRememberedValue(loadEffect)
        }
        val effect = loadEffect as (Any?, Any?) -> Any?
        composer.endReplaceGroup()
        // Only mediaId keys the effect. A new decryptor or a new item object with the same id
        // rebuilds the block but does not restart the load.
        Effects.launchedEffect(composer, item.mediaId, effect)
        // Padding 2 comes first, then aspectRatio(1f), so each cell is a square inside a 2-unit
        // gutter. clickable is outermost, so the gutter also takes taps.
        val tileModifier = SizeBridge.fillMaxWidth(
                PaddingBridge.padding(Modifier, 2f).aspectRatio(1f), 1.0f
            ).clickable(onClick = onClick)
        // Content is centred in the box, so the image and the placeholder both sit in the middle
        // of the square.
        val boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(tileModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Effects.setNodeValue(composer, boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Effects.setNodeValue(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
        }
        Effects.setNodeValue(composer, materialized, ComposeUiNode.SetModifier)
        val bitmap = thumbnail.value as Bitmap?
        if (bitmap != null) {
            composer.startReplaceGroup(-1779082890)
            val imageBitmap = bitmap.asImageBitmap()
            val contentScale = ContentScale.Crop
            // Crop scales the bitmap to cover the whole square and trims what overflows, so
            // non-square photos fill the tile without letterboxing.
            bitmapImage(imageBitmap, Modifier.fillMaxSize(), contentScale, composer, 25008)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1778846515)
            Components.Card(Modifier.fillMaxSize(), null, null, null, null, ComposableSingletons.settingsItemLambda, composer, 196614, 30)
            composer.endReplaceGroup()
        }
        composer.endNode()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> mediaThumbnail(item, decryptor, onClick, c, RuntimeBridge.updateChangedFlags(changed or 1)) }
    }
}

// The pieces of the screens above whose merged classes are lost or not yet built.

/** The new-folder dialog's create action (the merged i4.c_2 kind 2): creates the folder, opens it and closes the dialog. */
private fun createFolder(viewModel: FolderViewModel, dialog: MutableState<Any?>, onOpenFolder: (String) -> Unit, name: String) {
    // Runs on the view model's scope, so the work continues after the dialog leaves composition
    // and is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch {
        // UploadStateUpdater receives the name and onOpenFolder wrapped in StringCallbackAdapter.
        // Any folder opening happens through that adapter.
        UploadStateUpdater(viewModel, name, StringCallbackAdapter(0, onOpenFolder)).update()
        // The dialog flag is cleared only after update() returns. If update() throws, this line is
        // skipped and the dialog stays open.
        dialog.value = false
    }
}

/** The thumbnail loader of mediaThumbnail's LaunchedEffect (the merged l4.s_2): decrypts the item's thumbnail into the state. */
private fun loadThumbnail(decryptor: ImportContext, item: MediaEntity, thumbnail: MutableState<Bitmap?>): suspend CoroutineScope.() -> Unit = {
    loadAvatar(decryptor, item, thumbnail)
}

/** The days field's supporting text "Until <date>" (app.secure.ScreenComposable kind 3, which waits in src/pending). */
private fun untilDateText(shareState: ShareState, composer: Composer) {
    // With no fixed date there is nothing to show, so the function returns before drawing any
    // text.
    val instant = shareState.fixedDate ?: return
    // The date is formatted in the device's default time zone as day and month without leading
    // zeros, a four-digit year, and 24-hour hours and minutes. It is inserted into the "until"
    // string resource.
    TextKt.Text(StringResources.stringResource(R.string.share_date_until, arrayOf<Any?>(DateTimeFormatter.ofPattern("d.M.yyyy HH:mm").withZone(ZoneId.systemDefault()).format(instant)), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
}
