package app.navigation;

import app.di.AppContainer;
import functions.Function3;
import intrinsics.NullChecks;
import nav.Navigator;
import runtime.MutableValue;
import scope.Launcher;
import scopes.ContextScope;
import stdlib.Unit;

/**
 * Receives image bytes and starts an upload. The two integer arguments are unboxed but otherwise
 * unused. The field named navigator is a MutableValue flag, not a Navigator.
 */
public final class ImageBytesHandler implements Function3 {
    public final ContextScope scope;
    public final MutableValue navigator;
    public final AppContainer session;
    public final String fileName;
    public final Navigator navigatorRef;

    public ImageBytesHandler(ContextScope contextScope, MutableValue mutableValue, AppContainer appContainer, String str, Navigator navigator) {
        this.scope = contextScope;
        this.navigator = mutableValue;
        this.session = appContainer;
        this.fileName = str;
        this.navigatorRef = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte[] bytes = (byte[]) obj;
        ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        NullChecks.checkParam("bytes", bytes);
        // The flag is set to TRUE before the launch, so it is already raised when the upload task
        // starts. The task receives the same flag.
        this.navigator.setValue(Boolean.TRUE);
        Launcher.launch(this.scope, null, null, new UploadBytesTask(this.session, this.fileName, bytes, this.navigatorRef, this.navigator, null), 3);
        return Unit.INSTANCE;
    }
}
