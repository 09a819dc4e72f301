/*
 * Supplies the toolbar's navigation icon, an icon button whose click sends the Back action to the
 * stored action consumer. The click handler is cached in the composition and rebuilt only when the
 * consumer instance changes. Recompositions therefore hand IconButton the same Function0 for as
 * long as the consumer stays the same.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import common.WebViewContentSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* compiled from: WebViewContent.kt */
public final class NavigationIconSlot implements Function2 {
    public final Function1 $onAction;

    public NavigationIconSlot(Function1 actionConsumer) {
        this.$onAction = actionConsumer;
    }

    /**
     * This is the click body. It dispatches Back and returns Unit so that it can serve as the
     * result of a Function0.
     */
    public static final Unit navigateBack(Function1 actionConsumer) {
        actionConsumer.invoke(WebViewViewModel.Action.Back.INSTANCE);
        return Unit.INSTANCE;
    }

    public final void renderNavigationIcon(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2114673842, i, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.WebViewContent.<anonymous>.<anonymous> (WebViewContent.kt:54)");
            }
            // The replace group scopes the remembered slot below, so the cached handler is read
            // and written at a stable position in the composition.
            composer.startReplaceGroup(-2091163076);
            boolean changed = composer.changed((Object) this.$onAction);
            Function1 actionConsumer = this.$onAction;
            Object rememberedValue = composer.rememberedValue();
            // The handler is rebuilt on a cache miss (an empty slot on first composition) or on a
            // new consumer instance; otherwise the stored one is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> navigateBack(actionConsumer);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 noArgFunction = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The icon content comes from WebViewContentSingletons rather than being built here.
            IconButtonKt.IconButton(noArgFunction, null, false, null, WebViewContentSingletons.INSTANCE.navigationIconContent(), composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        renderNavigationIcon((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
