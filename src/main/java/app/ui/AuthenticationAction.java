/*
 * Wraps a subscriber so that each subscription is logged with its session and watcher, and its
 * callback is swapped for a TransportAuthCallback that reports the outcome. SessionAuthenticator
 * creates one of these for each connection through the AuthEvent it broadcasts.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.log.core.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationAction implements Subscriber {

    public final SessionAuthenticator authenticator;
    public final ResourceSource session;
    public final Watcher watcher;
    public final Subscriber subscriber;

    public AuthenticationAction(SessionAuthenticator authenticator, ResourceSource session, Watcher watcher, Subscriber subscriber) {
        this.authenticator = authenticator;
        this.session = session;
        this.watcher = watcher;
        this.subscriber = subscriber;
    }

    @Override
    public void subscribe(Object item, Subscriber.Callback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        final Logger l = SessionAuthenticator.getLog(authenticator);
        Logger.DefaultImpls.info$default(l, "Authenticating session: " + session + " with watcher: " + watcher, null, 2, null);

        // The wrapper still passes every signal to the original listener. On success it also
        // notifies the watcher and clears the authenticator's current event.
        Subscriber.Callback authenticationCallback = new TransportAuthCallback(listener, authenticator, watcher);
        this.subscriber.subscribe(item, authenticationCallback);
    }
}
