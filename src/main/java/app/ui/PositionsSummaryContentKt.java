/*
 * Composable that hands the screen state to a three-way crossfade. One slot draws a spacer padded
 * by paddingValuesWhenVisible, another the empty content, and the third draws the summary data
 * with the same padding and the intent callback. It follows the Compose restart-group pattern:
 * per-parameter change bits are folded into i2, the body is skipped when nothing changed and the
 * composer allows skipping, and a restart lambda is registered so the runtime can re-run it with
 * the original arguments through PositionsSummaryContentWithFlags.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.position_summary.view.ContentDataKt;
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract;
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PositionsSummaryContentKt {

    public static final void PositionsSummaryContent(final ScreenState state, final Function1 onIntent, final PaddingValues paddingValuesWhenVisible, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onIntent, "onIntent");
        Intrinsics.checkNotNullParameter(paddingValuesWhenVisible, "paddingValuesWhenVisible");
        // i2 holds three bits per parameter starting at bit 1: state at bits 1 to 3, onIntent at 4
        // to 6, the padding at 7 to 9 and modifier at 10 to 12; bit 0 comes from $changed
        // unchanged.
        int i2;
        Modifier modifier2 = modifier;
        Composer composerStartRestartGroup = $composer.startRestartGroup(1568029);
        // A set $default bit marks an omitted parameter and its slot gets the 6 pattern; if the
        // caller sent no bits for state, the composer is asked, with 4 meaning changed and 2
        // meaning the same as last time.
        if (($default & 1) != 0) {
            i2 = $changed | 6;
        } else if (($changed & 6) == 0) {
            i2 = $changed | (composerStartRestartGroup.changedInstance(state) ? 4 : 2);
        } else {
            i2 = $changed;
        }
        // The same three cases repeat three bits higher for each parameter: 48, 32, 16 for
        // onIntent, 384, 256, 128 for the padding, 3072, 2048, 1024 for modifier; these two use
        // changed, an equality check, instead of changedInstance.
        if (($default & 2) != 0) {
            i2 |= 48;
        } else if (($changed & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(onIntent) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            i2 |= 384;
        } else if (($changed & 384) == 0) {
            i2 |= composerStartRestartGroup.changed(paddingValuesWhenVisible) ? 256 : 128;
        }
        // i6 records whether modifier was omitted, because the default is substituted only further
        // down.
        int i6 = $default & 8;
        if (i6 != 0) {
            i2 |= 3072;
        } else if (($changed & 3072) == 0) {
            i2 |= composerStartRestartGroup.changed(modifier2) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024, bit 0 plus the low bit of each slot, and 1170 is that
        // set without bit 0. The body is skipped only when bit 0 is clear, every parameter reports
        // the same and the composer is skipping. Example: $changed of 0, nothing omitted and all
        // four unchanged gives i2 = 2 + 16 + 128 + 1024 = 1170, a skip; if state changed, 4
        // replaces 2, i2 & 1171 is 1168 and the body runs.
        if ((i2 & 1171) != 1170 || !composerStartRestartGroup.getSkipping()) {
            // The omitted modifier defaults to Modifier.Companion only when the body runs; on a
            // skip modifier2 keeps the caller's value.
            if (i6 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1568029, i2, -1, "com.fenvetro.aurora.mobile.android.presentation.position_summary.view.PositionsSummaryContent (PositionsSummaryContent.kt:21)");
            }
            // The closing flags pass state's bits unchanged (i2 & 14), move modifier's slot from
            // bits 10 to 12 down to bits 4 to 6 ((i2 >> 6) & 112) to match the crossfade's second
            // argument, and add 28032, which is 384 + 3072 + 24576, the same pattern used for
            // omitted parameters, placed in the three slots that receive the lambdas.
            TripleStateCrossfadeKt.TripleStateCrossfade(state, modifier2, ComposableLambdaKt.rememberComposableLambda(696705877, true, new TwoArgFunction() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer, int i10) {
                    // This lambda takes no values of its own, so only the incoming low bits and
                    // the composer's skipping mode decide whether it redraws.
                    if ((i10 & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(696705877, i10, -1, "com.fenvetro.aurora.mobile.android.presentation.position_summary.view.PositionsSummaryContent.<anonymous> (PositionsSummaryContent.kt:27)");
                    }
                    // Only the padding reaches the spacer; it is read from the enclosing call's
                    // paddingValuesWhenVisible.
                    AppSpacerKt.AppSpacer(PaddingKt.padding(Modifier.Companion, paddingValuesWhenVisible), composer, 0, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54), ComposableSingletons.emptyContent.get(), ComposableLambdaKt.rememberComposableLambda(-336615731, true, new ThreeArgFunction() {
                @Override
                public Object invoke(Object state2, Object composer, Object changed) {
                    content((PositionsSummaryContract.State) state2, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                // Unlike the first lambda, this one never skips by itself and always forwards the
                // state to ContentData.
                public final void content(PositionsSummaryContract.State state2, Composer composer, int i10) {
                    Intrinsics.checkNotNullParameter(state2, "");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-336615731, i10, -1, "com.fenvetro.aurora.mobile.android.presentation.position_summary.view.PositionsSummaryContent.<anonymous> (PositionsSummaryContent.kt:32)");
                    }
                    // i10 & 14 forwards just the first slot's bits because state2 is ContentData's
                    // first argument; null with default mask 4 leaves its third parameter to its
                    // default.
                    ContentDataKt.ContentData(state2, paddingValuesWhenVisible, null, onIntent, composer, i10 & 14, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, (i2 & 14) | 28032 | ((i2 >> 6) & 112), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // modifier3 is a final copy so the restart lambda captures the modifier this run actually
        // had.
        final Modifier modifier3 = modifier2;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart passes the caller's original $changed and $default, not i2, so the next
            // run recomputes every change bit.
            scopeUpdateScopeEndRestartGroup.updateScope((composer, changed) -> PositionsSummaryContentWithFlags(state, onIntent, paddingValuesWhenVisible, modifier3, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    public static final Unit PositionsSummaryContentWithFlags(ScreenState screenState, Function1 actionConsumer, PaddingValues paddingValues, Modifier modifier, int i, int i2, Composer composer, int i3) {
        // i | 1 sets bit 0, which the skip test in PositionsSummaryContent requires to be clear;
        // the Unit result serves the restart lambda.
        PositionsSummaryContent(screenState, actionConsumer, paddingValues, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
