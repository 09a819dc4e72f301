/*
 * Reducer for trading view state that turns each TradingViewIntent into a new State2. Most
 * messages go through State2.copy$default with the message value in its field's slot and a mask
 * marking the slots to keep. PositionListUpdate first keeps only the positions whose instrument
 * symbol equals the state's symbol. PositionIndicatorsAvailabilityUpdate maps its flag to a set,
 * and BarsUpdate is passed to the state's withBars.
 */
package com.fenvetro.aurora.mobile.common.feature.tradingview;

import com.fenvetro.aurora.mobile.common.tradingview.TradingViewFeature;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import com.arkivanov.mvikotlin.core.store.Reducer;

import app.ui.PositionSummary;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class TradingViewReducer implements Reducer<TradingViewFeature2.State2, TradingViewIntent> {
    public static final TradingViewReducer INSTANCE = new TradingViewReducer();

    /**
     * Untyped entry point that casts both arguments, so a message that is not a TradingViewIntent
     * throws ClassCastException before reduce runs.
     */
    public Object apply(Object state, Object msg) {
        return reduce((TradingViewFeature2.State2) state, (TradingViewIntent) msg);
    }

    // The int passed to copy$default is the bit mask of the fields left unchanged.
    @Override
    public TradingViewFeature2.State2 reduce(TradingViewFeature2.State2 state, TradingViewIntent msg) {
        TradingViewFeature2.State2 result;
        if (msg instanceof TradingViewIntent.SymbolInfoUpdate) {
            TradingViewIntent.SymbolInfoUpdate update = (TradingViewIntent.SymbolInfoUpdate) msg;
            // 505 is 511 with bits 1 and 2 cleared, so only the second and third fields,
            // instrument and symbol information, take new values.
            result = TradingViewFeature2.State2.copy$default(state, null, update.getInstrument(), update.getSymbolInfo(), null, null, null, null, null, null, 505, null);
        } else if (msg instanceof TradingViewIntent.ResolutionChanged) {
            // 479 is 511 with only bit 5 cleared, so only the sixth field takes the new
            // resolution.
            result = TradingViewFeature2.State2.copy$default(state, null, null, null, null, null, ((TradingViewIntent.ResolutionChanged) msg).unbox(), null, null, null, 479, null);
        } else if (msg instanceof TradingViewIntent.ChartSettingsUpdate) {
            // 447 is 511 with bit 6 cleared, so only the seventh field is replaced, by the
            // settings map.
            result = TradingViewFeature2.State2.copy$default(state, null, null, null, null, null, null, ((TradingViewIntent.ChartSettingsUpdate) msg).unbox(), null, null, 447, null);
        } else if (msg instanceof TradingViewIntent.PositionListUpdate) {
            Iterable positions = ((TradingViewIntent.PositionListUpdate) msg).unbox();
            ArrayList list = new ArrayList<>();
            // Keep only the positions on the state's symbol.
            for (Object position : positions) {
                // Symbols compare null-safely, so a position matches when both symbols are equal
                // or both are null. For example, with state symbol X, positions on X, Y and X
                // yield the two X entries in their original order.
                if (Intrinsics.areEqual(((PositionSummary) position).getInstrument().getSymbol(), state.getSymbol())) {
                    list.add(position);
                }
            }
            // 383 is 511 with bit 7 cleared, so the filtered list, which may be empty, replaces
            // only the eighth field.
            result = TradingViewFeature2.State2.copy$default(state, null, null, null, null, null, null, null, list, null, 383, null);
        } else if (msg instanceof TradingViewIntent.PositionIndicatorsAvailabilityUpdate) {
            // 255 is 511 with bit 8 cleared, so only the ninth field changes. setOfNotNull receives null
            // when indicators are available.
            result = TradingViewFeature2.State2.copy$default(state, null, null, null, null, null, null, null, null,
                    SetsKt.setOfNotNull(((TradingViewIntent.PositionIndicatorsAvailabilityUpdate) msg).unbox() ? null : TradingViewFeature.PositionIndicators), 255, null);
        } else {
            if (!(msg instanceof TradingViewIntent.BarsUpdate)) {
                // Reached only by an implementation of TradingViewIntent other than the six types
                // handled above, because the interface is not sealed.
                throw new NoWhenBranchMatchedException();
            }
            result = state.withBars(((TradingViewIntent.BarsUpdate) msg).unbox());
        }
        return result;
    }
}
