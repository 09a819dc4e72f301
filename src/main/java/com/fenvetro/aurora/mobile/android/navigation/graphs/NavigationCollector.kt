/*
 * Converts search effects from the search view model into navigation. Each collected effect goes
 * to a handler that builds the matching route and navigates to it.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.navigation.NavController

import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class NavigationCollector(
    private val navController: NavController,
) : FlowCollector<SearchViewModel.SearchEffect> {

    override suspend fun emit(value: SearchViewModel.SearchEffect) {
        handleState(value)
    }

    private suspend fun handleState(state: SearchViewModel.SearchEffect) {
        when (state) {
            is SearchViewModel.SearchEffect.OpenSymbolDetails -> {
                val destination = Routes.SymbolDetails.destination(state.symbol)
                navController.navigate(destination.route)
            }
        }
    }
}
