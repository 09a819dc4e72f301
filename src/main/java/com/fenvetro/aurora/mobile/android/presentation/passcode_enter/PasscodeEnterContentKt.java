/*
 * Draws the passcode-entry screen. It sets the local content color to the theme's onPrimary color
 * and, inside that scope, lets ScreenStateContent pick between a shared loading view and a data
 * view for the given screen state. The data view hands each PasscodeEnterViewModel.Data value,
 * together with onAction, to this package's ContentData. The outer function and the nested lambdas
 * use Compose change flags to skip work when their inputs are unchanged, and
 * PasscodeEnterContentUpdate is registered so the runtime can rerun the outer function.
 */
package com.fenvetro.aurora.mobile.android.presentation.passcode_enter;

import androidx.compose.material.ContentColorKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.PasscodeEnterSingletons;
import app.ScreenStateContentKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public abstract class PasscodeEnterContentKt {
    /**
     * This is the restart entry. It sets bit 0 of the saved changed flags so the rerun never
     * skips; the composer-supplied changed1 is ignored.
     */
    public static Unit PasscodeEnterContentUpdate(ScreenViewModel.State state, Function1 onAction, int changed, Composer composer, int changed1) {
        PasscodeEnterContent(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void PasscodeEnterContent(final ScreenViewModel.State state, final Function1 onAction, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer startRestartGroup = composer.startRestartGroup(1950086223);
        int dirty = changed;
        // There is no defaultMask here. state and onAction are compared only when the caller left
        // their fields unset, that is, when changed & 6 or changed & 48 is 0.
        if ((changed & 6) == 0) {
            dirty |= startRestartGroup.changed(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onAction) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bits of the two fields, and 18 is 2|16. Skipping is possible
        // only when both arguments are unchanged and no run is forced.
        if ((dirty & 19) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1950086223, dirty, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterContent (PasscodeEnterContent.kt:20)");
            }
            // The color is read from MaterialTheme during this composition and boxed into a Color
            // value. Everything drawn inside the provider then gets onPrimary as its content
            // color.
            ProvidedValue provides = ContentColorKt.getLocalContentColor().provides(Color.box_impl(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).getOnPrimary_0d7_KjU()));
            // The lambda is remembered under this key, so the provider receives the same content
            // instance across passes while it still reads the current state and onAction.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(2024855823, true, new Function2() {
                @Override
                public Object invoke(Object c, Object flags) {
                    content((Composer) c, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer $composer, int $changed) {
                    // This lambda has no parameters of its own. 3 covers bit 0 and bit 1, and a
                    // value of 2 means nothing forces a run, so it skips whenever the composer
                    // allows.
                    if (($changed & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2024855823, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterContent.<anonymous> (PasscodeEnterContent.kt:24)");
                    }
                    // Null goes in the modifier and error slots; only the loading view and the
                    // data lambda are supplied.
                    ScreenStateContentKt.ScreenStateContent(state, null, PasscodeEnterSingletons.INSTANCE.loadingContent(), null, ComposableLambdaKt.rememberComposableLambda(-1405414207, true, new Function3() {
                        @Override
                        public Object invoke(Object value, Object c, Object flags) {
                            passcodeContent((PasscodeEnterViewModel.Data) value, (Composer) c, ((Number) flags).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void passcodeContent(PasscodeEnterViewModel.Data data, Composer $composer2, int $changed2) {
                            Intrinsics.checkNotNullParameter(data, "data");
                            // The data field is compared only when the caller has not set it. The
                            // 19/18 test below then skips when data is unchanged and no run is
                            // forced.
                            if (($changed2 & 6) == 0) {
                                $changed2 |= $composer2.changed(data) ? 4 : 2;
                            }
                            if (($changed2 & 19) != 18 || !$composer2.getSkipping()) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1405414207, $changed2, -1, "com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterContent.<anonymous>.<anonymous> (PasscodeEnterContent.kt:28)");
                                }
                                // changed2 & 14 forwards only the data field, and default mask 4
                                // goes with the null third argument.
                                ContentDataKt.ContentData(data, onAction, null, $composer2, $changed2 & 14, 4);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                    return;
                                }
                                return;
                            }
                            $composer2.skipToGroupEnd();
                        }
                    }, $composer, 54), $composer, 24960, 10);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, startRestartGroup, 54);
            CompositionLocalKt.CompositionLocalProvider(provides, content, startRestartGroup, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // The restart lambda captures the original changed, not dirty, and
        // PasscodeEnterContentUpdate adds bit 0 to it.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object c, Object flags) {
                    return PasscodeEnterContentKt.PasscodeEnterContentUpdate(state, onAction, changed, (Composer) c, (Integer) flags);
                }
            });
        }
    }
}
