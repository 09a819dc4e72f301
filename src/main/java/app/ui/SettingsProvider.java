/*
 * Contract for a source of the Settings, Analytics and Navigator objects.
 */
package app.ui;

public interface SettingsProvider {
    Settings getSettings();
    Analytics getAnalytics();
    Navigator getNavigator();
}
