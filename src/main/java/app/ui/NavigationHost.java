package app.ui;

/**
 * Screens are shown and hidden by OrderListEntry; open takes no argument.
 */
public interface NavigationHost {

    HostSource getHost();
    ScreenRouter getRouter();
    void hideScreen(OrderListEntry entry);
    void open();
    void showScreen(OrderListEntry entry);
}
