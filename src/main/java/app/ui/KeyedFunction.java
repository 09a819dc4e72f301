package app.ui;

/**
 * The argument must be an EntryModel.Section.Entry or the cast throws.
 */
public class KeyedFunction implements ValueCallback {
    public final String key;

    public KeyedFunction(String str) {
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        return KeyedEntries.lookup(this.key, (EntryModel.Section.Entry) obj);
    }
}
