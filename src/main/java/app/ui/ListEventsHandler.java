/*
 * Declares the callbacks a list screen invokes to report changes to its title, details, status,
 * flags and messages, a selected order editor state, and refresh, reset, clear and dismiss
 * actions.
 */
package app.ui;

public interface ListEventsHandler {
    void onTitleChanged(String newTitle);

    void onDetailsUpdated(String details, String symbol, String entityId);

    void onStatusUpdated(int iconResource, String text, String style);

    void onFlagChanged(String name, boolean isActive);

    void onMessage(int type, String title, String description);

    void onItemSelected(OrderEditorState orderEditorState);

    void onRefresh();

    void onReset();

    void onClear();

    void onDismiss();
}
