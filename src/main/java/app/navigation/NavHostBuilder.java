/*
 * Builds navigation callbacks as one Function1, and which constructor is used sets kind. Kind 0
 * runs with the NavHost graph builder as receiver. It registers each route string with a
 * composable lambda and hands the container, navController and the string and deep-link arguments
 * to screen content classes. Kind 1 is called with a SpillFile: it sets the shared MutableState to
 * true, launches an UploadMediaCoroutine in the stored scope, and returns at once without waiting.
 * operand, extra and argument hold different things per kind, so read them together with the
 * constructor that set them.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.di.AppContainer;
import kotlin.jvm.functions.Function1;
import helpers.Compose;
import kotlin.Unit;
import app.media.SpillFile;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 registers every route of the nav graph; kind 1 marks the state busy and copies a buffer in the background.
public final class NavHostBuilder implements Function1 {
    /**
     * 0 from the graph constructor, 1 from the upload constructor; any nonzero value takes the
     * upload branch.
     */
    public final int kind;
    /**
     * Holds the deviceLabel String for kind 0 and the CoroutineScope for kind 1.
     */
    public final Object operand;
    /**
     * Holds the DeepLinkRequest for kind 0 and the MutableState flag for kind 1.
     */
    public final Object extra;
    public final AppContainer container;
    /**
     * Holds the languageTag for kind 0 and the folderId for kind 1.
     */
    public final String argument;
    public final NavController navController;

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                NavGraphBuilder graphBuilder = (NavGraphBuilder) arg;
                Intrinsics.checkNotNullParameter(graphBuilder, "$this$NavHost");
                AppContainer appContainer = container;
                NavController navController = this.navController;
                // Onboarding gets argument, but sign-in, verify-email, recovery and reset-password
                // below get the string in operand. The two string parameters are not interchangeable.
                NavScreenContent onboarding = new NavScreenContent(appContainer, argument, navController, 0);
                // Each route's lambda has its own fixed key, and the true flag makes it a tracked
                // composable lambda.
                Compose.composable(graphBuilder, "onboarding", ComposableLambdaKt.composableLambdaInstance(-1976732872, true, onboarding));
                String deviceLabel = (String) operand;
                NavScreenContent signIn = new NavScreenContent(appContainer, deviceLabel, navController, 1);
                Compose.composable(graphBuilder, "sign-in", ComposableLambdaKt.composableLambdaInstance(1530781217, true, signIn));
                DeepLinkRequest deepLinkRequest = (DeepLinkRequest) extra;
                // verify-email and recovery share one content class, told apart by the trailing 0
                // or 1.
                DeviceLabelScreenContent verifyEmail = new DeviceLabelScreenContent(appContainer, deviceLabel, deepLinkRequest, navController, 0);
                Compose.composable(graphBuilder, "verify-email", ComposableLambdaKt.composableLambdaInstance(856714432, true, verifyEmail));
                DeviceLabelScreenContent recovery = new DeviceLabelScreenContent(appContainer, deviceLabel, deepLinkRequest, navController, 1);
                Compose.composable(graphBuilder, "recovery", ComposableLambdaKt.composableLambdaInstance(182647647, true, recovery));
                // reset-password gets its content from a helper, not an inline lambda instance,
                // but with the same inputs as verify-email and recovery.
                Compose.composable(graphBuilder, "reset-password", AppNavHostKt.resetPasswordRoute(appContainer, deviceLabel, deepLinkRequest, navController));
                Compose.composable(graphBuilder, "gallery", ComposableLambdaKt.composableLambdaInstance(-491419138, true, new RouteContent(appContainer, navController, 3)));
                // Routes with a {folderId}, {contactId} or {mediaId} placeholder match paths built
                // by appending an id to a prefix, as NavigateToRouteId does with folder/.
                Compose.composable(graphBuilder, "folder/{folderId}", ComposableLambdaKt.composableLambdaInstance(-1165485923, true, new RouteContent(appContainer, navController, 4)));
                Compose.composable(graphBuilder, "capture/{folderId}", ComposableLambdaKt.composableLambdaInstance(-1839552708, true, new RouteContent(appContainer, navController, 5)));
                // contacts is the only one of the two bottom-bar tab routes that receives the
                // deep-link request.
                Compose.composable(graphBuilder, "contacts", ComposableLambdaKt.composableLambdaInstance(1781347803, true, new NavScreenContent(appContainer, deepLinkRequest, navController, 2)));
                Compose.composable(graphBuilder, "contacts/{contactId}", ComposableLambdaKt.composableLambdaInstance(1107281018, true, new RouteContent(appContainer, navController, 6)));
                Compose.composable(graphBuilder, "viewer/{mediaId}", ComposableLambdaKt.composableLambdaInstance(433214233, true, new RouteContent(appContainer, navController, 0)));
                Compose.composable(graphBuilder, "share/{folderId}", ComposableLambdaKt.composableLambdaInstance(-533950803, true, new RouteContent(appContainer, navController, 1)));
                Compose.composable(graphBuilder, "settings", ComposableLambdaKt.composableLambdaInstance(-1208017588, true, new RouteContent(appContainer, navController, 2)));
                return Unit.INSTANCE;
            default:
                SpillFile spillFile = (SpillFile) arg;
                Intrinsics.checkNotNullParameter(spillFile, "buffer");
                MutableState avatarState = (MutableState) extra;
                // The flag is set before launching, so it is already true when the job starts
                // running.
                avatarState.setValue(Boolean.TRUE);
                UploadMediaCoroutine fileCopyJob = new UploadMediaCoroutine(container, argument, spillFile, this.navController, avatarState);
                // Launched with an empty context and the default start, so the job is scheduled at
                // once in the given scope and invoke returns without waiting; cancelling that
                // scope cancels the job.
                BuildersKt.launch((CoroutineScope) operand, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> fileCopyJob.run(c));
                return Unit.INSTANCE;
        }
    }

    /**
     * Upload form, always kind 1: the same container, folderId and navController are handed on to
     * the coroutine.
     */
    public NavHostBuilder(CoroutineScope scope, MutableState avatarState, AppContainer appContainer, String folderId, NavController navController) {
        this.kind = 1;
        this.operand = scope;
        this.extra = avatarState;
        this.container = appContainer;
        this.argument = folderId;
        this.navController = navController;
    }

    /**
     * Graph form: always kind 0. deviceLabel is stored in operand, and it is the string passed to
     * sign-in, verify-email, recovery and reset-password.
     */
    public NavHostBuilder(AppContainer appContainer, String languageTag, NavController navController, String deviceLabel, DeepLinkRequest deepLinkRequest) {
        this.kind = 0;
        this.container = appContainer;
        this.argument = languageTag;
        this.navController = navController;
        this.operand = deviceLabel;
        this.extra = deepLinkRequest;
    }
}
