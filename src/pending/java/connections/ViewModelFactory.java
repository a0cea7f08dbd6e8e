package connections;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;

import app.media.FolderRepository;
import app.media.PendingUploadRepository;
import app.media.ImportContext;
import app.media.ImportDependencies;
import app.media.ContactRepository;

import app.media2.ApiService;

import app.di.AppContainer;

import app.gallery.FolderViewModel;
import account.AccountViewModel;
import app.share.SharingViewModel;
import app.media3.MediaViewerViewModel;

/**
 * Builds one of five view models from the shared AppContainer, chosen by the kind fixed at
 * construction. The Class argument is never read, so kind alone decides the result and must match
 * the class being requested.
 */
public final class ViewModelFactory implements c0_2 {
    public final int kind;
    public final AppContainer container;

    public ViewModelFactory(AppContainer appContainer, int kind) {
        this.kind = kind;
        this.container = appContainer;
    }

    @Override
    public final a0_2 a(Class cls) {
        switch (this.kind) {
            case 0:
                // Repository state holders are read through getValue() each time a view model is
                // built.
                return new ConnectionViewModel((ContactRepository) this.container.contactRepositoryState.getValue(), (FolderRepository) this.container.folderRepositoryState.getValue(), this.container.getFolderRepository2());
            case 1:
                return new FolderViewModel(this.container.getFolderRepository2(), (PendingUploadRepository) this.container.pendingUploadRepositoryState.getValue(), this.container.getDatabase().folderDao());
            case 2:
                return new AccountViewModel(this.container.repositoryHolder, this.container, this.container.cacheHolder, this.container.getCacheDao());
            case 3:
                return new SharingViewModel((FolderRepository) this.container.folderRepositoryState.getValue(), (ContactRepository) this.container.contactRepositoryState.getValue(), this.container.getDatabase().shareDao(), this.container.getFolderRepository2(), this.container.getCacheDao());
            // Every kind other than 0 to 3 yields a MediaViewerViewModel.
            default:
                Object companion = MediaViewerViewModel.Companion;
                return new MediaViewerViewModel((ImportContext) this.container.importContextState.getValue(), this.container.getDatabase().folderDao(), this.container.getDatabase().shareDao(), (ImportDependencies) this.container.importDependenciesState.getValue(), this.container.tempFileFactory, (ApiService) this.container.networkHolder.api, this.container.getCacheDao());
        }
    }
}
