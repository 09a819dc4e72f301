/*
 * Builds the quote-details toolbar state and handles its trade, screen-opening and favourites
 * actions for one instrument symbol. `state` combines three streams: the instrument from the
 * symbol-details feed, the favourites flag and the quantity-field focus flag. It maps them into an
 * ActionBarState. The favourites flag starts from a local subject seeded with false, merged with
 * the server's answer to an is-in-favourites request. A favourites toggle zips the toggle call
 * with the instrument name. It then pushes the returned flag into that same subject, so `state`
 * re-emits without a new server query.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.toolbar

import android.content.res.Resources
import app.ui.Analytics
import app.ui.ApiFactory
import app.ui.Feed
import app.ui.InstrumentDetailsScreen
import app.ui.InstrumentDetailsTradeClickEvent
import app.ui.QuoteDetailsToolbarExchange
import app.ui.StringIds
import app.ui.TradingScreen
import app.ui.call
import app.ui.watchlist
import app.ui.feedObservable
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.pipes.rx.request
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base.QuoteDetailsFragment
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.IsInstrumentInFavoritesResponseTO
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.ToggleInFavoritesResponseTO
import io.reactivex.Single
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class QuoteDetailsToolbarExchangeImpl(
    private val instrumentSymbol: String,
    private val symbolDetailsFeed: Feed<SymbolDetailsResultTO>,
    private val notifier: Notifier,
    private val api: ApiFactory,
    private val resources: Resources,
    private val onTrade: (String, Boolean) -> Unit
) : QuoteDetailsToolbarExchange {

    /**
     * Seeded with false so the merged flow emits immediately; onToggleResult writes later values
     * here.
     */
    private val isInFavouritesSubject = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * Seeded with false so combineLatest is not held back waiting for the first focus change.
     */
    private val quantityHasFocusSubject = BehaviorSubject.createDefault<Boolean>(false)

    /**
     * Merge emits the seeded false first, then the server's value when the request answers, then
     * any toggle results, in arrival order.
     */
    private val isInFavouritesFlow = isInFavouritesSubject.mergeWith(
        api.api.watchlist()
            .isInFavourites()
            .request(IsInstrumentInFavoritesRequestTO().apply { setSymbol(instrumentSymbol) })
            .map { isInFavourites2(it as IsInstrumentInFavoritesResponseTO) }
    )

    /**
     * combineLatest emits only once every source has emitted; both subjects emit at once, so the
     * first state waits on the symbol-details feed.
     */
    override val state = Observable.combineLatest(
        symbolDetailsFeed.feedObservable().map(::getInstrument),
        isInFavouritesFlow,
        quantityHasFocusSubject,
        ::toFormState
    )

    /**
     * An argument of 2 dispatches InstrumentDetailsScreen; any other value, such as 0 or 1,
     * dispatches TradingScreen for the same symbol.
     */
    override fun openTradingScreen(state: Int) {
        when (state) {
            2 -> InstrumentDetailsScreen(instrumentSymbol)
            else -> TradingScreen(symbol = instrumentSymbol)
        }.dispatch(Analytics.getInstance())
    }

    /**
     * Invokes the callback with the symbol and true before the click is tracked.
     */
    override fun onTradeClick() {
        onTrade.invoke(instrumentSymbol, true)
        Analytics.getInstance().track(InstrumentDetailsTradeClickEvent(instrumentSymbol))
    }

    override fun onFavoritesClick() {
        // Takes only the feed's first value; if the feed completes without a value, the raw symbol
        // is used as the display name.
        val symbolNameSingle = symbolDetailsFeed.feedObservable()
            .map(::getSymbolName)
            .first(instrumentSymbol)
        val request = ToggleInFavoritesRequestTO()
            .apply { setSymbol(instrumentSymbol) }

        // Zip waits for both the toggle response and the name; an error from either goes to
        // notifier.error and no message or state update happens.
        Single.zip(
            api.api.watchlist().toggle().call(request),
            symbolNameSingle,
            ::toResultPair
        ).subscribe({ onToggleResult(it) }, notifier::error)
    }

    override fun setQuantityHasFocus(hasFocus: Boolean) =
        quantityHasFocusSubject.onNext(hasFocus)

    /**
     * Publishing the response's flag into the subject updates `state`, and the message text
     * follows that same flag.
     */
    private fun onToggleResult(pair: Pair<ToggleInFavoritesResponseTO, String>) {
        val (response, instrumentName) = pair
        isInFavouritesSubject.onNext(response.isInFavorites())
        val template = if (response.isInFavorites()) {
            resources.getString(StringIds.addedToFavorites, instrumentName)
        } else {
            resources.getString(StringIds.removedFromFavorites, instrumentName)
        }
        notifier.showMessage(template)
    }

    companion object {

        private fun getInstrument(it: SymbolDetailsResultTO) =
            it.details.instrument

        private fun isInFavourites2(it: IsInstrumentInFavoritesResponseTO) =
            it.isInFavorites()

        /**
         * Argument order matches the combineLatest sources in `state`: instrument, favourites
         * flag, focus flag.
         */
        private fun toFormState(
            instrument: InstrumentTO,
            isInFavourites: Boolean,
            quantityHasFocus: Boolean
        ) = QuoteDetailsFragment.ActionBarState(
            instrument.name,
            instrument.description,
            instrument.isTradable(),
            isInFavourites,
            quantityHasFocus
        )

        private fun toResultPair(resp: ToggleInFavoritesResponseTO, name: String) =
            resp to name

        private fun getSymbolName(it: SymbolDetailsResultTO) =
            it.details.instrument.name
    }
}
