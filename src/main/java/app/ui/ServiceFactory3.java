/*
 * Factory whose create returns a new MviSubject, typed as Subject, on every call.
 */
package app.ui;

public abstract class ServiceFactory3 {
    public static final Subject create() {
        return new MviSubject();
    }
}
