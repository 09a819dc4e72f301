package app.ui;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * A sink that records dropped log events with a long value, reason and source, and can be flushed.
 */
public interface LogEventDropSink {
    void flush();

    AppRequest getTransport();

    void logEventDropped(long value, LogEventDropped.Reason reason, String source);
}
