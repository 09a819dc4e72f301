/*
 * Reads the account id from AccountIdModule and throws if the module returns null.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class AccountIdProvider implements Supplier {

    public static String getAccountId() {
        return (String) Preconditions.checkNotNullFromProvides(AccountIdModule.provideAccountId());
    }
}
