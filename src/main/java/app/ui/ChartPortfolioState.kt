/*
 * Turns the symbol feed into an observable and merges the position, order and account streams into
 * one portfolio state for the chart. The merged stream emits nothing until all three sources have
 * emitted at least once. After that, a new value from any one of them re-emits together with the
 * other two's latest values.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The details header's chart: the instrument's symbol details from its feed (bars and quote), and the shown
 * position or order with its account, which [presenter] marks on the chart.
 */
class ChartPortfolioState(
    symbolFeed: Feed<SymbolDetailsResultTO>,
    positions: Observable<*>,
    orders: Observable<*>,
    accounts: Observable<*>,
    val presenter: PortfolioViewModel,
) {
    val symbolDetails: Observable<SymbolDetailsResultTO> = feedObservable(symbolFeed)

    /** The latest position, order and account, each as a one-element list. */
    val portfolioDataUpdates: Observable<PortfolioDataState> =
        Observables.combineLatest(positions, orders, accounts) { position, order, account ->
            PortfolioDataState(listOf(position), listOf(order), listOf(account))
        }
}
