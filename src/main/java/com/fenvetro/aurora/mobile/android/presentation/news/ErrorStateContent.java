/*
 * Renders the error state of the news screen by handing the Error to AuroraContentError with a
 * retry callback that sends Retry to onAction. The runtime reaches it through invoke, which
 * unboxes the flags and forwards to ErrorContent.
 */
package com.fenvetro.aurora.mobile.android.presentation.news;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import kotlin.jvm.functions.Function1;
import app.ui.AuroraContentErrorKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ErrorStateContent implements Function3 {
    public final Function1 onAction;

    public ErrorStateContent(Function1 actionConsumer) {
        this.onAction = actionConsumer;
    }

    public static final Unit onRetry(Function1 onAction) {
        onAction.invoke(NewsListViewModel.Input.Retry.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object error, Object composer, Object changed) {
        ErrorContent((ScreenViewModel.State.Error) error, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void ErrorContent(ScreenViewModel.State.Error it, Composer $composer, int $changed) {
        // A null error fails here with an exception naming the parameter, before any composition
        // work starts.
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-874537163, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous>.<anonymous> (NewsListScaffold.kt:52)");
        }
        $composer.startReplaceGroup(-1166967089);
        // The retry lambda is reused from the composition slot unless this is the first
        // composition or onAction is a new instance. The changed check, the read and the update
        // must all stay inside this replace group.
        boolean invalid = $composer.changed(this.onAction);
        Function1 callback = this.onAction;
        Object remembered = $composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> {
                return onRetry(callback);
            };
            $composer.updateRememberedValue(remembered);
        }
        $composer.endReplaceGroup();
        // Masking with 14 keeps the change bits of the error parameter and drops bit 1, because
        // the error is also the first argument of AuroraContentError.
        AuroraContentErrorKt.AuroraContentError(it, null, (Function0) remembered, $composer, $changed & 14, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
