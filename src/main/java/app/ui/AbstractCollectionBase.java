package app.ui;

import java.util.Collection;

/**
 * Implements both the standard and the j$ Collection interfaces but declares no members of its
 * own.
 */
public abstract class AbstractCollectionBase implements Collection, MappedMarker, j$.util.Collection {
}
