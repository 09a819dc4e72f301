/*
 * Singleton analytics event named splash_screen, with default parameters.
 */
package app.ui;

public final class SplashScreen extends NamedParamsEvent {
    public static final SplashScreen INSTANCE = new SplashScreen();

    public SplashScreen() {
        super("splash_screen", null, 2, null);
    }
}
