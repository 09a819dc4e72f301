/*
 * Forwards authentication signals to a delegate callback and logs them. On a value it also reports
 * success to the watcher and clears the authenticator's current event, so later listeners are not
 * handed a step that has already succeeded.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class TransportAuthCallback implements Subscriber.Callback {

    public final Subscriber.Callback delegate;
    public final SessionAuthenticator authenticator;
    public final Watcher watcher;

    public TransportAuthCallback(Subscriber.Callback delegate, SessionAuthenticator authenticator, Watcher watcher) {
        this.delegate = delegate;
        this.authenticator = authenticator;
        this.watcher = watcher;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");

        Logger logger = SessionAuthenticator.getLog(authenticator);
        Logger.DefaultImpls.info$default(logger, "Transport authentication onSubscribe", null, 2, null);
        delegate.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        // The delegate receives the value before the watcher is told and the event is cleared.
        delegate.onNext(value);

        final Logger l = SessionAuthenticator.getLog(authenticator);
        Logger.DefaultImpls.info$default(l, "Transport successfully authenticated. Reported to: " + watcher, null, 2, null);

        watcher.onSuccess();
        SessionAuthenticator.getCurrent(authenticator).set(null);
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");

        Logger logger = SessionAuthenticator.getLog(authenticator);
        logger.error("Transport authentication failed", e);
        // An error leaves the current event in place and does not notify the watcher; only the
        // delegate hears of it.
        delegate.onError(e);
    }
}
