/*
 * Applies KeyFilters.filterByKey with one fixed key to each KeyedState.Group.Item passed in.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class KeyFilterMapper implements Function1 {
    public final String key;

    public KeyFilterMapper(String str) {
        this.key = str;
    }

    @Override
    public Object invoke(Object obj) {
        return KeyFilters.filterByKey(this.key, (KeyedState.Group.Item) obj);
    }
}
