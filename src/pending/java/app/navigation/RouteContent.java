package app.navigation;

import D0.V_2;
import D0.W0_2;
import D0.b0_2;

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

import X5.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Renders one navigation destination. Instances differ only by routeIndex, container and
 * navController, and k returns Unit.a from every branch.
 */
public final class RouteContent implements k6.g_2 {
    public final int routeIndex;
    public final AppContainer container;
    public final v3.y_2 navController;

    public RouteContent(
        AppContainer container,
        v3.y_2 navController,
        int routeIndex
    ) {
        this.routeIndex = routeIndex;
        this.container = container;
        this.navController = navController;
    }

    @Override
    public final Object k(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int routeIndex = this.routeIndex;

        Unit unit = Unit.a;
        // Marker returned by the composer for slots that hold no remembered value yet
        V_2 empty = D0.l_2.a;
        // The route index fixed at construction picks the screen. 0 to 5 each have their own
        // branch, and any other value, negative ones included, falls through to the contact screen
        // in default.
        switch (routeIndex) {
            case 0 -> {
                v3.h_2 entry = (v3.h_2) entryArg;
                D0.p_2 composer = (D0.p_2) composerArg;

                BaseBundle arguments = entry.g();
                String argument = null;
                if (arguments != null) {
                    argument = arguments.getString("mediaId");
                }
                // A missing bundle or a missing key both give "", so mediaId is never null when it
                // reaches ImageViewer.
                String mediaId = argument == null ? "" : argument;

                N6.r_2 plainTextType = MediaViewerViewModel.plainTextType;
                ViewModelFactory factory = new ViewModelFactory(container, 4);
                composer.R(1729797275);
                ViewModelStoreOwner owner = o2.b_2.a(composer);

                // With no ViewModelStoreOwner available the screen cannot get its view model. It
                // throws here instead of building one.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                // Uses the owner's own default extras when it offers a default factory, and
                // n2.a_2.b otherwise.
                P1.h_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).d() : n2.a_2.b;

                // The view model is created through the owner's store with this route's
                // ViewModelFactory. The int given to the factory differs per view model class: 4
                // for MediaViewerViewModel, 3 for SharingViewModel, 2 for AccountViewModel, 0 for
                // ConnectionViewModel and 1 for FolderViewModel.
                ViewModel viewModel = Screens.createViewModel(l6.u_2.a(MediaViewerViewModel.class), owner, factory, extras, composer);
                composer.p(false);
                MediaViewerViewModel mediaViewModel = (MediaViewerViewModel) viewModel;
                composer.Q(-1736733439);

                boolean callbackChanged = composer.h(navController);
                Object callbackSlot = composer.G();

                // The stored callback is reused unless composer.h reports that navController
                // changed or the slot is still empty. Only then is a new one built and stored with
                // a0.
                if (callbackChanged || callbackSlot == empty) {
                    k6.c_2 newCallback = new NavControllerCallback(navController, 0);
                    composer.a0(newCallback);
                    callbackSlot = newCallback;
                }
                k6.c_2 navigateCallback = (k6.c_2) callbackSlot;

                composer.p(false);
                composer.Q(-1736730776);

                boolean actionChanged = composer.h(navController);
                Object actionSlot = composer.G();

                if (actionChanged || actionSlot == empty) {
                    k6.a_2 newAction = new NavControllerAction(navController, 2);
                    composer.a0(newAction);
                    actionSlot = newAction;
                }
                k6.a_2 navigateAction = (k6.a_2) actionSlot;

                composer.p(false);

                AppHelpers.ImageViewer(mediaViewModel, mediaId, navigateCallback, navigateAction, composer, 0);
                return unit;
            }
            case 1 -> {
                v3.h_2 entry = (v3.h_2) entryArg;
                D0.p_2 composer = (D0.p_2) composerArg;

                BaseBundle arguments = entry.g();
                String folderId = arguments != null ? arguments.getString("folderId") : null;

                // Same fallback as the other routes: an absent folderId becomes "" rather than
                // null.
                if (folderId == null) folderId = "";

                ViewModelFactory factory = new ViewModelFactory(container, 3);

                composer.R(1729797275);

                ViewModelStoreOwner owner = o2.b_2.a(composer);

                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                P1.h_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).d() : n2.a_2.b;

                ViewModel viewModel = Screens.createViewModel(l6.u_2.a(SharingViewModel.class), owner, factory, extras, composer);
                composer.p(false);

                SharingViewModel sharingViewModel = (SharingViewModel) viewModel;
                composer.Q(-1736717368);

                boolean actionChanged = composer.h(navController);
                Object actionSlot = composer.G();

                if (actionChanged || actionSlot == empty) {
                    k6.a_2 newAction = new NavControllerAction(navController, 3);
                    composer.a0(newAction);
                    actionSlot = newAction;
                }
                k6.a_2 navigateAction = (k6.a_2) actionSlot;

                composer.p(false);

                AppUtils.SharedItemScreen(sharingViewModel, folderId, navigateAction, composer, 0);
                return unit;
            }
            case 2 -> {
                D0.p_2 composer = (D0.p_2) composerArg;

                ViewModelFactory factory = new ViewModelFactory(container, 2);

                composer.R(1729797275);

                ViewModelStoreOwner owner = o2.b_2.a(composer);

                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                P1.h_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).d() : n2.a_2.b;
                ViewModel viewModel = Screens.createViewModel(l6.u_2.a(AccountViewModel.class), owner, factory, extras, composer);
                composer.p(false);

