/*
 * Defines the shared home screen route under the "home_screen" key.
 */
package app.ui;

public final class HomeScreenRoute extends Screen {

    public static final HomeScreenRoute INSTANCE = new HomeScreenRoute();

    public HomeScreenRoute() {
        super("home_screen", null, 2, null);
    }
}
