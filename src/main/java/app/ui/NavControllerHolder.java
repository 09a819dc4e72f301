package app.ui;

import androidx.navigation.NavController;

/**
 * Holds one NavController given at construction. The field is final and is not null-checked.
 */
public final class NavControllerHolder {
    public final NavController navController;

    public NavControllerHolder(NavController navController) {
        super();
        this.navController = navController;
    }
}
