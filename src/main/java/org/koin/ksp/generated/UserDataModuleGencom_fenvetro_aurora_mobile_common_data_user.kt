/*
 * Registers LastUserStore with Koin as a per-lookup factory, built from the dependency registered
 * under the "last_user" qualifier.
 */
package org.koin.ksp.generated

import app.ui.AsyncDataSource
import app.ui.LastUserStore
import com.fenvetro.aurora.mobile.common.data.user.UserDataModule
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public fun UserDataModule.userDataModule(): Module =
    org.`koin`.`ksp`.`generated`.`userDataModule`

public val userDataModule: Module = module {
  // The bind below also makes this definition resolvable when code asks for AsyncDataSource.
  factory<LastUserStore> {
    LastUserStore(get(StringQualifier("last_user")))
  }.bind(AsyncDataSource::class)
}
