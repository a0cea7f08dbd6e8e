/*
 * Renders the screen for one navigation destination, chosen by routeIndex, which is fixed at
 * construction. Most branches read a string argument from the back stack entry, get the screen's
 * view models from the current ViewModelStoreOwner through a ViewModelFactory, remember their
 * navigation and action callbacks in composer slots, and then call the screen composable. The
 * container and navController given to the constructor are shared by every branch and captured by
 * most callbacks. Inside a branch the composer calls must run in the same order on every
 * recomposition, because the runtime matches remembered values to slots by position within each
 * group.
 */
package app.navigation;

import L0.ComposableLambdas;
import D0.RuntimeBridge;
import D.FlowExt;
import runtime.Effects;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import account.AccountViewModel;

import android.os.BaseBundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.bootstrap.AppHelpers;

import callbacks.ContactCallback;

import connections.ConnectionViewModel;
import connections.State;
import connections.ViewModelFactory;

import app.di.AppContainer;
import app.di.ServiceFactory;

import app.gallery.FolderViewModel;

import app.media.Contact;
import app.media.FolderRecord;
import app.media.ImportContext;

import w5.AppUtils;

import app.share.SharingViewModel;

import ui.AccountScreens;
import ui.Scaffolds;

import app.media3.MediaViewerViewModel;

import views.Screens;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.MediaType;

/**
 * invoke takes a scope, a NavBackStackEntry, a Composer and a changed mask, which is the shape of
 * a composable lambda with two parameters. Only the entry and the composer are read, and every
 * path returns Unit once the screen has been emitted.
 */
public final class RouteContent implements Function4 {
    /**
     * Picks the branch in invoke. The values 0 to 5 each have their own screen. Any other value,
     * negative ones included, falls to the default branch, which renders the connection info
     * screen.
     */
    public final int routeIndex;
    /**
     * Passed into every ViewModelFactory and captured by several callbacks. Branch 4 also reads
     * importContextState from it directly.
     */
    public final AppContainer container;
    /**
     * Captured by every navigation callback and used as a remember key in most groups, so a
     * different controller instance rebuilds those callbacks on the next composition.
     */
    public final NavController navController;

