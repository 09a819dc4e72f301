/*
 * Builds selected screens by hand so that each one receives its dependencies and its navigation
 * callbacks through its constructor; any other class name falls back to the default
 * FragmentFactory instantiation. Dependencies come from the provider objects passed in and from
 * repositories reached through a Hilt entry point fetched once from the application context. Every
 * callback handed to a screen calls a private helper that asks the navController supplier for the
 * controller only at the moment it fires, and does nothing if that returns null. The factory can
 * therefore be created before a NavController exists, but the supplier must return one by the time
 * the user triggers navigation.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import com.fenvetro.aurora.mobile.android.navigation.OrderCreateRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderFragment
import com.fenvetro.aurora.mobile.android.presentation.tradingview.TradingViewCoordinator
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.OrderDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowCoordinatorImpl
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsArgs
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.NetPositionDetailsFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenComponent
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.CreateWatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.CreateWatchlistFlowScope
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditWatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditWatchlistFlowScope
import com.fenvetro.dxmarket.client.ui.order.editor.CreateOrderFragment
import dagger.hilt.EntryPoints

/**
 * Interface delegation lets the factory itself act as each of the four provider types, which is
 * how appContext resolves (through hasContext) at the entry-point lookup and in the
 * CreateOrderFragment branch.
 */
