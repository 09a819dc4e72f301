/*
 * Declares a single operation that maps one int index to another.
 */
package app.ui;

public interface IndexMapper {
    public int mapIndex(int index);
}
