/*
 * Turns a position stream and an account stream into what a position-details screen shows: a chart
 * header, a summary source, stop-loss and take-profit content, a list of labelled cards, a title
 * header and fixed button state. The constructor builds the header, summary and protection
 * providers from the same two observables, and puts off building the card stream until cards()
 * first asks for it. Each card emission stores the mapped position in lastPosition, which the
 * modify and close handlers read to log analytics and pass the position on. observeDetails uses
 * the notified flag to log one screen event when positions start arriving and one exit event when
 * the subscription ends.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.dxmarket.client.transport.positions.PositionData2;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderProvider;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderViewModel;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView;
import com.fenvetro.dxmarket.client.ui.autorized.base.ProtectionViewModel;
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState;
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsValue;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO;
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.pipestone.common.api.Decimal;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.Observables;
import kotlin.jvm.functions.Function0;
import shared.ButtonsState;
import shared.PositionDetailsExchange;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PositionDetailsPresenter implements PositionDetailsExchange {

    /**
     * Receives lastPosition from onModify; it is never called before a card emission has set
     * lastPosition.
     */
    public final Function1 onModifyPosition;

    /**
     * Receives lastPosition from onCloseClick, which onCancel also reaches.
     */
    public final Function1 onPositionClose;

    /**
     * closePosition calls this even while lastPosition is still null.
     */
    public final Function0 onPositionCloseSelectorDialog;

    public final Resources resources;

    public final Context context;

    /**
     * Passed only to the chart header view model.
     */
    public final Feed symbolFeed;

    public final Observable accountObservable;

    /**
     * Source of every derived stream here; each map or combineLatest below builds its own chain on
     * top of it.
     */
    public final Observable positionObservable;

    /**
     * Holds the card Observable, built on the first cards() call and reused after that.
     */
    public final Lazy lazyPositionStream;

    public final DetailsChartHeaderProvider detailsState;

    public final PositionDetailsExchange.StateSource summaryProvider;

    public final ProtectionContentProvider protectionProvider;

    public final String instrumentSymbol;

    /**
     * Written only by the card mapper, so it stays null until cards() has been subscribed and both
     * streams have emitted.
     */
    public PositionData2 lastPosition;
    /**
     * Set by the first position in observeDetails and reset when that subscription ends.
     */
    public boolean notified;

    public PositionDetailsPresenter(Function1 onModifyPosition, Function1 onPositionClose, Function0 onPositionCloseSelectorDialog, Resources resources, Context context, Feed symbolFeed, Observable accountObservable, Observable positionObservable, String instrumentSymbol) {
        Intrinsics.checkNotNullParameter(onModifyPosition, "onModifyPosition");
        Intrinsics.checkNotNullParameter(onPositionClose, "onPositionClose");
        Intrinsics.checkNotNullParameter(onPositionCloseSelectorDialog, "onPositionCloseSelectorDialog");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(symbolFeed, "symbolFeed");
        Intrinsics.checkNotNullParameter(accountObservable, "accountObservable");
        Intrinsics.checkNotNullParameter(positionObservable, "positionObservable");
        Intrinsics.checkNotNullParameter(instrumentSymbol, "instrumentSymbol");
        this.onModifyPosition = onModifyPosition;
        this.onPositionClose = onPositionClose;
        this.onPositionCloseSelectorDialog = onPositionCloseSelectorDialog;
        this.resources = resources;
        this.context = context;
        this.symbolFeed = symbolFeed;
        this.accountObservable = accountObservable;
        this.positionObservable = positionObservable;
        this.instrumentSymbol = instrumentSymbol;
        this.detailsState = new DetailsChartHeaderViewModel(symbolFeed, context, accountObservable, positionObservable, null, ChartParams.PortfolioViewMode.POSITIONS, instrumentSymbol, 16, null);
        Function1 toPositionData = value -> summaryProvider$lambda$0$lambda$0((PositionTO) value);
        Function1 toAccountData = value -> summaryProvider$lambda$1$lambda$0((AccountTO) value);
        // The summary provider gets positions mapped to PositionData2 and accounts mapped to
        // AccountData, each through the mapper helpers below.
        this.summaryProvider = new PositionSummaryStateProvider(positionObservable.map(value -> summaryProvider$lambda$0(toPositionData, value)), accountObservable.map(value -> summaryProvider$lambda$1(toAccountData, value)), resources);
        Function1 toProtectionState = value -> protectionProvider$lambda$3$lambda$2((PositionTO) value);
        // A null stop-loss, take-profit or instrument on any position makes the map throw, which
        // ends this protection stream with an error.
        this.protectionProvider = new ProtectionViewModel(positionObservable.map(value -> protectionProvider$lambda$3(toProtectionState, value)));
        final PositionDetailsPresenter positionDetailsPresenter = this;
        // Deferred so combineLatest is built only if a caller asks for cards; the lambda captures
        // this presenter so the card mapper can write lastPosition.
        this.lazyPositionStream = kotlin.LazyKt.lazy(() -> createPositionStream$lambda$1(positionDetailsPresenter));
    }

    @Override
    public DetailsChartHeaderProvider header() {
        return this.detailsState;
    }

    @Override
    public PositionDetailsExchange.StateSource stateSource() {
        return this.summaryProvider;
    }

    /**
     * Adapter used by RxJava map: it runs the Kotlin function and casts its result. The other
     * two-argument helpers below follow the same pattern.
     */
    public static final PositionData2 summaryProvider$lambda$0(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (PositionData2) function.invoke(obj);
    }

    public static final PositionData2 summaryProvider$lambda$0$lambda$0(PositionTO positionTO) {
        Intrinsics.checkNotNullParameter(positionTO, "it");
        return PositionMapper.toPositionData(positionTO);
    }

    public static final AccountData summaryProvider$lambda$1(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (AccountData) function.invoke(obj);
    }

    public static final AccountData summaryProvider$lambda$1$lambda$0(AccountTO accountTO) {
        Intrinsics.checkNotNullParameter(accountTO, "it");
        return AccountMapper.toAccountData(accountTO);
    }

    @Override
    public Observable cards() {
        // The first call runs createPositionStream$lambda$1; later calls get back the same
        // Observable instance.
        Object value = this.lazyPositionStream.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Observable) value;
    }

    // A zero time is shown as the placeholder text.
    public final CharSequence formatTime(long time) {
        String str;
        if (time == 0) {
            str = this.resources.getString(R.string.placeholderText);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        } else {
            // A non-zero value is read as epoch milliseconds and shown in the device's default
            // time zone, so one instant can display differently on two devices.
            LocalDateTime localDateTime = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDateTime();
            Intrinsics.checkNotNullExpressionValue(localDateTime, "toLocalDateTime(...)");
            String format = localDateTime.format(DateFormats.dateTimeFormatter());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            str = format;
        }
        return str;
    }

    public final String formatAmount(PositionTO positionTO, AccountTO accountTO) {
        // The position amount, one space, then the account currency code; the formatter gets empty
        // strings for its two affixes.
        return AmountFormatter.format(null, positionTO.getAmount(), "", "") + " " + accountTO.getCurrency().getCode();
    }

    public static final Observable createPositionStream$lambda$1(PositionDetailsPresenter positionDetailsPresenter) {
        Function1 toDetails = pair -> createPositionStream$lambda$1$lambda$0(positionDetailsPresenter, (Pair) pair);
        // combineLatest emits only after both streams have emitted at least once, and then on each
        // new value from either stream, paired with the latest value of the other. The pair holds
        // the position first and the account second.
        return Observables.INSTANCE.combineLatest(positionDetailsPresenter.positionObservable, positionDetailsPresenter.accountObservable).map(value -> createPositionStream$lambda$1$lambda$1(toDetails, value));
    }

    public static final ArrayList createPositionStream$lambda$1$lambda$1(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (ArrayList) function.invoke(obj);
    }

    /**
     * Builds the cards in display order. For a non-spread-bet account: quantity, price, value, an
     * empty card, created time, updated time, amount, then code unless positions are NET_BASED,
     * giving 7 or 8 cards. A spread-bet account drops value and the empty card, giving 5 or 6.
     */
    public static final ArrayList createPositionStream$lambda$1$lambda$0(PositionDetailsPresenter positionDetailsPresenter, Pair pair) {
        Intrinsics.checkNotNullParameter(pair, "it");
        ArrayList arrayList = new ArrayList();
        // Done inside the mapper, so the action handlers always see the position from the most
        // recent card emission.
        positionDetailsPresenter.lastPosition = PositionMapper.toPositionData((PositionTO) pair.getFirst());
        AccountData accountData = AccountMapper.toAccountData((AccountTO) pair.getSecond());
        StakeTypeEnum stakeType = ((AccountTO) pair.getSecond()).getStakeType();
        StakeTypeEnum stakeTypeEnum = StakeTypeEnum.SPREAD_BET;
        // The spread-bet label puts the account currency code into the string; the other label is
        // plain and passes currency and instrument to the quantity formatter instead.
        arrayList.add(Intrinsics.areEqual(stakeType, stakeTypeEnum) ? new CardContentState(positionDetailsPresenter.resources.getString(R.string.spreadBetQuantityLabel, new Object[]{accountData.getAccountCurrency().getCurrencyCode()}), new PositionDetailsValue.TextValue(QuantityFormatter.formatSpreadBetQuantity(((PositionTO) pair.getFirst()).getQuantity()))) : new CardContentState(positionDetailsPresenter.resources.getString(R.string.quantityLabel), new PositionDetailsValue.TextValue(QuantityFormatter.formatQuantity(((PositionTO) pair.getFirst()).getQuantity(), ((AccountTO) pair.getSecond()).getCurrency().getCode(), ((PositionTO) pair.getFirst()).getInstrument()))));
        // The price is split for pips display using the instrument's precision.
        arrayList.add(new CardContentState(positionDetailsPresenter.resources.getString(R.string.priceLabel), new PositionDetailsValue.PipsValue(PipsTextFactoryKt.createPipsText(((PositionTO) pair.getFirst()).getPrice(), ((PositionTO) pair.getFirst()).getInstrument().getPrecision(), PipsText.PipsTextStyle.End.INSTANCE))));
        if (!Intrinsics.areEqual(stakeType, stakeTypeEnum)) {
            arrayList.add(new CardContentState(positionDetailsPresenter.resources.getString(R.string.valueLabel), new PositionDetailsValue.TextValue(AmountFormatter.format(null, ((PositionTO) pair.getFirst()).getValue(), "", ""))));
            // An empty card is added right after value, only for non-spread-bet accounts.
            arrayList.add(CardContentState.Companion.getEmpty());
        }
        arrayList.add(new CardContentState(positionDetailsPresenter.resources.getString(R.string.createdTimeLabel), new PositionDetailsValue.PipsValue(PipsTextFactory.create(positionDetailsPresenter.formatTime(((PositionTO) pair.getFirst()).getCreatedTime())))));
        // The updated time comes from changeTime on a freshly mapped PositionData2; like the
        // created time, a zero value shows the placeholder text.
        arrayList.add(new CardContentState(positionDetailsPresenter.resources.getString(R.string.updatedTimeLabel), new PositionDetailsValue.PipsValue(PipsTextFactory.create(positionDetailsPresenter.formatTime(PositionMapper.toPositionData((PositionTO) pair.getFirst()).changeTime)))));
        arrayList.add(new CardContentState(positionDetailsPresenter.resources.getString(R.string.amountLabel), new PositionDetailsValue.TextValue(positionDetailsPresenter.formatAmount((PositionTO) pair.getFirst(), (AccountTO) pair.getSecond()))));
        if (accountData.getPositionType() != PositionType.NET_BASED) {
            // When the position code equals the instrument symbol, the placeholder text is shown
            // in place of the code.
            arrayList.add(new CardContentState(positionDetailsPresenter.resources.getString(R.string.codeLabel), new PositionDetailsValue.TextValue(Intrinsics.areEqual(((PositionTO) pair.getFirst()).getInstrument().getSymbol(), ((PositionTO) pair.getFirst()).getCode()) ? positionDetailsPresenter.resources.getString(R.string.placeholderText) : ((PositionTO) pair.getFirst()).getCode())));
        }
        return arrayList;
    }

    @Override
    public void onModify() {
        PositionData2 positionData2 = this.lastPosition;
        // Nothing is logged or called before the first card emission.
        if (positionData2 != null) {
            Analytics.getInstance().logEventObject(new ModifyPositionEvent(positionData2.getInstrumentData().getName(), positionData2.getCode()));
            this.onModifyPosition.invoke(positionData2);
        }
    }

    @Override
    public void closePosition() {
        PositionData2 positionData2 = this.lastPosition;
        // Only the analytics event depends on lastPosition; the selector dialog opens either way.
        if (positionData2 != null) {
            Analytics.getInstance().logEventObject(new ClosePositionEvent(positionData2.getInstrumentData().getName(), positionData2.getCode()));
        }
        this.onPositionCloseSelectorDialog.invoke();
    }

    public static final DetailsProtectionView.ProtectionStateContent protectionProvider$lambda$3(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (DetailsProtectionView.ProtectionStateContent) function.invoke(obj);
    }

    public static final DetailsProtectionView.ProtectionStateContent protectionProvider$lambda$3$lambda$2(PositionTO positionTO) {
        Intrinsics.checkNotNullParameter(positionTO, "it");
        ProtectionOrderTO stopLoss = positionTO.getStopLoss();
        Intrinsics.checkNotNullExpressionValue(stopLoss, "getStopLoss(...)");
        ProtectionOrderTO takeProfit = positionTO.getTakeProfit();
        Intrinsics.checkNotNullExpressionValue(takeProfit, "getTakeProfit(...)");
        InstrumentTO instrument = positionTO.getInstrument();
        Intrinsics.checkNotNullExpressionValue(instrument, "getInstrument(...)");
        return new DetailsProtectionView.ProtectionStateContent(stopLoss, takeProfit, instrument);
    }

    @Override
    public ProtectionContentProvider protection() {
        return this.protectionProvider;
    }

    public void onCloseClick() {
        PositionData2 positionData2 = this.lastPosition;
        // Logs the same close event as closePosition, then passes the position to onPositionClose;
        // it does nothing while lastPosition is null.
        if (positionData2 != null) {
            Analytics.getInstance().logEventObject(new ClosePositionEvent(positionData2.getInstrumentData().getName(), positionData2.getCode()));
            this.onPositionClose.invoke(positionData2);
        }
    }

    public Observable observeDetails() {
        Function1 onPosition = value -> observeDetails$lambda$4(this, (PositionTO) value);
        Function1 toHeader = value -> observeDetails$lambda$7((PositionTO) value);
        // doOnNext runs before map, so logging sees the raw PositionTO. doFinally runs on
        // complete, error or dispose, which resets the flag for the next subscription.
        return this.positionObservable.doOnNext(value -> observeDetails$lambda$5(onPosition, value)).doFinally(() -> observeDetails$lambda$6(this)).map(value -> observeDetails$lambda$7_0(toHeader, value));
    }

    // Logs the screen event once per subscription.
    public static final Unit observeDetails$lambda$4(PositionDetailsPresenter positionDetailsPresenter, PositionTO positionTO) {
        // The flag lives on the presenter, so it stays set across later positions in the same
        // subscription and no second event is logged.
        if (!positionDetailsPresenter.notified) {
            Analytics tracker = Analytics.getInstance();
            String name = positionTO.getInstrument().getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            String code = positionTO.getCode();
            Intrinsics.checkNotNullExpressionValue(code, "getCode(...)");
            tracker.logEventObject(new PositionDetailsScreenEvent(name, code));
            positionDetailsPresenter.notified = true;
        }
        return Unit.INSTANCE;
    }

    public static final void observeDetails$lambda$5(Function1 function, Object obj) {
        function.invoke(obj);
    }

    public static final void observeDetails$lambda$6(PositionDetailsPresenter positionDetailsPresenter) {
        // If no position arrived before the subscription ended, no screen event was logged, so no
        // exit event is logged either.
        if (positionDetailsPresenter.notified) {
            Analytics.getInstance().logEventObject(PositionDetailsScreenExitEvent.INSTANCE);
        }
        positionDetailsPresenter.notified = false;
    }

    public static final PositionDetailsHeader observeDetails$lambda$7(PositionTO positionTO) {
        Intrinsics.checkNotNullParameter(positionTO, "it");
        // The header shows only the position's title and subtitle.
        return new PositionDetailsHeader(positionTO.getTitle(), positionTO.getSubtitle());
    }

    public static final PositionDetailsHeader observeDetails$lambda$7_0(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (PositionDetailsHeader) function.invoke(obj);
    }

    /** A position can be modified and closed; it has no cancel. */
    @Override
    public Observable buttons() {
        return Observable.just(new ButtonsState(true, false));
    }

    /** A position has no cancel (buttons() hides it): the button would close the position straight away. */
    @Override
    public void onCancel() {
        onCloseClick();
    }
}
