package com.fenvetro.aurora.mobile.android.presentation.symbol_details

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.ui.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a symbol: the TradingView screen when charts are enabled, else the trading screen. */
@RunWith(RobolectricTestRunner::class)
class SymbolDetailsViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theChartsFlagChoosesTheScreenToOpen() = runBlocking {
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO)) { folder.newFile("flags.preferences_pb").also { it.delete() } }
        val flags = FeatureFlags(store, ApplicationProvider.getApplicationContext())

        assertEquals(SymbolDetailsViewModel.NavigationAction.OpenTradingScreen, firstAction(flags))
        flags.chartsEnabled.set(true)
        assertEquals(SymbolDetailsViewModel.NavigationAction.OpenTradingView, firstAction(flags))
    }

    private suspend fun firstAction(flags: FeatureFlags): Any? = coroutineScope {
        val viewModel = SymbolDetailsViewModel(flags)
        val action = async { viewModel.eventsFlow.first() }
        withTimeout(10_000) {
            while (!action.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        action.await()
    }
}
