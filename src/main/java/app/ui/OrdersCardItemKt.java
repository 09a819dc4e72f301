/*
 * Renders one order-history item as an expandable card in Jetpack Compose. OrdersCardItem
 * remembers two lambdas, one drawing the item's header and one its content, and passes them to
 * ExpandableCard along with the modifier and the expandable state. When the caller supplies no
 * state, one is remembered under a key built from the item's id. The changed and defaults ints
 * pack per-parameter flag bits, and restartOrdersCardItem lets the runtime re-run the function
 * with the same arguments.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel;
import com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersCardHeaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrdersCardItemKt {

    /**
     * Header slot of the card; it captures the item so the Modifier handed in by ExpandableCard is
     * the only input passed per call.
     */
    public final static class HeaderLambda implements Function3 {

        public final HistoryViewModel.Data.OrderHistoryItem item;

        public HeaderLambda(HistoryViewModel.Data.OrderHistoryItem orderHistoryItem) {
            this.item = orderHistoryItem;
        }

        public final void render(Modifier it, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The modifier's slot gets 4 when the composer reports it changed and 2 when not,
            // unless the caller already supplied those bits.
            if ((i & 6) == 0) {
                i |= composer.changed(it) ? 4 : 2;
            }
            // The bits under mask 19 must equal 18, meaning the modifier was reported unchanged
            // (2) and bit 0 is clear; only then, and only while the composer is skipping, is
            // drawing skipped.
            if ((i & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-571387979, i, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersCardItem.<anonymous> (OrdersCardItem.kt:20)");
            }
            // (i << 3) & 112 moves the modifier bits from the first slot (bits 1 to 3) to the
            // second slot (bits 4 to 6), because OrdersCardHeader takes the item first; the
            // trailing 0 means no defaults are used.
            OrdersCardHeaderKt.OrdersCardHeader(this.item, it, composer, (i << 3) & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Bridges the generic Function3 call: it casts the arguments, unboxes the Int flags and
         * returns Unit.
         */
        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            render((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Content slot; it uses the same flag handling as HeaderLambda but draws OrdersCardContent
     * under its own group key.
     */
    public final static class ContentLambda implements Function3 {

        public final HistoryViewModel.Data.OrderHistoryItem item;

        public ContentLambda(HistoryViewModel.Data.OrderHistoryItem orderHistoryItem) {
            this.item = orderHistoryItem;
        }

        public final void render(Modifier it, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(it, "it");
            if ((i & 6) == 0) {
                i |= composer.changed(it) ? 4 : 2;
            }
            if ((i & 19) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(190493332, i, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersCardItem.<anonymous> (OrdersCardItem.kt:26)");
            }
            OrdersCardContentKt.OrdersCardContent(this.item, it, composer, (i << 3) & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            render((Modifier) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Restart entry point: setting bit 0 through updateChangedFlags(i | 1) blocks the whole-body
     * skip, which requires bit 0 clear, and makes the body skip the defaults group so the stored
     * defaults are reused.
     */
    public static final Unit restartOrdersCardItem(HistoryViewModel.Data.OrderHistoryItem orderHistoryItem, Modifier modifier, ExpandableState expandableState, int i, int i2, Composer composer, int i3) {
        OrdersCardItem(orderHistoryItem, modifier, expandableState, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final void OrdersCardItem(@NonNull final HistoryViewModel.Data.OrderHistoryItem item, @Nullable Modifier modifier, @Nullable ExpandableState expandableState, @Nullable Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(item, "item");
        Composer startRestartGroup = composer.startRestartGroup(279115215);
        int i2 = changed;
        // A defaulted parameter gets 6 in its slot, so it is never compared; e.g. defaults = 2
        // forces bits 16 and 32 for the modifier.
        if ((defaults & 1) != 0) {
            i2 |= 6;
        } else if ((i2 & 6) == 0) {
            i2 |= startRestartGroup.changed(item) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            i2 |= 48;
        } else if ((i2 & 48) == 0) {
            i2 |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // expandableState is compared only when it was passed in (defaults bit 4 clear); a
        // defaulted state gets 128 and is never compared here.
        if ((i2 & 384) == 0) {
            i2 |= ((defaults & 4) == 0 && startRestartGroup.changed(expandableState)) ? 256 : 128;
        }
        // 147 masks bit 0 and one bit from each of the three slots; 146 = 2 + 16 + 128, so the
        // body is skipped only when item, modifier and state were all unchanged and no restart was
        // forced.
        if ((i2 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((i2 & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    modifier = Modifier.Companion_2;
                }
                if ((defaults & 4) != 0) {
                    expandableState = ExpandableStateKt.rememberExpandableState(orderHistoryKey(item), false, startRestartGroup, 0, 2);
                    // -897 is ~896 and clears bits 7 to 9, the expandableState slot, because a
                    // freshly remembered state carries no comparison result.
                    i2 &= -897;
                }
            } else {
                // On a restart with valid defaults, the defaults group is skipped and the stored
                // default values are reused; the state slot is still cleared if it was defaulted.
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    i2 &= -897;
                }
            }
            Modifier modifier2 = modifier;
            ExpandableState expandableState3 = expandableState;
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(279115215, i2, -1, "com.fenvetro.aurora.mobile.android.presentation.history.view.orders.OrdersCardItem (OrdersCardItem.kt:17)");
            }
            // Each lambda is remembered under the same number it uses as its trace key, and the 54
            // passed here covers both slots the runtime compares for it.
            ComposableLambda rememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(-571387979, true, new HeaderLambda(item), startRestartGroup, 54);
            ComposableLambda rememberComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(190493332, true, new ContentLambda(item), startRestartGroup, 54);
            // Shifting by 3 moves every flag one slot right, because ExpandableCard takes two
            // lambdas first: the modifier bits land under 896 and the state bits under 7168, while
            // 54 sets both lambda slots; the final 16 selects the default for the fifth, null
            // argument.
            int i3 = i2 << 3;
            ExpandableCardKt.ExpandableCard(rememberComposableLambda2, rememberComposableLambda3, modifier2, expandableState3, null, startRestartGroup, 54 | (i3 & 896) | (i3 & 7168), 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier = modifier2;
            expandableState = expandableState3;
        }
        Modifier modifier3 = modifier;
        ExpandableState expandableState4 = expandableState;
        // A non-null scope means the runtime may re-run this function; the lambda passes the same
        // item, the resolved modifier and state, and the original flags and defaults.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((obj, obj2) -> restartOrdersCardItem(item, modifier3, expandableState4, changed, defaults,
                    (Composer) obj, (Integer) obj2));
        }
    }

    /**
     * Builds the key for the remembered state from the item's id, e.g. id 42 gives
     * "OrderHistoryItem_42", so each item keeps its own expand state.
     */
    public static final String orderHistoryKey(HistoryViewModel.Data.OrderHistoryItem orderHistoryItem) {
        return "OrderHistoryItem_" + orderHistoryItem.getId();
    }
}
