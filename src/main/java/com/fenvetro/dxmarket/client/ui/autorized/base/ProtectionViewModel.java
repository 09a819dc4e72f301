/*
 * Turns a stream of DetailsProtectionView.ProtectionStateContent into a stream of LossProfitState.
 * For each item, the stop-loss and the take-profit become Empty when they equal
 * ProtectionOrderTO.x. Otherwise each becomes Content, with price text at the instrument's
 * precision and offset text scaled for the instrument. The mapping runs per item once a subscriber
 * reads getProtectionContent.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base;

import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO;
import com.fenvetro.pipestone.common.api.Decimal;

import kotlin.jvm.functions.Function1;
import app.ui.DecimalSplitter;
import app.ui.PipsTextFactoryKt;
import app.ui.ProtectionContentProvider;
import app.ui.LossProfitState;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import app.ui.ProtectionValue;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class ProtectionViewModel implements ProtectionContentProvider {

    public final Observable protectionContent;

    public final Observable protectionState;

    /**
     * The null-safe comparison decides which of the two branches buildLossProfitState takes for
     * each side.
     */
    public final boolean isDefaultOrder(ProtectionOrderTO protectionOrderTO) {
        return Intrinsics.areEqual(protectionOrderTO, ProtectionOrderTO.x);
    }

    /**
     * Both sides go through the same steps. The price becomes pips text at the instrument's
     * precision in the End style, and the offset is scaled by DecimalSplitter.Scaling for the
     * instrument and turned into text. The sides are independent, so one can be Empty while the
     * other has content.
     */
    public static final LossProfitState buildLossProfitState(ProtectionViewModel viewModel, DetailsProtectionView.ProtectionStateContent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProtectionState stopLoss;
        if (viewModel.isDefaultOrder(it.getStopLoss())) {
            stopLoss = ProtectionState.Empty.INSTANCE;
        } else {
            PipsText stopLossPips = PipsTextFactoryKt.createPipsText(it.getStopLoss().getPrice(), it.getInstrument().getPrecision(), PipsText.PipsTextStyle.End.INSTANCE);
            String stopLossText = Decimal.n(DecimalSplitter.Scaling.scaleForInstrument(it.getStopLoss().getOffset(), it.getInstrument()));
            // Throws if the text came back null, before it reaches the ProtectionValue.
            Intrinsics.checkNotNullExpressionValue(stopLossText, "toString(...)");
            stopLoss = new ProtectionState.Content(new ProtectionValue(stopLossPips, stopLossText));
        }
        ProtectionState takeProfit;
        if (viewModel.isDefaultOrder(it.getTakeProfit())) {
            takeProfit = ProtectionState.Empty.INSTANCE;
        } else {
            PipsText takeProfitPips = PipsTextFactoryKt.createPipsText(it.getTakeProfit().getPrice(), it.getInstrument().getPrecision(), PipsText.PipsTextStyle.End.INSTANCE);
            String takeProfitText = Decimal.n(DecimalSplitter.Scaling.scaleForInstrument(it.getTakeProfit().getOffset(), it.getInstrument()));
            Intrinsics.checkNotNullExpressionValue(takeProfitText, "toString(...)");
            takeProfit = new ProtectionState.Content(new ProtectionValue(takeProfitPips, takeProfitText));
        }
        return new LossProfitState(stopLoss, takeProfit);
    }

    /**
     * Adapter for map: it rejects a null item, then applies the mapper.
     */
    public static final LossProfitState invokeProtectionMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Casts the mapper's result, so the mapper must return a LossProfitState.
        return (LossProfitState) mapper.invoke(p0);
    }

    @Override
    public Observable getProtectionContent() {
        return this.protectionContent;
    }

    /**
     * map only wraps the source, so nothing is computed at construction; each subscription runs
     * buildLossProfitState again for every item it receives.
     */
    public ProtectionViewModel(Observable protectionStateContent) {
        Intrinsics.checkNotNullParameter(protectionStateContent, "protectionStateContent");
        this.protectionState = protectionStateContent;
        // Captures this so buildLossProfitState can call isDefaultOrder; the cast requires every
        // item to be a ProtectionStateContent.
        Function1 actionConsumer = state -> buildLossProfitState(this, (DetailsProtectionView.ProtectionStateContent) state);
        Observable mapped = protectionStateContent.map((state) -> invokeProtectionMapper(actionConsumer, state));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        this.protectionContent = mapped;
    }
}
