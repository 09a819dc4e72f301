/*
 * Sends ErrorListener callbacks to a Logger: onError passes the fixed text "Exception caught" with
 * the exception to logger.c, and onMessage calls Logger.a.b with logger, msg, null, 2 and null.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class LoggerAdapter2 implements ErrorListener {

    public final Logger logger;

    public LoggerAdapter2(Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }

    @Override
    public void onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        logger.c("Exception caught", e);
    }

    @Override
    public void onMessage(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Logger.a.b(logger, msg, null, 2, null);
    }
}
