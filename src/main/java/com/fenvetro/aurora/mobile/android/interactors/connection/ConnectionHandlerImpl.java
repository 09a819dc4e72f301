package com.fenvetro.aurora.mobile.android.interactors.connection;

import app.ui.QuoteStream;

import app.ui.b71;
import app.ui.id3;
import app.ui.rj7;
import app.ui.yq5;

/**
 * Handler that sets the connecting provider's handler as the current state, and stops the quote
 * stream on disconnect.
 */
public final class ConnectionHandlerImpl implements ConnectionHandler {
    public final QuoteStream pipes;
    public final ConnectionStateContext stateContext;
    public final yq5 connecting;

    public ConnectionHandlerImpl(QuoteStream pipes, ConnectionStateContext stateContext, yq5 connecting) {
        id3.h(pipes, "pipes");
        id3.h(stateContext, "ctx");
        id3.h(connecting, "connecting");
        this.pipes = pipes;
        this.stateContext = stateContext;
        this.connecting = connecting;
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object applyCurrentState(b71 continuation) {
        // The provider is read again on each call, so the state becomes whatever it yields at that
        // moment. The cast fails at run time if the provider yields something that is not a
        // ConnectionHandler.
        this.stateContext.setState((ConnectionHandler) this.connecting.get());
        return rj7.a;
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onConnected(b71 continuation) {
        // This calls the static default, not the override above. onConnected therefore leaves the
        // state context unchanged.
        return ConnectionHandler.ConnectionHandlerDefaults.applyCurrentState(this, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onReconnecting(b71 continuation) {
        return ConnectionHandler.ConnectionHandlerDefaults.onIdle(this, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onDisconnected(b71 continuation) {
        return ConnectionHandler.ConnectionHandlerDefaults.onDisconnected(this, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onError(Throwable th, b71 continuation) {
        return ConnectionHandler.ConnectionHandlerDefaults.onError(this, th, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onIdle(b71 continuation) {
        return ConnectionHandler.ConnectionHandlerDefaults.onReconnecting(this, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object disconnect(b71 continuation) {
        // Only the quote stream is stopped. The state context keeps its current handler until
        // applyCurrentState runs again.
        QuoteStream.DefaultArgs.stopWithDefaults(this.pipes, false, 1, null);
        return rj7.a;
    }
}
