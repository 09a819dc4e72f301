/*
 * The members that need the model, account key, instrument or order data fetch them through the
 * subclass's editorState() on each call, so a new state returned there is used from the next call
 * on. The first addListener subscribes to position(); each position then sets hasPosition, is
 * applied to the order data, goes to all listeners as a model update and runs update().
 * toldVersion lets update() tell listeners about a given order version only once, and dispose()
 * ends the subscription and clears the listeners.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.positions.PositionData2;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The older order editor's session over one model: the account and the position that its order is for, and the
 * listeners that hear each change of its order data. The order data follows the position while anyone listens; a new
 * listener hears the current state at once, and update() tells every listener of a change once.
 */
public abstract class OrderEditorBase {
    /**
     * Source of the account and position streams; createItem and createItemWithText are the only
     * calls made on it here.
     */
    private final MessageFactory observables;
    /**
     * CopyOnWriteArrayList lets the loops in update() and onPosition run over a snapshot, so a
     * listener added or removed during a callback does not break the loop.
     */
    private final List<BaseOrderListener> listeners = new CopyOnWriteArrayList<>();
    private Disposable positionUpdates;
    /**
     * Volatile because addListener reads it without the lock that update() holds; until the first
     * position arrives, neither addListener nor update() tells any listener.
     */
    private volatile boolean hasPosition;
    /**
     * Starts at -1, so the first order version that reaches update() is told unless it is itself
     * -1; after version 3 is told, later update() calls with version 3 return at once.
     */
    private int toldVersion = -1;

    public OrderEditorBase(MessageFactory observables) {
        this.observables = observables;
    }

    public abstract OrderEditorState editorState();

    public Observable<AccountTO> account() {
        // Emits only present items, cast to AccountTO; each call builds a new stream for the
        // current account id.
        return observables.createItem(editorState().getModel().accountKey().getAccountId())
                .filter(Optional::isPresent).map(it -> (AccountTO) it.get());
    }

    public Observable<PositionData2> position() {
        OrderEditorState state = editorState();
        EditorParams params = state.getEditorParams();
        // Keyed by account id, instrument symbol and the editor params' position code, with an
        // empty code passed when there are no params.
        return observables.createItemWithText(state.getModel().accountKey().getAccountId(),
                        state.getModel().getInstrument().getSymbol(), params == null ? "" : params.getPositionCode())
                .filter(Optional::isPresent).map(it -> (PositionData2) it.get());
    }

    public void addListener(BaseOrderListener listener) {
        listeners.add(listener);
        // Only the first listener, or the first after dispose(), opens the subscription; a stream
        // error is rethrown from the handler wrapped in IllegalStateException.
        if (positionUpdates == null) {
            positionUpdates = position().subscribe(this::onPosition, error -> { throw new IllegalStateException(error); });
        } else if (hasPosition) {
            tell(listener);
        }
    }

    public void removeListener(BaseOrderListener listener) {
        // Leaves the position subscription running even when no listener is left; only dispose()
        // ends it.
        listeners.remove(listener);
    }

    public boolean isOwnOrder(OrderTO order) {
        // Compares by identity, so an equal but different OrderTO object gives false.
        return order == editorState().getModel().orderData();
    }

    /**
     * Synchronized so the version check and the write of toldVersion happen together; listeners
     * are called while the lock is held.
     */
    public synchronized void update() {
        OrderTO order = editorState().getModel().orderData();
        if (!hasPosition || order.getVersion() == toldVersion) {
            return;
        }
        toldVersion = order.getVersion();
        for (BaseOrderListener listener : listeners) {
            tell(listener);
        }
    }

    public void dispose() {
        if (positionUpdates != null) {
            // Clearing the field lets a later addListener subscribe again; hasPosition and
            // toldVersion keep their values.
            positionUpdates.dispose();
            positionUpdates = null;
        }
        listeners.clear();
    }

    private void onPosition(PositionData2 position) {
        hasPosition = true;
        // hasPosition is set first, so the update() at the end of this method passes its check.
        editorState().getModel().orderData().applyPosition(position);
        for (BaseOrderListener listener : listeners) {
            // Every position produces a model update, even when the order version stays the same;
            // the order itself is told only if update() sees a new version.
            listener.onModelUpdated(editorState().getModel());
        }
        update();
    }

    private void tell(BaseOrderListener listener) {
        OrderTO order = editorState().getModel().orderData();
        listener.onOrderUpdated(order);
        if (order instanceof Labeled) {
            // Margin is sent only for orders that are also Labeled, between the order update and
            // the validation call.
            listener.onMarginUpdated((Labeled) order);
        }
        listener.onOrderValidated(order);
    }
}
