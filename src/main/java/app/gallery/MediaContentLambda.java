/*
 * Composable function object that calls one of two screen composables with the arguments captured
 * at construction. The first constructor sets variant 0 and invoke calls AppUtils.folderScreen;
 * the second sets variant 1 and invoke calls AppUtils.galleryScreen. The two variants share
 * fields, so the same field can hold different callbacks depending on the variant.
 */
package app.gallery;

import app.media.ImportContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import w5.AppUtils;

public final class MediaContentLambda implements Function2 {
    public final int variant;
    public final FolderViewModel viewModel;
    /**
     * Holds the folder id String for variant 0 and the onOpenMedia Function1 for variant 1; invoke
     * casts it to match.
     */
    public final Object content;
    public final ImportContext state;
    public final Function1 onClick;
    public final Function2 onConfirm;
    /**
     * Stores onOpenMedia in variant 0 but onOpenFolder in variant 1.
     */
    public final Function1 onDismiss;
    public final Function0 onAction;
    public final Function0 onLongPress;
    public final int changedFlags;

    public MediaContentLambda(FolderViewModel folderViewModel, String folderId, ImportContext decryptor, Function1 onCapture,
            Function2 onImport, Function1 onOpenMedia, Function0 onShare, Function0 onBack, int changed) {
        variant = 0;
        viewModel = folderViewModel;
        content = folderId;
        state = decryptor;
        onClick = onCapture;
        onConfirm = onImport;
        onDismiss = onOpenMedia;
        onAction = onShare;
        onLongPress = onBack;
        changedFlags = changed;
    }

    public MediaContentLambda(FolderViewModel folderViewModel, Function1 onCapture, Function0 onOpenContacts, Function0 onOpenSettings,
            Function1 onOpenFolder, Function1 onOpenMedia, Function2 onImport, ImportContext decryptor, int changed) {
        variant = 1;
        viewModel = folderViewModel;
        onClick = onCapture;
        onAction = onOpenContacts;
        onLongPress = onOpenSettings;
        onDismiss = onOpenFolder;
        content = onOpenMedia;
        onConfirm = onImport;
        state = decryptor;
        changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed argument is only unboxed and discarded, so a non-Integer throws. Bit
                // 0 is set on the captured mask before updateChangedFlags, for example a stored 6
                // becomes 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppUtils.folderScreen(viewModel, (String) content, state, onClick, onConfirm, onDismiss, onAction, onLongPress,
                        composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Arguments follow the second constructor's parameter order: onCapture,
                // onOpenContacts, onOpenSettings, onOpenFolder, onOpenMedia, onImport, then the
                // ImportContext.
                AppUtils.galleryScreen(viewModel, onClick, onAction, onLongPress, onDismiss, (Function1) content, onConfirm, state, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
