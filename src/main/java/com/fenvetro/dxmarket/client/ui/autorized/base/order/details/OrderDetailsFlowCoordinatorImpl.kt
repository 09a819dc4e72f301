/*
 * Hosts the order-details flow as a fragment with its own navigation graph, creating its child
 * fragments through a custom factory that hands them dependencies from one lazily built
 * OrderDetailsFlowScope. Building that scope also reads the navigation arguments into args, so
 * anything reading args must run after the scope is first touched. While started, the coordinator
 * watches the back stack together with the order model's readiness and moves from the indication
 * screen to single or OCO details depending on the order group id. Back presses and modify
 * requests are routed through the companion helpers and the open* methods below.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import app.ui.BaseFragmentFactory as FlowFragmentFactory
import app.ui.FragmentPageAdapter
import app.OrderDetailsFlowArgs
import app.OrderDetailsFlowDirections
import app.ui.R
import app.ui.createBackCallback
import app.ui.createIndicationFragment
import app.ui.inflateGraphLazily
import app.ui.asDXDirections as toNavRequest
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderFragment
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsFragment
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsFragment
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationFragment
import com.fenvetro.dxmarket.client.ui.order.editor.EditOrderFragment
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

internal class OrderDetailsFlowCoordinatorImpl(
    initialData: OrderDetailsFlowScope.InitialData,
    private val closeOrderDetailsFlow: () -> Unit,
) : FragmentPageAdapter<
        SingleOrderDetailsFragment,
        OcoOrderDetailsFragment,
        EditOrderFragment,
        DefaultIndicationFragment,
        ModifyCashOrderFragment
        >() {
    companion object {
        private fun createScope(
            impl: OrderDetailsFlowCoordinatorImpl,
            initialData: OrderDetailsFlowScope.InitialData,
        ): OrderDetailsFlowScope {
            // Assigning args here is a side effect of building the scope; requireArguments throws
            // if the fragment has no arguments bundle, so the scope cannot be built before
            // arguments are attached.
            impl.args = OrderDetailsFlowArgs.fromBundle(impl.requireArguments())

            return OrderDetailsFlowScope(
                initialData = initialData,
                orderId = impl.args.orderId,
                instrumentSymbol = impl.args.instrumentSymbol,
                closeOrderDetail = impl.closeOrderDetailsFlow,
                modifyOrderDetail = impl::openModifyScreen,
                resources = impl.resources,
            )
        }

        // Back from a details screen closes the whole flow, from any other screen goes up one step.
        private fun handleBackPress(impl: OrderDetailsFlowCoordinatorImpl) {
            // If there is no current destination, neither id matches and the call falls through to
            // navigateUp.
            if (impl.navController.currentDestination?.id == R.id.orderDetailsDestination) {
                impl.closeOrderDetailsFlow.invoke()
            } else if (impl.navController.currentDestination?.id == R.id.ocoOrderDetailsDestination) {
                impl.closeOrderDetailsFlow.invoke()
            } else {
                impl.navController.navigateUp()
            }
        }

        private fun createBackPressedCallback(
            impl: OrderDetailsFlowCoordinatorImpl,
        ): OnBackPressedCallback {
            return createBackCallback {
                handleBackPress(impl)
            }
        }
    }

    // Assigned only inside createScope, so reading it before scope is first accessed throws
    // UninitializedPropertyAccessException.
    lateinit var args: OrderDetailsFlowArgs

    // Built once on first access; every fragment made by the factory reads impl.scope, so all
    // child screens share this instance and its holders.
    private val scope: OrderDetailsFlowScope by lazy(LazyThreadSafetyMode.NONE) {
        createScope(
            impl = this,
            initialData = initialData,
        )
    }

    override val stateHolder: Lazy<FlowFragmentFactory> = lazy {
        val impl = this
        object : FlowFragmentFactory() {
            /**
             * Chooses a constructor by exact class name so each child gets its collaborators from
             * the shared scope; any other class name throws, which stops the navigation graph from
             * creating an unknown destination through this factory.
             */
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
                return when {
                    className == SingleOrderDetailsFragment::class.java.name -> {
                        SingleOrderDetailsFragment(
                            singleOrderDetailsExchange = impl.scope.singleOrderDetailsExchange,
                            onClose = impl.closeOrderDetailsFlow,
                        )
                    }

                    className == OcoOrderDetailsFragment::class.java.name -> {
                        OcoOrderDetailsFragment(
                            ocoOrderDetailsExchange = impl.scope.ocoOrderDetailsExchange,
                            onClose = impl.closeOrderDetailsFlow,
                        )
                    }

                    className == EditOrderFragment::class.java.name -> {
                        EditOrderFragment(
                            quoteHolder = impl.scope.quoteHolder,
                            accountDataHolder = impl.scope.accountDataHolder,
                            dataSource = impl.scope.dataSource,
                        ).apply {
                            // Editing returns to the previous screen inside this flow's controller
                            // rather than closing the whole flow.
                            setNavigateUpAction {
                                impl.navController.navigateUp()
                            }
                        }
                    }

                    className == DefaultIndicationFragment::class.java.name -> {
                        createIndicationFragment(impl)
                    }
                    className == ModifyCashOrderFragment::class.java.name -> {
                        ModifyCashOrderFragment()
                    }

                    else -> {
                        throw IllegalFragmentInstantiateException(
                            className,
                            impl::class.java,
                            SingleOrderDetailsFragment::class.java,
                            OcoOrderDetailsFragment::class.java,
                            EditOrderFragment::class.java,
                            ModifyCashOrderFragment::class.java,
                        )
                    }
                }
            }
        }
    }

    override val navControllerHolder: Lazy<NavGraph> = inflateGraphLazily(R.navigation.order_details)

    override val backPressedCallback: Lazy<OnBackPressedCallback> = lazy {
        createBackPressedCallback(this)
    }

    private var readyCollectJob: Job? = null

    override fun onStop() {
        // Cancelling on stop means no navigation is triggered by readiness or back-stack changes
        // while the fragment is not visible.
        readyCollectJob?.cancel()
        readyCollectJob = null
        super.onStop()
    }

    override fun onStart() {
        super.onStart()

        // Cancels any earlier collector first, so at most one job runs even if onStart is called
        // twice without an onStop in between.
        readyCollectJob?.cancel()
        readyCollectJob = lifecycleScope.launch {
            // The combined lambda runs only after both sources have emitted, then again whenever
            // either changes. Readiness is used only as a trigger and its value is never checked.
            // distinctUntilChanged stops repeated equal values from firing the lambda again. For
            // example, if the current entry is the indication screen and ready emits its first
            // value, the lambda runs and opens the details screen; after that the entry changes,
            // so no further navigation follows.
            findNavController().currentBackStackEntryFlow
                .combine(
                    scope
                        .orderModel
                        .ready
                        .distinctUntilChanged()
                        .asFlow()
                ) { backStackEntry, _ ->
                    when (backStackEntry.destination.id) {
                        R.id.indicationDestination -> {
                            openOrderDetailsForGroup()
                        }
                    }
                    Unit
                }
                .collect()
        }
    }

    private fun openModifyScreen(order: OrderTO) {
        // MARGIN accounts open the full editor with the whole order, CASH accounts open the cash
        // modify screen with only the order id, and UNKNOWN leaves direction null so nothing
        // happens.
        val cashType = scope.accountDataHolder.selectedAccountCashType
        val direction = when (cashType) {
            CashType.MARGIN -> {
                OrderDetailsFlowDirections.openEditOrder(order)
            }

            CashType.CASH -> {
                OrderDetailsFlowDirections.openModifyCashOrder(order.orderId)
            }

            CashType.UNKNOWN -> null
        }
        // A null from toNavRequest is also skipped, so a direction that cannot be converted is
        // ignored without navigating.
        direction?.let { direction ->
            direction.toNavRequest()?.let(::navigate)
        }
    }

    private fun openOcoOrderDetails() {
        OrderDetailsFlowDirections.openOcoOrderDetails()
            .toNavRequest()
            .let(::navigate)
    }

    private fun openOrderDetails() {
        OrderDetailsFlowDirections.openOrderDetails()
            .toNavRequest()
            .let(::navigate)
    }

    private fun openOrderDetailsForGroup() {
        // An empty group id means the order stands alone; any other value opens the OCO details
        // screen for the group.
        if (args.orderGroupId.isEmpty()) {
            openOrderDetails()
        } else {
            openOcoOrderDetails()
        }
    }
}
