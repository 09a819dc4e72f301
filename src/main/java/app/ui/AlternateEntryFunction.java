/*
 * Function1 bound to one string: invoke casts its argument to EventSpec.Group.Entry and returns
 * StringEventFunctions.applyAlternateEntry for that string and entry, so other argument types
 * throw ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class AlternateEntryFunction implements Function1 {
    public final String value;

    public AlternateEntryFunction(String value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        return StringEventFunctions.applyAlternateEntry(this.value, (EventSpec.Group.Entry) obj);
    }
}
