/*
 * Drives the details card of an OCO order. getContentStates merges the order list, the account,
 * the viewed order and the progress state into one OrderContentState. When the progress state is
 * an overlay that is set, it passes through unchanged; otherwise buildOcoAction pairs the order
 * with its group partner and builds the card rows. The first loaded order triggers an open
 * analytics event, and a close event is logged when the stream is disposed. The last order that
 * was built is kept, so reset and dismiss can modify or cancel it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState;
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsValue;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;
import com.fenvetro.mobile.dxplatform.api.account.StakeTypeEnum;
import com.fenvetro.mobile.dxplatform.api.order.OrderTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.ui.ActionHandler;
import app.ui.Analytics;
import app.ui.AnalyticsSink;
import app.ui.BaseOrderViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import app.ui.OrderContentHost;
import app.ui.OrderDetailsCloseEvent;
import app.ui.OrderDetailsOpenEvent;
import app.ui.OrderRowProvider;
import app.ui.OrderRowSource;
import kotlin.TuplesKt;
import app.ui.PipsTextFactory;
import app.ui.QuantityFormatter;
import app.ui.R;
import app.ui.Feed;
import kotlin.Unit;

public final class OcoOrderViewModel extends BaseOrderViewModel implements OcoOrderDetails {

    /**
     * Built in the constructor from the same order-list, account-list and order streams;
     * getOcoDetails returns it.
     */
    @NonNull
    public final OrderRowProvider details;
    /**
     * This and the other copies of constructor arguments are also passed to the base class;
     * resources2 serves all string lookups in this class.
     */
    @NonNull
    public final Resources resources2;
    @NonNull
    public final Observable<List<OrderTO>> observableOrderList;
    @NonNull
    public final Observable<List<AccountTO>> observableAccountList;
    @NonNull
    public final Context context2;
    @NonNull
    public final Feed symbolFeed2;
    /**
     * Set by buildDetailRows on every rebuild. It stays null until the first content state is
     * built, and until then reset and dismiss do nothing.
     */
    @Nullable
    public OrderTO order;
    /**
     * Non-null from the first loaded order until the content stream is disposed, which keeps the
     * open event from being logged again for later emissions.
     */
    @Nullable
    public Pair<String, String> symbolAndOrderId;

    @NonNull
    @Override
    public Observable<OrderContentHost.OrderContentState> getContentStates() {
        Observable<OrderTO> orderObservable = getOrderObservable();
        Function1 orderLoaded = it -> onOrderLoaded(this, (OrderTO) it);

        OcoOrderViewModel self = this;
        // doOnNext logs the open event for the first emitted order. doOnDispose logs the close
        // event and clears the pair, so a later subscription logs open again.
        Observable<OrderTO> trackedOrder = orderObservable
                .doOnNext(o -> invokeCallback(orderLoaded, o))
                .doOnDispose(() -> clearSymbolAndOrderId(self));

        // combineLatest emits only after all four sources have emitted once, and then again on
        // each change of any of them; each emission passes through resolveOcoAction.
        return Observable.combineLatest(
                observableOrderList,
                getAccountObservable(),
                trackedOrder,
                getProgressState(),
                (orderList, account, order, ocoOrderAction) -> resolveOcoAction(this, (List) orderList, (AccountTO) account, (OrderTO) order, (OrderContentHost.OrderContentState) ocoOrderAction)
        );
    }

    @NonNull
    @Override
    public OrderRowProvider getOcoDetails() {
        return details;
    }


    /**
     * Hands the last built order to the base modifyOrder; with no order built yet, nothing
     * happens.
     */
    @Override
    public void reset() {
        OrderTO current = order;
        if (current != null) {
            modifyOrder(current);
        }
    }

    /**
     * Hands the last built order to the base cancelOrder; with no order built yet, nothing
     * happens.
     */
    @Override
    public void dismiss() {
        OrderTO current = order;
        if (current != null) {
            cancelOrder(current);
        }
    }

    /**
     * Most arguments go to BaseOrderViewModel. The order list, account list and order stream are
     * also given to OrderRowSource, so the row provider reads the same streams as the content
     * states.
     */
    public OcoOrderViewModel(
            @NonNull Resources resources,
            @NonNull Observable<List<OrderTO>> observableOrderList,
            @NonNull Observable<List<AccountTO>> observableAccountList,
            @NonNull Observable accountObservable,
            @NonNull Context context,
            @NonNull Feed symbolFeed,
            @NonNull ActionHandler ocoOrderCancelPerformer,
            @NonNull Function1 onModifyOrder,
            @NonNull Function0 closeOrderDetail,
            @NonNull Observable<OrderTO> orderObservable,
            @NonNull String instrumentSymbol
    ) {
        super(orderObservable, accountObservable, resources, context, symbolFeed, instrumentSymbol, onModifyOrder, ocoOrderCancelPerformer, closeOrderDetail);
        resources2 = resources;
        this.observableOrderList = observableOrderList;
        this.observableAccountList = observableAccountList;
        context2 = context;
        symbolFeed2 = symbolFeed;
        details = new OrderRowSource(observableOrderList, observableAccountList, orderObservable, resources);

    }

    /**
     * An OverlayLoadingContent is returned as it is only when isOverlaySet is true. Every other
     * progress state is dropped, and the OCO content is built from the latest order list, account
     * and order.
     */
    public static final OrderContentHost.OrderContentState resolveOcoAction(
            OcoOrderViewModel self,
            List orderList,
            AccountTO account,
            OrderTO order,
            OrderContentHost.OrderContentState ocoOrderAction
    ) {
        OrderContentHost.OrderContentState result;
        boolean overlaySet;
        if (ocoOrderAction instanceof OrderContentHost.OrderContentState.OverlayLoadingContent) {
            overlaySet = ((OrderContentHost.OrderContentState.OverlayLoadingContent)ocoOrderAction).isOverlaySet();
        } else {
            overlaySet = false;
        }
        if (overlaySet) {
            result = ocoOrderAction;
        } else {
            result = self.buildOcoAction(orderList, account, order);
        }

        return result;
    }

    /**
     * Runs for every emitted order but acts only while symbolAndOrderId is null, so the open event
     * carries the first order's symbol and id.
     */
    public static final Unit onOrderLoaded(OcoOrderViewModel self, OrderTO it) {
        if (self.symbolAndOrderId == null) {
            self.symbolAndOrderId = TuplesKt.to(it.getInstrument().getSymbol(), it.getOrderId());
            AnalyticsSink sink = Analytics.getInstance();
            String symbol = it.getInstrument().getSymbol();
            String orderId = it.getOrderId();
            sink.logEventObject(new OrderDetailsOpenEvent(symbol, orderId));
        }

        return Unit.INSTANCE;
    }

    public static final void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    /**
     * Logs the close event with the stored symbol and id if an open event was logged, then resets
     * the pair.
     */
    public static final void clearSymbolAndOrderId(OcoOrderViewModel self) {
        Pair pair = self.symbolAndOrderId;
        if (pair != null) {
            String symbol = (String) pair.getFirst();
            String orderId = (String) pair.getSecond();
            Analytics.getInstance().logEventObject(new OrderDetailsCloseEvent(symbol, orderId));
        }

        self.symbolAndOrderId = null;
    }

    /**
     * Stores the order in the order field as a side effect, and reset and dismiss rely on that.
     * Rows in order: order type, then size and quantity for accounts that are not spread-bet, or
     * one quantity row titled with the currency code for spread-bet accounts, and then the time.
     * So a normal account gets 4 rows and a spread-bet account gets 3.
     */
    public final List<CardContentState> buildDetailRows(AccountTO account, OrderTO order) {
        this.order = order;
        List<CardContentState> rows = (List)(new ArrayList());
        String title = resources2.getString(R.string.order_type_title);
        String value = resources2.getString(R.string.order_type_value);
        PositionDetailsValue.TextValue textValue = new PositionDetailsValue.TextValue(value);
        rows.add(new CardContentState(title, textValue));
        if (!Intrinsics.areEqual(account.getStakeType() , StakeTypeEnum.SPREAD_BET )) {
            title = resources2.getString(R.string.size_title);
            value = QuantityFormatter.formatSize(order.getQuantity(), account.getCurrency().getCode(), order.getInstrument());
            textValue = new PositionDetailsValue.TextValue(value);
            rows.add(new CardContentState(title, textValue));
        }

        if (Intrinsics.areEqual(account.getStakeType() , StakeTypeEnum.SPREAD_BET )) {
            title = resources2.getString(R.string.spread_bet_quantity_title, account.getCurrency().getCode());
            value = QuantityFormatter.formatSpreadBetQuantity(order.getQuantity());
            textValue = new PositionDetailsValue.TextValue(value);
            rows.add(new CardContentState(title, textValue));
        } else {
            title = resources2.getString(R.string.quantity_title);
            value = QuantityFormatter.formatQuantity(order.getQuantity(), account.getCurrency().getCode(), order.getInstrument());
            textValue = new PositionDetailsValue.TextValue(value);
            rows.add(new CardContentState(title, textValue));
        }

        title = resources2.getString(R.string.time_title);
        // formatTime comes from the base class; its text is wrapped as PipsText, so this row uses
        // the PipsValue variant.
        PipsText pipsText = PipsTextFactory.create(this.formatTime(order.getTime()));
        PositionDetailsValue.PipsValue pipsValue = new PositionDetailsValue.PipsValue(pipsText);
        rows.add(new CardContentState(title, pipsValue));
        // toList returns a separate read-only copy, so callers never see rows as a mutable list.
        return CollectionsKt.toList(rows);
    }

    /**
     * Pairs the viewed order with the result of findOtherOrder to fill OcoOrderIdStates. Ids are
     * formatted with oco_id_format from each order's display id, and statuses are enum names. With
     * no partner found, the second id and status come from OrderTO.EMPTY.
     */
    public final OrderContentHost.OrderContentState.OcoOrderContent buildOcoAction(
            List<OrderTO> orderList,
            AccountTO account,
            OrderTO order
    ) {
        String orderId = order.getOrderId();
        String orderGroupId = order.getOrderGroupId();
        OrderTO otherOrder = findOtherOrder(orderList, orderId, orderGroupId);
        String ocoId1 = resources2.getString(R.string.oco_id_format, order.getDisplayId());
        String ocoId2 = resources2.getString(R.string.oco_id_format, otherOrder.getDisplayId());
        String status1 = order.getStatus().name();
        String status2 = otherOrder.getStatus().name();
        OcoOrderDetails.OcoOrderIdStates states = new OcoOrderDetails.OcoOrderIdStates((CharSequence)ocoId1, (CharSequence)ocoId2, (CharSequence)status1, (CharSequence)status2);
        boolean modifiable = order.isModifiable();
        String type = order.getType().name();
        // buildDetailRows runs here, so each rebuild of the content also updates the order field.
        return new OrderContentHost.OrderContentState.OcoOrderContent(modifiable, type, states, (List)this.buildDetailRows(account, order));
    }

    /**
     * Linear scan that returns the first order whose id differs from orderId and whose group id
     * equals orderGroupId, or OrderTO.EMPTY when none matches, which includes an empty list. For a
     * list [A(id 1, group g), B(id 2, group g)], orderId 1 finds B and orderId 2 finds A.
     */
    public final OrderTO findOtherOrder(List<OrderTO> orderList, String orderId, String orderGroupId) {
        Iterator iterator = orderList.iterator();
        while(true) {
            OrderTO order;
            do {
                if (!iterator.hasNext()) {
                    return OrderTO.EMPTY;
                }

                order = (OrderTO)iterator.next();
            } while(Intrinsics.areEqual(order.getOrderId(), orderId));

            if (Intrinsics.areEqual(order.getOrderGroupId(), orderGroupId)) {
                return order;
            }
        }
    }
}
