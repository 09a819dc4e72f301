package com.fenvetro.aurora.mobile.android.interactors.connection;

import app.ui.b71;
import app.ui.rj7;

/**
 * Callbacks for connection events. Each takes a continuation and returns an Object. There is no
 * default for disconnect, so every implementation must supply its own.
 */
public interface ConnectionHandler {
    public Object applyCurrentState(b71 continuation);

    /**
     * Static fallbacks that do nothing and ignore the handler. Implementations forward to these
     * for events they leave unhandled.
     */
    public abstract class ConnectionHandlerDefaults {
        public static Object applyCurrentState(ConnectionHandler handler, b71 continuation) {
            return rj7.a;
        }

        public static Object onConnected(ConnectionHandler handler, b71 continuation) {
            return rj7.a;
        }

        public static Object onReconnecting(ConnectionHandler handler, b71 continuation) {
            return rj7.a;
        }

        public static Object onDisconnected(ConnectionHandler handler, b71 continuation) {
            return rj7.a;
        }

        public static Object onIdle(ConnectionHandler handler, b71 continuation) {
            return rj7.a;
        }

        public static Object onError(ConnectionHandler handler, Throwable th, b71 continuation) {
            return rj7.a;
        }
    }

    Object disconnect(b71 continuation);

    Object onConnected(b71 continuation);

    Object onDisconnected(b71 continuation);

    Object onError(Throwable th, b71 continuation);

    Object onIdle(b71 continuation);

    Object onReconnecting(b71 continuation);
}
