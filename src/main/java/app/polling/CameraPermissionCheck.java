package app.polling;

import app.runtime.AvatarState;

import kotlin.Unit;
import kotlin.ResultKt;

import app.activity.PermissionLauncher;

import app.coroutines.SuspendBlock;
import app.functions.BinaryFunction;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that requests the camera permission when the camera is not yet enabled. Otherwise
 * it does nothing.
 */
public final class CameraPermissionCheck extends SuspendBlock implements BinaryFunction {
    public final PermissionLauncher permissionRequester;
    public final AvatarState cameraEnabledState;

    public CameraPermissionCheck(PermissionLauncher permissionRequester, AvatarState cameraEnabledState, Continuation continuation) {
        super(2, continuation);
        this.permissionRequester = permissionRequester;
        this.cameraEnabledState = cameraEnabledState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invoke builds a fresh instance for the scope and runs it at once. The body never
        // suspends, so it finishes before invoke returns.
        CameraPermissionCheck check = (CameraPermissionCheck) create((Continuation) object2, (CoroutineScope) object);
        check.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CameraPermissionCheck(permissionRequester, cameraEnabledState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any state is read.
        ResultKt.throwOnFailure(obj);
        boolean enabled = ((Boolean) cameraEnabledState.getValue()).booleanValue();
        if (!enabled) {
            PermissionLauncher permissionRequester = this.permissionRequester;
            permissionRequester.launch("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
