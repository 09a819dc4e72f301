/*
 * Concrete factory whose createController builds a DefaultController from the given context, a
 * null second argument and the preferences held by the base factory.
 */
package app.ui;

import android.content.Context;

public class ControllerFactory extends BaseControllerFactory {
    public ControllerFactory(Context context, GlobalPreferences globalPreferences) {
        super(context, globalPreferences);
    }

    @Override
    public Controller createController(Context context) {
        return new DefaultController(context, null, this.preferences);
    }
}
