/*
 * Binds a new anonymous ModuleMarker2 instance to the ModuleMarker2 class through ModuleBinding.
 */
package app.ui;

public abstract class ModuleFactory {
    public static ModuleBinding createModule() {
        return ModuleBinding.bind(new ModuleMarker2() {
        }, ModuleMarker2.class);
    }
}
