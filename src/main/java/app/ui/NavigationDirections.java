package app.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Builds navigation directions for two fixed actions. Each call returns a new
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
public abstract class NavigationDirections {

    public static NavDirections createFirstDirections() {
        return new ActionOnlyNavDirections(R.id.firstActionId);
    }

    public static NavDirections createSecondDirections() {
        return new ActionOnlyNavDirections(R.id.secondActionId);
    }
}
