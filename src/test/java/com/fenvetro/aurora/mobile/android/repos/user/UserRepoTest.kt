package com.fenvetro.aurora.mobile.android.repos.user

import app.ui.Api
import app.ui.ApiFactory
import app.ui.AuthEvent
import app.ui.Backoff
import app.ui.BackoffRetryPolicy
import app.ui.ConnectionSpec
import app.ui.ConnectionSpecProvider
import app.ui.ConnectorOptions
import app.ui.PlainTransportSocket
import app.ui.PoolConfig
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import app.ui.callResult
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem.DisplayMode
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * The Menu tab's items as the user repository reads them from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class UserRepoTest {

    private lateinit var server: StandInServer
    private lateinit var channel: TransportChannel

    @Before
    fun setUp() {
        server = StandInServer(dataFile().toPath(), 0, 0)
        val host = InetAddress.getLoopbackAddress().hostName
        channel = TransportChannel(TransportChannelConfig())
        channel.setConnectionSpecProvider(object : ConnectionSpecProvider {
            override fun nextConnectionSpec() = ConnectionSpec(
                PlainTransportSocket(host, server.port, 5_000, 20_000),
                BackoffRetryPolicy(Backoff.exponential(20L, 2.0, 200L)),
                ConnectorOptions.Builder(1, PoolConfig().defaults()).useDefaults().build(),
            )
        })
        channel.start()
    }

    @After
    fun tearDown() {
        channel.stop()
        server.close()
    }

    @Test
    fun menuItemsKeepTheServersOrderAndKindsAndTheUserMayDeleteTheProfile() = runBlocking {
        withTimeout(20_000) {
            val apis = ApiFactory(Api(channel))
            val authEvent = channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first()
            authEvent.wrap(apis.authApi().login())
                .callResult(LoginRequestTO(CredentialsTO("demo", "demo-pass"), AccountKeyTO(0, "")))
            val repo = UserRepo(apis.userApi())

            val items = repo.menuItems(flowOf(true)).first()

            assertEquals(
                listOf(
                    MenuItem.ExternalUrl::class, MenuItem.Title::class, MenuItem.News::class, MenuItem.TradeHistory::class,
                    MenuItem.AccountStatement::class, MenuItem.Divider::class, MenuItem.InternalUrl::class,
                    MenuItem.ExternalUrl::class,
                ),
                items.map { it::class },
            )
            assertEquals(DisplayMode.PRIMARY_BUTTON, items.first().displayMode)
            assertEquals(DisplayMode.MENU_ITEM, items.last().displayMode)
            assertEquals("news_dark", (items[2] as MenuItem.News).icon)
            assertTrue(repo.userMenu().first().isUserDeletionEnabled)
        }
    }

    private fun dataFile(): File {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null) {
            val file = File(dir, "stubs/server/data.txt")
            if (file.isFile) return file
            dir = dir.parentFile
        }
        throw IllegalStateException("stubs/server/data.txt not found")
    }
}
