package app.navigation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import animation.ContentScope;
import app.account.AccountViewModel;
import app.account.ViewModelFactory;
import app.auth.SignUpViewModel;
import app.bootstrap.AppHelpers;
import app.di.AppContainer;
import connections.ConnectionViewModel;
import defaults.DefaultExtras;
import extras.Extras;
import frames.ScreenFrames;
import functions.Function0;
import functions.Function2;
import functions.Function4;
import intrinsics.ClassRefs;
import intrinsics.NullChecks;
import lambdas.ComposableLambdas;
import nav.BackStackEntry;
import nav.Navigator;
import runtime.Composer;
import runtime.Composers;
import runtime.Effects;
import runtime.EmptyMarker;
import stdlib.Unit;
import text.TextPattern;
import ui.AccountScreens;
import uikit.UiHelpers;
import viewmodel.StoreOwners;

/**
 * Route content for three destinations chosen by kind: 0 shows sign-up, 1 shows the account
 * screen, and any other value shows contacts. The meaning of the shared argument depends on kind.
 * It is a String label for 0 and 1 and a DeepLinkRequest otherwise, so a mismatched pairing fails
 * with ClassCastException at the cast.
 */
public final class NavScreenContent implements Function4 {
    public final int kind;
    public final AppContainer container;
    public final Object deviceLabel;
    public final Navigator navigator;

    public NavScreenContent(AppContainer appContainer, Object obj, Navigator navigator, int i) {
        this.kind = i;
        this.container = appContainer;
        this.deviceLabel = obj;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Navigator navigator = this.navigator;
        EmptyMarker empty = Composers.EMPTY;
        Object argument = this.deviceLabel;
        AppContainer container = this.container;
        switch (this.kind) {
            case 0: {
                ContentScope composable = (ContentScope) obj;
                BackStackEntry backStackEntry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                NullChecks.checkParam("$this$composable", composable);
                NullChecks.checkParam("it", backStackEntry);
                TextPattern pattern = SignUpViewModel.PATTERN;
                String str = (String) argument;
                ViewModelFactory factory = new ViewModelFactory(container, str, 1);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                // Composing outside any ViewModelStoreOwner is a hard error here, with no
                // fallback.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Creation extras come from the owner when it offers defaults and are empty
                // otherwise, so the factory must cope with having no extras.
                Extras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : DefaultExtras.EMPTY;
                // The view model comes from the owner's store, so the same instance is returned
                // across recompositions instead of being rebuilt each time.
                ViewModel viewModel = UiHelpers.viewModel(ClassRefs.of(SignUpViewModel.class), owner, factory, extras, composer);
                composer.end(false);
                final SignUpViewModel signUpViewModel = (SignUpViewModel) viewModel;
                composer.startReplaceGroup(-1737015557);
                // The callback is re-created only when a different navigator instance arrives.
                // Otherwise the remembered one is reused, so the screen receives the same object
                // across recompositions.
                boolean h = composer.changedInstance(navigator);
                Object remembered = composer.rememberedValue();
                if (h || remembered == empty) {
                    remembered = new NavigatorAction(navigator, 0);
                    composer.updateRememberedValue(remembered);
                }
                final Function0 action = (Function0) remembered;
                composer.end(false);
                composer.startReplaceGroup(-1737008814);
                boolean h6 = composer.changedInstance(navigator);
                Object remembered2 = composer.rememberedValue();
                if (h6 || remembered2 == empty) {
                    remembered2 = new NavigatorAction(navigator, 1);
                    composer.updateRememberedValue(remembered2);
                }
                final Function0 action2 = (Function0) remembered2;
                composer.end(false);
                AppHelpers.signUpScreen(signUpViewModel, action, action2, composer, 0);
                return unit;
            }
            case 1: {
                ContentScope composable2 = (ContentScope) obj;
                BackStackEntry backStackEntry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                NullChecks.checkParam("$this$composable", composable2);
                NullChecks.checkParam("it", backStackEntry);
                String str2 = (String) argument;
                // Unlike kind 0, a null label fails here, before any view model work.
                NullChecks.checkParam("deviceLabel", str2);
                ViewModelFactory factory = new ViewModelFactory(container, str2, 0);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Extras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : DefaultExtras.EMPTY;
                ViewModel viewModel = UiHelpers.viewModel(ClassRefs.of(AccountViewModel.class), owner, factory, extras, composer);
                composer.end(false);
                final AccountViewModel accountViewModel = (AccountViewModel) viewModel;
                composer.startReplaceGroup(-1736997425);
                boolean h7 = composer.changedInstance(navigator);
                Object remembered = composer.rememberedValue();
                if (h7 || remembered == empty) {
                    remembered = new PickerModeHandler(navigator);
                    composer.updateRememberedValue(remembered);
                }
                final Function2 pickerHandler = (Function2) remembered;
                composer.end(false);
                composer.startReplaceGroup(-1736983115);
                boolean h8 = composer.changedInstance(navigator);
                Object remembered2 = composer.rememberedValue();
                if (h8 || remembered2 == empty) {
                    remembered2 = new NavigatorAction(navigator, 6);
                    composer.updateRememberedValue(remembered2);
                }
                final Function0 action3 = (Function0) remembered2;
                composer.end(false);
                AccountScreens.accountScreen(accountViewModel, pickerHandler, action3, composer, 0);
                return unit;
            }
            default: {
                ContentScope composable3 = (ContentScope) obj;
                BackStackEntry backStackEntry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                NullChecks.checkParam("$this$composable", composable3);
                NullChecks.checkParam("it", backStackEntry);
                connections.ViewModelFactory factory = new connections.ViewModelFactory(container, 0);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Extras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : DefaultExtras.EMPTY;
                ViewModel viewModel = UiHelpers.viewModel(ClassRefs.of(ConnectionViewModel.class), owner, factory, extras, composer);
                composer.end(false);
                final ConnectionViewModel connectionViewModel = (ConnectionViewModel) viewModel;
                composer.startReplaceGroup(-1736817122);
                // The argument is treated as a DeepLinkRequest only in this kind. It may be null,
                // and the effect handles that case.
                final DeepLinkRequest request = (DeepLinkRequest) argument;
                // The non-short-circuit | makes both changed() calls run. Each call records its
                // value for the next comparison, so skipping one would misalign later checks.
                boolean f = composer.changed(request) | composer.changedInstance(connectionViewModel);
                Object remembered = composer.rememberedValue();
                if (f || remembered == empty) {
                    remembered = new AddContactAction(request, connectionViewModel, null);
                    composer.updateRememberedValue(remembered);
                }
                Function2 effect = (Function2) remembered;
                composer.end(false);
                // The effect is keyed on the request, so it restarts only when the request
                // changes, not on every recomposition.
                Effects.launchedEffect(composer, request, effect);
                ScreenFrames.frame(navigator, "contacts",
                        ComposableLambdas.remember(37265333, new ContactsScreenContent(connectionViewModel, 0, navigator), composer),
                        composer, 432);
                return unit;
            }
        }
    }
}
