package app.navigation;

import coroutines.Coroutines;
import app.di.AppContainer;
import functions.SuspendFunction;
import helpers.Compose;
import lambdas.ComposableContent;
import lang.Unit;
import app.media.SpillFile;
import navhost.NavController;
import navhost.NavGraphBuilder;
import runtime.AvatarState;
import scope.CoroutineScope;
import app.util.Intrinsics;

// Kind 0 registers every route of the nav graph; kind 1 marks the state busy and copies a buffer in the background.
public final class NavHostBuilder implements SuspendFunction {
    /**
     * Set only by a constructor, and it fixes what operand and extra hold. Kind 0 holds a route
     * string and a DeepLinkRequest; kind 1 holds a CoroutineScope and an AvatarState. The casts in
     * invoke rely on this pairing.
     */
    public final int kind;
    public final Object operand;
    public final Object extra;
    public final AppContainer container;
    public final String argument;
    public final NavController navController;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter("$this$NavHost", NavHost);
                AppContainer appContainer = container;
                NavController navController = this.navController;
                // Onboarding gets argument, but sign-in, verify-email and recovery below get the
                // string in operand. The two string parameters are not interchangeable.
                ArgRouteContent onboarding = new ArgRouteContent(appContainer, argument, navController, 0);
                Compose.composable(NavHost, "onboarding", new ComposableContent(-1976732872, onboarding, true));
                String str = (String) operand;
                ArgRouteContent signIn = new ArgRouteContent(appContainer, str, navController, 1);
                Compose.composable(NavHost, "sign-in", new ComposableContent(1530781217, signIn, true));
                DeepLinkRequest deepLinkRequest = (DeepLinkRequest) extra;
                EmailRouteContent verifyEmail = new EmailRouteContent(appContainer, str, deepLinkRequest, navController, 0);
                Compose.composable(NavHost, "verify-email", new ComposableContent(856714432, verifyEmail, true));
                EmailRouteContent recovery = new EmailRouteContent(appContainer, str, deepLinkRequest, navController, 1);
                Compose.composable(NavHost, "recovery", new ComposableContent(182647647, recovery, true));
                Compose.composable(NavHost, "gallery", new ComposableContent(-491419138,
                        new RouteContent(appContainer, navController, 3), true));
                // Placeholder routes match the paths NavigateToRouteId builds: folder id "abc"
                // becomes "folder/abc". A prefix renamed here must also be renamed there.
                Compose.composable(NavHost, "folder/{folderId}", new ComposableContent(-1165485923,
                        new RouteContent(appContainer, navController, 4), true));
                Compose.composable(NavHost, "capture/{folderId}", new ComposableContent(-1839552708,
                        new RouteContent(appContainer, navController, 5), true));
                Compose.composable(NavHost, "contacts", new ComposableContent(1781347803,
                        new ArgRouteContent(appContainer, deepLinkRequest, navController, 2), true));
                Compose.composable(NavHost, "contacts/{contactId}", new ComposableContent(1107281018,
                        new RouteContent(appContainer, navController, 6), true));
                Compose.composable(NavHost, "viewer/{mediaId}", new ComposableContent(433214233,
                        new RouteContent(appContainer, navController, 0), true));
                Compose.composable(NavHost, "share/{folderId}", new ComposableContent(-533950803,
                        new RouteContent(appContainer, navController, 1), true));
                Compose.composable(NavHost, "settings", new ComposableContent(-1208017588,
                        new RouteContent(appContainer, navController, 2), true));
                return Unit.INSTANCE;
            default:
                SpillFile spillFile = (SpillFile) obj;
                Intrinsics.checkNotNullParameter("buffer", spillFile);
                AvatarState avatarState = (AvatarState) extra;
                // The busy flag is raised before the copy is launched, so the state reads busy
                // from the moment the job is handed to the scope.
                avatarState.setValue(Boolean.TRUE);
                FileCopyJob fileCopyJob = new FileCopyJob(container, argument, spillFile, this.navController, avatarState, null);
                Coroutines.launch$default((CoroutineScope) operand, null, null, fileCopyJob, 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Background form: always kind 1. It takes the scope to launch on and the state to mark busy.
     */
    public NavHostBuilder(CoroutineScope scope, AvatarState avatarState, AppContainer appContainer, String str, NavController navController) {
        this.kind = 1;
        this.operand = scope;
        this.extra = avatarState;
        this.container = appContainer;
        this.argument = str;
        this.navController = navController;
    }

    /**
     * Graph form: always kind 0. route is stored in operand, and it is the string passed to
     * sign-in, verify-email and recovery.
     */
    public NavHostBuilder(AppContainer appContainer, String str, NavController navController, String route, DeepLinkRequest deepLinkRequest) {
        this.kind = 0;
        this.container = appContainer;
        this.argument = str;
        this.navController = navController;
        this.operand = route;
        this.extra = deepLinkRequest;
    }
}
