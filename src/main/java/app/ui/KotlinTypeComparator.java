/*
 * Stateless singleton two-argument function that casts both arguments to NormalizableNode and
 * returns the result of kotlin.reflect.jvm.internal.impl.resolve.a.b for them.
 */
package app.ui;

public class KotlinTypeComparator implements BinaryInvoker {
   public static final KotlinTypeComparator INSTANCE = new KotlinTypeComparator();

   @Override
   public Object invoke(Object first, Object second) {
      return kotlin.reflect.jvm.internal.impl.resolve.a.b((NormalizableNode)first, (NormalizableNode)second);
   }
}
