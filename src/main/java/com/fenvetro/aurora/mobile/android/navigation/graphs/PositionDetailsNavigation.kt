/*
 * Registers three composable destinations for position details. The base PositionDetails
 * destination sends the position code from its arguments to a Hilt view model, then collects the
 * view model's events into a PositionNavigationCollector. That collector navigates to the Single
 * or Net destination. Each of those two destinations reads the account id, position code and
 * instrument symbol from its back stack entry and hosts a fragment with them. Both fragments share
 * the caller's fragmentModifier.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsFlowCoordinator
import app.ui.addComposableRoute as composable

internal fun NavGraphBuilder.positionDetailsNavigation(
  navController: NavController,
  fragmentModifier: Modifier
) {
  composable(Routes.PositionDetails) {
    val viewModel = hiltViewModel<PositionDetailsViewModel>()
    // Keyed on viewModel.input, so the selection is sent once when this destination enters
    // composition and again only if that key changes. Recomposition alone does not resend it.
    LaunchedEffect(viewModel.input) {
      viewModel.input(
        PositionDetailsViewModel.Input.OnPositionSelected(
          positionCode = Routes.PositionDetails.positionCode(it.arguments)
        )
      )
    }
    // collect suspends for as long as this effect is active and is cancelled when the destination
    // leaves composition. Each launch gets a fresh collector bound to the same navController.
    LaunchedEffect(viewModel.eventsFlow) {
      val collector = PositionNavigationCollector(navController = navController)
      viewModel.eventsFlow().collect(collector)
    }
  }

  composable(Routes.PositionDetails.Single) { navBackStackEntry ->
    val fragment = Routes.PositionDetails.Single
    val accountId = fragment.accountId(navBackStackEntry.arguments)
    val positionCode = fragment.positionCode(navBackStackEntry.arguments)
    val instrumentSymbol = fragment.instrumentSymbol(navBackStackEntry.arguments)
    // rememberFragmentState keeps the hosted fragment's state across recomposition. The bundle
    // keys here must match the ones the fragment reads its arguments under.
    AndroidFragment<PositionDetailsFlowCoordinatorImpl>(
      modifier = fragmentModifier,
      fragmentState = rememberFragmentState(),
      arguments = bundleOf(
        "account_id" to accountId.toInt(),
        "code" to positionCode,
        "instrument_symbol" to instrumentSymbol
      ),
    ) {}
  }
  composable(Routes.PositionDetails.Net) { navBackStackEntry ->
    val fragment = Routes.PositionDetails.Net
    val accountId = fragment.accountId(navBackStackEntry.arguments)
    val positionCode = fragment.positionCode(navBackStackEntry.arguments)
    val instrumentSymbol = fragment.instrumentSymbol(navBackStackEntry.arguments)
    // Uses the same bundle keys as the Single destination, including converting the account id to
    // Int. A change to one destination's argument keys has to be made in the other as well.
    AndroidFragment<NetPositionDetailsFlowCoordinator>(
      modifier = fragmentModifier,
      fragmentState = rememberFragmentState(),
      arguments = bundleOf(
        "account_id" to accountId.toInt(),
        "code" to positionCode,
        "instrument_symbol" to instrumentSymbol
      ),
    ) {}
  }
}
