/*
 * Exposes the menu items as a flow, chosen by dark or light theme.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

/** The server menu, asked for in the app's theme. */
interface MenuRepo {
    fun getMenuItems(isDark: Boolean): Flow<List<MenuItem>>
}
