package app.ui;

public abstract class AccountIdProvider implements Supplier {

    public static String getAccountId() {
        // A null account id from the module fails here.
        return (String) ProvisionChecks.checkProvidesNotNull(AccountIdModule.provideAccountId());
    }
}
