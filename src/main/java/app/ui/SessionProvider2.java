package app.ui;

/**
 * Single-method supplier of the current authentication state, as a flow.
 */
public interface SessionProvider2 {
    kotlinx.coroutines.flow.StateFlow<AuthState> provideSession();
}
