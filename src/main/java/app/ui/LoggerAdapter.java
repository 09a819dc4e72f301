/*
 * Adapts a LogRecorder to LogListener by passing each log call's five arguments to record
 * unchanged.
 */
package app.ui;

import java.util.Map;

public final class LoggerAdapter implements LogListener {

    public final LogRecorder delegate;

    public LoggerAdapter(LogRecorder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void log(String message, int level, Throwable error, byte[] payload, Map extras) {
        this.delegate.record(message, level, error, payload, extras);
    }
}
