/*
 * Callback that receives picked image bytes together with a width and height. It sets the shared
 * busy state to true and starts ImageUploadCoroutine in the given scope with the container, folder
 * id, bytes, navigator and busy state.
 */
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

public final class ImageBytesHandler implements Function3 {
    public final CoroutineScope scope;
    public final MutableState busy;
    public final AppContainer container;
    public final String folderId;
    public final NavController nav;

    public ImageBytesHandler(CoroutineScope scope, MutableState busy, AppContainer container, String folderId, NavController nav) {
        this.scope = scope;
        this.busy = busy;
        this.container = container;
        this.folderId = folderId;
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object bytesArg, Object widthArg, Object heightArg) {
        byte[] bytes = (byte[]) bytesArg;
        ((Integer) widthArg).intValue();
        ((Integer) heightArg).intValue();
        // Null bytes fail here, before busy is set or anything is launched.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Set before launching, so the busy flag is already true when the call returns.
        this.busy.setValue(Boolean.TRUE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ImageUploadCoroutine(this.container, this.folderId, bytes, this.nav, this.busy).run(c));
        // Returns at once; the upload goes on in the scope and receives the same busy state.
        return Unit.INSTANCE;
    }
}
