/*
 * Builds shortcut items from the menu stream. It keeps Link entries with a non-blank URL and name,
 * converts each one, and drops any whose resolved icon is null or blank. Icon resolution gives
 * three known in-app URLs a fixed icon when none is set, renames known icon names through a table,
 * and passes unknown names through unchanged.
 */
package com.fenvetro.aurora.mobile.common.domain.shortcuts

import app.ui.GetMenuItemsUseCase
import app.ui.GetShortcutItemsUseCase
import app.ui.MenuItem
import app.ui.ShortcutItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class GetShortcutItemsUseCaseImpl(
    private val menuItems: GetMenuItemsUseCase,
    private val io: CoroutineDispatcher
) : GetShortcutItemsUseCase {

    override operator fun invoke(isAuthorized: Boolean): Flow<List<ShortcutItem>> =
        menuItems.invoke(isAuthorized).map { items ->
            items.filterIsInstance<MenuItem.Link>()
                .filter { it.isValid() }
                .map { it.toShortcutItem() }
                .filter { !it.icon.isNullOrBlank() }
        }.flowOn(io)

    companion object {

        private fun MenuItem.Link.isValid(): Boolean {
            val url = url.url
            return url.isNotBlank() && name.isNotBlank()
        }

        private fun MenuItem.Link.toShortcutItem(): ShortcutItem =
            ShortcutItem(
                name,
                resolveIcon(),
                url
            )

        // Links to known in-app screens without an icon get a default one; other icons are mapped to their new names
        private fun MenuItem.Link.resolveIcon(): String? {
            val icon = this.icon
            // Any URL added to deepLinks without a matching branch below would reach error and
            // throw inside the flow.
            if (icon.isNullOrEmpty() && ShortcutDeepLinks.deepLinks.contains(url.url)) {
                val url = url.url
                return when (url) {
                    "app://content/account/statement" -> "user_circle_24"
                    "app://content/history/trades" -> "history_24"
                    "app://content/news" -> "news_24"
                    else -> error("Shouldn't be here")
                }
            }
            // A blank but non-empty icon such as " " skips the check above and comes back
            // unchanged here. It is then removed by the blank-icon filter.
            return when (icon) {
                "profile_24" -> "user_24"
                "support_24" -> "support_24"
                "faq_24" -> "question_mark_circle_24"
                "messages_24" -> "envelope_24"
                "external_24" -> "external_link_24"
                "account_features_24" -> "user_circle_24"
                "PIN_change_24" -> "refresh_24"
                "news_24" -> "news_24"
                "deposit_24" -> "plus_circle_24"
                "withdraw_24" -> "arrow_right_circle_24"
                "special_offer_24" -> "gift_24"
                "reports_24" -> "document_chart_bar_24"
                "dashboard_24" -> "credit_card_24"
                "history_24" -> "history_24"
                else -> icon
            }
        }

        // Checked before the when above, so that branch only sees these three URLs.
        private object ShortcutDeepLinks {
            val deepLinks = listOf(
                "app://content/history/trades",
                "app://content/news",
                "app://content/account/statement"
            )
        }
    }
}
