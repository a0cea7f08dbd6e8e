/*
 * Provides three navigation destination bodies selected by kind: 0 shows sign-up, 1 shows the
 * account screen, and any other value shows contacts inside a titled frame. Each body gets its
 * view model from the current ViewModelStoreOwner, using a factory built from the container. Its
 * callbacks are kept in replace groups that are rebuilt only when the navigator instance changes.
 * The untyped argument field is read differently per kind: as a language tag string, a device
 * label string, or a deep-link request. Stored values are matched by position, so the group order
 * must not change.
 */
package app.navigation;

import L0.ComposableLambdas;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.animation.AnimatedContentScope;
import app.account.AccountViewModel;
import app.account.ViewModelFactory;
import app.auth.SignUpViewModel;
import app.bootstrap.AppHelpers;
import app.di.AppContainer;
import connections.ConnectionViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import frames.ScreenFrames;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;
import runtime.Effects;
import kotlin.Unit;
import kotlin.text.Regex;
import ui.AccountScreens;
import uikit.UiHelpers;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class NavScreenContent implements Function4 {
    public final int kind;
    public final AppContainer container;
    /**
     * Holds a language tag for kind 0, a device label for kind 1, and a DeepLinkRequest, possibly
     * null, for other kinds.
     */
    public final Object deviceLabel;
    public final NavController navigator;

    /**
     * Kind comes last. The argument is stored unchecked and cast only when a body runs.
     */
    public NavScreenContent(AppContainer appContainer, Object argument, NavController navigator, int kind) {
        this.kind = kind;
        this.container = appContainer;
        this.deviceLabel = argument;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        NavController navigator = this.navigator;
        Object empty = Composer.Companion.getEmpty();
        Object argument = this.deviceLabel;
        AppContainer container = this.container;
        switch (this.kind) {
            case 0: {
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The receiver and the back stack entry must be non-null; otherwise the Kotlin
                // check throws NullPointerException.
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                Regex pattern = SignUpViewModel.USERNAME_PATTERN;
                // A wrong argument type fails here with ClassCastException. The language tag is
                // not null-checked, unlike the device label below.
                String languageTag = (String) argument;
                // Factory kind 1 is used with the language tag, and kind 0 with the device label.
                ViewModelFactory factory = new ViewModelFactory(container, languageTag, 1);
                composer.startReplaceableGroup(1729797275);
                // No owner means no store for the view model, so composition fails with
                // IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The store returns a SignUpViewModel it already holds, so the factory runs only
                // when none is stored yet.
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SignUpViewModel.class), owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                final SignUpViewModel signUpViewModel = (SignUpViewModel) viewModel;
                composer.startReplaceGroup(-1737015557);
                boolean actionChanged = composer.changedInstance(navigator);
                Object remembered = composer.rememberedValue();
                if (actionChanged || remembered == empty) {
                    // NavigateRoute kinds 0 and 1 become the two sign-up callbacks.
                    remembered = new NavigateRoute(navigator, 0);
                    composer.updateRememberedValue(remembered);
                }
                final Function0 action = (Function0) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1737008814);
                boolean action2Changed = composer.changedInstance(navigator);
                Object remembered2 = composer.rememberedValue();
                if (action2Changed || remembered2 == empty) {
                    remembered2 = new NavigateRoute(navigator, 1);
                    composer.updateRememberedValue(remembered2);
                }
                final Function0 action2 = (Function0) remembered2;
                composer.endReplaceGroup();
                AppHelpers.signUpScreen(signUpViewModel, action, action2, composer, 0);
                return unit;
            }
            case 1: {
                AnimatedContentScope composable2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                String deviceLabel = (String) argument;
                // A null device label fails here, before the view model is requested.
                Intrinsics.checkNotNullParameter(deviceLabel, "deviceLabel");
                ViewModelFactory factory = new ViewModelFactory(container, deviceLabel, 0);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AccountViewModel.class), owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                final AccountViewModel accountViewModel = (AccountViewModel) viewModel;
                composer.startReplaceGroup(-1736997425);
                boolean pickerHandlerChanged = composer.changedInstance(navigator);
                Object remembered = composer.rememberedValue();
                if (pickerHandlerChanged || remembered == empty) {
                    // Takes the recovery and email-verified flags and navigates to verify-email,
                    // recovery or gallery.
                    remembered = new PickerModeHandler(navigator);
                    composer.updateRememberedValue(remembered);
                }
                final Function2 pickerHandler = (Function2) remembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1736983115);
                boolean action3Changed = composer.changedInstance(navigator);
                Object remembered2 = composer.rememberedValue();
                if (action3Changed || remembered2 == empty) {
                    // NavigateRoute kind 6 gives the account screen its zero-argument callback.
                    remembered2 = new NavigateRoute(navigator, 6);
                    composer.updateRememberedValue(remembered2);
                }
                final Function0 action3 = (Function0) remembered2;
                composer.endReplaceGroup();
                AccountScreens.accountScreen(accountViewModel, pickerHandler, action3, composer, 0);
                return unit;
            }
            default: {
                AnimatedContentScope composable3 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable3, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                // The connections factory takes only the container, with kind 0.
                connections.ViewModelFactory factory = new connections.ViewModelFactory(container, 0);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ConnectionViewModel.class), owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                final ConnectionViewModel connectionViewModel = (ConnectionViewModel) viewModel;
                composer.startReplaceGroup(-1736817122);
                // The request may be null, in which case AddContactAction does nothing.
                final DeepLinkRequest request = (DeepLinkRequest) argument;
                // The request is checked by equality and the view model by identity. The plain |
                // makes both checks always run.
                boolean effectChanged = composer.changed(request) | composer.changedInstance(connectionViewModel);
                Object remembered = composer.rememberedValue();
                if (effectChanged || remembered == empty) {
                    // Rebuilt when either input changes, so the effect body sees the current
                    // request and view model.
                    remembered = new AddContactAction(request, connectionViewModel, null);
                    composer.updateRememberedValue(remembered);
                }
                Function2 effect = (Function2) remembered;
                composer.endReplaceGroup();
                // The effect is handed over with the request as its key.
                Effects.launchedEffect(composer, request, effect);
                // The frame is titled contacts and wraps ContactsScreenContent kind 0.
                // rememberComposableLambda keeps one lambda for its key across recompositions and
                // updates the block it runs.
                ScreenFrames.frame(navigator, "contacts",
                        ComposableLambdas.rememberComposableLambda(37265333, new ContactsScreenContent(connectionViewModel, 0, navigator), composer),
                        composer, 432);
                return unit;
            }
        }
    }
}
