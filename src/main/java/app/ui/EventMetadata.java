package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Every value is stored as a String, and the typed getters parse it on read. For example,
 * putInt("n", 5) stores "5", and getLong("n") returns 5.
 */
public abstract class EventMetadata {


    /**
     * Maps to a String value. Empty string by default.
     *
     * @return string value
     */
    public final String getString(String key) {
        // A missing key and a key mapped to null both give "".
        final String s = getValues().get(key);
        return s == null ? "" : s;
    }

    /**
     * Maps to an integer value. 0 by default.
     *
     * @return int value
     */
    public final int getInt(String key) {
        final String s = getValues().get(key);
        // A non-numeric or out-of-range value throws NumberFormatException. Only a missing key
        // gives 0.
        return s == null ? 0 : Integer.valueOf(s);
    }

    /**
     * Maps to a long value. 0 by default.
     *
     * @return long value
     */
    public final long getLong(String key) {
        final String s = getValues().get(key);
        return s == null ? 0L : Long.valueOf(s);
    }

    /**
     * All the relevant properties represented as a String->String map.
     *
     * @return unmodifiable map
     */
    public final Map getAll() {
        // This is a read-only view, not a copy, so it reflects later changes to the underlying
        // map.
        return Collections.unmodifiableMap(getValues());
    }

    /**
     * Return a builder for the EventMetadata
     */
    public static EventMetadataBuilder builder() {
        // Starting from an empty mutable map lets the put methods work.
        return new EventMetadataImpl.Builder().setValues(new HashMap<>());
    }

    /**
     * Return a builder initialized with the values of this EventMetadata
     */
    public EventMetadataBuilder toBuilder() {
        return new EventMetadataImpl.Builder()
                .setName(getName())
                .setStatus(getStatus())
                .setExtras(getExtras())
                .setTimestamp(getTimestamp())
                .setExpiry(getExpiry())
                .setValues(new HashMap<String, String>(getValues()));
    }

    public abstract String getName();

    public abstract long getExpiry();

    public abstract long getTimestamp();

    public abstract Integer getStatus();

    public abstract EventPayload getExtras();

    public abstract Map<String, String> getValues();

    public abstract static class EventMetadataBuilder {
        public abstract EventMetadataBuilder setName(String name);

        public abstract EventMetadataBuilder setTimestamp(long timestamp);

        public abstract EventMetadataBuilder setStatus(Integer status);

        public abstract EventMetadataBuilder setExtras(EventPayload extra);

        public abstract EventMetadataBuilder setValues(Map<String, String> extras);

        public abstract EventMetadataBuilder setExpiry(long time);

        public abstract Map<String, String> getValues();

        public abstract EventMetadata build();

        /**
         * This overwrites any earlier value for the same key, whatever type put it there.
         */
        public final EventMetadataBuilder putString(String key, String value) {
            getValues().put(key, value);
            return this;
        }

        public final EventMetadataBuilder putLong(String key, long value) {
            getValues().put(key, String.valueOf(value));
            return this;
        }

        public final EventMetadataBuilder putInt(String key, int value) {
            getValues().put(key, String.valueOf(value));
            return this;
        }
    }
}
