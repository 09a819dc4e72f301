/*
 * Renders the loaded-data branch of the web view screen. When invoked as a three-argument
 * composable lambda with the screen data, it passes that data, the stored action consumer and the
 * effects flow to contentData. It skips the call when Compose reports the data unchanged and
 * skipping is allowed.
 */
package com.fenvetro.aurora.mobile.android.presentation.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.fenvetro.aurora.mobile.android.presentation.webview.view.ContentDataKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* compiled from: WebViewContent.kt */
public final class ContentSlot implements Function3 {
    public final Function1 $onAction;
    public final Flow $effects;

    public ContentSlot(Function1 actionConsumer, Flow flow2) {
        this.$onAction = actionConsumer;
        this.$effects = flow2;
    }

    public final void renderContent(WebViewViewModel.Data it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ((i & 6) == 0) {
            // This records whether the data differs from the last composition: changed gives 4 and
            // unchanged gives 2. A caller that passes 0 in these bits therefore makes the slot
            // compare the data itself.
            i |= composer.changed((Object) it) ? 4 : 2;
        }
        if ((i & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-995388378, i, -1, "com.fenvetro.aurora.mobile.android.presentation.webview.WebViewContent.<anonymous>.<anonymous> (WebViewContent.kt:68)");
            }
            // Only the data's change bits (i & 14) are forwarded, because the consumer and the
            // flow come from fields rather than from the lambda's arguments.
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
        return Unit.INSTANCE;
    }
}
