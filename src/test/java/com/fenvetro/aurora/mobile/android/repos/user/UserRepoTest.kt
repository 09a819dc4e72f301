package com.fenvetro.aurora.mobile.android.repos.user

import app.ui.loopbackSpecs
import app.ui.standInDataFile
import app.ui.Api
import app.ui.ApiFactory
import app.ui.AuthEvent
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import app.ui.callResult
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem.DisplayMode
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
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
        server = StandInServer(standInDataFile().toPath(), 0, 0)
        channel = TransportChannel(TransportChannelConfig())
        channel.setConnectionSpecProvider(loopbackSpecs(server.port))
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

}
