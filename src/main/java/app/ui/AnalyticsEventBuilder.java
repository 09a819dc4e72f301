/*
 * Builds an AnalyticsEvent message through chained calls on a MessageBuilder base. Each mutating
 * method follows one pattern. If needsCopy is set, it first calls copyOnWrite and clears the flag,
 * so only the first change pays for a copy. It then hands the message to the matching static
 * AnalyticsEvent mutator and returns this for chaining. Reads such as getCount go straight to the
 * current message and never trigger a copy.
 */
package app.ui;

public final class AnalyticsEventBuilder extends MessageBuilder implements MessageView {
    public AnalyticsEventBuilder(PositionDetailsHolder positionDetailsHolder) {
        // Starts from AnalyticsEvent's default instance, so every field holds its default until a
        // setter runs; needsCopy itself comes from MessageBuilder.
        super(AnalyticsEvent.getDefaultInstance());
    }

    public final AnalyticsEventBuilder clearCount() {
        // copy the shared message before its first change
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        AnalyticsEvent.clearCount((AnalyticsEvent) message);
        return this;
    }

    /**
     * Same guard as clearCount: once the first mutation has cleared needsCopy, later setters write
     * straight into the private copy without copying again.
     */
    public final AnalyticsEventBuilder setValue(double value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        AnalyticsEvent.setValue((AnalyticsEvent) message, value);
        return this;
    }

    public final AnalyticsEventBuilder setTimestamp(long timestamp) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        AnalyticsEvent.setTimestamp((AnalyticsEvent) message, timestamp);
        return this;
    }

    public final AnalyticsEventBuilder setName(String name) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        AnalyticsEvent.setName((AnalyticsEvent) message, name);
        return this;
    }

    public final AnalyticsEventBuilder setUnit(String unit) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        AnalyticsEvent.setUnit((AnalyticsEvent) message, unit);
        return this;
    }

    /**
     * Reading does not touch needsCopy, so before any mutation this may read from the shared
     * instance rather than a copy.
     */
    public final int getCount() {
        return ((AnalyticsEvent) message).getCount();
    }

    /**
     * The raw Iterable is passed through unchanged; any element type checks happen inside
     * AnalyticsEvent.addAllItems.
     */
    public final AnalyticsEventBuilder addAllItems(Iterable iterable) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        AnalyticsEvent.addAllItems((AnalyticsEvent) message, iterable);
        return this;
    }

    public final AnalyticsEventBuilder mergeFrom(AnalyticsEventBuilder other) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        // other.build() supplies the source message, and this builder takes its own copy first, so
        // the merge writes only into that copy.
        AnalyticsEvent.mergeFrom((AnalyticsEvent) message, (AnalyticsEvent) other.build());
        return this;
    }

    public final AnalyticsEventBuilder clearValues() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        AnalyticsEvent.clearValues((AnalyticsEvent) message);
        return this;
    }

    public final AnalyticsEventBuilder clearMetric() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        AnalyticsEvent.clearMetric((AnalyticsEvent) message);
        return this;
    }

    public final AnalyticsEventBuilder clearUnits() {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        AnalyticsEvent.clearUnits((AnalyticsEvent) message);
        return this;
    }
}
