/*
 * Singleton function object that maps a Class argument to MethodDescriptors.describeClassName of
 * it.
 */
package app.ui;

public class ClassConverter implements ActionConsumer {
   public static final ClassConverter INSTANCE = new ClassConverter();

   @Override
   public Object invoke(Object type) {
      return MethodDescriptors.describeClassName((Class)type);
   }
}
