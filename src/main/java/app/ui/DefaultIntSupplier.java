/*
 * Supplies the integer from IntModule.provideInt, boxed by get, through one shared instance kept
 * in a nested holder class.
 */
package app.ui;

public final class DefaultIntSupplier implements ComponentProvider {
   public static DefaultIntSupplier create() {
      return InstanceHolder.getInstance();
   }

   public static int getInt() {
      return IntModule.provideInt();
   }

   @Override
   public Integer get() {
      return getInt();
   }

   public abstract static class InstanceHolder {
      /**
       * Created when the holder class initialises, so create returns this same instance every
       * time.
       */
      public static final DefaultIntSupplier INSTANCE = new DefaultIntSupplier();

      public static DefaultIntSupplier getInstance() {
         return INSTANCE;
      }
   }
}
