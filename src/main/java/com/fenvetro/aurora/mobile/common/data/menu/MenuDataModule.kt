package com.fenvetro.aurora.mobile.common.data.menu

/**
 * The Koin module of the menu data layer: its repository and mappings. The definitions are generated
 * into org.koin.ksp.generated, and the app loads them as MenuDataModule().module.
 */
class MenuDataModule
