/*
 * Stateless singleton function that casts its argument to PlainType and returns
 * TypeProjectionFactory.create for it.
 */
package app.ui;

public class DescriptorMapper5 implements ActionConsumer {
   public static final DescriptorMapper5 INSTANCE = new DescriptorMapper5();

   @Override
   public Object invoke(Object o) {
      return TypeProjectionFactory.create((PlainType) o);
   }
}
