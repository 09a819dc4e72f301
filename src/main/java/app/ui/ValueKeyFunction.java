package app.ui;

public class ValueKeyFunction implements ValueCallback {
    public final String key;
    public ValueKeyFunction(String key) {
        this.key = key;
    }
    @Override
    public Object invoke(Object arg) {
        return KeyUtils.resolve(key, (EntryHolder.Entry.Value) arg);
    }
}
