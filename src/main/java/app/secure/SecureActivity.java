/*
 * Registers a ScreenCaptureListener in onStart and unregisters it in onStop on API 34 and later,
 * so captures are reported only between those two calls. A failure to register is logged, while a
 * failure to unregister is ignored. The secure window flag is applied in onCreate, before the
 * superclass runs.
 */
package app.secure;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;

/**
 * Base activity that sets {@link android.view.WindowManager.LayoutParams#FLAG_SECURE} on its window and, on
 * Android 14 (API 34) and later, registers a screen-capture callback while started.
 */
public abstract class SecureActivity extends ComponentActivity {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    // Lazily created screen-capture callback; may resolve to null.
    public final Lazy screenCaptureCallback = LazyKt.lazy(() -> new ScreenCaptureListener(this));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate, and so before any subclass sets its content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // getValue creates the listener on the first start and returns that same instance
            // afterwards, which lets onStop unregister exactly what was registered.
            Activity.ScreenCaptureCallback callback = (Activity.ScreenCaptureCallback) screenCaptureCallback.getValue();
            if (callback != null) {
                Object result;
                try {
                    // The callback runs on the main executor. If registration throws, a warning is
                    // logged and the activity continues without capture detection.
                    registerScreenCaptureCallback(getMainExecutor(), callback);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }

                Throwable e = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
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
                    // Unregistration happens before super.onStop, and any exception it throws is
                    // caught and discarded.
                    unregisterScreenCaptureCallback(callback);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
            }
        }
        super.onStop();
    }
}
