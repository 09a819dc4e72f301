/*
 * Checks ScreenState.transformData: from Loading or Error the block is applied to the given
 * default, and from Data it is applied to the current value, so successive transforms build on
 * each other.
 */
package com.fenvetro.aurora.mobile.core.arch.states

import org.junit.Assert.assertEquals
import org.junit.Test

class ScreenStateTest {

    private data class Summary(val count: Int, val title: String)

    @Test
    fun transformDataStartsFromTheDefaultUntilDataIsThere() {
        val empty = Summary(0, "orders")

        val first = ScreenState.Loading.transformData(empty) { copy(count = 2) }
        assertEquals(ScreenState.Data(Summary(2, "orders")), first)

        val second = first.transformData(empty) { copy(title = "open orders") }
        assertEquals(ScreenState.Data(Summary(2, "open orders")), second)

        val afterError = ScreenState.Error(IllegalStateException()).transformData(empty) { copy(count = 1) }
        assertEquals(Summary(1, "orders"), afterError.getOrNull())
    }
}
