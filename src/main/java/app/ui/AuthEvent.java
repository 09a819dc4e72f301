package app.ui;

/**
 * The server's request that a connected session be authenticated. A login action wrapped by it runs
 * on that session.
 */
public interface AuthEvent {
    Subscriber authenticate(Subscriber authAction);
}
