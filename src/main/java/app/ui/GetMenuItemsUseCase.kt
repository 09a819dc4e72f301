/*
 * Each call gives a flow of menu items, chosen by sign-in state.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

/** The server menu's items for the app's theme. */
interface GetMenuItemsUseCase {
    operator fun invoke(isAuthorized: Boolean): Flow<List<MenuItem>>
}
