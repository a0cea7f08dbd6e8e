package app.navigation;

import app.di.AppContainer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives image bytes and starts an upload. The two integer arguments are unboxed but otherwise
 * unused. The field named navigator is a MutableValue flag, not a Navigator.
 */
public final class ImageBytesHandler implements Function3 {
    public final CoroutineScope scope;
    public final MutableState navigator;
    public final AppContainer session;
    public final String fileName;
    public final NavController navigatorRef;

    public ImageBytesHandler(CoroutineScope contextScope, MutableState mutableValue, AppContainer appContainer, String folderId, NavController navigator) {
        this.scope = contextScope;
        this.navigator = mutableValue;
        this.session = appContainer;
        this.fileName = folderId;
        this.navigatorRef = navigator;
    }

    @Override
    public final Object invoke(Object bytesArg, Object widthArg, Object heightArg) {
        byte[] bytes = (byte[]) bytesArg;
        ((Integer) widthArg).intValue();
        ((Integer) heightArg).intValue();
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // The flag is set to TRUE before the launch, so it is already raised when the upload task
        // starts. The task receives the same flag.
        this.navigator.setValue(Boolean.TRUE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ImageUploadCoroutine(this.session, this.fileName, bytes, this.navigatorRef, this.navigator).run(c));
        return Unit.INSTANCE;
    }
}
