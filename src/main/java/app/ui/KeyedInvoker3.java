/*
 * Function that casts its argument to KeyedEvent.Payload.Entry and passes it with the stored key
 * to KeyedMappers.map.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class KeyedInvoker3 implements Function1 {
    public final String key;
    public KeyedInvoker3(String key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object arg) {
        return KeyedMappers.map(this.key, (KeyedEvent.Payload.Entry) arg);
    }
}
