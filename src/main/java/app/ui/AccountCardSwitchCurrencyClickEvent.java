/*
 * Defines the event named account_card_switch_currency_click, with one shared INSTANCE for callers
 * that need no separate object.
 */
package app.ui;

public final class AccountCardSwitchCurrencyClickEvent extends NamedParamsEvent {
   public static final AccountCardSwitchCurrencyClickEvent INSTANCE = new AccountCardSwitchCurrencyClickEvent();

   public AccountCardSwitchCurrencyClickEvent() {
      super("account_card_switch_currency_click", null, 2, null);
   }
}
