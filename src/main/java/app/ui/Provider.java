/*
 * Supplies a PositionDataSource through a single getter.
 */
package app.ui;

public interface Provider {
    PositionDataSource getHolder();
}