    public RouteContent(
        AppContainer container,
        NavController navController,
        int routeIndex
    ) {
        this.routeIndex = routeIndex;
        this.container = container;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int routeIndex = this.routeIndex;

        // Every branch returns this value, so the result only signals that composition of the
        // screen finished.
        Unit unit = Unit.INSTANCE;
        // Marker returned by the composer for slots that hold no remembered value yet
        Object empty = Composer.Companion.getEmpty();
        switch (routeIndex) {
            case 0 -> {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;

                // getArguments can return null for an entry without arguments, and getString
                // returns null for a missing key. Both cases end in an empty mediaId.
                BaseBundle arguments = entry.getArguments();
                String argument = null;
                if (arguments != null) {
                    argument = arguments.getString("mediaId");
                }
                String mediaId = argument == null ? "" : argument;

                MediaType plainTextType = MediaViewerViewModel.plainTextType;
                // The factory is only used when the owner's store has no MediaViewerViewModel yet.
                // Building a new factory object on each recomposition therefore does not create a
                // new view model.
                ViewModelFactory factory = new ViewModelFactory(container, 4);
                // The owner lookup and the viewModel call sit in one replaceable group, so their
                // slots move together. Every branch that obtains a view model uses this same group
                // key.
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);

                // When nothing above this content provides an owner, composition stops here with
                // this exception. The same check repeats for each view model obtained in this
                // class.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                // Owners that supply default creation extras pass them on to the factory. Any
                // other owner gets the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

                // With a null key the store looks the view model up by its class. Recompositions,
                // and any other lookup of this class on the same owner, get back the instance
                // already stored there.
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MediaViewerViewModel.class), owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();
                MediaViewerViewModel mediaViewModel = (MediaViewerViewModel) viewModel;
                composer.startReplaceGroup(-1736733439);

                // changedInstance compares the controller by identity with the one stored on the
                // last composition and records the new one. If it differs, or the slot is still
                // empty on the first pass, a new callback is built and stored. Otherwise the
                // stored callback is reused, so ImageViewer receives the same reference across
                // recompositions.
                boolean callbackChanged = composer.changedInstance(navController);
                Object callbackSlot = composer.rememberedValue();

                if (callbackChanged || callbackSlot == empty) {
                    Function1 newCallback = new NavigateToRouteId(navController, 0);
                    composer.updateRememberedValue(newCallback);
                    callbackSlot = newCallback;
                }
                Function1 navigateCallback = (Function1) callbackSlot;

                composer.endReplaceGroup();
                // Gets its own group and slot, following the same rule as the callback above. Only
                // navController is captured, so only navController is checked.
                composer.startReplaceGroup(-1736730776);

                boolean actionChanged = composer.changedInstance(navController);
                Object actionSlot = composer.rememberedValue();

                if (actionChanged || actionSlot == empty) {
                    Function0 newAction = new NavigateRoute(navController, 2);
                    composer.updateRememberedValue(newAction);
                    actionSlot = newAction;
                }
                Function0 navigateAction = (Function0) actionSlot;

                composer.endReplaceGroup();

                // mediaId is passed as read, so an absent argument reaches the viewer as an empty
                // string.
                AppHelpers.ImageViewer(mediaViewModel, mediaId, navigateCallback, navigateAction, composer, 0);
                return unit;
            }
            case 1 -> {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;

                BaseBundle arguments = entry.getArguments();
                // The argument is missing when the arguments or the key are absent. Either way
                // folderId ends as an empty string, which matches branches 4 and 5.
                String folderId = arguments != null ? arguments.getString("folderId") : null;

                if (folderId == null) folderId = "";

                ViewModelFactory factory = new ViewModelFactory(container, 3);

                composer.startReplaceableGroup(1729797275);

                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);

                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

