/*
 * Declares the Koin definitions for the accounts data layer: two repository implementations and
 * twelve converters, each registered as a factory so every resolution builds a new instance. The
 * repositories take AccountsApi (imported as ServiceHolder) and MapperRegistry from the container,
 * so resolving either fails unless another loaded module defines those types. The converters come
 * from top-level functions in the mapping package and are exposed as TypeConverter (imported as
 * MappingToDomain).
 */
package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.data.accounts.AccountMetricsRepoImpl
import com.fenvetro.aurora.mobile.common.data.accounts.AccountsRepoImpl
import app.ui.AccountMetricsRepo
import com.fenvetro.aurora.mobile.common.data.accounts.AccountsDataModule
import app.ui.MapperRegistry
import app.ui.TypeConverter as MappingToDomain
import app.ui.AccountsApi as ServiceHolder
import app.ui.AccountsRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Keeping the module in a top-level val means every read returns the same Module object, which
 * both accessors at the end hand out.
 */
public val accountsDataModule: Module = module {
	factory<AccountMetricsRepoImpl> {
		// The bind call after this block lets callers ask for AccountMetricsRepo and receive this
		// implementation.
		AccountMetricsRepoImpl(get<ServiceHolder>(),get<MapperRegistry>())
	}.bind(AccountMetricsRepo::class)
	// Resolving AccountsRepository also builds a new AccountsRepoImpl.
	factory<AccountsRepoImpl> {
		AccountsRepoImpl(get<ServiceHolder>(),get<MapperRegistry>())
	}.bind(AccountsRepository::class)
	// All twelve converter definitions bind the same TypeConverter type, so the string qualifier
	// is the only thing that tells them apart. A lookup must pass the exact name: "accountMetric"
	// and "accountMetrics" are separate entries.
	factory(StringQualifier("accountMetrics")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.accountMetricsMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("accountMetric")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.accountMetricMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("accountMetricType")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.accountMetricTypeMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("accountMetricDisplayType")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.accountMetricDisplayTypeMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("accountMetricValueType")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.accountMetricValueTypeMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("accountList")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.accountListMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("account")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.accountMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("accountId")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.accountIdMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("platformType")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.platformTypeMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("cashType")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.cashTypeMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("positionType")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.positionTypeMapping()
	}.bind(MappingToDomain::class)
	factory(StringQualifier("currency")){
		com.fenvetro.aurora.mobile.common.data.accounts.mapping.currencyMapping()
	}.bind(MappingToDomain::class)
}
/**
 * Returns the same val as the property below, so calling this function or reading the property
 * gives one Module instance.
 */
public fun AccountsDataModule.accountsDataModule(): Module = accountsDataModule

/**
 * The accessor by which the app includes this module.
 */
public val AccountsDataModule.module: Module get() = accountsDataModule
