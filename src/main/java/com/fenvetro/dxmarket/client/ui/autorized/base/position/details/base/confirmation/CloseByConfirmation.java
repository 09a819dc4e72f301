/*
 * Backs the close-by confirmation dialog. The constructor takes only the first
 * PositionCloseByResponseTO from the given stream and maps it into a dialog State. That State
 * pairs the response's target position with the position whose code the data holder has chosen.
 * confirm runs the supplied closeBy callback and nothing else, so the action itself stays with the
 * caller.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation;

import com.fenvetro.mobile.dxplatform.api.position.PositionTO;
import com.fenvetro.mobile.dxplatform.api.position.closeby.PositionCloseByResponseTO;

import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import io.reactivex.Observable;
import app.ui.PositionDetailsDataHolder;

public final class CloseByConfirmation implements Confirmation {
    public final PositionDetailsDataHolder dataHolder;
    public final Function0 closeBy;
    public final Observable state;

    public CloseByConfirmation(PositionDetailsDataHolder dataHolder, Observable data, Function0 closeBy) {
        Intrinsics.checkNotNullParameter(dataHolder, "dataHolder");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(closeBy, "closeBy");
        this.dataHolder = dataHolder;
        this.closeBy = closeBy;
        // With take(1), later responses never reach the dialog, and the state stream completes
        // after emitting one State.
        Observable firstResponse = data.take(1L);
        state = firstResponse.map(response -> state$lambda$0(this, (PositionCloseByResponseTO) response));
    }

    /**
     * Adapter for the map step: it rejects a null response, then delegates to toDialogState.
     */
    public static final PositionCloseByConfirmationDialog.State state$lambda$0(CloseByConfirmation this$0, PositionCloseByResponseTO it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.toDialogState(it);
    }

    @Override
    @NotNull
    public Observable getState() {
        return state;
    }

    @Override
    public void confirm() {
        closeBy.invoke();
    }

    /**
     * Builds the dialog State; a null target position fails the Intrinsics check and throws
     * instead of reaching the dialog.
     */
    public final PositionCloseByConfirmationDialog.State toDialogState(PositionCloseByResponseTO response) {
        PositionTO positionTO = response.getTargetPosition();
        Intrinsics.checkNotNullExpressionValue(positionTO, "getTargetPosition(...)");
        // Picks the first position whose code is the one the holder has chosen to close by. With no match
        // or an empty list, PositionTO.EMPTY stands in.
        Iterator it = response.getPositions().iterator();
        PositionTO positionTO2;
        while (true) {
            if (it.hasNext()) {
                PositionTO it2 = (PositionTO) it.next();
                // Codes are compared with Intrinsics.areEqual, so a null code on both sides also
                // counts as a match.
                if (Intrinsics.areEqual(it2.getCode(), dataHolder.getPositionCloseBy())) {
                    positionTO2 = it2;
                    break;
                }
            } else {
                positionTO2 = null;
                break;
            }
        }
        if (positionTO2 == null) {
            positionTO2 = PositionTO.EMPTY;
        }
        Intrinsics.checkNotNull(positionTO2);
        return new PositionCloseByConfirmationDialog.State(positionTO, positionTO2);
    }
}
