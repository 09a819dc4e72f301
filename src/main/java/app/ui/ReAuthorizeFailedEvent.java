/*
 * Event "re_authorize" with result fixed to "fail" and the given message; the superclass gets the
 * message before its null check.
 */
package app.ui;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReAuthorizeFailedEvent extends NamedParamsEvent {
    public ReAuthorizeFailedEvent(String message) {
        super("re_authorize", TuplesKt.to("result", "fail"), TuplesKt.to("message", message));
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
