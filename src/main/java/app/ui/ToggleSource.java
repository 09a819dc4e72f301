package app.ui;

/**
 * A toggle with a label and a state that offers edit and toggle actions as Subscribers.
 */
public interface ToggleSource {
    ToggleLabel getLabel();

    ToggleState getState();

    Subscriber edit();

    Subscriber toggle();
}
