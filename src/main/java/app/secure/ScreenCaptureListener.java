/*
 * On each screen capture reported while the owning activity is started, records a screenshot
 * attempt for the media id currently stored as on screen. The recording runs in a coroutine
 * launched on the settings DAO's scope, using its api.
 */
package app.secure;

import remote.ConnectionDtoSerializer;

import android.app.Activity;

import app.zalmeza.android.MainActivity;
import app.zalmeza.android.ZalmeZaApplication;

import app.media.ServerCallCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {

    public final SecureActivity owner;

    public ScreenCaptureListener(SecureActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onScreenCaptured() {
        // The owner must be a MainActivity and its application a ZalmeZaApplication, otherwise
        // these casts throw.
        MainActivity activity = (MainActivity) owner;
        String vaultId = ((ZalmeZaApplication) activity.getApplication()).getAppServices().getSettingsDao().mediaOnScreen;
        // With no mediaOnScreen id there is nothing to report, so the callback returns without
        // launching anything.
        if (vaultId == null) return;
        ConnectionDtoSerializer cache = ((ZalmeZaApplication) activity.getApplication()).getAppServices().getSettingsDao();
        cache.getClass();
        BuildersKt.launch(cache.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> ServerCallCoroutineKt.recordScreenshotAttempt(cache.api, vaultId, c));
    }
}
