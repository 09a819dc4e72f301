/*
 * Turns a stream of position data into states for a close-confirmation dialog, and runs the close
 * when confirm is called. The constructor builds two branches. The first maps every position from
 * positionItems to a Confirmation state. The second starts from each confirm push on closeSubject:
 * it takes the latest position once, calls closePosition with that position's symbol and code, and
 * maps each result to a Loading, Dismissed or Error state. getState returns both branches merged.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation;

import io.reactivex.subjects.PublishSubject;

import kotlin.NoWhenBranchMatchedException;

import com.fenvetro.dxmarket.client.transport.positions.PositionData2;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.ui.OrderSizeUtils;
import app.ui.ClosePositionResult;

import io.reactivex.ObservableSource;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class CloseConfirmationPresenter implements CloseConfirmationView {

    public final PublishSubject closeSubject;
    public final Function2 closePosition;
    public final Observable positionItems;
    public final Observable state;

    /**
     * Builds the Confirmation state from one position: instrument name, side converted for the
     * view, size as display text, price via toString, floating P/L as SideText, and the code with
     * an "ID " prefix, so a code of 42 shows as "ID 42".
     */
    public final PositionCloseConfirmationDialog.State buildDialogItem(PositionData2 position) {
        return new PositionCloseConfirmationDialog.State.Confirmation(
                position.getInstrumentData().getName(),
                OrderSizeUtils.toViewSide(position.getSide()),
                OrderSizeUtils.toDisplayString(position.getSize()),
                position.getPrice().toString(),
                SideText.Companion.fromDecimal(position.getFpl()),
                "ID " + position.getCode()
        );
    }

    public CloseConfirmationPresenter(Observable positionItemObservable, Function2 closePosition) {
        Intrinsics.checkNotNullParameter(positionItemObservable, "positionItemObservable");
        Intrinsics.checkNotNullParameter(closePosition, "closePosition");
        this.closePosition = closePosition;
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.closeSubject = subject;
        // replay(1) keeps the latest position, so the take(1) in firstPositionOnce gets it at once
        // instead of waiting for a new emission. autoConnect subscribes to the source once, on the
        // first subscriber, and that one source subscription feeds both branches.
        Observable replayed = positionItemObservable.replay(1).autoConnect();
        Intrinsics.checkNotNullExpressionValue(replayed, "autoConnect(...)");
        this.positionItems = replayed;
        Function1 positionToDialog = closePositionResult -> mapPositionToDialog(this,(PositionData2) closePositionResult) ;
        Observable dialogsFromPositions = this.positionItems.map(item -> mapDialogItem(positionToDialog, item));
        Function1 closeToPositions = confirm -> firstPositionOnce(this,(Boolean) confirm) ;
        // switchMap drops a previous confirm's pending lookup when a newer confirm arrives before
        // it has emitted.
        Observable closeRequests = this.closeSubject.switchMap(item -> flatMapClose(closeToPositions, item));
        Function1 positionToClose = position -> closePositionRequest(this,(PositionData2) position);
        // switchMap disposes the previous close stream on each new request, so only the latest
        // close's results reach the dialog.
        Observable closeResults = closeRequests.switchMap(item -> flatMapPositionClose(positionToClose, item));
        Function1 closeResultToDialog = result  -> mapCloseResult((ClosePositionResult.Result) result);
        Observable dialogsFromResults = closeResults.map(item -> mapDialogResult(closeResultToDialog, item));
        // States from the two branches are interleaved in the order they are emitted.
        Observable merged = Observable.merge(dialogsFromPositions, dialogsFromResults);
        Intrinsics.checkNotNullExpressionValue(merged, "merge(...)");
        this.state = merged;
    }

    public static final PositionCloseConfirmationDialog.State mapPositionToDialog(com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.CloseConfirmationPresenter thisRef, PositionData2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return thisRef.buildDialogItem(it);
    }

    public static final PositionCloseConfirmationDialog.State mapDialogItem(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PositionCloseConfirmationDialog.State) mapper.invoke(p0);
    }

    public static final ObservableSource firstPositionOnce(com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.CloseConfirmationPresenter thisRef,Boolean confirm)  {
        Intrinsics.checkNotNullParameter(confirm, "it");
        // The Boolean is ignored. take(1) emits the replayed position and then completes, so one
        // confirm leads to exactly one close request.
        return thisRef.positionItems.take(1L);
    }

    public static final ObservableSource flatMapClose(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) mapper.invoke(p0);
    }

    public static final ObservableSource closePositionRequest(com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.CloseConfirmationPresenter thisRef,PositionData2 position) {
        Intrinsics.checkNotNullParameter(position, "it");
        // The function's return value is cast to ObservableSource, and its items are later cast to
        // ClosePositionResult.Result in the constructor, so it must return a stream of those
        // results.
        return (ObservableSource) thisRef.closePosition.invoke(position.getInstrumentData().getSymbol(), position.getCode());
    }

    public static final ObservableSource flatMapPositionClose(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) mapper.invoke(p0);
    }

    /**
     * Loading maps to Loading, Closed to Dismissed, and Failure to Error carrying its message. Any
     * other result throws inside map, which Rx delivers to state subscribers as an error.
     */
    public static final PositionCloseConfirmationDialog.State mapCloseResult(ClosePositionResult.Result it) {
        PositionCloseConfirmationDialog.State state;
        Intrinsics.checkNotNullParameter(it, "it");
        if (Intrinsics.areEqual(it, ClosePositionResult.Result.Loading.INSTANCE)) {
            state = PositionCloseConfirmationDialog.State.Loading.INSTANCE;
        } else if (Intrinsics.areEqual(it, ClosePositionResult.Result.Closed.INSTANCE)) {
            state = PositionCloseConfirmationDialog.State.Dismissed.INSTANCE;
        } else if ((it instanceof ClosePositionResult.Result.Failure)) {
            state = new PositionCloseConfirmationDialog.State.Error(((ClosePositionResult.Result.Failure) it).getMessage());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return state;
    }

    public static final PositionCloseConfirmationDialog.State mapDialogResult(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PositionCloseConfirmationDialog.State) mapper.invoke(p0);
    }

    @Override
    public void confirm() {
        // closeSubject is a PublishSubject, so a confirm made while nothing subscribes to state
        // reaches no chain and is lost.
        this.closeSubject.onNext(Boolean.TRUE);
    }

    @Override
    public Observable<PositionCloseConfirmationDialog.State> getState() {
        return this.state;
    }
}
