/*
 * Compose function that draws an AccountCard with no content, a true flag, and click and retry
 * callbacks that do nothing. Both callbacks are cached in the composer's remembered slots, so
 * recompositions reuse the same instances. The restart scope registered at the end lets Compose
 * run the function again on its own.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsFeature;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentLoadingKt2 {
    public static final void ContentLoading(Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1866604967);
        // The body is skipped only when i is zero and the composer reports it may skip; any
        // nonzero flag makes the card be emitted again.
        if (i != 0 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1866604967, i, -1, "com.fenvetro.aurora.mobile.android.presentation.accounts_widget.ContentLoading (ContentLoading.kt:8)");
            }
            composerStartRestartGroup.startReplaceGroup(-218424128);
            Object onClickValue = composerStartRestartGroup.rememberedValue();
            // The first composition finds the Empty marker and stores a new lambda. Later
            // compositions read back that stored lambda, so AccountCard sees an unchanged
            // callback.
            if (onClickValue == Composer.Companion.getEmpty()) {
                onClickValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return ContentLoadingKt2.ContentLoading$lambda$1$lambda$0((AccountsFeature.Action) obj);
                    }
                };
                composerStartRestartGroup.updateRememberedValue(onClickValue);
            }
            Function1 onClick = (Function1) onClickValue;
            composerStartRestartGroup.endReplaceGroup();
            // A separate replace group gives the retry callback its own remembered slot next to
            // the click handler's.
            composerStartRestartGroup.startReplaceGroup(-218424864);
            Object onRetryValue = composerStartRestartGroup.rememberedValue();
            if (onRetryValue == Composer.Companion.getEmpty()) {
                onRetryValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ContentLoadingKt2.ContentLoading$lambda$3$lambda$2();
                    }
                };
                composerStartRestartGroup.updateRememberedValue(onRetryValue);
            }
            Function0 onRetry = (Function0) onRetryValue;
            composerStartRestartGroup.endReplaceGroup();
            AccountCardKt.AccountCard(null, null, true, onClick, onRetry, null, composerStartRestartGroup, 28086, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously emitted card is left in place.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda captures i, so a later recomposition can call ContentLoading
            // again with the same flags.
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ContentLoadingKt2.ContentLoading$lambda$4(i, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Ignores the action after its null check, so any action dispatched from the card is dropped.
     */
    public static final Unit ContentLoading$lambda$1$lambda$0(AccountsFeature.Action it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit ContentLoading$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    public static final Unit ContentLoading$lambda$4(int i, Composer composer, int i2) {
        // Restart entry point: calls ContentLoading again with the recorded flags, OR-ed with 1
        // and passed through updateChangedFlags.
        ContentLoading(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
