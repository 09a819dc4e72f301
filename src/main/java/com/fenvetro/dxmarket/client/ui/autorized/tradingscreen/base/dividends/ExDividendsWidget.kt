/*
 * Fragment widget that shows an instrument's ex-dividend details. It reads the symbol and the
 * initial expanded flag from its arguments. It takes its exchange from the constructor or else
 * from the injected factory. On each start it subscribes to the exchange state, and each state
 * either hides the widget or fills in the date plus one of two layouts, chosen by the digit count
 * of the formatted dates. Expanding or collapsing reports a switch through the exchange.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.DateFormats
import app.ui.HiltExpandableWidget
import app.ui.LayoutIds2
import app.ui.disposeOnStop
import app.ui.NetOrdersStateHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.WidgetExDividendsBinding
import app.ui.toDisplayString
import javax.inject.Inject

class ExDividendsWidget(
    private val initialExchange: ExDividendsExchange? = null
) : HiltExpandableWidget(LayoutIds2.exDividendsWidget, NetOrdersStateHolder()) {

    @Inject
    internal lateinit var exchangeFactory: ExDividendsExchange.Factory

    private var _binding: WidgetExDividendsBinding? = null

    private val binding
        get() = _binding!!

    /**
     * Throws if the arguments bundle or its "symbol" entry is missing.
     */
    private val symbol: String by lazy { requireNotNull(requireArguments().getString("symbol")) }
    /**
     * A missing bundle or key reads as collapsed.
     */
    private val expanded: Boolean by lazy { arguments?.getBoolean("expanded") == true }
    /**
     * exchangeFactory is only used when no exchange was passed in, and it must be injected before
     * first access.
     */
    private val exchange: ExDividendsExchange by lazy { initialExchange ?: exchangeFactory.create(symbol) }

    sealed interface Layout {
        object Compact : Layout
        object Wide : Layout
    }

    fun String.digitCount(): Int {
        // Counts only characters matching \d, so separators and letters add nothing to the total.
        return filter { it.toString().matches(Regex("\\d")) }.length
    }

    // Values with more than 10 digits don't fit side by side.
    fun layoutFor(
        exDividendDate: String,
        recordDate: String
    ): Layout {
        // Both values must hold at most 10 digits. For example, 8 and 8 digits give Compact, while
        // 11 and 4 give Wide.
        return if (exDividendDate.digitCount() <= 10 && recordDate.digitCount() <= 10) {
            Layout.Compact
        } else {
            Layout.Wide
        }
    }

    private fun update(state: ExDividendsExchange.State) {
        val details = state.exDividends
        val exDividendDate = details.exDividendDate.toDisplayString()
        val recordDate = details.recordDate.toDisplayString()
        val layout = layoutFor(exDividendDate, recordDate)

        // When details are unavailable, the whole root is hidden and the other views keep their
        // previous text.
        binding.root.visibility = if (details.isAvailable) View.VISIBLE else View.GONE

        if (details.isAvailable) {
            binding.date.text = details.date.format(DateFormats.dateFormatter())

            when (layout) {
                // The same amount fills both the ex-dividend row and the record row in either
                // layout.
                Layout.Compact -> bindHorizontal(exDividendDate, recordDate, details.amount)
                Layout.Wide -> bindVertical(exDividendDate, recordDate, details.amount)
            }
        }
    }

    /**
     * Shows one group and hides the other, so a switch between states never leaves both layouts
     * visible.
     */
    private fun bindHorizontal(exDividendDate: String, recordDate: String, amount: String) {
        binding.horizontalGroup.visibility = View.VISIBLE
        binding.verticalGroup.visibility = View.GONE

        binding.horizontalExDividendDate.text = exDividendDate
        binding.horizontalExDividendAmount.text = amount

        binding.horizontalRecordDate.text = recordDate
        binding.horizontalRecordAmount.text = amount
    }

    private fun bindVertical(exDividendDate: String, recordDate: String, amount: String) {
        binding.horizontalGroup.visibility = View.GONE
        binding.verticalGroup.visibility = View.VISIBLE

        binding.verticalExDividendDate.text = exDividendDate
        binding.verticalExDividendAmount.text = amount

        binding.verticalRecordDate.text = recordDate
        binding.verticalRecordAmount.text = amount
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs before inflation and calls trackSwitch, so creating the view already sends one
        // switch event.
        if (expanded) onExpand() else onCollapse()

        _binding = WidgetExDividendsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references; any later use of binding throws.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // A new subscription is made on every start and handed to disposeOnStop with the view
        // lifecycle. update runs on the main thread because it writes to views.
        exchange.state
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::update)
                .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpandCollapseButton(binding.expandCollapseBtn)
        setWidgetHeader(binding.header)
        setWidgetBody(binding.body)
    }

    override fun onCollapse() {
        super.onCollapse()
        // Collapsing and expanding both send the same event; the event does not say which
        // direction the switch went.
        exchange.trackSwitch()
    }

    override fun onExpand() {
        super.onExpand()
        exchange.trackSwitch()
    }
}
