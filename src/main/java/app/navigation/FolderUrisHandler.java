package app.navigation;

import java.util.List;

import app.di.AppContainer;
import functions.Function2;
import intrinsics.NullChecks;
import scope.Launcher;
import scopes.ContextScope;
import stdlib.Unit;

/**
 * Import callback: kind 0 launches a folder import and any other value launches a URI import. Both
 * run in the session scope, so they are cancelled along with it.
 */
public final class FolderUrisHandler implements Function2 {
    public final int kind;
    public final ContextScope session;
    public final AppContainer container;

    public FolderUrisHandler(ContextScope contextScope, AppContainer appContainer, int i) {
        this.kind = i;
        this.session = contextScope;
        this.container = appContainer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String folderId = (String) obj;
                List uris = (List) obj2;
                // Every call launches a new task. Repeated calls with the same id and list are not
                // merged.
                NullChecks.checkParam("folderId", folderId);
                NullChecks.checkParam("uris", uris);
                Launcher.launch(this.session, null, null, new FolderImportTask(this.container, folderId, uris, null), 3);
                return Unit.INSTANCE;
            default:
                String id = (String) obj;
                List uris2 = (List) obj2;
                NullChecks.checkParam("id", id);
                NullChecks.checkParam("uris", uris2);
                Launcher.launch(this.session, null, null, new UriImportTask(this.container, id, uris2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
