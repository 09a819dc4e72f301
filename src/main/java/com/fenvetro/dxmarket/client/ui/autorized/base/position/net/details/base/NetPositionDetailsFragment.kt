/*
 * Builds the screen in onViewCreated: it reads the account id and symbol from the parent
 * fragment's arguments, wires the toolbar and a list adapter, then subscribes to the model's
 * positions for that pair. Each emission replaces the adapter's list and recomputes the total
 * line. Row taps and the toolbar's navigation leave through the two callbacks, so this fragment
 * does no navigation itself.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DecimalExtensionsKt
import app.ui.HiltPositionDetailsFragment
import app.ui.PositionDetailsArgs
import app.ui.PositionsModel
import app.ui.R
import app.ui.ToolbarConfig
import app.ui.bindTo
import app.ui.bindToolbar
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The positions that make up one net position: those of one account in one instrument, with their
 * summed open P/L in the account's currency. A position opens its details; the toolbar's back closes
 * the flow. The account and the instrument are the arguments of the flow that hosts it.
 */
class NetPositionDetailsFragment(
    private val accountModelDataHolder: AccountModelDataHolder,
    private val positionsModel: PositionsModel,
    private val openPositionDetails: (Int, String, String) -> Unit,
    private val closeNetPositionFlow: () -> Unit,
) : HiltPositionDetailsFragment(R.layout.fragment_net_position_details) {

    /** Tells the user when the positions can't be read. */
    @Inject
    lateinit var notifier: Notifier

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments belong to the parent fragment, so this must be a child fragment whose
        // parent has arguments; otherwise requireParentFragment or requireArguments throws
        // IllegalStateException.
        val args = PositionDetailsArgs.fromBundle(requireParentFragment().requireArguments())
        view.findViewById<Toolbar>(R.id.net_position_details_toolbar)
            .bindToolbar(ToolbarConfig(args.instrumentSymbol, 0, R.drawable.back_arrow)) { closeNetPositionFlow() }
        val netPl = view.findViewById<TextView>(R.id.net_position_details_pl)
        // A row passes the account id and symbol from the arguments together with the tapped
        // position's code.
        val adapter = PositionsAdapter { openPositionDetails(args.accountId, it.code, args.instrumentSymbol) }
        view.findViewById<RecyclerView>(R.id.net_position_details_list).also {
            // A vertical list, LinearLayoutManager's default orientation.
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // Updates arrive on the main thread; after an error the stream ends and the list keeps its
        // last data.
        positionsModel.positions(args.accountId, args.instrumentSymbol)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ positions ->
                adapter.submit(positions)
                // The account's currency is read from the accounts feed's latest data at each update.
                val currency = accountModelDataHolder.accountFeed?.findAccount(args.accountId)?.currency?.code.orEmpty()
                // sumOf adds the Long profits, so an empty list gives 0; the currency is empty
                // when the feed or the account is missing.
                netPl.text = getString(R.string.net_position_details_pl, amount(positions.sumOf { it.profit }), currency)
            }, { notifier.error(it) })
            .bindTo(viewLifecycleOwner.lifecycle)
    }

    private class PositionsAdapter(private val onClick: (PositionTO) -> Unit) : RecyclerView.Adapter<PositionHolder>() {
        private var positions: List<PositionTO> = emptyList()

        /**
         * Replaces the list and redraws every row, with no diffing.
         */
        fun submit(items: List<PositionTO>) {
            positions = items
            notifyDataSetChanged()
        }

        override fun getItemCount() = positions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PositionHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_net_position, parent, false)
        )

        /**
         * Each bind sets a fresh click listener, so a recycled row opens the position it now
         * shows.
         */
        override fun onBindViewHolder(holder: PositionHolder, index: Int) {
            val position = positions[index]
            holder.code.text = position.code
            holder.size.text = amount(position.quantity)
            holder.price.text = amount(position.price)
            holder.pl.text = amount(position.profit)
            holder.itemView.setOnClickListener { onClick(position) }
        }
    }

    /**
     * Looks up the four views once per holder, not on each bind.
     */
    private class PositionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val code: TextView = view.findViewById(R.id.net_position_code)
        val size: TextView = view.findViewById(R.id.net_position_size)
        val price: TextView = view.findViewById(R.id.net_position_price)
        val pl: TextView = view.findViewById(R.id.net_position_pl)
    }

    private companion object {
        /**
         * Converts the Long through fromLong before formatting, so size, price and P/L share one
         * display path.
         */
        fun amount(value: Long): String = DecimalExtensionsKt.toDisplayString(DecimalExtensionsKt.fromLong(value))
    }
}
