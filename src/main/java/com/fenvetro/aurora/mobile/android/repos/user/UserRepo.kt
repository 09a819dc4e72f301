/*
 * Wraps UserApi for the signed-in user: the menu follows a theme flag, the user info comes as a
 * feed, and the push token update and profile deletion are single suspending calls. The menu
 * mapping keeps only the MenuItem results of MenuItemMapper and drops anything else it yields.
 * Each menu collection starts its own request feed inside flow, so collecting again opens a new
 * one.
 */
package com.fenvetro.aurora.mobile.android.repos.user

import app.ui.MenuItemMapper
import app.ui.UserApi
import app.ui.UserMenu
import com.fenvetro.aurora.mobile.android.repos.user.model.MenuItem
import app.ui.callResult
import com.fenvetro.aurora.mobile.pipes.coroutines.requestsToFlow
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO
import com.fenvetro.mobile.dxplatform.api.menu.ThemeEnum
import com.fenvetro.mobile.dxplatform.api.user.DeleteProfileRequestTO
import com.fenvetro.mobile.dxplatform.api.user.UpdatePushTokenRequestTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user's server data: the menu, the user info, the push token and profile deletion.
 */
class UserRepo(private val userApi: UserApi) {

    /**
     * Each theme flag asks for the menu again, so the icons follow the light or dark theme. Each
     * collection opens its own feed: a feed closes with the collection that ends (a retry collects again).
     */
    fun menuItems(isDarkTheme: Flow<Boolean>): Flow<List<MenuItem>> =
        flow { emitAll(userApi.menu()
            .requestsToFlow(isDarkTheme.map { dark ->
                MenuRequestTO().apply { theme = if (dark) ThemeEnum.DARK else ThemeEnum.LIGHT }
            })) }
            .map { response -> MenuItemMapper.toMenuItems(response.menuItems).filterIsInstance<MenuItem>() }

    /**
     * Each user info update is mapped to a UserMenu by MenuItemMapper.
     */
    fun userMenu(): Flow<UserMenu> =
        userApi.userInfo().toFlow().map { MenuItemMapper.toUserMenu(it) }

    /**
     * A null token removes the one kept for this installation.
     */
    suspend fun updatePushToken(appId: String, installationId: String, pushToken: String?) {
        // The token is sent with the app id and the installation id it belongs to.
        userApi.updatePushToken().callResult(UpdatePushTokenRequestTO(appId, installationId, pushToken))
    }

    suspend fun deleteProfile() {
        // The request carries no data of its own: the deleted profile is the signed-in user's.
        userApi.deleteProfile().callResult(DeleteProfileRequestTO())
    }
}
