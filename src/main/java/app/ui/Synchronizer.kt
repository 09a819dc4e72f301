/*
 * Declared as a fun interface, so a Kotlin lambda can stand in for it.
 */
package app.ui

/** Runs work on a given thread and waits until it is done. */
fun interface Synchronizer {
    fun synchronize(runnable: Runnable)
}
