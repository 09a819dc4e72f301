/*
 * Singleton ListSupplier that returns MapFactory.emptyMap(); the read of CollectionsHolder.list
 * plays no part in the result.
 */
package app.ui;

import java.util.List;

public final class EmptyMapProvider implements ListSupplier {
   public static final EmptyMapProvider INSTANCE = new EmptyMapProvider();

   @Override
   public final Object get() {
      List list = CollectionsHolder.list;
      return MapFactory.emptyMap();
   }
}
