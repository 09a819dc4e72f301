/*
 * MessageBuilder in the MessageView role, always started from SessionMessage's default instance.
 */
package app.ui;

public final class DefaultSessionHandler extends MessageBuilder implements MessageView {
    public DefaultSessionHandler(PositionDetailsHolder positionDetailsHolder) {
        super(SessionMessage.getDefaultInstance());
    }
}
