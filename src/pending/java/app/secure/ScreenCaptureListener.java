package app.secure;

import B6.e_2;

import repository.MediaRepository;

import android.app.Activity;

import app.zalmeza.android.MainActivity;

import vault.ScreenCaptureJob;

import w6.y_2;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {

    public final SecureActivity owner;

    public ScreenCaptureListener(SecureActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onScreenCaptured() {
        // Assumes the owner is a MainActivity; any other SecureActivity throws ClassCastException
        // here.
        MainActivity activity = (MainActivity) owner;
        String vaultId = activity.getSafetyApp().getDatabase().connectionState.connectionId;
        // Without a connection id there is nothing to attach the job to, so the capture is
        // ignored.
        if (vaultId == null) return;
        MediaRepository cache = activity.getSafetyApp().getDatabase().mediaRepositoryHolder;
        // Throws NullPointerException if the holder is null, before any job starts.
        cache.getClass();
        y_2.t((e_2) cache.scope, null, null, new ScreenCaptureJob(cache, vaultId, null), 3);
    }
}
