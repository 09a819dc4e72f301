package app.ui;

import java.util.Collection;

/**
 * Implements the standard Collection interface but declares no members of its
 * own.
 */
public abstract class AbstractCollectionBase implements Collection, MappedMarker {
}
