package app.ui;

public abstract class TagResolver implements Supplier<String> {
    public static String resolveTag() {
        // The class name is passed through checkProvidesNotNull before the cast to String.
        return (String) ProvisionChecks.checkProvidesNotNull(LoginViewModelClass.className());
    }
}
