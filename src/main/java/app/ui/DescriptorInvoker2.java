/*
 * Wraps a stored resolver as a Function1 whose invoke casts its argument to nc4 and passes both to
 * a static method on the resolver's type.
 */
package app.ui;

public class DescriptorInvoker2 implements Function1 {
   public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a resolver;

   public DescriptorInvoker2(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a resolver) {
      this.resolver = resolver;
   }

   @Override
   public Object invoke(Object name) {
      return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a.r(resolver, (nc4) name);
   }
}
