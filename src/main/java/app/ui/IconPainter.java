/*
 * UI component contract that exposes a navigator stream and an event channel.
 */
package app.ui;

public interface IconPainter extends UiComponent {

    ObservableStream getNavigator();

    EventChannel getEventBus();
}
