/*
 * Provider that builds a new StoreFactory on each get call, taking the Context from first and the
 * two stores from second and third. create and newInstance are static routes to the same
 * construction.
 */
package app.ui;

import android.content.Context;

public final class ProviderFactory implements ComponentProvider {
   public final Supplier first;
   public final Supplier second;
   public final Supplier third;

   public ProviderFactory(Supplier first, Supplier second, Supplier third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public static ProviderFactory create(Supplier first, Supplier second, Supplier third) {
      return new ProviderFactory(first, second, third);
   }

   public static StoreFactory newInstance(Context context, Store firstStore, Store secondStore) {
      return new StoreFactory(context, firstStore, secondStore);
   }

   /**
    * All three suppliers are read again on every call, and their values are cast, so a supplier
    * that yields the wrong type fails here.
    */
   @Override
   public StoreFactory get() {
      return newInstance((Context)this.first.get(), (Store)this.second.get(), (Store)this.third.get());
   }
}
