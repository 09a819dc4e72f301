package com.fenvetro.aurora.mobile.common.data.positions

/**
 * The Koin module of the positions data layer: its repository and mappings. The definitions are generated
 * into org.koin.ksp.generated, and the app loads them as PositionsDataModule().module.
 */
class PositionsDataModule
