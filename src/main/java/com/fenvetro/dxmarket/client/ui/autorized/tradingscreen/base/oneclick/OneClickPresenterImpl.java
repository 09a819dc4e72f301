/*
 * Drives a one-click trading panel for one instrument by merging the quote, the enabled flag, the
 * order-in-progress flag, the stake type and the currency into one replayed state stream. Each
 * state emission also refreshes the cached enabled flag. Buy and sell read that flag to choose
 * between an immediate one-click trade and opening the order-creation flow. Quantity edits go both
 * to the local quantity field and to the trading actions. Calling close marks the presenter closed
 * and releases the actions and observables.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.oneclick;

import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType;

import app.ui.Analytics;
import app.ui.DecimalExtensionsKt;
import app.ui.InstrumentBuyClickEvent;
import app.ui.InstrumentSellClickEvent;
import app.ui.OneClickObservables;
import app.ui.OneClickTradingActions;
import app.ui.QuantityField;
import app.ui.QuantityFieldImpl;
import app.ui.QuoteData2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class OneClickPresenterImpl implements OneClickPresenter {

    public final String instrumentSymbol;
    public final OneClickTradingActions oneClickTradingActions;
    public final OneClickObservables oneClickObservables;
    public final Function2 createOrder;
    public final Function1 quantityFocusCallback;
    public final boolean isOneClickAvailable;
    /**
     * Set to true by close and read back through isClosed().
     */
    public boolean isClosed;
    /**
     * Starts from the first enabled value read in the constructor and is overwritten by
     * combineState on every state emission, so it only tracks the source while something
     * subscribes to state.
     */
    public boolean isOneClickEnabled;
    public final QuantityField quantityField;
    public final Observable state;

    public OneClickPresenterImpl(String instrumentSymbol, OneClickTradingActions oneClickTradingActions,
            OneClickObservables oneClickObservables, Observable accountStakeType, Observable accountCurrency,
            Function2 openCreateOrder, Function1 quantityFocusCallback, boolean isOneClickAvailable,
            boolean isClosed) {
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        Intrinsics.checkNotNullParameter(oneClickTradingActions, "oneClickTradingActions");
        Intrinsics.checkNotNullParameter(oneClickObservables, "oneClickObservables");
        Intrinsics.checkNotNullParameter(accountStakeType, "accountStakeType");
        Intrinsics.checkNotNullParameter(accountCurrency, "accountCurrency");
        Intrinsics.checkNotNullParameter(openCreateOrder, "openCreateOrder");
        Intrinsics.checkNotNullParameter(quantityFocusCallback, "quantityFocusCallback");
        this.instrumentSymbol = instrumentSymbol;
        this.oneClickTradingActions = oneClickTradingActions;
        this.oneClickObservables = oneClickObservables;
        this.createOrder = openCreateOrder;
        this.quantityFocusCallback = quantityFocusCallback;
        this.isOneClickAvailable = isOneClickAvailable;
        this.isClosed = isClosed;
        // blockingFirst blocks the constructing thread until the enabled stream emits, and throws
        // if that stream completes without a value; the flag therefore holds a value before any
        // buy or sell call.
        Object firstEnabled = oneClickObservables.getOneClickEnabled().blockingFirst();
        Intrinsics.checkNotNullExpressionValue(firstEnabled, "blockingFirst(...)");
        isOneClickEnabled = (Boolean) firstEnabled;
        // The quantity field is fed directly from the quantity stream, separately from the
        // combined state.
        quantityField = new QuantityFieldImpl(oneClickObservables.getQuantity());
        Observable quotes = oneClickObservables.getQuote();
        // Every enabled value is combined, so later toggles reach the state and the buy/sell flag
        Observable oneClickEnabledUpdates = oneClickObservables.getOneClickEnabled();
        Observable orderIssueInProcess = oneClickObservables.getOrderIssueInProcess();
        Function5 stateMapper = (quote, enabled, isInProgress, stakeType, currency) -> combineState(this,
                (QuoteData2) quote, (Boolean) enabled, (Boolean) isInProgress, (StakeType) stakeType,
                (String) currency);
        // combineLatest waits until all five sources have emitted at least once, then emits on any
        // change. replay(1).autoConnect() subscribes upstream when the first subscriber arrives,
        // shares that one subscription, and hands the latest state to later subscribers.
        Observable combined = Observable.combineLatest(quotes, oneClickEnabledUpdates, orderIssueInProcess, accountStakeType, accountCurrency,
                (o1, o2, o3, o4, o5) -> applyStateMapper(stateMapper, o1, o2, o3, o4, o5)).replay(1).autoConnect();
        Intrinsics.checkNotNullExpressionValue(combined, "autoConnect(...)");
        state = combined;
    }

    /**
     * Mapper body: stores the enabled value in the presenter as a side effect, then builds the
     * view state.
     */
    public static final OneClickTradingView.State combineState(OneClickPresenterImpl presenter, QuoteData2 quote,
            Boolean oneClickEnabled, Boolean isOrderIssueInProcess, StakeType stakeType, String currency) {
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(oneClickEnabled, "oneClickEnabled");
        Intrinsics.checkNotNullParameter(isOrderIssueInProcess, "isOrderIssueInProcess");
        Intrinsics.checkNotNullParameter(stakeType, "stakeType");
        Intrinsics.checkNotNullParameter(currency, "currency");
        presenter.isOneClickEnabled = oneClickEnabled;
        return presenter.createState(quote, stakeType, currency, oneClickEnabled, isOrderIssueInProcess);
    }

    /**
     * Rejects null values from any of the five sources before delegating to the mapper and casting
     * its result to State.
     */
    public static final OneClickTradingView.State applyStateMapper(Function5 mapper, Object p0, Object p1,
            Object p2, Object p3, Object p4) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        Intrinsics.checkNotNullParameter(p2, "p2");
        Intrinsics.checkNotNullParameter(p3, "p3");
        Intrinsics.checkNotNullParameter(p4, "p4");
        return (OneClickTradingView.State) mapper.invoke(p0, p1, p2, p3, p4);
    }

    @Override
    public Observable getState() {
        return state;
    }

    @Override
    public QuantityField getQuantityField() {
        return quantityField;
    }

    @Override
    public void setQuantity(String value) {
        Intrinsics.checkNotNullParameter(value, "quantity");
        getQuantityField().setQuantity(value);
        oneClickTradingActions.setQuantity(value);
    }

    @Override
    public void setQuantityFocused(boolean focused) {
        quantityFocusCallback.invoke(focused);
    }

    @Override
    public void buy() {
        Analytics.getInstance().track(new InstrumentBuyClickEvent(instrumentSymbol));
        if (isOneClickEnabled) {
            oneClickTradingActions.buy();
        } else {
            createOrder.invoke(instrumentSymbol, Boolean.TRUE);
        }
    }

    @Override
    public void sell() {
        Analytics.getInstance().track(new InstrumentSellClickEvent(instrumentSymbol));
        if (isOneClickEnabled) {
            oneClickTradingActions.sell();
        } else {
            createOrder.invoke(instrumentSymbol, Boolean.FALSE);
        }
    }

    @Override
    public void close() {
        isClosed = true;
        oneClickTradingActions.close();
        oneClickObservables.dispose();
    }

    @Override
    public boolean isClosed() {
        return isClosed;
    }

    /**
     * Buy and sell controls count as active only when one-click is both enabled and available:
     * enabled true with isOneClickAvailable false gives false. The spread is converted to display
     * text, while bid and ask pass through unchanged.
     */
    public final OneClickTradingView.State createState(QuoteData2 quote, StakeType stakeType, String currency,
            boolean oneClickEnabled, boolean isOrderIssueInProcess) {
        return new OneClickTradingView.State(
                quote.getInstrumentData().isTradingOpened(),
                oneClickEnabled,
                isOrderIssueInProcess,
                oneClickEnabled && isOneClickAvailable,
                quote.getBid(),
                quote.getAsk(),
                DecimalExtensionsKt.toDisplayString(quote.getSpread()),
                stakeType,
                currency);
    }

    // Defaults: isOneClickAvailable = true, isClosed = false
    public OneClickPresenterImpl(String instrumentSymbol, OneClickTradingActions oneClickTradingActions,
            OneClickObservables oneClickObservables, Observable accountStakeType, Observable accountCurrency,
            Function2 openCreateOrder, Function1 quantityFocusCallback, boolean isOneClickAvailable,
            boolean isClosed, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x80 of defaultsMask replaces isOneClickAvailable with true and bit 0x100 replaces
        // isClosed with false. For example, mask 0x180 yields true and false whatever values are
        // passed, and mask 0 keeps both passed values.
        this(instrumentSymbol, oneClickTradingActions, oneClickObservables, accountStakeType, accountCurrency,
                openCreateOrder, quantityFocusCallback, (defaultsMask & 0x80) != 0 ? true : isOneClickAvailable,
                (defaultsMask & 0x100) != 0 ? false : isClosed);
    }
}
