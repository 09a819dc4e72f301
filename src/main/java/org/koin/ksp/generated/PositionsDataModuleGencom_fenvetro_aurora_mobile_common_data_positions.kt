/*
 * Registers Koin definitions for the positions data layer: one repository built from a
 * PositionsApi and a MapperRegistry, plus five named converters that are each also reachable as a
 * TypeConverter. Every definition is a factory, so each lookup builds a new instance. Two
 * extension properties on PositionsDataModule hand out the same Module value.
 */
package org.koin.ksp.generated

import app.ui.MapperRegistry
import app.ui.TypeConverter
import app.ui.PositionsApi
import com.fenvetro.aurora.mobile.common.data.positions.PositionsDataModule
import com.fenvetro.aurora.mobile.common.data.positions.PositionsRepoImpl
import com.fenvetro.aurora.mobile.common.data.positions.exampleMapping
import com.fenvetro.aurora.mobile.common.data.positions.mapping.instrumentInfoMapping
import com.fenvetro.aurora.mobile.common.data.positions.mapping.positionMapping
import com.fenvetro.aurora.mobile.common.data.positions.mapping.positionsListMapping
import com.fenvetro.aurora.mobile.common.data.positions.mapping.protectionOrderMapping
import com.fenvetro.aurora.mobile.common.domain.positions.PositionsRepo
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_fenvetro_aurora_mobile_common_data_positions_PositionsDataModule: Module = module {
	// PositionsApi and MapperRegistry must be defined in some loaded module, or this lookup fails
	// when the repository is requested; bind lets callers ask for PositionsRepo instead of the
	// concrete class.
	factory { PositionsRepoImpl(get<PositionsApi>(), get<MapperRegistry>()) } bind PositionsRepo::class
	// Each converter has its own string qualifier, and all five are bound to TypeConverter, so a
	// lookup by TypeConverter alone cannot pick one of them; callers name the qualifier to choose.
	factory(qualifier = StringQualifier("exampleMapping")) { exampleMapping() } bind TypeConverter::class
	factory(qualifier = StringQualifier("instrumentInfoMapping")) { instrumentInfoMapping() } bind TypeConverter::class
	factory(qualifier = StringQualifier("positionsListMapping")) { positionsListMapping() } bind TypeConverter::class
	factory(qualifier = StringQualifier("positionMapping")) { positionMapping() } bind TypeConverter::class
	factory(qualifier = StringQualifier("protectionOrderMapping")) { protectionOrderMapping() } bind TypeConverter::class
}

/**
 * This property returns the same Module value as the module accessor below.
 */
public val PositionsDataModule.positionsDataModule: Module get() = com_fenvetro_aurora_mobile_common_data_positions_PositionsDataModule

/**
 * The accessor by which the app includes this module.
 */
public val PositionsDataModule.module: Module get() = com_fenvetro_aurora_mobile_common_data_positions_PositionsDataModule
