package app.ui;

/**
 * Supplies the account as a SimpleType and the session state as a KotlinType.
 */
public interface SessionProvider {
    SimpleType getAccount();

    KotlinType getSessionState();
}
