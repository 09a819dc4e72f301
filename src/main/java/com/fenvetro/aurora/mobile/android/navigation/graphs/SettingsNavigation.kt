/*
 * Registers the settings section's destinations on a navigation graph. The settings root, theme
 * switcher, passcode change and passcode creation are full screens; profile deletion and its
 * confirmation are dialogs. Each destination except the confirmation logs a screen to the
 * analytics sink, gets its view model from Hilt and passes it with the shared NavController to
 * Screen. The root and the deletion dialog also give Screen an effect handler that maps each
 * effect to a route string or null, and some branches call navigateUp first.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.AnalyticsSink
import com.fenvetro.aurora.mobile.android.navigation.graphs.PasscodeChangeScreen
import app.ui.PasscodeCreateScreenEvent
import app.ui.ProfileDeletionScreen
import app.ui.SettingsScreenRoute
import app.ui.StringIds
import app.ui.ThemeScreen
import app.ui.addComposableRoute
import app.ui.addDialogRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.Screen
import com.fenvetro.aurora.mobile.android.navigation.logScreen
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeContent
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateContent
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel
import com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionContent
import com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsContent
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel
import com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherContent
import com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraDialog

/**
 * Every destination below uses this one navController for its routes and navigateUp calls, and
 * five of the six destinations log to analytics.
 */
fun NavGraphBuilder.settingsNavigation(
    navController: NavController,
    analytics: AnalyticsSink,
) {
    addComposableRoute(
        route = Routes.Main.Settings.Root,
    ) {
        // logScreen sits directly in the composable body, so it runs each time this body is
        // composed, not only on the first arrival.
        analytics.logScreen(SettingsScreenRoute.INSTANCE)
        // hiltViewModel scopes the view model to this back-stack entry, so recomposing the route
        // keeps the same instance while the entry is alive.
        val vm: SettingsViewModel = hiltViewModel()
        Screen(
            viewModel = vm,
            navController = navController,
            effectHandler = { effect: SettingsViewModel.Effect ->
                when (effect) {
                    // Each route branch names a destination added later in this function. For
                    // example, CreatePasscode yields the route of the Passcode.create()
                    // destination.
                    SettingsViewModel.Effect.CreatePasscode -> Routes.Main.Settings.Root.Passcode.create().route
                    SettingsViewModel.Effect.ChangePasscode -> Routes.Main.Settings.Root.Passcode.change().route
                    SettingsViewModel.Effect.Theme -> Routes.Main.Settings.Root.themeSwitcher().route
                    is SettingsViewModel.Effect.DeleteProfile -> Routes.Main.Settings.Root.Profile.deletion().route
                    // None returns null, so no route is produced for this effect.
                    SettingsViewModel.Effect.None -> null
                    // Back (the system button's or the toolbar's) leaves the settings.
                    SettingsViewModel.Effect.Back -> navController.navigateUp().let { null }
                }
            },
            content = { viewState ->
                SettingsContent(viewState, onAction = vm.actionConsumer())
            },
        )
    }

    addComposableRoute(
        route = Routes.Main.Settings.Root.themeSwitcher(),
    ) {
        // Unlike the root, this destination gives Screen no effectHandler.
        analytics.logScreen(ThemeScreen.instance)
        val vm: ThemeSwitcherViewModel = hiltViewModel()
        Screen(
            viewModel = vm,
            navController = navController,
            content = { viewState ->
                ThemeSwitcherContent(viewState, actionConsumer = vm.actionConsumer())
            },
        )
    }

    // This destination is reached from the root's ChangePasscode effect.
    addComposableRoute(
        route = Routes.Main.Settings.Root.Passcode.change(),
    ) {
        analytics.logScreen(PasscodeChangeScreen)
        val vm: PasscodeChangeViewModel = hiltViewModel()
        Screen(
            viewModel = vm,
            navController = navController,
            content = { viewState ->
                PasscodeChangeContent(
                    state = viewState,
                    showBackButton = true,
                    onAction = vm.onAction,
                )
            },
        )
    }

    // This destination is reached from the root's CreatePasscode effect.
    addComposableRoute(
        route = Routes.Main.Settings.Root.Passcode.create(),
    ) {
        analytics.logScreen(PasscodeCreateScreenEvent.INSTANCE)
        val vm: PasscodeCreateViewModel = hiltViewModel()
        Screen(
            viewModel = vm,
            navController = navController,
            content = { viewState ->
                PasscodeCreateContent(
                    state = viewState,
                    onBackNavigation = true,
                    inputConsumer = vm.input,
                )
            },
        )
    }

    // This is a dialog route, so the settings root stays below it on the back stack. It is reached
    // from the root's DeleteProfile effect, whose payload is not used when the route is built.
    addDialogRoute(
        route = Routes.Main.Settings.Root.Profile.deletion(),
    ) {
        analytics.logScreen(ProfileDeletionScreen.INSTANCE)
        val vm: ProfileDeletionViewModel = hiltViewModel()
        Screen(
            viewModel = vm,
            navController = navController,
            effectHandler = { effect: ProfileDeletionViewModel.Effect ->
                when (effect) {
                    // Idle returns null, so no route is produced.
                    ProfileDeletionViewModel.Effect.Idle -> null
                    is ProfileDeletionViewModel.Effect.Deleted -> {
                        // The dialog is popped before the start route is returned. The start route
                        // is built from the deleted profile's id, so the deletion question is no
                        // longer on the stack afterwards.
                        navController.navigateUp()
                        Routes.Start.route(effect.id).route
                    }
                    ProfileDeletionViewModel.Effect.Closed -> {
                        // The same pop happens here, and then the confirmation dialog's route is
                        // returned in its place.
                        navController.navigateUp()
                        Routes.Main.Settings.Root.Profile.confirmation().route
                    }
                    // Cancel (or the dialog dismissed) only closes the question.
                    ProfileDeletionViewModel.Effect.Cancelled -> navController.navigateUp().let { null }
                }
            },
            content = { _ -> ProfileDeletionContent(state = vm.state()) }
        )
    }

    // The confirmation dialog has no view model and no analytics call. It shows three string
    // resources, and its single button dismisses it with navigateUp.
    addDialogRoute(
        route = Routes.Main.Settings.Root.Profile.confirmation(),
    ) {
        AuroraDialog(
            title = stringResource(StringIds.profile_deletion_dialog_title),
            message = stringResource(StringIds.profile_deletion_dialog_message),
            negativeButtonTitle = stringResource(StringIds.profile_deletion_dialog_button),
            onNegativeButtonClicked = { navController.navigateUp() },
        )
    }
}
