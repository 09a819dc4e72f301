/*
 * Acts as a no-argument function that hands its three stored values to a.k and returns whatever
 * that call returns.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a

class ResolveCallback(
  val receiver: a,
  val descriptor: DescriptorKey,
  val resultRef: Ref.ObjectRef<*>,
) : () -> Any? {
  override fun invoke(): Any? {
    return a.k(
        receiver,
        descriptor,
        resultRef,
      )
  }
}
