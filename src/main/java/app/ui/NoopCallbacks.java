/*
 * Implements Callbacks with no members of its own, so it adds no behaviour beyond whatever
 * defaults the interface supplies.
 */
package app.ui;

public final class NoopCallbacks implements Callbacks {
}
