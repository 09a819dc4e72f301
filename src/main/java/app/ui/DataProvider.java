/*
 * Declares a single-method interface whose implementations supply a Subscriber on demand.
 */
package app.ui;

public interface DataProvider {

    Subscriber provide();
}
