/*
 * Turns each PositionRef emitted by the position details view model into navigation. A NetPosition
 * goes to the Net route and a SinglePosition to the Single route, each built from the ref's code,
 * account id and instrument symbol. Each navigation pops the base position details entry for that
 * code, inclusive. Back from the new screen therefore skips the screen that made the choice.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.fenvetro.aurora.mobile.android.navigation.NavRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel.PositionRef
import kotlinx.coroutines.flow.FlowCollector

class PositionNavigationCollector(
  private val navController: NavController
) : FlowCollector<PositionDetailsViewModel.PositionRef> {

  override suspend fun emit(value: PositionRef) {
    handleState(positionRef = value)
  }

  private suspend fun handleState(positionRef: PositionRef) {
    // Both branches pass the same three fields, so the PositionRef subtype alone decides which
    // destination is opened.
    val route: NavRoute = when (positionRef) {
      is PositionRef.NetPosition -> Routes.PositionDetails.Net.buildRoute(
        positionCode = positionRef.positionCode,
        accountId = positionRef.accountId,
        instrumentSymbol = positionRef.instrumentSymbol
      )

      is PositionRef.SinglePosition -> Routes.PositionDetails.Single.buildRoute(
        positionCode = positionRef.positionCode,
        accountId = positionRef.accountId,
        instrumentSymbol = positionRef.instrumentSymbol
      )
    }
    navController.navigate(route = route.route) {
      configureNavOptions(positionRef = positionRef, navigate = this)
    }
  }

  // Removes the position details entry itself from the back stack.
  private fun configureNavOptions(
    positionRef: PositionRef,
    navigate: NavOptionsBuilder
  ) {
    // This route must be built exactly as the base entry's route for this code was. If nothing on
    // the back stack matches it, no entry is popped and the base screen stays below the new one.
    navigate.popUpTo(route = Routes.PositionDetails.routeFor(positionRef.positionCode).route) {
      configurePopUpTo(popUpTo = this)
    }
  }

  private fun configurePopUpTo(popUpTo: PopUpToBuilder) {
    // Inclusive pops the matched base entry as well, not only the entries above it.
    popUpTo.inclusive = true
  }
}
