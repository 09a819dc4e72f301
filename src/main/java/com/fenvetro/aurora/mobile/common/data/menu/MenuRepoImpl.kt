/*
 * Fetches menu items from MenuApi as a Flow. The dark-mode flag sets the theme on the
 * MenuRequestTO. Each value the flow emits is converted to a List<MenuItem> through the
 * MapperRegistry.
 */
package com.fenvetro.aurora.mobile.common.data.menu

import app.ui.MapperRegistry
import app.ui.MenuApi
import app.ui.MenuItem
import app.ui.MenuRepo
import app.ui.mapTo
import com.fenvetro.aurora.mobile.pipes.coroutines.requestToFlow
import com.fenvetro.mobile.dxplatform.api.menu.MenuRequestTO
import com.fenvetro.mobile.dxplatform.api.menu.MenuResponseTO
import com.fenvetro.mobile.dxplatform.api.menu.ThemeEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MenuRepoImpl(
    private val api: MenuApi,
    private val mapper: MapperRegistry
) : MenuRepo {

    override fun getMenuItems(isDark: Boolean): Flow<List<MenuItem>> =
        api.menu()
            .requestToFlow(MenuRequestTO().apply {
                theme = if (isDark) ThemeEnum.DARK else ThemeEnum.LIGHT
            })
            .map {
                // The cast throws if an emitted value is not a MenuResponseTO, which ends the flow
                // with that error.
                mapper.MappingParams(emptyList<Any?>()).mapTo<List<MenuItem>>(it as MenuResponseTO)
            }
}
