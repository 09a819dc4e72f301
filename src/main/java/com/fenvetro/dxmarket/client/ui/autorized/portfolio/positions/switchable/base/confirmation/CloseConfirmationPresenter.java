package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation;

import io.reactivex.subjects.PublishSubject;

import kotlin.NoWhenBranchMatchedException;

import com.fenvetro.dxmarket.client.transport.positions.PositionData;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText;

import app.ui.BinaryInvoker;
import app.ui.ActionConsumer;
import app.ui.OrderSizeUtils;
import app.ui.ClosePositionResult;

import app.ui.fn4;
import app.ui.id3;
import app.ui.nm4;

/**
 * Turns a position stream and a close action into dialog states. Each position gives a
 * Confirmation state, and each close result gives Loading, Dismissed or Error, all through one
 * stream.
 */
public final class CloseConfirmationPresenter implements CloseConfirmationView {

    public final PublishSubject closeSubject;
    public final BinaryInvoker closePosition;
    public final nm4 positionItems;
    public final nm4 state;

    /**
     * Builds the confirmation summary for one position. The code is shown with an "ID " prefix, so
     * code 42 reads "ID 42". Side, size and floating P/L go through the shared formatters, so
     * their display matches the rest of the portfolio screens.
     */
    public final PositionCloseConfirmationDialog.State buildDialogItem(PositionData position) {
        return new PositionCloseConfirmationDialog.State.Confirmation(
                position.getInstrumentData().getDisplayName(),
                OrderSizeUtils.toViewSide(position.getSide()),
                OrderSizeUtils.toDisplayString(position.getSize()),
                position.getPrice().toString(),
                SideText.Companion.fromValue(position.getFpl()),
                "ID " + position.getCode()
        );
    }

    public CloseConfirmationPresenter(nm4 positionItemObservable, BinaryInvoker closePosition) {
        id3.h(positionItemObservable, "positionItemObservable");
        id3.h(closePosition, "closePosition");
        this.closePosition = closePosition;
        PublishSubject subject = PublishSubject.i0();
        id3.g(subject, "create(...)");
        this.closeSubject = subject;
        // Kept in a field because two streams read it: dialogsFromPositions and every confirm
        // through firstPositionOnce.
        nm4 replayed = positionItemObservable.V(1).h0();
        id3.g(replayed, "autoConnect(...)");
        this.positionItems = replayed;
        ActionConsumer positionToDialog = closePositionResult -> mapPositionToDialog(this,(PositionData) closePositionResult) ;
        nm4 dialogsFromPositions = this.positionItems.P(item -> mapDialogItem(positionToDialog, item));
        // The chain runs in this order: confirm, then a position from positionItems, then a close
        // request, then a dialog state. Reordering these steps breaks the typed casts in the
        // lambdas.
        ActionConsumer closeToPositions = confirm -> firstPositionOnce(this,(Boolean) confirm) ;
        nm4 closeRequests = this.closeSubject.c0(item -> flatMapClose(closeToPositions, item));
        ActionConsumer positionToClose = position -> closePositionRequest(this,(PositionData) position);
        nm4 closeResults = closeRequests.c0(item -> flatMapPositionClose(positionToClose, item));
        ActionConsumer closeResultToDialog = result  -> mapCloseResult((ClosePositionResult.Result) result);
        nm4 dialogsFromResults = closeResults.P(item -> mapDialogResult(closeResultToDialog, item));
        // Confirmation states and close-result states share one stream, so getState() subscribers
        // see both in arrival order.
        nm4 merged = nm4.Q(dialogsFromPositions, dialogsFromResults);
        id3.g(merged, "merge(...)");
        this.state = merged;
    }

    public static final PositionCloseConfirmationDialog.State mapPositionToDialog(com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.CloseConfirmationPresenter thisRef, PositionData it) {
        id3.h(it, "it");
        return thisRef.buildDialogItem(it);
    }

    public static final PositionCloseConfirmationDialog.State mapDialogItem(ActionConsumer mapper, Object p0) {
        id3.h(p0, "p0");
        return (PositionCloseConfirmationDialog.State) mapper.invoke(p0);
    }

    /**
     * The Boolean is only passed to the null check; whether it is true or false is never read.
     */
    public static final fn4 firstPositionOnce(com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.CloseConfirmationPresenter thisRef,Boolean confirm)  {
        id3.h(confirm, "it");
        return thisRef.positionItems.e0(1L);
    }

    public static final fn4 flatMapClose(ActionConsumer mapper, Object p0) {
        id3.h(p0, "p0");
        return (fn4) mapper.invoke(p0);
    }

    public static final fn4 closePositionRequest(com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.CloseConfirmationPresenter thisRef,PositionData position) {
        id3.h(position, "it");
        // closePosition takes the instrument symbol first and the position code second; swapping
        // them targets a different position.
        return (fn4) thisRef.closePosition.invoke(position.getInstrumentData().getSymbol(), position.getCode());
    }

    public static final fn4 flatMapPositionClose(ActionConsumer mapper, Object p0) {
        id3.h(p0, "p0");
        return (fn4) mapper.invoke(p0);
    }

    /**
     * Loading and Closed are compared against their singleton instances. Any result that is
     * neither of these nor a Failure throws NoWhenBranchMatchedException, so a new result kind
     * needs its own branch here.
     */
    public static final PositionCloseConfirmationDialog.State mapCloseResult(ClosePositionResult.Result it) {
        PositionCloseConfirmationDialog.State state;
        id3.h(it, "it");
        if (id3.c(it, ClosePositionResult.Result.Loading.INSTANCE)) {
            state = PositionCloseConfirmationDialog.State.Loading.INSTANCE;
        } else if (id3.c(it, ClosePositionResult.Result.Closed.INSTANCE)) {
            // A successful close dismisses the dialog and does not show a separate success state.
            state = PositionCloseConfirmationDialog.State.Dismissed.INSTANCE;
        } else if ((it instanceof ClosePositionResult.Result.Failure)) {
            state = new PositionCloseConfirmationDialog.State.Error(((ClosePositionResult.Result.Failure) it).getMessage());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return state;
    }

    public static final PositionCloseConfirmationDialog.State mapDialogResult(ActionConsumer mapper, Object p0) {
        id3.h(p0, "p0");
        return (PositionCloseConfirmationDialog.State) mapper.invoke(p0);
    }

    @Override
    public void confirm() {
        // Always sends TRUE; each call starts one more close request.
        this.closeSubject.b(Boolean.TRUE);
    }

    @Override
    public nm4 getState() {
        return this.state;
    }
}
