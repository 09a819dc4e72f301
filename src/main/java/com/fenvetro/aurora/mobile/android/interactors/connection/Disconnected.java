/*
 * A connection state that reacts to no transport event. applyCurrentState, which
 * ConnectionStateContext.connect runs, moves the context on to the handler that the connecting
 * provider yields, and that handler is applied once connect releases the lock. disconnect, which
 * the context runs after it has set this state, stops the quote stream. Every transport event
 * falls to the interface's empty defaults.
 */
package com.fenvetro.aurora.mobile.android.interactors.connection;

import app.ui.QuoteStream;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import javax.inject.Provider;

/**
 * Handler that sets the connecting provider's handler as the current state, and stops the quote
 * stream on disconnect.
 */
public final class Disconnected implements ConnectionHandler {
    public final QuoteStream pipes;
    public final ConnectionStateContext stateContext;
    /**
     * A raw Provider, so what it yields is checked only by the cast in applyCurrentState.
     */
    public final Provider connecting;

    public Disconnected(QuoteStream pipes, ConnectionStateContext stateContext, Provider connecting) {
        Intrinsics.checkNotNullParameter(pipes, "pipes");
        Intrinsics.checkNotNullParameter(stateContext, "ctx");
        Intrinsics.checkNotNullParameter(connecting, "connecting");
        this.pipes = pipes;
        this.stateContext = stateContext;
        this.connecting = connecting;
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object applyCurrentState(Continuation continuation) {
        // The provider is read again on each call, so the state becomes whatever it yields at that
        // moment. The cast fails at run time if the provider yields something that is not a
        // ConnectionHandler.
        this.stateContext.setState((ConnectionHandler) this.connecting.get());
        // Returns at once; applying the new state waits in its own coroutine for the lock.
        return Unit.INSTANCE;
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onConnected(Continuation continuation) {
        // This calls the static default, not the override above. onConnected therefore leaves the
        // state context unchanged.
        return ConnectionHandler.DefaultImpls.applyCurrentState(this, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onReconnecting(Continuation continuation) {
        // onReconnecting and onIdle each call the other's default, and both defaults are empty, so
        // neither does anything.
        return ConnectionHandler.DefaultImpls.onIdle(this, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onDisconnected(Continuation continuation) {
        // onDisconnected and onError fall to empty defaults, so an error while disconnected is
        // dropped.
        return ConnectionHandler.DefaultImpls.onDisconnected(this, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onError(Throwable th, Continuation continuation) {
        return ConnectionHandler.DefaultImpls.onError(this, th, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onIdle(Continuation continuation) {
        return ConnectionHandler.DefaultImpls.onReconnecting(this, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object onApply(Continuation continuation) {
        // Never reached through applyCurrentState, which this class overrides.
        return ConnectionHandler.DefaultImpls.onApply(this, continuation);
    }

    @Override // com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionHandler
    public Object disconnect(Continuation continuation) {
        // Only the quote stream is stopped. The state context keeps its current handler until
        // applyCurrentState runs again.
        QuoteStream.DefaultArgs.stopWithDefaults(this.pipes, false, 1, null);
        return Unit.INSTANCE;
    }
}
