package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsStoreFactory
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionParameterException
import app.ui.AccountsStoreHelper
import app.ui.DefinitionAdapter
import app.ui.KoinModuleDsl
import org.koin.core.module.Module
import app.ui.ModuleBinder
import app.ui.ModuleRegistration
import shared.ScopeRegistry
import shared.getFullName
import org.koin.dsl.module

@JvmField
val accountsModule: Module = module {
        // Each resolution of this Factory definition creates a new instance. The eight constructor
        // dependencies are resolved from the scope in argument order.
        val scope_accountsFeatureModule_5: DefinitionAdapter<AccountsStoreFactory> = DefinitionAdapter( BeanDefinition<AccountsStoreFactory>( ScopeRegistry.rootQualifier, AccountsStoreFactory::class, null, { scope, parameterValue ->
            AccountsStoreFactory(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()) } , Kind.Factory, emptyList<KClass<*>>()) )
                         addDefinition(scope_accountsFeatureModule_5)
                         ModuleRegistration(module = this@module, definitionAdapter = scope_accountsFeatureModule_5)
        // This definition needs a Boolean passed as a parameter at resolution time. If it is
        // missing, a DefinitionParameterException is thrown instead of a default being used.
        val scope_accountsFeatureModule_4: DefinitionAdapter<AccountsFeature> = DefinitionAdapter( BeanDefinition<AccountsFeature>( ScopeRegistry.rootQualifier, AccountsFeature::class, null, { scope, parameterValue ->
            AccountsStoreHelper.createStore(scope.get(), parameterValue.getOrNull(Boolean::class)
                ?: throw DefinitionParameterException("No value found for type '${Boolean::class.getFullName()}'")) } , Kind.Factory, emptyList<KClass<*>>()) )
                         addDefinition(scope_accountsFeatureModule_4)
                                                  ModuleBinder.bind(ModuleRegistration(module = this@module, definitionAdapter = scope_accountsFeatureModule_4), AccountsFeature::class)
    }

/**
 * Every call returns the same module instance.
 */
public fun KoinModuleDsl.accountsFeatureModule(): Module = accountsModule
