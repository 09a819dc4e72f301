/*
 * A single callback that receives the App object during setup.
 */
package app.ui;

import com.fenvetro.aurora.wl.App;

public interface AppInitializer {
    void initialize(App app);
}
