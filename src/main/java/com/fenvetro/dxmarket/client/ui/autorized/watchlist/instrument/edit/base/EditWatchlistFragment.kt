/*
 * Screen for editing an existing watchlist, built on the shared editable list. It adds a toolbar
 * titled from the exchange's toolbar exchange and an options menu action. onCreate turns the
 * options menu on so that onCreateOptionsMenu runs. The action view's click calls the view model's
 * discardChanges, and closing is passed to the caller's onClose callback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.ui.Colors
import app.ui.Drawables
import app.ui.EditWatchlistExchange
import app.ui.Ids
import app.ui.R.menu as Menus
import app.ui.TitleToolbarExchange
import app.ui.ToolbarConfig
import app.ui.bindToolbar

class EditWatchlistFragment(
    private val exchange: EditWatchlistExchange,
    private val onClose: () -> Unit
) : AbstractEditWatchlistFragment(exchange.viewModel) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never receives onCreateOptionsMenu, so the action is never
        // inflated.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(Menus.edit_watchlist, menu)
        val actionItem = menu.findItem(Ids.menu_action)
        // The click is taken from the action view, not from onOptionsItemSelected; if the item has
        // no action view, no listener is set.
        actionItem.actionView?.setOnClickListener(this::onActionClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(Ids.toolbar)

        // The cast throws ClassCastException unless the toolbar exchange is a
        // TitleToolbarExchange.
        val editor = exchange.toolbarExchange as TitleToolbarExchange

        // The title comes from the editor, with a fixed tint and action icon; the close button
        // goes to onClose.
        toolbar.bindToolbar(
            presenter = ToolbarConfig(
                editor.title,
                Colors.toolbar_tint,
                Drawables.ic_toolbar_action
            ),
            onClose = ::onCloseClicked
        )
    }

    private fun onActionClicked(view: View) {
        exchange.viewModel.discardChanges()
    }

    private fun onCloseClicked() {
        onClose.invoke()
    }
}
