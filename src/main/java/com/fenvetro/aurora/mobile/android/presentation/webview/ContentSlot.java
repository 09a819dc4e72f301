package com.fenvetro.aurora.mobile.android.presentation.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.webview.view.ContentDataKt;

import app.ui.ht2;
import app.ui.id3;
import app.ui.jn2;
import app.ui.rj7;
import app.ui.rs2;

/* compiled from: WebViewContent.kt */
public final class ContentSlot implements ht2 {
    public final rs2 $onAction;
    public final jn2 $effects;

    public ContentSlot(rs2 actionConsumer, jn2 flow2) {
        this.$onAction = actionConsumer;
        this.$effects = flow2;
    }

    /**
     * Renders the data of a loaded state, using the same flag layout as webViewContent with `it`
     * as the first argument.
     */
    public final void renderContent(WebViewViewModel.Data it, Composer composer, int i) {
        id3.h(it, "it");
        if ((i & 6) == 0) {
            i |= composer.changed((Object) it) ? 4 : 2;
        }
        // Skips only when the data is reported unchanged and nothing forces a re-run.
        if ((i & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-995388378, i, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.WebViewContent.<anonymous>.<anonymous> (WebViewContent.kt:68)");
            }
            // Forwards the data's change bits. Defaults mask 8 lets contentData supply its own
            // fourth argument, passed here as null.
            ContentDataKt.contentData(it, this.$onAction, this.$effects, null, composer, i & 14, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderContent((WebViewViewModel.Data) obj, (Composer) obj2, ((Number) obj3).intValue());
        return rj7.a;
    }
}
