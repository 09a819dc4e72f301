package com.fenvetro.aurora.mobile.common.data.instrument

/**
 * The Koin module of the instruments data layer: its repository and mappings. The definitions are generated
 * into org.koin.ksp.generated, and the app loads them as InstrumentDataModule().module.
 */
class InstrumentDataModule
