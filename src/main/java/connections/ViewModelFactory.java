/*
 * Builds one of five view models from a shared AppContainer, chosen by the kind given at
 * construction rather than by the requested class. Each case reads the container's repositories,
 * database DAOs and managers at the moment create runs.
 */
package connections;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.LazyName;


import app.di.AppContainer;

import app.gallery.FolderViewModel;
import account.AccountViewModel;
import app.share.SharingViewModel;
import app.media3.MediaViewerViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final AppContainer container;

    public ViewModelFactory(AppContainer appContainer, int kind) {
        this.kind = kind;
        this.container = appContainer;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new ConnectionViewModel(this.container.contactRepositoryState.getValue(), this.container.folderRepositoryState.getValue(), this.container.getFolderRepository2());
            case 1:
                return new FolderViewModel(this.container.getFolderRepository2(), this.container.pendingUploadRepositoryState.getValue(), this.container.getDatabase().mediaDao());
            case 2:
                return new AccountViewModel(this.container.auth, this.container, this.container.galleryUiState, this.container.getMediaSyncManager());
            case 3:
                return new SharingViewModel(this.container.folderRepositoryState.getValue(), this.container.contactRepositoryState.getValue(), this.container.getDatabase().folderDao(), this.container.getFolderRepository2(), this.container.getMediaSyncManager());
            default:
                // A new LazyName is created for each view model built.
                return new MediaViewerViewModel(this.container.importContextState.getValue(), this.container.getDatabase().mediaDao(), this.container.getDatabase().folderDao(), this.container.importDependenciesState.getValue(), new LazyName(), this.container.connectionProvider.apiService, this.container.getMediaSyncManager());
        }
    }
}
