/*
 * Supplies the toolbar title slot. It keeps the title it was built with and, unless Compose allows
 * skipping, draws it through WebViewContentKt.showToolbarTitle.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/* compiled from: WebViewContent.kt */
public final class ToolbarTitleSlot implements Function2 {
    /**
     * This can be null when the screen holds no loaded data, because WebViewContent passes
     * whatever title it extracted.
     */
    public final String $title;

    public ToolbarTitleSlot(String str) {
        this.$title = str;
    }

    public final void renderTitle(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(930737749, i, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.WebViewContent.<anonymous>.<anonymous> (WebViewContent.kt:52)");
            }
            // Passing 0 as the flags gives no change information. Since 0 & 6 == 0, toolbarTitle
            // then runs its own composer.changed check on the title.
            WebViewContentKt.showToolbarTitle(this.$title, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        renderTitle((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
