/*
 * Calls request.create, lets checkNotNull throw on a null result, and casts the remaining value to
 * QuoteStream.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class CallUnwrapper implements InjectionFactory {
    public static QuoteStream callAndUnwrap(
            ApiModule request, TransportChannel options, ContentProvider deriqBridge) {
        return (QuoteStream) Preconditions.checkNotNull(request.create(options, deriqBridge));
    }
}
