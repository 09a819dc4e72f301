package app.ui;

public class KeyedInvoker2 implements ActionConsumer {
    public final String key;

    public KeyedInvoker2(String str) {
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        return KeyedHandlers.handleKeyed(this.key, (EventPayloads.Group.Entry) obj);
    }
}
