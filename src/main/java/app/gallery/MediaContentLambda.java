package app.gallery;

import app.media.ImportContext;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import w5.AppUtils;

/**
 * Captures the arguments needed to call GalleryScreen again (variant 0) or MediaScreen (variant 1)
 * with the same values.
 */
public final class MediaContentLambda implements Function2 {
    public final int variant;
    public final FolderViewModel viewModel;
    public final Object content;
    public final ImportContext state;
    public final Function1 onClick;
    public final Function2 onConfirm;
    public final Function1 onDismiss;
    public final Function0 onAction;
    public final Function0 onLongPress;
    public final int changedFlags;

    public MediaContentLambda(FolderViewModel folderViewModel, String str, ImportContext mediaScreenState, Function1 function1,
            Function2 binaryFunction, Function1 function12, Function0 function0, Function0 function02, int i) {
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
    public MediaContentLambda(FolderViewModel folderViewModel, Function1 function1, Function0 function0, Function0 function02,
            Function1 function12, Function1 function13, Function2 binaryFunction, ImportContext mediaScreenState, int i) {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                final Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only bit 0 is added to the captured flags, for example 6 becomes 7; the incoming
                // int is unboxed and ignored, but a non-Integer still throws.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppUtils.folderScreen(viewModel, (String) content, state, onClick, onConfirm, onDismiss, onAction, onLongPress,
                        composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AppUtils.galleryScreen(viewModel, onClick, onAction, onLongPress, onDismiss, (Function1) content, onConfirm, state, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
