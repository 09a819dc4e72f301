/*
 * Singleton supplier returning ListFactory.emptyList(); the read of CollectionsHolder.list plays
 * no part in the result.
 */
package app.ui;

import java.util.List;

public final class EmptyListProvider5 implements ListSupplier {
   public static final EmptyListProvider5 INSTANCE = new EmptyListProvider5();

   @Override
   public final Object get() {
      List list = CollectionsHolder.list;
      return ListFactory.emptyList();
   }
}