internal class NavigationFragmentFactory(
    private val hasContext: ContextProvider,
    private val hasClientModel: ClientModelProvider,
    private val hasSelectedAccountModel: SelectedAccountProvider,
    private val hasWatchlistModel: WatchlistModelProvider,
    private val hasWatchlistModelObservables: WatchlistModelObservables,
    private val hasWatchlistModelActions: WatchlistModelActions,
    private val navController: () -> NavController?,
) : FragmentFactory(),
    ClientModelProvider by hasClientModel,
    ContextProvider by hasContext,
    WatchlistModelProvider by hasWatchlistModel,
    SelectedAccountProvider by hasSelectedAccountModel {

    /**
     * Resolved once at construction, so appContext must already be usable here, and every screen
     * built by this instance reads its repository from this same entry-point object.
     */
    private val navComponent = EntryPoints.get(appContext.applicationContext, RepoProvider::class.java)

    /**
     * Compares className for exact equality with each known fully qualified class name; the first
     * match returns a freshly built instance. FragmentManager also calls this when it recreates
     * fragments from saved state, so the same wiring applies after restoration.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

        // AllWatchlistsCoordinator
        if (className == AllWatchlistsCoordinator::class.java.name) {

            // A new WatchlistComponent is built for each instantiation; its callback receives the
            // selected WatchlistScreenData and opens the aggregated watchlist route for it.
            val watchlistComponent = WatchlistComponent(
                WatchlistComponent.InitialData(
                    hasContext.appContext,
                    hasWatchlistModelActions,
                    hasWatchlistModelObservables,
                    navComponent.watchlistRepo,
                ) { data: WatchlistScreenData ->
                    openAggregatedWatchlist(data)
                }
            )

            // The second argument is the close action, which pops the back stack.
            return AllWatchlistsCoordinator(
                watchlistComponent,
                {
                    navigateBackFromAllWatchlists()
                }
            )
        }

        // AddInstrumentFragment
        if (className == AddInstrumentFragment::class.java.name) {

            // The session repository comes from the entry point; closing the screen goes up one
            // level.
            return AddInstrumentFragment(
                navComponent.sessionRepo,
                onClose = { navigateBackFromAddInstrument() }
            )
        }

        // WatchlistFlowCoordinator
        if (className == WatchlistFlowCoordinator::class.java.name) {

            // The six callbacks are passed by position, so their order must match the
            // coordinator's constructor: instrument by id, watchlist empty state, accounts, all
            // watchlists, watchlist details, create watchlist.
            return WatchlistFlowCoordinator(
                WatchlistDependencies(
                    WatchlistDependencies.InitialData(
                        hasClientModel,
                        hasSelectedAccountModel,
                        hasWatchlistModel,
                        hasWatchlistModelObservables,
                        hasWatchlistModelActions,
                        navComponent.watchlistFlowRepo,
                        hasContext,
                    )
                ),
                { symbol ->
                    openInstrumentDetailsById(symbol)
                },
                { openWatchlistWithExtras(null) },
                { openAccounts() },
                { openAllWatchlists() },
                { data ->
                    openWatchlistDetails(data)
                },
                { openCreateWatchlist() }
            )
        }

        // CreateWatchlistFlowCoordinator
        if (className == CreateWatchlistFlowCoordinator::class.java.name) {

            // Unlike the edit flow below, creation also receives the context provider.
            return CreateWatchlistFlowCoordinator(
                CreateWatchlistFlowScope.InitialData(
                    hasContext,
                    hasWatchlistModel,
                    navComponent.orderRepo,
                    hasWatchlistModelActions,
                ),

                { navigateBackFromCreateWatchlist() }
            )
        }

        // Edit flow gets the same model, repository and actions as creation, but no context.
        if (className == EditWatchlistFlowCoordinator::class.java.name) {

            return EditWatchlistFlowCoordinator(
                EditWatchlistFlowScope.InitialData(
                    hasWatchlistModel,
                    navComponent.orderRepo,
                    hasWatchlistModelActions,
                ),
                { navigateBackFromEditWatchlist() }
            )
        }

        // Order details read accounts through the entry point's account repository and close by
        // going up.
        if (className == OrderDetailsFlowCoordinatorImpl::class.java.name) {

            return OrderDetailsFlowCoordinatorImpl(
                OrderDetailsFlowScope.InitialData(
                    navComponent.accountRepo,
                    hasContext,
                    hasClientModel,
                ),
                { navigateBackFromOrderDetails() }
            )
        }

        // Closing uses the helper that skips navigation when the portfolio screen is the current
        // destination.
        if (className == PositionDetailsFlowCoordinatorImpl::class.java.name) {

            return PositionDetailsFlowCoordinatorImpl(
                PositionDetailsFlowScope.InitialData(
                    hasClientModel,
                    hasContext,
                    navComponent.quoteRepo
                ),

                { navigateBackFromPositionDetails() }
            )
        }

        // Needs only a close action, which goes up one level.
        if (className == CreateCashOrderFragment::class.java.name) {
            return CreateCashOrderFragment(onClose = { navigateBackFromCashOrder() })
        }

        // Net position details are built from the same client model, context and quote repository
        // as position details.
        if (className == NetPositionDetailsFlowCoordinator::class.java.name) {

            return NetPositionDetailsFlowCoordinator(
                NetPositionDetailsArgs.InitialData(
                    hasClientModel,
                    hasContext,
                    navComponent.quoteRepo
                ),
                { navigateBackFromNetPosition() }
            )
        }

        // The second callback receives the trade parameters from the trading screen and forwards
        // them unchanged to the order-create route.
        if (className == TradingScreenFlowCoordinator::class.java.name) {

            return TradingScreenFlowCoordinator(
                TradingScreenComponent.InitialData(
                    hasClientModel,
                    hasContext,
                    hasSelectedAccountModel,
                    navComponent.settingsRepo
                ),
                { navigateBackFromTradingScreen() },
                { symbol, isBuy, price, orderType, orderDurationType ->
                    openTradingScreenOrder(
                        symbol,
                        isBuy,
                        price,
                        orderType,
                        orderDurationType
                    )
                }
            )
        }

        // Passes named callbacks: back, open the order form with trade parameters, and open
        // instrument details by symbol.
        if (className == TradingViewCoordinator::class.java.name) {

            return TradingViewCoordinator(
                backAction = { navigateBackFromTradingView() },
                openTradeActionProvider = { symbol, isBuy, price, orderType, orderDurationType ->
                    openCreateOrder(
                        symbol,
                        isBuy,
                        price,
                        orderType,
                        orderDurationType
                    )
                },
                openInstrumentProvider = { symbol ->
                    openInstrumentDetails(symbol)
                }
            )
        }

        // The back action is installed with setBackButtonAction after construction rather than
        // through the constructor.
        if (className == CreateOrderFragment::class.java.name) {

            // Casting appContext to DXMarketApplication throws ClassCastException if the context
            // is any other type.
            return CreateOrderFragment(appContext as DXMarketApplication).apply {
                setBackButtonAction(backButtonAction = { navigateBackFromCreateOrder() })
            }
        }

        // Unknown class names fall back to the default FragmentFactory instantiation.
        return super.instantiate(classLoader, className)
    }

    /**
     * Each navigateBack helper pops one level with navigateUp and is a no-op if no controller is
     * available.
     */
    private fun navigateBackFromAddInstrument() {
        navController()?.navigateUp()
    }

    private fun goToWatchlistHome() {
        navController()
            ?.navigate(Routes.Main.Watchlists.home.route)
    }

    private fun goToMain() {
        navController()
            ?.navigate(Routes.Main.Home.route)
    }

    /**
     * Always navigates to the watchlists empty-state route.
     */
    private fun openWatchlistWithExtras(extras: FragmentNavigator.Extras?) {
        navController()?.navigate(Routes.Main.Watchlists.emptyState.route)
    }

    private fun openAccounts() {
        navController()?.navigate(Routes.Main.Accounts.route)
    }

    /**
     * The route object comes from allWatchlistsRoute() rather than from a fixed constant.
     */
    private fun openAllWatchlists() {
        navController()?.navigate(Routes.Main.Watchlist.allWatchlistsRoute().route)
    }

    private fun openCreateWatchlist() {
        navController()?.navigate(Routes.Main.Watchlist.Create.route)
    }

    /**
     * The details route is built from both the controller and the screen data, and the controller
     * is captured once so the same instance builds the route and navigates.
     */
    private fun openWatchlistDetails(data: WatchlistScreenData) {
        navController()?.also { navController ->
            navController.navigate(
                Routes.Main.Watchlists.WatchListDetails.invoke(
                    navController,
                    data
                ).route
            )
        }
    }

    private fun openWatchlistFromData(data: WatchlistScreenData) {
        navController()?.also { navController ->
            navController.navigate(
                Routes.Main.Watchlists.AggregatedWatchlist.invoke(
                    navController,
                    data
                ).route
            )
        }
    }

    /**
     * Navigates by instrument id, unlike openInstrumentDetails further down, which navigates by
     * symbol.
     */
    private fun openInstrumentDetailsById(id: String) {

        navController()
            ?.navigate(Routes.InstrumentDetails.byId(id).route)
    }

    private fun navigateBackFromAllWatchlists() {
        navController()
            ?.navigateUp()
    }

    private fun navigateBackFromCreateWatchlist() {
        navController()?.navigateUp()
    }

    private fun navigateBackFromEditWatchlist() {
        navController()?.navigateUp()
    }

    private fun navigateBackFromOrderDetails() {
        navController()?.navigateUp()
    }

    /**
     * Goes up one level unless the current destination route equals the portfolio route, in which
     * case nothing happens. For example, with current route equal to Routes.Main.Portfolio.route
     * the when returns Unit; with any other route, or a null route, it calls navigateUp.
     */
    private fun navigateBackFromPositionDetails() {

        navController()?.let { controller ->

            val current = controller.currentDestination?.route

            when (current) {

                Routes.Main.Portfolio.route -> Unit

                else -> controller.navigateUp()
            }
        }
    }

    private fun navigateBackFromNetPosition() {
        navController()?.navigateUp()
    }

    private fun navigateBackFromCashOrder() {
        navController()?.navigateUp()
    }

    /**
     * Builds the order-create route from the trade parameters: price becomes its toString text,
     * orderType is converted by OrderTypeMapper, and the duration is sent as its enum constant
     * name.
     */
    private fun openTradingScreenOrder(
        symbol: String,
        isBuy: Boolean,
        price: DecimalValue,
        orderType: NewOrderType,
        orderDurationType: NewOrderDurationType
    ) {

        // run makes the controller the receiver, and the whole block is skipped when the supplier
        // returns null.
        navController()?.run {
            navigate(
                OrderCreateRoute.create(
                    symbol = symbol,
                    isBuy = isBuy,
                    price = price.toString(),
                    orderType = OrderTypeMapper.toRouteValue(orderType),
                    expirationType = orderDurationType.name,
                ).route
            )
        }
    }

    private fun navigateBackFromTradingScreen() {
        navController()?.navigateUp()
    }

    /**
     * Builds the same order-create route as openTradingScreenOrder, here for the trading view's
     * trade action.
     */
    private fun openCreateOrder(
        symbol: String,
        isBuy: Boolean,
        price: DecimalValue,
        orderType: NewOrderType,
        orderDurationType: NewOrderDurationType
    ) {

        navController()?.run {
            navigate(
                OrderCreateRoute.create(
                    symbol = symbol,
                    isBuy = isBuy,
                    price = price.toString(),
                    orderType = OrderTypeMapper.toRouteValue(orderType),
                    expirationType = orderDurationType.name,
                ).route
            )
        }
    }

    /**
     * Passed into WatchlistComponent as its screen-opening callback; the route is built from the
     * controller and the selected data.
     */
    private fun openAggregatedWatchlist(data : WatchlistScreenData) {
        navController()?.also { navController ->
            navController.navigate(
                Routes.Main.Watchlists.AggregatedWatchlist.invoke(
                    navController,
                    data
                ).route
            )
        }
    }

    /**
     * The route is built from the symbol through the BySymbolRoute builder.
     */
    private fun openInstrumentDetails(symbol: String) {
        navController()
            ?.navigate(Routes.InstrumentDetails.BySymbolRoute.invoke(symbol).route)
    }

    private fun navigateBackFromTradingView() {
        navController()?.navigateUp()
    }

    /**
     * Set on CreateOrderFragment through setBackButtonAction; it pops one level.
     */
    private fun navigateBackFromCreateOrder() {
        navController()?.navigateUp()
    }
}
