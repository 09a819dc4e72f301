package com.fenvetro.aurora.mobile.android.interactors.connection;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Callbacks for connection events. Each takes a continuation and returns an Object. There is no
 * default for disconnect, so every implementation must supply its own.
 */
public interface ConnectionHandler {
    public Object applyCurrentState(Continuation continuation);

    /**
     * Static fallbacks that do nothing and ignore the handler. Implementations forward to these
     * for events they leave unhandled.
     */
    public abstract class ConnectionHandlerDefaults {
        public static Object applyCurrentState(ConnectionHandler handler, Continuation continuation) {
            return Unit.INSTANCE;
        }

        public static Object onConnected(ConnectionHandler handler, Continuation continuation) {
            return Unit.INSTANCE;
        }

        public static Object onReconnecting(ConnectionHandler handler, Continuation continuation) {
            return Unit.INSTANCE;
        }

        public static Object onDisconnected(ConnectionHandler handler, Continuation continuation) {
            return Unit.INSTANCE;
        }

        public static Object onIdle(ConnectionHandler handler, Continuation continuation) {
            return Unit.INSTANCE;
        }

        public static Object onError(ConnectionHandler handler, Throwable th, Continuation continuation) {
            return Unit.INSTANCE;
        }
    }

    Object disconnect(Continuation continuation);

    Object onConnected(Continuation continuation);

    Object onDisconnected(Continuation continuation);

    Object onError(Throwable th, Continuation continuation);

    Object onIdle(Continuation continuation);

    Object onReconnecting(Continuation continuation);
}
