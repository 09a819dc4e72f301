/*
 * Kotlin function object that casts its argument to SourceItem and maps it through
 * ItemMappers.map.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class SingletonMapper implements Function1 {

    public static final SingletonMapper INSTANCE = new SingletonMapper();

    @Override
    public Object invoke(Object v) {
        return ItemMappers.map((SourceItem) v);
    }
}
