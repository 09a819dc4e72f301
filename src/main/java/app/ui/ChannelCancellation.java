/*
 * Cancels a channel, turning an optional failure cause into the CancellationException that cancel
 * takes.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public abstract class ChannelCancellation {
    public static final void cancelChannel(CancellableChannel channel, Throwable cause) {
        // A null cause leaves this null, so the channel is cancelled with no exception. A
        // CancellationException cause is passed on as is. Any other throwable is wrapped with a
        // fixed message and kept as the cause.
        CancellationException cancellationException = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            }
            if (cancellationException == null) {
                cancellationException = CancellationFactory.create("Channel was consumed, consumer had failed", cause);
            }
        }
        channel.cancel(cancellationException);
    }
}
