/*
 * Supplies factory pairs for the login graph's destinations, which the handler-taking `screen`
 * overload uses. One factory turns the view model's events or outcomes into navigation; the other
 * draws its state. Some destinations also have a start-up effect driven by the back-stack entry,
 * which reads the last-user origin argument or the deep-link intent. The login form and web login
 * pass the onboarding view model and the main-screen callback along, so onboarding decides what
 * follows a login.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.AuroraContentError
import app.ui.FullscreenProgress
import app.ui.R
import app.ui.StateContent
import app.ui.popUpToInclusive
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.login.ContentData
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterContent
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel
import ui.LinkText

// The effects and contents of the login graph's destinations (LoginNavigation.kt): an effect turns the view model's
// events into navigation, a content draws its state.

internal fun splashEffect(entry: NavBackStackEntry, viewModel: SplashViewModel) =
    SplashStartEffect(entry, viewModel).sideEffect()

/**
 * A fresh `SplashNavigationAction` is built for each destination value, bound to the given
 * controller.
 */
internal fun splashNavigateEffect(navController: NavController): suspend (SplashViewModel.Destination) -> Unit =
    { SplashNavigationAction(navController)(it) }

internal fun splashContent(viewModel: SplashViewModel): @Composable (ScreenViewModel.State<*>) -> Unit =
    { SplashScreenContent(viewModel).render(it) }

/** A login leads through the onboarding tips to the main screen; the sign-up link opens where it says. */
internal fun loginFormEffect(
    navController: NavController,
    onboard: OnboardViewModel,
    toMain: () -> Unit,
): suspend (LoginViewModel.Effect) -> Unit = { effect ->
    when (effect) {
        // `LoggedIn` goes through onboarding, which picks the passcode tip, the biometric tip or
        // `toMain`. `OpenLink` opens the external-link route built from the link.
        LoginViewModel.Effect.LoggedIn -> onboard.navigateAfterLogin(navController, toMain)
        is LoginViewModel.Effect.OpenLink -> navController.navigate(toExternalLinkRoute(effect.link).route)
    }
}

internal fun loginFormContent(viewModel: LoginViewModel): @Composable (ScreenViewModel.State<*>) -> Unit = { state ->
    StateContent(state, loadingContent = { FullscreenProgress() }) { data: LoginViewModel.Data ->
        ContentData(data, onAction = viewModel.onAction)
    }
}

/** The right passcode unlocks the saved login; a forgotten one, or too many wrong ones, lead to the form. */
internal fun passcodeEffect(navController: NavController): suspend (Any?) -> Unit = { outcome ->
    val route = when (outcome) {
        // Only `Success` leads to the last-user login, tagged as coming from the passcode. Any
        // other value, of any type, opens the login form.
        PasscodeEnterViewModel.Outcome.Success ->
            Routes.Login.LoginLastUser.create(Routes.Login.LoginLastUser.FromDestination.Passcode)
        else -> Routes.Login.form()
    }
    navController.navigate(route.route) { popUpToInclusive() }
}

internal fun passcodeContent(viewModel: PasscodeEnterViewModel): @Composable (ScreenViewModel.State<*>) -> Unit =
    { PasscodeEnterContent(it, viewModel.input) }

internal fun signupEffect(navController: NavController): suspend (SignupViewModel.Effect) -> Unit =
    { SignupNavigationAction(navController)(it) }

internal fun signupContent(viewModel: SignupViewModel): @Composable (ScreenViewModel.State<*>) -> Unit =
    { SignupScreenContent(viewModel).render(it) }

/** Tells the last-user login where it was opened from, and starts it. */
internal fun lastUserEffect(entry: NavBackStackEntry, viewModel: LastUserLoginViewModel) {
    // A missing argument bundle or `from` value gives null, which never equals the `Passcode`
    // name, so the screen then counts as opened from the splash.
    val from = entry.arguments?.getString("from")
    // Two inputs go out in order: first the origin, then `CheckLogin`. For example, a `from` of
    // the `Passcode` name sends `FromPasscode` and then `CheckLogin`.
    viewModel.onAction(
        if (from == Routes.Login.LoginLastUser.FromDestination.Passcode.name) LastUserLoginViewModel.Input.FromPasscode
        else LastUserLoginViewModel.Input.FromSplash
    )
    viewModel.onAction(LastUserLoginViewModel.Input.CheckLogin)
}

