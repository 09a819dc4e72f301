/*
 * Holds the NavController passed at construction in a public final field.
 */
package app.ui;

import androidx.navigation.NavController;

public final class NavControllerHolder2 {
    public final NavController navController;

    public NavControllerHolder2(NavController navController, NavigationScope scope) {
        this.navController = navController;
    }
}
