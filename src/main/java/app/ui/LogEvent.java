package app.ui;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public abstract class LogEvent {

    /**
     * Constructs a new builder for the {@link LogEvent}.
     */
    public static LogEventBuilder builder() {
        // Each call returns a new builder. The two factories below preset one field and leave the
        // rest to the caller.
        return new LogEventImpl.Builder();
    }

    /**
     * Constructs a new builder for the {@link LogEvent} with the given transport name set.
     */
    public static LogEventBuilder ofTransport(String transport) {
        return builder().setTransportName(transport);
    }

    /**
     * Constructs a new builder for the {@link LogEvent} with the given payload set.
     */
    public static LogEventBuilder ofPayload(byte[] payload) {
        return builder().setPayload(payload);
    }

    public abstract String getTransportName();

    public abstract byte[] getPayload();

    /**
     * This is a boxed Integer, unlike the primitive long fields.
     */
    public abstract Integer getCode();

    /**
     * This wall-clock event time is kept apart from the uptime values below.
     */
    public abstract long getEventMillis();

    public abstract long getUptimeMillis();

    public abstract long getUptime();

    public abstract NetworkConnectionInfo getConnectionInfo();

    /**
     * {@code LogEvent} builder class.
     */
    public abstract static class LogEventBuilder {
        /**
         * Call this once the needed setters have been applied. The factory methods set only one
         * field.
         */
        public abstract LogEvent build();

        public abstract LogEventBuilder setTransportName(String backendName);

        public abstract LogEventBuilder setPayload(byte[] payload);

        public abstract LogEventBuilder setCode(Integer code);

        public abstract LogEventBuilder setEventMillis(long eventMillis);

        public abstract LogEventBuilder setUptimeMillis(long uptimeMillis);

        public abstract LogEventBuilder setUptime(long uptime);

        public abstract LogEventBuilder setConnectionInfo(NetworkConnectionInfo connectionInfo);
    }
}