                AccountViewModel accountViewModel = (AccountViewModel) viewModel;
                composer.Q(-1736707191);

                // Each action has its own slot, checked in the same order on every call. Both are
                // keyed only on navController and differ only in the int passed to
                // NavControllerAction.
                boolean firstChanged = composer.h(navController);
                Object firstSlot = composer.G();

                if (firstChanged || firstSlot == empty) {
                    k6.a_2 newFirstAction = new NavControllerAction(navController, 4);

                    composer.a0(newFirstAction);
                    firstSlot = newFirstAction;
                }
                k6.a_2 firstAction = (k6.a_2) firstSlot;
                composer.p(false);

                composer.Q(-1736701304);

                boolean secondChanged = composer.h(navController);
                Object secondSlot = composer.G();
                if (secondChanged || secondSlot == empty) {
                    k6.a_2 newSecondAction = new NavControllerAction(navController, 5);

                    composer.a0(newSecondAction);
                    secondSlot = newSecondAction;
                }

                k6.a_2 secondAction = (k6.a_2) secondSlot;
                composer.p(false);
                AccountScreens.AccountScreen(accountViewModel, firstAction, secondAction, composer, 0);
                return unit;
            }
            case 3 -> {
                D0.p_2 composer = (D0.p_2) composerArg;

                Object scopeSlot = composer.G();

                // The scope holder is stored only when the slot is empty, with no change keys.
                // Later calls reuse the same coroutine scope, and the scope is taken from the
                // holder's Q field.
                if (scopeSlot == empty) {
                    B6.e_2 newScope = D0.d_2.y(composer);
                    D0.y_2 scopeHolder = new D0.y_2(newScope);
                    composer.a0(scopeHolder);
                    scopeSlot = scopeHolder;
                }

                B6.e_2 coroutineScope = ((D0.y_2) scopeSlot).Q;
                ViewModelFactory factory = new ViewModelFactory(container, 1);

                composer.R(1729797275);
                ViewModelStoreOwner owner = o2.b_2.a(composer);

                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                P1.h_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).d() : n2.a_2.b;
                ViewModel viewModel = Screens.createViewModel(l6.u_2.a(FolderViewModel.class), owner, factory, extras, composer);
                composer.p(false);

                FolderViewModel folderViewModel = (FolderViewModel) viewModel;

                // The gallery content gets the same remembered coroutine scope as this branch,
                // together with the folder view model, navController and container.
                Scaffolds.AppScaffold(navController, "gallery", L0.f_2.b(2059465688, new GalleryContent(folderViewModel, navController, coroutineScope, container), composer), composer, 432);
                return unit;
            }
            case 4 -> {
                v3.h_2 entry = (v3.h_2) entryArg;
                D0.p_2 composer = (D0.p_2) composerArg;

                BaseBundle arguments = entry.g();
                String folderId = arguments != null ? arguments.getString("folderId") : null;

                if (folderId == null) folderId = "";

                Object scopeSlot = composer.G();

                if (scopeSlot == empty) {
                    B6.e_2 newScope = D0.d_2.y(composer);
                    D0.y_2 scopeHolder = new D0.y_2(newScope);

                    composer.a0(scopeHolder);
                    scopeSlot = scopeHolder;
                }

                B6.e_2 coroutineScope = ((D0.y_2) scopeSlot).Q;

                ViewModelFactory factory = new ViewModelFactory(container, 1);

                composer.R(1729797275);
                ViewModelStoreOwner owner = o2.b_2.a(composer);

                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                P1.h_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).d() : n2.a_2.b;
                ViewModel viewModel = Screens.createViewModel(l6.u_2.a(FolderViewModel.class), owner, factory, extras, composer);
                composer.p(false);

                FolderViewModel folderViewModel = (FolderViewModel) viewModel;
                // Read from the container on every call and not remembered, so the screen always
                // gets the current value.
                ImportContext importContext = (ImportContext) container.importContext.getValue();

                composer.Q(-1736878735);
                boolean firstCallbackChanged = composer.h(navController);
                Object firstCallbackSlot = composer.G();

                if (firstCallbackChanged || firstCallbackSlot == empty) {
                    k6.c_2 newFirstCallback = new NavControllerCallback(navController, 4);
                    composer.a0(newFirstCallback);
                    firstCallbackSlot = newFirstCallback;
                }
                k6.c_2 firstCallback = (k6.c_2) firstCallbackSlot;

                composer.p(false);

                composer.Q(-1736876470);
                // The non-short-circuit | makes both composer.h calls run on every pass, even when
                // the first already reports a change. The number of calls then stays the same from
                // pass to pass.
                boolean urisHandlerChanged = composer.h(coroutineScope) | composer.h(container);
                Object urisHandlerSlot = composer.G();

                if (urisHandlerChanged || urisHandlerSlot == empty) {
                    // The handler captures the remembered coroutine scope and the container, which
                    // are exactly the two keys it is rebuilt on.
                    k6.e_2 newUrisHandler = new FolderUrisHandler(coroutineScope, container, 1);
                    composer.a0(newUrisHandler);
                    urisHandlerSlot = newUrisHandler;
                }
                k6.e_2 urisHandler = (k6.e_2) urisHandlerSlot;

                composer.p(false);
                composer.Q(-1736873344);

                boolean secondCallbackChanged = composer.h(navController);
                Object secondCallbackSlot = composer.G();

                if (secondCallbackChanged || secondCallbackSlot == empty) {
                    k6.c_2 newSecondCallback = new NavControllerCallback(navController, 5);
                    composer.a0(newSecondCallback);
                    secondCallbackSlot = newSecondCallback;
                }
                k6.c_2 secondCallback = (k6.c_2) secondCallbackSlot;

                composer.p(false);
                composer.Q(-1736870667);

                // This action captures folderId as well as navController. A new folderId from the
                // route therefore builds a new action instead of keeping one bound to the old
                // folder.
                boolean folderActionChanged = composer.h(navController) | composer.f(folderId);
                Object folderActionSlot = composer.G();

                if (folderActionChanged || folderActionSlot == empty) {
                    k6.a_2 newFolderAction = new NavigateAction(navController, folderId);
                    composer.a0(newFolderAction);
                    folderActionSlot = newFolderAction;
                }
                k6.a_2 folderAction = (k6.a_2) folderActionSlot;

                composer.p(false);
                composer.Q(-1736868376);

                boolean navigateActionChanged = composer.h(navController);
                Object navigateActionSlot = composer.G();

                if (navigateActionChanged || navigateActionSlot == empty) {
                    k6.a_2 newNavigateAction = new NavControllerAction(navController, 12);
                    composer.a0(newNavigateAction);
                    navigateActionSlot = newNavigateAction;
                }
                k6.a_2 navigateAction = (k6.a_2) navigateActionSlot;

                composer.p(false);
                AppUtils.GalleryScreen(folderViewModel, folderId, importContext, firstCallback, urisHandler, secondCallback, folderAction, navigateAction, composer, 512);
                return unit;
            }
            case 5 -> {
                v3.h_2 entry = (v3.h_2) entryArg;
                D0.p_2 composer = (D0.p_2) composerArg;

                BaseBundle arguments = entry.g();
                String folderId = arguments != null ? arguments.getString("folderId") : null;

                if (folderId == null) folderId = "";

                composer.Q(-1736861814);
                Object stateSlot = composer.G();

                if (stateSlot == empty) {
                    // The flag state starts false and is created only when its slot is empty. No
                    // key can replace it, so it keeps its value across later calls of this route.
                    stateSlot = D0.d_2.K(Boolean.FALSE, V_2.V);
                    composer.a0(stateSlot);
                }

                b0_2 flagState = (b0_2) stateSlot;
                composer.p(false);

                Object scopeSlot = composer.G();
                if (scopeSlot == empty) {
                    B6.e_2 newScope = D0.d_2.y(composer);
                    D0.y_2 scopeHolder = new D0.y_2(newScope);
                    composer.a0(scopeHolder);
                    scopeSlot = scopeHolder;
                }

                B6.e_2 coroutineScope = ((D0.y_2) scopeSlot).Q;
                // Read on every call rather than remembered, so the screen gets the flag's current
                // value each time.
                boolean flag = ((Boolean) flagState.getValue()).booleanValue();

                composer.Q(-1736856002);
                boolean scopeChanged = composer.h(coroutineScope);
                AppContainer appContainer = container;

                // The handler captures the coroutine scope, container, folderId and navController,
                // so a change to any of them gives a new handler. It also gets the same flagState
                // object as the settings callback below, so both read and write one flag.
                boolean bytesHandlerChanged = scopeChanged | composer.h(appContainer) | composer.f(folderId) | composer.h(navController);
                Object bytesHandlerSlot = composer.G();

                if (bytesHandlerChanged || bytesHandlerSlot == empty) {
                    k6.f_2 newBytesHandler = new ImageBytesHandler(coroutineScope, flagState, appContainer, folderId, navController);
                    composer.a0(newBytesHandler);
                    bytesHandlerSlot = newBytesHandler;
                }
                k6.f_2 bytesHandler = (k6.f_2) bytesHandlerSlot;
                composer.p(false);

                composer.Q(-1736843910);
                // Uses the same four keys as the bytes handler above. The two closures are
                // therefore always rebuilt together.
                boolean settingsCallbackChanged = composer.h(coroutineScope) | composer.h(appContainer) | composer.f(folderId) | composer.h(navController);
                Object settingsCallbackSlot = composer.G();

                if (settingsCallbackChanged || settingsCallbackSlot == empty) {
                    k6.c_2 newSettingsCallback = new FolderSettingsCallback(coroutineScope, flagState, appContainer, folderId, navController);
                    composer.a0(newSettingsCallback);
                    settingsCallbackSlot = newSettingsCallback;
                }
                k6.c_2 settingsCallback = (k6.c_2) settingsCallbackSlot;
                composer.p(false);

                composer.Q(-1736846390);
                boolean serviceActionChanged = composer.h(appContainer);
                Object serviceActionSlot = composer.G();

                if (serviceActionChanged || serviceActionSlot == empty) {
                    // Depends only on the container, so navController or folderId changes do not
                    // rebuild it.
                    k6.a_2 newServiceAction = new ServiceFactory(appContainer, 14);
                    composer.a0(newServiceAction);
                    serviceActionSlot = newServiceAction;
                }
                k6.a_2 serviceAction = (k6.a_2) serviceActionSlot;
                composer.p(false);

                composer.Q(-1736834520);
                boolean navigateActionChanged = composer.h(navController);

                Object navigateActionSlot = composer.G();
                if (navigateActionChanged || navigateActionSlot == empty) {
                    k6.a_2 newNavigateAction = new NavControllerAction(navController, 13);
                    composer.a0(newNavigateAction);
                    navigateActionSlot = newNavigateAction;
                }
                k6.a_2 navigateAction = (k6.a_2) navigateActionSlot;
                composer.p(false);

                Screens.FolderSettingsScreen(bytesHandler, settingsCallback, serviceAction, flag, navigateAction, composer, 0);
                return unit;
            }
            default -> {
                v3.h_2 entry = (v3.h_2) entryArg;
                D0.p_2 composer = (D0.p_2) composerArg;

                BaseBundle arguments = entry.g();
                String contactId = arguments != null ? arguments.getString("contactId") : null;

                if (contactId == null) contactId = "";

                // Two view models are created here, each with its own owner lookup. Either lookup
                // can throw if no owner is provided.
                ViewModelFactory connectionFactory = new ViewModelFactory(container, 0);

                composer.R(1729797275);
                ViewModelStoreOwner connectionOwner = o2.b_2.a(composer);

                if (connectionOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                P1.h_2 connectionExtras = connectionOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) connectionOwner).d() : n2.a_2.b;
                ViewModel connectionModel = Screens.createViewModel(l6.u_2.a(ConnectionViewModel.class), connectionOwner, connectionFactory, connectionExtras, composer);
                composer.p(false);

                ConnectionViewModel connectionViewModel = (ConnectionViewModel) connectionModel;

                // Uses factory int 1, the same one cases 3 and 4 use when they create
                // FolderViewModel.
                ViewModelFactory folderFactory = new ViewModelFactory(container, 1);
                composer.R(1729797275);

                ViewModelStoreOwner folderOwner = o2.b_2.a(composer);

                if (folderOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                P1.h_2 folderExtras = folderOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) folderOwner).d() : n2.a_2.b;

                ViewModel folderModel = Screens.createViewModel(l6.u_2.a(FolderViewModel.class), folderOwner, folderFactory, folderExtras, composer);
                composer.p(false);
                FolderViewModel folderViewModel = (FolderViewModel) folderModel;

                // All three states are read before the contact search and folder filtering below,
                // which work on their current values.
                W0_2 contactsState = D.h_2.p(connectionViewModel.contacts, composer);
                W0_2 uiState = D.h_2.p(connectionViewModel.uiState, composer);
                W0_2 foldersState = D.h_2.p(folderViewModel.folders, composer);

                // First contact whose connection id matches the route argument, or null
                Iterator contactIterator = ((List) contactsState.getValue()).iterator();
                Object candidate;
                do {
                    if (!contactIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = contactIterator.next();
                } while (!l6.i.a(((Contact) candidate).connectionId, contactId));

                Contact contact = (Contact) candidate;

                // peerId is null whenever no contact matched. It is the key for the effect below.
                String peerId = contact != null ? contact.peerId : null;

                composer.Q(-1736776230);
                // contact is a key here even when it is null. Finding or losing a matching contact
                // rebuilds the effect block, and with it the ContactCallback below.
                boolean effectChanged = composer.h(contact) | composer.h(connectionViewModel);
                Object effectSlot = composer.G();

                if (effectChanged || effectSlot == empty) {
                    k6.e_2 newEffect = new LoadContactEffect(contact, connectionViewModel, null);
                    composer.a0(newEffect);
                    effectSlot = newEffect;
                }

                k6.e_2 effectBlock = (k6.e_2) effectSlot;
                composer.p(false);

                // The effect is keyed on peerId, which is null when no contact matched. Its block
                // is rebuilt only when contact or connectionViewModel changes.
                D0.d_2.e(composer, peerId, effectBlock);

                // busy is true only while the ui state's busyConnectionId equals this route's
                // contactId.
                boolean busy = l6.i.a(((State) uiState.getValue()).busyConnectionId, contactId);

                List folders = (List) foldersState.getValue();
                ArrayList contactFolders = new ArrayList();
                for (Object folder : folders) {
                    FolderRecord record = (FolderRecord) folder;
                    // With no matching contact nothing is added, so contactFolders stays empty
                    // rather than failing. Otherwise a folder is kept only when its ownerId equals
                    // the contact's peerId.
                    if (contact != null && l6.i.a(record.ownerId, contact.peerId)) {
                        contactFolders.add(folder);
                    }
                }

                // givenShares is passed straight from the ui state, unfiltered by contact.
                List givenShares = ((State) uiState.getValue()).givenShares;
                composer.Q(-1736755399);

                boolean contactCallbackChanged = composer.h(contact) | composer.h(connectionViewModel);
                Object contactCallbackSlot = composer.G();

                if (contactCallbackChanged || contactCallbackSlot == empty) {
                    k6.a_2 newContactCallback = new ContactCallback(contact, 2, connectionViewModel);
                    composer.a0(newContactCallback);
                    contactCallbackSlot = newContactCallback;
                }

                k6.a_2 contactCallback = (k6.a_2) contactCallbackSlot;
                composer.p(false);

                composer.Q(-1736759838);
                boolean navigateCallbackChanged = composer.h(navController);

                Object navigateCallbackSlot = composer.G();
                if (navigateCallbackChanged || navigateCallbackSlot == empty) {
                    k6.c_2 newNavigateCallback = new NavControllerCallback(navController, 7);
                    composer.a0(newNavigateCallback);
                    navigateCallbackSlot = newNavigateCallback;
                }
                k6.c_2 navigateCallback = (k6.c_2) navigateCallbackSlot;
                composer.p(false);

                composer.Q(-1736752921);

                // Both connection actions capture contactId, so a different route argument
                // rebuilds them along with any view model or navController change.
                boolean firstConnectionActionChanged = composer.h(connectionViewModel) | composer.f(contactId) | composer.h(navController);
                Object firstConnectionActionSlot = composer.G();

                if (firstConnectionActionChanged || firstConnectionActionSlot == empty) {
                    k6.a_2 newFirstConnectionAction = new ConnectionAction(connectionViewModel, contactId, navController, 0);
                    composer.a0(newFirstConnectionAction);
                    firstConnectionActionSlot = newFirstConnectionAction;
                }

                k6.a_2 firstConnectionAction = (k6.a_2) firstConnectionActionSlot;
                composer.p(false);

                composer.Q(-1736749976);
                boolean secondConnectionActionChanged = composer.h(connectionViewModel) | composer.f(contactId) | composer.h(navController);
                Object secondConnectionActionSlot = composer.G();

                if (secondConnectionActionChanged || secondConnectionActionSlot == empty) {
                    k6.a_2 newSecondConnectionAction = new ConnectionAction(connectionViewModel, contactId, navController, 1);
                    composer.a0(newSecondConnectionAction);
                    secondConnectionActionSlot = newSecondConnectionAction;
                }
                k6.a_2 secondConnectionAction = (k6.a_2) secondConnectionActionSlot;
                composer.p(false);

                composer.Q(-1736747096);
                boolean navigateActionChanged = composer.h(navController);
                Object navigateActionSlot = composer.G();

                if (navigateActionChanged || navigateActionSlot == empty) {
                    k6.a_2 newNavigateAction = new NavControllerAction(navController, 14);
                    composer.a0(newNavigateAction);
                    navigateActionSlot = newNavigateAction;
                }
                k6.a_2 navigateAction = (k6.a_2) navigateActionSlot;
                composer.p(false);
                // contact may be null here. contactFolders is empty in that case.
                Screens.ConnectionInfoScreen(contact, busy, contactFolders, givenShares, contactCallback, navigateCallback, firstConnectionAction, secondConnectionAction, navigateAction, composer, 8);
                return unit;
            }
        }
    }
}
