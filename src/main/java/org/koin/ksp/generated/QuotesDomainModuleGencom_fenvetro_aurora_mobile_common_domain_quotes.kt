/*
 * Declares a Koin module where each request for QuotesUseCaseImpl or QuotesUseCase builds a fresh
 * instance, and returns that same module object from an extension property on QuotesDomainModule.
 */
package org.koin.ksp.generated

import com.fenvetro.aurora.mobile.common.domain.quotes.QuotesDomainModule
import com.fenvetro.aurora.mobile.common.domain.quotes.QuotesUseCase
import com.fenvetro.aurora.mobile.common.domain.quotes.QuotesUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

public val com_fenvetro_aurora_mobile_common_domain_quotes_QuotesDomainModule: Module = module {
      factory<QuotesUseCaseImpl> {
        // Both arguments resolve each time an instance is built: the first by type, the second by
        // the "io" name.
        QuotesUseCaseImpl(get(), get(StringQualifier("io")))
      } bind QuotesUseCase::class
    }

public val QuotesDomainModule.quotesDomainModule: Module
    get() {
      return com_fenvetro_aurora_mobile_common_domain_quotes_QuotesDomainModule
    }
