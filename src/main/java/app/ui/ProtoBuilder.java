/*
 * A builder over a ProtoMessage that starts from the default instance. The read methods go
 * straight to the wrapped instance, while setName first copies that instance if it was already
 * built.
 */
package app.ui;

public final class ProtoBuilder extends MessageBuilder<ProtoMessage, ProtoBuilder> implements MessageAccessor {
    public ProtoBuilder(ProtoBuilderAccess access) {
        super(ProtoMessage.getDefaultInstance());
    }

    public final ProtoBuilder setName(String name) {
        // Once built, the instance may be held elsewhere. copyOnWrite gives this builder its own
        // copy and isBuilt is cleared before mutating, so an already built message does not
        // change.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setName((ProtoMessage) this.instance, name);
        return this;
    }

    /**
     * The getters read the current instance directly, so they see edits not yet built.
     */
    public final String getName() {
        return ((ProtoMessage) this.instance).getName();
    }

    public final boolean hasTitle() {
        return ((ProtoMessage) this.instance).hasTitle();
    }

    public final boolean isEnabled() {
        return ((ProtoMessage) this.instance).isEnabled();
    }

    public final boolean hasLimit() {
        return ((ProtoMessage) this.instance).hasLimit();
    }

    public final int getCount() {
        return ((ProtoMessage) this.instance).getCount();
    }

    public final boolean isRequestMode() {
        return ((ProtoMessage) this.instance).isRequestMode();
    }

    public final boolean isReadOnly() {
        return ((ProtoMessage) this.instance).isReadOnly();
    }
}
