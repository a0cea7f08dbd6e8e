package app.gallery;

import app.media.MediaScreenState;

import base.Unit;

import functions.BinaryFunction;
import functions.Function0;
import functions.SuspendFunction;

import runtime.Composer;
import runtime.ComposerKt;

import w5.AppUtils;

/**
 * Captures the arguments needed to call GalleryScreen again (variant 0) or MediaScreen (variant 1)
 * with the same values.
 */
public final class MediaContentLambda implements BinaryFunction {
    public final int variant;
    public final FolderViewModel viewModel;
    public final Object content;
    public final MediaScreenState state;
    public final SuspendFunction onClick;
    public final BinaryFunction onConfirm;
    public final SuspendFunction onDismiss;
    public final Function0 onAction;
    public final Function0 onLongPress;
    public final int changedFlags;

    public MediaContentLambda(FolderViewModel folderViewModel, String str, MediaScreenState mediaScreenState, SuspendFunction function1,
            BinaryFunction binaryFunction, SuspendFunction function12, Function0 function0, Function0 function02, int i) {
        variant = 0;
        viewModel = folderViewModel;
        content = str;
        state = mediaScreenState;
        onClick = function1;
        onConfirm = binaryFunction;
        onDismiss = function12;
        onAction = function0;
        onLongPress = function02;
        changedFlags = i;
    }

    /**
     * This constructor stores a SuspendFunction in content, the other a String; the cast in render
     * depends on which one built the instance.
     */
    public MediaContentLambda(FolderViewModel folderViewModel, SuspendFunction function1, Function0 function0, Function0 function02,
            SuspendFunction function12, SuspendFunction function13, BinaryFunction binaryFunction, MediaScreenState mediaScreenState, int i) {
        variant = 1;
        viewModel = folderViewModel;
        onClick = function1;
        onAction = function0;
        onLongPress = function02;
        onDismiss = function12;
        content = function13;
        onConfirm = binaryFunction;
        state = mediaScreenState;
        changedFlags = i;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                final Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only bit 0 is added to the captured flags, for example 6 becomes 7; the incoming
                // int is unboxed and ignored, but a non-Integer still throws.
                int updatedFlags = ComposerKt.updateChangedFlags(changedFlags | 1);
                AppUtils.GalleryScreen(viewModel, (String) content, state, onClick, onConfirm, onDismiss, onAction, onLongPress,
                        composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = ComposerKt.updateChangedFlags(changedFlags | 1);
                AppUtils.MediaScreen(viewModel, onClick, onAction, onLongPress, onDismiss, (SuspendFunction) content, onConfirm, state, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