                // Obtained exactly as in branch 0, but for SharingViewModel and with factory
                // argument 3.
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SharingViewModel.class), owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();

                SharingViewModel sharingViewModel = (SharingViewModel) viewModel;
                composer.startReplaceGroup(-1736717368);

                // Only the navigation action is remembered. folderId goes straight to shareScreen
                // and is never captured, so it is not part of the key.
                boolean actionChanged = composer.changedInstance(navController);
                Object actionSlot = composer.rememberedValue();

                if (actionChanged || actionSlot == empty) {
                    Function0 newAction = new NavigateRoute(navController, 3);
                    composer.updateRememberedValue(newAction);
                    actionSlot = newAction;
                }
                Function0 navigateAction = (Function0) actionSlot;

                composer.endReplaceGroup();

                // A new folderId recomposes shareScreen with the new value while navigateAction
                // keeps its remembered instance.
                AppUtils.shareScreen(sharingViewModel, folderId, navigateAction, composer, 0);
                return unit;
            }
            case 2 -> {
                Composer composer = (Composer) composerArg;

                // This branch never reads the back stack entry. The screen depends only on the
                // view model and two actions.
                ViewModelFactory factory = new ViewModelFactory(container, 2);

                composer.startReplaceableGroup(1729797275);

                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);

                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AccountViewModel.class), owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();

                AccountViewModel accountViewModel = (AccountViewModel) viewModel;
                composer.startReplaceGroup(-1736707191);

                // Each action has its own slot, checked in the same order on every call. Both are
                // keyed only on navController and differ only in the int passed to
                // NavigateRoute.
                boolean firstChanged = composer.changedInstance(navController);
                Object firstSlot = composer.rememberedValue();

                if (firstChanged || firstSlot == empty) {
                    Function0 newFirstAction = new NavigateRoute(navController, 4);

                    composer.updateRememberedValue(newFirstAction);
                    firstSlot = newFirstAction;
                }
                Function0 firstAction = (Function0) firstSlot;
                composer.endReplaceGroup();

                // The second action gets a group of its own, so its slot is found under a separate
                // key and is never confused with the first action's slot.
                composer.startReplaceGroup(-1736701304);

                boolean secondChanged = composer.changedInstance(navController);
                Object secondSlot = composer.rememberedValue();
                if (secondChanged || secondSlot == empty) {
                    Function0 newSecondAction = new NavigateRoute(navController, 5);

                    composer.updateRememberedValue(newSecondAction);
                    secondSlot = newSecondAction;
                }

                Function0 secondAction = (Function0) secondSlot;
                composer.endReplaceGroup();
                // Both actions stay the same instances across recompositions unless navController
                // changes.
                AccountScreens.AccountScreen(accountViewModel, firstAction, secondAction, composer, 0);
                return unit;
            }
            case 3 -> {
                Composer composer = (Composer) composerArg;

                // On the first pass the slot is empty, so a scope tied to this composition is
                // created and stored inside the canceller holder. On later passes the stored
                // holder is reused. Because the holder lives in a remembered slot, the runtime
                // notifies it when the slot is forgotten, which cancels the scope once this
                // content leaves composition.
                Object scopeSlot = composer.rememberedValue();

                if (scopeSlot == empty) {
                    CoroutineScope newScope = RuntimeBridge.compositionCoroutineScope(composer);
                    CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(newScope);
                    composer.updateRememberedValue(scopeHolder);
                    scopeSlot = scopeHolder;
                }

                // This scope is handed on to the scaffold's content. Work launched in it lasts
                // only as long as this content stays composed.
                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
                // The same factory argument is used for FolderViewModel in branches 4 and default.
                // With the same owner they all resolve to the one stored instance.
                ViewModelFactory factory = new ViewModelFactory(container, 1);

                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);

                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FolderViewModel.class), owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();

                FolderViewModel folderViewModel = (FolderViewModel) viewModel;

                // The content lambda is remembered under a fixed key and captures the folder view
                // model, the controller, the scope and the container. The scaffold receives the
                // controller and the "gallery" string directly.
                Scaffolds.AppScaffold(navController, "gallery", ComposableLambdas.rememberComposableLambda(2059465688, new AccountScreenContent(folderViewModel, navController, coroutineScope, container), composer), composer, 432);
                return unit;
            }
            case 4 -> {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;

                BaseBundle arguments = entry.getArguments();
                String folderId = arguments != null ? arguments.getString("folderId") : null;

                if (folderId == null) folderId = "";

                // Same once-per-slot coroutine scope as branch 3. The URI handler below captures
                // it.
                Object scopeSlot = composer.rememberedValue();

                if (scopeSlot == empty) {
                    CoroutineScope newScope = RuntimeBridge.compositionCoroutineScope(composer);
                    CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(newScope);

                    composer.updateRememberedValue(scopeHolder);
                    scopeSlot = scopeHolder;
                }

                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();

                ViewModelFactory factory = new ViewModelFactory(container, 1);

                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);

                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // Same class and factory argument as branch 3, so this route shares whatever
                // FolderViewModel the current owner already holds.
                ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FolderViewModel.class), owner, null, factory, extras, composer, 0, 0);
                composer.endReplaceableGroup();

                FolderViewModel folderViewModel = (FolderViewModel) viewModel;
                // Read during composition and passed to folderScreen as a plain value, not as a
                // callback.
                ImportContext importContext = container.importContextState.getValue();

                composer.startReplaceGroup(-1736878735);
                boolean firstCallbackChanged = composer.changedInstance(navController);
                Object firstCallbackSlot = composer.rememberedValue();

                if (firstCallbackChanged || firstCallbackSlot == empty) {
                    Function1 newFirstCallback = new NavigateToRouteId(navController, 4);
                    composer.updateRememberedValue(newFirstCallback);
                    firstCallbackSlot = newFirstCallback;
                }
                Function1 firstCallback = (Function1) firstCallbackSlot;

                composer.endReplaceGroup();

                composer.startReplaceGroup(-1736876470);
                // The non-short-circuit | is required here. Each changedInstance call records its
                // argument in the next slot, so both calls must run on every pass. With || the
                // second call would be skipped whenever the first returned true, and the slot
                // positions would shift between compositions.
                boolean urisHandlerChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(container);
                Object urisHandlerSlot = composer.rememberedValue();

                if (urisHandlerChanged || urisHandlerSlot == empty) {
                    // Rebuilt when either the scope or the container changes, since the handler
                    // captures both.
                    Function2 newUrisHandler = new FolderUrisHandler(coroutineScope, container, 1);
                    composer.updateRememberedValue(newUrisHandler);
                    urisHandlerSlot = newUrisHandler;
                }
                Function2 urisHandler = (Function2) urisHandlerSlot;

                composer.endReplaceGroup();
                composer.startReplaceGroup(-1736873344);

                boolean secondCallbackChanged = composer.changedInstance(navController);
                Object secondCallbackSlot = composer.rememberedValue();

                if (secondCallbackChanged || secondCallbackSlot == empty) {
                    // Same key as the first callback. Only the int passed to NavigateToRouteId
                    // differs.
                    Function1 newSecondCallback = new NavigateToRouteId(navController, 5);
                    composer.updateRememberedValue(newSecondCallback);
                    secondCallbackSlot = newSecondCallback;
                }
                Function1 secondCallback = (Function1) secondCallbackSlot;

                composer.endReplaceGroup();
                composer.startReplaceGroup(-1736870667);

                // folderId is part of the key because NavigateAction captures it. For example, a
                // first composition with folderId f1 stores an action bound to f1. If the route
                // later composes with f2, changed returns true and the action is rebuilt for f2
                // instead of keeping the stale one.
                boolean folderActionChanged = composer.changedInstance(navController) | composer.changed(folderId);
                Object folderActionSlot = composer.rememberedValue();

                if (folderActionChanged || folderActionSlot == empty) {
                    Function0 newFolderAction = new NavigateAction(navController, folderId);
                    composer.updateRememberedValue(newFolderAction);
                    folderActionSlot = newFolderAction;
                }
                Function0 folderAction = (Function0) folderActionSlot;

                composer.endReplaceGroup();
                composer.startReplaceGroup(-1736868376);

                boolean navigateActionChanged = composer.changedInstance(navController);
                Object navigateActionSlot = composer.rememberedValue();

                if (navigateActionChanged || navigateActionSlot == empty) {
                    Function0 newNavigateAction = new NavigateRoute(navController, 12);
                    composer.updateRememberedValue(newNavigateAction);
                    navigateActionSlot = newNavigateAction;
                }
                Function0 navigateAction = (Function0) navigateActionSlot;

                composer.endReplaceGroup();
                // Receives the folder id, the import context and the five remembered callbacks in
                // a fixed order.
                AppUtils.folderScreen(folderViewModel, folderId, importContext, firstCallback, urisHandler, secondCallback, folderAction, navigateAction, composer, 512);
                return unit;
            }
            case 5 -> {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;

                BaseBundle arguments = entry.getArguments();
                String folderId = arguments != null ? arguments.getString("folderId") : null;

                if (folderId == null) folderId = "";

                // Remembers a boolean that starts false and survives recompositions. With the
                // structural equality policy, writing the value it already holds does not count as
                // a change.
                composer.startReplaceGroup(-1736861814);
                Object stateSlot = composer.rememberedValue();

                if (stateSlot == empty) {
                    stateSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(stateSlot);
                }

                MutableState flagState = (MutableState) stateSlot;
                composer.endReplaceGroup();

                // Created outside the state's group but in the same order on every pass, so this
                // slot always follows the state's group.
                Object scopeSlot = composer.rememberedValue();
                if (scopeSlot == empty) {
                    CoroutineScope newScope = RuntimeBridge.compositionCoroutineScope(composer);
                    CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(newScope);
                    composer.updateRememberedValue(scopeHolder);
                    scopeSlot = scopeHolder;
                }

                CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
                // Reading the value during composition subscribes this branch. A later change to
                // flagState recomposes it and passes the new flag to the screen.
                boolean flag = ((Boolean) flagState.getValue()).booleanValue();

                composer.startReplaceGroup(-1736856002);
                boolean scopeChanged = composer.changedInstance(coroutineScope);
                AppContainer appContainer = container;

                // Every value the handler captures is in the key except flagState. flagState is
                // the same remembered object on every pass, so it cannot go stale. All four checks
                // run every time because | does not short-circuit.
                boolean bytesHandlerChanged = scopeChanged | composer.changedInstance(appContainer) | composer.changed(folderId) | composer.changedInstance(navController);
                Object bytesHandlerSlot = composer.rememberedValue();

                if (bytesHandlerChanged || bytesHandlerSlot == empty) {
                    // The handler receives the state holder rather than the flag read above.
                    // Whenever it runs, it sees the holder's current value, not a value copied
                    // from this composition.
                    Function3 newBytesHandler = new ImageBytesHandler(coroutineScope, flagState, appContainer, folderId, navController);
                    composer.updateRememberedValue(newBytesHandler);
                    bytesHandlerSlot = newBytesHandler;
                }
                Function3 bytesHandler = (Function3) bytesHandlerSlot;
                composer.endReplaceGroup();

                composer.startReplaceGroup(-1736843910);
                // Same key set as the bytes handler, since this callback captures the same five
                // values.
                boolean settingsCallbackChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(appContainer) | composer.changed(folderId) | composer.changedInstance(navController);
                Object settingsCallbackSlot = composer.rememberedValue();

                if (settingsCallbackChanged || settingsCallbackSlot == empty) {
                    Function1 newSettingsCallback = new NavHostBuilder(coroutineScope, flagState, appContainer, folderId, navController);
                    composer.updateRememberedValue(newSettingsCallback);
                    settingsCallbackSlot = newSettingsCallback;
                }
                Function1 settingsCallback = (Function1) settingsCallbackSlot;
                composer.endReplaceGroup();

                composer.startReplaceGroup(-1736846390);
                // Keyed only on the container, the one value this ServiceFactory instance captures
                // here.
                boolean serviceActionChanged = composer.changedInstance(appContainer);
                Object serviceActionSlot = composer.rememberedValue();

                if (serviceActionChanged || serviceActionSlot == empty) {
                    Function0 newServiceAction = new ServiceFactory(appContainer, 14);
                    composer.updateRememberedValue(newServiceAction);
                    serviceActionSlot = newServiceAction;
                }
                Function0 serviceAction = (Function0) serviceActionSlot;
                composer.endReplaceGroup();

                composer.startReplaceGroup(-1736834520);
                boolean navigateActionChanged = composer.changedInstance(navController);

                Object navigateActionSlot = composer.rememberedValue();
                if (navigateActionChanged || navigateActionSlot == empty) {
                    Function0 newNavigateAction = new NavigateRoute(navController, 13);
                    composer.updateRememberedValue(newNavigateAction);
                    navigateActionSlot = newNavigateAction;
                }
                Function0 navigateAction = (Function0) navigateActionSlot;
                composer.endReplaceGroup();

                // flag is the value read earlier in this composition. The handlers hold the state
                // itself.
                Screens.FolderSettingsScreen(bytesHandler, settingsCallback, serviceAction, flag, navigateAction, composer, 0);
                return unit;
            }
            default -> {
                NavBackStackEntry entry = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;

                BaseBundle arguments = entry.getArguments();
                // Empty when the arguments or the key are absent, as in the other branches.
                String contactId = arguments != null ? arguments.getString("contactId") : null;

                if (contactId == null) contactId = "";

                // Two view models come from the same owner: the connection model from factory
                // argument 0, and the folder model from argument 1, the same one branches 3 and 4
                // use for FolderViewModel.
                ViewModelFactory connectionFactory = new ViewModelFactory(container, 0);

                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner connectionOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);

                if (connectionOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras connectionExtras = connectionOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) connectionOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel connectionModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ConnectionViewModel.class), connectionOwner, null, connectionFactory, connectionExtras, composer, 0, 0);
                composer.endReplaceableGroup();

                ConnectionViewModel connectionViewModel = (ConnectionViewModel) connectionModel;

                ViewModelFactory folderFactory = new ViewModelFactory(container, 1);
                // A second replaceable group with the same key as the first. The two lookups must
                // keep this order so each group lines up with its own slots.
                composer.startReplaceableGroup(1729797275);

                ViewModelStoreOwner folderOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);

                if (folderOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                CreationExtras folderExtras = folderOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) folderOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

                ViewModel folderModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FolderViewModel.class), folderOwner, null, folderFactory, folderExtras, composer, 0, 0);
                composer.endReplaceableGroup();
                FolderViewModel folderViewModel = (FolderViewModel) folderModel;

                // The three flows are turned into State objects whose current values are read
                // below. results supplies the contacts, uiState supplies the busy id and the given
                // shares, and folderSummaries supplies the folders.
                androidx.compose.runtime.State contactsState = FlowExt.collectAsStateWithLifecycle(connectionViewModel.results, composer);
                androidx.compose.runtime.State uiState = FlowExt.collectAsStateWithLifecycle(connectionViewModel.uiState, composer);
                androidx.compose.runtime.State foldersState = FlowExt.collectAsStateWithLifecycle(folderViewModel.folderSummaries, composer);

                // First contact whose connection id matches the route argument, or null
                Iterator contactIterator = ((List) contactsState.getValue()).iterator();
                Object candidate;
                // For example, with contacts whose connection ids are c1 and c2 and a contactId of
                // c2, the first pass moves past c1 and the second stops on c2. An empty list, or
                // one with no match, leaves candidate null after hasNext fails.
                do {
                    if (!contactIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = contactIterator.next();
                } while (!Intrinsics.areEqual(((Contact) candidate).connectionId, contactId));

                Contact contact = (Contact) candidate;

                // null when no contact matched. It becomes the first argument to the effect call
                // below, and the folder filter also compares owners against the matched contact's
                // peerId.
                String peerId = contact != null ? contact.peerId : null;

                composer.startReplaceGroup(-1736776230);
                // The effect block captures the contact and the view model, so it is rebuilt when
                // either instance changes. A null contact is a valid captured value.
                boolean effectChanged = composer.changedInstance(contact) | composer.changedInstance(connectionViewModel);
                Object effectSlot = composer.rememberedValue();

                if (effectChanged || effectSlot == empty) {
                    Function2 newEffect = new LoadContactEffect(contact, connectionViewModel, null);
                    composer.updateRememberedValue(newEffect);
                    effectSlot = newEffect;
                }

                Function2 effectBlock = (Function2) effectSlot;
                composer.endReplaceGroup();

                // The effect call receives peerId together with the block remembered just above.
                Effects.launchedEffect(composer, peerId, effectBlock);

                // areEqual treats two nulls as equal and a null against a string as unequal.
                // contactId is never null at this point, so busy is false whenever
                // busyConnectionId is null.
                boolean busy = Intrinsics.areEqual(((State) uiState.getValue()).busyConnectionId, contactId);

                List folders = (List) foldersState.getValue();
                // Keeps the folders owned by the matched contact, in their original order. For
                // example, with peerId p1 and folder owners p1, p2 and p1, the first and third
                // folders are kept.
                ArrayList contactFolders = new ArrayList();
                for (Object folder : folders) {
                    FolderRecord record = (FolderRecord) folder;
                    if (contact != null && Intrinsics.areEqual(record.ownerId, contact.peerId)) {
                        contactFolders.add(folder);
                    }
                }

                // Passed to the screen unchanged. It is read from the same uiState value as the
                // busy id.
                List givenShares = ((State) uiState.getValue()).givenShares;
                composer.startReplaceGroup(-1736755399);

                // Rebuilt when the contact or the view model changes, since ContactCallback
                // captures both.
                boolean contactCallbackChanged = composer.changedInstance(contact) | composer.changedInstance(connectionViewModel);
                Object contactCallbackSlot = composer.rememberedValue();

                if (contactCallbackChanged || contactCallbackSlot == empty) {
                    Function0 newContactCallback = new ContactCallback(contact, 2, connectionViewModel);
                    composer.updateRememberedValue(newContactCallback);
                    contactCallbackSlot = newContactCallback;
                }

                Function0 contactCallback = (Function0) contactCallbackSlot;
                composer.endReplaceGroup();

                composer.startReplaceGroup(-1736759838);
                boolean navigateCallbackChanged = composer.changedInstance(navController);

                Object navigateCallbackSlot = composer.rememberedValue();
                if (navigateCallbackChanged || navigateCallbackSlot == empty) {
                    // Keyed only on navController, like the other navigation callbacks in this
                    // class.
                    Function1 newNavigateCallback = new NavigateToRouteId(navController, 7);
                    composer.updateRememberedValue(newNavigateCallback);
                    navigateCallbackSlot = newNavigateCallback;
                }
                Function1 navigateCallback = (Function1) navigateCallbackSlot;
                composer.endReplaceGroup();

                composer.startReplaceGroup(-1736752921);

                // contactId is part of the key because both connection actions capture it along
                // with the view model and the controller. A different contactId therefore rebuilds
                // them.
                boolean firstConnectionActionChanged = composer.changedInstance(connectionViewModel) | composer.changed(contactId) | composer.changedInstance(navController);
                Object firstConnectionActionSlot = composer.rememberedValue();

                if (firstConnectionActionChanged || firstConnectionActionSlot == empty) {
                    Function0 newFirstConnectionAction = new ConnectionAction(connectionViewModel, contactId, navController, 0);
                    composer.updateRememberedValue(newFirstConnectionAction);
                    firstConnectionActionSlot = newFirstConnectionAction;
                }

                Function0 firstConnectionAction = (Function0) firstConnectionActionSlot;
                composer.endReplaceGroup();

                composer.startReplaceGroup(-1736749976);
                // Same key set as the first connection action. Only the int passed to
                // ConnectionAction differs.
                boolean secondConnectionActionChanged = composer.changedInstance(connectionViewModel) | composer.changed(contactId) | composer.changedInstance(navController);
                Object secondConnectionActionSlot = composer.rememberedValue();

                if (secondConnectionActionChanged || secondConnectionActionSlot == empty) {
                    Function0 newSecondConnectionAction = new ConnectionAction(connectionViewModel, contactId, navController, 1);
                    composer.updateRememberedValue(newSecondConnectionAction);
                    secondConnectionActionSlot = newSecondConnectionAction;
                }
                Function0 secondConnectionAction = (Function0) secondConnectionActionSlot;
                composer.endReplaceGroup();

                composer.startReplaceGroup(-1736747096);
                boolean navigateActionChanged = composer.changedInstance(navController);
                Object navigateActionSlot = composer.rememberedValue();

                if (navigateActionChanged || navigateActionSlot == empty) {
                    // The last remembered callback before the screen call, keyed like the other
                    // navigation actions.
                    Function0 newNavigateAction = new NavigateRoute(navController, 14);
                    composer.updateRememberedValue(newNavigateAction);
                    navigateActionSlot = newNavigateAction;
                }
                Function0 navigateAction = (Function0) navigateActionSlot;
                composer.endReplaceGroup();
                // contact may be null here. contactFolders is empty in that case. The ui state's
                // holder (collectAsState's is a MutableState) gives the screen its message and error.
                Screens.ConnectionInfoScreen(contact, busy, contactFolders, givenShares, contactCallback, navigateCallback, firstConnectionAction, secondConnectionAction, navigateAction, (MutableState) uiState, composer, 8);
                return unit;
            }
        }
    }
}
