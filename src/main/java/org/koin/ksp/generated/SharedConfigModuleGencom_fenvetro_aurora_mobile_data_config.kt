/*
 * Declares a Koin module that builds a new SharedConfigRepoImpl per request from the dependency
 * under the "app_config" name, and returns that module object from an extension property on
 * SharedConfigModule.
 */
package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.data.config.SharedConfigModule
import app.ui.DebugSettings
import app.ui.SharedConfigRepo
import com.fenvetro.aurora.mobile.data.config.SharedConfigRepoImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_fenvetro_aurora_mobile_data_config_SharedConfigModule: Module = module {
      factory<SharedConfigRepoImpl> {
        SharedConfigRepoImpl(get(StringQualifier("app_config")))
      } bind SharedConfigRepo::class
      // DebugSettings reuses the definition above, so each DebugSettings request also gets a new,
      // unshared SharedConfigRepoImpl.
      factory<DebugSettings> { get<SharedConfigRepoImpl>() }
    }

public val SharedConfigModule.sharedConfigModule: Module
    get() {
      return com_fenvetro_aurora_mobile_data_config_SharedConfigModule
    }
