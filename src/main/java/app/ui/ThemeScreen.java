/*
 * Singleton Screen whose constructor passes the string "theme_screen" to the Screen superclass.
 */
package app.ui;

public final class ThemeScreen extends Screen {
    public static final ThemeScreen instance = new ThemeScreen();

    public ThemeScreen() {
        super("theme_screen", null, 2, null);
    }
}
