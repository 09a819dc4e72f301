/*
 * A fixed event named account_selector_close that always carries the one parameter
 * source=soft_button; INSTANCE lets callers share one copy.
 */
package app.ui;

import kotlin.TuplesKt;

public final class AccountSelectorCloseEvent extends NamedParamsEvent {
    public static final AccountSelectorCloseEvent INSTANCE = new AccountSelectorCloseEvent();

    public AccountSelectorCloseEvent() {
        super("account_selector_close", TuplesKt.to("source", "soft_button"));
    }
}
