/*
 * Each call gives a flow of shortcut items, chosen by sign-in state.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

/** The server menu's links that Home shows as shortcut tiles. */
interface GetShortcutItemsUseCase {
    operator fun invoke(isAuthorized: Boolean): Flow<List<ShortcutItem>>
}
