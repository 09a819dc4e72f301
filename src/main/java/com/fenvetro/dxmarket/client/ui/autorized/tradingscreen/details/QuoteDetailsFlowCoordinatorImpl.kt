/*
 * Hosts the quote details navigation flow as a parent fragment that inflates its own nav graph,
 * turns the screen's navigation requests into nav actions and builds every child screen through a
 * custom FragmentFactory. Each child gets its dependencies from one lazily created
 * QuoteDetailsFlowScope, which is built on first use from the initial data, the fragment arguments
 * and the injected apiFactory and notifier. Injection in onAttach therefore has to happen before
 * any child is instantiated. While started, the preview widget's result adds or removes an overlay
 * above the current child, and order editor requests write their state into the scope before
 * navigating.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import app.ui.FragmentSubcomponent
import app.ui.ComponentManager
import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavGraph
import app.ui.ApiFactory
import app.ui.BaseNavigationFragment
import app.ui.DecimalValue
import app.ui.R.navigation as NavigationIds
import app.ui.OrderEditorState
import app.ui.OverlayFragment
import app.ui.QuoteDetailsArgs
import app.ui.QuoteDetailsFlowCoordinator
import app.ui.R
import app.ui.TradingNavDirections
import app.ui.IndicationState
import app.ui.createBackCallback
import app.ui.disposeWith
import app.ui.inflateGraphLazily
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsArgs
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationDialog
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationDialog
import com.fenvetro.dxmarket.client.ui.autorized.studies.StudiesComponent
import com.fenvetro.dxmarket.client.ui.autorized.studies.StudyListFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartFragment
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartPeriodSelectorDialog
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartTypeSelectorDialog
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders.NetOrdersWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions.NetPositionsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netpl.NetPLWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.base.QuoteDetailsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorFragment
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeTO
import io.reactivex.Observable

class QuoteDetailsFlowCoordinatorImpl(
    initialData: QuoteDetailsFlowScope.InitialData,
    private val closeQuoteDetailsFlow: () -> Unit,
    private val onCreateOrder: (String, Boolean, DecimalValue, NewOrderType, NewOrderDurationType) -> Unit,
) : BaseNavigationFragment(),
    QuoteDetailsFlowCoordinator {

    /**
     * Lifecycle
     */

    private val flowScope by lazy { createFlowScope(initialData) }
    /**
     * Built on first request and shared from then on, so every caller gets the same callback
     * instance.
     */
    private val backPressedCallback: Lazy<OnBackPressedCallback> = lazy { createBackPressedCallback() }

    override fun getBackPressedCallback(): Lazy<OnBackPressedCallback> = backPressedCallback
    override fun getNavControllerHolder() = backCallbackHandle
    /**
     * The graph is inflated only when first read, not when the fragment is constructed.
     */
    private val backCallbackHandle: Lazy<NavGraph> = inflateGraphLazily(NavigationIds.nav_graph_quote_details)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate because the child fragment manager restores saved children
        // during that call, and these classes take constructor arguments. Without the factory in
        // place, restoring them would fall back to default construction.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Disposal is tied to the view lifecycle. On disposal the preview widget is detached
        // through refreshSymbol, so each detach follows the end of one subscription.
        flowScope.portfolioPreviewWidget.result
            .doOnDispose { refreshSymbol() }
            .subscribe { isOpen -> toggleOrderEditor(isOpen as Boolean) }
            .disposeWith(viewLifecycleOwner.lifecycle)
    }

    /**
     * Navigation
     */

    override fun openStudiesList(symbol: String) {
        // The symbol travels as a navigation argument; the destination itself is built by
        // fragmentFactory below.
        navController.navigate(TradingNavDirections.openStudiesList(symbol))
    }

    override fun openPositionDetails(accountId: Int, code: String, instrumentSymbol: String) {
        navController.navigate(
            TradingNavDirections.openPositionDetails(accountId, code, instrumentSymbol)
        )
    }

    override fun openNetPositionDetails(accountId: Int, code: String, instrumentSymbol: String) {
        navController.navigate(
            TradingNavDirections.openNetPositionDetails(accountId, code, instrumentSymbol)
        )
    }

    override fun openOrderDetails(orderId: String, orderGroupId: String, instrumentSymbol: String) {
        navController.navigate(
            TradingNavDirections.openOrderDetails(orderId, orderGroupId, instrumentSymbol)
        )
    }

    override fun openOrderEditor(params: OrderEditorState) {
        // The state must be written first, because the editor fragment reads
        // flowScope.orderEditorData when the factory creates it on navigation.
        applyOrderParams(params)
        navController.navigate(TradingNavDirections.openOrderEditor())
    }

    private fun createBackPressedCallback(): OnBackPressedCallback = createBackCallback(::handleBackPress)

    // On the start destination the whole flow is closed, otherwise the flow navigates one step back.
    private fun handleBackPress() {
        // A null current destination does not match, so the else branch runs and only navigateUp
        // is tried.
        if (navController.currentDestination?.id == R.id.quoteDetails) {
            closeQuoteDetailsFlow.invoke()
        } else {
            navController.navigateUp()
        }
    }

    override fun openChartTypeSelector() {
        navController.navigate(TradingNavDirections.openChartTypeSelector())
    }

    override fun openChartPeriodSelector() {
        navController.navigate(TradingNavDirections.openChartPeriodSelector())
    }

    /**
     * Only symbol and side come from the caller; the other arguments are fixed. For example,
     * createOrder("X", true) forwards ("X", true, a DecimalValue of 0.0, Market, GTC) to the outer
     * callback.
     */
    override fun createOrder(symbol: String, isBuy: Boolean) {
        onCreateOrder.invoke(
                symbol,
                isBuy,
                DecimalValue.Companion.fromNumber(0.0),
                NewOrderType.Market,
                NewOrderDurationType.GTC
        )
    }

    override fun openClosePositionConfirmation() {
        navController.navigate(TradingNavDirections.openClosePositionConfirmation())
    }

    override fun openCloseOrderConfirmation() {
        navController.navigate(TradingNavDirections.openCloseOrderConfirmation())
    }

    /**
     * Fragments
     */

    private fun removeOverlayFragment() {
        // Only the first OverlayFragment found is removed; if none is present, nothing happens.
        childFragmentManager.fragments.firstOrNull { it is OverlayFragment }?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun addOverlayFragment() {
        // The overlay goes into the container of the primary navigation fragment, so it covers the
        // current child screen. With no primary navigation fragment, no overlay is added. Both
        // transactions use commit, so they are applied asynchronously.
        childFragmentManager.primaryNavigationFragment?.let { fragment ->
            childFragmentManager
                .beginTransaction()
                .add(fragment.id, OverlayFragment::class.java, null)
                .commit()
        }
    }

    /**
     * Every branch that reads flowScope triggers its lazy creation on first use. That creation
     * calls requireArguments and uses the injected fields.
     */
    private val fragmentFactory = object : FragmentFactory() {
        // Classes are matched by their fully qualified name; any class not listed goes to the
        // default FragmentFactory behaviour.
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment = when (className) {
            QuoteDetailsFragment::class.java.name -> QuoteDetailsFragment(
                flowScope.quoteDetailsWidgets
            )

            ChartFragment::class.java.name -> ChartFragment(
                flowScope.quoteDetailsWidgets.chartExchange
            )

            NetPLWidget::class.java.name -> NetPLWidget(
                flowScope.quoteDetailsWidgets.netPLWidgetExchange
            )

            NetPositionsWidget::class.java.name -> NetPositionsWidget(
                flowScope.quoteDetailsWidgets.netPositionWidgetExchange
            )

            NetOrdersWidget::class.java.name -> NetOrdersWidget(
                flowScope.quoteDetailsWidgets.netOrderWidgetExchange
            )

            InstrumentDetailsWidget::class.java.name -> InstrumentDetailsWidget(
                flowScope.quoteDetailsWidgets.instrumentDetailsExchange
            )

            FinancingWidget::class.java.name -> FinancingWidget(
                flowScope.quoteDetailsWidgets.financingWidgetExchange
            )

            ExDividendsWidget::class.java.name -> ExDividendsWidget(
                flowScope.quoteDetailsWidgets.exDividendsExchange
            )

            TradingHoursWidget::class.java.name -> TradingHoursWidget(
                flowScope.quoteDetailsWidgets.tradingHoursExchange
            )

            // The flow scope fills both scope parameters, and its chart data holder is passed
            // alongside, so the study list works on the same chart data as this flow.
            StudyListFlowCoordinator::class.java.name -> StudyListFlowCoordinator(
                StudiesComponent.InitialData(
                    flowScope,
                    flowScope,
                    flowScope.chartDataHolder
                )
            )

            ChartTypeSelectorDialog::class.java.name -> ChartTypeSelectorDialog(
                flowScope.chartTypeConfirmationExchange
            )

            ChartPeriodSelectorDialog::class.java.name -> ChartPeriodSelectorDialog(
                flowScope.chartConfirmationExchange
            )

            // Gets a stream that emits IndicationState.Default once, so this indicator always
            // shows the default state.
            DefaultIndicationFragment::class.java.name -> {
                DefaultIndicationFragment(
                        Observable.just(IndicationState.Default)
                )
            }

            // createPositionCloseConfirmation is called again each time this dialog is
            // instantiated, including on restore.
            PositionCloseConfirmationDialog::class.java.name -> PositionCloseConfirmationDialog(
                flowScope.createPositionCloseConfirmation()
            )

            OverlayFragment::class.java.name -> {
                OverlayFragment()
            }

            // All three InitialData slots are the same flow scope; the lambda lets the nested flow
            // close itself by navigating up in this graph.
            NetPositionDetailsFlowCoordinator::class.java.name -> NetPositionDetailsFlowCoordinator(
                NetPositionDetailsArgs.InitialData(
                    flowScope,
                    flowScope,
                    flowScope
                ),
                { navigateUpFromNetPositionDetails() }
            )

            PositionDetailsFlowCoordinatorImpl::class.java.name -> PositionDetailsFlowCoordinatorImpl(
                PositionDetailsFlowScope.InitialData(
                    flowScope,
                    flowScope,
                    flowScope
                ),
                { navigateUpFromPositionDetails() }
            )

            OrderDetailsFlowCoordinatorImpl::class.java.name -> OrderDetailsFlowCoordinatorImpl(
                OrderDetailsFlowScope.InitialData(
                    flowScope,
                    flowScope,
                    flowScope
                ),
                { navigateUpFromOrderDetails() }
            )

            OrderCancelConfirmationDialog::class.java.name -> OrderCancelConfirmationDialog(
                flowScope.orderCancelConfirmationExchange
            )

            // closeAction is assigned after construction, so it applies to restored instances as
            // well, since those also pass through this factory.
            OrderEditorFragment::class.java.name -> OrderEditorFragment(
                orderEditorData = flowScope.orderEditorData,
                accountModelHolder = flowScope.accountModelHolder
            ).apply {
                closeAction = {
                    navigateUpFromOrderEditor()
                }
            }

            else -> super.instantiate(classLoader, className)
        }
    }

    private fun navigateUpFromPositionDetails() {
        navController.navigateUp()
    }

    private fun navigateUpFromNetPositionDetails() {
        navController.navigateUp()
    }
    private fun navigateUpFromOrderDetails() {
        navController.navigateUp()
    }

    private fun navigateUpFromOrderEditor() {
        navController.navigateUp()
    }

    /**
     * This only detaches the preview widget; it does not touch the scope's symbol.
     */
    private fun refreshSymbol() {
        flowScope.portfolioPreviewWidget.detach()
    }

    // Covers the current screen with an overlay while the preview is open.
    private fun toggleOrderEditor(isOpen: Boolean) {
        // Driven by the preview result in onStart: true adds an overlay, false removes the first
        // one found.
        if (isOpen) {
            addOverlayFragment()
        } else {
            removeOverlayFragment()
        }
    }

    /**
     * Model, action and validation are always overwritten. Editor params are set only when
     * non-null, so a null value leaves the earlier params in place.
     */
    private fun applyOrderParams(params: OrderEditorState) {
        flowScope.orderEditorData.setModel(params.model)
        flowScope.orderEditorData.setAction(params.action)
        flowScope.orderEditorData.setValidation(params.validation)
        params.editorParams?.let { flowScope.orderEditorData.setEditorParams(it) }

        // Only CLOSE_POSITION and MODIFY_POSITION set an entry type (CLOSE and MODIFY
        // respectively); any other action leaves the current entry type unchanged.
        when (params.action) {
            OrderEditorActionEnum.CLOSE_POSITION -> flowScope.orderEditorData.setEntryType(
                OrderEntryTypeTO().apply { setType(OrderEntryTypeEnum.CLOSE) }
            )

            OrderEditorActionEnum.MODIFY_POSITION -> flowScope.orderEditorData.setEntryType(
                OrderEntryTypeTO().apply { setType(OrderEntryTypeEnum.MODIFY) }
            )

            else -> Unit
        }
    }

    private fun createFlowScope(
        initialData: QuoteDetailsFlowScope.InitialData,
    ): QuoteDetailsFlowScope {
        // requireArguments throws if the fragment has no arguments, so the scope must not be
        // touched before they are set. The symbol read here fixes the instrument for the whole
        // scope.
        val args = QuoteDetailsArgs.fromBundle(requireArguments())

        return QuoteDetailsFlowScope(
                outerScope = initialData,
                symbol = args.symbol,
                fragment = this,
                resources = resources,
                notifier = notifier,
                apiFactory = apiFactory,
        )
    }

    /**
     * Set by the injection in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiFactory: ApiFactory

    lateinit var notifier: Notifier

    /** Injected as its Hilt base would do it (the tree holds no Hilt base of this fragment). */
    override fun onAttach(context: Context) {
        // Runs before onCreate, so apiFactory and notifier are filled before any child restore can
        // create the flow scope. The cast assumes the generated component is a
        // FragmentSubcomponent.
        super.onAttach(context)
        (ComponentManager(this).generatedComponent() as FragmentSubcomponent).inject(this)
    }
}
