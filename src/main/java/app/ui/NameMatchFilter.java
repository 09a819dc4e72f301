/*
 * Function object that tests a value against a fixed name through NameMatchers.matches. The
 * argument must be an EntryRegistry.Entry.Name, otherwise the cast throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class NameMatchFilter implements Function1 {
    public final String name;

    public NameMatchFilter(String name) {
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object value) {
        return NameMatchers.matches(this.name, (EntryRegistry.Entry.Name) value);
    }
}
