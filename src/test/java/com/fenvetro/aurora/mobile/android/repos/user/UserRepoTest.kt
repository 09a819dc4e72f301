/*
 * Starts a StandInServer from the data file, opens a logged-in API session on its port, and checks
 * what UserRepo builds from the server's menu data. setUp must create the server before the
 * session, because the session needs server.port. tearDown closes them in the reverse order. The
 * test reads only the first emission of each flow, so it checks one snapshot and not later
 * updates.
 */
package com.fenvetro.aurora.mobile.android.repos.user

import app.ui.LoggedInApis
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem.DisplayMode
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
    private lateinit var session: LoggedInApis

    @Before
    fun setUp() {
        server = StandInServer(standInDataFile().toPath(), 0, 0)
        session = loggedInApis(server.port)
    }

    @After
    fun tearDown() {
        session.close()
        server.close()
    }

    @Test
    fun menuItemsKeepTheServersOrderAndKindsAndTheUserMayDeleteTheProfile() = runBlocking {
        // Caps the whole test at 20 seconds, so a server that never answers fails the test instead
        // of leaving runBlocking waiting.
        withTimeout(20_000) {
            val apis = session.factory
            val repo = UserRepo(apis.userApi())

            // flowOf(true) gives menuItems one true value. first() takes the first list it emits
            // and then cancels the collection.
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
