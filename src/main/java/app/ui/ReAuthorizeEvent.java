/*
 * Singleton named event re_authorize with the single parameter result=success.
 */
package app.ui;

import kotlin.TuplesKt;

public final class ReAuthorizeEvent extends NamedParamsEvent {
    public static final ReAuthorizeEvent instance = new ReAuthorizeEvent();

    public ReAuthorizeEvent() {
        super("re_authorize", TuplesKt.to("result", "success"));
    }
}
