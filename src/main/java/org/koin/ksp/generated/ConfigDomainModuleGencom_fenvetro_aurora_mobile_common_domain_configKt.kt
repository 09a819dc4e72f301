/*
 * Registers SharedConfigProvider as a Koin factory and exposes that module on the config domain
 * holder.
 */
package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.domain.config.ConfigDomainModule as ConfigDomainHolder
import app.ui.GetPositionIndicatorsAvailabilityUseCase as ConfigProvider
import app.ui.SharedConfigProvider
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_fenvetro_aurora_mobile_common_domain_config_ConfigDomainModule: Module = module  {
        // ConfigProvider is the import alias for GetPositionIndicatorsAvailabilityUseCase, so
        // requests for that type can resolve to a new SharedConfigProvider.
        factory<SharedConfigProvider>(qualifier = null) {
            SharedConfigProvider(get())
        } bind ConfigProvider::class
    }

public val ConfigDomainHolder.configDomainModule: Module
    get() = com_fenvetro_aurora_mobile_common_domain_config_ConfigDomainModule
