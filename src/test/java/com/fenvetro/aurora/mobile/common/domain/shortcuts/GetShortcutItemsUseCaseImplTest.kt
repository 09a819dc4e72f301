/*
 * Hands GetShortcutItemsUseCaseImpl a fixed menu of mixed items and checks which items become
 * shortcut tiles, and with which icon.
 */
package com.fenvetro.aurora.mobile.common.domain.shortcuts

import app.ui.GetMenuItemsUseCase
import app.ui.MenuItem
import app.ui.ShortcutItem
import com.fenvetro.aurora.mobile.model.AppUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetShortcutItemsUseCaseImplTest {

    @Test
    fun shortcutsAreTheMenusValidLinksWithAnIcon() = runBlocking {
        val news = AppUrl("app://content/news", AppUrl.Type.IN_APP)
        val deposit = AppUrl("https://localhost/deposit", AppUrl.Type.INTERNAL_WEB)
        val menu = object : GetMenuItemsUseCase {
            // Each item covers one case: a title, then a link and a primary button pointing to the
            // same URL, then an in-app link without an icon, a link with a blank URL, and an
            // external link without an icon.
            override fun invoke(isAuthorized: Boolean) = flowOf(
                listOf(
                    MenuItem.Title("Account"),
                    MenuItem.Link("Deposit", "deposit_24", deposit),
                    MenuItem.PrimaryButton("Deposit", "plus_circle_24", deposit),
                    MenuItem.Link("News", null, news),
                    MenuItem.Link("Blank", "faq_24", AppUrl(" ", AppUrl.Type.EXTERNAL_WEB)),
                    MenuItem.Link("No icon", null, AppUrl("https://localhost/faq", AppUrl.Type.EXTERNAL_WEB)),
                )
            )
        }

        val items = GetShortcutItemsUseCaseImpl(menu, Dispatchers.Unconfined)(false).first()

        // Expected: only the primary button and the news link remain. The button keeps its own
        // icon. The news link, which had no icon, comes out with news_24.
        assertEquals(listOf(ShortcutItem("Deposit", "plus_circle_24", deposit), ShortcutItem("News", "news_24", news)), items)
    }
}
