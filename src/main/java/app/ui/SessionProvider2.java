package app.ui;

/**
 * Single-method supplier of a Session object.
 */
public interface SessionProvider2 {
    Session provideSession();
}
