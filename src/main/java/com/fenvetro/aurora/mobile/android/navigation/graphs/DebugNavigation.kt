/*
 * Registers the two debug dialog destinations, picking a server and adding one, each backed by its
 * Hilt view model. Both use the handler-factory `screen` overload. Whatever event the view model
 * sends pops the dialog off the back stack, and the content passes the view model's `onAction` to
 * the dialog's UI.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.addDialogRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.screen
import com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.AddEnvironmentContent
import com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel
import com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.SelectEnvironmentContent
import com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel

/** The debug dialogs that the debug widget opens: choose the server's address, add a server. Each closes when done. */
fun NavGraphBuilder.addDebugNavigation(navController: NavController) {
    addDialogRoute(Routes.Auth.Server.select) {
        val viewModel = hiltViewModel<ServerSelectViewModel>()
        // The handler ignores its argument, so an event of any type closes the dialog. The Boolean
        // from `popBackStack` is discarded.
        screen(viewModel, { { _: Any? -> navController.popBackStack() } }) {
            { state -> SelectEnvironmentContent(state, viewModel.onAction) }
        }
    }
    addDialogRoute(Routes.Auth.Server.add) {
        val viewModel = hiltViewModel<ServerAddViewModel>()
        screen(viewModel, { { _: Any? -> navController.popBackStack() } }) {
            { state -> AddEnvironmentContent(state, viewModel.onAction) }
        }
    }
}
