/*
 * Receives a Result through setResult.
 */
package app.ui;

public interface ResultListener {
    void setResult(Result result);
}
