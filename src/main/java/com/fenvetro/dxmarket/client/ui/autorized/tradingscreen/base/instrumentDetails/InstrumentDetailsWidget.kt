/*
 * Shows an instrument's trading details in a collapsible widget: title, type, category, size
 * limits, step and margin tiers. The presenter is built lazily, either from a constructor-supplied
 * exchange or from exchangeFactory and the "symbol" argument; onCreateView forces it into being
 * through onExpand or onCollapse, both of which call track(). onViewCreated creates the tier
 * adapter and wires the header, body and horizontal tier list. From onStart until stop, each state
 * the presenter emits is applied on the main thread by updateDetails, which fills the rows and
 * shows zero, one or many tiers.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BindingListAdapter
import app.ui.ExpandableWidget
import app.ui.InstrumentDetailsItemBinding
import app.ui.InstrumentDetailsWidgetBinding
import app.ui.R
import app.ui.MarginTier
import app.ui.NetOrdersStateHolder
import app.ui.SimpleInstrumentDetails
import app.ui.SpacingItemDecoration
import app.ui.StringIds
import app.ui.TierItem
import app.ui.TieredInstrumentDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.disposeOnStop
import app.ui.toDisplayString
import app.ui.toPx
import app.ui.wrap
import java.util.Locale

class InstrumentDetailsWidget(
    exchange: InstrumentDetailsExchange? = null
) : ExpandableWidget(R.layout.instrumentDetailsWidget, NetOrdersStateHolder()) {

    /**
     * Reads the required "symbol" argument; it throws when arguments are absent or the key is
     * missing. It is read only on the factory path.
     */
    private val symbol: String by lazy { readSymbolArg() }
    /**
     * This is false when there are no arguments or no "expanded" key, because the null-safe call
     * compared to true yields false.
     */
    private val expanded: Boolean by lazy { readExpandedArg() }
    /**
     * A constructor-supplied exchange takes precedence. Otherwise exchangeFactory and the "symbol"
     * argument must be set before first access, which happens in onCreateView through onExpand() or
     * onCollapse().
     */
    private val presenter: InstrumentDetailsExchange by lazy {
        createPresenter(exchange, this)
    }

    /**
     * Must be assigned before the presenter is first created, but only when no exchange was passed
     * to the constructor; otherwise it is never read.
     */
    lateinit var exchangeFactory: InstrumentDetailsExchange.Factory

    /**
     * Lives only while the view exists: it is created in onViewCreated and dropped in
     * onDestroyView. showTierList submits through a safe call, so a state arriving without an
     * adapter changes no list.
     */
    private var adapter: BindingListAdapter<TierItem, InstrumentDetailsItemBinding>? = null

    private var _binding: InstrumentDetailsWidgetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private fun createPresenter(
        exchange: InstrumentDetailsExchange?,
        widget: InstrumentDetailsWidget
    ): InstrumentDetailsExchange {
        // The elvis operator means symbol and exchangeFactory are never touched when an exchange
        // was supplied, so the "symbol" argument is optional in that case.
        return exchange ?: widget.exchangeFactory.create(widget.symbol)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both branches call presenter.track(), so this also creates the presenter and reports the
        // switch.
        if (expanded) onExpand() else onCollapse()
        _binding = InstrumentDetailsWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = createAdapter()
        setExpandCollapseButton(binding.expandCollapseBtn)
        setWidgetHeader(binding.header)
        setWidgetBody(binding.body)
        // Must run after createAdapter, because it attaches whatever the adapter field holds at
        // that moment; swapping the order would attach null.
        setupRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        // The subscription is disposed when the view stops, as each start subscribes again;
        // updates are applied on the main thread.
        presenter.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateDetails)
            .disposeOnStop(viewLifecycleOwner.lifecycle)
    }

    private fun dpToPx(dp: Int): Int {
        return dp.toPx(resources)
    }

    override fun onCollapse() {
        super.onCollapse()
        presenter.track()
    }

    override fun onExpand() {
        super.onExpand()
        presenter.track()
    }

    /**
     * In the single-tier layout the amount and range rows are relabelled to show the minimum and
     * maximum in account currency, and the separate description and maximum rows are hidden.
     * Otherwise amount shows the raw amount, and range shows minimum to upper.
     */
    private fun updateDetails(b: InstrumentDetailsExchange.State) {
        val details = b.data
        val binding = binding
        binding.titleText.text = formatTitle(details.title)
        binding.typeRow.titleView.text = getString(StringIds.typeTitle)
        binding.typeRow.valueView.text = localizeType(details.type)
        binding.categoryRow.titleView.text = getString(StringIds.categoryTitle)
        binding.categoryRow.valueView.text = localizeCrypto(details.category)
        if (details.isSingleTier) {
            binding.descriptionRow.container.visibility = View.GONE
            binding.maximumRow.container.visibility = View.GONE
            binding.amountRow.titleView.text = getString(StringIds.minimumWithLabelTitle, b.accountCurrency)
            binding.amountRow.valueView.text = details.minimum.toDisplayString()
            binding.rangeRow.titleView.text = getString(StringIds.maximumWithLabelTitle, b.accountCurrency)
            binding.rangeRow.valueView.text = details.maximum.toDisplayString()
        } else {
            binding.descriptionRow.titleView.text = getString(StringIds.descriptionTitle)
            binding.descriptionRow.valueView.text = details.description
            binding.amountRow.titleView.text = getString(StringIds.amountTitle)
            binding.amountRow.valueView.text = details.amount.toString().wrap()
            binding.rangeRow.titleView.text = getString(StringIds.rangeTitle)
            binding.rangeRow.valueView.text = getString(
                StringIds.rangeValue,
                details.minimum.toDisplayString(),
                details.upper.toDisplayString()
            )
        }
        binding.maximumRow.titleView.text = getString(StringIds.maximumTitle)
        binding.maximumRow.valueView.text = details.maximum.toDisplayString()
        binding.stepRow.titleView.text = getString(StringIds.stepTitle)
        binding.stepRow.valueView.text = details.step.toDisplayString().wrap()
        // Tiered details go on to the tier rows; simple details hide both tier rows.
        when (details) {
            is TieredInstrumentDetails -> showTiers(details.tiers)
            is SimpleInstrumentDetails -> hideDetails()
        }
    }

    private fun localizeCrypto(category: String): String {
        // Case-insensitive substring match: "Crypto Assets" becomes the localized crypto string,
        // while "Forex" is returned unchanged.
        val category = if (category.lowercase(Locale.ROOT).contains("crypto")) {
            getString(StringIds.categoryCrypto)
        } else {
            category
        }
        return category
    }

    private fun localizeType(type: String): String {
        // Prefix match ignoring case: "SB_INDEX" maps to the SB string and "cfd_fx" to the CFD
        // string; any other type is shown verbatim.
        val type = if (type.lowercase(Locale.ROOT).startsWith("sb_")) {
            getString(StringIds.typeSb)
        } else if (type.lowercase(Locale.ROOT).startsWith("cfd_")) {
            getString(StringIds.typeCfd)
        } else {
            type
        }
        return type
    }

    private fun showTiers(tiers: List<MarginTier>) {
        // No tiers hides both tier rows, one tier uses the single row, and two or more fill the
        // horizontal list.
        when (tiers.size) {
            0 -> hideDetails()
            1 -> showSingleTier(tiers[0])
            else -> showTierList(tiers)
        }
    }

    private fun formatTitle(title: String): String {
        // Case-sensitive replacement: "Gold vs Silver" becomes "Gold VS Silver", but " Vs " is
        // left as it is.
        return title.replace(" vs ", " vs ".uppercase(Locale.ROOT))
    }

    private fun readSymbolArg(): String {
        return requireNotNull(requireArguments().getString("symbol"))
    }

    private fun readExpandedArg(): Boolean {
        return arguments?.getBoolean("expanded") == true
    }

    private fun hideDetails() {
        setSingleTierVisible(false)
        setMultiTierVisible(false)
    }

    private fun showSingleTier(tier: MarginTier) {
        setSingleTierVisible(true)
        setMultiTierVisible(false)
        val binding = binding
        binding.singleTierRow.titleView.text = getString(StringIds.singleTierTitle)
        binding.singleTierRow.valueView.text = getString(StringIds.tierValue, tier.amount.toDisplayString())
    }

    private fun showTierList(tiers: List<MarginTier>) {
        setSingleTierVisible(false)
        setMultiTierVisible(true)
        adapter?.submitItems(buildTierItems(tiers))
    }

    /**
     * Items come out in ascending level order. The original list only supplies indices, while
     * labels and amounts both come from the sorted copy. For levels [50, 10, 100], the items are
     * first 10, range 11–50 and last 50, each paired with the amount from its sorted tier.
     */
    private fun buildTierItems(tiers: List<MarginTier>): List<TierItem> {
        val result = ArrayList<TierItem>(tiers.size)
        val tiers2 = tiers.sortedBy { it.level }
        tiers.forEachIndexed { index, tier ->
            val label = tierLabel(tiers, index, tiers2)
            val item = TierItem(label, tiers2[index].amount)
            result.add(index, item)
        }
        return result
    }

    private fun tierLabel(tiers: List<MarginTier>, index: Int, tiers2: List<MarginTier>): String {
        // Index 0 is tested first; since this is reached only with two or more tiers, 0 and
        // lastIndex never coincide here.
        val label = when (index) {
            0 -> firstTierLabel(tiers2, index)
            tiers.lastIndex -> lastTierLabel(tiers2, index)
            else -> middleTierLabel(tiers2, index)
        }
        return label
    }

    private fun firstTierLabel(tiers2: List<MarginTier>, index: Int): String {
        return getString(StringIds.tierFirst, tiers2[index].level.toInt().toString())
    }

    private fun middleTierLabel(tiers2: List<MarginTier>, index: Int): String {
        // The lower bound is one past the previous level and the upper bound is this tier's level:
        // a previous level of 10 and a current level of 50 give "11" and "50".
        return getString(
            StringIds.tierRange,
            (tiers2[index - 1].level.toInt() + 1).toString(),
            tiers2[index].level.toInt().toString()
        )
    }

    private fun lastTierLabel(tiers2: List<MarginTier>, index: Int): String {
        // Uses the previous tier's level, not its own: for levels 10, 50, 100 the last label is
        // built from 50.
        return getString(
            StringIds.tierLast,
            tiers2[index - 1].level.toInt().toString()
        )
    }

    private fun setupRecyclerView() {
        binding.tierListRow.recyclerView.apply {
            // A horizontal, non-reversed list; items are spaced by 32 dp converted to pixels for
            // the current resources.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = this@InstrumentDetailsWidget.adapter
            addItemDecoration(
                SpacingItemDecoration(dpToPx(32))
            )
        }
    }

    private fun setMultiTierVisible(visible: Boolean) {
        // GONE removes the row from layout entirely rather than leaving blank space.
        binding.tierListRow.container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setSingleTierVisible(visible: Boolean) {
        binding.singleTierRow.container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun createAdapter() =
        object : BindingListAdapter<TierItem, InstrumentDetailsItemBinding>(
            InstrumentDetailsItemBinding::inflate
        ) {
            // Items are matched by label alone, so two tiers with the same label count as the same
            // item when the list is diffed.
            override fun isItemSame(oldItem: TierItem, newItem: TierItem) =
                oldItem.label == newItem.label

            override fun bindItem(item: TierItem, binding: InstrumentDetailsItemBinding) {
                binding.titleView.setText(item.label)
                binding.valueView.text = getString(StringIds.tierValue, item.amount.toDisplayString())
            }
        }
}
