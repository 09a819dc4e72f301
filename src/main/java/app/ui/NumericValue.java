/*
 * Supplies a single double reading through value().
 */
package app.ui;

public interface NumericValue {
    double value();
}
