/*
 * Because T is erased at runtime, the cast never fails here; a mismatched event fails only where
 * the callback uses it.
 */
package app.ui

/** A close transition that hands each event of its type to the callback. */
class CallbackAdapter<T>(private val callback: (T) -> Unit) : CloseTransition {
    @Suppress("UNCHECKED_CAST")
    override fun close(event: Any) = callback(event as T)
}
