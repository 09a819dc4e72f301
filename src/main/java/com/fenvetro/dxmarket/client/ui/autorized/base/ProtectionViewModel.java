package com.fenvetro.dxmarket.client.ui.autorized.base;

import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.pipestone.common.api.Decimal;

import kotlin.jvm.functions.Function1;
import app.ui.DecimalSplitter;
import app.ui.PriceFormatter;
import app.ui.ProtectionContentProvider;
import app.ui.ProtectionPair;
import app.ui.ProtectionValue;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

/**
 * Maps each protection state to a stop-loss and take-profit pair for display.
 */
public final class ProtectionViewModel implements ProtectionContentProvider {

    public final Observable protectionContent;

    public final Observable protectionState;

    public final boolean isDefaultOrder(ProtectionOrderTO protectionOrderTO) {
        // An order equal to ProtectionOrderTO.x counts as unset and is shown as Empty.
        return Intrinsics.areEqual(protectionOrderTO, ProtectionOrderTO.x);
    }

    /**
     * Stop loss and take profit follow identical steps. Change both branches together.
     */
    public static final ProtectionPair buildProtectionPair(ProtectionViewModel viewModel, DetailsProtectionView.ProtectionStateContent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProtectionState stopLoss;
        if (viewModel.isDefaultOrder(it.getStopLoss())) {
            stopLoss = ProtectionState.Empty.INSTANCE;
        } else {
            com.fenvetro.mobile.dx.library.pipstextview.a stopLossPips = PriceFormatter.formatPips(it.getStopLoss().T(), it.getInstrument().Y(), com.fenvetro.mobile.dx.library.pipstextview.a.a_2.b.a);
            // The text value is scaled for the instrument before it is turned into a string.
            String stopLossText = Decimal.n(DecimalSplitter.INSTANCE.scaleForInstrument(it.getStopLoss().Q(), it.getInstrument()));
            Intrinsics.checkNotNullExpressionValue(stopLossText, "toString(...)");
            stopLoss = new ProtectionState.Content(new ProtectionValue(stopLossPips, stopLossText));
        }
        ProtectionState takeProfit;
        if (viewModel.isDefaultOrder(it.getTakeProfit())) {
            takeProfit = ProtectionState.Empty.INSTANCE;
        } else {
            com.fenvetro.mobile.dx.library.pipstextview.a takeProfitPips = PriceFormatter.formatPips(it.getTakeProfit().T(), it.getInstrument().Y(), com.fenvetro.mobile.dx.library.pipstextview.a.a_2.b.a);
            String takeProfitText = Decimal.n(DecimalSplitter.INSTANCE.scaleForInstrument(it.getTakeProfit().Q(), it.getInstrument()));
            Intrinsics.checkNotNullExpressionValue(takeProfitText, "toString(...)");
            takeProfit = new ProtectionState.Content(new ProtectionValue(takeProfitPips, takeProfitText));
        }
        return new ProtectionPair(stopLoss, takeProfit);
    }

    public static final ProtectionPair invokeProtectionMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Casts the mapper's result, so the mapper must return a ProtectionPair.
        return (ProtectionPair) mapper.invoke(p0);
    }

    @Override
    public Observable getProtectionContent() {
        return this.protectionContent;
    }

    public ProtectionViewModel(Observable protectionStateContent) {
        Intrinsics.checkNotNullParameter(protectionStateContent, "protectionStateContent");
        this.protectionState = protectionStateContent;
        // The lambda captures this, so the mapped stream keeps this view model reachable.
        Function1 actionConsumer = state -> buildProtectionPair(this, (DetailsProtectionView.ProtectionStateContent) state);
        Observable mapped = protectionStateContent.map((state) -> invokeProtectionMapper(actionConsumer, state));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        this.protectionContent = mapped;
    }
}
