package app.ui;

public class ValueKeyFunctionB implements ValueCallback {
    public final String key;
    public ValueKeyFunctionB(String key) {
        this.key = key;
    }
    @Override
    public Object invoke(Object arg) {
        return KeyUtils.resolveOrNull(key, (EntryHolder.Entry.Value) arg);
    }
}
