/*
 * Drives ServerAddViewModel over an EnvInteractor whose EnvRepo keeps servers in a DataStore file
 * in a fresh temporary directory. The test first saves an address without a port and checks that
 * the server list is unchanged. It then saves a valid address and waits for the dialog's event
 * before reading the selected server.
 */
package com.fenvetro.aurora.mobile.android.presentation.server_add_dialog

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The debug server dialog: an address that isn't host:port is refused, a valid server is added and selected. */
@RunWith(RobolectricTestRunner::class)
class ServerAddViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dir = Files.createTempDirectory("envs").toFile()
    /**
     * The EnvRepo's DataStore writes to this test's own directory, so servers added in earlier
     * runs are absent.
     */
    private val envs = EnvInteractor(1, EnvInteractor.EnvConfig(null, 1),
        EnvRepo(Dispatchers.IO, scope, context, PreferenceDataStoreFactory.create(scope = scope) { dir.resolve("envs.preferences_pb") }))

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun refusesABadAddressAndAddsAndSelectsAGoodOne() {
        val model = ServerAddViewModel(envs, FailingNotifier)
        val closed = mutableListOf<Any?>()
        model.launchInScope { model.eventsFlow.collect { closed += it } }
        model.onAction(ServerAddViewModel.Input.NameChanged("Mine"))
        // The address has no port, so it is refused.
        model.onAction(ServerAddViewModel.Input.AddressChanged("example.org"))
        model.onAction(ServerAddViewModel.Input.SaveAction)
        // One pass of the looper is enough for the refusal to settle.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the "Local" entry the repo starts with is present, so nothing was added.
        assertEquals(listOf("Local"), runBlocking { envs.observeEnvs().first().map { it.name } })

        // The name "Mine" stays from the first input. Only the address changes, this time with a
        // scheme and port 7443.
        model.onAction(ServerAddViewModel.Input.AddressChanged("ssl://example.org:7443"))
        model.onAction(ServerAddViewModel.Input.SaveAction)
        val end = System.currentTimeMillis() + 10_000
        while (closed.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Exactly one event arrives: the good save sent it, and the refused save sent none.
        assertEquals(1, closed.size)
        val selected = runBlocking { envs.observeSelectedEnv().first() }
        // The new server is both added and selected, with the address exactly as typed.
        assertEquals("Mine" to "ssl://example.org:7443", selected.name to selected.selectedAddress)
    }
}
