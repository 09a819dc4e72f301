package app.ui;

public class DescriptorMapper implements Function1 {
   public static final DescriptorMapper INSTANCE = new DescriptorMapper();

   @Override
   public Object invoke(Object descriptor) {
      // The cast throws ClassCastException if the argument is of any other type.
      return kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a.s((kotlin.reflect.jvm.internal.impl.descriptors.g)descriptor);
   }
}
