package app.secure;

import X5.A_2;
import X5.p_2;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import c.n_2;

import lazyinit.LazyInitializer;

/**
 * Base activity that sets {@link android.view.WindowManager.LayoutParams#FLAG_SECURE} on its window and, on
 * Android 14 (API 34) and later, registers a screen-capture callback while started.
 */
public abstract class SecureActivity extends n_2 {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    // Lazily created screen-capture callback; may resolve to null.
    public final p_2 screenCaptureCallback = X5.a_2.d(new LazyInitializer(10, this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate so the window is already protected when content is
        // attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // registerScreenCaptureCallback exists only from API 34, so older devices get FLAG_SECURE
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Activity.ScreenCaptureCallback callback = (Activity.ScreenCaptureCallback) screenCaptureCallback.getValue();
            if (callback != null) {
                Object result;
                try {
                    // Any failure is caught and only logged, so the activity still starts without
                    // capture detection.
                    registerScreenCaptureCallback(getMainExecutor(), callback);
                    result = A_2.a;
                } catch (Throwable e) {
                    result = X5.a_2.b(e);
                }

                Throwable e = X5.n_2.a(result);
                if (e != null) {
                    Log.w("SecureActivity", "screen capture detection unavailable", e);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Activity.ScreenCaptureCallback callback = (Activity.ScreenCaptureCallback) screenCaptureCallback.getValue();
            if (callback != null) {
                try {
                    // Failures are swallowed without logging, for example when registration in
                    // onStart did not succeed.
                    unregisterScreenCaptureCallback(callback);
                } catch (Throwable e) {
                    X5.a_2.b(e);
                }
            }
        }
        // super.onStop runs after unregistering, the reverse of the order in onStart.
        super.onStop();
    }
}
