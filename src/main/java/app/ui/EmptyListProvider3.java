/*
 * Shared supplier whose get returns the list IntProvider.newList gives on each call.
 */
package app.ui;

import java.util.List;

public final class EmptyListProvider3 implements ListSupplier {
   public static final EmptyListProvider3 INSTANCE = new EmptyListProvider3();

   @Override
   public final Object get() {
      List values = ListRegistry.VALUES;
      return IntProvider.newList();
   }
}
