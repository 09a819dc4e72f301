package app.ui;

/** Work on the user's accounts, done off the main thread. */
public interface AccountsUseCase {
}
