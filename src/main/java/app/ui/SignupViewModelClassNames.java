/*
 * Returns a fixed, fully qualified class name string for the signup view model.
 */
package app.ui;

public abstract class SignupViewModelClassNames {

    public static String signupViewModelClassName() {
        return "com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel";
    }
}
