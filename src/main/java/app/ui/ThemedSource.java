/*
 * Type constructor and source element that also exposes a theme TypeProjection.
 */
package app.ui;

public interface ThemedSource extends TypeConstructor, SourceElement {
    TypeProjection getTheme();
}
