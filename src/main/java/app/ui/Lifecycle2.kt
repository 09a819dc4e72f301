/*
 * Contract for sources that their screen refreshes with update and releases with dispose.
 */
package app.ui

/** A source that its screen brings up to date while it shows, and lets go of when it closes. */
interface Lifecycle2 {
    fun update()

    fun dispose()
}
