/*
 * Joins Collection with a marker interface and declares nothing of its own.
 */
package app.ui;

import java.util.Collection;

public interface ObjectCollection extends Collection, CollectionMarker {
}
