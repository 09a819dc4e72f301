/*
 * Supplies a ConnectionSpec through a single parameterless getter.
 */
package app.ui;

public interface ContentProvider {
    ConnectionSpec getContent();
}
