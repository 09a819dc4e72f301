/*
 * Builds the mapping from a quote transfer object to the app's Quote, passing bid, ask and both
 * sizes each through of().
 */
package com.fenvetro.aurora.mobile.common.data.quote.mapping

import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO
import kotlin.reflect.KClass
import app.ui.Mapping
import app.ui.Quote
import app.ui.TypeResolver
import shared.of

/** Mapping of [QuoteTO] to [Quote] */
fun quoteMapping(): Mapping<QuoteTO, Quote> {
    // The block runs with the resolver as its receiver, but it only reads fields from the transfer
    // object.
    val block: TypeResolver.(QuoteTO) -> Quote = { to ->
        Quote(
            bid = to.getBid().of(),
            ask = to.getAsk().of(),
            bidSize = to.getBidSize().of(),
            askSize = to.getAskSize().of()
        )
    }
    // kFrom and kTo expose the source and target class pair that a lookup by class can match on.
    return object : Mapping<QuoteTO, Quote> {
        override fun map(scope: TypeResolver, from: QuoteTO): Quote = block(scope, from)

        override val kTo: KClass<*>
            get() = Quote::class

        override val kFrom: KClass<*>
            get() = QuoteTO::class

        override fun toString(): String = "Mapping(kFrom=${QuoteTO::class}, kTo=${Quote::class})"
    }
}
