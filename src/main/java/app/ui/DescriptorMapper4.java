/*
 * Stateless Function1 singleton: invoke casts its argument to g and returns the result of the
 * static method s for it.
 */
package app.ui;

public class DescriptorMapper4 implements Function1 {
   public static final DescriptorMapper4 INSTANCE = new DescriptorMapper4();

   @Override
   public Object invoke(Object descriptor) {
      // The cast throws ClassCastException if the argument is of any other type.
      return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a.s((kotlin.reflect.jvm.internal.impl.descriptors.g)descriptor);
   }
}
