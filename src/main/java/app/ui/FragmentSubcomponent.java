/*
 * Fragment-level Hilt component with one abstract inject method per fragment, widget, dialog or
 * coordinator it serves. Final methods fulfil the injector and listener interfaces it implements
 * by forwarding to the matching inject. The concrete component supplies the inject bodies. Callers
 * such as ExpandableWidget reach them by casting generatedComponent() to one of these interfaces,
 * for example InstrumentDetailsWidgetListener.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderFragment;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderFragment;
import com.fenvetro.aurora.mobile.android.presentation.tradingview.TradingViewFragment;
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsFragment;
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsFragment;
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base.NetPositionDetailsFragment;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationDialog;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationDialog;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartFragment;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment;
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorFragment;
import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByFragment;
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * The fragment component: it injects the legacy fragments, widgets and coordinators.
 */
public abstract class FragmentSubcomponent implements FragmentComponent, HiltComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        ChartFragmentInjector, OcoOrderDetailsFragmentInjector, SingleOrderDetailsFragmentInjector, OrderCancelConfirmationDialogInjector, ExDividendsWidgetInjector,
        TradingHoursWidgetInjector, StudiesListFragmentInjector, PositionCloseByFragmentInjector, PositionDetailsInjector,
        AccountSelectorFragmentInjector, CreateCashOrderBinder, FragmentCallback, FinancingWidgetListener,
        InstrumentDetailsWidgetListener, OrderEditorFragmentBinder {
    /**
     * Each overload is chosen by the declared type at the call, so an instance typed as a subclass
     * gets the overload of the nearest type listed here.
     */
    public abstract void inject(QuoteDetailsFlowCoordinatorImpl instance);

    public abstract void inject(OcoOrderDetailsFragment instance);

    public abstract void inject(TradingViewFragment instance);

    public abstract void inject(NetPositionDetailsFragment instance);

    public abstract void inject(WatchlistFlowCoordinator instance);

    public abstract void inject(AccountSelectorFragment instance);

    public abstract void inject(ChartFragment instance);

    public abstract void inject(StudiesListFragment instance);

    public abstract void inject(ModifyCashOrderFragment instance);

    public abstract void inject(OrderEditorFragment instance);

    /** The order editor's base binds it under this name. */
    @Override
    public final void bindFragment(OrderEditorFragment fragment) {
        // The parameter's declared type fixes this call to inject(OrderEditorFragment), and final
        // stops subclasses from redirecting it.
        inject(fragment);
    }

    public abstract void inject(TradingScreenFlowCoordinator instance);

    public abstract void inject(CreateCashOrderFragment instance);

    /** The cash order fragment's base binds it under this name. */
    @Override
    public final void bind(CreateCashOrderFragment view) {
        // Being final, this keeps CreateCashOrderBinder's bind and inject(CreateCashOrderFragment)
        // on one path.
        inject(view);
    }

    public abstract void inject(MainFragment instance);

    /** MainFragment's base injects it under this name. */
    @Override
    public final void onTransactionFinish(MainFragment mainFragment) {
        // The body performs injection and nothing else.
        inject(mainFragment);
    }

    public abstract void inject(PositionCloseByFragment instance);

    /**
     * Reached through onWidget, which ExpandableWidget calls.
     */
    public abstract void inject(InstrumentDetailsWidget instance);

    /** The instrument details widget's base injects it under this name. */
    @Override
    public final void onWidget(InstrumentDetailsWidget widget) {
        // ExpandableWidget.inject calls this at most once per instance, guarded by its injected
        // flag.
        inject(widget);
    }

    public abstract void inject(AddInstrumentFragment instance);

    public abstract void inject(SingleOrderDetailsFragment instance);

    public abstract void inject(PositionCloseConfirmationDialog instance);

    public abstract void inject(ExDividendsWidget instance);

    public abstract void inject(OrderCancelConfirmationDialog instance);

    /**
     * Reached either directly or through onUpdate below.
     */
    public abstract void inject(FinancingWidget instance);

    /** The financing widget's base injects it under this name. */
    @Override
    public final void onUpdate(FinancingWidget financingWidget) {
        // Lets a caller holding only FinancingWidgetListener inject the widget.
        inject(financingWidget);
    }

    /**
     * Abstract like the others; the concrete component supplies the body.
     */
    public abstract void inject(TradingHoursWidget instance);
}
