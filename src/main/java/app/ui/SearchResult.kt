/*
 * Both cases are plain classes without equals, so two Empty or two Found results compare by
 * identity, not by content.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.base.InstrumentData

/** An instrument search's answer: none yet for the query, or the instruments found. */
sealed class SearchResult {
    class Empty : SearchResult()

    class Found(val items: Collection<InstrumentData>) : SearchResult()
}
