/*
 * Screen for account selection, with a shared instance and a public constructor for more.
 */
package app.ui;

public final class AccountSelectorScreen extends Screen {

    /**
     * A single shared instance; the public constructor still allows separate ones.
     */
    public static final AccountSelectorScreen INSTANCE = new AccountSelectorScreen();

    public AccountSelectorScreen() {
        super("account_selector_screen", null, 2, null);
    }
}
