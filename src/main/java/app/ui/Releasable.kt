/*
 * Implementations free the resource they hold in release; the interface gives no way to take it
 * again.
 */
package app.ui

/** Something that holds a resource (a sensor listener) until it is released. */
interface Releasable {
    fun release()
}
