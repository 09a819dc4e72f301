/*
 * Tests MenuViewModel against a StandInServer, with a session logged in through loggedInApis. Each
 * test builds a CurrentUserInteractor over a fixed user name and a store whose sync does nothing.
 * It then gives the model a theme change and waits on its data. The inner Analytics records only
 * the names of event objects into events, which the first test compares. tearDown cancels the
 * shared scope and closes the session before the server, so nothing launched in the scope outlives
 * the connection it uses.
 */
package com.fenvetro.aurora.mobile.android.presentation.menu

import app.ui.loggedInApis
import android.os.Looper
import app.ui.AnalyticsSink
import app.ui.ErrorMapper
import app.ui.CurrentUserStore
import app.ui.NamedParamsEvent
import app.ui.UserSessionSource
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel.Data.Item
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.yield
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The Menu tab: the server's items under the user's settings entry, and where a click on one goes. */
@RunWith(RobolectricTestRunner::class)
class MenuViewModelTest {

    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    private val session = loggedInApis(server.port)
    private val scope = CoroutineScope(SupervisorJob())
    private val events = mutableListOf<String>()

    @After
    fun tearDown() {
        scope.cancel()
        session.close()
        server.close()
    }

    @Test
    fun listsTheServersItemsAndOpensOne() {
        val apis = session.factory
        val user = CurrentUserInteractor(
            scope,
            object : UserSessionSource { override fun invoke() = flowOf<String?>("demo") },
            object : CurrentUserStore { override suspend fun sync(userName: String) = Unit },
        )
        val model = MenuViewModel(user, UserRepo(apis.userApi()), Analytics())
        val navigation = mutableListOf<Any?>()
        // Navigation events are collected from the model's own scope before any click, so none
        // emitted later is missed. Idling the main looper lets the collector start first.
        model.launchInScope { model.eventsFlow.collect { navigation += it } }
        shadowOf(Looper.getMainLooper()).idle()
        model.onAction(MenuViewModel.Input.OnThemeChanged(true))

        val data = awaitData<MenuViewModel.Data>(model) { true }
        // The first two items come from the user's name, and the rest from the server's menu in
        // its order. For those, only classes are compared, not their contents.
        assertEquals(listOf(Item.Settings("demo"), Item.Divider), data.menuItems.take(2))
        assertEquals(listOf(Item.Title::class, Item.News::class, Item.TradeHistory::class, Item.AccountStatement::class,
            Item.Divider::class, Item.InternalUrl::class, Item.ExternalUrl::class), data.menuItems.drop(2).map { it::class })
        assertEquals(listOf(Item.ExternalUrl::class), data.buttons.map { it::class })

        val page = data.menuItems.filterIsInstance<Item.InternalUrl>().single()
        model.onAction(MenuViewModel.Input.OnMenuItemClick(data.menuItems.first { it is Item.News }))
        model.onAction(MenuViewModel.Input.OnMenuItemClick(page))
        // Two clicks give two navigation events, and through Analytics two menu_link_click events.
        awaitIdle { navigation.size == 2 }
        assertEquals(listOf(MenuViewModel.Navigation.OpenNews, MenuViewModel.Navigation.ToWebView(page.name, page.url)), navigation)
        assertEquals(listOf("menu_link_click", "menu_link_click"), events)
    }

    @Test
    fun aRetryAfterAnErrorAsksForTheMenuWithTheThemeSentBefore() {
        var reads = 0
        val user = CurrentUserInteractor(
            scope,
            object : UserSessionSource {
                // Counting calls makes only the second collection of the session flow fail, after
                // a yield so the failure comes later rather than at once. Later collections emit
                // the name again, which lets the retry succeed.
                override fun invoke() = flow { if (++reads == 2) { yield(); error("store not read") }; emit("demo") }
            },
            object : CurrentUserStore { override suspend fun sync(userName: String) = Unit },
        )
        awaitIdle { reads == 1 } // the interactor's own read; the menu's is the one that fails
        val model = MenuViewModel(user, UserRepo(session.factory.userApi()), Analytics())
        model.errorI18n = ErrorMapper(RuntimeEnvironment.getApplication())
        model.onAction(MenuViewModel.Input.OnThemeChanged(false))
        awaitIdle { model.asStateFlow().value is ScreenViewModel.State.Error }

        // Retry carries no theme. The buttons that arrive must therefore come from a request made
        // with the false theme sent before the error.
        model.onAction(MenuViewModel.Input.Retry)
        awaitData<MenuViewModel.Data>(model) { it.buttons.isNotEmpty() }
    }

    /**
     * Only logEventObject records anything, the event's name, and the other calls are dropped.
     */
    private inner class Analytics : AnalyticsSink {
        override fun getUserProperties(): Map<String, String> = emptyMap()
        override fun init() = Unit
        override fun logEvent(str: String, map: Map<String, String>) = Unit
        override fun logEventObject(namedParamsEvent: NamedParamsEvent) { events += namedParamsEvent.name }
        override fun setUserProperty(str: String, str2: String) = Unit
    }
}
