/*
 * Checked cast on a KClass: null or a non-instance throws ClassCastException naming the class.
 */
package app.ui

import kotlin.reflect.KClass

internal fun <T : Any> KClass<T>.cast(value: Any?): T {
  if (!isInstance(value)) throw ClassCastException("Value cannot be cast to $qualifiedName")
  @Suppress("UNCHECKED_CAST") return value as T
}
