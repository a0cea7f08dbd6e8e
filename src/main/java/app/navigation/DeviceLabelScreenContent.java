/*
 * Provides two navigation destination bodies. Both get an AccountViewModel from the current
 * ViewModelStoreOwner, through a ViewModelFactory built from the container and the device label.
 * Kind 0 starts an effect keyed on the deep-link request that may begin email verification, then
 * shows the verify-email screen with two navigation callbacks. Any other kind takes a token only
 * from a RecoveryAccess request and shows the recovery screen with one callback. Each callback is
 * kept in its own replace group and rebuilt only when the navigator instance changes.
 */
package app.navigation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.animation.AnimatedContentScope;
import app.account.AccountViewModel;
import app.account.ViewModelFactory;
import app.di.AppContainer;
import androidx.lifecycle.viewmodel.CreationExtras;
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
import ui.AccountScreens;
import uikit.UiHelpers;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class DeviceLabelScreenContent implements Function4 {
    /**
     * Selects the body: 0 for email verification, and any other value for recovery.
     */
    public final int kind;
    public final AppContainer container;
    public final String deviceLabel;
    /**
     * May be null, in which case both bodies behave as if no deep link arrived.
     */
    public final DeepLinkRequest event;
    public final NavController navigator;

    /**
     * The kind comes last here, after all captured values.
     */
    public DeviceLabelScreenContent(AppContainer appContainer, String deviceLabel, DeepLinkRequest deepLinkRequest, NavController navigator, int kind) {
        this.kind = kind;
        this.container = appContainer;
        this.deviceLabel = deviceLabel;
        this.event = deepLinkRequest;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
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
                AppContainer container = this.container;
                String deviceLabel = this.deviceLabel;
                // A null device label fails here, before any view model is requested.
                Intrinsics.checkNotNullParameter(deviceLabel, "deviceLabel");
                ViewModelFactory factory = new ViewModelFactory(container, deviceLabel, 0);
                composer.startReplaceableGroup(1729797275);
                // Without an owner in the composition there is no store to keep the view model in,
                // so composition fails with IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners with a default factory supply their own creation extras; all others get
                // empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // The store returns the AccountViewModel it already holds, if any. The factory,
                // and the device label inside it, is therefore used only the first time.
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AccountViewModel.class), owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                final AccountViewModel accountViewModel = (AccountViewModel) viewModel;
                composer.startReplaceGroup(-1736970890);
                DeepLinkRequest request = this.event;
                // changed compares the request by equality, and changedInstance compares the view
                // model by identity. The non-short-circuit | makes both checks run every time, so
                // the stored effect follows either change.
                boolean effectChanged = composer.changed(request) | composer.changedInstance(accountViewModel);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (effectChanged || remembered == empty) {
                    remembered = new VerifyEmailAction(request, accountViewModel, null);
                    composer.updateRememberedValue(remembered);
                }
                Function2 effect = (Function2) remembered;
                composer.endReplaceGroup();
                // The effect is handed over together with the request as its key.
                Effects.launchedEffect(composer, request, effect);
                composer.startReplaceGroup(-1736964387);
                final NavController navigator = this.navigator;
                boolean actionChanged = composer.changedInstance(navigator);
                Object remembered2 = composer.rememberedValue();
                if (actionChanged || remembered2 == empty) {
                    // NavigateRoute kinds 7 and 8 give the two zero-argument callbacks of this
                    // screen.
                    remembered2 = new NavigateRoute(navigator, 7);
                    composer.updateRememberedValue(remembered2);
                }
                final Function0 action = (Function0) remembered2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1736952951);
                boolean action2Changed = composer.changedInstance(navigator);
                Object remembered3 = composer.rememberedValue();
                if (action2Changed || remembered3 == empty) {
                    remembered3 = new NavigateRoute(navigator, 8);
                    composer.updateRememberedValue(remembered3);
                }
                final Function0 action2 = (Function0) remembered3;
                composer.endReplaceGroup();
                // The first callback fills the first two callback slots of the screen, and the
                // second fills the third.
                AccountScreens.verifyEmailScreen(accountViewModel, action, action, action2, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope composable2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                AppContainer container2 = this.container;
                String deviceLabel2 = this.deviceLabel;
                Intrinsics.checkNotNullParameter(deviceLabel2, "deviceLabel");
                // Uses the same factory arguments as the verification body: kind 0 with the device
                // label.
                ViewModelFactory factory = new ViewModelFactory(container2, deviceLabel2, 0);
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
                final AccountViewModel accountViewModel2 = (AccountViewModel) viewModel;
                DeepLinkRequest request2 = this.event;
                // Only a recovery deep link carries a token for this screen
                String token = (request2 == null || request2.action != DeepLinkAction.RecoveryAccess) ? null : request2.payload;
                composer.startReplaceGroup(-1736933164);
                final NavController navigator2 = this.navigator;
                boolean actionChanged = composer.changedInstance(navigator2);
                Object remembered = composer.rememberedValue();
                // Rebuilt on first composition or when the navigator instance changes; kind 9 of
                // NavigateRoute becomes the completion callback.
                if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NavigateRoute(navigator2, 9);
                    composer.updateRememberedValue(remembered);
                }
                final Function0 onDone = (Function0) remembered;
                composer.endReplaceGroup();
                // token is null when the request is missing or its action is anything other than
                // RecoveryAccess, and the screen receives that null.
                AccountScreens.recoveryScreen(accountViewModel2, token, onDone, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
