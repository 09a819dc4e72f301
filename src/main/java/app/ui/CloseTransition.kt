/*
 * Declares one callback that takes the event ending a screen.
 */
package app.ui

/** Where a screen hands the event that ends it. */
fun interface CloseTransition {
    fun close(event: Any)
}
