/*
 * Abstract mapping from one ViewStateMarker to another.
 */
package app.ui;

public abstract class StateTransformer {
    public abstract ViewStateMarker transform(ViewStateMarker viewStateMarker);
}
