/*
 * A composable that crossfades between the loading, error and data content of a ScreenState. A
 * Transition on the state drives Crossfade, whose content key is the state's class, so a crossfade
 * starts only when the class changes, for example from Loading to Data. An unset modifier falls
 * back to Modifier.Companion_2, and unset loading and error slots fall back to CrossfadeDefaults
 * content. The function records change flags for each parameter, may skip its body when nothing
 * changed, and registers a restart lambda that re-enters it through restartTripleStateCrossfade.
 */
package app.ui;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenvetro.aurora.mobile.core.arch.states.ScreenState;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class TripleStateCrossfadeKt {

    /**
     * defaults marks the arguments the caller left unset: 2 for modifier, 4 for onLoading and 8
     * for onError; 1 and 0x10 are also tested for state and contentData. changed carries flags the
     * caller already knows about each argument.
     */
    public static final void TripleStateCrossfade(ScreenState state, Modifier modifier, Function2 onLoading, Function3 onError, Function3 contentData, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(contentData, "contentData");
        Composer restartComposer = composer.startRestartGroup(1217401961);
        // Change flags per parameter: taken from the defaults mask or from change checks
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Each parameter has two bits in dirty. The higher bit (4, 32, 256, 2048, 16384) means
            // the argument changed, and the lower bit (2, 16, 128, 1024, 8192) means it did not. A
            // defaulted parameter sets both bits, for example 6 for state.
            dirty = (restartComposer.changedInstance(state) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int loadingDefault = defaults & 4;
        Function2 currentOnLoading;
        if (loadingDefault != 0) {
            dirty |= 0x180;
            currentOnLoading = onLoading;
        } else if ((changed & 0x180) == 0) {
            currentOnLoading = onLoading;
            dirty |= restartComposer.changedInstance(onLoading) ? 256 : 128;
        } else {
            currentOnLoading = onLoading;
        }
        int errorDefault = defaults & 8;
        Function3 currentOnError;
        if (errorDefault != 0) {
            dirty |= 0xc00;
            currentOnError = onError;
        } else if ((changed & 0xc00) == 0) {
            currentOnError = onError;
            dirty |= restartComposer.changedInstance(onError) ? 2048 : 1024;
        } else {
            currentOnError = onError;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(contentData) ? 16384 : 8192;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on this branch. When the body is skipped, the current*
            // variables keep the raw arguments, and those raw values are what the restart lambda
            // captures.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion_2;
            }
            if (loadingDefault != 0) {
                currentOnLoading = CrossfadeDefaults.instance.loadingContent();
            }
            if (errorDefault != 0) {
                currentOnError = CrossfadeDefaults.instance.errorContent();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1217401961, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.components.TripleStateCrossfade (TripleStateCrossfade.kt:17)");
            }
            // Only the state's own change bits (dirty & 0xe) are forwarded to updateTransition.
            Transition transition = TransitionKt.updateTransition(state, "state_crossfade", restartComposer, dirty & 0xe | 0x30, 0);
            restartComposer.startReplaceGroup(1853524807);
            Object rememberedKey = restartComposer.rememberedValue();
            // The key lambda is created on the first composition only and is read back from
            // remembered state afterwards, so Crossfade always receives the same contentKey
            // instance.
            if (rememberedKey == Composer.Companion_2.getEmpty()) {
                rememberedKey = (Function1) it -> crossfadeKey((ScreenState) it);
                restartComposer.updateRememberedValue(rememberedKey);
            }
            Function1 contentKey = (Function1) rememberedKey;
            restartComposer.endReplaceGroup();
            // Copied into effectively final locals so that the anonymous content lambda can
            // capture them; the current* variables are reassigned above and so cannot be captured.
            Function2 loadingContent = currentOnLoading;
            Function3 errorContent = currentOnError;
            // Crossfade receives the modifier's change bits (dirty & 0x70), and the content lambda
            // is remembered under its own key instead of being rebuilt on every recomposition.
            CrossfadeKt.Crossfade(transition, currentModifier, null, contentKey, ComposableLambdaKt.rememberComposableLambda(-129680962, true, new Function3() {
                public final void content(ScreenState it, Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-129680962, contentChanged, -1, "com.fenvetro.aurora.mobile.android.presentation.components.TripleStateCrossfade.<anonymous> (TripleStateCrossfade.kt:24)");
                    }
                    if (it instanceof ScreenState.Data) {
                        contentComposer.startReplaceGroup(-346705782);
                        contentData.invoke(((ScreenState.Data) it).getData(), contentComposer, 0);
                        contentComposer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(it, ScreenState.Loading.INSTANCE)) {
                        contentComposer.startReplaceGroup(-346703994);
                        loadingContent.invoke(contentComposer, 0);
                        contentComposer.endReplaceGroup();
                    } else {
                        // Any ScreenState other than Data, Loading or Error opens and closes an
                        // empty group, so starts and ends stay balanced, and then throws
                        // NoWhenBranchMatchedException.
                        if (!(it instanceof ScreenState.Error)) {
                            contentComposer.startReplaceGroup(-346707124);
                            contentComposer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        contentComposer.startReplaceGroup(-346702298);
                        // The error slot receives the whole Error state, whereas the data slot
                        // receives only getData().
                        errorContent.invoke(it, contentComposer, 0);
                        contentComposer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ScreenState) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, dirty & 0x70 | 0x6c00, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A non-null scope gets a lambda that calls the function again with the same arguments
        // whenever the runtime recomposes this group.
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            Function2 finalOnLoading = currentOnLoading;
            Function3 finalOnError = currentOnError;
            scope.updateScope((scopeComposer, scopeChanged) -> restartTripleStateCrossfade(state, finalModifier, finalOnLoading, finalOnError, contentData, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit restartTripleStateCrossfade(ScreenState screenState, Modifier modifier, Function2 onLoading, Function3 onError, Function3 contentData, int changed, int defaults, Composer composer, int scopeChanged) {
        // The caller's original changed flags, with bit 0 set and passed through
        // updateChangedFlags, are reused instead of being recomputed.
        TripleStateCrossfade(screenState, modifier, onLoading, onError, contentData, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final Object crossfadeKey(ScreenState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Because the class is the key, Data(a) and Data(b) share one key, while Loading and Data
        // have different keys.
        return it.getClass();
    }
}
