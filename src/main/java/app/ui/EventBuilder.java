/*
 * A fluent builder that sets the timestamp and name on a ProtoMessage, with each setter returning
 * this builder for chaining. Before any write, it copies the instance if that instance has already
 * been built.
 */
package app.ui;

public final class EventBuilder extends GeneratedMessageBuilder implements MessageLiteOrBuilder {
    public EventBuilder(PositionDetailsHolder positionDetailsHolder) {
        super(ProtoMessage.getDefaultInstance());
    }

    public final EventBuilder setTimestamp(long timestamp) {
        // Once built, the instance may be held elsewhere, so copyOnWrite gives this builder its
        // own copy. Clearing the flag lets later setters skip the copy.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setTimestamp((ProtoMessage) this.instance, timestamp);
        return this;
    }

    public final EventBuilder setName(String name) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setName((ProtoMessage) this.instance, name);
        return this;
    }
}
