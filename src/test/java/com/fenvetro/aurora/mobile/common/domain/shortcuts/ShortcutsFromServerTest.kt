/*
 * Assembles Koin from the generated menu data, menu domain and shortcuts domain modules. It adds
 * bindings for the server's menu API, a shared MapperRegistry and the io dispatcher. The test then
 * resolves GetShortcutItemsUseCase and checks the first list of tiles it yields.
 */
package com.fenvetro.aurora.mobile.common.domain.shortcuts

import app.ui.GetShortcutItemsUseCase
import app.ui.MapperRegistry
import app.ui.MenuApi
import app.ui.ShortcutIcons
import app.ui.TypeConverter
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.common.data.menu.MenuDataModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.ksp.generated.menuDomainModule
import org.koin.ksp.generated.module
import org.koin.ksp.generated.com_fenvetro_aurora_mobile_common_domain_shortcuts_ShortcutsDomainModule
import org.robolectric.RobolectricTestRunner

/** The home shortcut tiles are the server menu's links, through the Koin menu and shortcuts modules. */
@RunWith(RobolectricTestRunner::class)
class ShortcutsFromServerTest {

    private val server = PortfolioServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun theTilesAreTheMenusLinksWithTheirIcons() {
        val koin = koinApplication {
            modules(MenuDataModule().module, menuDomainModule, com_fenvetro_aurora_mobile_common_domain_shortcuts_ShortcutsDomainModule, module {
                single<MenuApi> { server.apis.menuApi() }
                // getAll collects every TypeConverter declared in the loaded modules, so the
                // registry gets the menu mappings without naming them here.
                single { MapperRegistry(getAll<TypeConverter>()) }
                single(named("io")) { Dispatchers.IO }
            })
        }.koin

        // true is passed as isAuthorized. withTimeout fails the test if no list arrives within ten
        // seconds.
        val tiles = runBlocking { withTimeout(10_000) { koin.get<GetShortcutItemsUseCase>()(true).first() } }

        assertEquals(listOf("News", "History", "Account statement", "Help", "Website"), tiles.map { it.name })
        // Every tile needs an icon name that ShortcutIcons resolves. The !! fails the test
        // outright if any tile has no icon at all.
        assertTrue(tiles.all { ShortcutIcons.iconByName(it.icon!!) != null })
    }
}
