/*
 * Interface adding no members; it only extends ViewStateMarker as a further type.
 */
package app.ui;

public interface ExtendedMarker extends ViewStateMarker {
}
