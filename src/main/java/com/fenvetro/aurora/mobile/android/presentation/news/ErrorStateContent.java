package com.fenvetro.aurora.mobile.android.presentation.news;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel;

import app.ui.ActionConsumer;
import app.ui.AuroraContentErrorKt;
import app.ui.Function3;
import app.ui.Intrinsics;
import app.ui.NoArgFunction;
import app.ui.UnitObject;

/**
 * Composable body for the error state. It shows the error with a retry action that sends
 * Input.Retry.
 */
public final class ErrorStateContent implements Function3 {
    public final ActionConsumer onAction;

    public ErrorStateContent(ActionConsumer actionConsumer) {
        this.onAction = actionConsumer;
    }

    public static final UnitObject onRetry(ActionConsumer onAction) {
        onAction.invoke(NewsListViewModel.Input.Retry.INSTANCE);
        return UnitObject.INSTANCE;
    }

    @Override
    public Object invoke(Object error, Object composer, Object changed) {
        ErrorContent((ScreenViewModel.State.Error) error, (Composer) composer, ((Number) changed).intValue());
        return UnitObject.INSTANCE;
    }

    /**
     * The error parameter's bits are passed through as $changed & 14, so AuroraContentError can
     * skip when the error is unchanged.
     */
    public final void ErrorContent(ScreenViewModel.State.Error it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-874537163, $changed, -1, "com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold.<anonymous>.<anonymous> (NewsListScaffold.kt:52)");
        }
        // The retry lambda is remembered and rebuilt only when onAction changes, so the same
        // instance reaches AuroraContentError across recompositions.
        $composer.startReplaceGroup(-1166967089);
        boolean invalid = $composer.changed(this.onAction);
        ActionConsumer callback = this.onAction;
        Object remembered = $composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (NoArgFunction) () -> {
                return onRetry(callback);
            };
            $composer.updateRememberedValue(remembered);
        }
        $composer.endReplaceGroup();
        AuroraContentErrorKt.AuroraContentError(it, null, (NoArgFunction) remembered, $composer, $changed & 14, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
