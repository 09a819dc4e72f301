/*
 * The literal equals MainViewModel's fully qualified class name and must be kept in step if that
 * class moves or is renamed.
 */
package app.ui;

public abstract class MainViewModel_HiltModules_KeyModule_ProvideFactory {
    /**
     * The key of MainViewModel among the view models that the Hilt factory builds.
     */
    public static String provide() {
        return "com.fenvetro.dxmarket.client.ui.generic.activity.MainViewModel";
    }
}
