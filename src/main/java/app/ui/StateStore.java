package app.ui;

public interface StateStore {
  void subscribe(StateListener listener);

  void dispatch(Object action);

  void sendAction(Object action);

  void dispose();

  /**
   * The listener supplies the current state and receives new states and action errors.
   */
  interface StateListener {
    Object getState();

    void onStateChanged(Object state);

    void onActionError(Object error);
  }
}
