/*
 * Runs the shared instrument search screen for adding instruments to a watchlist. While the screen
 * is started, every instrument emitted by the handle's selectedInstrument stream produces an info
 * notification built from localized strings. onStop drops that subscription and commits the
 * handle's changes. The notifier is fetched in onAttach through a Hilt entry point.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add

import app.ui.AddInstrumentModel as AddInstrumentHandle
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.BaseSearchInstrumentFragment as BaseInstrumentFragment
import io.reactivex.disposables.CompositeDisposable
import app.ui.SearchInstrumentItemState
import app.ui.StringIds
import io.reactivex.rxkotlin.addTo
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import android.content.Context
import app.ui.CreateWatchlistEntryPoint
import dagger.hilt.EntryPoints

class AddInstrumentFragment(
    private val exchange: AddInstrumentHandle,
    private val onClose: () -> Unit
) : BaseInstrumentFragment(exchange, onClose) {

    /**
     * Holds only the selection subscription; clear(), unlike dispose(), leaves the container
     * usable for the next onStart.
     */
    private val disposables = CompositeDisposable()

    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var notifier: Notifier

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment factories that build this screen don't inject it: the application's notifier, as its
        // fragment component's inject(AddInstrumentFragment) gives it, comes from the application's component.
        notifier = EntryPoints.get(context.applicationContext, CreateWatchlistEntryPoint::class.java).notifications
    }

    override fun onStart() {
        super.onStart()
        subscribeToSelectedInstrument()
    }

    /**
     * Changes are committed on every stop, not only when the screen closes.
     */
    override fun onStop() {
        super.onStop()
        disposables.clear()
        exchange.applyChanges().commit()
    }

    /**
     * The pair's first value is the fixed message, and the second is the title with the instrument
     * name formatted in.
     */
    private fun buildMessage(
        instrument: SearchInstrumentItemState
    ): Pair<String, String> {
        val message: String = requireActivity().getString(StringIds.instrument_added_message)
        val title: String = requireActivity().getString(StringIds.instrument_added_title, instrument.instrumentName)

        return message to title
    }

    /**
     * Nothing switches threads here, so the notifier runs on whichever thread selectedInstrument
     * emits on; the title is passed as both the second and third argument.
     */
    private fun subscribeToSelectedInstrument() {
        exchange.selectedInstrument()
            .map { instrument -> buildMessage(instrument) }
            .subscribe { pair ->
                notifier.info(
                    pair.first,
                    pair.second,
                    pair.second
                )
            }
            .addTo(disposables)
    }
}
