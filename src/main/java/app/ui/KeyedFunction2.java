/*
 * Function1 that holds a fixed key. On each invoke it casts the argument to Entry and returns
 * KeyedEntries.resolve for that key.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class KeyedFunction2 implements Function1 {
    public final String key;

    public KeyedFunction2(String str) {
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        return KeyedEntries.resolve(this.key, (EntryModel.Section.Entry) obj);
    }
}
