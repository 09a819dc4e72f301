/*
 * Drives the confirmation dialog for cancelling one order list entry. The dialog content comes
 * from the first emitted orders list only: it finds the entry's order and, when that order has a
 * group id, another order of the same group, and builds a Confirmation or OcoConfirmation state.
 * confirm() pushes into a PublishSubject, and switchMap turns each push into a fresh closeOrder
 * call for the entry's key. That call's Resolver results are then mapped to Idle, Closed or Error
 * states. Both paths are merged into one state stream, so a view must subscribe to state before
 * calling confirm, or the confirmation is lost.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewExpiration;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewSide;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base.OrderViewType;

import io.reactivex.subjects.PublishSubject;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import app.ui.DecimalExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import app.ui.OrderData2;
import app.ui.OrderDescriptionKt;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.single.OrderListItemState;
import app.ui.Resolver;
import app.ui.R;
import app.ui.StyledText;

public final class CancelConfirmationPresenter implements CancelConfirmation {

    public final OrderListItemState item;
    /**
     * Takes the entry key and must return an ObservableSource of Resolver.Result values, which the
     * result mapping casts them to.
     */
    public final Function1 closeOrder;

    /**
     * A PublishSubject replays nothing, so a confirm() made while nobody is subscribed to state is
     * dropped.
     */
    public final PublishSubject<Boolean> confirmSubject;

    public final Observable<OrderCancelConfirmationDialog.State> state;

    public CancelConfirmationPresenter(
        OrderListItemState item,
        Observable<List<OrderData2>> ordersData,
        Function1 closeOrder
    ) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(ordersData, "ordersData");
        Intrinsics.checkNotNullParameter(closeOrder, "closeOrder");
        this.item = item;
        this.closeOrder = closeOrder;

        PublishSubject<Boolean> subject1 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject1, "create(...)");
        this.confirmSubject = subject1;
        // take(1) makes the dialog a snapshot: later list updates do not rebuild the description.
        Observable firstOrders = ordersData.take(1L);
        Function1 ordersMapper = orders -> CancelConfirmationPresenter.createDialogState(this, (List<OrderData2>) orders);
        Observable dialogStates = firstOrders.map(orders -> CancelConfirmationPresenter.applyListMapper(ordersMapper, orders));

        Function1 closeOrderAction = confirmed -> CancelConfirmationPresenter.closeItemOrder(this, (Boolean) confirmed);
        // switchMap disposes an earlier close stream when confirm() is called again, so only the
        // newest request reports results.
        Observable closeResults = this.confirmSubject.switchMap(confirmed -> CancelConfirmationPresenter.applyCloseOrder(closeOrderAction, confirmed));

        Function1 resultMapper = result -> CancelConfirmationPresenter.toDialogResult((Resolver.Result) result);
        Observable<OrderCancelConfirmationDialog.State> results = closeResults.map(result -> CancelConfirmationPresenter.applyResultMapper(resultMapper, result));

        // merge interleaves both sources, so the description state and the close-result states
        // arrive on one stream in whatever order they occur.
        Observable<OrderCancelConfirmationDialog.State> merged = Observable.merge(dialogStates, results);
        Intrinsics.checkNotNullExpressionValue(merged, "merge(...)");
        this.state = merged;
    }

    /**
     * Bridge from the lambda that rejects a null list and delegates to buildDialogState.
     */
    public static final OrderCancelConfirmationDialog.State createDialogState(CancelConfirmationPresenter presenter, List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return presenter.buildDialogState(it);
    }

    /**
     * Casts the mapper result, so the mapper must produce a dialog state.
     */
    public static final OrderCancelConfirmationDialog.State applyListMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (OrderCancelConfirmationDialog.State) mapper.invoke(p0);
    }

    /**
     * The Boolean value is only null-checked; its content does not affect the call.
     */
    public static final ObservableSource closeItemOrder(CancelConfirmationPresenter presenter, Boolean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Closes by the entry's own order id, not by the OrderData2 found in the list.
        return (ObservableSource)presenter.closeOrder.invoke(presenter.item.getKey());
    }

    /**
     * Casts the mapper result to ObservableSource, which switchMap then subscribes to.
     */
    public static final ObservableSource applyCloseOrder(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) mapper.invoke(p0);
    }

    /**
     * Idle maps to Idle, Loading maps to Closed rather than to a loading state, and Failure maps
     * to Error with its message; any other result type throws NoWhenBranchMatchedException.
     */
    public static final OrderCancelConfirmationDialog.State toDialogResult(Resolver.Result it) {
        Intrinsics.checkNotNullParameter(it, "it");
        OrderCancelConfirmationDialog.State dialogState;
        if (Intrinsics.areEqual(it, Resolver.Result.Idle.INSTANCE)) {
            dialogState = OrderCancelConfirmationDialog.State.Idle.INSTANCE;
        } else if (Intrinsics.areEqual(it, Resolver.Result.Loading.INSTANCE)) {
            dialogState = OrderCancelConfirmationDialog.State.Closed.INSTANCE;
        } else {
            if (!(it instanceof Resolver.Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }

            dialogState = (OrderCancelConfirmationDialog.State) (new OrderCancelConfirmationDialog.State.Error(((Resolver.Result.Failure)it).getMessage()));
        }

        return dialogState;
    }

    public static final OrderCancelConfirmationDialog.State applyResultMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (OrderCancelConfirmationDialog.State) mapper.invoke(p0);
    }

    @Override
    public void confirm() {
        // Always pushes true; only the push itself matters.
        this.confirmSubject.onNext(true);
    }

    @Override
    public Observable<OrderCancelConfirmationDialog.State> getState() {
        return this.state;
    }

    /**
     * Builds the description as side, separator, absolute quantity with type and expiration, two
     * separators, then "ID <displayId>" in the secondary text colour.
     */
    public final StyledText buildOrderDescription(OrderData2 data) {
        OrderViewType type = OrderViewType.Companion.fromValue(data.getType());
        OrderViewExpiration expires = OrderViewExpiration.Companion.fromValue(data.getExpiration());
        StyledText.Builder builder = new StyledText.Builder();
        OrderDescriptionKt.appendSide(builder, OrderViewSide.Companion.fromValue(data.getSide()));
        builder.addText(R.string.SEPARATOR, 0);
        // abs makes a quantity of -5 display as 5, so the sign never shows here.
        OrderDescriptionKt.appendDetails(builder, DecimalExtensionsKt.toDisplayString(DecimalExtensionsKt.abs(data.getQuantity())), type, expires);
        builder.addText(R.string.SEPARATOR, 0);
        builder.addText(R.string.SEPARATOR, 0);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ID ");
        stringBuilder.append(data.getDisplayId());
        // The ID part is added as plain text with a colour resource; the separators use colour 0.
        builder.addText(stringBuilder.toString(), R.color.COLOR_TEXT_SECONDARY);
        return builder.build();
    }

    /**
     * Looks up the entry's order by id. If it is absent, OrderData2.empty() stands in instead of
     * failing.
     */
    public final OrderCancelConfirmationDialog.State buildDialogState(List<OrderData2> ordersData) {
        // Takes the first order whose id equals the entry key; later duplicates are ignored.
        Iterator<OrderData2> iterator = ordersData.iterator();

        OrderData2 selected = null;
        while (iterator.hasNext()) {
            OrderData2 candidate = iterator.next();
            if (Intrinsics.areEqual(candidate.getOrderId(), this.item.getKey())) {
                selected = candidate;
                break;
            }
        }

        OrderData2 order = selected;
        if (order == null) {
            order = OrderData2.Companion.empty();
        }

        // A non-empty group id selects the OCO branch, which describes both orders; otherwise a
        // single-order confirmation is built.
        if (order.getOrderGroupId().length() > 0) {
            // Scans the whole list again, skipping the entry's own id, and takes the first order
            // with the same group id.
            Iterator<OrderData2> relatedIterator = ordersData.iterator();

            OrderData2 related = null;
            while (relatedIterator.hasNext()) {
                OrderData2 candidate = relatedIterator.next();
                // the other order of the same OCO group
                if (!Intrinsics.areEqual(candidate.getOrderId(), this.item.getKey()) && Intrinsics.areEqual(candidate.getOrderGroupId(), order.getOrderGroupId())) {
                    related = candidate;
                    break;
                }
            }

            OrderData2 relatedOcoOrder = related;
            // With no partner found, the empty order is still described, so the OCO dialog shows a
            // second line built from it.
            if (relatedOcoOrder == null) {
                relatedOcoOrder = OrderData2.Companion.empty();
            }

            // The symbol comes from the entry's order, not from the partner.
            return (OrderCancelConfirmationDialog.State)(new OrderCancelConfirmationDialog.State.OcoConfirmation(order.getInstrument().getSymbol(), this.buildOrderDescription(order), this.buildOrderDescription(relatedOcoOrder)));
        } else {
            return (OrderCancelConfirmationDialog.State) (new OrderCancelConfirmationDialog.State.Confirmation(order.getInstrument().getSymbol(), this.buildOrderDescription(order)));
        }
    }

}
