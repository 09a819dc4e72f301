/*
 * Names the fixed event account_card_cash_account_details_click with no parameters, and shares one
 * ready-made instance through INSTANCE.
 */
package app.ui;

public final class AccountCardCashDetailsClickEvent extends NamedParamsEvent {
    public static final AccountCardCashDetailsClickEvent INSTANCE = new AccountCardCashDetailsClickEvent();

    public AccountCardCashDetailsClickEvent() {
        super("account_card_cash_account_details_click", null, 2, null);
    }
}
