/*
 * Feeds PositionDetailsViewModel a code that is either an instrument symbol or a position code,
 * and reads the PositionRef the model sends on its event channel. The one test makes three lookups
 * against account 5001. There EUR/USD holds P-1 and P-2, and XAU/USD holds only P-3.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions

import android.os.Looper
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel.PositionRef
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a position from the portfolio: its code picks the net details of an instrument with several positions, else the single one's. */
@RunWith(RobolectricTestRunner::class)
class PositionDetailsViewModelTest {

    private val server = PortfolioServer()
    /**
     * All three lookups share this repo, and each lookup builds a new model.
     */
    private val repo = PositionsRepo(server.apis.positionsApi())

    @After
    fun tearDown() = server.close()

    @Test
    fun anInstrumentWithSeveralPositionsOpensItsNetDetailsAndOneWithASingleOpensThat() {
        // EUR/USD holds two positions, so its symbol yields a net reference.
        assertEquals(PositionRef.NetPosition(5001, "EUR/USD", "EUR/USD"), refFor("EUR/USD"))
        assertEquals(PositionRef.SinglePosition(5001, "P-3", "XAU/USD"), refFor("XAU/USD"))
        // A position code yields that single position, even though its instrument holds several.
        assertEquals(PositionRef.SinglePosition(5001, "P-1", "EUR/USD"), refFor("P-1"))
    }

    private fun refFor(code: String): PositionRef {
        val vm = PositionDetailsViewModel(repo)
        vm.input(PositionDetailsViewModel.Input.OnPositionSelected(code))
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // idle runs the main looper's due tasks without moving its clock.
            shadowOf(Looper.getMainLooper()).idle()
            // The first event is cast to PositionRef, so an event of any other type fails the
            // cast.
            vm.eventChannel.tryReceive().getOrNull()?.let { return it as PositionRef }
            Thread.sleep(20)
        }
        error("no position for $code")
    }
}
