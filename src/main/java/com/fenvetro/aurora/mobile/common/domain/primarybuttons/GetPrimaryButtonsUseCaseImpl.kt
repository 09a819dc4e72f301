/*
 * Turns the menu item stream into primary buttons. For each emitted list it keeps only
 * primary-button entries whose URL text and name are both non-blank, then copies name, icon and
 * URL into a PrimaryButton. Upstream work runs on the io dispatcher.
 */
package com.fenvetro.aurora.mobile.common.domain.primarybuttons

import app.ui.AccountsAnalytics
import app.ui.GetMenuItemsUseCase
import app.ui.MenuItem
import app.ui.PrimaryButton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetPrimaryButtonsUseCaseImpl(
    private val menuItems: GetMenuItemsUseCase,
    private val io: CoroutineDispatcher,
) : AccountsAnalytics {

    /**
     * flowOn(io) moves both the menu-items flow and this mapping onto io, while the collector
     * keeps its own context; each upstream emission yields a whole new list.
     */
    override operator fun invoke(isAuthorized: Boolean): Flow<List<PrimaryButton>> =
        menuItems.invoke(isAuthorized)
            .map { items ->
                items.filterIsInstance<MenuItem.PrimaryButton>()
                    .filter { item -> isValid(item) }
                    .map { item -> createPrimaryButton(item) }
            }
            .flowOn(io)

    companion object {
        // A whitespace-only name or URL, such as " ", counts as blank, so that entry is dropped
        // rather than shown as an empty button.
        private fun isValid(button: MenuItem.PrimaryButton): Boolean {
            val url = button.url.url
            return url.isNotBlank() && button.name.isNotBlank()
        }

        private fun createPrimaryButton(button: MenuItem.PrimaryButton) =
            PrimaryButton(name = button.name, iconName = button.icon, url = button.url)
    }
}
