package app.ui;

public class KeyedInvoker3 implements ValueCallback {
    public final String key;
    public KeyedInvoker3(String key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object arg) {
        return KeyedMappers.map(this.key, (KeyedEvent.Payload.Entry) arg);
    }
}
