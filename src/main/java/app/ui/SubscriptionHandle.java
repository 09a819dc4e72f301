package app.ui;

/** What attaching a subscriber to a StoppableTask gives back. */
public interface SubscriptionHandle {
}
