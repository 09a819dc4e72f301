package app.ui;

public abstract class StringResolver implements ProvisionFactory {

    public static String resolve() {
        // Fails at provision time if the provided string is null.
        return (String) ProvisionChecks.checkProvidesNotNull(StringProvisions.provide());
    }
}
