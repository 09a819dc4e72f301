/*
 * Shows the public watchlists in a draggable list and reports each watchlist switch in a snackbar.
 * onViewCreated builds the snackbar presenter and the adapter. onStart then subscribes to the
 * exchange's watchlist and event streams. onDestroyView drops both references, so later emissions
 * reach only null and are ignored. Tapping a row asks the exchange to select that watchlist, and a
 * success message offers an undo action.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.aurora.mobile.analytics.Events.Watchlist.Selector.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar.AllWatchlistSnackbar
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.snackbar.AllWatchlistSnackbarPresenter
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.FragmentPublicWatchlistsBinding
import app.ui.Analytics
import app.ui.BaseFragment
import app.ui.DragHelpers
import app.ui.WatchlistsAdapter
import app.ui.SwitchState
import app.ui.WatchlistSelectedEvent
import app.ui.WatchlistsExchange
import app.ui.bindToLifecycle
import app.ui.disposeOnStop

class PublicWatchlistsFragment(
    private val exchange: WatchlistsExchange
) : BaseFragment(R.layout.fragment_public_watchlists) {

    private val binding by viewBinding(FragmentPublicWatchlistsBinding::bind)
    /**
     * Both fields are set in onViewCreated and cleared in onDestroyView, so they hold values only
     * while a view exists; every use goes through a safe call.
     */
    private var snackbar: AllWatchlistSnackbar? = null
    private var adapter: WatchlistsAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        snackbar = null
    }

    override fun onStart() {
        super.onStart()

        // Subscribing in onStart relies on onViewCreated having built the adapter already; each
        // emission replaces all adapter items with that emission's watchlists.
        exchange.observeWatchlists()
            .map { it.watchlists }
            .subscribe { list -> adapter?.setItems(list) }
            .disposeOnStop(viewLifecycleOwner.lifecycle)

        exchange.observeEvents()
            .subscribe(::handleEvent)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        snackbar = AllWatchlistSnackbarPresenter(binding.content)

        // One helper serves two roles: the adapter gets its startDrag to begin drags from rows,
        // and it is attached to the same recycler view below.
        val helper = DragHelpers.createItemTouchHelper()

        // The fourth callback ignores its first argument and passes only the tapped watchlist on
        // to subscribeSelection.
        adapter = WatchlistsAdapter(
            helper::startDrag,
            exchange::onOrderChange,
            exchange::onSelectActiveWatchlist,
            { _, watchlist -> subscribeSelection(watchlist) },
            R.string.watchlist_copy
        )

        binding.recyclerView.adapter = adapter
        helper.attachToRecyclerView(binding.recyclerView)
    }

    private fun subscribeSelection(data: WatchlistScreenData) {
        // The selection stream is subscribed with no handlers, so nothing here reacts to its
        // result; the subscription is bound to the view lifecycle.
        exchange.selectWatchlist(data)
            .subscribe()
            .bindToLifecycle(viewLifecycleOwner.lifecycle)
    }

    private fun handleEvent(result: SwitchState) {
        val message = when (result) {
            is SwitchState.Failure -> {
                buildFailureMessage(result.error)
            }

            is SwitchState.Success -> {
                buildSuccessMessage(result.current, result.previous)
            }
        }

        snackbar?.show(message)
    }

    private fun buildFailureMessage(e: Throwable): AllWatchlistSnackbar.Message {
        return AllWatchlistSnackbar.Message(
            e.localizedMessage ?: getString(R.string.required_field_error),
            type = AllWatchlistSnackbar.Message.Type.FAILURE
        )
    }

    private fun buildSuccessMessage(
        currentWatchlist: WatchlistScreenData,
        previousWatchlist: WatchlistScreenData
    ): AllWatchlistSnackbar.Message {
        // The description is formatted with the new watchlist's name first and the previous one
        // second.
        return AllWatchlistSnackbar.Message(
            getString(
                R.string.changed_account_description,
                currentWatchlist.name,
                previousWatchlist.name
            ),
            AllWatchlistSnackbar.SnackbarAction(
                R.string.universal_cancel
            ) {
                // Undo: switch back to the previous watchlist
                exchange.onSelectActiveWatchlist(previousWatchlist)
                requireActivity().onBackPressed()

                // The tracked event carries the name of the watchlist being left, tagged as
                // public.
                Analytics.getInstance()
                    .track(
                        WatchlistSelectedEvent(
                            currentWatchlist.name,
                            WatchlistType.PUBLIC
                        )
                    )
            },
            AllWatchlistSnackbar.Message.Type.SUCCESS
        )
    }
}