internal fun lastUserNavigateEffect(
    navController: NavController,
    activityCallback: () -> Unit,
): suspend (LastUserLoginViewModel.Outcome) -> Unit = { outcome ->
    when (outcome) {
        // `Success` hands control to the activity through `activityCallback` and opens no route.
        // `LoginRequired` opens the login form with `popUpToInclusive`.
        LastUserLoginViewModel.Outcome.Success -> activityCallback()
        LastUserLoginViewModel.Outcome.LoginRequired ->
            navController.navigate(Routes.Login.form().route) { popUpToInclusive() }
    }
}

/** A progress while the saved login runs; a failed one offers to try again or to log out. */
internal fun lastUserContent(viewModel: LastUserLoginViewModel): @Composable (LastUserLoginViewModel.State) -> Unit =
    { state ->
        when (val type = state.screenType) {
            is LastUserLoginViewModel.State.ScreenType.LoginFailed -> Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title falls back to the exception's simple class name when there is no
                // message. For example, a message-less `IllegalStateException` shows
                // "IllegalStateException". Weight 1 gives the error the leftover height.
                AuroraContentError(
                    title = type.throwable.message ?: type.throwable.javaClass.simpleName,
                    text = null,
                    modifier = Modifier.weight(1f),
                    action = { viewModel.onAction(LastUserLoginViewModel.Input.Retry) },
                )
                // Because the error above takes the leftover height, this logout link sits at the
                // bottom, 24dp from the edge.
                LinkText(
                    text = stringResource(R.string.logoutTitle),
                    modifier = Modifier.padding(bottom = 24.dp),
                    onClick = { viewModel.onAction(LastUserLoginViewModel.Input.LogOut) },
                )
            }
            else -> FullscreenProgress()
        }
    }

/**
 * The web-login start-up effect is built from the entry and view model, and its `sideEffect`
 * result is returned as is.
 */
internal fun webLoginEffect(entry: NavBackStackEntry, viewModel: WebLoginViewModel) =
    WebLoginNavigationEffect(entry, viewModel).sideEffect()

internal fun webLoginNavigateEffect(
    onboard: OnboardViewModel,
    navController: NavController,
    toMain: () -> Unit,
): suspend (WebLoginViewModel.LoginEvent) -> Unit = { WebLoginNavigationAction(onboard, navController, toMain)(it) }

internal fun webLoginContent(viewModel: WebLoginViewModel): @Composable (ScreenViewModel.State<*>) -> Unit =
    { WebLoginScreen(viewModel).Content(it) }

/**
 * A portal link that opened the app: its page opens in the web-login screen, which logs in once the portal hands
 * over the token. The catcher destination itself leaves the back stack.
 */
internal fun linksEffect(entry: NavBackStackEntry, navController: NavController) {
    // Reads the intent that the navigation library stores in the entry's arguments for a deep
    // link. This is null when the arguments or the stored intent are absent.
    val intent = entry.arguments?.let { BundleCompat.getParcelable(it, NavController.KEY_DEEP_LINK_INTENT, Intent::class.java) }
    // A link URI is opened in-app through the external-link route. Without an intent or its data,
    // the login form opens instead.
    val route = intent?.data?.let {
        toExternalLinkRoute(ExternalLinksInteractor.ExternalLink(it.toString(), ExternalLinksInteractor.ExternalLink.OpenIn.IN_APP))
    } ?: Routes.Login.form()
    navController.navigate(route.route) {
        // Popping up to and including this destination's id takes the link catcher off the back
        // stack, so back never returns to it.
        popUpTo(entry.destination.id) { inclusive = true }
    }
}
