package app.ui;

public abstract class AbstractStringSource implements ValueSupplier {
    /**
     * Passes the provided default through ProvisionChecks before casting it to String.
     */
    public static String resolveString() {
        String string = (String) ProvisionChecks.checkProvidesNotNull(DefaultValueSource.provideValue());
        return string;
    }
}
