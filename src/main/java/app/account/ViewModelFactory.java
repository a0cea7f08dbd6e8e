/*
 * Supplies view models to ViewModelProvider from the shared dependencies in an AppContainer.
 * create chooses by the kind fixed at construction: kind 0 assembles an AccountViewModel, and any
 * other kind a SignUpViewModel. Both receive caption as their final string argument.
 */
package app.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.auth.SignUpViewModel;
import app.callbacks.MethodReference;
import app.di.AppContainer;
import app.media.FolderRepository2;
import app.net.MultiRoleHolder;
import app.storage.BytesCache;
import vault.Mnemonic;
import vault.PasswordChecker;

/** Creates the account view model (kind 0) or the sign-up view model (any other kind). */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final AppContainer container;
    public final String caption;

    public ViewModelFactory(AppContainer container, String caption, int kind) {
        this.kind = kind;
        this.container = container;
        this.caption = caption;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                {
                    AppContainer container = this.container;
                    FolderRepository2 folders = container.getFolderRepository2();
                    Mnemonic mnemonic = container.mnemonic.getValue();
                    // Wraps the container's suspending wipeLocalData as a callable reference,
                    // described by its name and JVM signature, so the view model gets the wipe as
                    // a function value.
                    MethodReference wipeLocalData = new MethodReference(1, container, AppContainer.class, "wipeLocalData",
                            "wipeLocalData(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 2);
                    // caption becomes the account view model's device label here and the sign-up
                    // view model's tag below.
                    String deviceLabel = this.caption;
                    MultiRoleHolder auth = container.auth;
                    BytesCache vault = container.preferencesStore;
                    return new AccountViewModel(auth, folders, vault, mnemonic, deviceLabel, wipeLocalData);
                }
            default:
                {
                    Object usernamePattern = SignUpViewModel.USERNAME_PATTERN;
                    AppContainer container = this.container;
                    PasswordChecker passwordChecker = container.passwordChecker.getValue();
                    Mnemonic mnemonic = container.mnemonic.getValue();
                    String tag = this.caption;
                    MultiRoleHolder auth = container.auth;
                    // Unlike kind 0, this branch passes a password checker and no folder
                    // repository or preference store.
                    return new SignUpViewModel(auth, passwordChecker, mnemonic, tag);
                }
        }
    }
}
