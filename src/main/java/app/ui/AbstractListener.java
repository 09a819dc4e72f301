/*
 * Abstract base joining Marker3 and ListenerContract that declares no members itself.
 */
package app.ui;

public abstract class AbstractListener implements Marker3, ListenerContract {
}
