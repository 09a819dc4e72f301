package app.ui;

public interface StateStore {
  void subscribe(StateListener listener);

  void dispatch(Object action);

  void sendAction(Object action);

  void dispose();

  /** The current state; the older screens' controllers read it when a listener hears of a change. */
  Object getState();

  void subscribe(app.ui.StateListener listener);

  /** Subscribes for the state of one key (such as a symbol). */
  void subscribeWithKey(Object key, app.ui.StateListener listener);

  void unsubscribe(app.ui.StateListener listener);

  /**
   * The listener supplies the current state and receives new states and action errors.
   */
  interface StateListener {
    Object getState();

    void onStateChanged(Object state);

    void onActionError(Object error);
  }
}
