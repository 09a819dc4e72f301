/*
 * Holds a key and, for each EntryHolder.Entry.Value argument, returns KeyUtils.resolveOrNull of
 * that key and value.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ValueKeyFunctionB implements Function1 {
    public final String key;
    public ValueKeyFunctionB(String key) {
        this.key = key;
    }
    @Override
    public Object invoke(Object arg) {
        return KeyUtils.resolveOrNull(key, (EntryHolder.Entry.Value) arg);
    }
}
