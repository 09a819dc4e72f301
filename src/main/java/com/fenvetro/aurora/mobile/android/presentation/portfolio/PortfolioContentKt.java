/*
 * Lays out the portfolio screen by passing a screen state to ScreenStateContent with three views:
 * a shared loading view, an error view with a retry action, and a data view. The data view
 * forwards each PortfolioViewModel.Data value to this package's ContentData, along with the
 * caller's four content lambdas for orders, net orders, positions and net positions, a pager
 * holder and onAction. PortfolioContent works out Compose change flags and the defaults for the
 * modifier and pager holder, then registers a scope updater built from the same arguments.
 * PortfolioContentUpdate and PortfolioContentRecomposed are the rerun paths.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import app.ui.AuroraContentErrorKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.PortfolioContentScopeUpdater;
import app.PortfolioSingletons;
import app.ui.ScreenPagerHolder;
import app.ScreenPagerHolderKt;
import app.ScreenStateContentKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public abstract class PortfolioContentKt {
    /**
     * Passes every argument straight through to PortfolioContentUpdate unchanged.
     */
    public static Unit PortfolioContentRecomposed(ScreenViewModel.State state, Function2 ordersContent, Function3 netOrdersContent, Function2 positionsContent, Function3 netPositionsContent, Function1 onAction, Modifier modifier, ScreenPagerHolder screenPagerHolder, int changed, int defaultMask, Composer composer, int changed1) {
        return PortfolioContentUpdate(state, ordersContent, netOrdersContent, positionsContent, netPositionsContent, onAction, modifier, screenPagerHolder, changed, defaultMask, composer, changed1);
    }

    /**
     * Each of the eight parameters gets a field in dirty, from state (mask 6) up to pagerHolder
     * (mask 12582912). Bit 1 << k of defaultMask marks parameter k as omitted, and for the first
     * seven parameters it sets both bits of that parameter's field.
     */
    public static final void PortfolioContent(final ScreenViewModel.State state, final Function2 ordersContent, final Function3 netOrdersContent, final Function2 positionsContent, final Function3 netPositionsContent, final Function1 onAction, Modifier modifier, ScreenPagerHolder pagerHolder, Composer composer, int changed, int defaultMask) {
        int dirty;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(ordersContent, "ordersContent");
        Intrinsics.checkNotNullParameter(netOrdersContent, "netOrdersContent");
        Intrinsics.checkNotNullParameter(positionsContent, "positionsContent");
        Intrinsics.checkNotNullParameter(netPositionsContent, "netPositionsContent");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer restartGroup = composer.startRestartGroup(170925134);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(ordersContent) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartGroup.changedInstance(netOrdersContent) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartGroup.changedInstance(positionsContent) ? 2048 : 1024;
        }
        if ((defaultMask & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartGroup.changedInstance(netPositionsContent) ? 16384 : 8192;
        }
        if ((defaultMask & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartGroup.changedInstance(onAction) ? 131072 : 65536;
        }
        boolean defaultModifier = (defaultMask & 64) != 0;
        if (defaultModifier) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartGroup.changed(modifier) ? 1048576 : 524288;
        }
        boolean defaultPagerHolder = (defaultMask & 128) != 0;
        // The pager holder is handled differently. When it is omitted, its field gets 4194304, the
        // unchanged value, rather than both bits, because its real value is only chosen in the
        // defaults block below.
        if ((changed & 12582912) == 0) {
            if (!defaultPagerHolder) {
                dirty |= restartGroup.changedInstance(pagerHolder) ? 8388608 : 4194304;
            } else {
                dirty |= 4194304;
            }
        }
        // 4793490 is the sum of every field's unchanged value (2 + 16 + 128 + 1024 + 8192 + 65536
        // + 524288 + 4194304). Adding bit 0 gives 4793491, so the body is skipped only when all
        // eight arguments are unchanged and no run is forced.
        if ((dirty & 4793491) != 4793490 || !restartGroup.getSkipping()) {
            restartGroup.startDefaults();
            // Defaults are evaluated on a normal pass, when bit 0 of changed is clear, or when the
            // runtime reports them invalid. On a forced rerun, PortfolioContentUpdate has set bit
            // 0, so the stored defaults group is skipped and the modifier and holder carried in
            // the restart arguments are reused.
            if ((changed & 1) == 0 || restartGroup.getDefaultsInvalid()) {
                if (defaultModifier) {
                    modifier = Modifier.Companion_2;
                }
                if (defaultPagerHolder) {
                    pagerHolder = ScreenPagerHolderKt.rememberScreenPagerHolder(restartGroup, 0);
                    // 0xfe3fffff clears bits 22 to 24, removing the holder's change field, because
                    // that field now describes a value produced here rather than the caller's
                    // argument.
                    dirty &= 0xfe3fffff;
                }
            } else {
                restartGroup.skipToGroupEnd();
                if (defaultPagerHolder) {
                    // The same field is cleared on the skipped-defaults path, so dirty ends up the
                    // same on both paths.
                    dirty &= 0xfe3fffff;
                }
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(170925134, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioContent (PortfolioContent.kt:28)");
            }
            Function2 loadingContent = PortfolioSingletons.INSTANCE.loadingContent();
            // The error view is remembered under its own key and captures onAction for the retry
            // callback.
            ComposableLambda errorContent = ComposableLambdaKt.rememberComposableLambda(-1161964475, true, new Function3() {
                @Override
                public Object invoke(Object error, Object c, Object flags) {
                    ErrorContent((ScreenViewModel.State.Error) error, (Composer) c, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public static final Unit dispatchRetry(Function1 $onAction) {
                    $onAction.invoke(PortfolioViewModel.Input.Retry.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void ErrorContent(ScreenViewModel.State.Error it, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1161964475, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioContent.<anonymous> (PortfolioContent.kt:33)");
                    }
                    $composer.startReplaceGroup(-376534822);
                    // The retry callback is keyed directly on $composer.changed(onAction). A new
                    // onAction instance produces a new callback, and an unchanged one reuses the
                    // stored callback.
                    boolean invalid = $composer.changed(onAction);
                    final Function1 actionConsumer = onAction;
                    Object remembered = $composer.rememberedValue();
                    if (invalid || remembered == Composer.Companion_2.getEmpty()) {
                        Function0 noArgFunction = new Function0() {
                            @Override
                            public final Object invoke() {
                                return dispatchRetry(actionConsumer);
                            }
                        };
                        $composer.updateRememberedValue(noArgFunction);
                        remembered = noArgFunction;
                    }
                    Function0 onRetry = (Function0) remembered;
                    $composer.endReplaceGroup();
                    // $changed & 14 passes on the error value's field, and default mask 2 goes
                    // with the null second argument.
                    AuroraContentErrorKt.AuroraContentError(it, null, onRetry, $composer, $changed & 14, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartGroup, 54);
            // pagerHolder is copied to a final local so the data lambda captures the value as it
            // stands after the defaults were applied.
            final ScreenPagerHolder screenPagerHolder = pagerHolder;
            ComposableLambda dataContent = ComposableLambdaKt.rememberComposableLambda(-1037066532, true, new Function3() {
                @Override
                public Object invoke(Object data, Object c, Object flags) {
                    DataContent((PortfolioViewModel.Data) data, (Composer) c, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void DataContent(PortfolioViewModel.Data it, Composer $composer2, int $changed) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (($changed & 6) == 0) {
                        $changed |= $composer2.changed(it) ? 4 : 2;
                    }
                    if (($changed & 19) != 18 || !$composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1037066532, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioContent.<anonymous> (PortfolioContent.kt:35)");
                        }
                        // Null goes in as the sixth argument with default mask 32 (1 << 5), while
                        // $changed & 14 forwards only the data field. The pager holder and
                        // onAction come from the enclosing call.
                        ContentDataKt.ContentData(it, ordersContent, netOrdersContent, positionsContent, netPositionsContent, null, screenPagerHolder, onAction, $composer2, $changed & 14, 32);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    $composer2.skipToGroupEnd();
                }
            }, restartGroup, 54);
            // dirty & 14 forwards the state field. dirty >> 15 & 112 moves the modifier field from
            // bits 19-20 down to bits 4-5, the field of ScreenStateContent's second argument.
            ScreenStateContentKt.ScreenStateContent(state, modifier, loadingContent, errorContent, dataContent, restartGroup, dirty & 14 | 28032 | dirty >> 15 & 112, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater receives the modifier and pagerHolder as they stand after the defaults,
            // but the original changed and defaultMask.
            endRestartGroup.updateScope(new PortfolioContentScopeUpdater(state, ordersContent, netOrdersContent, positionsContent, netPositionsContent, onAction, modifier, pagerHolder, changed, defaultMask));
        }
    }

    /**
     * This is the restart entry. It ORs bit 0 into changed, which forces the body to run and,
     * unless defaults are invalid, makes the defaults block keep the passed modifier and holder.
     * The composer-supplied i is unused.
     */
    public static final Unit PortfolioContentUpdate(ScreenViewModel.State $state, Function2 $ordersContent, Function3 $netOrdersContent, Function2 $positionsContent, Function3 $netPositionsContent, Function1 $onAction, Modifier $modifier, ScreenPagerHolder $pagerHolder, int $changed, int $default, Composer composer, int i) {
        PortfolioContent($state, $ordersContent, $netOrdersContent, $positionsContent, $netPositionsContent, $onAction, $modifier, $pagerHolder, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
