/*
 * Named event "open_chrome_tab" whose single parameter "url" holds the given uri.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class OpenChromeTabEvent extends NamedParamsEvent {
    public OpenChromeTabEvent(String uri) {
        super("open_chrome_tab", TuplesKt.to("url", uri));
        // Java requires the super call first, so this null check follows it.
        Intrinsics.checkNotNullParameter(uri, "uri");
    }
}
