/*
 * Runs as a coroutine block that asks for the CAMERA permission when cameraEnabledState holds
 * false and does nothing otherwise. invoke builds a fresh copy through create and runs its
 * invokeSuspend at once with Unit, so the check happens synchronously with no suspension, and Unit
 * is returned whatever the state held.
 */
package app.polling;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.ResultKt;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class CameraPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManagedActivityResultLauncher permissionRequester;
    public final MutableState cameraEnabledState;

    public CameraPermissionCheck(ManagedActivityResultLauncher permissionRequester, MutableState cameraEnabledState, Continuation continuation) {
        super(2, continuation);
        this.permissionRequester = permissionRequester;
        this.cameraEnabledState = cameraEnabledState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CameraPermissionCheck check = (CameraPermissionCheck) create((CoroutineScope) scopeArg, (Continuation) continuation);
        check.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; only the launcher and the state are carried into the
        // new instance.
        return new CameraPermissionCheck(permissionRequester, cameraEnabledState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown before the state is read; invoke always passes
        // Unit, which is not a failure.
        ResultKt.throwOnFailure(result);
        // A null value fails on unboxing before any request is launched.
        boolean enabled = ((Boolean) cameraEnabledState.getValue()).booleanValue();
        if (!enabled) {
            ManagedActivityResultLauncher permissionRequester = this.permissionRequester;
            permissionRequester.launch("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
