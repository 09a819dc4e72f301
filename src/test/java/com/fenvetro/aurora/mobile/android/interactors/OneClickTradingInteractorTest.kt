/*
 * Drives OneClickTradingInteractor with the current account and user preferences of a
 * PortfolioServer, and with feature flags kept in a fresh DataStore file. The switch starts off,
 * is on after toggle, and stays on but is no longer offered once the cash account 5002 is chosen.
 * Each wait uses first with a predicate, so states passed through on the way are skipped.
 */
package com.fenvetro.aurora.mobile.android.interactors

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.ui.FeatureFlags
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' one-click switch: stored per app, offered on margin accounts only. */
@RunWith(RobolectricTestRunner::class)
class OneClickTradingInteractorTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val server = PortfolioServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun theSwitchTurnsOneClickOnAndIsOfferedOnMarginAccountsOnly() = runBlocking {
        val account = server.currentAccount()
        // newFile creates the file and delete removes it at once, so DataStore gets a path in the
        // temporary folder with no file at it.
        val flags = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO)) { folder.newFile("flags.preferences_pb").also { it.delete() } }
        val oneClick = OneClickTradingInteractor(account, SettingsRepo(server.userPreferences()), FeatureFlags(flags, ApplicationProvider.getApplicationContext()))

        withTimeout(10_000) {
            // Going by the three waits, State's fields are enabled, locked and available in that
            // order; this one waits until it is no longer locked.
            assertEquals(OneClickTradingInteractor.State(false, false, true), oneClick.state().first { !it.isLocked })
            oneClick.toggle()
            assertEquals(OneClickTradingInteractor.State(true, false, true), oneClick.state().first { it.isEnabled })
            // 5002 is the demo user's cash account.
            account.selectAccount(5002)
            // Enabled stays true; only availability drops once the cash account is current.
            assertEquals(OneClickTradingInteractor.State(true, false, false), oneClick.state().first { !it.isAvailable })
        }
    }
}
