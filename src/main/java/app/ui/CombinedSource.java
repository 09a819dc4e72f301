/*
 * Merges the ResultSource and ValueMapper contracts into one type without adding members.
 */
package app.ui;

public interface CombinedSource extends ResultSource, ValueMapper {
}
