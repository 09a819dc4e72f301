package app.ui;

/**
 * The argument must be an EntryModel.Section.Entry or the cast throws.
 */
public class KeyedFunction2 implements ValueCallback {
    public final String key;

    public KeyedFunction2(String str) {
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        return KeyedEntries.resolve(this.key, (EntryModel.Section.Entry) obj);
    }
}
