/*
 * Marker interface that adds no members to Transformable.
 */
package app.ui;

public interface FeedMarker extends Transformable{
}
