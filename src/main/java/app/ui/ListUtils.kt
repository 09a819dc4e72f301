/*
 * Null-safe copy of a collection into a list; null gives an empty list.
 */
package app.ui

object ListUtils {
    /** The items as a list; empty for none. */
    @JvmStatic
    fun toList(items: Collection<*>?): List<Any?> = items?.toList() ?: emptyList()
}
