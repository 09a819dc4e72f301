package app.ui;

/**
 * Told when the order editor's parameters change: the account, or another parameter such as the
 * quantity or the expiration.
 */
public interface ListenerRegistry4 {
    void onAccountChanged(OrderEditorParameters parameters);

    void onParametersChanged(OrderEditorParameters parameters);
}
