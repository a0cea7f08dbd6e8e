package app.navigation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import animation.ContentScope;
import app.account.AccountViewModel;
import app.account.ViewModelFactory;
import app.di.AppContainer;
import defaults.DefaultExtras;
import extras.Extras;
import functions.Function0;
import functions.Function2;
import functions.Function4;
import intrinsics.ClassRefs;
import intrinsics.NullChecks;
import nav.BackStackEntry;
import nav.Navigator;
import runtime.Composer;
import runtime.Composers;
import runtime.Effects;
import runtime.EmptyMarker;
import stdlib.Unit;
import ui.AccountScreens;
import uikit.UiHelpers;
import viewmodel.StoreOwners;

/**
 * Content for two account screens chosen by kind: 0 shows email verification and any other value
 * shows recovery. Both build an AccountViewModel from the container and device label.
 */
public final class DeviceLabelScreenContent implements Function4 {
    public final int kind;
    public final AppContainer container;
    public final String deviceLabel;
    public final DeepLinkRequest event;
    public final Navigator navigator;

    public DeviceLabelScreenContent(AppContainer appContainer, String str, DeepLinkRequest deepLinkRequest, Navigator navigator, int i) {
        this.kind = i;
        this.container = appContainer;
        this.deviceLabel = str;
        this.event = deepLinkRequest;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                ContentScope composable = (ContentScope) obj;
                BackStackEntry backStackEntry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                NullChecks.checkParam("$this$composable", composable);
                NullChecks.checkParam("it", backStackEntry);
                AppContainer container = this.container;
                String deviceLabel = this.deviceLabel;
                // A null label throws here, before the view model is requested.
                NullChecks.checkParam("deviceLabel", deviceLabel);
                ViewModelFactory factory = new ViewModelFactory(container, deviceLabel, 0);
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = StoreOwners.current(composer);
                // Composing without a ViewModelStoreOwner is an error here, with no fallback.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                Extras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : DefaultExtras.EMPTY;
                ViewModel viewModel = UiHelpers.viewModel(ClassRefs.of(AccountViewModel.class), owner, factory, extras, composer);
                composer.end(false);
                final AccountViewModel accountViewModel = (AccountViewModel) viewModel;
                composer.startReplaceGroup(-1736970890);
                DeepLinkRequest request = this.event;
                // The non-short-circuit | makes both changed() calls run. The verify block is
                // rebuilt when either the request or the view model instance changes.
                boolean f = composer.changed(request) | composer.changedInstance(accountViewModel);
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = Composers.EMPTY;
                if (f || remembered == empty) {
                    remembered = new VerifyEmailAction(request, accountViewModel, null);
                    composer.updateRememberedValue(remembered);
                }
                Function2 effect = (Function2) remembered;
                composer.end(false);
                // The effect is keyed on the request, so verification starts once per distinct
                // request and is not repeated on recomposition.
                Effects.launchedEffect(composer, request, effect);
                composer.startReplaceGroup(-1736964387);
                final Navigator navigator = this.navigator;
                // Navigation callbacks are rebuilt only for a new navigator instance, which gives
                // the screen stable objects across recompositions.
                boolean h = composer.changedInstance(navigator);
                Object remembered2 = composer.rememberedValue();
                if (h || remembered2 == empty) {
                    remembered2 = new NavigatorAction(navigator, 7);
                    composer.updateRememberedValue(remembered2);
                }
                final Function0 action = (Function0) remembered2;
                composer.end(false);
                composer.startReplaceGroup(-1736952951);
                boolean h6 = composer.changedInstance(navigator);
                Object remembered3 = composer.rememberedValue();
                if (h6 || remembered3 == empty) {
                    remembered3 = new NavigatorAction(navigator, 8);
                    composer.updateRememberedValue(remembered3);
                }
                final Function0 action2 = (Function0) remembered3;
                composer.end(false);
                AccountScreens.verifyEmailScreen(accountViewModel, action, action, action2, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                ContentScope composable2 = (ContentScope) obj;
                BackStackEntry backStackEntry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                NullChecks.checkParam("$this$composable", composable2);
                NullChecks.checkParam("it", backStackEntry);
                AppContainer container2 = this.container;
                String deviceLabel2 = this.deviceLabel;
                // A null label throws here, before the view model is requested.
                NullChecks.checkParam("deviceLabel", deviceLabel2);
                ViewModelFactory factory = new ViewModelFactory(container2, deviceLabel2, 0);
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
                final AccountViewModel accountViewModel2 = (AccountViewModel) viewModel;
                DeepLinkRequest request2 = this.event;
                // Only a recovery deep link carries a token for this screen
                String str = (request2 == null || request2.action != DeepLinkAction.RecoveryAccess) ? null : request2.payload;
                composer.startReplaceGroup(-1736933164);
                final Navigator navigator2 = this.navigator;
                boolean h7 = composer.changedInstance(navigator2);
                Object remembered = composer.rememberedValue();
                if (h7 || remembered == Composers.EMPTY) {
                    remembered = new NavigatorAction(navigator2, 9);
                    composer.updateRememberedValue(remembered);
                }
                final Function0 action3 = (Function0) remembered;
                composer.end(false);
                // str is null when the request is missing or its action is anything other than
                // RecoveryAccess, and the screen receives that null.
                AccountScreens.recoveryScreen(accountViewModel2, str, action3, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
