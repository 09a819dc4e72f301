package app.ui;

public abstract class LoginViewModelClass {

    /**
     * Returns a fixed, fully qualified class name as a constant string.
     */
    public static String className() {
        return "com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel";
    }
}
