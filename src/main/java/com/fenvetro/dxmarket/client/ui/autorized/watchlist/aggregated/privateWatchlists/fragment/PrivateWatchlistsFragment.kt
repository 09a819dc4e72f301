/*
 * Shows the user's private watchlists in a reorderable list and forwards every action to the
 * injected WatchlistsContract. onViewCreated builds the adapter, drag helper and snackbar
 * presenter. onStart subscribes to the contract's state stream, which refreshes the rows and the
 * cached names, and to its hidden event stream, which becomes snackbar messages; both
 * subscriptions end on stop. Each row's options popup offers rename, remove, or delete after
 * confirmation, and one flag keeps a second popup from opening while one is visible.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar.AllWatchlistSnackbar
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar.AllWatchlistSnackbarPresenter
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming.RenameWatchlistDialog
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.renaming.RenameWatchlistImpl
import app.ui.Analytics
import app.ui.BaseFragment
import app.ui.ConfirmationDialogModel
import app.ui.ExchangeDialog
import com.fenvetro.dxmarket.library.databinding.FragmentPrivateWatchlistsBinding
import app.ui.R
import app.ui.WatchlistsAdapter
import app.ui.WatchlistsEvent
import app.ui.WatchlistsContract
import app.ui.StringIds
import app.ui.WatchlistDeleteCancelEvent
import app.ui.WatchlistDeleteClickEvent
import com.fenvetro.dxmarket.library.databinding.WatchlistOptionsBinding
import app.ui.WatchlistRenameCancelEvent
import app.ui.WatchlistRenameClickEvent
import app.ui.WatchlistSelectedEvent
import app.ui.DragHelpers
import app.ui.disposeOnDestroy
import app.ui.disposeOnStop
import app.ui.toPx

class PrivateWatchlistsFragment(private val exchange: WatchlistsContract) : BaseFragment(R.layout.fragment_private_watchlists) {

    private val binding by viewBinding(FragmentPrivateWatchlistsBinding::bind)
    private var adapter: WatchlistsAdapter? = null
    private var snackbar: AllWatchlistSnackbar? = null
    /**
     * Names of the latest emitted watchlists, refreshed by the state subscription in onStart and
     * handed to the rename dialog; stays empty until the first emission.
     */
    private var watchlists: List<String> = emptyList()
    /**
     * Inflated once on first use and reused as the content of every PopupWindow built in
     * showPopup; its button listeners are reassigned on each call so they act on the row that was
     * tapped last.
     */
    private val rootBinding by lazy { WatchlistOptionsBinding.inflate(layoutInflater) }
    /**
     * Set when a popup is shown and cleared by that popup's dismiss listener.
     */
    private var popupShown = false

    class DeleteConfirmation(watchlist: WatchlistScreenData, fragment: PrivateWatchlistsFragment) : ConfirmationDialogModel {
        /**
         * Deletes through the owning fragment's contract, with the subscription disposed when the
         * fragment's view lifecycle is destroyed.
         */
        override val onConfirm: () -> Unit = {
            fragment.exchange.deleteWatchlist(watchlist).subscribe().disposeOnDestroy(fragment.viewLifecycleOwner.lifecycle)
        }
        private val onDismiss: () -> Unit = {
            Analytics.getInstance().track(WatchlistDeleteCancelEvent(watchlist.name))
        }
        override val data = watchlist
    }

    /**
     * Converts dp to pixels with the fragment's current resources; used for the popup's horizontal
     * offset.
     */
    private fun dpToPx(float: Float) = float.toPx(resources)

    private fun successMessage(watchlist: WatchlistScreenData): AllWatchlistSnackbar.Message {
        return AllWatchlistSnackbar.Message(
            text = getString(StringIds.watchlist_action_success, watchlist.name),
            type = AllWatchlistSnackbar.Message.Type.SUCCESS
        )
    }

    private fun undoMove(undoWatchlist: WatchlistScreenData, currentWatchlist: WatchlistScreenData) {
        // Reselects the previous watchlist, leaves the screen via back navigation, then tracks a
        // private-type selection event named after the current watchlist.
        exchange.selectWatchlist(undoWatchlist)
        requireActivity().onBackPressed()
        Analytics.getInstance().track(WatchlistSelectedEvent(currentWatchlist.name, WatchlistType.PRIVATE))
    }

    private fun undoMessage(currentWatchlist: WatchlistScreenData, undoWatchlist: WatchlistScreenData): AllWatchlistSnackbar.Message {
        val undoAction = AllWatchlistSnackbar.SnackbarAction(
            textResId = StringIds.undo,
            onClick = { undoMove(undoWatchlist, currentWatchlist) }
        )
        return AllWatchlistSnackbar.Message(
            text = getString(StringIds.watchlist_action_success_with_undo, currentWatchlist.name, undoWatchlist.name),
            action = undoAction,
            type = AllWatchlistSnackbar.Message.Type.SUCCESS
        )
    }

    private fun renamedMessage(stubName: String, currentName: String): AllWatchlistSnackbar.Message {
        return AllWatchlistSnackbar.Message(
            text = getString(StringIds.watchlist_renamed, stubName, currentName),
            type = AllWatchlistSnackbar.Message.Type.SUCCESS
        )
    }

    private fun failureMessage(cause: Throwable): AllWatchlistSnackbar.Message {
        return AllWatchlistSnackbar.Message(
            text = cause.localizedMessage ?: getString(StringIds.error_generic),
            type = AllWatchlistSnackbar.Message.Type.FAILURE
        )
    }

    private fun showStateMessage(state: WatchlistsEvent) {
        // Each event kind maps to one message builder; the result is dropped when snackbar is
        // null, as it is after onDestroyView.
        when (state) {
            is WatchlistsEvent.Loaded -> successMessage(state.watchlist)
            is WatchlistsEvent.Updated -> undoMessage(state.currentWatchlist, state.undoWatchlist)
            is WatchlistsEvent.Renamed -> renamedMessage(state.stubName, state.currentName)
            is WatchlistsEvent.Failed -> failureMessage(state.error)
        }.let { snackbar?.show(it) }
    }

    private fun showPopup(anchor: View, watchlist: WatchlistScreenData) {
        // A fresh PopupWindow is created per call, wrapping the shared rootBinding view.
        val popup = PopupWindow(rootBinding.root, WRAP_CONTENT, WRAP_CONTENT)
        popup.elevation = 20f
        popup.isOutsideTouchable = true
        // Resetting the flag here lets the next options click open a popup again, however the
        // popup was closed.
        popup.setOnDismissListener { popupShown = false }
        with(rootBinding) {
            renameButton.setOnClickListener {
                showRenameDialog(watchlist)
                popup.dismiss()
            }
            removeButton.setOnClickListener {
                deleteWatchlist(watchlist)
                popup.dismiss()
            }
            deleteButton.setOnClickListener {
                showDeleteConfirmation(watchlist)
                popup.dismiss()
            }
        }
        // Only one options popup is shown at a time
        if (!popupShown) {
            popupShown = true
            // Anchored to the end of the row view and shifted 16 dp to the left, e.g. -32 px on a
            // screen with density 2.
            popup.showAsDropDown(anchor, dpToPx(-16f), 0, Gravity.END)
        }
    }

    private fun showRenameDialog(watchlist: WatchlistScreenData) {
        // The dialog gets the current name, the cached list of all names, a confirm callback that
        // casts the entered value to String before renaming, and a cancel callback that tracks the
        // cancellation.
        RenameWatchlistImpl(
            watchlist.name,
            watchlists,
            { newName: Any? -> exchange.renameWatchlist(watchlist, newName as String) },
            { Analytics.getInstance().track(WatchlistRenameCancelEvent(watchlist.name)) }
        ).let(::RenameWatchlistDialog).show(childFragmentManager.beginTransaction(), "RENAME_CONFIRMATION")
        // The click event is tracked right after the dialog transaction is committed.
        Analytics.getInstance().track(WatchlistRenameClickEvent(watchlist.name))
    }

    private fun deleteWatchlist(watchlist: WatchlistScreenData) {
        // Deletes at once with no confirmation, unlike showDeleteConfirmation; the subscription
        // lives until the view is destroyed.
        exchange.deleteWatchlist(watchlist).subscribe().disposeOnDestroy(viewLifecycleOwner.lifecycle)
    }

    private fun showDeleteConfirmation(watchlist: WatchlistScreenData) {
        ExchangeDialog(DeleteConfirmation(watchlist = watchlist, fragment = this))
            .show(childFragmentManager.beginTransaction(), "DELETE_CONFIRMATION")
        Analytics.getInstance().track(WatchlistDeleteClickEvent(watchlist.name))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping view-bound objects here is why the stream handlers reach the adapter and
        // snackbar through safe calls.
        adapter = null
        snackbar = null
    }

    override fun onStart() {
        super.onStart()
        // Subscribed anew on every start and disposed on stop, so the list and messages update
        // only while the fragment is started.
        exchange
            .getState()
            .map { it.watchlists }
            .subscribe { adapter?.setItems(it); watchlists = it.map { w -> w.name } }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
        exchange
            .getHiddenStream()
            .subscribe { showStateMessage(it) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        snackbar = AllWatchlistSnackbarPresenter(binding.content)
        // One helper instance serves both the adapter's drag start and the RecyclerView
        // attachment, so drags begun from a row are handled by the helper attached below; a
        // changed order is passed to exchange.updateSorting.
        val itemTouchHelper = DragHelpers.createItemTouchHelper()
        adapter = WatchlistsAdapter(
            startDrag = itemTouchHelper::startDrag,
            onOrderChanged = exchange::updateSorting,
            selectClick = exchange::selectWatchlist,
            optionsClick = ::showPopup
        )
        binding.recyclerView.adapter = adapter
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        // Creating a watchlist is left entirely to the contract.
        binding.createButton.setOnClickListener { exchange.onCreate() }
    }
}
