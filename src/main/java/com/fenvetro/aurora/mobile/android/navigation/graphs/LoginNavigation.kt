/*
 * Builds the login part of the navigation graph by registering composable destinations for the
 * splash, signup, login form, passcode, last-user and web-login screens, a deep-link catcher, and
 * the web, debug and onboarding graphs. Most destinations follow one pattern: log a screen event
 * to the AnalyticsSink, get a Hilt view model, and pass it to screen with an effect lambda, which
 * gets the NavController, and a content lambda. The toMain callback is passed only to the form,
 * last-user, web-login and onboarding destinations. External links are turned into routes by
 * openIn.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor
import com.fenvetro.aurora.mobile.android.navigation.NavRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.navigation.screen
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel
import app.ui.AnalyticsSink
import app.ui.LoginScreenEvent
import app.ui.SignupScreenEvent
import app.SplashScreenEvent
import app.PasscodeScreenEvent
import app.LastUserLoginScreenEvent
import app.ui.addComposableRoute as composable
import com.fenvetro.aurora.mobile.android.navigation.graphs.addWebNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.onboardGraph

/**
 * The when is used as an expression, so it must cover every OpenIn value. IN_APP puts the url into
 * the web-login route and BROWSER puts the same url into a browser route.
 */
private fun ExternalLinksInteractor.ExternalLink.externalLinkRoute(): NavRoute = when (openIn) {
	ExternalLinksInteractor.ExternalLink.OpenIn.IN_APP ->
		Routes.Login.WebLogin.withUrl(url)

	ExternalLinksInteractor.ExternalLink.OpenIn.BROWSER ->
		Routes.Browser.forUrl(url)
}

/**
 * Where an external link opens: inside the web-login screen or in the browser.
 */
internal fun toExternalLinkRoute(link: ExternalLinksInteractor.ExternalLink): NavRoute = link.externalLinkRoute()

/**
 * The route string is only an anchor for the four deep-link patterns below. A matching URI lands
 * here, and the destination shows nothing itself but hands its back stack entry to linksEffect.
 */
private fun NavGraphBuilder.linksNavigation(
	navController: NavController,
) {
	composable(
		route = NavRoute("fake/route/to/handle/some/portal/links"),
		deepLinks = listOf(
			navDeepLink { signInDeepLink() },
			navDeepLink { verifyDeepLink() },
			navDeepLink { resetPasswordDeepLink() },
			navDeepLink { withdrawalFiatConfirmDeepLink() },
		),
	) {
		// With a constant key, linksEffect starts once when the entry enters composition and is
		// not restarted on recomposition.
		LaunchedEffect(true) { linksEffect(it, navController) }
	}
}

private fun NavDeepLinkDslBuilder.signInDeepLink() {
	// The leading ".*" lets any scheme and host match, so only the path after it decides which
	// link is caught.
	uriPattern = ".*/portal/mobile/sign-in?.*"
}

private fun NavDeepLinkDslBuilder.verifyDeepLink() {
	uriPattern = ".*/portal/mobile/verify?.*"
}

private fun NavDeepLinkDslBuilder.resetPasswordDeepLink() {
	uriPattern = ".*/portal/mobile/reset-password?.*"
}

private fun NavDeepLinkDslBuilder.withdrawalFiatConfirmDeepLink() {
	// Unlike the other three patterns, this one ends in "/.*" rather than "?.*", so it matches
	// text after a further slash instead of a query part.
	uriPattern = ".*/portal/mobile/withdrawal-fiat-confirm/.*"
}

private fun NavGraphBuilder.loginFormNavigation(
	navController: NavController,
	analyticsSink: AnalyticsSink,
	toMain: () -> Unit,
) {
	composable(Routes.Login.form()) {
		analyticsSink.logScreen(LoginScreenEvent.INSTANCE)
		val loginViewModel = hiltViewModel<LoginViewModel>()
		// The onboarding view model is taken from this entry's scope and given to the effect with
		// toMain.
		val onboardActivityViewModel = hiltViewModel<OnboardViewModel>()
		screen(loginViewModel, {
			loginFormEffect(navController, onboardActivityViewModel, toMain)
		}) { loginFormContent(loginViewModel) }
	}
}

