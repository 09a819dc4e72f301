/*
 * Checks mapState on a minimal screen view model. Before any data is set, the state stays Loading,
 * the transform is not applied, and the misuse reaches the reporter as an IllegalStateException.
 * After setData the transform maps the held data, so Count(1) becomes Count(2) inside State.Data.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm

import android.os.Parcel
import app.ui.ReportSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ScreenViewModelTest {

    /**
     * Smallest DataState that satisfies Parcelable: the test never parcels it, so both methods do
     * nothing.
     */
    private data class Count(val value: Int) : ScreenViewModel.DataState {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = Unit
    }

    private class CountViewModel : ScreenViewModel<Count, Any?>()

    @Test
    fun mapStateChangesOnlyDataAndReportsOtherStates() {
        val reported = mutableListOf<Throwable>()
        /**
         * The reporter is swapped for a sink that records every reported throwable, so the test
         * can assert on the one raised by the early mapState.
         */
        val vm = CountViewModel().apply {
            reporter = object : ReportSink {
                override fun report(e: Throwable, attributes: Map<String, String>) {
                    reported += e
                }
                override fun setKeyValue(key: String, value: String) = Unit
            }
        }

        vm.mapState { copy(value = value + 1) }
        assertEquals(ScreenViewModel.State.Loading, vm.stateFlow.value)
        assertTrue(reported.single() is IllegalStateException)

        vm.setData(Count(1))
        vm.mapState { it.copy(value = it.value + 1) }
        assertEquals(ScreenViewModel.State.Data(Count(2)), vm.stateFlow.value)
    }
}
