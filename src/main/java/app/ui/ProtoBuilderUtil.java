/*
 * Builder for a ProtoListMessage starting from its default instance; addItem copies the message
 * first if it was already built, then appends the built item and returns this for chaining.
 */
package app.ui;

public final class ProtoBuilderUtil extends MessageBuilder implements MessageLiteOrBuilder {
    public ProtoBuilderUtil(PositionDetailsHolder positionDetailsHolder) {
        super(ProtoListMessage.getDefaultInstance());
    }

    public final ProtoBuilderUtil addItem(EventBuilder itemBuilder) {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        ProtoListMessage.addItem((ProtoListMessage) this.instance, (ProtoMessage) itemBuilder.build());
        return this;
    }
}
