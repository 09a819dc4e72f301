/*
 * A builder for SettingsMessage that starts from the message's default instance.
 */
package app.ui;

public final class DefaultProtoBuilder extends MessageBuilder<SettingsMessage, DefaultProtoBuilder> implements MessageAccessor {
    public DefaultProtoBuilder(SettingsBuilderAccess access) {
        super(SettingsMessage.getDefaultInstance());
    }
}
