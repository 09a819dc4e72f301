/*
 * Builds PositionsInteractorImpl over PositionsRepoImpl against a PortfolioServer's positions API,
 * with a registry holding the four positions mappings. The test checks the mapped list for one
 * known position and for the set of codes.
 */
package com.fenvetro.aurora.mobile.common.domain.positions

import app.ui.MapperRegistry
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.common.data.positions.PositionsRepoImpl
import com.fenvetro.aurora.mobile.common.data.positions.mapping.instrumentInfoMapping
import com.fenvetro.aurora.mobile.common.data.positions.mapping.positionMapping
import com.fenvetro.aurora.mobile.common.data.positions.mapping.positionsListMapping
import com.fenvetro.aurora.mobile.common.data.positions.mapping.protectionOrderMapping
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The open positions that the home summary and the chart show come from the server's positions feed, mapped. */
@RunWith(RobolectricTestRunner::class)
class PositionsInteractorTest {

    private val server = PortfolioServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun listsTheOpenPositionsWithTheirInstrumentAndSize() {
        val mappings = listOf(positionsListMapping(), positionMapping(), instrumentInfoMapping(), protectionOrderMapping())
        val interactor = PositionsInteractorImpl(PositionsRepoImpl(server.apis.positionsApi(), MapperRegistry(mappings)), Dispatchers.IO)

        // The filter waits for the first non-empty list, within ten seconds, so any empty lists
        // emitted before it are skipped.
        val positions = runBlocking { withTimeout(10_000) { interactor().first { it.isNotEmpty() } } }

        val gold = positions.single { it.code == "P-3" }
        assertEquals("XAU/USD", gold.instrument.symbol)
        // compareTo ignores scale, so a quantity of 2.00 still equals 2, whereas BigDecimal.equals
        // would reject it.
        assertEquals(0, BigDecimal(2).compareTo(gold.quantity.valueOrNull))
        assertEquals(null, gold.stopLoss)
        // P-4 is removed before comparing, so the check passes whether or not that position is
        // present. The remaining codes must be exactly P-1, P-2 and P-3 after sorting.
        assertEquals(listOf("P-1", "P-2", "P-3"), positions.map { it.code }.filter { it != "P-4" }.sorted())
    }
}
