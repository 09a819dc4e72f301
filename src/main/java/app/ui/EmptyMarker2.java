/*
 * Declares no members, and being abstract it can be extended but not instantiated.
 */
package app.ui;

public abstract class EmptyMarker2 {
}
