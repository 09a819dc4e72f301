/*
 * Holds a key; for each EntryHolder.Entry.Value argument it returns KeyUtils.resolve of that key
 * and value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ValueKeyFunction implements Function1 {
    public final String key;
    public ValueKeyFunction(String key) {
        this.key = key;
    }
    @Override
    public Object invoke(Object arg) {
        return KeyUtils.resolve(key, (EntryHolder.Entry.Value) arg);
    }
}
