package app.navigation;

import java.util.List;

import app.di.AppContainer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * Import callback: each kind (0 for the gallery, 1 for a folder's screen) imports the picked URIs
 * into the folder of the given id. The import runs in the session scope, so it is cancelled along
 * with it.
 */
public final class FolderUrisHandler implements Function2 {
    public final int kind;
    public final CoroutineScope session;
    public final AppContainer container;

    public FolderUrisHandler(CoroutineScope contextScope, AppContainer appContainer, int kind) {
        this.kind = kind;
        this.session = contextScope;
        this.container = appContainer;
    }

    @Override
    public final Object invoke(Object idArg, Object urisArg) {
        switch (this.kind) {
            case 0:
                String folderId = (String) idArg;
                List uris = (List) urisArg;
                // Every call launches a new task. Repeated calls with the same id and list are not
                // merged.
                Intrinsics.checkNotNullParameter(folderId, "folderId");
                Intrinsics.checkNotNullParameter(uris, "uris");
                BuildersKt.launch(this.session, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new UploadUrisCoroutine(this.container, folderId, uris).run(c));
                return Unit.INSTANCE;
            default:
                String id = (String) idArg;
                List uris2 = (List) urisArg;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(uris2, "uris");
                BuildersKt.launch(this.session, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new UploadUrisCoroutine(this.container, id, uris2).run(c));
                return Unit.INSTANCE;
        }
    }
}
