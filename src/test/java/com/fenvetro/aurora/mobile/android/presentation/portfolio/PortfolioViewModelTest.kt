/*
 * Checks that PortfolioViewModel stores the chosen list and that list's display mode through
 * PortfolioRepo, so a second model built over the same repo starts from them. The first model's
 * changes are awaited as Data states, and a new model then reads them back.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo.ListDisplayMode
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo.ListType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The portfolio tab's choice of list and display mode for the demo user's margin account, kept in the user's preferences. */
@RunWith(RobolectricTestRunner::class)
class PortfolioViewModelTest {

    /**
     * The server supplies both the user's preferences and the current account, and it is closed
     * after each test.
     */
    private val server = PortfolioServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun theChosenListAndItsDisplayModeAreKeptForTheNextVisit() {
        val repo = PortfolioRepo(server.userPreferences())
        val account = server.currentAccount()
        val vm = PortfolioViewModel(repo, account, NoAnalytics)
        // A predicate of true takes the first Data state the model publishes, which holds the
        // defaults.
        val first = awaitData<PortfolioViewModel.Data>(vm) { true }
        assertEquals(ListType.ORDERS, first.selected)
        assertEquals(ListDisplayMode.SINGLE, first.positions?.mode)

        vm.input(PortfolioViewModel.Input.OnItemSelected(ListType.POSITIONS))
        awaitData<PortfolioViewModel.Data>(vm) { it.selected == ListType.POSITIONS }
        // Refresh switches the selected list's mode, here from SINGLE to NET for positions, as the
        // next wait shows.
        vm.input(PortfolioViewModel.Input.Refresh)
        awaitData<PortfolioViewModel.Data>(vm) { it.positions?.mode == ListDisplayMode.NET }

        // The new model reads from the same preferences. The orders list keeps SINGLE because only
        // the positions' mode was changed.
        val next = awaitData<PortfolioViewModel.Data>(PortfolioViewModel(repo, account, NoAnalytics)) { true }
        assertEquals(ListType.POSITIONS, next.selected)
        assertEquals(ListDisplayMode.NET, next.selectedItem.mode)
        assertEquals(ListDisplayMode.SINGLE, next.orders.mode)
    }
}
