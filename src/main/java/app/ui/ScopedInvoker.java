/*
 * Function1 that passes the two fixed strings and the received ActionScope.Group.Action to
 * ScopedActions.apply and returns the result; any other argument type fails the cast.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class ScopedInvoker implements Function1 {
    public final String first;
    public final String second;

    public ScopedInvoker(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object action) {
        return ScopedActions.apply(this.first, this.second, (ActionScope.Group.Action) action);
    }
}
