package app.ui;

import com.fenvetro.dxmarket.client.transport.positions.PositionData2;
import com.fenvetro.mobile.dxplatform.api.account.AccountTO;

import io.reactivex.Observable;

/**
 * Lifecycle-bound source of session items with a label and the close size's update.
 */
public interface SessionSource extends Lifecycle2 {

    Observable<OrderEditorActions.Action> getItems();

    boolean updatePositionSize(String positionSize);

    CharSequence getLabel();

    Observable<AccountTO> account();

    Observable<PositionData2> position();

    void addListener(BaseOrderListener listener);

    void removeListener(BaseOrderListener listener);

    boolean isOwnOrder(OrderTO order);
}
