/*
 * Registers a Koin module with two factory definitions, so each lookup creates a new instance. The
 * first is an AccountsStoreFactory built from eight dependencies resolved from the scope. The
 * second is an AccountsFeature made by AccountsStoreHelper.createStore from one resolved
 * dependency and a Boolean parameter. The accountsFeatureModule extension returns this shared
 * module value.
 */
@file:[OptIn(org.koin.core.annotation.KoinInternalApi::class) Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")]

package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsStoreFactory
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionParameterException
import app.ui.AccountsStoreHelper
import org.koin.core.instance.FactoryInstanceFactory
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeatureModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.core.definition.KoinDefinition
import org.koin.core.registry.ScopeRegistry
import org.koin.ext.getFullName
import org.koin.dsl.module

@JvmField
val accountsModule: Module = module {
        // Each scope.get() resolves by the inferred constructor parameter type, so every parameter
        // type needs its own definition somewhere in the graph.
        val scope_accountsFeatureModule_5: FactoryInstanceFactory<AccountsStoreFactory> = FactoryInstanceFactory( BeanDefinition<AccountsStoreFactory>( ScopeRegistry.rootScopeQualifier, AccountsStoreFactory::class, null, { parameterValue -> val scope = this
            AccountsStoreFactory(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()) } , Kind.Factory, emptyList<KClass<*>>()) )
                         // Indexes the definition under AccountsStoreFactory so that lookups by
                         // that class find it.
                         indexPrimaryType(scope_accountsFeatureModule_5)
                         KoinDefinition(this@module, scope_accountsFeatureModule_5)
        val scope_accountsFeatureModule_4: FactoryInstanceFactory<AccountsFeature> = FactoryInstanceFactory( BeanDefinition<AccountsFeature>( ScopeRegistry.rootScopeQualifier, AccountsFeature::class, null, { parameterValue -> val scope = this
            // The Boolean must be supplied at lookup, for example with parametersOf(true); if it
            // is absent, resolution throws DefinitionParameterException.
            AccountsStoreHelper.createStore(scope.get(), parameterValue.getOrNull(Boolean::class)
                ?: throw DefinitionParameterException("No value found for type '${Boolean::class.getFullName()}'")) } , Kind.Factory, emptyList<KClass<*>>()) )
                         indexPrimaryType(scope_accountsFeatureModule_4)
                                                  // bind adds AccountsFeature as a secondary type,
                                                  // which here matches the primary type.
                                                  KoinDefinition(this@module, scope_accountsFeatureModule_4).bind(AccountsFeature::class)
    }

/**
 * Every call returns the same module instance rather than building a new one.
 */
public fun AccountsFeatureModule.accountsFeatureModule(): Module = accountsModule
