/*
 * Function bound to a fixed key that casts its argument to an entry and hands both to
 * KeyedHandlers.handleKeyed.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class KeyedInvoker2 implements Function1 {
    public final String key;

    public KeyedInvoker2(String str) {
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        return KeyedHandlers.handleKeyed(this.key, (EventPayloads.Group.Entry) obj);
    }
}
