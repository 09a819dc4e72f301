/*
 * Screen for creating a watchlist, built on the shared editable list. It adds a toolbar that edits
 * the name and shows notifications for the presenter's messages and errors. Messages and errors
 * are observed on the main thread from onStart and added to stopDisposables, so the base onStop
 * disposes of them. The name toolbar item gets viewDisposables instead and lasts until the view is
 * destroyed. Closing is passed to the caller's onClose callback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import app.ui.Ids
import app.ui.Strings
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.EditWatchlistNameToolbarItem
import app.ui.WatchlistPresenter
import io.reactivex.rxkotlin.addTo
import app.ui.bindToolbar

class CreateWatchlistFragment(
    private val exchange: WatchlistPresenter,
    private val onClose: () -> Unit
) : AbstractEditWatchlistFragment(exchange.viewModel) {

    override fun onStart() {
        super.onStart()
        // Each start opens one message subscription and one error subscription, and onStop
        // disposes of both, so there are never duplicates.
        exchange
            .messages
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showInfoNotification(it) }
            .addTo(stopDisposables)
        exchange
            .errors
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showErrorNotification(it) }
            .addTo(stopDisposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name item shares viewDisposables and writes to the presenter's store; the close
        // button goes to onClose.
        view.findViewById<Toolbar>(Ids.toolbar).bindToolbar(
            presenter = EditWatchlistNameToolbarItem(requireContext(), viewDisposables, getString(Strings.create_watchlist), exchange.store),
            onClose = ::onCloseClicked
        )
    }

    private fun showInfoNotification(container: StringContainer) {
        // The container's text is resolved against the current context, turned into a String and
        // passed with two null arguments.
        exchange.getNotifier().info(container.resolveText(requireContext()).toString(), null, null)
    }

    private fun showErrorNotification(container: StringContainer) {
        exchange.getNotifier().error(container.resolveText(requireContext()).toString(), null, null)
    }

    private fun onCloseClicked() {
        onClose.invoke()
    }
}
