/*
 * Builds the callbacks for AppUtils.galleryScreen and calls it once per composition that is not
 * skipped. Four navigation callbacks come from the navigator: two are NavigateRoute and two are
 * NavigateToRouteId. A URI handler comes from the coroutine scope and the container. Each callback
 * is stored in its own replace group and rebuilt only when an instance it captures changes. The
 * import context is read fresh from the container state on every run. Stored values are matched by
 * position, so the groups must keep their order.
 */
package app.navigation;

import app.di.AppContainer;
import app.media.ImportContext;
import app.gallery.FolderViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.compose.runtime.Composer;
import w5.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Body of the folder screen. It builds the navigation callbacks and the import handler, then
 * passes them on with the current import context.
 */
public final class AccountScreenContent implements Function2 {
    /**
     * Passed straight to the gallery screen; none of the callbacks capture it.
     */
    public final FolderViewModel viewModel;
    public final NavController navigator;
    public final CoroutineScope scope;
    public final AppContainer container;

    public AccountScreenContent(FolderViewModel folderViewModel, NavController navigator, CoroutineScope contextScope, AppContainer appContainer) {
        this.viewModel = folderViewModel;
        this.navigator = navigator;
        this.scope = contextScope;
        this.container = appContainer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips the body when the low two bits of the changed flags equal 2 and the composer is
        // skipping, as with flags 2 or 6.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final NavController navigator = this.navigator;
            composer.startReplaceGroup(392355042);
            boolean captureChanged = composer.changedInstance(navigator);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Builds the capture callback on first composition, when the slot holds the empty
            // marker, or when the navigator instance changes.
            if (captureChanged || remembered == empty) {
                remembered = new NavigateToRouteId(navigator, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 onCapture = (Function1) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(392358162);
            boolean contactsChanged = composer.changedInstance(navigator);
            Object remembered2 = composer.rememberedValue();
            if (contactsChanged || remembered2 == empty) {
                // The two zero-argument callbacks differ only in the kind passed to NavigateRoute:
                // 10 here and 11 below.
                remembered2 = new NavigateRoute(navigator, 10);
                composer.updateRememberedValue(remembered2);
            }
            Function0 onOpenContacts = (Function0) remembered2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(392360786);
            boolean settingsChanged = composer.changedInstance(navigator);
            Object remembered3 = composer.rememberedValue();
            if (settingsChanged || remembered3 == empty) {
                remembered3 = new NavigateRoute(navigator, 11);
                composer.updateRememberedValue(remembered3);
            }
            Function0 onOpenSettings = (Function0) remembered3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(392363361);
            boolean folderChanged = composer.changedInstance(navigator);
            Object remembered4 = composer.rememberedValue();
            if (folderChanged || remembered4 == empty) {
                // The two remaining one-argument callbacks use NavigateToRouteId kinds 2 and 3,
                // while capture uses kind 1.
                remembered4 = new NavigateToRouteId(navigator, 2);
                composer.updateRememberedValue(remembered4);
            }
            Function1 onOpenFolder = (Function1) remembered4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(392366367);
            boolean mediaChanged = composer.changedInstance(navigator);
            Object remembered5 = composer.rememberedValue();
            if (mediaChanged || remembered5 == empty) {
                remembered5 = new NavigateToRouteId(navigator, 3);
                composer.updateRememberedValue(remembered5);
            }
            Function1 onOpenMedia = (Function1) remembered5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(392369281);
            final CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.changedInstance(scope);
            final AppContainer appContainer = this.container;
            // A plain | is used rather than ||, so both changedInstance calls always run. The
            // handler is rebuilt if either the scope or the container changes.
            boolean changed = scopeChanged | composer.changedInstance(appContainer);
            Object remembered6 = composer.rememberedValue();
            if (changed || remembered6 == empty) {
                // Kind 0 of the handler launches, in this scope, the import of the given URIs for
                // a folder id.
                remembered6 = new FolderUrisHandler(scope, appContainer, 0);
                composer.updateRememberedValue(remembered6);
            }
            Function2 urisHandler = (Function2) remembered6;
            composer.endReplaceGroup();
            // Not remembered, so each recomposition passes the latest import context.
            ImportContext importContext = appContainer.importContextState.getValue();
            AppUtils.galleryScreen(this.viewModel, onCapture, onOpenContacts, onOpenSettings, onOpenFolder, onOpenMedia, urisHandler, importContext, composer, 16777216);
        }
        return Unit.INSTANCE;
    }
}
