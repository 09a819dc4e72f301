/*
 * Composes the web view screen. webViewContent lays out a Scaffold whose top bar holds an animated
 * title and a back button, and whose body switches between loading, error and loaded content
 * through StateContent. The title is read from the state only when the state holds loaded data,
 * and the action consumer and the effects flow are passed down to the slot classes. Each
 * composable opens a restart group; when it closes the group, it registers a recompose entry that
 * calls it again with the same arguments and the force flag set.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import common.StateContent;
import common.TopBars;
import common.WebViewContentSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class WebViewContentKt {

    /**
     * Draws the title through AnimatedContent keyed on the title string, so a new title switches
     * in through titleContent; the title may be null.
     */
    public static final void toolbarTitle(String title, Composer composer, final int i2) {
        final String str;
        int i3;
        String title2 = title;
        Composer composer2 = composer.startRestartGroup(-905970377);
        // Zero flags in the title's bits mean the caller gave no change information, so the
        // composer is asked. For example, i2 = 0 with an unchanged title yields i3 = 2, which
        // permits skipping.
        if ((i2 & 6) == 0) {
            i3 = (composer2.changed(title2) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i3 & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-905970377, i3, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.ToolbarTitle (WebViewContent.kt:75)");
            }
            str = title2;
            // (i3 & 14) forwards the title's change bits as AnimatedContent's first-argument
            // flags.
            AnimatedContentKt.AnimatedContent(title, null, null, null, null, null, WebViewContentSingletons.INSTANCE.titleContent(), composer2, (i3 & 14) | 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
            str = title2;
        }
        // endRestartGroup may return null, and a restart entry is registered only for a non-null
        // scope.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer3, changed) -> recomposeToolbarTitle(str, i2, (Composer) composer3, (Integer) changed));
        }
    }

    // Restart entry invoked by the recompose scope of toolbarTitle
    public static final Unit recomposeToolbarTitle(String title, int changed, Composer composer, int i) {
        // OR-ing 1 sets the force bit so the rerun is not skipped. updateChangedFlags then adjusts
        // the remaining bits for the restart.
        toolbarTitle(title, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void webViewContent(ScreenViewModel.State state, Function1 onAction, Flow effects, Modifier modifier, Composer composer, final int i2, final int i3) {
        int i4;
        Modifier modifier2;
        ScreenViewModel.State state2 = state;
        Flow flow2 = effects;
        Intrinsics.checkNotNullParameter(state2, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(flow2, "effects");
        Composer startRestartGroup = composer.startRestartGroup(1262684822);
        // Bit 1 of the defaults mask i3 marks state as not supplied. Its flag bits are then set to
        // 6 without any comparison.
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 6) == 0) {
            i4 = (startRestartGroup.changed(state2) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 48) == 0) {
            i4 |= startRestartGroup.changedInstance(onAction) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= startRestartGroup.changedInstance(flow2) ? 256 : 128;
        }
        // Bit 8 of i3 means the caller omitted modifier. The flags are filled with 3072, and
        // Modifier.Companion is substituted only once the body actually runs.
        int i5 = i3 & 8;
        if (i5 != 0) {
            i4 |= 3072;
            modifier2 = modifier;
        } else if ((i2 & 3072) == 0) {
            modifier2 = modifier;
            i4 |= startRestartGroup.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // Mask 1171 selects the force bit plus the "same" bit of each of the four parameters (2,
        // 16, 128, 1024). A result of 1170 means all four were unchanged or defaulted and nothing
        // was forced, so the whole screen may be skipped.
        if ((i4 & 1171) != 1170 || !startRestartGroup.getSkipping()) {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1262684822, i4, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.WebViewContent (WebViewContent.kt:45)");
            }
            final ScreenViewModel.State state3 = state;
            final Function1 actionConsumer = onAction;
            final Flow flow22 = effects;
            ScaffoldKt.Scaffold_27mzLpw(modifier2, null, ComposableLambdaKt.rememberComposableLambda(-897960591, true, new Function2() {
                public final void render(Composer composer, int i) {
                    if ((i & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-897960591, i, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.WebViewContent.<anonymous> (WebViewContent.kt:50)");
                        }
                        ScreenViewModel.State state = state3;
                        String title = null;
                        // The title stays null unless the state is a Data state whose payload is
                        // non-null, so the loading and error states pass a null title to the slot.
                        ScreenViewModel.State.Data data = state instanceof ScreenViewModel.State.Data ? (ScreenViewModel.State.Data) state : null;
                        if (data != null) {
                            WebViewViewModel.Data webViewData = (WebViewViewModel.Data) data.getData();
                            if (webViewData != null) {
                                title = webViewData.getTitle();
                            }
                        }
                        // The title slot and the navigation icon slot are wrapped as remembered
                        // composable lambdas under the same keys that their slot classes trace
                        // with.
                        TopBars.topBar(ComposableLambdaKt.rememberComposableLambda(930737749, true, new ToolbarTitleSlot(title), composer, 54), null, null, ComposableLambdaKt.rememberComposableLambda(2114673842, true, new NavigationIconSlot(actionConsumer), composer, 54), null, 0L, 0L, false, composer, 3078, 246);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                       ((Composer) composer).skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object obj2) {
                    render((Composer) composer, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(1320938392, true, new Function3() {
                public final void renderPadded(PaddingValues padding, Composer composer2, int i) {
                    Intrinsics.checkNotNullParameter(padding, "padding");
                    if ((i & 6) == 0) {
                        i |= composer2.changed((Object) padding) ? 4 : 2;
                    }
                    if ((i & 19) != 18 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1320938392, i, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.WebViewContent.<anonymous> (WebViewContent.kt:64)");
                        }
                        // Scaffold's inner padding is applied so that the body is laid out inside
                        // the area the top bar leaves free.
                        Modifier padding2 = PaddingKt.padding(Modifier.Companion, padding);
                        // stateContent chooses between the shared loading and error content and
                        // ContentSlot; ContentSlot receives the loaded data together with the
                        // consumer and the effects flow.
                        StateContent.stateContent(state3, padding2, WebViewContentSingletons.INSTANCE.loadingContent(), WebViewContentSingletons.INSTANCE.errorContent(), ComposableLambdaKt.rememberComposableLambda(-995388378, true, new ContentSlot(actionConsumer, flow22), composer2, 54), composer2, 28032, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object paddingValues, Object obj2, Object obj3) {
                    renderPadded((PaddingValues) paddingValues, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), startRestartGroup, 384 | ((i4 >> 9) & 14), 12582912, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            // The rerun receives the original i2 and i3, so a defaulted modifier is substituted
            // again inside the next call.
            endRestartGroup.updateScope((composer3, changed) -> recomposeWebViewContent(state2, onAction, flow2, modifier3, i2, i3, (Composer) composer3, (Integer) changed));
        }
    }

    // Restart entry invoked by the recompose scope of webViewContent
    public static final Unit recomposeWebViewContent(ScreenViewModel.State state, Function1 onAction, Flow effects, Modifier modifier, int changed, int defaults, Composer composer, int i) {
        // Setting the force bit guarantees the rerun composes instead of skipping; the defaults
        // mask is passed through unchanged.
        webViewContent(state, onAction, effects, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Accessor used by ToolbarTitleSlot
    public static final void showToolbarTitle(String title, Composer composer, int i) {
        // Delegates directly to toolbarTitle, passing the caller's flags through unchanged.
        toolbarTitle(title, composer, i);
    }
}