private fun NavGraphBuilder.loginLastUserNavigation(
	navController: NavController,
	analyticsSink: AnalyticsSink,
	activityCallback: () -> Unit,
) {
	composable(Routes.Login.LoginLastUser) {
		analyticsSink.logScreen(LastUserLoginScreenEvent)

		val loginLastUserViewModel = hiltViewModel<LastUserLoginViewModel>()
		// Keyed on the view model instance, so lastUserEffect restarts only if a different
		// instance is returned for this entry.
		LaunchedEffect(loginLastUserViewModel) { lastUserEffect(it, loginLastUserViewModel) }

		screen(loginLastUserViewModel, {
			// toMain from loginGraph arrives here as activityCallback.
			lastUserNavigateEffect(navController, activityCallback)
		}) { lastUserContent(loginLastUserViewModel) }
	}
}

@Suppress("LongParameterList")
fun NavGraphBuilder.loginGraph(
	navController: NavController,
	analytics: AnalyticsSink,
	toMain: () -> Unit,
) {
	// Every call adds destinations to the same builder. A route registered twice would clash, so
	// each helper owns distinct routes.
	startNavigation(navController, analytics)
	signupNavigation(navController, analytics)
	loginFormNavigation(navController, analytics, toMain)
	loginPasscodeNavigation(navController, analytics)
	loginLastUserNavigation(navController, analytics, toMain)
	webViewLoginNavigation(navController, toMain)
	linksNavigation(navController)
	addWebNavigation(navController, analytics)
	addDebugNavigation(navController)
	onboardGraph(
		navController,
		analytics,
		toMain,
	)
}

private fun NavGraphBuilder.loginPasscodeNavigation(
	navController: NavController,
	analyticsSink: AnalyticsSink,
) {
	composable(Routes.Login.passcode()) {
		analyticsSink.logScreen(PasscodeScreenEvent)
		val viewModel = hiltViewModel<PasscodeEnterViewModel>()
		// Only the NavController reaches the passcode effect; this destination gets no toMain.
		screen(viewModel, {
			passcodeEffect(navController)
		}) { passcodeContent(viewModel) }
	}
}

private fun NavGraphBuilder.signupNavigation(
	navController: NavController,
	analyticsSink: AnalyticsSink,
) {
	composable(Routes.signup()) {
		analyticsSink.logScreen(SignupScreenEvent.instance)
		val loginViewModel = hiltViewModel<SignupViewModel>()
		// The value named loginViewModel here is a SignupViewModel, scoped to the signup entry.
		screen(loginViewModel, {
			signupEffect(navController)
		}) { signupContent(loginViewModel) }
	}
}

private fun NavGraphBuilder.startNavigation(
	navController: NavController,
	analyticsSink: AnalyticsSink,
) {
	composable(Routes.Start) {
		analyticsSink.logScreen(SplashScreenEvent)
		val splashViewModel = hiltViewModel<SplashViewModel>()
		// Splash runs two effects: splashEffect once with the entry and view model, and the
		// navigation effect inside screen.
		LaunchedEffect(true) { splashEffect(it, splashViewModel) }
		screen(splashViewModel, {
			splashNavigateEffect(navController)
		}) { splashContent(splashViewModel) }
	}
}

private fun NavGraphBuilder.webViewLoginNavigation(
	navController: NavController,
	toMain: () -> Unit,
) {
	// This destination logs no analytics event, unlike the others in this graph.
	composable(Routes.Login.WebLogin) {
		val webLoginViewModel = hiltViewModel<WebLoginViewModel>()
		LaunchedEffect(true) { webLoginEffect(it, webLoginViewModel) }
		val onboardActivityViewModel = hiltViewModel<OnboardViewModel>()
		screen(webLoginViewModel, {
			webLoginNavigateEffect(onboardActivityViewModel, navController, toMain)
		}) { webLoginContent(webLoginViewModel) }
	}
}
