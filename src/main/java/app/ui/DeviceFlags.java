/*
 * Four boolean queries, for form factor, theme and connectivity, with no setters.
 */
package app.ui;

/**
 * Read-only device and mode flags.
 */
public interface DeviceFlags {
    boolean isCompact();
    boolean isDarkTheme();
    boolean isOffline();
    boolean isTablet();
}
