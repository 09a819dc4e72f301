/*
 * Declares a single method that supplies an OrdersSource.
 */
package app.ui;

public interface ValueProvider2 {
    OrdersSource provideValue();
}
