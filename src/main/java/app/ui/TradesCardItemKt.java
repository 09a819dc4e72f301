/*
 * Compose card for one trade-history row: an expandable card whose header and body both render the
 * trade. The modifier and expansion state are optional and default to Modifier and a per-trade
 * remembered state. The function follows Compose's restartable-group protocol: i carries the
 * caller's change flags, i2 is the mask of defaulted parameters, and the endRestartGroup scope
 * re-runs the function through tradesCardItemRestart when recomposition is needed.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.history.view.trades.TradesCardBodyKt;
import com.fenvetro.aurora.mobile.android.repos.history.model.TradeHistoryData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class TradesCardItemKt {
    public static final void TradesCardItem(TradeHistoryData tradeHistoryData, Modifier modifier, ExpandableState expandableState, Composer composer, int i, int i2) {
        int i3;
        Modifier modifier2;
        int i5;
        Intrinsics.checkNotNullParameter(tradeHistoryData, "item");
        // Opens a restart group under a fixed integer key so the runtime can skip or re-run this
        // call on its own.
        Composer startRestartGroup = composer.startRestartGroup(-149961532);
        // Each parameter has a 3-bit slot in i3, after bit 0: the item uses bits 1-3, the modifier
        // bits 4-6 and the state bits 7-9. The values 4/32/256 mark a changed argument, 2/16/128
        // an unchanged one, and 6/48/384 a defaulted one.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changedInstance(tradeHistoryData) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            if ((i2 & 4) == 0) {
                modifier2 = modifier;
                if (startRestartGroup.changed(expandableState)) {
                    i5 = 256;
                } else {
                    i5 = 128;
                }
            } else {
                modifier2 = modifier;
                i5 = 128;
            }
            i3 |= i5;
        } else {
            modifier2 = modifier;
        }
        // 147 keeps bit 0 and the low bit of each slot. The result equals 146 (2+16+128) only when
        // no slot reports a change and the force bit is clear, so the body may be skipped if the
        // composer allows it.
        if ((i3 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Bit 0 of i is the force flag. Defaults are worked out on a fresh call or when the
            // runtime marks them invalid. Otherwise the stored defaults stay and the defaults
            // group is skipped.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((i2 & 2) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    // The default expansion state is keyed per trade.
                    expandableState = ExpandableStateKt.rememberExpandableState(tradeHistoryKey(tradeHistoryData), false, startRestartGroup, 0, 2);
                    // -897 clears the state slot, bits 7-9 (896 = 128+256+512), because the
                    // remembered default did not come from the caller.
                    i3 &= -897;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-149961532, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.trades.TradesCardItem (TradesCardItem.kt:18)");
            }
            // Change bits are remapped for ExpandableCard. (i3 << 3) & 896 moves the modifier slot
            // to slot 2, and (i3 << 3) & 7168 moves the state slot to slot 3. 54 (6+48) marks the
            // two lambda slots as static, and the trailing 16 marks the fifth argument, passed as
            // null, as defaulted.
            ExpandableCardKt.ExpandableCard(ComposableLambdaKt.rememberComposableLambda(-1000464726, true, new TriFunction() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Modifier modifier3, Composer composer2, int i6) {
                    Intrinsics.checkNotNullParameter(modifier3, "it");
                    // Uses the same slot logic for the single modifier argument. (i6 & 19) == 18
                    // is this lambda's skip test, matching the 147/146 check above.
                    if ((i6 & 6) == 0) {
                        i6 |= composer2.changed(modifier3) ? 4 : 2;
                    }
                    if ((i6 & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1000464726, i6, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.trades.TradesCardItem.<anonymous> (TradesCardItem.kt:21)");
                    }
                    // (i6 << 3) & 112 moves the modifier's change bits from slot 0 to slot 1,
                    // where TradesCardHeader's second parameter reads them. For example, 4
                    // (changed) becomes 32.
                    TradesCardHeaderKt.TradesCardHeader(tradeHistoryData, modifier3, composer2, (i6 << 3) & 112, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, startRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-238583415, true, new TriFunction() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Modifier modifier3, Composer composer2, int i6) {
                    Intrinsics.checkNotNullParameter(modifier3, "it");
                    if ((i6 & 6) == 0) {
                        i6 |= composer2.changed(modifier3) ? 4 : 2;
                    }
                    if ((i6 & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-238583415, i6, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.trades.TradesCardItem.<anonymous> (TradesCardItem.kt:27)");
                    }
                    // Uses the same shift as the header, so TradesCardBody gets the modifier's
                    // change state in its second slot.
                    TradesCardBodyKt.TradesCardBody(tradeHistoryData, modifier3, composer2, (i6 << 3) & 112, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, startRestartGroup, 54), modifier2, expandableState, null, startRestartGroup, ((i3 << 3) & 896) | 54 | ((i3 << 3) & 7168), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Copies into effectively final locals so the restart lambda captures the resolved
        // modifier and state.
        Modifier modifier3 = modifier2;
        ExpandableState expandableState2 = expandableState;
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A restart lambda is registered only when the runtime returns a scope. It re-calls this
        // function with the same arguments and defaults mask.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, changed) -> tradesCardItemRestart(tradeHistoryData, modifier3, expandableState2, i, i2, (Composer) restartComposer, (Integer) changed));
        }
    }

    public static final Unit tradesCardItemRestart(TradeHistoryData tradeHistoryData, Modifier modifier, ExpandableState expandableState, int i, int i2, Composer composer, int i3) {
        // updateChangedFlags(i | 1) sets the force flag so the re-run does not skip. Keeping i2
        // lets the stored defaults be reused unless the runtime has invalidated them.
        TradesCardItem(tradeHistoryData, modifier, expandableState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Key for the remembered expansion state. For example, trade id 42 gives TradeHistoryData_42.
     */
    public static final String tradeHistoryKey(TradeHistoryData tradeHistoryData) {
        return "TradeHistoryData_" + tradeHistoryData.getTradeId();
    }
}
