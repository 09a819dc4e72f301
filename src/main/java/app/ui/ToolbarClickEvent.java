/*
 * Analytics event named toolbar_click, shared through INSTANCE.
 */
package app.ui;

public final class ToolbarClickEvent extends NamedParamsEvent {

    public static final ToolbarClickEvent INSTANCE = new ToolbarClickEvent();

    public ToolbarClickEvent() {
        super("toolbar_click", null, 2, null);
    }
}
