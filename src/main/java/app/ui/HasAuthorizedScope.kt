/*
 * Exposes the current client component and lets callers set or reset it.
 */
package app.ui

/** The application, which holds the signed-in user's component of the older screens. */
interface HasAuthorizedScope {
    val scope: ClientComponent

    fun setClientComponent(component: ClientComponent)

    fun resetClientComponent()
}
