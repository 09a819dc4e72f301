/*
 * Single-method contract for releasing what an implementation holds.
 */
package app.ui;

public interface Disposable {
    void dispose();
}
