/*
 * Function1 holding one string, whose invoke casts the argument to an Entry and returns
 * StringEventFunctions.applyEntry for both.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class EntryFunction implements Function1 {
    public final String value;

    public EntryFunction(String value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object obj) {
        return StringEventFunctions.applyEntry(this.value, (EventSpec.Group.Entry) obj);
    }
}
