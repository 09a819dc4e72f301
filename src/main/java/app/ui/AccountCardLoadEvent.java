/*
 * Duration event named account_card_load that passes the given long on unchanged.
 */
package app.ui;

public final class AccountCardLoadEvent extends DurationEvent {
    public AccountCardLoadEvent(long j) {
        super("account_card_load", j);
    }
}
